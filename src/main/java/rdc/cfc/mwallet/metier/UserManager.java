/*
 * Runs the account workflows of the wallet client through one lazily created shared instance:
 * login by password or Facebook token, password and PIN changes and resets, registration, SMS
 * activation, sponsor linking, saving a mobile money account locally and updating profile data.
 * Each public workflow clears the shared error map and records its result there under errorCode
 * and errorDescrption, with per-field keys for validation messages, and the caller reads it back
 * through getError(). Most workflows validate all inputs first and only go to the network while
 * the map is still empty. Successful calls publish results into AppConfig, chiefly the connected
 * user, whose token, login, password and PIN later workflows read. loginByFaceBook stores the
 * social id and a prefixed access token that a following authentification call with
 * isBySocialNetwork true sends, so that call must come second.
 */
package rdc.cfc.mwallet.metier;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.SmsEnvoi;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.MyMobileMoneyAccount;
import rdc.cfc.mwallet.entities.ResponseConnexion;
import rdc.cfc.mwallet.entities.SponsorAddRequest;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.entities.UserUpdaterEntity;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.fragment.ILoginListener;
import rdc.cfc.mwallet.metier.controllers.ResetPassword;
import rdc.cfc.mwallet.process.IReceiptCodeListner;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.Utils;

public class UserManager {
	
	/**
	 * Created by the first getInstance call; the Resources given then supply every message this
	 * class produces.
	 */
	private static UserManager userManager = null;
	/**
	 * Outcome of the last workflow: errorCode/errorDescrption for the overall result plus keys
	 * such as username, password or NEW_CODE_PIN for field messages. Each workflow clears it, so
	 * it only describes the most recent call.
	 */
	private Map<String, String> error = new HashMap<String,String>();
	private Resources ressources = null;
	/**
	 * Filled by authentification (parsed login payload) and by register (credentials from response
	 * headers); exposed through getResponseConnexion.
	 */
	private ResponseConnexion responseConnexion = null;
	/**
	 * Status of the last SMS code request built by getActivationCode, read back through
	 * getActivationResponse.
	 */
	private SmsEnvoi activationResponse = null;
	/**
	 * Static copy of the last account passed to saveMyMobileMoneyAccount, assigned before the
	 * duplicate check, so it is set even when that save returns false.
	 */
	public static MyMobileMoneyAccount _myMobileMoneyAccount;
	/**
	 * Set by loginByFaceBook to the literal Facebook followed by the Graph access token; sent by
	 * authentification on the social path.
	 */
	private String socialAccessToken = null;
	/**
	 * Facebook user id taken from the Graph response; authentification copies it into the login
	 * payload.
	 */
	private String userIDSocial = null;
	
	// URLs
	private final static String urlChangePassword =  ConfigurationURL.URL_APPLI+"PasswordChange.jsp";
	/**
	 * Each endpoint is ConfigurationURL.URL_APPLI plus a path. services/login takes a JSON body
	 * and answers with a JSON envelope; the jsp pages and setCodePIN take one form field and
	 * report their outcome in resultCode/msg response headers.
	 */
	private final static String urlConnexion = ConfigurationURL.URL_APPLI+"services/login";
	private final static String urlSetCodePIN = ConfigurationURL.URL_APPLI+"setCodePIN";
	private final static String urlSms = ConfigurationURL.URL_APPLI+"GetAuthetificationCode.jsp";
	private final static String urlAuth = ConfigurationURL.URL_APPLI+"ConfirmDoubleAuthentification.jsp";
	
	// AjoutSponsor
	private final static String urlAddSponsor = ConfigurationURL.URL_APPLI+"config/setSponsor";
	
	// Mise à jour d'informations de l'utilisateur
	private final static String url_user_info = ConfigurationURL.URL_APPLI+"settings/user/update";
	
	/**
	 * Private so the only way to get an instance is getInstance.
	 */
	private UserManager(Resources ressouces) {
		this.ressources = ressouces;
	}
	
	/**
	 * Later calls ignore r and return the instance built on the first call, so its Resources never
	 * change afterwards.
	 */
	public static UserManager getInstance(Resources r) {
		if(userManager == null) {
			userManager = new UserManager(r);
		}
		return userManager;
	}
	
	/** Fonction pour initialiser les variable */
	private void initialize() {
		// Resets only the error map; responseConnexion, activationResponse and the social fields
		// keep their values across calls.
		error.clear();
	}
	
	/** Verifie l'identifiant saisi par l'utilisateur
	 * @param username
	 * @throws Exception 
	 */
	private void validateUsername(String username) throws Exception {
		// Null, empty or whitespace-only input fails with emptyUsername; callers store the message
		// under their own key.
		if(username == null || username.trim().isEmpty()) {
			throw new Exception(ressources.getString(R.string.emptyUsername));
		}
	}
	
	private void validatePassword(String password) throws Exception {
		if(password == null || (password != null && password.trim().isEmpty()) ) {
			throw new Exception(ressources.getString(R.string.emptyPassword));
		}
	}
	
	/**
	 * Trimmed length must be at least 3: "  ab " fails with password_length, while "abc" passes.
	 */
	private void validatePasswordChange(String password) throws Exception {
		if(password == null || (password != null && password.trim().isEmpty()) ) {
			throw new Exception(ressources.getString(R.string.remplir_champ));
		}
		
		if(password.trim().length() < 3) {
			throw new Exception(ressources.getString(R.string.password_length));
		}
	}

	/**
	 * Receives the macAddress argument of authentification; a blank value fails with imeiInvalide.
	 */
	private void validateImei(String imei) throws Exception {
		if(imei == null || (imei != null && imei.trim().length() == 0)) {
			throw new Exception(ressources.getString(R.string.imeiInvalide));
		}
	}
	
