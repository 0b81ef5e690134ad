/*
 * Singleton controller for the ticket operations of the logged-in agent: selling, checking,
 * cancelling and reprinting tickets, and fetching transaction reports. Each operation posts a JSON
 * body through HttpUtility and parses the reply with Gson into an HttpDataResponse wrapper. Most
 * operations begin by replacing the shared error field, so getError() describes only the latest
 * call. Results are kept in fields and read afterwards through getSoldTickets, getTicket,
 * getTicketToReprint and getDashBoard, usually once the call has returned true. The agent id,
 * login, token and agency code come from AppConfig's connected user, and Resources supplies
 * localized messages and QR generation.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Article;
import rdc.cfc.mwallet.entities.DashBoardData;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.Ticket;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpUtility;

public class SellController {
	private static SellController instance;
	/**
	 * Replaced by the server's list after each successful sale; until then getSoldTickets hands
	 * out a lazily created empty list.
	 */
	private List<Ticket> ticketsSold; 
	private Ticket ticket;
	private Ticket ticketToReprint;
	private ErrorResponse error;
	/**
	 * Set to null at the start of every getTransaction call, so it stays null after a failed call.
	 */
	List<DashBoardData> dashBoardDataList = null;

	public ErrorResponse getError() {
		return error;
	}

	/**
	 * Only the Resources passed on the first call are kept; the argument is ignored on later
	 * calls.
	 */
	public static SellController getInstance(Resources resources){
		if(instance == null){
			instance = new SellController(resources);
		}
		return instance;
	}
	
	private Resources resources;
	
	private SellController(Resources resources){
		this.resources = resources;
	}
	
	public Ticket getTicket() {
		return ticket;
	}
	
	public List<Ticket> getSoldTickets(){
		if(ticketsSold == null){
			ticketsSold = new ArrayList<Ticket>();
		}
		return ticketsSold;
	}
	
	/**
	 * Returns true only when the server answers HTTP 200 with error code "OK". QR codes are
	 * generated with the Resources argument rather than the stored field.
	 */
	public boolean sell(long article, long categorie , long tarif, long idEvenement, long nbrPersonne, String phone , String otpCode, Resources resources){
		// Presetting "KO" with an empty description means any failure before the server replies
		// still reports a failure code.
		error = new ErrorResponse();
		error.setErrorCode("KO");
		error.setErrorDescription("");
		boolean executed = false;
		JSONObject saleRequest;
		String object = null;
		
		try {
			saleRequest = new JSONObject();
			saleRequest.put("article", article);
			saleRequest.put("categorie", categorie);
			saleRequest.put("tarif", tarif);
			saleRequest.put("user", AppConfig.getConnectedUSer().getIdAgent());
			saleRequest.put("login", AppConfig.getConnectedUSer().getUsername());
			saleRequest.put("token", AppConfig.getConnectedUSer().getToken());
			saleRequest.put("qte", nbrPersonne);
			saleRequest.put("evenement", idEvenement);
			saleRequest.put("phone", phone );
			saleRequest.put("wallet", otpCode );
			saleRequest.put("agence", AppConfig.getConnectedUSer().getCodeAgence());
			
			object = saleRequest.toString();
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {        	
        	if(object == null || (object != null && object.isEmpty())){
        		throw new Exception("Aucun paramètre séléctionné");
        	}
        	
        	HttpURLConnection conn = HttpUtility.postRequest(false, _URL_SELL_TICKET, object);
			
        	int statusCode = conn.getResponseCode();
        	
        	if(statusCode == HttpURLConnection.HTTP_OK){
        		String result = HttpUtility.getResponse(conn);
        		
        		Type type = new TypeToken<HttpDataResponse<List<Ticket>>>(){}.getType();
    			HttpDataResponse<List<Ticket>> dataResponse = new Gson().fromJson(result, type);
    			
    			// The server's error object replaces the preset one, so on a non-OK reply the code
    			// and description come from the server.
    			error = dataResponse.getError();
    			
    			if(error.getErrorCode().equals("OK")){
    				executed = true;
    				ticketsSold = dataResponse.getResponse();
    				
    				// Each ticket is enriched on its own. A failure in QR generation or article
    				// lookup is only logged, so it neither stops the other tickets nor changes the
    				// true result.
    				for(Ticket t : ticketsSold){
    					try{
    						t.setQrCode(AppUtility.generateQR(resources, t.getCode()));
    						// The partner label is copied from the article cached in AppConfig. If
    						// the id is not in that cache, the ticket keeps its own value.
    						Article _art = AppConfig.findArticleById(t.getFkArticle().getId());
    						if(_art != null){
    							t.getFkArticle().setPartenaireIntitule(_art.getPartenaireIntitule());
    						}
    					}
    					catch(Exception ex){
    						ex.printStackTrace();
    					}
    				}
    			}
        	}
        	else{
        		// The code stays "KO" and the description becomes, for example, "Error code :
        		// 500".
        		error.setErrorDescription("Error code : "+statusCode);
        	}
		} catch (Exception e) {
			e.printStackTrace();
			error.setErrorDescription(e.getMessage());
		}
		return executed;
	}
	
	private static final String _URL_CONTROL_TICKET = ConfigurationURL._REQUEST_PATH+"control";
	
	/**
	 * An empty number sets a localized message and skips the request. Unlike sell, the reply is
	 * read without checking the HTTP status, and on "OK" the ticket is stored for getTicket().
	 */
	public boolean controlTicket(String ticketNumber){
		error = new ErrorResponse();
		error.setErrorCode("KO");
		boolean executed = false;
		try {
			if(ticketNumber.isEmpty()){
				error.setErrorDescription(resources.getString(R.string.eticket_ticket_empty));
			}

			// The request is sent only when no validation message was set above.
			if(error.getErrorDescription() == null || (error.getErrorDescription() != null && error.getErrorDescription().isEmpty())){
				try {
					JSONObject controlRequest = new JSONObject();
					controlRequest.put("ticketNumber", ticketNumber);
					controlRequest.put("agent", AppConfig.getConnectedUSer().getIdAgent());
					controlRequest.put("agence", AppConfig.getConnectedUSer().getCodeAgence());

					HttpURLConnection conn = HttpUtility.postRequest(false, _URL_CONTROL_TICKET, controlRequest.toString());
					String httpResponse = HttpUtility.getResponse(conn);

					Type type = new TypeToken<HttpDataResponse<Ticket>>(){}.getType();
					HttpDataResponse<Ticket> resultData = new Gson().fromJson(httpResponse, type);

					// The server's error object replaces the local one before the code is checked.
					error = resultData.getError();
					if(resultData.getError().getErrorCode().equals("OK")){
						executed = true;
						ticket = resultData.getResponse();
					}
				} catch (Exception e) {	
					e.printStackTrace();
					error.setErrorDescription(e.getMessage());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return executed;
	}
	
	private static final String _URL_SELL_TICKET = ConfigurationURL._REQUEST_PATH+"sell";
	private static final String _URL_DASHBOARD = ConfigurationURL._REQUEST_PATH+"getTransactions";
	private static final String _URL_DETAILS = ConfigurationURL._REQUEST_PATH+"getAgentDetailsTransactions";
	private static final String _URL_CANCEL_TICKET = ConfigurationURL._REQUEST_PATH+"cancelTicket";
	private static final String _URL_REPRINT_TICKET = ConfigurationURL._REQUEST_PATH+"reprintTicket";

	/**
	 * Returns the parsed wrapper itself, not a boolean. When an exception is thrown, a wrapper is
	 * created to carry the error. On a non-200 status, null is returned and the status appears
	 * only in getError().
	 */
	public HttpDataResponse<List<Ticket>> getDetailsSellTransaction(long tarif, String dateDebut, String dateFin){
		error = new ErrorResponse();
		error.setErrorCode("KO");
		
		HttpDataResponse<List<Ticket>> dataResponse = null;
		
		try {
			// A tarif of 0 counts as "no tariff selected" and stops the call before any request.
			if(tarif == 0){
				throw new Exception(resources.getString(R.string.lblNoTarif));
			}
			
			if(dateDebut == null || (dateDebut != null && dateDebut.trim().isEmpty())){
				throw new Exception(resources.getString(R.string.EmptyDateDebut));
			}
			
			// A missing end date turns the query into a one-day range that starts and ends on
			// dateDebut.
			if(dateFin == null || (dateFin != null && dateFin.trim().isEmpty())){
				dateFin = dateDebut;
			}
			
			JSONObject obj = new JSONObject();
			obj.put("agent", AppConfig.getConnectedUSer().getIdAgent());
			obj.put("tarif", tarif);
			obj.put("debut", dateDebut);
			obj.put("fin", dateFin);
			
			HttpURLConnection conn = HttpUtility.postRequest(false, _URL_DETAILS, obj.toString());
			
			int statusCode = conn.getResponseCode();
        	
        	if(statusCode == HttpURLConnection.HTTP_OK){
        		String result = HttpUtility.getResponse(conn);
        		Type type = new TypeToken<HttpDataResponse<List<Ticket>>>(){}.getType();
    			dataResponse = new Gson().fromJson(result, type);
        		error = dataResponse.getError();
        	}
        	else{
        		error.setErrorDescription("Error Code : "+statusCode);
        	}
		} catch (Exception e) {
			error.setErrorDescription(e.getMessage());
			
			if(dataResponse == null){
				dataResponse = new HttpDataResponse<List<Ticket>>();
				dataResponse.setError(error);
			}
		}
		
		return dataResponse;
	}
	
	/**
	 * Returns nothing, so callers read the outcome from getError(). After a 200 reply this is the
	 * server's error object; otherwise it holds the status or the exception message.
	 */
	public void cancelTicket(String codeTicket){
		error = new ErrorResponse();
		
		try {
			if(codeTicket == null || (codeTicket != null && codeTicket.trim().isEmpty())){
				throw new Exception(resources.getString(R.string.EmptyCodeTicket));
			}
			
			JSONObject obj = new JSONObject();
			obj.put("ticket", codeTicket);
			obj.put("agent", AppConfig.getConnectedUSer().getIdAgent());
			
			HttpURLConnection conn = HttpUtility.postRequest(false, _URL_CANCEL_TICKET, obj.toString());
			
			int statusCode = conn.getResponseCode();
        	
        	if(statusCode == HttpURLConnection.HTTP_OK){
        		String result = HttpUtility.getResponse(conn);
        		// The wrapper is parsed as a raw type because only its error part is used here.
        		Type type = new TypeToken<HttpDataResponse>(){}.getType();
    			HttpDataResponse dataResponse = new Gson().fromJson(result, type);
        		error = dataResponse.getError();
        	}
        	else{
        		error.setErrorDescription("Error Code : "+statusCode);
        	}
		} catch (Exception e) {
			error.setErrorDescription(e.getMessage());
		}
	}
	
	public Ticket getTicketToReprint() {
		return ticketToReprint;
	}
	
	/**
	 * Sends "web": true with the ticket code and agent id. On "OK" it stores the returned ticket,
	 * with a freshly generated QR code, for getTicketToReprint().
	 */
	public boolean reprintTicket(String codeTicket){
		error = new ErrorResponse();
		error.setErrorCode("KO");
		boolean executed = false;
		
		try {
			if(codeTicket == null || (codeTicket != null && codeTicket.trim().isEmpty())){
				throw new Exception(resources.getString(R.string.EmptyCodeTicket));
			}
			
			JSONObject obj = new JSONObject();
			obj.put("ticket", codeTicket);
			obj.put("agent", AppConfig.getConnectedUSer().getIdAgent());
			obj.put("web", true);
			HttpURLConnection conn = HttpUtility.postRequest(false, _URL_REPRINT_TICKET, obj.toString());
			int statusCode = conn.getResponseCode();
			
        	if(statusCode == HttpURLConnection.HTTP_OK){
        		String result = HttpUtility.getResponse(conn);
        		Type type = new TypeToken<HttpDataResponse<Ticket>>(){}.getType();
    			HttpDataResponse<Ticket> dataResponse = new Gson().fromJson(result, type);
        		error = dataResponse.getError();
        		
        		if(error.getErrorCode().equals("OK")){
            		executed = true;
            		ticketToReprint = dataResponse.getResponse();
    				// If QR generation throws, executed is already true, so the method still
    				// returns true while the exception message goes into the error description.
    				ticketToReprint.setQrCode(AppUtility.generateQR(resources, ticketToReprint.getCode()));
            	}
        	}
        	else{
        		error.setErrorDescription("Error Code : "+statusCode);
        	}
		} catch (Exception e) {
			error.setErrorDescription(e.getMessage());
		}
		
		return executed;
	}
	
	/**
	 * Both dates must be non-empty. The server may signal success as "OK" or "200". Either one is
	 * rewritten to "OK" so callers only need to test one value, and the rows are then merged by
	 * traite before getDashBoard exposes them.
	 */
	public boolean getTransaction(String dateDebut, String dateFin, boolean isSellTransaction){
		dashBoardDataList = null;
		error = new ErrorResponse();
		
		boolean data = false;
		
		try {
			if(dateDebut == null || (dateDebut != null && dateDebut.isEmpty()) || dateFin == null || (dateFin != null && dateFin.isEmpty())){
				throw new Exception("Veuillez préciser la période.");
			}
			
			JSONObject obj = new JSONObject();
			obj.put("dateDebut", dateDebut);
			obj.put("dateFin", dateFin);
			obj.put("agent", AppConfig.getConnectedUSer().getIdAgent());
			obj.put("sellTransactions", isSellTransaction);
			
			HttpURLConnection conn = HttpUtility.postRequest(false, _URL_DASHBOARD, obj.toString());
			
			int statusCode = conn.getResponseCode();
        	
        	if(statusCode == HttpURLConnection.HTTP_OK){
        		String result = HttpUtility.getResponse(conn);
        		Type type = new TypeToken<HttpDataResponse<List<DashBoardData>>>(){}.getType();
    			HttpDataResponse<List<DashBoardData>> dataResponse = new Gson().fromJson(result, type);
    			
        		error = dataResponse.getError();
        		if(error.getErrorCode().equals("OK") || error.getErrorCode().equals("200")){
            		data = true;
            		error.setErrorCode("OK");
            		dashBoardDataList = dataResponse.getResponse();
            		
    				if(dashBoardDataList != null){
    					dashBoardDataList = traite(dashBoardDataList);
    				}
            	}
        	}
        	else{
        		error.setErrorDescription("Error code : "+statusCode);
        	}
		} catch (Exception e) {
			e.printStackTrace();
			error.setErrorDescription(e.getMessage());
		}
		
		return data;
	}
	
	public List<DashBoardData> getDashBoard(){
		return dashBoardDataList;
	}
	
	/**
	 * Merges rows that share the same article and tarif, keeping them in order of first
	 * appearance. Volumes are summed, and each row's cout is added to cdf when its devise is
	 * "CDF", otherwise to usd. The first row of each group is reused and changed in place.
	 * Example: (A,T1,CDF,cout 1000,vol 2), (A,T1,USD,cout 5,vol 1) and (A,T2,CDF,cout 500,vol 1)
	 * give A/T1 with vol 3, cdf 1000 and usd 5 (assuming usd started at 0), plus A/T2 with cdf
	 * 500.
	 */
	private List<DashBoardData> traite(List<DashBoardData> dashBoardDataList){
		List<DashBoardData> tempdashBoardDataList = new ArrayList<DashBoardData>();
		
		for(DashBoardData _dGen : dashBoardDataList){
			int position = -1;
			
			// This is a linear search through the merged rows, so the cost grows with the square
			// of the number of distinct article/tarif pairs.
			for(int i =0; i < tempdashBoardDataList.size(); ++i){
				DashBoardData _dGenS = tempdashBoardDataList.get(i);
				
				if(_dGen.getArticle().equals(_dGenS.getArticle()) &&  _dGen.getTarif().equals(_dGenS.getTarif())){
					position = i;
					break;
				}
				
			}
			
			if(position < 0){
				// Any devise other than "CDF" is counted as USD.
				if(_dGen.getDevise().equals("CDF")){
					_dGen.setCdf(_dGen.getCout());
				}
				else{
					_dGen.setUsd(_dGen.getCout());
				}
				tempdashBoardDataList.add(_dGen);
			}
			else{
				DashBoardData tmpDash = tempdashBoardDataList.get(position);
				tmpDash.setVolume(tmpDash.getVolume()+_dGen.getVolume());
				
				if(_dGen.getDevise().equals("CDF")){
					tmpDash.setCdf(tmpDash.getCdf()+_dGen.getCout());
				}
				else{
					tmpDash.setUsd(tmpDash.getUsd()+_dGen.getCout());
				}
			}
		}
		
		return tempdashBoardDataList;
	}
}
