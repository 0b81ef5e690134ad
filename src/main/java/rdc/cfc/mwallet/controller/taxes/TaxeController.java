/*
 * Turns the server's JSON envelopes into model objects. Each parser checks an "error" key and then
 * a "response" key, and re-parses that value with getString, so the value may be nested JSON or a
 * string holding JSON. Tariffs come from "tarifPeage" entries, and airlines with their flights
 * come from "company" and "volNumbers". getVolCompagny then looks an airline up by id in the
 * parsed list. checkTransaction and getTaux return null when "error" is exactly "KO" and otherwise
 * read "response".
 */
package rdc.cfc.mwallet.controller.taxes;

import android.util.Log;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.entities.taxe.Tataux;
import rdc.cfc.mwallet.model.CompagnieAviation;
import rdc.cfc.mwallet.model.Tarif;
import rdc.cfc.mwallet.model.VolAvion;

public class TaxeController implements ITaxe {

	HttpClient httpClient;
	HttpPost httpPost;
	HttpResponse httpResponse;

	/**
	 * This list is kept across calls and never cleared, so two calls on the same instance that
	 * each parse 3 tariffs return a list of 6.
	 */
	ArrayList<Tarif> listTarifs = new ArrayList<Tarif>();
	String url = "http://collect.example:8080/CoCollect/";

	/**
	 * recupèrer la liste ddes tarifs
	 * 
	 * @param response
	 * @return
	 * @throws JSONException
	 */
	public ArrayList<Tarif> getTarifsFromHttpResponse(JSONObject response)
			throws JSONException {

		// The error is only logged, and parsing still goes on to "response". errorCode and
		// errorDescription must be present or getString throws JSONException.
		if (!response.isNull("error")) {
			JSONObject error = new JSONObject(response.getString("error"));
			Log.e("error code", error.getString("errorCode"));
			Log.e("error descriprion", error.getString("errorDescription"));
			Log.e("loanding data tarif", "chargement données");
		}

		// Recupératio de la valeur response

		if (!response.isNull("response")) {
			JSONArray results = new JSONArray(response.getString("response"));

			for (int i = 0; i < results.length(); i++) {

				Log.e("marlene", results.toString());

				JSONObject obj = results.getJSONObject(i);

				// Entries without "tarifPeage" are logged and skipped, so the list can be shorter
				// than the array.
				if (!obj.isNull("tarifPeage")) {

					Log.e("kevin", "Tarif :" + obj.toString());

					// Recupèrer liste de Tarifs

					JSONObject tarifPeage = new JSONObject(
							obj.getString("tarifPeage"));

					// Constructor order is id, entry point, exit point, CDF amount, USD amount. A
					// missing key throws JSONException.
					listTarifs.add(new Tarif(tarifPeage.getInt("id"), tarifPeage
							.getInt("pointEntree"), tarifPeage
							.getInt("pointSortie"), tarifPeage
							.getDouble("montantCDF"), tarifPeage
							.getDouble("montantUSD")));
				} else {
					Log.e("meli", "Tarif :" + obj.toString());
				}
			}
		}
		Log.e("brandon", "Tarif :" + listTarifs.size());
		return listTarifs;
	}

	/**
	 * recupèrer la liste des vol d'unes company
	 * 
	 * @param response
	 * @return
	 * @throws JSONException
	 */

	public ArrayList<CompagnieAviation> getVolOfCompagny(JSONObject response)
			throws JSONException {

		ArrayList<CompagnieAviation> listCompagnieAviation = new ArrayList<CompagnieAviation>();

		JSONObject error;
		if (!response.isNull("error")) {
			error = new JSONObject(response.getString("error"));
		}
		if (!response.isNull("response")) {

			JSONArray results = new JSONArray(response.getString("response"));
			for (int i = 0; i < results.length(); i++) {

				JSONObject obj = results.getJSONObject(i);

				// Entries without "company" are skipped. When "company" is present, "volNumbers"
				// must be too, and each flight needs id, numero, depart and arrive.
				if (!obj.isNull("company")) {

					JSONObject company = new JSONObject(
							obj.getString("company"));
					CompagnieAviation comp = new CompagnieAviation(
							company.getInt("id"), company.getString("name"));

					JSONArray volNum = new JSONArray(
							obj.getString("volNumbers"));
					for (int j = 0; j < volNum.length(); j++) {
						JSONObject vol = volNum.getJSONObject(j);

						comp.addVolAvion(new VolAvion(vol.getInt("id"), vol
								.getString("numero"), vol.getInt("depart"), vol
								.getInt("arrive")));
					}
					listCompagnieAviation.add(comp);
				}

			}
		}
		Log.d("ezui", String.valueOf(listCompagnieAviation.size()));

		return listCompagnieAviation;
	}

	public CompagnieAviation getVolCompagny(
			ArrayList<CompagnieAviation> listCompagnie, int idCompagny) {

		// An empty list and an unknown id both give null. Otherwise the first airline whose id
		// matches is returned.
		if (listCompagnie.size() == 0) {
			Log.d("aaaaaaa", String.valueOf(listCompagnie.size()));
			return null;
		}

		for (CompagnieAviation compagny : listCompagnie) {
            Log.d("ocic",compagny.toString());
			int id = compagny.getId();
            Log.d("zzzzz",String.valueOf(compagny));
			if (id == idCompagny)
				return compagny;
		}
		return null;

	}


	public String checkTransaction(JSONObject response) throws JSONException{

        Log.d("cc",response.toString());
        if (!response.isNull("error")) {

            // Only an error value whose text is exactly "KO" stops parsing. The codes are read
            // from the top level with optString, so absent keys log as empty text.
            if ("KO".equals(response.get("error").toString())) {
                JSONObject error = response;
                Log.e("error code", error.optString("errorCode"));
                Log.e("error descriprion", error.optString("errorDescription"));
                Log.e("loanding data tarif", "chargement données");
                return null;
            }
        }
        // Recupératio de la valeur response
        if (!response.isNull("response")) {

            // The response must be a JSON object, which is returned re-serialised;
            // {"response":{"id":3}} gives "{\"id\":3}".
            JSONObject reponse = new JSONObject(response.getString("response"));
        Log.d("meli",reponse.toString());
            return reponse.toString();
        }
        return null;
	}

    @Override
    public ArrayList<Tarif> getTarifs() {
        return null;
    }

    @Override
    public ArrayList<VolAvion> getVolCompagny(CompagnieAviation c) {
        return null;
    }

    public String valideTAxe(JSONObject data) {
        return null;
    }

    public Tataux getTaux(JSONObject response) throws JSONException {
        if (!response.isNull("error")) {

            if ("KO".equals(response.get("error").toString())) {
                JSONObject error = response;
                Log.e("error code", error.optString("errorCode"));
                Log.e("error descriprion", error.optString("errorDescription"));
                Log.e("loanding data tarif", "chargement données");
                return null;
            }
        }
        // Recupératio de la valeur response
        if (!response.isNull("response")) {

            JSONObject reponse = new JSONObject(response.getString("response"));

            // Requires a "taux" object inside the response. Only its ID is copied into the new
            // Tataux.
            JSONObject rep = reponse.getJSONObject("taux");

            Log.d("tauxxxx",rep.toString());
            Tataux tx = new Tataux();
            tx.setID(rep.getLong("ID"));
            return tx;
        }
        return null;
    }
}
