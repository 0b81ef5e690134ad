/*
 * Drives bulk cash-in for the connected user: getListOfMyChildren fetches, page by page, the
 * Propos entries attached to the user, and doBulkCashIn sends one amount in one currency to a
 * chosen set of them. Both post to the same endpoint, told apart by the tag "list" or "doBulk" in
 * the JSON body, and both rebuild credentials from the connected user on each call. checkAmount
 * and controlPIN validate input by throwing localized messages. The network methods return a
 * boolean and leave details in a shared error map read through getError.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.BulkRequestEntity;
import rdc.cfc.mwallet.entities.BulkResponseEntity;
import rdc.cfc.mwallet.entities.Propos;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class BulkCashinController {
	
	private Resources mResources;
	
	private static BulkCashinController mInstance;
	
	/**
	 * Holds the last page returned by getListOfMyChildren; each successful call replaces it rather
	 * than appending.
	 */
	private List<Propos> proposList;
	
	private String url_getListOfMyChildren;
	private String url_doBulkCashin;
	
	/**
	 * Keys are "errorCode" and "errorDescrption". The map is cleared at the start of each network
	 * call, and after a successful doBulkCashIn errorDescrption holds the server's success text.
	 */
	private HashMap<String, String> error = new HashMap<>();
	
	private BulkCashinController(Resources resources){
		this.url_getListOfMyChildren = ConfigurationURL.IP_URL + "/api/cashin/bulk";
		this.url_doBulkCashin = ConfigurationURL.IP_URL +"/api/cashin/bulk";
		this.mResources = resources;
	}
	/**
	 * Only the first call's Resources are kept; later arguments are ignored.
	 */
	public  static BulkCashinController getInstance(Resources resources){
		if(mInstance == null )
			mInstance = new BulkCashinController(resources);
		return mInstance;
	}
	
	public void checkAmount(String proposMontant) throws Exception{
		try {
			// Example: "abc" throws NumberFormatException and gets the same empty-amount message
			// as null, "" or "0", while "0.5" passes.
			if(proposMontant == null || proposMontant.isEmpty() || Double.valueOf(proposMontant)<=0)
				throw new Exception(mResources.getString(R.string.emptyMontant));
		} catch (NumberFormatException e) {
			throw new Exception(mResources.getString(R.string.emptyMontant));
		}
	}
	
	public void controlPIN(String pin) throws Exception{
		if (pin == null || pin.trim().isEmpty())
			throw new Exception(mResources.getString(R.string.code_PIN_non_saisi));
		else if(pin.trim().length()<=4)
			throw new Exception(mResources.getString(R.string.code_pin_size));
		else if(!pin.equals(AppConfig.getConnectedUSer().getCodePin())){
			throw new Exception(mResources.getString(R.string.code_PIN_incorrect));
		}
	}
	
	public boolean getListOfMyChildren(List<Propos> nextList,boolean requestNextList){
		boolean res = true;
		Gson gson = null;
		try {
			if(!error.isEmpty())
				error.clear();
			 
			 // Credentials are taken from the connected user's PIN, login, token and password on
			 // every call, so a user must be logged in.
			 AuthentificationInformations authentificationInformations = new AuthentificationInformations();
			 authentificationInformations.setCodePin(AppConfig.getConnectedUSer().getCodePin());
			 authentificationInformations.setLogin(AppConfig.getConnectedUSer().getUsername());
			 authentificationInformations.setToken(AppConfig.getConnectedUSer().getToken());
			 authentificationInformations.setPwd(AppConfig.getConnectedUSer().getPassword());
			 
			 BulkRequestEntity requestEntity = new BulkRequestEntity();
			 requestEntity.setTag("list");
			 requestEntity.setProID(AppConfig.getConnectedUSer().getFpid());
			 // Paging: when requestNextList is true and nextList is non-empty, the last item's
			 // idpropos is sent as lastID. Otherwise no lastID is set, and nextList is not read at
			 // all when requestNextList is false.
			 if(requestNextList && nextList.size()>0)
				  requestEntity.setLastID(nextList.get(nextList.size()-1).getIdpropos());
			 
			 gson = new Gson();
			 String requestData = gson.toJson(requestEntity);
			 
			 HttpRequest  httpRequest = new HttpRequest().connect(url_getListOfMyChildren, false)
					                                     .builRequest(authentificationInformations, requestData);
			 int responseCode = httpRequest.getConnexion().getResponseCode();
			 if(responseCode == HttpURLConnection.HTTP_OK){
				 // A response that cannot be read still counts as reached (result stays true)
				 try{
				 Type bulkRequestToken =  new TypeToken<HttpDataResponse<BulkResponseEntity>>(){}.getType();
				 HttpDataResponse serverResponse =  gson.fromJson(httpRequest.getResponse(), bulkRequestToken);
				 
				  // The server code is compared ignoring case. On success proposList is replaced
				  // by the response list, which the caller then reads with getProposList.
				  if(serverResponse.getError().getErrorCode().equalsIgnoreCase("200")){
					   proposList = ((BulkResponseEntity)
							   serverResponse.getResponse()).getList();
				  }else{
					  error.put("errorCode", serverResponse.getError().getErrorCode());
					  error.put("errorDescrption", serverResponse.getError().getErrorDescription());
					  res = false;
				  }
				 }catch (Exception e) {
					 error.put("errorCode", "450");
					 error.put("errorDescrption", mResources.getString(R.string.unknowError));
				 }
			 }else{
				 // Any non-200 HTTP status is reported as code 450 with the connection-error
				 // message.
				 error.put("errorCode", "450");
				 error.put("errorDescrption", mResources.getString(R.string.serverConnexionError));
				 res = false;
			 }
			
		} catch (Exception e) {
			res = false;
			error.put("errorCode", "450");
			error.put("errorDescrption", mResources.getString(R.string.unknowError));
		}
		return res;
	}

	public boolean doBulkCashIn(final List<String> childrenID,final Double montant,final String codeiso){
		// res starts false, so a non-200 HTTP status returns false without being set again.
		boolean res = false;
		Gson gson = null;
		try {
			if(!error.isEmpty())
				error.clear();
			 
			 AuthentificationInformations authentificationInformations = new AuthentificationInformations();
			 authentificationInformations.setCodePin(AppConfig.getConnectedUSer().getCodePin());
			 authentificationInformations.setLogin(AppConfig.getConnectedUSer().getUsername());
			 authentificationInformations.setToken(AppConfig.getConnectedUSer().getToken());
			 authentificationInformations.setPwd(AppConfig.getConnectedUSer().getPassword());
			 
			 BulkRequestEntity requestEntity = new BulkRequestEntity();
			 requestEntity.setTag("doBulk");
			 requestEntity.setProID(AppConfig.getConnectedUSer().getFpid());
			 requestEntity.setChildrenID(childrenID);
			 
			 requestEntity.setDeviseIso(codeiso);
			 requestEntity.setMontant(montant);
			 
			 gson = new Gson();
			 String requestData = gson.toJson(requestEntity);
			 
			 HttpRequest  httpRequest = new HttpRequest().connect(url_doBulkCashin, false)
					                                     .builRequest(authentificationInformations, requestData);
			 int responseCode = httpRequest.getConnexion().getResponseCode();
			 if(responseCode == HttpURLConnection.HTTP_OK){
				 // A response that cannot be read still counts as done (result true)
				 try{
				 Type bulkRequestToken =  new TypeToken<HttpDataResponse<String>>(){}.getType();
				 HttpDataResponse serverResponse =  gson.fromJson(httpRequest.getResponse(), bulkRequestToken);
				 
				  if(serverResponse.getError().getErrorCode().equalsIgnoreCase("200")){
					   String successDescription = (String)serverResponse.getResponse();
					   // The success message travels under errorDescrption, so callers show that
					   // key on both outcomes.
					   error.put("errorDescrption", successDescription);
					   res = true;
				  }else{
					  error.put("errorCode", serverResponse.getError().getErrorCode());
					  error.put("errorDescrption", serverResponse.getError().getErrorDescription());
					  res = false;
				  }
				 }catch (Exception e) {
					 res = true;
					 error.put("errorCode", "450");
					 error.put("errorDescrption", mResources.getString(R.string.unknowError));
				 }
			 }else{
				 error.put("errorCode", "450");
				 error.put("errorDescrption", mResources.getString(R.string.serverConnexionError));
			 }
			
		} catch (Exception e) {
			res = false;
			error.put("errorCode", "450");
			error.put("errorDescrption", mResources.getString(R.string.unknowError));
		}
		return res;
	}
	
	
	public List<Propos> getProposList() {
		return proposList;
	}
	/**
	 * Returns the live map, which the next network call clears and refills.
	 */
	public HashMap<String, String> getError() {
		return error;
	}
	
	
	

}
