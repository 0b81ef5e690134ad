/*
 * Validates input for a satellite TV subscription payment and calls the subscription servlets.
 * getCatalogue fetches the package list for a currency. convertToMap regroups those packages under
 * duration headers for display. getEstimationBluesat checks card, phone, currency and period, then
 * stores a BluesatRequest, and validateAbonnement posts such a request and returns the server's
 * result. One lazily created instance holds the request, the last catalogue and an error map with
 * keys "errorCode" and "errorDescrption", which the caller reads after each call. Validation
 * methods report problems by throwing exceptions with localized messages from the Resources given
 * at creation.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.BluesatCatalogue;
import rdc.cfc.mwallet.entities.BluesatProduit;
import rdc.cfc.mwallet.entities.BluesatRequest;
import rdc.cfc.mwallet.entities.BluesatResult;
import rdc.cfc.mwallet.entities.PackageHeader;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class BluesatController {
	//Bluesat
	private String url;
	private String urlAbonnement;
	private String urlCheckCard;
	/**
	 * Shared status map, cleared at the start of getCatalogue and validateAbonnement but not by
	 * getEstimationBluesat, so a validation message can sit beside values from an earlier call;
	 * getError hands out this same map, not a copy.
	 */
	private Map<String,String> error = new HashMap<>();
	
	/**
	 * Holds the last getCatalogue result and is reset to null at the start of each fetch.
	 */
	private List<BluesatProduit> mCatalogue;
	
	private Resources resources = null;
	
	/**
	 * Reference sur l'objet BluesatRequest associé à l'abonnement Bluesat
	 */
	private BluesatRequest bluesatRequest = null;
	 
	/**
	 * Response de requete echec ou succes
	 */
	private BluesatResult bluesatResult = new BluesatResult();
	
	private static BluesatController mInstance;
	
	private BluesatController(Resources resources) {
		this.url = ConfigurationURL.URL_APPLIBLUESAT+"GetListBouquetServlet";
		this.urlAbonnement = ConfigurationURL.URL_APPLIBLUESAT+"AbonnementServlet";
		this.urlCheckCard  = ConfigurationURL.URL_APPLIBLUESAT+"CheckCard";
		this.resources = resources;
	}

	public BluesatRequest getBluesatRequest() {
		return bluesatRequest;
	}

	/**
	 * The instance is created on the first call only, so a later call's Resources argument is
	 * ignored and the first one supplies every message.
	 */
	public static BluesatController getInstance(Resources resources){
		if(mInstance == null)
			mInstance = new BluesatController(resources);
		return mInstance;
	}
	
	public Map<String, String> getError() {
		return error;
	}
	
	public void controlPhoneNumber(String phoneNumber) throws Exception{
		if (phoneNumber == null || (phoneNumber != null && phoneNumber.trim().isEmpty()))
			throw new Exception(resources.getString(R.string.phoneNoSaisi));
		// The number must fit the format of the connected user's country, so AppConfig must hold a
		// logged-in user before this is called.
		if(!AppUtility.isCorrectPhoneNumber(AppConfig.getConnectedUSer().getIdPaysOr(), phoneNumber))
			throw new Exception(resources.getString(R.string.numberIncorrect));
	}
	
	private void controlDevise(String mDevise) throws Exception{
		if (mDevise == null || (mDevise != null && mDevise.trim().isEmpty()))
			throw new Exception(resources.getString(R.string.devise_non_fournit));
	}
	
	/**
	 * Valide le numero de la carte Bluesat
	 * @param numeroCarte
	 * @throws ValueDataException
	 */
	public void controlCarteBluesat(String numeroCarte) throws ValueDataException{
		// Only the trimmed length is checked: any 16 characters pass, even with surrounding
		// spaces, while 15 or 17 characters give the incorrect-number message.
		if(numeroCarte == null || (numeroCarte != null && numeroCarte.trim().isEmpty()))
			throw new ValueDataException(resources.getString(R.string.bluesat_carte_non_renseigner));
		 else if (numeroCarte.trim().length()!=16){
				throw new ValueDataException(resources.getString(R.string.bluesat_numero_carte_incorrect));
		 }
		}
	
	/**
	 * Prepare une requete pour l'estimentation du cout de calcul pour le paiement d'un abonné Bluesat
	 * @param cardNumber
	 * @param phoneNumber
	 * @param devise
	 * @param idBouquet
	 * @param periode
	 * @param label
	 * @param duration
	 * @param montant
	 * @param prixTransaction
	 * @return
	 */
	public Boolean getEstimationBluesat(final String cardNumber,String phoneNumber,String devise,int idBouquet,
			String periode,String label,int duration,double montant,double prixTransaction){
		boolean res = true;
		
			   
			    // Checks run in the order card, phone conversion, currency, period. The first
			    // failure stops the rest, puts its message under errorDescrption and returns
			    // false, and bluesatRequest keeps its previous value.
			    try {controlCarteBluesat(cardNumber);
			    	// The phone number is rewritten with the connected user's country prefix, and
			    	// that form is what goes into the request; it is not format-checked here.
			    	phoneNumber = AppUtility.convertPhoneNumberWithCountryPrefix(AppConfig.getConnectedUSer().getPaysPrefix(), phoneNumber);
					controlDevise(devise);
					controlPeriode(periode);
				} catch (Exception e) {
					e.printStackTrace();
					error.put("errorDescrption", e.getMessage());
					res = false;
					return res;
				}
			
				try {
							   // The stored request is read back through getBluesatRequest; if
							   // building it throws, the exception is only printed and res stays
							   // true.
							   this.bluesatRequest = new BluesatRequest(label,montant,
									      prixTransaction,duration, phoneNumber,
									      devise,idBouquet,periode,true,
									      cardNumber);
				} catch (Exception e) {
						e.printStackTrace();
				  }
		   
			   
		  
		return res;
	}
	
	public void controlPeriode(String periode)throws Exception{
		// Empty means zero length here, since periode is not trimmed before the check.
		if(periode == null || (periode != null && periode.isEmpty()))
			throw new Exception(resources.getString(R.string.canalPlus_period_non_fournit));
	}
	
	/**
	 * Rejects a missing PIN and a trimmed PIN of four characters or fewer, so at least five are
	 * needed. It then compares the untrimmed PIN with the connected user's stored code.
	 */
	public void controlPIN( String pin) throws Exception {
		if (pin == null || (pin != null && pin.trim().isEmpty()))
			throw new Exception(resources.getString(R.string.code_PIN_non_saisi));

		else if (pin != null && pin.trim().length() <= 4)
			throw new Exception(resources.getString(R.string.code_pin_size));

		else if (!pin.equals(AppConfig.getConnectedUSer().getCodePin())) {
			throw new Exception(resources.getString(R.string.code_PIN_incorrect));
		} 
	
	}
	
	public List<BluesatProduit> getCatalogue(final String currency){
		// errorCode is preset to KO below and becomes OK only when the server's own code is "200";
		// every other path returns null.
		mCatalogue = null;
		error.clear();
		try {
			 JSONObject object = new JSONObject();
			 object.put("codeiso", currency);
			 object.put("mobile", true);
			 error.put("errorCode", "KO");
		   HttpRequest request = new HttpRequest().connect(url,false)
				   .builRequest(AppConfig.getAuthentificationInfos(),object.toString());
			int responseState = request.getConnexion().getResponseCode();
			if(responseState == HttpURLConnection.HTTP_OK){
				String serverResponse = request.getResponse();
				try{
				Gson gson = new Gson();
				
				Type listBouquet =  new TypeToken<HttpDataResponse<BluesatCatalogue>>(){}.getType();
				 
				HttpDataResponse ServerResponse = gson.fromJson(serverResponse, listBouquet);
				
				// An HTTP 200 whose server code is not "200" leaves errorCode at KO and writes no
				// description.
				if(ServerResponse.getError().getErrorCode().equals("200")){
					 // An empty or missing package list still counts as success: errorCode becomes
					 // OK but null is returned, so callers check for null as well as errorCode.
					 if(ServerResponse.getResponse() != null && !((BluesatCatalogue)ServerResponse.getResponse()).getChanelPackageList().isEmpty()){
				     mCatalogue =  ((BluesatCatalogue)ServerResponse.getResponse()).getChanelPackageList();
					 }
				     error.put("errorCode", "OK");
				     error.put("errorDescrption",resources.getString(R.string.canalPlus_catalogue_success));
				}
			}catch (Exception e) { e.printStackTrace(); error.put("errorDescrption", resources.getString(R.string.unknowError));}
			
			}else {
				 // A non-200 status is reported as text, e.g. "Error code : 500".
				 error.put("errorDescrption", "Error code : " + responseState);
			}
		 } catch (ConnectException e) {
			 // Refused connections and timeouts get distinct messages; any other failure,
			 // including building the JSON body, maps to the generic unknown-error text.
			 error.put("errorDescrption", resources.getString(R.string.serverUnvailable));
		 }catch (SocketTimeoutException e) {
			 error.put("errorDescrption",resources.getString(R.string.notConnected));
		 }catch (Exception e) {
			 error.put("errorDescrption", resources.getString(R.string.unknowError));
		 }
		
		return mCatalogue;
	}
	
	/**
	 * Flattens the catalogue into a display list of PackageHeader rows, each followed by its
	 * products. Example: a product with durationType "1_MOIS;3_MOIS" yields two copies, one under
	 * header "1 MOIS" and one under "3 MOIS".
	 */
	public static List<Object> convertToMap(List<BluesatProduit> catalogue){
		
	      Map<String, List<BluesatProduit>> map = new HashMap<>();
	      BluesatProduit ablProduit;
	      List<Object> cmp = new ArrayList<>();
	      // A null catalogue throws NullPointerException here.
	      for(BluesatProduit objet : catalogue){
	    	  // DAY, MONTH and YEAR are translated in place on the caller's own objects before
	    	  // splitting, so the input list is modified.
	    	  if(objet.getDurationType().equals("DAY")){
	    		  objet.setDurationType("JOUR");
	    	  }else if (objet.getDurationType().equals("MONTH")) {
	    		  objet.setDurationType("MOIS");
	    	  }else if(objet.getDurationType().equals("YEAR")){
	    		  objet.setDurationType("AN");
	    	  }
	    	 // Each non-blank ";"-separated key gets its own copy of the product, so one package
	    	 // can appear under several headers. The raw key, underscores kept, groups the copies.
	    	 for(String key : objet.getDurationType().split(";")){
	    		 if(key != null && !key.trim().isEmpty()){
	    		     ablProduit =  new BluesatProduit(objet);
	    		     if(map.get(key) ==null){
	    		    	 map.put(key, new ArrayList<BluesatProduit>());
	    		      }
	    		     ablProduit.setDurationType(key.replaceAll("_", " "));
	    		      map.get(key).add(ablProduit);
	    		    }	 
	    	    }	 
	    	   
	        }
	   // Headers come out in HashMap iteration order, which is neither sorted nor tied to
	   // catalogue order.
	   for(Map.Entry<String, List<BluesatProduit>> entry : map.entrySet()){
		   PackageHeader header = new PackageHeader();
		   header.setIntitule(entry.getKey().replaceAll("_", " "));
		   cmp.add(header);
		   
		   for(BluesatProduit produit : entry.getValue()){
			   // Setting durationType to the header text matches the value already set from the
			   // key.
			   produit.setDurationType(header.getIntitule());
			   cmp.add(produit);
		   }
	     }
	  
		return cmp;
	}
	
	/**
	 * Valide un abonnement Bluesat puis retourne les données de confirmation
	 * @param obj
	 * @return
	 */
	public BluesatResult validateAbonnement(BluesatRequest obj){
		// errorCode is set to KO here and never changed afterwards, so callers read success from
		// the result's etat flag.
		error.clear();
		error.put("errorCode", "KO");
		bluesatResult = new BluesatResult();
		bluesatResult.setEtat(false);
		
		try{
			// A null request skips the call and returns a fresh result with etat false and no
			// errorDescrption.
			if(obj != null){
			 HttpRequest httpRequest = new HttpRequest().connect(urlAbonnement,false)
					 .builRequest(AppConfig.getAuthentificationInfos(),new Gson().toJson(obj));
			 
			 int statusCode = httpRequest.getConnexion().getResponseCode();
			 
			 if(statusCode == HttpURLConnection.HTTP_OK){
				 try{
				 String serverResponse = httpRequest.getResponse();
				 Type bluesatResultToken =  new TypeToken<HttpDataResponse<BluesatResult>>(){}.getType();
				 Gson gson = new Gson();
				 HttpDataResponse ServerResponse = gson.fromJson(serverResponse, bluesatResultToken);
				 if(ServerResponse.getError().getErrorCode().equals("200")){
					  // On server code "200" the whole result object is replaced by the server's
					  // BluesatResult, which is then marked successful.
					  this.bluesatResult = (BluesatResult) ServerResponse.getResponse();
					  bluesatResult.setEtat(true);
				 }else{
					 bluesatResult.setEtat(false);
					 // Otherwise the server's own description is passed through to the caller.
					 error.put("errorDescrption", ServerResponse.getError().getErrorDescription());
				 }
				 }catch (Exception e) { e.printStackTrace();
					 bluesatResult = new BluesatResult();
					 bluesatResult.setEtat(false);
					 error.put("errorDescrption", resources.getString(R.string.unknowError));}
			 }else
				 error.put("errorDescrption", "Error code : " + statusCode);
			 }
		 } catch (ConnectException e) {
			 // Unlike getCatalogue, a refused connection gets the notConnected message here, and a
			 // timeout falls to the generic branch below.
			 error.put("errorDescrption", resources.getString(R.string.notConnected));
		 }catch (Exception e) {
			 e.printStackTrace();
			 error.put("errorDescrption", resources.getString(R.string.unknowError));
		 }
		
		// The result also stays in the bluesatResult field until the next call replaces it.
		return bluesatResult;
	}
	  
}