	/** Processus d'authentification */
	public boolean authentification(String username, String password, String macAddress, boolean isBySocialNetwork) {
		
		// Returns true only when the server answers HTTP 200 with an envelope errorCode of "200"
		// whose payload parses into ResponseConnexion; every other path returns false and leaves a
		// reason in the error map.
		boolean authent = false;
		initialize();
		// Clears the previously connected user up front, so a failed attempt leaves no user
		// connected.
		AppConfig.setConnectedUSer(null);
		
		// Controle de l'imei
		try { 
			// Each check records its message and carries on, so one call can report device,
			// username and password problems together; the device message goes straight into
			// errorDescrption.
			validateImei(macAddress);
		} catch(Exception e) {
			error.put("errorDescrption", e.getMessage());
		}
		
		//Verification de l'utilisateur.. 
		try {
			validateUsername(username);
		} catch(Exception e) {
			error.put("username", e.getMessage());
		}
		
		//Verification du password 
		if(!isBySocialNetwork) {
			try { 
				validatePassword(password);
			} catch(Exception e) {
				error.put("password", e.getMessage());
			}
		} else {
			// A social login skips the password check, and password takes the username's value,
			// which is what gets encoded below and later stored on the user.
			password = username;
		}
		
		// Processus d'authentification
		if(error.isEmpty()) {
			// Pessimistic defaults: if a generic exception is swallowed further down, the caller
			// still sees KO with unknowError.
			error.put("errorCode", "KO");
			error.put("errorDescrption", ressources.getString(R.string.unknowError));
			// Username, password and device id each pass through Password.coderMotDePass before
			// the object is serialised with Gson.
			AuthentificationInformations authentInfos
					= new AuthentificationInformations(
							Password.coderMotDePass(username),
							Password.coderMotDePass(password),
							Password.coderMotDePass(macAddress));   
			authentInfos.setFromFacebook(isBySocialNetwork);

			// Any exception from setting the social id is ignored, so a password login still goes
			// ahead.
			try {
				authentInfos.setUserID(userIDSocial);
			}catch (Exception e){

			}
			try {
				String request = new Gson().toJson(authentInfos);
				HttpRequest httpRequest;
				// The social request carries socialAccessToken, which stays null unless
				// loginByFaceBook or setSocialAccessToken set it beforehand.
				if(isBySocialNetwork){
					httpRequest = new HttpRequest()
							.connect(urlConnexion,false)
							.buildRequestBySocilaNetWork(socialAccessToken,request);
				}else{
					httpRequest = new HttpRequest()
							.connect(urlConnexion,false).buildRequest(request);
				}

				// A non-200 HTTP status returns at once with serverError, before the body is read.
				if(httpRequest.getConnexion().getResponseCode() != HttpURLConnection.HTTP_OK){
					error.put("errorCode", "KO");
					error.put("errorDescrption", ressources.getString(R.string.serverError));
					return authent;
				}

				responseConnexion = new ResponseConnexion();
				String result = httpRequest.getResponse();
				// The body is an envelope whose response field is itself a JSON string; that
				// string is parsed a second time into ResponseConnexion below.
				HttpDataResponse responseData =
						new Gson().fromJson(result, new TypeToken<HttpDataResponse<String>>(){}.getType());
				// Success is decided by the envelope errorCode, not the HTTP status; otherwise the
				// server's own description is passed on.
				if(responseData.getError().getErrorCode().equals("200")){
					try{
						responseConnexion = new Gson()
								.fromJson((String) responseData.getResponse(), new TypeToken<ResponseConnexion>(){}.getType());
						error.put("errorCode", "OK");
						error.put("errorDescrption", ressources.getString(R.string.connexionSuccess));

						// Invoked on the parsed response before it is published; its return value
						// is not used.
						responseConnexion.getListTypeCarteFromJson();

						// The stored password is what the user typed, except on the social path,
						// where a non-empty pwd from the server is decoded with
						// Password.decoderMdp and used instead.
						String pwd = password;

						if(isBySocialNetwork && responseConnexion.getPwd()!=null && !responseConnexion.getPwd().isEmpty())
							pwd = Password.decoderMdp(responseConnexion.getPwd());

						// Definir les informations relatives à l'utilisateur authentifié
						AppConfig.setConnectedUSer(responseConnexion);
						// responseConnexion itself becomes the connected user, and balance,
						// password and roles are copied onto it; changePassword later compares
						// against this stored password, and setCodePIN and activateAccount send
						// it.
						AppConfig.getConnectedUSer().setBalance(responseConnexion.getMwalletBalanceKey());
						AppConfig.getConnectedUSer().setPassword(pwd);
						AppConfig.getConnectedUSer().setRoles(responseConnexion.getListApplicationRole());
						//set tauxProduit
						AppConfig.setTauxProduit(responseConnexion.getTauxProduit());

						// affecter une instance du taux du jour
						AppConfig.setTauxUSDFCN(responseConnexion.getTauxFCN());
					}catch (Exception e){
						// A failure while parsing or publishing returns false with unknowError in
						// errorDescrption.
						e.printStackTrace();
						error.put("errorDescrption", ressources.getString(R.string.unknowError));
						return authent;
					}
					// Merchant data is optional: a failure is only logged and the login still
					// counts as successful.
					try {
						AppConfig.setMerchant(responseConnexion.getMarchands());
					}catch (Exception e){
						e.printStackTrace();
					}
					authent = true;
				}else{
					error.put("errorDescrption",responseData.getError().getErrorDescription());
				}
			} catch(ConnectException e) {
				// A refused connection reports serverUnvailable with the KO code set above.
				error.put("errorDescrption", ressources.getString(R.string.serverUnvailable));
			} catch(Exception e) {
				// Any other exception keeps the KO/unknowError defaults written at the start of
				// this block.
				e.printStackTrace();
			}
		} else { 
			// Validation failed: the field messages are already in the map and no request is sent.
			error.put("errorCode", "KO");
		}
		return authent;
	}
	
	/** Fournir la description de l'erreur si existante 
	 * @return Map<String,String>
	 */
	public Map<String, String> getError() {
		// Returns the live map, not a copy; the next workflow call clears and refills it.
		return error;
	}
	
	/**Retourner les information relatives à l'utilisateur connecté 
	 * @return ResponseConnexion
	 */
	public ResponseConnexion getResponseConnexion() {
		return responseConnexion;
	}
	
	/** Processus de l'oubli du mot de passe
	 * @param mListner instance
	 */
	public void forgotPassword(ILoginListener mListner,String username) {
		// Checks the username locally and sends nothing. On success it installs a bare User
		// holding only that username as the connected user, which resetPassword and resetPin read
		// next, then calls onForgotPassword(false). With a null listener no user is installed.
		initialize();
		try {  
			validateUsername(username);
		} catch (Exception e) {
			error.put("errorCode", "KO");
			error.put("errorDescrption", e.getMessage());
		}
		
		//Appeller la fonction du succès de listner
		if(error.isEmpty() && mListner != null) {
			User user = new User();
			user.setUsername(username);
			// Affecter l'instance de l'utilisateur
			AppConfig.setConnectedUSer(user);
			mListner.onForgotPassword(false);
		}	
	}
	
	public void resetPassword(Context context, Fragment fragment,
			String lastDigitNumphone, String pinRecovery, int stepProcess, int isBySMS, String newPassword) {
		// Does not clear the error map, so earlier entries remain alongside any added here.
		ResetPassword resetPass = null;
		
		// Step 0 builds the request without a new password; any other step includes newPassword.
		// Both read the connected user's username, so forgotPassword or a login must have set a
		// user, and the fragment must implement IReceiptCodeListner or the cast throws outside the
		// try.
		if(stepProcess == 0) {
			resetPass = new ResetPassword(context, (IReceiptCodeListner)fragment, AppConfig.getConnectedUSer().getUsername(), lastDigitNumphone, pinRecovery, String.valueOf(isBySMS));
		} else {
			resetPass = new ResetPassword(context, (IReceiptCodeListner)fragment, AppConfig.getConnectedUSer().getUsername(), lastDigitNumphone, pinRecovery, String.valueOf(isBySMS), newPassword);
		}
		
		try {   
			// setStepProcess, initialize and run are called in that order; any exception from them
			// is stored as KO with its message.
			resetPass.setStepProcess(stepProcess);
			resetPass.initialize();
			resetPass.run();
		} catch(Exception e) {
			error.put("errorCode", "KO");
			error.put("errorDescrption", e.getMessage());
		}
	}

