/*
 * Validates a cash-out request locally, then sends it to the server and records the outcome.
 * doCashOut checks the amount, the currency and the PIN against the connected user, fills in that
 * user's credentials, builds a JSON object, passes it through Password.coderMotDePass and posts
 * the result as jsoncashout. The reply's outcome is read from response headers. On success the
 * returned CashOut is parsed, kept in cashOut and persisted. One shared instance holds the error
 * map and cashOut, so callers read getError and getCashOut after each call.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.CashOut;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class CashOutController
{
	private static CashOutController instance;
	
	/**
	 * Holds errorCode (OK or KO) and errorDescrption for the latest doCashOut; it is cleared at
	 * the start of every call.
	 */
	private Map<String, String> error;
	
	private CashOut cashOut;
	
	private Resources resources;
	
	private Context context;
	
	private CashOutController(Resources resources)
	{
		error = new HashMap<String, String>();
		
		this.resources = resources;
	}
	
	private static final String urlCashOut = ConfigurationURL.URL_APPLI+"CashOut.jsp";
	
	/**
	 * Resources are fixed by the first call that creates the instance, while the Context is
	 * replaced on every call.
	 */
	public static CashOutController getInstance(Resources resources, Context context)
	{
		if (instance == null)
		{
			instance = new CashOutController(resources);
		}
		
		instance.context = context;
		
		return instance;
	}
	
	private void validateMontant(Double value) throws Exception 
	{
		// Rejects null and any amount at or below zero, for example 0.0 or -5.0.
		if (value == null || (value != null && value <= 0))
			throw new Exception(resources.getString(R.string.errorMontantIncorrect));
	}
	
	
	private void validateDevise(String value) throws Exception 
	{
		// Accepts a currency whose trimmed length is 1 to 5; null, blank or longer values such as
		// "USDOLLAR" (8 characters) are rejected.
		if (value == null || (value != null && value.trim().length() > 5))
			throw new Exception(resources.getString(R.string.errorDeviseIncorrect));
		else if (value != null && value.trim().isEmpty())
			throw new Exception(resources.getString(R.string.errorDeviseIncorrect));
	}
	
	private void validateCodePIN(String value) throws Exception
	{
		// Checks run in order: present, at least 4 trimmed characters, then exact untrimmed
		// equality with the connected user's PIN.
		if (value == null || (value != null && value.trim().isEmpty()))
			throw new Exception(resources.getString(R.string.code_PIN_non_saisi));
		if (value != null && value.trim().length() < 4)
			throw new Exception(resources.getString(R.string.code_pin_size));
		if (value != null)
		{
			if (!value.equals(AppConfig.getConnectedUSer().getCodePin()))
				throw new Exception(resources.getString(R.string.code_PIN_incorrect));
		}
	}
	
	
	
	public boolean doCashOut(CashOut _cashOut) throws Exception
	{
		boolean status = false;
		
		error.clear();
		
		cashOut = null;
		
		if (_cashOut == null)
			throw new Exception("L'objet cash out est null");
		
		try 
		{
			this.validateMontant(_cashOut.getMontant());
			
			this.validateDevise(_cashOut.getDevise());
			
			this.validateCodePIN(_cashOut.getCodePin());
			
		} catch (Exception e) 
		{
			// The first failing validator's message becomes the description, and the KO entry
			// keeps the map non-empty so no request is sent.
			error.put("errorCode", "KO");
			error.put("errorDescrption", e.getMessage());
			e.printStackTrace();
		}
		
		if (error.isEmpty())
		{
			// Preset to OK before the network call; later steps overwrite the description and, in
			// the general catch, the code.
			error.put("errorCode", "OK");
			
			_cashOut.setPwd(AppConfig.getConnectedUSer().getPassword());
			_cashOut.setToken(AppConfig.getConnectedUSer().getToken());
			_cashOut.setLogin(AppConfig.getConnectedUSer().getUsername());
			
			try 
			{
				new Gson().toJson(_cashOut);
				
				JSONObject jsonObject = new JSONObject();

				jsonObject.put("token",  _cashOut.getToken());
				jsonObject.put("login", _cashOut.getLogin());
				jsonObject.put("pwd", _cashOut.getPwd());
				jsonObject.put("montant", String.valueOf(_cashOut.getMontant()));
				jsonObject.put("devise", _cashOut.getDevise());
				
				// The whole JSON text is passed through Password.coderMotDePass, and only that
				// result is sent, as the single form field jsoncashout.
				String coded = Password.coderMotDePass(jsonObject.toString());
								
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("jsoncashout", coded));
				
				HttpRequest httpRequest = new HttpRequest().connect(urlCashOut, false).buildRequest(params);
				
				int code = httpRequest.getConnexion().getResponseCode();
				
				if (code == HttpURLConnection.HTTP_OK)
				{
					// The server reports its outcome in headers: resultCode, a msg description
					// and, on success, the resulting cash-out as JSON in the json header.
					String resultCode = httpRequest.getConnexion().getHeaderField("resultCode");
					
					error.put("errorDescrption", httpRequest.getConnexion().getHeaderField("msg"));
					
					// Only resultCode 200 sets status true; any other value leaves errorCode OK
					// with the server's msg as the description.
					if (resultCode.equals("200"))
					{
						error.put("errorCode", "OK");
						error.put("errorDescrption", resources.getString(R.string.lblCashOutCodeSuccess));
						
						status = true;
						
						try 
						{
							String jsonCashOut = httpRequest.getConnexion().getHeaderField("json");
							
							// A parsing failure here keeps status true but replaces the
							// description.
							cashOut = new Gson().fromJson(jsonCashOut,new TypeToken<CashOut>(){}.getType());
							
							// on stocke les infos
							persistLastCashOut();
							
						} catch (Exception e) 
						{
							error.put("errorDescrption", "Cast from json : "+resources.getString(R.string.unknowError));
						}
					}
				}
				else
					error.put("errorDescrption", "Error : "+String.valueOf(code));
			} 
			catch (ConnectException e)
			{
				// ConnectException is caught before the general handler, so errorCode stays OK and
				// the description says the server is unavailable.
				error.put("errorDescrption", resources.getString(R.string.serverUnvailable));
			}
			catch (Exception e) 
			{
				
				error.put("errorCode", "KO");
				error.put("errorDescrption", "Cast to json : "+resources.getString(R.string.unknowError));
			}
		}
		
		return status;
	}
	
	/**
	 * Stores cashOut in AppConfig and as JSON under the _LAST_CASH_OUT key, in a private
	 * preferences file of the same name. It uses the Context from the latest getInstance call and
	 * only logs failures.
	 */
	private void persistLastCashOut()
	{
		try 
		{
			AppConfig.setLastCashOut(cashOut);
			
			SharedPreferences sharedPreferences = context.getSharedPreferences(AppConfig._LAST_CASH_OUT,Context.MODE_PRIVATE);
			
			SharedPreferences.Editor editor = sharedPreferences.edit();
			
			editor.putString(AppConfig._LAST_CASH_OUT, new Gson().toJson(cashOut));
			
			editor.commit();
			
		} catch (Exception e) 
		{
			e.printStackTrace();
		}	
	}
	
	
	public Map<String, String> getError()
	{
		return error;
	}
	
	
	public CashOut getCashOut()
	{
		return cashOut;
	}
}
