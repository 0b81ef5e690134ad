/*
 * Drives the pay-TV subscription flows against a remote service. It fetches the product catalogue,
 * validates card, phone, currency and bouquet inputs, and requests a price estimate for either a
 * renewal or a new bouquet. It then confirms that estimate and can re-query a pending transaction.
 * One shared instance keeps the outcome of the last call: the error map (keys "errorCode" and
 * "errorDescrption"), the decoded estimation and the raw estimate JSON. Callers run an estimate
 * method first, pass getJsonEstimation() to validateAbonnement, and use checkOperation only once
 * an estimation holding a transaction id exists.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.CanalPlusCatalogue;
import rdc.cfc.mwallet.entities.CanalPlusEstimation;
import rdc.cfc.mwallet.entities.CanalPlusProduit;
import rdc.cfc.mwallet.entities.CanalPlusRequest;
import rdc.cfc.mwallet.entities.PackageHeader;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class CanalPlusController {
	/**
	 * Created lazily by getInstance and never replaced afterwards, so every caller shares the
	 * state held in the fields below.
	 */
	private static CanalPlusController mInstance;
	private List<CanalPlusProduit> mCatalogue;
	/**
	 * Each endpoint is ConfigurationURL.URL_APPLICANAL plus a fixed suffix, built once in the
	 * constructor.
	 */
	private String url, urlEstimationReabo, urlReabo, urlEstimationAbo, urlabo, urlToCheck;
	/**
	 * Holds the result of the most recent public call: "errorCode" is "OK", "KO" or a pending
	 * result code, and "errorDescrption" is a user message. Each public flow clears it first.
	 */
	private Map<String, String> error;
	private Resources resources;
	/**
	 * Last known estimation, written by the estimate methods, validateAbonnement, checkOperation
	 * and setEstimation.
	 */
	private CanalPlusEstimation estimation;
	/**
	 * Full body of the last successful estimate response; it is reset to null at the start of
	 * every estimate request.
	 */
	private JSONObject jsonEstimation;
	
	/**
	 * Together with KEY_CODE_TOCHECK this marks a transaction awaiting verification;
	 * validateAbonnement requires both the code and this status.
	 */
	public static final String KEY_STATUS_TOCHECK = "A VERIFIER";
	public static final int KEY_CODE_TOCHECK = -250;
	
	/**
	 * Sent, encoded, as the "type" parameter by checkOperation.
	 */
	public static final String KEY_CANAL_PLUS = "CANAL PLUS";

	private CanalPlusController(Resources resources) {
		super();
		
		url = ConfigurationURL.URL_APPLICANAL + "catalogue" ;
		urlEstimationReabo = ConfigurationURL.URL_APPLICANAL + "ReaboDirect";
		urlReabo = ConfigurationURL.URL_APPLICANAL + "ReaboDirectConfirmation";
		
		urlEstimationAbo = ConfigurationURL.URL_APPLICANAL + "AbonnementBouquet";
		urlabo = ConfigurationURL.URL_APPLICANAL + "ConfirmationAbonnementBouquet";
		urlToCheck = ConfigurationURL.URL_APPLICANAL + "VerificationTansaction";
		error = new HashMap<String, String>();
		
		this.resources = null;
		this.estimation = null;
		this.jsonEstimation = null;
		this.resources = resources;
	}
	/**
	 * Single ton of CAnalPlusController
	 * @param contextResources
	 * @return
	 */
	public static CanalPlusController getInstance(Resources contextResources) {
		// Not synchronized, and only the Resources passed on the first call are kept; later
		// arguments are ignored.
		if(mInstance == null)
			mInstance = new CanalPlusController(contextResources);
		
		return mInstance;
	}
	
	public Map<String, String> getError() {
		// Returns the live map itself, so its contents change on the next call to any flow.
		return error;
	}

	public CanalPlusEstimation getEstimation() {
		return estimation;
	}
	/**
	 * Contrôle le format du numero de telephone
	 * @param phoneNumber
	 * @throws Exception
	 */
	public void controlPhoneNumber(String phoneNumber) throws Exception{
		// Null or blank numbers fail here with a localized message. Format checking is delegated
		// to AppUtility using the connected user's country prefix.
		if(phoneNumber == null || phoneNumber.trim().isEmpty())
			throw new Exception(resources.getString(R.string.phoneNoSaisi));
		
		AppUtility.isCorrectPhoneNumber(AppConfig.getConnectedUSer().getPaysPrefix(), phoneNumber, resources);
		AppUtility.formatPhoneNumber(AppConfig.getConnectedUSer().getPaysPrefix(), phoneNumber);
	}
	private void controlDevise(String mDevise) throws Exception {
		// Throws the localized "currency not provided" message for null or blank input.
		if(mDevise == null || (mDevise != null && mDevise.trim().isEmpty()))
			throw new Exception(resources.getString(R.string.devise_non_fournit));
		
	}
	public void controlCarte(String numeroCarte) throws ValueDataException {
		if(numeroCarte == null || (numeroCarte != null && numeroCarte.trim().isEmpty()))
			throw new ValueDataException(resources.getString(R.string.canalPlus_carte_non_renseigner));
		// After trimming, the card number must be exactly 14 characters: " 12345678901234 "
		// passes, while a 13-digit number fails with the "incorrect number" message.
		if(!(numeroCarte.trim().length() == 14))
			throw new ValueDataException(resources.getString(R.string.canalPlus_numero_carte_incorrect));
		
	}
	/**
	 * Sends the estimate request built by a caller whose fields are already passed through
	 * Password.coderMotDePass. It returns true only when the HTTP status is 200 and the resultCode
	 * header equals "200".
	 */
	private Boolean getEstimation(CanalPlusRequest mReabo) {
		String urlE = urlEstimationReabo;
		// Cleared so that a failed attempt leaves no stale JSON for validateAbonnement to confirm.
		jsonEstimation = null;
		
		boolean canDataSubmit = false;
		
		ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters.add(new BasicNameValuePair("login", mReabo.getLogin()));
		parameters.add(new BasicNameValuePair("token", mReabo.getToken()));
		parameters.add(new BasicNameValuePair("numCanal", mReabo.getNumCanal()));
		parameters.add(new BasicNameValuePair("devise", mReabo.getDevise()));
		parameters.add(new BasicNameValuePair("numPhone", mReabo.getNumPhone()));
		parameters.add(new BasicNameValuePair("type", mReabo.getType()));
		
		// A bouquet code switches the request to the new-subscription endpoint and adds bouquet,
		// period and options; without one, the renewal endpoint is used.
		if(mReabo.getCodeBouquet() != null && !mReabo.getCodeBouquet().isEmpty()){
			urlE = urlEstimationAbo;
			parameters.add(new BasicNameValuePair("codeBouquet", mReabo.getCodeBouquet()));
			parameters.add(new BasicNameValuePair("periode", mReabo.getPeriode()));
			parameters.add(new BasicNameValuePair("options", mReabo.getOptions()));
		}
		
		try {
			HttpRequest request = new HttpRequest().connect(urlE, false).buildRequest(parameters);
			
			int response = request.getConnexion().getResponseCode();
			
			if(response == HttpURLConnection.HTTP_OK) {
				error.put("errorDescrption", request.getConnexion().getHeaderField("msg"));
				
				// Service-level status travels in the resultCode header. A missing or non-"200"
				// value overwrites the message with an empty string and leaves the result false.
				String headerField = request.getConnexion().getHeaderField("resultCode");
				if(headerField != null && headerField.equals("200")) {
					String json = request.getResponse();
					// The raw object is kept because validateAbonnement later sends its "response"
					// member back as the confirmation.
					jsonEstimation = new JSONObject(json);
					
					HttpDataResponse<CanalPlusEstimation> dataResponse = 
							new Gson().fromJson(json,  new TypeToken<HttpDataResponse<CanalPlusEstimation>>(){}.getType());
					
					// Decoding follows the endpoint used: renewal responses go through
					// decodeCanalPlusEstimationSamePackage, subscription responses through
					// decodeCanalPlusEstimation.
					estimation = urlE.equals(urlEstimationReabo)?
							AppUtility.decodeCanalPlusEstimationSamePackage(dataResponse.getResponse()) :
								AppUtility.decodeCanalPlusEstimation(dataResponse.getResponse());
					canDataSubmit = true;
					
					// The caller preset "KO", so this is the only place an estimate turns it into
					// "OK".
					error.put("errorCode", "OK");
					error.put("errorDescrption", request.getConnexion().getHeaderField("msg"));
				}else 
					error.put("errorDescrption", "");
			} else{
				// An HTTP 500, for example, is reported as "Error Code : 500".
				error.put("errorDescrption", "Error Code : " + response);
			}
		}
		catch(ConnectException e){
			// Refused connections map to "server unavailable", timeouts to "not connected", and
			// any other failure, including JSON or Gson parsing, to the unknown error.
			error.put("errorDescrption", resources.getString(R.string.serverUnvailable));
		}
		catch (SocketTimeoutException e) {
			error.put("errorDescrption", resources.getString(R.string.notConnected));
		}
		catch (Exception e) {
			e.printStackTrace();
			error.put("errorDescrption", resources.getString(R.string.unknowError));
		}
		return canDataSubmit;
	}
	public JSONObject getJsonEstimation() {
		return jsonEstimation;
	}
	/**
	 * Estimates renewing the card's current package. Checks run in the order card, phone,
	 * currency; the first failure skips the rest and its message lands in errorDescrption.
	 */
	public Boolean getEstimationSameSubscrition(String noCarte, String phoneNumber, String devise) {
		estimation = null;
		error.clear();
		
		boolean canDataSubmit = false;
		
		try {
			controlCarte(noCarte);
			controlPhoneNumber(phoneNumber);
			// The number is rewritten with the connected user's country prefix before it is
			// encoded below.
			phoneNumber = AppUtility.convertPhoneNumberWithCountryPrefix(AppConfig.getConnectedUSer()
					.getPaysPrefix(), phoneNumber);
			controlDevise(devise);
		} catch (Exception e) {
			error.put("errorDescrption", e.getMessage());
			e.printStackTrace();
		}
		
		// The map was cleared at the start, so it is empty only when every check passed.
		if(error.isEmpty()) {
			// Preset to "KO" so that any failure inside getEstimation keeps this code; only full
			// success replaces it.
			error.put("errorCode", "KO");
			
			CanalPlusRequest reabo = new CanalPlusRequest();
			// Every request field passes through Password.coderMotDePass. No bouquet code is set,
			// so getEstimation targets the renewal endpoint.
			reabo.setNumCanal(Password.coderMotDePass(noCarte));
			reabo.setCodePin(Password.coderMotDePass(AppConfig.getConnectedUSer().getCodePin()));
			reabo.setImei(Password.coderMotDePass(AppConfig.getUuid()));
			reabo.setLogin(Password.coderMotDePass(AppConfig.getConnectedUSer().getUsername()));
			reabo.setDevise(Password.coderMotDePass(devise));
			reabo.setNumPhone(Password.coderMotDePass(phoneNumber));
			reabo.setToken(Password.coderMotDePass(AppConfig.getConnectedUSer().getToken()));
			
			canDataSubmit = getEstimation(reabo);
		} else 
			error.put("errorCode", "KO");
		
		
		return canDataSubmit;
	}
	
	public void controlCodeBouquet(String codeBouquet) throws Exception {
		// Throws the localized message for a null or blank bouquet code.
		if(codeBouquet == null || (codeBouquet != null && codeBouquet.trim().isEmpty()))
			throw new Exception(resources.getString(R.string.canalPlus_bouquet_non_fournit));
	}
	public void controlPeriode(String periode) throws Exception {
		// Only null or empty is rejected, so a period of " " passes this check.
		if(periode == null || (periode != null && periode.isEmpty()))
			throw new Exception(resources.getString(R.string.canalPlus_period_non_fournit));
	}
	public void controlOptions(String options) throws Exception {
		// Only null is rejected; an empty string is accepted as an options value.
		if(options == null)
			throw new Exception(resources.getString(R.string.canalPlus_options_non_fournie));
	}
	public void controlPIN(String pin) throws Exception {
		// The PIN must be non-blank and longer than four characters after trimming, and it must
		// then equal the connected user's PIN exactly. For example, "1234" fails the length check,
		// while " 12345" passes the length check but is compared including its space.
		if(pin == null || (pin != null && pin.trim().isEmpty()))
			throw new Exception(resources.getString(R.string.code_PIN_non_saisi));
		if(pin != null && pin.trim().length() <= 4)
			throw new Exception(resources.getString(R.string.code_pin_size));
		if(!pin.equals(AppConfig.getConnectedUSer().getCodePin()))
			throw new Exception(resources.getString(R.string.code_PIN_incorrect));
	}
	/**
	 * Estimates switching to another bouquet. It runs the same checks as the renewal variant plus
	 * bouquet, period and options, and any failure ends the checks at the first one.
	 */
	public Boolean getEstimationWithOtherChanelPackage(String noCarte, String phoneNumber, String devise, 
			String codeBouquet, String periode, String options) {
		estimation = null;
		error.clear();
		
		boolean canDataSubmit = false;
		
		try{
			controlCarte(noCarte);
			controlPhoneNumber(phoneNumber);
			phoneNumber = AppUtility.convertPhoneNumberWithCountryPrefix(AppConfig.getConnectedUSer()
					.getPaysPrefix(), phoneNumber);
			controlDevise(devise);
			controlCodeBouquet(codeBouquet);
			controlPeriode(periode);
			controlOptions(options);
		}
		catch(Exception e){
			error.put("errorDescrption", e.getMessage());
		}
		
		if(error.isEmpty()){
			error.put("errorCode", "KO");
			
			CanalPlusRequest reabo = new CanalPlusRequest();
			reabo.setNumCanal(Password.coderMotDePass(noCarte));
			reabo.setCodePin(Password.coderMotDePass(AppConfig.getConnectedUSer().getCodePin()));
			reabo.setImei(Password.coderMotDePass(AppConfig.getUuid()));
			reabo.setLogin(Password.coderMotDePass(AppConfig.getConnectedUSer().getUsername()));
			reabo.setDevise(Password.coderMotDePass(devise));
			reabo.setNumPhone(Password.coderMotDePass(phoneNumber));
			reabo.setToken(Password.coderMotDePass(AppConfig.getConnectedUSer().getToken()));
			
			// Setting the encoded bouquet code is what makes getEstimation choose the subscription
			// endpoint.
			reabo.setCodeBouquet(Password.coderMotDePass(codeBouquet));
			reabo.setPeriode(Password.coderMotDePass(periode));
			reabo.setOptions(Password.coderMotDePass(options));
			
			canDataSubmit = getEstimation(reabo);
		}else
			error.put("errorCode", "KO");
		
		return canDataSubmit;
	}
	/**
	 * Recuperer le catalogue canal+
	 */
	public List<CanalPlusProduit> getCatalogue() {
		// Both values are reset so that a failed fetch returns null rather than a previous list.
		estimation = null;
		mCatalogue = null;
		error.clear();
		
		try {
			error.put("errorCode", "KO");
			
			List<String> parameters = new ArrayList<String>();
			// The request is built from AppConfig's authentication info and the literal string
			// "null".
			HttpRequest request = new HttpRequest().connect(url, false)
					.builRequest(AppConfig.getAuthentificationInfos(), "null");
			
			int response = request.getConnexion().getResponseCode(); 
			if(response == HttpURLConnection.HTTP_OK) {
				String json = request.getResponse();
				// Parse failures on an HTTP 200 are caught here and reported as the unknown error,
				// leaving mCatalogue null.
				try {
					HttpDataResponse<CanalPlusCatalogue> dataResponse = new Gson().fromJson(json,
							new TypeToken<HttpDataResponse<CanalPlusCatalogue>>(){}.getType());
					
					JSONObject jsonObject = new JSONObject(json);
					JSONObject tsc=new JSONObject();
	                Object content = null;
	                // The decoded label of the "TOUT CANAL+" entry is only printed; the returned
	                // list comes from dataResponse below.
	                if(jsonObject.has("TOUT CANAL+")) {
	                	tsc = jsonObject.getJSONObject("TOUT CANAL+");
	                	if(tsc.has("label"))
	                	{
	                		content = tsc.getString("label");
	                		content = Password.decoderMdp((String)content);
	                		
	                		System.out.print((String)content);
	                	}
	                	
	                }
					
					// The products are taken from the decoded response's chanel package list.
					mCatalogue = AppUtility.decode(dataResponse.getResponse()).getChanelPackageList();
					
					error.put("errorCode", "OK");
					error.put("errorDescrption", resources.getString(R.string.canalPlus_catalogue_success));
				} catch (Exception e) {
					e.printStackTrace();
					error.put("errorDescrption", resources.getString(R.string.unknowError));
				}
			}
			else {
				// A 404, for example, is reported as "Error code : 404".
				error.put("errorDescrption", "Error code : " + response);
			}
		}
		catch (ConnectException e) {
			error.put("errorDescrption", resources.getString(R.string.serverUnvailable));
		}
		catch (SocketTimeoutException e) {
			error.put("errorDescrption", resources.getString(R.string.notConnected));
		}
		catch (Exception e) {
			error.put("errorDescrption", resources.getString(R.string.unknowError));
		}
		// Returns null on any failure; the reason is in getError().
		return mCatalogue;
	}
	
	/**
	 * Convertir la liste des abonnements des canal+ en une hashmap Map<mois, List<CanalPlusProduit>>
	 * @param subscriptions
	 * @param contextResources
	 * @return
	 */
	public static List<Object> convertToMap(List<CanalPlusProduit> subscriptions, Resources contextResources) {
		// Groups products by month count into a flat list in which each group starts with a
		// PackageHeader followed by its products. A product whose period is "1_MOIS;3_MOIS" is
		// copied into both the 1-month and the 3-month groups.
		Map<Integer, List<CanalPlusProduit>> map = new HashMap<Integer, List<CanalPlusProduit>>();
		List<Object> convertedList = new ArrayList<Object>();
		
		if(subscriptions != null && subscriptions.size() > 0){
			for(CanalPlusProduit subscription : subscriptions){
				String periods = subscription.getPeriode().getPeriode();
				String[] listPeriod = periods.split(";");
				
				for(String period : listPeriod){
					if(period != null && !period.trim().isEmpty()){
						// A separate copy is made for each period so that one product can appear
						// in several groups.
						CanalPlusProduit canalPlusProduit = new CanalPlusProduit(subscription);
						
						// "3_MOIS" becomes "3_mois", then "3". A value that is still not numeric
						// throws in valueOf, and that period is skipped.
						String temp = period.toLowerCase().replace("_mois", "");
						
						try{
							Integer index = Integer.valueOf(temp);
							
							if(map.get(index) == null)
								map.put(index, new ArrayList<CanalPlusProduit>());
							
							// The label set here is replaced by the header text in the second pass
							// below.
							canalPlusProduit.getPeriode().setPeriode(temp.replaceAll("_", " "));
							map.get(index).add(canalPlusProduit);
						}
						catch(Exception e){
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		// Copying into a TreeMap orders the groups by ascending month count, such as 1, 3, 6, 12,
		// instead of hash order.
		for(Map.Entry<Integer, List<CanalPlusProduit>> entry : new TreeMap<Integer, List<CanalPlusProduit>>(map).entrySet()){
			PackageHeader packageHeader = new PackageHeader();
			// Key 3 gives "3 " followed by the localized month word.
			packageHeader.setIntitule(entry.getKey()+" "+contextResources.getString(R.string.lblmonth));

			convertedList.add(packageHeader);
			
			for(CanalPlusProduit canalPlusProduit : entry.getValue()){
				// Each product's period is set to the header label, so its displayed period
				// matches the group heading.
				canalPlusProduit.getPeriode().setPeriode(packageHeader.getIntitule());
				
				convertedList.add(canalPlusProduit);
			}
		}
		
		return convertedList;
	}
	/**
	 * Validation d'un rénouvellement ou abonnement des canal+ avec ou sans changement de formule
	 * @param jsonObject
	 * @param sameChannelPackageChoice
	 * @return
	 */
	public Boolean validateAbonnement(JSONObject jsonObject, boolean sameChannelPackageChoice){
		error.clear();
		// Starting from "KO" means every early return or caught exception reports failure.
		error.put("errorCode", "KO");
		
		boolean canDataSubmit = false;
		
		if(jsonObject != null){
			try {
				// Alternative key spellings are copied over when only they are present: numContrat
				// becomes numContract and optionsList becomes listOption.
				if(!jsonObject.has("numContract") && jsonObject.has("numContrat"))
					jsonObject.accumulate("numContract", jsonObject.getString("numContrat"));
					
				if(!jsonObject.has("listOption") && jsonObject.has("optionsList"))
					jsonObject.accumulate("listOption", jsonObject.getString("optionsList"));
					
				String confirmationUrl = urlReabo;
				
				// The renewal confirmation endpoint is used unless a different package was chosen.
				if(!sameChannelPackageChoice)
					confirmationUrl = urlabo;
				
				ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
				Log.e("---Validate CanalPLus", jsonObject.get("response").toString());
				// Only the "response" member of the estimate JSON is sent as the confirmation. If
				// it is absent, a JSONException ends in the unknown error.
				parameters.add(new BasicNameValuePair("confirmation", jsonObject.get("response").toString()));
				parameters.add(new BasicNameValuePair("login", Password.coderMotDePass(AppConfig.getConnectedUSer().getUsername())));
				parameters.add(new BasicNameValuePair("token", Password.coderMotDePass(AppConfig.getConnectedUSer().getToken())));
	
	
				HttpRequest request = new HttpRequest().connect(confirmationUrl, false).buildRequest(parameters);
				
				int response = request.getConnexion().getResponseCode();
				// The header message is stored before the status check; on a non-200 HTTP status
				// it is the only description kept, and the method returns false.
				error.put("errorDescrption", request.getConnexion().getHeaderField("msg"));
				
				if(response == HttpURLConnection.HTTP_OK) {
	
					String headerField = request.getConnexion().getHeaderField("resultCode");
					
					// A resultCode other than "200" returns false at once, using the msg header
					// when present. A missing header falls through to parsing the body.
					if(headerField != null && !headerField.equals("200")) {
						headerField = request.getConnexion().getHeaderField("msg");
						if(headerField != null){
							error.put("errorDescrption", headerField);
						}
						
						return false;
					}
					
					String json = request.getResponse();
					
					if(json != null) {
						HttpDataResponse<CanalPlusEstimation> dataResponse = null;
						try{
							dataResponse = new Gson().fromJson(json, new TypeToken<HttpDataResponse<CanalPlusEstimation>>(){}.getType());
							
							// On success the expiration is decoded with Password.decoderMdp. On
							// failure any returned response still becomes the estimation, so
							// pending-transaction details are kept for checkOperation.
							if(dataResponse.getError().getErrorCode().equals("200")){								
								estimation = dataResponse.getResponse();
								estimation.setExpiration(Password.decoderMdp(dataResponse.getResponse().getExpiration()));
							}
							else{
								if(dataResponse.getResponse() != null)
									estimation = dataResponse.getResponse();
								error.put("errorDescrption", dataResponse.getError().getErrorDescription());
							}
						}
						catch(Exception e){
							e.printStackTrace();
						}
	
						// Re-tested outside the parsing try so that a failed parse, which leaves
						// dataResponse null, takes the error branch.
						if(dataResponse != null && dataResponse.getError().getErrorCode().equals("200")) {
							canDataSubmit = true;
							
							error.put("errorCode", "OK");
							error.put("errorDescrption", resources.getString(R.string.canalPlus_success));
						}
						else{
							try {
								JSONObject jsonError = new JSONObject(json);
								
								// Transaction en attente de vérification
								if(dataResponse != null && dataResponse.getResponse() != null && estimation.getResultCode() != null && Integer.valueOf(estimation.getResultCode()).equals(KEY_CODE_TOCHECK) && KEY_STATUS_TOCHECK.equalsIgnoreCase(estimation.getStatutTransac())){
									error.put("errorCode", estimation.getResultCode());
									error.put(KEY_STATUS_TOCHECK, estimation.getStatutTransac());
								}
								
								// If the body has no "msg", the catch below replaces the
								// description with the unknown error, while a pending errorCode
								// set above stays.
								error.put("errorDescrption", jsonError.getString("msg"));
							} catch (Exception e) {
								error.put("errorDescrption", resources.getString(R.string.unknowError));
							}
						}
					}
				}
				
			}
			catch(ConnectException e){
				 // Unlike the estimate flow, a refused connection here is reported as "not
				 // connected".
				 error.put("errorDescrption", resources.getString(R.string.notConnected));
			}
			catch(Exception e){
				error.put("errorDescrption", resources.getString(R.string.unknowError));
			}
		}
		
		// A null jsonObject returns false with only errorCode "KO" in the map.
		return canDataSubmit;
	}
	/**
	 * Re-queries a transaction by the current estimation's transaction id, so an estimation must
	 * already be set. Without one, the failure is caught as the unknown error.
	 */
	public boolean checkOperation(){
		error.clear();
		error.put("errorCode", "KO");
		
		boolean canDataSubmit = false;
		
		try {
			ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
			
			parameters.add(new BasicNameValuePair("login", Password.coderMotDePass(AppConfig.getConnectedUSer().getUsername())));
			parameters.add(new BasicNameValuePair("token", Password.coderMotDePass(AppConfig.getConnectedUSer().getToken())));
			parameters.add(new BasicNameValuePair("type", Password.coderMotDePass(KEY_CANAL_PLUS)));
			parameters.add(new BasicNameValuePair("idTransaction", Password.coderMotDePass(String.valueOf(estimation.getIdTransac()))));

			HttpRequest request = new HttpRequest().connect(urlToCheck, false).buildRequest(parameters);
			
			int response = request.getConnexion().getResponseCode();
			error.put("errorDescrption", request.getConnexion().getHeaderField("msg"));
			
			if(response == HttpURLConnection.HTTP_OK){
				// The transaction comes from JSON carried in the jsonCode header, not the body,
				// and its "transaction" member replaces the estimation.
				String headerField = request.getConnexion().getHeaderField("jsonCode");
				JSONObject jsonObject = new JSONObject(headerField);
				estimation = new Gson().fromJson(jsonObject.getString("transaction"), new TypeToken<CanalPlusEstimation>(){}.getType());
				
				// The expiration date is decoded only when present and non-empty.
				if(estimation.getDateexpiration() != null && !estimation.getDateexpiration().isEmpty())
					estimation.setDateexpiration(Password.decoderMdp(estimation.getDateexpiration()));
				
				headerField = request.getConnexion().getHeaderField("resultCode");
				// A missing resultCode header throws and ends as the unknown error. A non-"200"
				// value takes its description from the header JSON's "msg".
				if(headerField.equals("200")){
					canDataSubmit = true;
					error.put("errorCode", "OK");
					error.put("errorDescrption", resources.getString(R.string.canalPlus_success));
				}
				else
					error.put("errorDescrption", jsonObject.getString("msg"));
			}
		}
		catch (ConnectException e) {
			error.put("errorDescrption", resources.getString(R.string.notConnected));
		}
		catch (Exception e) {
			error.put("errorDescrption", resources.getString(R.string.unknowError));
		}
		
		return canDataSubmit;
	}
	public void setEstimation(CanalPlusEstimation estimation) {
		// A null argument is ignored, keeping the current estimation.
		if(estimation != null)
			this.estimation = estimation;
	}
	
}