	/**
	 * Same flow as resetPassword, but the construction sits inside the try, the request is flagged
	 * with setIsResetPin(true) and failures use errorCode KO_RESET_PIN so callers can tell PIN
	 * resets apart. For steps other than 0 the new PIN must pass validateCodePIN before run.
	 */
	public void resetPin(Context context, Fragment fragment,String lastDigitNumphone, String pwdRecovery, int stepProcess, int isBySMS, String newPassword) {
		ResetPassword resetPass = null;

		try {
			if(stepProcess == 0) {
				resetPass = new ResetPassword(context, (IReceiptCodeListner)fragment, AppConfig.getConnectedUSer().getUsername(), lastDigitNumphone, pwdRecovery, String.valueOf(isBySMS));
			} else {
				resetPass = new ResetPassword(context, (IReceiptCodeListner)fragment, AppConfig.getConnectedUSer().getUsername(), lastDigitNumphone, pwdRecovery, String.valueOf(isBySMS), newPassword);
				validateCodePIN(newPassword);
			}

			resetPass.setStepProcess(stepProcess);
			resetPass.setIsResetPin(true);
			resetPass.initialize();
			resetPass.run();
		} catch (Exception e) {
			error.put("errorCode", "KO_RESET_PIN");
			error.put("errorDescrption", e.getMessage());
		}
	}
	
	/** Recuperation des informations sur l'utilisateur s'il ce souvient de la connexion */
	public AuthentificationInformations stayConnected(Context context) {
		// Reads the JSON saved under AUTHENTIFICATION_INFO in the AUTHENTIFICATION preferences;
		// returns null when no preferences object is returned, nothing is stored or parsing fails.
		SharedPreferences preference = SharedPref.getSharedPreference(context, "AUTHENTIFICATION");
		AuthentificationInformations infos = null;
		
		if(preference != null) {
			try {
				infos = new Gson().fromJson(
						preference.getString("AUTHENTIFICATION_INFO", null), 
						new TypeToken<AuthentificationInformations>(){}.getType());
			} catch (Exception e) {
				e.printStackTrace(); 
			}
		}
		return infos;
	}
	
	/**
	 * A PIN needs more than 4 trimmed characters: "1234" fails with code_pin_size, "12345" passes;
	 * blank input fails first with code_PIN_non_saisi.
	 */
	private void validateCodePIN(String code) throws Exception {
		if(code == null || (code != null && code.trim().isEmpty())) {
			throw new Exception(ressources.getString(R.string.code_PIN_non_saisi));
		}
		if(code.trim().length()<=4){
			throw new Exception(ressources.getString(R.string.code_pin_size));
		}
	}
	
	/**
	 * Validates all three PINs, checks the old one against the connected user's PIN and that new
	 * equals confirmation, then delegates the request to setCodePIN; returns true only when that
	 * call succeeds.
	 */
	public boolean changeCodePIN(String oldCodePIN, String newCodePIN, String confirmCodePIN) {
		
		boolean isChanged = false;
		initialize();
		
		try { 
			validateCodePIN(oldCodePIN);
			// Values are trimmed only after they validate, so later comparisons see the trimmed
			// PIN.
			oldCodePIN = oldCodePIN.trim();
		} catch(Exception e) {
			error.put("errorCode", "KO");
			error.put("CODE_PIN", e.getMessage());
		}
		try { 
			validateCodePIN(newCodePIN); 
			newCodePIN = newCodePIN.trim();
		} catch(Exception e) {
			error.put("errorCode", "KO");
			error.put("NEW_CODE_PIN", e.getMessage());
		}
		try { 
			validateCodePIN(confirmCodePIN);
			confirmCodePIN = confirmCodePIN.trim();
		} catch(Exception e) {
			error.put("errorCode", "KO");
			// Messages about the confirmation PIN are stored under the OLD_CODE_PIN key.
			error.put("OLD_CODE_PIN", e.getMessage());
		}
		
		// Verification
		try { 
			// Compared with the PIN held by the connected user; an exception here is only logged
			// and the method continues to the next check.
			if(!oldCodePIN.equals(AppConfig.getConnectedUSer().getCodePin())) {
				error.put("errorCode", "KO");
				error.put("errorDescrption", ressources.getString(R.string.code_PIN_incorrect));
				return isChanged;
			}
		} catch(Exception e) { e.printStackTrace(); }
		// Mismatching new and confirmation PINs return at once with code_PIN_different.
		if(!newCodePIN.equals(confirmCodePIN)) {
			error.put("errorCode", "KO");
			error.put("errorDescrption", ressources.getString(R.string.code_PIN_different));
			return isChanged;
		}
		
		// Requête
		if(error.isEmpty()) {
			error.put("errorCode", "KO");
			if(setCodePIN(newCodePIN, confirmCodePIN)) {
				error.put("errorCode", "OK");
				error.put("errorDescrption", ressources.getString(R.string.SuccesChangePIN));
				isChanged = true;
			} else {
				error.put("errorDescrption", ressources.getString(R.string.ErrorChangePIN));
			}
		} else {
			error.put("errorDescrption", ressources.getString(R.string.ErrorChangePIN));	
		}
		
		return isChanged;
	}
	
