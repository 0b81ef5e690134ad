/*
 * Validates and posts a purchase for a phone number, amount and currency on behalf of the
 * connected user. passerAchatUnite checks amount, currency and PIN, builds a Telco record from the
 * user's credentials, encodes its JSON with Password.coderMotDePass and posts it as a form field;
 * the result code, message and resulting record come back in response headers. The shared instance
 * keeps the last outcome in an error map and the returned Telco, read afterwards through getError
 * and getTelcoResponse. getAmountToSend converts an amount with the app's configured rates.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Telco;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class TelcoController {

	/**
	 * Single shared instance; the Resources from the first getInstance call are kept.
	 */
	private static TelcoController telcoController;
    private Telco telco;
	
	private String url =ConfigurationURL.URL_APPLI+ "telco/etopup/send/run.do";
	private Resources resources=null;
	/**
	 * Entries use the keys "errorCode" and "errorDescrption"; callers must read them with those
	 * exact keys.
	 */
	private Map<String, String> error=new HashMap<String, String>();
	
	
	
	
	private TelcoController(Resources resources) {
		super();
		this.resources = resources;
	}
	public static TelcoController getInstance(Resources resources){
		if(telcoController==null)
			telcoController=new TelcoController(resources);
		return telcoController;
	}
	/**
	 * Checks the number against rules for the connected user's origin country id: id "1" requires
	 * exactly 10 characters and a pass from AppUtility.isCorrectPhoneNumber, id "2" is always
	 * rejected, and any other id passes after the non-blank check.
	 */
	public void controlPhoneNumber(String phoneNumber)throws ValueDataException {
		if(phoneNumber==null || phoneNumber.trim().isEmpty())
			throw new ValueDataException(resources.getString(R.string.phoneNoSaisi));
		String phone =phoneNumber.trim();
		switch(AppConfig.getConnectedUSer().getIdPaysOr()){
		
		case "1":

			// Length is measured after trimming, so a 9- or 11-character number fails.
			if(phone!=null && ((phone.trim().length()<10 || phone.trim().length()>10)))
				throw new ValueDataException(resources.getString(R.string.numberIncorrect));	
			if(!AppUtility.isCorrectPhoneNumber(AppConfig.getConnectedUSer().getIdPaysOr() , phone))
					throw new ValueDataException(resources.getString(R.string.numberIncorrect));	
			break;
		case "2":
			throw new ValueDataException("Autre pays non encore géré");
			
		}
		
		
	}
	/**
	 * Rejects null, zero and negative amounts.
	 */
	public void controlMontant(Double montant)throws Exception {
		if(montant==null || (montant!=null && montant<=0))
			throw new ValueDataException(resources.getString(R.string.errorMontantIncorrect));
	
	}
	public void controlDevise(String deviseIso)throws Exception {
		if(deviseIso==null || (deviseIso!=null && deviseIso.trim().isEmpty()))
			throw new ValueDataException(resources.getString(R.string.errorDeviseIncorrect));
		
	}
	/**
	 * The PIN must be non-blank, longer than 4 characters after trimming, and equal, untrimmed, to
	 * the connected user's stored PIN.
	 */
	public void controlPIN(String  codePIN) throws Exception {
		if(codePIN==null || (codePIN!=null && codePIN.trim().isEmpty()))
			throw new ValueDataException(resources.getString(R.string.code_PIN_non_saisi));
		if(codePIN!=null && codePIN.trim().length()<=4)
			throw new ValueDataException(resources.getString(R.string.code_pin_size));
		if(!codePIN.equals(AppConfig.getConnectedUSer().getCodePin()))
			throw new ValueDataException(resources.getString(R.string.code_PIN_incorrect));

	}
	/**
	 * Returns true only when the server answers HTTP 200 with a resultCode header of "200". A
	 * validation failure skips the request and leaves errorCode KO with its message; only a blank
	 * check is applied to the phone number here.
	 */
	public boolean passerAchatUnite(String phoneNumber,Double montant, String deviseIso,String codePIN) {
		// Cleared first because an empty map is how the next step knows validation passed.
		error.clear();
		
		try {
			if(phoneNumber==null || phoneNumber.trim().isEmpty())
				throw new ValueDataException(resources.getString(R.string.phoneNoSaisi));
			controlMontant(montant);
			controlDevise(deviseIso);
			controlPIN(codePIN);
			
		} catch (Exception e) {
			error.put("errorCode","KO")			;
			error.put("errorDescrption",e.getMessage());
		}
		boolean telcoResult=false;
		if(error.isEmpty()){
			// Preset to KO so every outcome except success reports failure.
			error.put("errorCode", "KO");		
			Telco telco = new Telco();
			telco.setToken(AppConfig.getConnectedUSer().getToken());
			telco.setLogin(AppConfig.getConnectedUSer().getUsername());
			telco.setNumPhone(phoneNumber);
			telco.setMontant(montant.toString());
			telco.setDevise(deviseIso);
			telco.setCodePIN(codePIN);
			telco.setPwd(AppConfig.getConnectedUSer().getPassword());
			// Sends the flag left by earlier requests; a success resets it and a ConnectException
			// sets it.
			telco.setException(AppConfig.timeoutTelco);
			try {
				// The whole JSON is encoded by Password.coderMotDePass before being posted as the
				// form field jsonenvoicredit.
				String json=Password.coderMotDePass(new Gson().toJson(telco));
				ArrayList<NameValuePair> nameValuePairs= new ArrayList<NameValuePair>();
				nameValuePairs.add(new BasicNameValuePair("jsonenvoicredit", json));
				
				HttpRequest httpRequest=new HttpRequest().connect(url, false).buildRequest(nameValuePairs);
				int responseCode=httpRequest.getConnexion().getResponseCode();
				if(responseCode == HttpURLConnection.HTTP_OK){
			        // Result code and message travel in response headers, not in the body.
			        String resultCode=httpRequest.getConnexion().getHeaderField("resultCode");
			        error.put("errorDescrption",httpRequest.getConnexion().getHeaderField("msg"));
			        if(resultCode.equals("200")){
			        	AppConfig.timeoutTelco = false;		        			        
			        	telcoResult=true;
			        	error.put("errorCode","OK")			;
			        	error.put("errorDescrption",resources.getString(R.string.telcoSucces));
			        	this.telco=null;
			        	try{
			        		// The resulting Telco comes from the json header; a parse failure
			        		// leaves telco null but the method still returns true.
			        		String telcoJson=httpRequest.getConnexion().getHeaderField("json");
				        	this.telco=new Gson().fromJson(telcoJson, new TypeToken<Telco>(){}.getType());
				        }catch(Exception e){
				        	e.printStackTrace();				        	
				        }
				       return true;	         	
				         
			        }else if(resultCode.equals("300")){
			        	// Code 300 replaces the message with the retry text.
			        	error.put("errorCode","300");
			        	error.put("errorDescrption",resources.getString(R.string.retry));			        	
			        }
				}else
			   		error.put("errorDescrption","Error code : "+responseCode);
			}catch(ConnectException e){
            	// Sets the timeout flag so the next request sends it.
            	AppConfig.timeoutTelco = true;
                error.put("errorDescrption",resources.getString(R.string.serverUnvailable));	      	
          }catch(Exception e){
				e.printStackTrace();
				error.put("errorDescrption",resources.getString(R.string.unknowError));
			}
		}
		
	    return telcoResult;
		
	}
	
	public Telco getTelcoResponse() {
		return telco;
	}
	public Map<String, String> getError() {
		return error;
	}
	
	/**
	 * Divides the amount by a configured rate: getTauxUSDFCN for FCN, otherwise the product rate's
	 * amount; e.g. 100 with a rate of 2000 gives 0.05. A non-numeric amount throws
	 * NumberFormatException.
	 */
	public Double getAmountToSend( String deviseIso, String _montant){
		Double _montantToSend=0.0;
		if(deviseIso.equals("FCN"))
			_montantToSend=Double.valueOf(_montant) * (1.0/AppConfig.getTauxUSDFCN());
		else
			_montantToSend=Double.valueOf(_montant) * (1.0/AppConfig.getTauxProduit().getMontant());
		return _montantToSend;
		
	}

}
