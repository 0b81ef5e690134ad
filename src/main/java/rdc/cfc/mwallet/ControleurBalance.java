/*
 * Parses a JSON response into a Balance and stores it in shared preferences. saveBalanceIfExists
 * calls getBalanceFromJson and persists the result only when parsing succeeded.
 */
package rdc.cfc.mwallet;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.dao.model.Balance;
import rdc.cfc.mwallet.sharedprefs.SharedPref;

public class ControleurBalance {

    Context context;

    public ControleurBalance(Context context) {
        this.context = context;
    }

    /**
     * Both a null response and a parse failure leave the stored balance unchanged.
     */
    public void saveBalanceIfExists(String jsonResponse) {
        if (jsonResponse != null) {
            Balance balance = getBalanceFromJson(jsonResponse);
            if (balance != null) {
                SharedPref sharedPref = new SharedPref(context);
                sharedPref.saveBalance(balance);
            }
        }
    }

    /**
     * Returns null when the text is not JSON or lacks the "mwalletBalanceKey" object, because
     * getJSONObject throws JSONException. Each currency is set only when its key is present, so
     * absent currencies keep the Balance defaults.
     */
    public Balance getBalanceFromJson(String responseString) {
        Balance balance = new Balance();
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            JSONObject balanceJsonObject = jsonObject.getJSONObject("mwalletBalanceKey");
            if (balanceJsonObject.has("")) {
                balance.setBalanceUsd(balanceJsonObject.getDouble(""));
            }
            if (balanceJsonObject.has("")) {
                balance.setBalancecdf(balanceJsonObject.getDouble(""));
            }
            if (balanceJsonObject.has("")) {
                balance.setBalanceXaf(balanceJsonObject.getDouble(""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return balance;
    }

}