	/**
	 * Validates the three fields, checks the old password against the one stored at login and that
	 * new equals confirmation, then posts the change; returns true only when the server's
	 * resultCode header is 200 or 201.
	 */
	public boolean changePassword(String oldPassword, String newPassword, String confirmPassword) {
		
		boolean isChanged = false;	
		initialize();
		
		try { 
			validatePasswordChange(oldPassword);
		} catch(Exception e) {
			error.put("errorCode", "KO");
			error.put("password", e.getMessage());
		}
		try { 
			validatePasswordChange(newPassword);
		} catch(Exception e) {
			error.put("errorCode", "KO");
			error.put("NEW_PASSWORD", e.getMessage());
		}
		try { 
			validatePasswordChange(confirmPassword);
		} catch(Exception e) {
			error.put("errorCode", "KO");
			error.put("CONFIRMATION_PASSWORD", e.getMessage());
		}
		
		// Verification
		if(error.isEmpty()) {
			// Exact comparison without trimming, although validation trimmed; "abc " does not
			// match a stored "abc".
			if(!oldPassword.equals(AppConfig.getConnectedUSer().getPassword())) {
				error.put("errorCode", "KO");
				error.put("errorDescrption", ressources.getString(R.string.incorrectPassword));
				return isChanged;
			}
			if(!newPassword.equals(confirmPassword)) {
				error.put("errorCode", "KO");
				error.put("errorDescrption", ressources.getString(R.string.passwordDifferent));
				return isChanged;
			}
			
			// Requête
			try {
				
				// Token, login, old and new passwords form one JSON object, which passes through
				// Password.coderMotDePass and is sent as the single form field jsonpasswordchange.
				JSONObject data = new JSONObject();
				data.put("token", AppConfig.getConnectedUSer().getToken());
				data.put("login", AppConfig.getConnectedUSer().getUsername());
				data.put("pwd", oldPassword);
				data.put("pwdNew", newPassword);
				
				// Recuperation de la requête codée
				String encryptedData = Password.coderMotDePass(data.toString()); 
				
				// Création de la requête
				List<NameValuePair> parameters = new ArrayList<NameValuePair>();
				parameters.add(new BasicNameValuePair("jsonpasswordchange", encryptedData));
				try {
					HttpRequest httpRequest = new HttpRequest().connect(urlChangePassword, false).buildRequest(parameters);
					int responseCode = httpRequest.getConnexion().getResponseCode();
					// HTTP 200 alone is not success: the outcome comes from the resultCode and msg
					// response headers.
					if(responseCode == HttpURLConnection.HTTP_OK) {
						// Affectation d'info sur l'erreur
						error.put("errorCode", "KO");
						error.put("errorDescrption", String.valueOf(responseCode));
						
						// Recuperation de l'entête
						String resultCode = httpRequest.getConnexion().getHeaderField("resultCode");
						String msg = httpRequest.getConnexion().getHeaderField("msg");
						
						if(resultCode.equals("200") || resultCode.equals("201")) {
							error.put("errorCode", "OK");
							error.put("errorDescrption", msg);
							isChanged = true;
						} else {
							error.put("errorDescrption", msg);
							error.put("errorCode", "KO");
						}	
					} else {
						//affecter le code de l'erreur
						error.put("errorCode", "KO");
						error.put("errorDescrption", String.valueOf(responseCode));
					}
				} catch(ConnectException e) {
					// A refused connection sets only the description; errorCode keeps whatever an
					// earlier step stored.
					error.put("errorDescrption", ressources.getString(R.string.serverUnvailable));
				} catch (Exception e) {
					error.put("errorCode", "KO");
					error.put("errorDescrption", ressources.getString(R.string.networkProbleme));
				}
			} catch(Exception e) { 
				e.printStackTrace(); 
				error.put("errorCode", "KO");
				error.put("errorDescrption", ressources.getString(R.string.unknowError));
			}
			
		} else {
			error.put("errorDescrption", ressources.getString(R.string.ErrorChangePassword));	
		}
		
		return isChanged;
	}
	
	/**
	 * Clears the map, validates both PINs (null gives code_PIN_non_saisi), requires them equal,
	 * then posts token, login, the stored password and the PIN as the field setCodePIN. On a 200
	 * or 201 resultCode the connected user's PIN is also updated locally, so later changeCodePIN
	 * checks use it.
	 */
	public boolean setCodePIN(String codePin, String confirmationCodePIN) {
		boolean isChanged = false;
		error.clear();
		try { 
			if(codePin != null) {
				validateCodePIN(codePin); 
			} else {
				error.put("NEW_CODE_PIN", ressources.getString(R.string.code_PIN_non_saisi));
			}
		} catch(Exception e) { 
			error.put("NEW_CODE_PIN", e.getMessage()); 
		}
		
		try { 
			if(confirmationCodePIN != null) {
				validateCodePIN(confirmationCodePIN); 
			} else {
				error.put("OLD_CODE_PIN", ressources.getString(R.string.code_PIN_non_saisi));
			}
		} catch(Exception e) { 
			error.put("OLD_CODE_PIN", e.getMessage()); 
		}

		// Verification
		if(codePin != null && confirmationCodePIN != null  && !codePin.equals(confirmationCodePIN)) {
			error.put("errorDescrption", ressources.getString(R.string.code_PIN_different));
		}
		
		if(error.isEmpty()) {
			error.put("errorCode", "KO");
			
			JSONObject data;
			try {
				data = new JSONObject();
				data.put("token", AppConfig.getConnectedUSer().getToken());
				data.put("login", AppConfig.getConnectedUSer().getUsername());
				data.put("pwd", AppConfig.getConnectedUSer().getPassword());
				data.put("codePin", codePin);
			} catch(Exception e) {
				e.printStackTrace();
				// A failure building the JSON returns false with a fixed French message and
				// errorCode KO.
				error.put("errorDescrption", "Erreur de conversion");
				return isChanged;
			}
			
			String encryptedData = Password.coderMotDePass(data.toString()); 
			
			// Creer la reuête
			List<NameValuePair> parameters = new ArrayList<NameValuePair>();
			parameters.add(new BasicNameValuePair("setCodePIN", encryptedData));
			
			try {
				HttpRequest httpRequest = new HttpRequest().connect(urlSetCodePIN, false).buildRequest(parameters);
				int responseCode = httpRequest.getConnexion().getResponseCode();
				
				if(responseCode == HttpURLConnection.HTTP_OK) {
					// Recuperation de l'entête
					String resultCode = httpRequest.getConnexion().getHeaderField("resultCode");
					String msg = httpRequest.getConnexion().getHeaderField("msg");
				
					if(resultCode.equals("200") || resultCode.equals("201")) {
						// The local PIN is updated only after the server accepts it.
						AppConfig.getConnectedUSer().setCodePin(codePin);
						error.put("errorCode", "OK");
						error.put("errorDescrption", ressources.getString(R.string.SuccesSetCodePIN));
						
						isChanged = true;
					} else {
						error.put("errorDescrption", msg);
						error.put("errorCode", "KO");
					}	
				} else {
					// Other HTTP statuses leave errorCode KO and report the numeric status.
					error.put("errorDescrption", "Error code : "+String.valueOf(responseCode));
				}
			} catch(Exception e) { 
				e.printStackTrace(); 
				error.put("errorDescrption", ressources.getString(R.string.unknowError));
			}
			
		} else {
			error.put("errorCode", "KO");
			// Keeps a specific message such as code_PIN_different when one was recorded, otherwise
			// falls back to ErrorSetCodePIN.
			if(error.get("errorDescrption") == null || (error.get("errorDescrption") != null && error.get("errorDescrption").trim().isEmpty())) 
				error.put("errorDescrption", ressources.getString(R.string.ErrorSetCodePIN));	
		}
		
		return isChanged;
	}
	
