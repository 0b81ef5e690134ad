/*
 * Fetches daily commission and transaction reporting for the connected user from two server
 * endpoints and keeps the last parsed results in the one shared controller instance. Each fetch
 * fills the request with the device id and the connected user's login, password and token from
 * AppConfig, serializes it to JSON with Gson, passes it through Password.coderMotDePass and posts
 * it as one form parameter. The outcome is reported by the boolean return and by the error map,
 * which each call clears and refills with an errorCode of KO or OK and an errorDescrption. After a
 * call, callers read the stored results through the two getters.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ReportingCommissionRequest;
import rdc.cfc.mwallet.entities.ReportingCommissionResponse;
import rdc.cfc.mwallet.entities.ReportingProduit;
import rdc.cfc.mwallet.entities.ReportingTransactionRequest;
import rdc.cfc.mwallet.entities.ReportingTransactionResponse;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

/**
 * Le ReportingController recupere et sauvegarde en local les donnees de reporting
 * (commissions et transactions) de l'utilisateur connecte.
 */
public class ReportingController {
	/**
	 * Created lazily by getInstance; it keeps the Resources passed by the first caller.
	 */
	private static ReportingController instance;
 	private Resources resources;
	/**
	 * Both endpoint URLs are built once per instance from ConfigurationURL.URL_APPLI.
	 */
	private String urlCommission = ConfigurationURL.URL_APPLI + "CommissionJournaliereV2.jsp";
	private String urlTransaction = ConfigurationURL.URL_APPLI + "ReportingTransactionV2";

	/**
	 * Status of the latest call: errorCode stays KO until a call fully succeeds and then becomes
	 * OK; errorDescrption holds the server message, an HTTP status text or a localized string.
	 */
	private Map<String, String> error = new HashMap<String, String>();

	/**
	 * commissionResponse is created once and then reused, with only its product list replaced;
	 * transactionResponse is replaced whole on each HTTP 200 reply.
	 */
	ReportingCommissionResponse commissionResponse;
	ReportingTransactionResponse transactionResponse;

	private ReportingController(Resources resources) {
		super();
		this.resources = resources;
	}

