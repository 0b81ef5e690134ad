/*
 * Validates login input, sends a login request and collects each outcome in a string map that
 * callers read afterwards through getError. getInstance keeps one shared instance. Both
 * authentification and forgotPassword first call initialize on that shared instance, so
 * getInstance must run before either of them. On success, authentification stores the parsed
 * ResponseConnexion through AppConfig.setConnectedUSer. stayConnected separately reads saved
 * credentials from shared preferences.
 */
package rdc.cfc.mwallet.controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;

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
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.ResponseConnexion;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class UserManager {
	/** Unique instance of the class. */
	private static UserManager userManager;
	/**
	 * Result map reused by every call: errorCode holds OK or KO, errorDescrption holds a message,
	 * and username and password hold per-field messages.
	 */
	private Map<String, String> error = new HashMap<String, String>();
	private Resources ressources = null;
	private ResponseConnexion responseConnexion = null;
	
	public UserManager(Resources ressources) {
		this.ressources = ressources;
	}
	
	/**
	 * Creates the shared instance on first use; once it exists, the Resources passed on later
	 * calls are ignored.
	 */
	public static UserManager getInstance(Resources ressources) {		
		if(userManager == null) {
			userManager = new UserManager(ressources);
		}
		return userManager;
	}
	
	private void initialize() {		
		AppConfig.setConnectedUSer(null);
		error.clear();
	}
	
	private void validateUsername(String username) throws Exception {
		if(null == username || null != username && username.trim().isEmpty()) {
			throw new Exception(ressources.getString(R.string.emptyUsername));
		}
		// Length is measured after trimming and must be at least 5, so "abcd" fails and " abcde "
		// passes.
		if(username.trim().length() <= 4) {
			throw new Exception(ressources.getString(R.string.inconrrectLengthPasswor));
		}
	}
	
	private void validatePassword(String password) throws Exception {
		if(null == password|| null != password && password.trim().isEmpty()) {
			throw new Exception(ressources.getString(R.string.emptyPassword));
		}
	}
	
	private void validateImei(String imei) throws Exception {
		if(null == imei || null != imei && imei.trim().length() == 0) {
			throw new Exception(ressources.getString(R.string.imeiInvalide));
		}
	}
	
	public boolean authentification(String username, String password, String imei) {
		
		// Clears the map and the connected user so that results from an earlier call never carry
		// over into this one.
		userManager.initialize();
		
		// Each check has its own try block, so every failure is collected rather than only the
		// first; an imei failure goes under errorDescrption.
		try {
			validateImei(imei);
		} catch(Exception e) {
			error.put("errorDescrption", e.getMessage());
		}
		
		try {
			validateUsername(username);
		} catch (Exception e) {
			error.put("username", e.getMessage());
		}
		try {
			validatePassword(password);
		} catch (Exception e) {
			error.put("password", e.getMessage());
		}
		
		
		// KO and a generic message are preset, so an exception below, which is only printed, still
		// leaves a failure result.
		if(error.isEmpty()) {
			error.put("errorCode", "KO");
			error.put("errorDescrption", ressources.getString(R.string.unknowError));
			String baseUrl  						= ConfigurationURL.URL_APPLI + "Connexion.jsp";
			
			AuthentificationInformations information = new AuthentificationInformations(username, password, imei);
			String jsonConnectionInfomation 		= null;
			HttpRequest request 					= null;
			
			try { 
				
				// The credentials are turned into JSON with Gson, passed through
				// Password.coderMotDePass and sent as the single form field jsonconnexion.
				String jsonInfoConnexion = Password.coderMotDePass(new Gson().toJson(information));
				List<NameValuePair> entityData = new ArrayList<NameValuePair>();
				entityData.add(new BasicNameValuePair("jsonconnexion", jsonInfoConnexion));
				request = new HttpRequest().connect(baseUrl, false).buildRequest(entityData);
				
				if(request.getConnexion().getResponseCode() != HttpURLConnection.HTTP_OK) {
					this.error.put("errorCode", "KO");
					this.error.put("errorDescrption", ressources.getString(R.string.serverError));
				}else {
					
					responseConnexion = new ResponseConnexion();
					responseConnexion.setResultCode(request.getConnexion().getHeaderField("resultCode"));
					responseConnexion.setMsg(request.getConnexion().getHeaderField("msg"));
					
					// A 200 HTTP status is not enough on its own: the resultCode header must also
					// equal the string "200".
					if(responseConnexion.getResultCode().equals("200")) {
						try {
							jsonConnectionInfomation = request.getConnexion().getHeaderField("json");
							
							responseConnexion =  new Gson().fromJson(jsonConnectionInfomation, new TypeToken<ResponseConnexion>(){}.getType());
							// Success requires that the username in the json header matches the
							// login that was sent; only then is the user stored and true returned.
							if(responseConnexion != null && responseConnexion.getUsername() != null && responseConnexion.getUsername().equals(information.getLogin())) {
								this.error.put("errorCode", "OK");
								this.error.put("errorDescrption", ressources.getString(R.string.connexionSuccess));
								AppConfig.setConnectedUSer(responseConnexion);
								return true;
							}else {
								this.error.put("errorDescrption", ressources.getString(R.string.invalideAuthentificationInfo));
							}
						} catch(Exception e) {
							e.printStackTrace();
							this.error.put("errorDescrption", ressources.getString(R.string.unknowError));
						}
					}else {
						this.error.put("errorDescrption", request.getConnexion().getHeaderField("msg"));
					}
				}
				
			}catch(Exception e ) {
				e.printStackTrace();
			}
		}else {
			// Validation failed. errorDescrption is set to an empty string when only the username
			// or password checks failed.
			this.error.put("errorCode", "KO");
			if(!this.error.containsKey("errorDescrption")) {
				this.error.put("errorDescrption", "");
			}
		}
		
		return false;
	}
	
	public Map<String, String> getError() {
		return this.error;
	}
	
	public ResponseConnexion getResponseConnexion() {
		return responseConnexion;
	}
	
	/**
	 * Returns a mailto intent for the caller to start, or null when the username fails validation;
	 * the outcome is recorded in the map.
	 */
	public Intent forgotPassword(String username) {
		
		userManager.initialize();
		
		try {
			validateUsername(username);
		} catch (Exception e) {
			error.put("errorCode", "KO");
			error.put("errorDescrption", e.getMessage());
		}
		
		if(error.isEmpty()) {
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
			emailIntent.setData(Uri.parse("mailto:support@wallet.example?subject=" + Uri.encode(ressources.getString(R.string.subjectRedefinePwd)) 
					+ "&body=" + Uri.encode(ressources.getString(R.string.bodyRedfinedPwd) + username)));
			error.put("errorCode", "OK");
			error.put("errorDescrption", "");
			return emailIntent;
		}else {
			error.put("errorCode", "KO");
			if(!error.containsKey("errorDescrption")) {
				error.put("errorDescrption", ressources.getString(R.string.unknowError));
			}
		}
		
		return null;
	}
	
	
	/**
	 * Returns null when the preferences are null, when the AUTHENTIFICATION_INFO key is absent, or
	 * when parsing throws.
	 */
	public AuthentificationInformations stayConnected(Context context) {
		SharedPreferences sharedPreference = null;
		AuthentificationInformations authentificationInformations = null;
		
		sharedPreference = SharedPref.getSharedPreference(context, "AUTHENTIFICATION");
		
		if(sharedPreference != null){
			try {
				authentificationInformations = new Gson().fromJson(sharedPreference.getString("AUTHENTIFICATION_INFO", null), new TypeToken<AuthentificationInformations>(){}.getType());
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		return authentificationInformations;
	}
	
}