	/** Controle de l'avenue de résidence */
	public void controlAvenue(String avenue) throws ValueDataException {
		// The control methods throw ValueDataException with a localized message instead of filling
		// the error map; register calls them in sequence and stops at the first failure. Only null
		// or empty fails, since no trim is applied: "   " passes.
		if(avenue == null || (avenue != null && avenue.isEmpty())) 
			throw new ValueDataException(ressources.getString(R.string.avenueNonSaisi));
	}
	
	/** Controle de la commune de résidence */
	public void controlCommune(String Commmune) throws ValueDataException {
		if(Commmune == null || (Commmune != null && Commmune.isEmpty())) 
			throw new ValueDataException(ressources.getString(R.string.communeNonSaisie));
	}
	
	/** Controle de la ville de résidence */
	public void controlVille(String ville) throws ValueDataException {
		if(ville == null || (ville != null && ville.isEmpty())) 
			throw new ValueDataException(ressources.getString(R.string.villeNonSaisie));
	}
	
	/** Controle du numero figurant dans l'adresse */
	public void controlNumero(String numero) throws ValueDataException {
		if(numero == null || (numero != null && numero.isEmpty())) 
			throw new ValueDataException(ressources.getString(R.string.numberNonRenseigner));
	}
	
	/** Controle de l'adresse email */
	public void controlEmail(String email) throws ValueDataException {
		try {
			if(email  == null  ||  (email != null && email.isEmpty()) || (email != null && !email.contains("@"))) 
				throw new ValueDataException(ressources.getString(R.string.emailIncorrect));
			else {
				String[]emailPart =  email.split("@");
				if(emailPart.length < 2 || !emailPart[1].contains("."))
					throw new ValueDataException(ressources.getString(R.string.emailIncorrect));
			}	
		} catch(ValueDataException e) {
			throw new ValueDataException(e.getMessage());
		}
	}
	
	/** Controle du pays de résidence */
	public void controlCountry(String country) throws ValueDataException {
		// The value "0" counts as no country selected.
		if(country == null || (country != null && country.isEmpty()) || (country != null && country.equals("0"))) 
			throw new ValueDataException(ressources.getString(R.string.countryNotSelected));
	}
	
	/** Controle du nom de l'utilisateur */
	public void controlNom(String nom) throws ValueDataException {
		if(nom == null || (nom != null && nom.isEmpty())) 
			throw new ValueDataException(ressources.getString(R.string.nomNonRenseigner));
	}
	
	/** Controler la date de naissance */
	public void controlDateNaissance(String strbirthdate) throws ValueDataException {
		// Expects day/month/year separated by '/'. Age is the year difference, minus one if this
		// year's birthday has not come yet: day 15 of month 6 with today day 10 of month 6 and a
		// year difference of 18 gives 17, so mineur is thrown.
		if(strbirthdate == null) 
			throw new ValueDataException(ressources.getString(R.string.dateNaissanceNonRenseigner));
		else if(strbirthdate != null){
			String parts[] = strbirthdate.split("/");
			int day = Integer.valueOf(parts[0]);
			int month = Integer.valueOf(parts[1]);
			int year = Integer.valueOf(parts[2]);
			Calendar currentCal = Calendar.getInstance();
			int currentYear = currentCal.get(Calendar.YEAR);
			int age = currentYear - year;
			// Calendar.MONTH is zero-based, so 1 is added to compare with the month typed by the
			// user.
			int currentMonth = currentCal.get(Calendar.MONTH) + 1;
			if(currentMonth < month || (currentMonth == month && currentCal.get(Calendar.DAY_OF_MONTH) < day))
				age--;
			
			if(age < 18){
				throw new ValueDataException(ressources.getString(R.string.mineur));
			}
		}
	}
	
	/** Controler la date de naissance */
	public void controlDateNaissance(Calendar strbirthdate, String sex) throws ValueDataException {
		// Adds 18 years to a clone, leaving the caller's Calendar unchanged; if now is before that
		// date the message depends on sex: M gives mineurM, F gives mineurF (case-insensitive),
		// and null, empty or any other value gives mineur.
		if(strbirthdate == null) 
			throw new ValueDataException(ressources.getString(R.string.dateNaissanceNonRenseigner));
		else if(strbirthdate != null){
			Calendar currentCal  = Calendar.getInstance();			
			Calendar majorite = (Calendar) strbirthdate.clone();
			majorite.add(Calendar.YEAR, 18);
			
			if(currentCal.before(majorite)){
				if(sex == null || (sex != null && sex.isEmpty()))
					throw new ValueDataException(ressources.getString(R.string.mineur));
				
				if(sex.equalsIgnoreCase("M"))
					throw new ValueDataException(ressources.getString(R.string.mineurM));
				if(sex.equalsIgnoreCase("F"))
					throw new ValueDataException(ressources.getString(R.string.mineurF));
				throw new ValueDataException(ressources.getString(R.string.mineur));
				
			}
		}
	}
	
