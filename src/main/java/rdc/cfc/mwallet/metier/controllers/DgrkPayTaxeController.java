/*
 * Drives a tax payment flow against the application server. getFeesToPay looks up the amount due
 * and the taxpayer, doJob and sendConfirmation post to the same job endpoint, and
 * doJobByMobileMoney posts a withdrawal request to a telco endpoint. Each method serializes its
 * request entity with Gson, sends it with authentication details, parses an HttpDataResponse and
 * copies its code and description into the shared error map under errorCode and errorDescrption,
 * while local failures use code 450. The instance keeps the last fees result and the last job
 * response for the getters.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.DgrkFeesRequestEntity;
import rdc.cfc.mwallet.entities.DgrkFeesResponseEntity;
import rdc.cfc.mwallet.entities.DgrkPayDoJobRequestEntity;
import rdc.cfc.mwallet.entities.Entity;
import rdc.cfc.mwallet.entities.MobileMoneyRetraitAPIRequestEnity;
import rdc.cfc.mwallet.entities.MobileMoneyRetraitApiResponseEntity;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class DgrkPayTaxeController 
{
	private static DgrkPayTaxeController mInstance = null;
	
	private String url_fees = ConfigurationURL.URL_APPLI+"services/pay/dgrk/run.do";
	
	private String url_do_job = ConfigurationURL.URL_APPLI+"services/pay/dgrk/dojob.run";
	
	private String url_do_by_mm = ConfigurationURL.IP_URL+"/telco/RetraitExt";
	
	
	/**
	 * Shared by all four operations and cleared at the start of each, so it reflects only the most
	 * recent call.
	 */
	private Map<String, String>  error = new HashMap<String, String>();
	
	private Resources mResources = null;
	
	/**
	 * Set only when getFeesToPay receives code 200; a later failed lookup does not reset it.
	 */
	private DgrkFeesResponseEntity dgrkFeesResponseEntity;
	
	/**
	 * Last response from doJob or sendConfirmation; doJobByMobileMoney uses its own local variable
	 * and leaves this field untouched.
	 */
	private HttpDataResponse<Entity> httpDataResponse;
	
	private DgrkPayTaxeController(Resources resources)
	{
		mResources = resources;
	}
	
	public static DgrkPayTaxeController getInstance(Resources resources)
	{
		// Resources passed on later calls are ignored; the first caller's are kept.
		if (mInstance == null)
			mInstance = new DgrkPayTaxeController(resources);
		
		return mInstance;
	}
	
	
	public boolean getFeesToPay(DgrkFeesRequestEntity dgrkFeesRequestEntity)
	{
		boolean status = false;
		
		try 
		{
			if (!error.isEmpty())
				error.clear();
			
			String parameter =new Gson().toJson(dgrkFeesRequestEntity);
			
			HttpRequest httpRequest = new HttpRequest()
			.connect(url_fees, false)
			.builRequest(AppConfig.getAuthentificationInfos(), parameter);
			
			int code = httpRequest.getConnexion().getResponseCode();
			
			if (code == HttpURLConnection.HTTP_OK)
			{
				String response = httpRequest.getResponse();
				
				HttpDataResponse httpDataResponse = new Gson().fromJson(response,
						new TypeToken<HttpDataResponse<DgrkFeesResponseEntity>>(){}.getType());
			
				// A 200 reply alone is not success: the taxpayer name must also be present.
				if (httpDataResponse.getError().getErrorCode().equals("200"))
				{
					dgrkFeesResponseEntity = (DgrkFeesResponseEntity) httpDataResponse.getResponse();
					
					// For example, code 200 with a null cont_nom gives errorCode 450 and a
					// taxpayer-not-found description with status false.
					if (dgrkFeesResponseEntity.getCont_nom() != null)
					{
						status = true;
						
						error.put("errorCode", httpDataResponse.getError().getErrorCode());
						error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
					}
					else
					{
						error.put("errorCode", "450");
						error.put("errorDescrption", mResources.getString(R.string.lbl_contribuable_not_found));
					}
				}
				else
				{
					error.put("errorCode", httpDataResponse.getError().getErrorCode());
					error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
				}
			}
			else
			{
				// A non-200 HTTP status is reported as 450 with a connection-error description
				// instead of the actual status.
				error.put("errorCode", "450");
				error.put("errorDescrption", mResources.getString(R.string.serverConnexionError));
			}
		}
		catch (Exception e) 
		{
			// Any exception, such as a reply without an error section, is reported as 450 with an
			// unknown-error description.
			error.put("errorCode", "450");
			error.put("errorDescrption", mResources.getString(R.string.unknowError));
		}
		
		return status;
	}
	
	public boolean doJob(DgrkPayDoJobRequestEntity dgrkPayDoJobRequestEntity)
	{
		// Starts true and is cleared only on failure: server codes 200 and 201 both count as
		// success, and any other code, for example 400, returns false.
		boolean status = true;
		
		try 
		{
			if (!error.isEmpty())
				error.clear();
			
			String parameter =new Gson().toJson(dgrkPayDoJobRequestEntity);
			
			HttpRequest httpRequest = new HttpRequest()
			.connect(url_do_job, false)
			.builRequest(AppConfig.getAuthentificationInfos(), parameter);
			
			int code = httpRequest.getConnexion().getResponseCode();
			
			if (code == HttpURLConnection.HTTP_OK)
			{
				String response = httpRequest.getResponse();
				
				httpDataResponse = new Gson().fromJson(response,
						new TypeToken<HttpDataResponse<Entity>>(){}.getType());
			
				if (httpDataResponse.getError().getErrorCode().equals("200"))
				{
					error.put("errorCode", httpDataResponse.getError().getErrorCode());
					error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
				}
				else if (httpDataResponse.getError().getErrorCode().equals("201"))
				{
					error.put("errorCode", httpDataResponse.getError().getErrorCode());
					error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
				}
				else
				{
					status = false;
					
					error.put("errorCode", httpDataResponse.getError().getErrorCode());
					error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
				}
			}
			else
			{
				status = false;
				
				error.put("errorCode", "450");
				error.put("errorDescrption", mResources.getString(R.string.serverConnexionError));
			}
		}
		catch (Exception e) 
		{
			status = false;
			
			error.put("errorCode", "450");
			error.put("errorDescrption", mResources.getString(R.string.unknowError));
		}
		
		return status;
	}
	
	
	public boolean sendConfirmation(DgrkPayDoJobRequestEntity dgrkPayDoJobRequestEntity)
	{
		boolean status = false;
		
		try 
		{
			if (!error.isEmpty())
				error.clear();
			
			// Sets the tag on the caller's entity before serializing, so the shared dojob endpoint
			// receives it marked sendConfirmation; the tag stays on the entity afterwards.
			dgrkPayDoJobRequestEntity.setTag("sendConfirmation");
			
			String parameter =new Gson().toJson(dgrkPayDoJobRequestEntity);
			
			HttpRequest httpRequest = new HttpRequest()
			.connect(url_do_job, false)
			.builRequest(AppConfig.getAuthentificationInfos(), parameter);
			
			int code = httpRequest.getConnexion().getResponseCode();
			
			if (code == HttpURLConnection.HTTP_OK)
			{
				String response = httpRequest.getResponse();
				
				httpDataResponse = new Gson().fromJson(response,
						new TypeToken<HttpDataResponse<Entity>>(){}.getType());
			
				// Only 200 counts as success here; 201 returns false, unlike in doJob.
				if (httpDataResponse.getError().getErrorCode().equals("200"))
				{
					status = true;
					
					error.put("errorCode", httpDataResponse.getError().getErrorCode());
					error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
				}
				else
				{
					error.put("errorCode", httpDataResponse.getError().getErrorCode());
					error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
				}
			}
			else
			{
				status = false;
				
				error.put("errorCode", "450");
				error.put("errorDescrption", mResources.getString(R.string.serverConnexionError));
			}
		}
		catch (Exception e) 
		{
			status = false;
			
			error.put("errorCode", "450");
			error.put("errorDescrption", mResources.getString(R.string.unknowError));
		}
		
		return status;
	}
	
	
	public boolean doJobByMobileMoney(MobileMoneyRetraitAPIRequestEnity mobileMoneyRetraitAPIRequestEnity)
	{
		boolean status = false;
		
		try 
		{
			if (!error.isEmpty())
				error.clear();
			
			// Builds the authentication details locally, using the device UUID as the IMEI,
			// instead of taking them from AppConfig, and sends them through
			// buildRequestWithoutEncoding.
			AuthentificationInformations authentificationInformations = new AuthentificationInformations();
			authentificationInformations.setImei(AppConfig.getUuid());
			authentificationInformations.setToken("YOUR_API_TOKEN");
			authentificationInformations.setLogin("test_user@mail.example");
			authentificationInformations.setPwd("YOUR_PASSWORD");
			
			
			String parameter =new Gson().toJson(mobileMoneyRetraitAPIRequestEnity);
			
			HttpRequest httpRequest = new HttpRequest()
			.connect(url_do_by_mm, false)
			.buildRequestWithoutEncoding(authentificationInformations, parameter);
			
			int code = httpRequest.getConnexion().getResponseCode();
			
			if (code == HttpURLConnection.HTTP_OK)
			{
				String response = httpRequest.getResponse();
				
			    // Parsed into a local variable, so this payload is not exposed through
			    // getHttpDataResponse.
			    HttpDataResponse<MobileMoneyRetraitApiResponseEntity> httpDataResponse = new Gson().fromJson(response,
						new TypeToken<HttpDataResponse<MobileMoneyRetraitApiResponseEntity>>(){}.getType());
					
				if (httpDataResponse.getError().getErrorCode().equals("200"))
				{
					status = true;
					
					error.put("errorCode", httpDataResponse.getError().getErrorCode());
					error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
				}
				else
				{
					error.put("errorCode", httpDataResponse.getError().getErrorCode());
					error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
				}
			}
			else
			{
				error.put("errorCode", "450");
				error.put("errorDescrption", mResources.getString(R.string.serverConnexionError));
			}
		}
		catch (Exception e) 
		{
			error.put("errorCode", "450");
			error.put("errorDescrption", mResources.getString(R.string.unknowError));
		}
		
		return status;
	}
	
	
	public DgrkFeesResponseEntity getDgrkFeesResponseEntity()
	{
		return dgrkFeesResponseEntity;
	}
	
	
	public HttpDataResponse<Entity> getHttpDataResponse()
	{
		return httpDataResponse;
	}
	
	
	/**
	 * Returns the live map, so its contents change with the next operation.
	 */
	public Map<String,String> getError()
	{
		return error;
	}
}
