/*
 * Sends Startimes subscription requests to the server: fetching sub-bouquets, validating a new or
 * renewal subscription, listing bouquets in the background, running a transaction and fetching a
 * report for a date range. One shared instance keeps the outcome of the latest call in fields
 * (error, sousBouquets, transactionReport, httpDataResponse, finValidite), so a caller invokes a
 * method and then reads the matching getter. Each request goes through HttpRequest with
 * credentials rebuilt from the connected user, and most replies are decoded with Gson into an
 * HttpDataResponse whose error code decides success.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.List;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.StartimesBouquet;
import rdc.cfc.mwallet.entities.StartimesReport;
import rdc.cfc.mwallet.entities.StartimesSousBouquet;
import rdc.cfc.mwallet.entities.StartimesTransaction;
import rdc.cfc.mwallet.entities.ValidationDataResponse;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.process.IReceiptStartimesBouquet;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class StartimesController {
	/**
	 * Single shared instance; the Resources passed to the first getInstance call are kept for
	 * every later caller.
	 */
	private static StartimesController mInstance=null;
	/**
	 * Base path for all Startimes endpoints; the fields below append each operation name to it.
	 */
	private String url=ConfigurationURL.IP_URL+"/startimes/";
	private String url_validation=url+"validatetransaction";
	private String url_listBouquettv=url+"listbouquettv";
	private String url_sousBouquet=url+"sousbouquet";
	private String url_sousBouquetReabo = url + "sousbouquetreabo";
	private String url_listTransaction = url+"list";
	private String url_validationReabo=url+"validatetransactionreabo";
	/**
	 * Outcome of the latest call; each public request method replaces it at the start, and again
	 * with the server's error block when a reply is decoded.
	 */
	private ErrorResponse error=null;
	/**
	 * Package-visible flag shared by getSousBouquet and doTransaction; doTransaction returns it
	 * after its process object has set it.
	 */
	boolean success=false;
	private List<StartimesSousBouquet> sousBouquets=null;
	private StartimesReport transactionReport=null;
	private Resources mResources;
	private HttpDataResponse<ValidationDataResponse> httpDataResponse=null;
	/**
	 * One object reused for every request; getAuthentificationInformation overwrites its fields
	 * from the connected user before each call.
	 */
	private AuthentificationInformations authentificationInformations=new AuthentificationInformations();
	
	private StartimesController(Resources resources){
			this.mResources=resources;
	}
	/**
	 * Set only by validateTransaction when the server code is "200", from the response message.
	 */
	private String finValidite;
	public String getFinValidite() {
		return finValidite;
	}
	/**
	 * Not synchronized; a later call with other Resources still gets the first instance.
	 */
	public static StartimesController getInstance(Resources resources){
		if(mInstance==null)
			mInstance=new StartimesController(resources);
		return mInstance;
	}

	public List<StartimesSousBouquet> getSousBouquets() {
		return sousBouquets;
	}
	public StartimesReport getTransactionReport() {
		return transactionReport;
	}
	/**
	 * Fetches sub-bouquets on the calling thread and stores them in sousBouquets. For a renewal
	 * the card number is sent to the renewal endpoint instead of the bouquet code. Returns true
	 * only on HTTP 200 with a server code of "200" or "OK"; otherwise error holds a localized
	 * description.
	 */
	public boolean getSousBouquet(String codeBouquet,String currency,String numberCart, boolean isRenew){
		boolean bValue=false;
		try{
			// Preset to OK so the catch blocks always have an object to describe.
			error=new ErrorResponse();
			error.setErrorCode("OK");
			// Cleared first so a failed call never leaves the previous list readable.
			this.sousBouquets=null;
			// A renewal may omit the bouquet code, but a code that is present must not be blank;
			// e.g. isRenew=true with code null passes, with code "  " it fails.
			if((!isRenew && codeBouquet==null) || (codeBouquet!=null && codeBouquet.trim().isEmpty()))
				throw new Exception(mResources.getString(R.string.bouquet_empty));
			if((currency==null) || (currency!=null && currency.trim().isEmpty()))
				throw new Exception(mResources.getString(R.string.devise_non_fournit));
			// The card number is required only for renewals.
			if(isRenew && ((numberCart==null) || (numberCart!=null && numberCart.trim().isEmpty())))
				throw new Exception(mResources.getString(R.string.numCarte_empty));
			String url = url_sousBouquet;
			String json=null;
			JSONObject jsObj = new JSONObject();
			if(isRenew) {
				url = url_sousBouquetReabo;
				jsObj.put("numcarte", numberCart);
			}
			else jsObj.put("code",codeBouquet);
			jsObj.put("mobile","android");
			jsObj.put("currency",currency);
			// The credentials object is refreshed just before the request is built.
			HttpRequest httpRequest=new HttpRequest().connect(url, false).builRequest(getAuthentificationInformation(), jsObj.toString());
			this.success=(httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK);
			if(this.success){
				json=httpRequest.getResponse();
				// The TypeToken keeps the generic List type so Gson builds StartimesSousBouquet
				// elements rather than maps.
				HttpDataResponse<List<StartimesSousBouquet>> httpDataResponse=new Gson().fromJson(json,new TypeToken<HttpDataResponse<List<StartimesSousBouquet>>>(){}.getType());
				error=httpDataResponse.getError();
				this.sousBouquets=httpDataResponse.getResponse();
				// Either "200" or "OK" counts as success for this endpoint.
				bValue=(this.error.getErrorCode().equals("200") || this.error.getErrorCode().equals("OK"))?true:false;
			}
			else
				error.setErrorDescription(mResources.getString(R.string.serverConnexionError));
		}catch(ConnectException| SocketTimeoutException e){
			// Connection refusal and timeout give the not-connected text; the validation
			// exceptions above land in the general catch, so their own messages are replaced by
			// the errorOccured text.
			error.setErrorDescription(mResources.getString(R.string.notConnected));
		}catch(Exception e){
			if(error==null)
				error=new ErrorResponse();
			error.setErrorDescription(mResources.getString(R.string.errorOccured));
		}
		return bValue;
	}
	public HttpDataResponse<ValidationDataResponse> getHttpDataResponse() {
		return httpDataResponse;
	}
	/**
	 * Checks the transaction fields, posts it as JSON to the new-subscription or renewal endpoint
	 * and, on server code "200", stores the response message in finValidite. Every failure,
	 * validation included, is caught and its message written to error, so the method returns false
	 * rather than throwing.
	 */
	public boolean validateTransaction(boolean isRenew,StartimesTransaction startimesTransaction)throws Exception{
		this.error=new ErrorResponse();
		boolean bValue=false;
		try{
			if(startimesTransaction.getDeviseiso()==null || startimesTransaction.getDeviseiso().isEmpty())
				throw new Exception(mResources.getString(R.string.devise_non_fournit));
			// The bouquet id is required, and must be at least 1, only for a new subscription.
			if(!isRenew && (startimesTransaction.getIdbouquet()==null || startimesTransaction.getIdbouquet()<1))
				throw new Exception(mResources.getString(R.string.bouquet_non_selectionne));
			// The card number must be exactly 11 characters; the phone, checked below, exactly 10.
			if((startimesTransaction.getNumcarte()==null || startimesTransaction.getNumcarte().isEmpty() ||  startimesTransaction.getNumcarte().length() != 11))
				throw new Exception(mResources.getString(R.string.number_carte_not_given));
			// The amount must be at least 1.
			if((startimesTransaction.getMontant()==null || startimesTransaction.getMontant()<1))
				throw new Exception(mResources.getString(R.string.errorMontantIncorrect));
		    if(startimesTransaction.getPhone()==null || startimesTransaction.getPhone().length()!=10)
		    	throw new Exception(mResources.getString(R.string.phoneNoSaisi));
		    
		    String json=new Gson().toJson(startimesTransaction);
		    
		    String url = isRenew ? url_validationReabo : url_validation;
		    HttpRequest httpRequest=new HttpRequest().connect(url, false).builRequest(getAuthentificationInformation(), json);
		    bValue=(httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK);
		    
		    // A non-200 HTTP status reaches error as a description such as "Error code : 500".
		    if(!bValue)
		    	throw new Exception("Error code : "+httpRequest.getConnexion().getResponseCode());
		    
		    String jsonResp=httpRequest.getResponse();	
		    httpDataResponse=new Gson().fromJson(jsonResp, new TypeToken<HttpDataResponse<ValidationDataResponse>>(){}.getType());
		    this.error=httpDataResponse.getError();
			// A reply without an error block is treated as a failure.
			if(this.error==null)
		    	throw new Exception(mResources.getString(R.string.unknowError));
			// Only "200" counts as success here, not "OK" as in getSousBouquet.
			if(this.error.getErrorCode().equals("200"))
				finValidite=this.httpDataResponse.getResponse().getMessage();
			else
				bValue=false;
		}catch(Exception e){
			bValue=false;
			if(this.error==null)
				this.error=new ErrorResponse();
			// The exception message becomes the description, so validation messages reach the
			// caller as they are.
			error.setErrorDescription(e.getMessage());
		}
		return bValue;
	}
	private class ResponseListBouquet{
		String code;
		String msg;
		List<StartimesBouquet> lStartimesBouquet;
		public String getCode() {
			return code;
		}
		public void setCode(String code) {
			this.code = code;
		}
		public String getMsg() {
			return msg;
		}
		public void setMsg(String msg) {
			this.msg = msg;
		}
		public List<StartimesBouquet> getlStartimesBouquet() {
			return lStartimesBouquet;
		}
		public void setlStartimesBouquet(List<StartimesBouquet> lStartimesBouquet) {
			this.lStartimesBouquet = lStartimesBouquet;
		}	
	}
	/**
	 * Fetches the bouquet list through a BackTaskProcess and hands it to the callback. run
	 * performs the request and keeps the raw JSON; kill decodes it and calls onGettingListBouquet
	 * with the list on server code "200" or "OK", or with null otherwise, always passing the
	 * current error.
	 */
	public void displayPackgeList(final IReceiptStartimesBouquet iReceiptStartimesBouquet){
		try{
			// The process object reads and writes the error field, not this particular object, so
			// another call that replaces the field in between changes what it sees.
			error=new ErrorResponse();
			BackTaskProcess backTaskProcess=new BackTaskProcess(new IBackProcess() {
				HttpRequest httpRequest;
				boolean success;
				String json=null;
				@Override
				public void run() {
					try {
						int responseCode=0;
						success=false;
						// The list request sends an empty body; only the credentials identify the
						// caller.
						httpRequest=new HttpRequest().connect(url_listBouquettv, false).builRequest(getAuthentificationInformation(), "");
						responseCode=httpRequest.getConnexion().getResponseCode();
						success=(responseCode == HttpURLConnection.HTTP_OK);
						// The body is read even on a non-200 status; kill ignores it unless
						// success is set.
						json=httpRequest.getResponse();
						if(!success)
							error.setErrorDescription("Error code : "+responseCode);
						
					} catch (Exception e) {
						// Code 450 is what this class sets for failures raised on the device
						// rather than by the server.
						error.setErrorCode("450");
						error.setErrorDescription(mResources.getString(R.string.unknowError));
					}
					
				}
				
				@Override
				public void kill() {
					try{
						if(success) {
							HttpDataResponse<List<StartimesBouquet>> httpDataResponse = new Gson().fromJson(json, new TypeToken<HttpDataResponse<List<StartimesBouquet>>>() {}.getType());
							// The callback receives the server's error block, so its code and
							// description come from the reply.
							error=httpDataResponse.getError();
							if(httpDataResponse.getError().getErrorCode().equals("200") || httpDataResponse.getError().getErrorCode().equals("OK"))
								iReceiptStartimesBouquet.onGettingListBouquet(httpDataResponse.getResponse(), error);
							else
								iReceiptStartimesBouquet.onGettingListBouquet(null, error);
						}
						else
							iReceiptStartimesBouquet.onGettingListBouquet(null, error);
					}catch(Exception e){
						// A decoding failure or a missing error block is reported through the same
						// callback with code 450.
						if(error==null)
							error=new ErrorResponse();
						error.setErrorCode("450");
						error.setErrorDescription(mResources.getString(R.string.unknowError));
						iReceiptStartimesBouquet.onGettingListBouquet(null, error);
					}
					
				}
				
				@Override
				public void initialize() {
					
				}
			});
			 backTaskProcess.execute();
		}catch(Exception e){
			error.setErrorDescription(mResources.getString(R.string.unknowError));
		}
	}
	/**
	 * Posts the transaction to the validation endpoint and returns true only when the HTTP status
	 * is 200 and the decoded reply carries code "200"; the reply's msg is copied into error's
	 * description.
	 */
	public boolean doTransaction(final StartimesTransaction transaction){
		error=new ErrorResponse();
		if(!"KO".equals(error.getErrorCode())){
			IBackProcess backProcess=new IBackProcess() {
				HttpRequest httpRequest;
				@Override
				public void run() {
					String json;
					try {
						json = new Gson().toJson(transaction);
						httpRequest=new HttpRequest().connect(url_validation, false).builRequest(getAuthentificationInformation(), json);
						// Writes the outer success field, which this method returns.
						success=(httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK);
					} catch (Exception e) {
						success=false;
						error.setErrorCode("450");
						error.setErrorDescription(mResources.getString(R.string.unknowError));
					}
					
				}
				
				@Override
				public void kill() {
					if(success) {
						String json = null;
						StartimesTransaction transactionBackData = null;
						json=httpRequest.getResponse();
						transactionBackData = new Gson().fromJson(json, new TypeToken<StartimesTransaction>(){}.getType());
						// This reply is decoded as a StartimesTransaction, whose code and msg
						// fields carry the outcome.
						success = (transactionBackData.getCode().equals("200"))?true:false;
						error.setErrorDescription(transactionBackData.getMsg());
					}
					
				}
				
				@Override
				public void initialize() {
					
				}
			};
			// Run on the caller's thread, as the other calls here, so success is this transaction's
			backProcess.run();
			// kill must follow run because it reads the response from the httpRequest that run
			// opened.
			backProcess.kill();
		}
		return success;
	}
	/**
	 * Refreshes the shared credentials from the connected user and the device id on every call, so
	 * a change of user is picked up by the next request; the same instance is returned each time.
	 */
	private AuthentificationInformations getAuthentificationInformation(){
		authentificationInformations.setPwd(AppConfig.getConnectedUSer().getPassword());
		authentificationInformations.setLogin(AppConfig.getConnectedUSer().getUsername());
		authentificationInformations.setImei(AppConfig.getUuid());
		authentificationInformations.setToken(AppConfig.getConnectedUSer().getToken());
		authentificationInformations.setCodePin(AppConfig.getConnectedUSer().getCodePin());
		return authentificationInformations;
	}
	/**
	 * Describes whichever request ran last.
	 */
	public ErrorResponse getError() {
		return error;
	}
	
	/**
	 * Fetches the Startimes transaction report for date0 to date1 and stores it in
	 * transactionReport; returns true only on HTTP 200 with server code "200".
	 */
	public boolean getTransaction(String date0, String date1){
		boolean bValue=false;
		try{
			error=new ErrorResponse();
			// Cleared first so a failed call leaves no old report behind.
			this.transactionReport=null;
			if((date0==null) || ((date0!=null) && date0.isEmpty()))
				throw new Exception(mResources.getString(R.string.date_debut_missing));
			if((date1==null) || ((date1!=null) && date1.isEmpty()))
				throw new Exception(mResources.getString(R.string.date_debut_missing));
			JSONObject jsonObject=new JSONObject();
			jsonObject.put("date0", date0);
			jsonObject.put("date1", date1);
			jsonObject.put("mobile","android");
			HttpRequest httpRequest=new HttpRequest().connect(url_listTransaction, false).builRequest(getAuthentificationInformation(), jsonObject.toString());
			bValue=(httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK);
		    if(!bValue)
		    	throw new Exception("Error code : "+httpRequest.getConnexion().getResponseCode());
		    String jsonResp=httpRequest.getResponse();	
		    HttpDataResponse<StartimesReport> startimesReport=new Gson().fromJson(jsonResp, new TypeToken<HttpDataResponse<StartimesReport>>(){}.getType());
			error=startimesReport.getError();
			// The report is stored before the error is checked, so it can be set even when the
			// method returns false.
			this.transactionReport=startimesReport.getResponse();
			if(error==null)
		    	throw new Exception(mResources.getString(R.string.unknowError));
			if(error.getErrorCode().equals("200"))
				bValue = true;
			else
				bValue = false;
		}catch(Exception e){
			bValue=false;
			if(error==null)
				error=new ErrorResponse();
			// For example, an HTTP 404 gives the description "Error code : 404".
			error.setErrorDescription(e.getMessage());
		}
		return bValue;
	}
}