	public Boolean register(User user) {
		
		// Returns true only when every control passes and the server's resultCode header is 200 or
		// 201; the form is posted to asyncEnregistrement.jsp under URL_COMMONINTERFACE.
		boolean isCreated = false;
		error.clear();
		
		try {
			
			// Verification du nom
			controlNom(user.getNom());
			
			// Verification du prenom
			controlNom(user.getPrenom());
			
			// Verification de la date de naissance
			controlDateNaissance(user.getBirthday());
			
			// Verification du pays
			controlCountry(user.getPrefixePays());
			
			// Verification du numero telephone principal 
			AppUtility.isCorrectPhoneNumber(user.getPrefixePays(), user.getNumPhone(),ressources);
			
			// Verification de l'email
			controlEmail(user.getEmail());
			
			// Verification du numero de la maison
			controlNumero(user.getNumAdress());
			
			//Verification de l'avenue où réside l'utilisateur
			controlAvenue(user.getAvenue());
			
			// Verification de la commune
			controlCommune(user.getCommune());

			// Verification de la ville
			controlVille(user.getVille());

			// Verification du numero telephone secondaire
			AppUtility.isCorrectPhoneNumber(user.getPrefixPaysRecovery(), user.getNumPhoneRecovery(),ressources);
			
		} catch(Exception e) { 
			// The first failing control's message, from a ValueDataException or any other
			// exception, becomes errorDescrption and no request is sent.
			e.printStackTrace();
			error.put("errorDescrption", e.getMessage());
		}
		
		// Processus
		if(error.isEmpty()) {
			error.put("errorCode", "KO");
			
			// Iscription
			List<NameValuePair>parameters = new ArrayList<NameValuePair>();
			parameters.add(new BasicNameValuePair("nom", Utils.toUppercaseForDB(user.getNom())));
			// The imei field is filled from AppConfig.getUuid(), not from the user object.
			parameters.add(new BasicNameValuePair("imei", AppConfig.getUuid()));
			parameters.add(new BasicNameValuePair("prenom", Utils.toUppercaseForDB(user.getPrenom())));
			parameters.add(new BasicNameValuePair("email", user.getEmail()));
			// The email is sent both as email and as login.
			parameters.add(new BasicNameValuePair("login", user.getEmail()));
			parameters.add(new BasicNameValuePair("numPhone",AppUtility.convertPhoneNumber(user.getPaysPrefix(), user.getNumPhone())));
			parameters.add(new BasicNameValuePair("numPhoneRecovery",AppUtility.convertPhoneNumber(user.getPrefixPaysRecovery(), user.getNumPhoneRecovery())));
			parameters.add(new BasicNameValuePair("ville",Utils.toUppercaseForDB(user.getVille())));
			parameters.add(new BasicNameValuePair("avenue",Utils.toUppercaseForDB(user.getAvenue())));
			parameters.add(new BasicNameValuePair("numAdress",user.getNumAdress()));
			parameters.add(new BasicNameValuePair("commune",user.getCommune()));
			parameters.add(new BasicNameValuePair("quartier",user.getQuartier()));
			parameters.add(new BasicNameValuePair("gender",user.getGender()));
			parameters.add(new BasicNameValuePair("birthday",user.getBirthday()));
			//ajoute FACEBOOK
			parameters.add(new BasicNameValuePair("isFromFacebook",user.isFromFacebook()?"1":"0"));
			if(user.isFromFacebook()){
				parameters.add(new BasicNameValuePair("passwordFaceBook",Password.coderMotDePass(user.getPassword())));
			}

			new Gson().toJson(user);

			try {
				HttpRequest httpRequest = new HttpRequest()
				 .connect(ConfigurationURL.URL_COMMONINTERFACE +"asyncEnregistrement.jsp", false)
						.buildRequest(parameters);

				int responseCode = httpRequest.getConnexion().getResponseCode();
				
				if(responseCode == HttpURLConnection.HTTP_OK) {
					// Recuperation de l'entête
					String resultCode = httpRequest.getConnexion().getHeaderField("resultCode");
					String msg = httpRequest.getConnexion().getHeaderField("errMsg");
					// On 200 or 201 the server returns the generated password (mdp), id and login
					// in headers; they are copied to a fresh responseConnexion and to the user,
					// which becomes the connected user for getActivationCode and activateAccount.
					if(resultCode.equals("200") || resultCode.equals("201")) {
						//Fetcher le mot de passe et le login.
						responseConnexion = new ResponseConnexion();
						responseConnexion.setPassword(httpRequest.getConnexion().getHeaderField("mdp"));
						responseConnexion.setUsername(httpRequest.getConnexion().getHeaderField("id"));
						responseConnexion.setLogin(httpRequest.getConnexion().getHeaderField("login"));
						user.setPassword(httpRequest.getConnexion().getHeaderField("mdp"));
						user.setUsername(httpRequest.getConnexion().getHeaderField("id"));
						user.setLogin(httpRequest.getConnexion().getHeaderField("login"));
						AppConfig.setConnectedUSer(user);
						isCreated = true;
						error.put("errorCode", "OK");
						error.put("errorDescrption",  ressources.getString(R.string.successAccountCreation));
					} else {
						// A refused registration keeps errorCode KO and passes on the errMsg
						// header.
						error.put("errorDescrption", msg);
					}	
				} else {
					error.put("errorCode", "KO");
					error.put("errorDescrption", "Error code : "+String.valueOf(responseCode));
				}
			} catch(ConnectException e) {
				error.put("errorDescrption", ressources.getString(R.string.serverUnvailable));
			} catch(Exception e) {
				e.printStackTrace();
				error.put("errorDescrption", ressources.getString(R.string.unknowError));
			}
		}

		return isCreated;
	}
	
	/**
	 * Asks the server to text an activation code to the connected user's phone; returns true when
	 * the server reports the code as sent.
	 */
	public Boolean getActivationCode() {
		error.clear();
		boolean codeGenerated = false;
		error.put("errorCode", "KO");
		try {
			// Creation du Json
			JSONObject data = new JSONObject();
			data.put("token", AppConfig.getConnectedUSer().getToken());
			data.put("login", AppConfig.getConnectedUSer().getUsername());
			// Retirer le + devant le numero
			data.put("numPhone", AppConfig.getConnectedUSer().getNumPhone().replace("+", ""));

			// Requête
			String request = Password.coderMotDePass(data.toString());
			List<NameValuePair> parameters = new ArrayList<NameValuePair>(); 
			parameters.add(new BasicNameValuePair("jsongetauthentification", request));
    		
    	    HttpRequest httpRequest = new HttpRequest().connect(urlSms, false).buildRequest(parameters);
    	    int codeHHTPRequest = httpRequest.getConnexion().getResponseCode();
    	    
    	    if(codeHHTPRequest == HttpURLConnection.HTTP_OK) {
	    	    String msg = httpRequest.getConnexion().getHeaderField("msg");
	    	   
				// The msg header OK means the request was handled; the json header then carries
				// statutCode and an optional messageText.
				if(msg != null && msg.equals("OK"))   {
		    	    httpRequest.getConnexion().getHeaderField("jsoncode");
		    	    String json = httpRequest.getConnexion().getHeaderField("json");
		    	    JSONObject activation = new JSONObject(json);
		    	    activationResponse = new SmsEnvoi(
    	    				activation.getString("statutCode"),
    	    				activation.has("messageText")?activation.getString("messageText"):null);
		    	    	
		    	    // Verification du code
		    	    if(activationResponse.getStatutCode().equals("200")) {
		    	    	// Status "200" means the SMS was sent.
		    	    	codeGenerated = true;
		    	    	error.put("errorCode", "OK");
		    	    	error.put("errorDescrption", ressources.getString(R.string.activationCode));
		    	    } else {
		    	    	// Any other status still counts as sent when messageText is absent or the
		    	    	// literal text "null"; only a real message text marks failure.
		    	    	if(activationResponse.getMessageText() != null && !activationResponse.getMessageText().equals("null")) {
		    	    		error.put("errorCode", "KO");
		    	    		error.put("errorDescrption", ressources.getString(R.string.activationSmsCodeError));
 		    	    	} else {
 		    	    		codeGenerated = true;
		    	    	    error.put("errorCode", "OK");
		    	    	    error.put("errorDescrption", ressources.getString(R.string.activationCode));
		    	    	}
		    	    }
				} else {
					// activationResponse is still set on this path, so getActivationResponse
					// reports KO with activationCodeError.
					activationResponse = new SmsEnvoi("KO", ressources.getString(R.string.activationCodeError));
					error.put("errorCode", "KO");
 	    	    	error.put("errorDescrption", ressources.getString(R.string.activationCodeError));
				}
    	    } else {
    	    	error.put("errorDescrption", "ErrorCode : "+codeHHTPRequest);
    	    }
    	} catch(Exception e) {
    		// Any exception, including a missing json header or statutCode field, ends with
    		// activationCodeError and false.
    		error.put("errorDescrption", ressources.getString(R.string.activationCodeError));
    	}
		
		return codeGenerated;
	}
	
