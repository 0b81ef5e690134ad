/*
 * Fetches data bundle offers and validates a bundle purchase against the flash-data service. Both
 * calls check their inputs, send JSON with the authentication details from AppUtility, deserialize
 * the reply into an HttpDataResponse and take its embedded ErrorResponse. Status is true only for
 * the codes OK or 200. One shared instance keeps the last ErrorResponse and HttpDataResponse, each
 * reset at the start of a call, so callers read getError and getHttpDataResponse right after the
 * call that filled them.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.DataPackageEntity;
import rdc.cfc.mwallet.entities.DatapackageRequest;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.ProduitDataEntity;
import rdc.cfc.mwallet.entities.ValidationDataResponse;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class DataController {
	
	private Resources mResources = null;
	
	private static final String url_bundle = ConfigurationURL.URL_FLASH_DATA+"listforfaitsv3";
	
	private static final String url_validation = ConfigurationURL.URL_FLASH_DATA+"validatetransactionV2";
	
	private final static String url_transactions = ConfigurationURL.URL_FLASH_DATA+"listtransactiondata";
		
	private ErrorResponse error = null;
	
	private HttpDataResponse httpDataResponse = null;
	
	private static DataController mInstance = null;
	
	private DataController()
	{
		
	}
	
	/**
	 * Resources are replaced on every call, so the shared instance uses whichever were passed
	 * last.
	 */
	public static DataController getInstance(Resources resources)
	{
		if (mInstance == null)
			mInstance = new DataController();
		
		mInstance.mResources = resources;
		
		return mInstance;
	}
	
	public ErrorResponse getError()
	{
		return error;
	}
	
	
	public HttpDataResponse getHttpDataResponse()
	{
		return httpDataResponse;
	}
	
	
	public boolean getBundle(String phone, boolean isFlashnet, String deviseiso)
	{
		boolean status = false;
		
		// A fresh ErrorResponse exists before any check, so the catch blocks always have an object
		// to write into.
		error = new ErrorResponse();
		
		httpDataResponse = null;
		
		try 
		{
			// validation des données 
			if (phone == null || (phone != null && phone.trim().isEmpty()))
				throw new Exception(mResources.getString(R.string.phoneNoSaisi));
			
			if (deviseiso == null || (deviseiso != null && deviseiso.trim().isEmpty()))
				throw new Exception(mResources.getString(R.string.devise_non_fournit));
			
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("phone", phone);
			jsonObject.put("isflashnet", isFlashnet);
			jsonObject.put("deviseiso", deviseiso);
			jsonObject.put("mobile", "android");
			
			// paramètre de connexion
			HttpRequest httpRequest = new HttpRequest()
			.connect(url_bundle, false)
			.builRequest(AppUtility.getAuthentificationInformations(), jsonObject.toString());
			
			int code = httpRequest.getConnexion().getResponseCode();
			
			// The body is read only after a 200 status; any other status is turned into an
			// exception.
			if (code == HttpURLConnection.HTTP_OK)
			{
				String responseString = httpRequest.getResponse();
				
				AppUtility.debug("::::", responseString);
				
				// The TypeToken keeps the generic type, so Gson deserializes the payload as a list
				// of ProduitDataEntity rather than untyped maps.
				httpDataResponse = new Gson().fromJson(responseString,
						new TypeToken<HttpDataResponse<List<ProduitDataEntity>>>(){}.getType());
				
				if (httpDataResponse != null)
					error = httpDataResponse.getError();
				
				// A missing body or a missing error section counts as an unknown failure; a fresh
				// ErrorResponse is set first so the catch can record the description.
				if (error == null)
				{
					error = new ErrorResponse();
					throw new Exception(mResources.getString(R.string.unknowError));
				}
				else
				{
					// Any other server code, for example 500, leaves status false while error
					// keeps the server's ErrorResponse.
					if (error.getErrorCode().equals("OK") || error.getErrorCode().equals("200"))
						status = true;
				}
			}
			else
				throw new Exception("Error code : "+String.valueOf(code));
		} 
		catch (ConnectException e)
		{
			// Only the description is set here; the error code stays whatever the current
			// ErrorResponse already held.
			error.setErrorDescription(mResources.getString(R.string.serverConnexionError));
		}
		catch (Exception e) 
		{
			error.setErrorDescription(mResources.getString(R.string.unknowError));
		}
		
		return status;
	}
	
	
	public boolean validate(String deviseiso, String bundleid, Long idDataPackage, String phone, 
			Double montant, DataPackageEntity dataPackageEntity)
	{
		boolean status = false;
		
		httpDataResponse = null;
		
		error = new ErrorResponse();
		
		try 
		{
			// Each field is checked in order and the first failure's message becomes the error
			// description through the catch; for example, idDataPackage 0 fails as not selected.
			if (deviseiso == null || (deviseiso != null && deviseiso.trim().isEmpty()))
				throw new Exception(mResources.getString(R.string.devise_non_fournit));
			
			if (bundleid == null || (bundleid != null && bundleid.trim().isEmpty()))
				throw new Exception(mResources.getString(R.string.item_bundle_not_selected));
			
			if (idDataPackage == null || (idDataPackage != null && idDataPackage <= 0))
				throw new Exception(mResources.getString(R.string.package_not_selected));
			
			if (phone == null || (phone != null && phone.trim().isEmpty()))
				throw new Exception(mResources.getString(R.string.phoneNoSaisi));
			
			if (montant == null || (montant != null && montant <= 0))
				throw new Exception(mResources.getString(R.string.incorrectMontant));
			
			DatapackageRequest datapackageRequest = new DatapackageRequest();
			datapackageRequest.setBundleid(bundleid);
			datapackageRequest.setDeviseiso(deviseiso);
			datapackageRequest.setIddatapackage(idDataPackage);
			datapackageRequest.setMontant(montant);
			datapackageRequest.setPhone(phone);
			// dataPackageEntity is dereferenced after the checks; its extra value is set on the
			// request and the entity itself is attached as well.
			datapackageRequest.setExtra(dataPackageEntity.getExtra());
			datapackageRequest.setDataPackageEntity(dataPackageEntity);
			
			// The whole request object, serialized by Gson, forms the body.
			String parameters = new Gson().toJson(datapackageRequest);
			
			HttpRequest httpRequest = new HttpRequest()
			.connect(url_validation, false)
			.builRequest(AppUtility.getAuthentificationInformations(), parameters);
			
			int code = httpRequest.getConnexion().getResponseCode();
			
			if (code == HttpURLConnection.HTTP_OK)
			{
				String responseString = httpRequest.getResponse();
				httpDataResponse = new Gson().fromJson(responseString,
						new TypeToken<HttpDataResponse<ValidationDataResponse>>(){}.getType());
				
				// A null body leaves error null, so the branch below substitutes an unknown-error
				// description.
				error = httpDataResponse != null ? httpDataResponse.getError() : null;
				
				if (error == null)
				{
					error = new ErrorResponse();
					throw new Exception(mResources.getString(R.string.unknowError));
				}
				else
				{
					if (error.getErrorCode().equals("OK") || error.getErrorCode().equals("200"))
						status = true;
				}
			}
			else
				throw new Exception("Error code : "+String.valueOf(code));
		} 
		catch (Exception e) 
		{
			// The caught exception's own message is kept, so validation and HTTP-code messages
			// reach the caller.
			error.setErrorDescription(e.getMessage());
		}
		
		return status;
	}
}