	/**
	 * Returns the shared controller, creating it on the first call; the resources argument of
	 * later calls is ignored.
	 */
	public static ReportingController getInstance(Resources resources) {
		if (instance == null) {
			instance = new ReportingController(resources);
		}
		return instance;
	}
	/**
	 * Recupere les elements liees a la commission du compte
	 * Sauvegarde en local ces informations dans l'objet ReportingCommissionResponse
	 */
	public boolean getCommission(ReportingCommissionRequest requestObject) {
		// Clearing first keeps a description from an earlier call from surviving into this one.
		error.clear();
		boolean res = false;
		try {
			requestObject.setImei(AppConfig.getUuid());
			requestObject.setLogin(AppConfig.getConnectedUSer().getUsername());
			requestObject.setPwd(AppConfig.getConnectedUSer().getPassword());
			requestObject.setToken(AppConfig.getConnectedUSer().getToken());

			// Preset to KO so every exit path other than full success reports failure.
			error.put("errorCode", "KO");
			String reportingDataToSend = Password.coderMotDePass(new Gson()
					.toJson(requestObject));
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("jsoncommissionjournaliere", reportingDataToSend));

			HttpRequest request = new HttpRequest();
			// The encoded JSON goes under the form key jsoncommissionjournaliere; reading the
			// response code below gets the reply status.
			request = request.connect(urlCommission, false).buildRequest(params);

			int statuRequete = request.getConnexion().getResponseCode();

			// An HTTP 200 status is not enough: the server's own verdict comes in the resultCode
			// and msg response headers, and the payload comes in the data header.
			if (statuRequete == HttpURLConnection.HTTP_OK) {
				String resultCode = request.getConnexion().getHeaderField("resultCode");
				String msg = request.getConnexion().getHeaderField("msg");

				error.put("errorDescrption", msg);
				// Only a resultCode header of exactly "200" counts as success; a missing header
				// throws here and falls into the outer catch, which reports a conversion error.
				if (resultCode.equals("200")) {
					String data = request.getConnexion().getHeaderField("data");
					try {
						if (commissionResponse == null)
							commissionResponse = new ReportingCommissionResponse();

						// The data header is parsed as a JSON array of ReportingProduit; a parse
						// failure returns false with errorCode still KO and leaves the previous
						// product list in place.
						List<ReportingProduit> reportingProduits =
								new Gson().fromJson(data, new TypeToken<List<ReportingProduit>>() {}.getType());
						commissionResponse.setProduits(reportingProduits);

					} catch (Exception ex) {
						ex.printStackTrace();
						error.put("errorDescrption", resources.getString(R.string.dataJsonConversionError));
						return res;
					}
					res = true;
					error.put("errorCode", "OK");
					error.put("errorDescrption", resources.getString(R.string.operationSucced));
				} else error.put("errorDescrption", msg);
			} else {
				// For a non-200 HTTP status the description reads, for example, "Error code :
				// 500".
				error.put("errorDescrption", "Error code : "+statuRequete);
			}

		} catch (Exception e) {
			// Any other failure, including a network error, is reported with the same
			// conversion-error string.
			error.put("errorDescrption", resources.getString(R.string.dataJsonConversionError));
		}
		return res;
	}
	/**
	 * Recupere les elements liees a l'evolution de la transaction du compte
	 * Sauvegarde en local ces informations dans l'objet ReportingTransactionResponse
	 */
	public boolean getTransactions(ReportingTransactionRequest requestObject) {
		// The credentials are filled before the try block here, so a failure while reading the
		// connected user reaches the caller instead of the error map.
		error.clear();
		requestObject.setImei(AppConfig.getUuid());
		requestObject.setLogin(AppConfig.getConnectedUSer().getUsername());
		requestObject.setPwd(AppConfig.getConnectedUSer().getPassword());
		requestObject.setToken(AppConfig.getConnectedUSer().getToken());

		boolean res = false;
		try {
			error.put("errorCode", "KO");
			// Serialized and encoded the same way as for commissions, but sent under the key
			// jsonreporting.
			String reportingDataToSend = new Gson().toJson(requestObject);
			reportingDataToSend = Password.coderMotDePass(reportingDataToSend);
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("jsonreporting", reportingDataToSend));

			HttpRequest request = new HttpRequest();
			request = request.connect(urlTransaction, false).buildRequest(params);
			int statuRequete = request.getConnexion().getResponseCode();

			if (statuRequete == HttpURLConnection.HTTP_OK) {
				// The whole ReportingTransactionResponse, including its own error block, comes
				// back as JSON in the response header. That nested errorCode, not a separate
				// header, decides success.
				String resultData = request.getConnexion().getHeaderField("response");
				transactionResponse = new Gson().fromJson(resultData, new TypeToken<ReportingTransactionResponse>() {}.getType());
				error.put("errorDescrption", request.getConnexion().getHeaderField("msg"));

				transactionResponse.getError().getErrorCode();

				// Si le code d'erreur retourne est == 200
				if (transactionResponse.getError().getErrorCode().equals(String.valueOf(200))) {
					res = true;
					error.put("errorCode", "OK");
					error.put("errorDescrption", resources.getString(R.string.operationSucced));
				}
			} else {
				error.put("errorDescrption", "Error code : "+statuRequete);
			}

		} catch (Exception e) {
			e.printStackTrace();
			error.put("errorDescrption", resources.getString(R.string.dataJsonConversionError));
		}
		return res;
	}

	/**
	 * Null until a commission call has received a resultCode of 200.
	 */
	public ReportingCommissionResponse getCommissionResponse() {
		return commissionResponse;
	}
	/**
	 * Returns the last parsed transaction response, which is replaced on every HTTP 200 reply even
	 * when its own error code is not 200.
	 */
	public ReportingTransactionResponse getTransactionResponse() {
		return transactionResponse;
	}
}