	public SmsEnvoi getActivationResponse() {
		return activationResponse;
	}
	
	/**
	 * Posts the code with token, login and the stored password (as newPwd) under
	 * jsondoubleauthentification; a blank code fails with actiovationCodeNonFournit and no request
	 * is sent.
	 */
	public Boolean activateAccount(String activationcode) {
		boolean isActivated = false;
		error.clear();
		
		try {
			
			if(activationcode == null || (activationcode != null && activationcode.isEmpty())) {
				throw new Exception(ressources.getString(R.string.actiovationCodeNonFournit));
			}
		} catch(Exception e) {
			error.put("errorDescrption", e.getMessage());
		}
		
		if(error.isEmpty()) {
			error.put("errorCode", "KO");
			
			try {
				JSONObject data = new JSONObject();
				data.put("token", AppConfig.getConnectedUSer().getToken());
				data.put("login", AppConfig.getConnectedUSer().getUsername());
				data.put("code", activationcode);
				data.put("newPwd", AppConfig.getConnectedUSer().getPassword());
				
				// Requête
				String request = Password.coderMotDePass(data.toString());
				List<NameValuePair> parameters = new ArrayList<NameValuePair>(); 
				parameters.add(new BasicNameValuePair("jsondoubleauthentification", request));
	    		
	    	    HttpRequest httpRequest = new HttpRequest().connect(urlAuth, false).buildRequest(parameters);
	    	    int codeHHTPRequest = httpRequest.getConnexion().getResponseCode();
	    	    
	    	    if(codeHHTPRequest == HttpURLConnection.HTTP_OK) {
		    	    String msg = httpRequest.getConnexion().getHeaderField("msg");
		    	    // The msg header is copied into errorDescrption whatever the result.
		    	    error.put("errorDescrption", msg);
		    	    String responseCode = httpRequest.getConnexion().getHeaderField("resultCode");
		    	    // Only resultCode "200" activates; any other value, 201 included, leaves
		    	    // errorCode KO and false.
		    	    if(responseCode.equals("200")) {
		    	    	error.put("errorCode", "OK");
		    	    	isActivated = true;
		    	    }
	    		} else {
	    			error.put("errorDescrption", "Error code : "+codeHHTPRequest);
	    		}
	    	} catch(Exception e) {
	    		e.printStackTrace();
	    		error.put("errorDescrption", ressources.getString(R.string.unknowError));
	    	}
		} else {
			error.put("errorCode", "KO");
		}
		
		return isActivated;
	}

	/**
	 * Returns at once; the Graph callback later fills a User from the fields requested below. On a
	 * usable response it records userIDSocial and, when mListener is non-null, sets
	 * socialAccessToken and calls mListnerOnsuccess.loginToPOS(user); otherwise
	 * mListener.onFacebookRegister gets the still-empty user. JSON, null-pointer and parse
	 * exceptions inside the callback are swallowed, so then neither listener is called.
	 */
	public void loginByFaceBook(LoginResult loginResult, final ILoginListener mListener,
			final ILoginListener.IFacebookSuccessLoggedIn mListnerOnsuccess) {
		final User user = new User();
		GraphRequest request = GraphRequest.newMeRequest(
				loginResult.getAccessToken(),
				new GraphRequest.GraphJSONObjectCallback() {
					
					@Override
					public void onCompleted(JSONObject me, GraphResponse response) {
						try{
							if(response != null && response.getJSONObject() != null){
								response.toString();
								userIDSocial = response.getJSONObject().has("id")?response.getJSONObject().getString("id"):null;
								user.setIdFacebook(userIDSocial);
								user.setEmail(response.getJSONObject().has("email")?response.getJSONObject().getString("email"):null);
								user.setPrenom(response.getJSONObject().has("first_name")?response.getJSONObject().getString("first_name"):null);
								user.setNom(response.getJSONObject().has("last_name")?response.getJSONObject().getString("last_name"):null);
								user.setGender(response.getJSONObject().has("gender")?response.getJSONObject().getString("gender"):null);
								//chaine ville, pays
								String chaineLocalisation = response.getJSONObject().has("location")?response.getJSONObject().getJSONObject("location").getString("name"):null;
								if(chaineLocalisation != null && chaineLocalisation.contains(",")){
									user.setVille(chaineLocalisation.split(",")[0].trim());
									user.setLibellePaysOr(chaineLocalisation.split(",")[1].trim());
									// Only an exact case-insensitive match of this location string
									// sets the +243 prefix.
									if(chaineLocalisation.equalsIgnoreCase("Kinshasa, Congo")){
										user.setPrefixePays("+243");
									}
								}
								// The account password is built from first name and Facebook id:
								// first name X and id 123 give X_fb_123; this is what register
								// later sends as passwordFaceBook.
								user.setPassword((user.getPrenom() +"_fb_"+ user.getIdFacebook()));
								user.setFromFacebook(true);
								//la date de naissance;
								if(response.getJSONObject().has("birthday")){
									// The birthday passes through AppUtility.convertDate; a
									// ParseException there abandons the callback with no listener
									// call.
									String date = AppUtility.convertDate(response.getJSONObject().getString("birthday"));
									user.setBirthday(date);
								}
								//call back
								if(mListener != null){
									socialAccessToken = "Facebook"+loginResult.getAccessToken().getToken();
									mListnerOnsuccess.loginToPOS(user);
								}
							}else{
								if(mListener != null){
									mListener.onFacebookRegister(user);
								}
							}
						}catch (JSONException e){
						} catch(NullPointerException e){
						} catch (ParseException e) {
						}
					}

				});
		Bundle parameters = new Bundle();
		// Graph fields asked for; any missing field leaves the matching user property null.
		parameters.putString("fields", "id,email,first_name,last_name,middle_name,name,gender,location,birthday,address");
		request.setParameters(parameters);
		request.executeAsync();
	}

