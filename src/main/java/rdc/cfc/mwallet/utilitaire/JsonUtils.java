/*
 * Parses a JSON object string and returns the string stored under a key, or null when the body
 * itself is null.
 */
package rdc.cfc.mwallet.utilitaire;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static String getValueIfExists(String jsonBody, String key) throws JSONException {

        if(jsonBody != null) {
            JSONObject jsonObject = new JSONObject(jsonBody);
            // get throws JSONException when the key is absent, so a missing key propagates to the
            // caller instead of yielding null.
            String data = (String) jsonObject.get(key);

            if (data != null) {
                return data;
            }
        }
        return null;
    }
}
