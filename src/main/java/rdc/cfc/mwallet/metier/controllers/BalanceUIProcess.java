/*
 * Fetches the connected user's balance in the background and then fills per-currency views for
 * CDF, USD, XAF and FCN. After a successful fetch it renders from the balance map held by
 * AppConfig's connected user, not from the returned ResponseBalance. Currency rows with no entry
 * are hidden, and rows whose stored value is zero are shown as zero. Around the fetch it handles
 * an optional progress dialog, a loading layout and a message view, and finally notifies the
 * hosting context if it implements IFragmentListener.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.NumberFormat;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.Balance;
import rdc.cfc.mwallet.entities.ResponseBalance;
import rdc.cfc.mwallet.fragment.IFragmentListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.Utils;

public class BalanceUIProcess {
    AppCompatActivity activity = null;
    boolean isDisplayLoadingDialog = false;
    ProgressDialog mProgressBar = null;
    TextView txtmontantcdf = null;
    TextView txtmontantusd = null;
    TextView txtmontantxaf = null;
    TextView txtmontantfcn = null;
    LinearLayout lycdf= null;
    LinearLayout lyusd = null;
    LinearLayout lyxaf=null;
    LinearLayout lyfcn = null;
    LinearLayout lyLoading=null;
    TextView tvMessage=null;
    IFragmentListener mListener=null;
    String token;
    String login;
    Context context;
    /**
     * These static flags are shared by every instance and reset by each getBalanceFromSetting
     * call; they record whether a currency key was present, so a zero value can be told apart from
     * a missing one.
     */
    static boolean isBalanceCDFExist = false;
    static boolean isBalanceUSDExist = false;
    static boolean isBalanceXAFExist = false;
    /**
     * The FCN layout and text view come last, after tvMessage, unlike the other currencies; any
     * view may be null and is then skipped.
     */
    public BalanceUIProcess(AppCompatActivity activity,
                            Context context,
                            TextView txtmontantcdf,
                            TextView txtmontantusd,
                            TextView txtmontantxaf,
                            LinearLayout lycdf,
                            LinearLayout lyusd,
                            LinearLayout lyxaf,
                            boolean isDisplayLoadingDialog,
                            LinearLayout lyLoading,
                            TextView tvMessage,
                            LinearLayout lyfcn,
                            TextView txtmontantfcn
                            ){
        this.activity=activity;
        this.context=context;
        this.txtmontantcdf = txtmontantcdf;
        this.txtmontantusd = txtmontantusd;
        this.txtmontantxaf = txtmontantxaf;
        this.txtmontantfcn = txtmontantfcn;;
        this.lycdf = (lycdf);
        this.lyusd =(lyusd);
        this.lyxaf=(lyxaf);
        this.lyfcn = (lyfcn);
        this.isDisplayLoadingDialog=isDisplayLoadingDialog;
        this.lyLoading=lyLoading;
        this.tvMessage=tvMessage;
    }

    public void loadBalance(){
        // A new task is created on each call, as an AsyncTask instance can be executed only once.
        new DisplayBalance().execute();
    }

    /**
     * Each currency is read in its own try block so a failure on one still lets the others load;
     * FCN has no presence flag, so it is only shown when non-zero.
     */
    public static Balance getBalanceFromSetting(){
        Balance balance=new Balance();
        isBalanceCDFExist = isBalanceUSDExist = isBalanceXAFExist = false;
        try{
            if(AppConfig.getConnectedUSer().getBalance().get("CDF")!=null) {
                balance.setBalancecdf(AppConfig.getConnectedUSer().getBalance().get("CDF"));
                isBalanceCDFExist = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if(AppConfig.getConnectedUSer().getBalance().get("USD")!=null){
                balance.setBalanceUsd(AppConfig.getConnectedUSer().getBalance().get("USD"));
                isBalanceUSDExist = true;}
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if(AppConfig.getConnectedUSer().getBalance().get("XAF")!=null){
                balance.setBalanceXaf(AppConfig.getConnectedUSer().getBalance().get("XAF"));
                isBalanceXAFExist = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if(AppConfig.getConnectedUSer().getBalance().get("FCN")!=null){
                balance.setBalanceFcn(AppConfig.getConnectedUSer().getBalance().get("FCN"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return balance;
    }

    public void setBalanceViews() {
        String montantFormate = "";
        try {
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setGroupingUsed(true);
            // Rebuilding the balance here also refreshes the static presence flags that the
            // zero-value branches below rely on.
            Balance balance = getBalanceFromSetting();
            if (balance != null) {
                if (balance.getBalancecdf() != 0.0) {
                    // The CDF amount is cut to a whole number before formatting, so 1234567.89
                    // shows as 1,234,567 in a locale that groups with commas.
                    int montant = (int) (balance.getBalancecdf());
                    if (lycdf != null) lycdf.setVisibility(LinearLayout.VISIBLE);
                    if (txtmontantcdf != null) {
                        montantFormate = formatter.format(montant);
                        // Comma grouping is turned into spaces when no space is already present,
                        // giving "1 234 567"; in locales that already group with spaces the text
                        // is left alone.
                        if (!montantFormate.contains(" ") && montantFormate.contains(",")) {
                            montantFormate = montantFormate.replaceAll(",", " ");
                        }
                        txtmontantcdf.setText(montantFormate);
                    }
                    // A non-zero CDF balance also makes the FCN row visible, even when FCN itself
                    // is zero.
                    if (lyfcn != null) lyfcn.setVisibility(LinearLayout.VISIBLE);
                    if (balance.getBalanceFcn() != 0.0) {
                        if (txtmontantfcn != null)
                            txtmontantfcn.setText("" + Utils.toFrenchNumberString(balance.getBalanceFcn()));
                    }
                } else {
                    // A zero CDF balance hides the row only when the key was absent; a stored zero
                    // is shown as "0.0".
                    if (lycdf != null && !isBalanceCDFExist) lycdf.setVisibility(LinearLayout.GONE);
                    else if (lycdf != null) {
                        lycdf.setVisibility(LinearLayout.VISIBLE);
                        txtmontantcdf.setText(String.valueOf(balance.getBalancecdf()));
                    }
                }
                // FCN is shown whenever it is non-zero, independent of CDF; when CDF is also
                // non-zero its text is simply set a second time.
                if (balance.getBalanceFcn() != 0.0) {
                    if (lyfcn != null) lyfcn.setVisibility(LinearLayout.VISIBLE);
                    if (txtmontantfcn != null)
                        txtmontantfcn.setText("" + Utils.toFrenchNumberString(balance.getBalanceFcn()));
                }
                // USD and XAF use Utils.toFrenchNumberString and keep decimals, unlike the
                // whole-number CDF format; a stored zero is shown as "0.0".
                if (balance.getBalanceUsd() != 0.0) {
                    if (lyusd != null) lyusd.setVisibility(LinearLayout.VISIBLE);
                    if (txtmontantusd != null)
                        txtmontantusd.setText("" + Utils.toFrenchNumberString(balance.getBalanceUsd()));
                } else {
                    if (lyusd != null && !isBalanceUSDExist) lyusd.setVisibility(LinearLayout.GONE);
                    else if (lyusd != null) {
                        lyusd.setVisibility(LinearLayout.VISIBLE);
                        txtmontantusd.setText(String.valueOf(balance.getBalanceUsd()));
                    }
                }
                if (balance.getBalanceXaf() != 0.0) {
                    if (lyxaf != null) lyxaf.setVisibility(LinearLayout.VISIBLE);
                    if (txtmontantxaf != null)
                        txtmontantxaf.setText("" + Utils.toFrenchNumberString(balance.getBalanceXaf()));
                } else
                {
                    if (lyxaf != null && !isBalanceXAFExist) lyxaf.setVisibility(LinearLayout.GONE);
                    else if (lyxaf != null) {
                        lyxaf.setVisibility(LinearLayout.VISIBLE);
                        txtmontantxaf.setText(String.valueOf(balance.getBalanceXaf()));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while filling the views is logged and leaves them partly updated.
            e.printStackTrace();
        }
    }

    /**
     * Runs the fetch off the main thread; the pre- and post-execute steps update the views on the
     * UI thread.
     */
    class DisplayBalance extends AsyncTask<Void,Void,ResponseBalance>{
        ProgressDialog progressDialog=null;
        @Override
        protected void onPreExecute() {
            if(isDisplayLoadingDialog){
                // The dialog is created only when requested, and onPostExecute dismisses it under
                // the same flag.
                progressDialog = ProgressDialog.show(context, null,activity.getResources().getString(R.string.encours));
            }
            if(tvMessage!=null)tvMessage.setVisibility(View.GONE);
            if(lyLoading!=null)lyLoading.setVisibility(View.VISIBLE);
        }
        @Override
        protected ResponseBalance doInBackground(Void... params) {
            ResponseBalance balance = null;
            // When offline, no request is made and a "KO" response carrying the network-problem
            // message is returned; a failed fetch also gives "KO" but with no description.
            if (AppConfig.isDeviceConnected(activity)) {
                try{balance = WalletManager.getInstance(activity.getResources()).
                getBalance(AppConfig.getConnectedUSer().getToken(),
                AppConfig.getConnectedUSer().getUsername());
                }catch (Exception e){
                    e.printStackTrace();
                    balance = new ResponseBalance();
                    balance.getError().put("errorCode", "KO");
                }
            }else {
                balance = new ResponseBalance();
                balance.getError().put("errorCode", "KO");
                balance.getError().put("errorDescrption", activity.getResources().getString(R.string.networkProbleme));
            }
            return balance;
        }

        @Override
        protected void onPostExecute(ResponseBalance responseBalance) {
            // Views are refreshed only for an "OK" code; on failure they keep their previous
            // values.
            if (responseBalance.getError().get("errorCode").equals("OK")) {
                setBalanceViews();
            }
            if(isDisplayLoadingDialog){
                progressDialog.dismiss();
                // With the dialog option, the server or error description is also shown as a short
                // toast.
                Toast.makeText(activity.getBaseContext(),responseBalance.getError().get("errorDescrption"),Toast.LENGTH_SHORT).show();
            }
            if(lyLoading!=null)lyLoading.setVisibility(View.GONE);
            if(tvMessage!=null) {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(responseBalance.getError().get("errorDescrption"));
            }
            // The listener is told the balance was updated whether the fetch succeeded or failed.
            if(context!=null && context instanceof IFragmentListener){
                mListener=(IFragmentListener)context;
                if(mListener!=null)mListener._OnBalanceUpdated();
            }
        }
    }


}