	/**
	 * Sends the connected user's fpid and the given code as JSON through doRequest with the stored
	 * authentication infos; returns true only for HTTP 200 with envelope errorCode "200".
	 */
	public boolean addMySponsor(String code_fid) {
		// SponsorAddRequest
		boolean isSaved = false; 
		try {
			
			// Nettoyage
			if(!error.isEmpty())
				error.clear();
	
			// Creation de l'objet SponsorAddRequest
			SponsorAddRequest entity = new SponsorAddRequest();
			entity.setPosid(AppConfig.getConnectedUSer().getFpid());
			entity.setCodeFID(code_fid);
			
			// Conversion Objet ==> json
			String json = new Gson().toJson(entity);
			
			// Création de la requête
			HttpRequest httpRequest = new HttpRequest()
					.connect(urlAddSponsor, false)
					.doRequest(AppConfig.getAuthentificationInfos(), json);
			
			int codeHTTP = httpRequest.getConnexion().getResponseCode();
	    	 
	    	if(codeHTTP == HttpURLConnection.HTTP_OK) { 
	    		HttpDataResponse responseData = new Gson()
		    		   .fromJson(httpRequest.getResponse(), new TypeToken<HttpDataResponse>(){}.getType()); 
		    		
		    	// A refused sponsor passes the server's own code and description to the caller; a
		    	// non-200 HTTP status returns false without adding any entry.
		    	if(responseData.getError().getErrorCode().equals("200")) {
		    		isSaved = true;
		    	} else { 
		    		error.put("errorCode", responseData.getError().getErrorCode());
		    		error.put("errorDescrption", responseData.getError().getErrorDescription());
		    	}
	    	}
	    	
		} catch(Exception e) {
			// Local failures use code 450 to tell them apart from server codes.
			error.put("errorCode", "450");
			error.put("errorDescrption", ressources.getString(R.string.unknowError));
		}
		return isSaved;
	}
	
	
	/**
	 * Sauvegarde d'un compte mobile money de l'utilisateur
	 * @param context
	 * @param myMobileMoneyAccount
	 * @return false si le compte existe déjà
	 */
	public boolean saveMyMobileMoneyAccount(Context context, MyMobileMoneyAccount myMobileMoneyAccount) {
		
		// Returns true when the account was inserted or when the account is null (nothing is
		// done); false when a row with the same mobileType and phone exists or an exception
		// occurs.
		boolean isSaved = true;
		
		try {
			
			if(!error.isEmpty())
				error.clear();
			
			_myMobileMoneyAccount = myMobileMoneyAccount;
			
			if(myMobileMoneyAccount != null) {
				Cursor cursor = context.getContentResolver().query(
						ProductContactProvider.CONTENT_FLASH_MOBILE_MONEY_URI, 
						null,
						"mobileType=? and phone=?",
						new String[]{myMobileMoneyAccount.getMobileType(), myMobileMoneyAccount.getPhone()},
						"mobileType");
				// The count is read before the cursor is closed; a null cursor counts as no
				// existing row.
				boolean exists = cursor != null && cursor.getCount() > 0;
				if(cursor != null)
					cursor.close();
				if(exists) {
					isSaved = false;
				} else {
					ContentValues data = new ContentValues();
					data.put("phone", myMobileMoneyAccount.getPhone());
					data.put("mobileType", myMobileMoneyAccount.getMobileType());
					// The merchant flag is stored as 1 or 0, and the row is inserted already
					// marked isSynced = 1.
					data.put("accountType", myMobileMoneyAccount.getMerchant() ? 1 : 0);
					data.put("isSynced", 1);
					context.getContentResolver().insert(ProductContactProvider.CONTENT_FLASH_MOBILE_MONEY_URI, data);
					Log.d("::Savee::","M Money");
				}
				
			} 
		} catch (Exception e) {
			isSaved = false;
			Log.d("::Save error::",e.getMessage());
			error.put("errorCode", "450");
			error.put("errorDescrption", ressources.getString(R.string.errorOccured));
		}
		
		return isSaved;
	}
	
	/**
	 * Mise à jour des informations de l'utilisateur
	 * @param nom
	 * @param prenom
	 * @param birthday
	 * @param image
	 * @param idTypeCarte
	 * @param useRegula
	 * @return true si la mise à jour a réussi
	 */
	public boolean updateUserInfo(
			String nom, 
			String prenom, 
			String birthday,
			String image,
			long idTypeCarte,
			boolean useRegula
			) {
		
		// Sends nom, prenom, birthday, card type id, image and useRegula with the connected user's
		// fpid as JSON through builRequest; on envelope code "200" the string response becomes the
		// connected user's statusInfo and the method returns true.
		boolean isSucces = false;
		try {
			
			// Netoyer la liste des erreurs à chaque fois qu'ona le besoin.
			if(!error.isEmpty())
				error.clear();
			
			// Instance de la class UserUpdaterEntity
			UserUpdaterEntity entity = new UserUpdaterEntity();
			entity.setNom(nom);
			entity.setPrenom(prenom);
			entity.setBirthday(birthday);
			entity.setIdTypeCarteID(idTypeCarte);
			entity.setImage(image);
			entity.setUseRegula(useRegula);
			entity.setFpid(AppConfig.getConnectedUSer().getFpid());
			
			String json = new Gson().toJson(entity); 
			
			// Requete
			HttpRequest httpRequest = new HttpRequest()
					.connect(url_user_info, false)
					.builRequest(AppConfig.getAuthentificationInfos(), json);
			
			int codeHttp = httpRequest.getConnexion().getResponseCode();
			
			// Non-200 HTTP statuses map to 450/errorOccured; a server refusal passes its own code
			// and description.
			if(codeHttp == HttpURLConnection.HTTP_OK) {
				
				String resultat = httpRequest.getResponse();
				HttpDataResponse responseData =
						new Gson().fromJson(resultat, new TypeToken<HttpDataResponse<String>>(){}.getType());
				
				// Controle de la réponse
				if(responseData.getError().getErrorCode().equalsIgnoreCase("200")) {
					AppConfig.getConnectedUSer().setStatusInfo((String)responseData.getResponse());
					isSucces = true;
				} else {
					error.put("errorCode", responseData.getError().getErrorCode());
					error.put("errorDescrption", responseData.getError().getErrorDescription());
				} 
			} else {
				error.put("errorCode", "450");
				error.put("errorDescrption", ressources.getString(R.string.errorOccured));
			}
		} catch (SocketTimeoutException e) {
			// Timeouts and refused connections share lbl_error_connexion; any other exception
			// gives unknowError, all with code 450.
			error.put("errorCode", "450");
			error.put("errorDescrption", ressources.getString(R.string.lbl_error_connexion));
		} catch (ConnectException e) {
			error.put("errorCode", "450");
			error.put("errorDescrption", ressources.getString(R.string.lbl_error_connexion));
		} catch (Exception e) {
			error.put("errorCode", "450");
			error.put("errorDescrption", ressources.getString(R.string.unknowError));
		}
		
		return isSucces;
	}
	
	/**
	 * Holds the value loginByFaceBook stores or a caller sets; authentification reads the field
	 * directly.
	 */
	public String getSocialAccessToken() {
		return socialAccessToken;
	}

	public void setSocialAccessToken(String socialAccessToken) {
		this.socialAccessToken = socialAccessToken;
	}

	/**
	 * Holds the Facebook id recorded by the Graph callback, or the value a caller set.
	 */
	public String getUserIDSocial() {
		return userIDSocial;
	}

	public void setUserIDSocial(String userIDSocial) {
		this.userIDSocial = userIDSocial;
	}
}
