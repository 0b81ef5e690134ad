/*
 * Logs the user in and loads profile board data from the server, keeping results in a single
 * shared instance. authentification checks that both fields are filled, posts them as JSON and, on
 * server code "OK", stores the returned User; loadBoardData posts a ProfileBoard request with the
 * app's authentication info and stores the returned board on code "200". Both report failures
 * through the same error map, keyed errorCode and errorDescrption, which callers read with
 * getError after the call.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ProfileBoard;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.HttpUtility;

public class UserController {
	
	/**
	 * Created on the first getInstance call; later Resources arguments are ignored.
	 */
	private static UserController instance;
	private static final String _URL_AUTHENTIFICATION = ConfigurationURL._REQUEST_PATH + "connexion";
	private static final String _URL_LOAD_DATA_BOARD = ConfigurationURL.URL_APPLI+ "profileboard/load.do";
	/**
	 * Shared by both requests; each call clears it first, so it describes only the latest call.
	 */
	Map<String,String> error=new HashMap<String, String>();
	private ProfileBoard profileBoard;
	private User utilisateur;
	private Resources resources;
	
	public static UserController getInstance(Resources resources){
		if(instance == null){
			instance = new UserController(resources);
		}
		
		return instance;
	}
	
	private UserController(Resources resources){
		this.resources = resources;
	}
	
	/**
	 * A null or empty value throws with the localized message; whitespace-only values pass.
	 */
	private void controlInfos(String username, String password)throws Exception{
		
		if((username == null || (username != null && username.isEmpty()))
				|| (password == null || (password != null && password.isEmpty())))
			throw new Exception(this.resources.getString(R.string.eticket_login_empty));
	}

	public Map<String, String> getError() {
		return error;
	}

	public User getUtilisateur() {
		return utilisateur;
	}
	
	public boolean authentification(String username, String password){
		boolean result = false;
		this.error.clear();
		// Cleared first so a failed login leaves no earlier user.
		this.utilisateur = null;
		try{			
			this.controlInfos(username, password);
		}catch(Exception e){
			// Storing the message makes the map non-empty, so the request below is skipped.
			this.error.put("errorDescrption",e.getMessage());
		}
		try{
			if(error.isEmpty()){
				 User user = new User();
				 user.setUsername(username);
				 user.setPassword(password);
				 String json = new Gson().toJson(user);
				 HttpURLConnection httpURLConnection = HttpUtility.postRequest(false, _URL_AUTHENTIFICATION, json);
				 int reponseCode = httpURLConnection.getResponseCode();
				 if(reponseCode == HttpURLConnection.HTTP_OK){
					 String response = HttpUtility.getResponse(httpURLConnection);
					 HttpDataResponse<User> dataResponse = new Gson().fromJson(response, new TypeToken<HttpDataResponse<User>>() {}.getType());
					 if(dataResponse != null){
						 // The server's description and code are copied on success too, so the map
						 // is not empty after a successful login.
						 this.error.put("errorDescrption",dataResponse.getError().getErrorDescription());
						 this.error.put("errorCode",dataResponse.getError().getErrorCode());
						 // Login success is the code "OK", while loadBoardData expects "200".
						 if(dataResponse.getError().getErrorCode().equals("OK")){
							 this.utilisateur = dataResponse.getResponse();
							 result = true;
						 }
					 }else{
						 this.error.put("errorCode", "KO");
						 this.error.put("errorDescrption", this.resources.getString(R.string.eticket_unknowError));
					 }					 
				 }else{
					 this.error.put("errorCode", "KO");
					 this.error.put("errorDescrption", "Error code : "+reponseCode);
				 }
			}else{
				this.error.put("errorCode", "KO");
			}
		}catch(Exception e){
			e.printStackTrace();
			this.error.put("errorCode", "KO");
			this.error.put("errorDescrption", e.getMessage());
		}
		return result;
	}
	public boolean loadBoardData(ProfileBoard profileBoardRequest){
			boolean result = false;
	    	try{
	    		// Clearing is needed because error still holds entries after a successful login.
	    		if(!this.error.isEmpty()){
	    			this.error.clear();
	    		}
	    		String json = new Gson().toJson(profileBoardRequest);
	            HttpRequest httpRequest = new HttpRequest().connect(_URL_LOAD_DATA_BOARD, false).builRequest(AppConfig.getAuthentificationInfos(), json);
	            if(httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
		        	 String response = httpRequest.getResponse();
		        	 HttpDataResponse<ProfileBoard> dataResponse = new Gson().fromJson(response, new TypeToken<HttpDataResponse<ProfileBoard>>(){}.getType());
		        	 // The code is compared ignoring case.
		        	 if(dataResponse.getError().getErrorCode().equalsIgnoreCase("200")){
		        		 profileBoard = dataResponse.getResponse(); 
		        		 result = true;
		        	 }else{
		        		 this.error.put("errorCode", dataResponse.getError().getErrorCode());
							error.put("errorDescrption", dataResponse.getError().getErrorDescription());
		        	 }
		         }else{
		        	 int reponseCode = httpRequest.getConnexion().getResponseCode();
		        	 // The HTTP status becomes the error code, e.g. 503 gives errorCode "503".
		        	 this.error.put("errorCode", String.valueOf(reponseCode));
		        	 this.error.put("errorDescrption", "Error code : "+reponseCode);
		         }
	    	}catch(Exception e){
	    		// Any failure, including a reply without an error block, reports code 450 with the
	    		// generic message.
	    		this.error.put("errorCode", "450");
				this.error.put("errorDescrption", this.resources.getString(R.string.unknowError));
	    	}
	    	return result;
		}
	public ProfileBoard getProfileBoard(){
		return this.profileBoard;
	}
	
}
