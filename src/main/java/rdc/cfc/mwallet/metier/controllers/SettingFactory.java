/*
 * Singleton that loads reference data from the server: categories, articles, tariffs, currencies,
 * events and the tariffs of one event. Results go either into AppConfig's static lists
 * (categorieList, articleList, tarifList, deviseList) or into this object's evenements and tarifs
 * fields, which are read back through getEvenements and getTarifsResponse. Each loader returns its
 * data or a success flag, and the shared error field describes the latest call. getTarifs and
 * getDevises set that field to null. getEvents must run before getEvenements, and getTarifForEvent
 * before getTarifsResponse, for those getters to hold server data.
 */
package rdc.cfc.mwallet.metier.controllers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rdc.cfc.mwallet.entities.Article;
import rdc.cfc.mwallet.entities.Categorie;
import rdc.cfc.mwallet.entities.Devise;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.Evenement;
import rdc.cfc.mwallet.entities.Tarif;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpUtility;

public class SettingFactory {
	
	private static SettingFactory instance;
	
	public static SettingFactory getInstance(){
		if(instance == null){
			instance = new SettingFactory();
		}
		return instance;
	}
	
	private SettingFactory(){}
	
	private static String _URL_CATEGORIES_LIST = ConfigurationURL._REQUEST_PATH+"getCategories";
	private static String _URL_ARTICLE_LIST = ConfigurationURL._REQUEST_PATH+"getArticles";
	private static String _URL_TARIF_LIST = ConfigurationURL._REQUEST_PATH+"getTarifs";
	private static String _URL_EVENT_LIST = ConfigurationURL._REQUEST_PATH+"getEventList";
	private static String _URL_TARIF_FOR_EVENT_LIST = ConfigurationURL._REQUEST_PATH+"getTarifForEvent";
	private ErrorResponse error;
	
	public ErrorResponse getError() {
		return error;
	}
	
	/**
	 * Stores the list in AppConfig.categorieList only when the reply code is "OK". The error field
	 * is written only on a non-200 status, as "Error n° " plus the code. Exceptions are just
	 * logged.
	 */
	public boolean getCategorieList(){
		boolean executed = false;
		try {
			User user = new User();
			HttpURLConnection conn = HttpUtility.getRequest(_URL_CATEGORIES_LIST);
			
			int statusCode = conn.getResponseCode();
        	
        	if(statusCode == HttpURLConnection.HTTP_OK){
        		String result = HttpUtility.getResponse(conn);
        		
        		Type type = new TypeToken<HttpDataResponse<List<Categorie>>>(){}.getType();
    			HttpDataResponse<List<Categorie>> dataResponse = new Gson().fromJson(result, type);
    			
        		if(dataResponse.getError().getErrorCode().equals("OK")){
    				executed = true;
    				
    				AppConfig.categorieList = dataResponse.getResponse();
        		}
        	}
        	else{
        		HttpDataResponse<List<Categorie>> dataResponse = new HttpDataResponse<List<Categorie>>();
        		dataResponse.setError(new ErrorResponse());
        		dataResponse.getError().setErrorDescription("Error n° "+statusCode);
        		error = dataResponse.getError();
        	}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return executed;
	}
	
	
	/**
	 * The category is appended as a query parameter, so 3 becomes "?categorie=3". On a 200 reply,
	 * AppConfig.articleList is replaced even when the response list is null. A null categorie or
	 * any other exception empties AppConfig.articleList, and the method returns null.
	 */
	public List<Article> getArticles(Integer categorie){
		error = new ErrorResponse();
		List<Article> articles = null;
		
		try {
			HttpURLConnection conn = HttpUtility.getRequest(_URL_ARTICLE_LIST+"?categorie="+categorie.toString());
			
			int statusCode = conn.getResponseCode();
        	
        	if(statusCode == HttpURLConnection.HTTP_OK){
        		String result = HttpUtility.getResponse(conn);
        		
        		Type type = new TypeToken<HttpDataResponse<List<Article>>>(){}.getType();
    			HttpDataResponse<List<Article>> dataResponse = new Gson().fromJson(result, type);
    			
    			articles = dataResponse.getResponse();
    			AppConfig.articleList = articles;
    			error = dataResponse.getError();
        	}
        	else{
        		error.setErrorDescription("Error n° "+statusCode);
        	}
		} catch (Exception e) {
			AppConfig.articleList = new ArrayList<Article>();
			e.printStackTrace();
		}
		
		return articles;
	}
	
	/**
	 * Reads the reply without checking the HTTP status and overwrites AppConfig.tarifList with
	 * whatever list was parsed, null included.
	 */
	public List<Tarif> getTarifs(){
		error =  null;
		List<Tarif> tarifs = null;
		
		try {
			HttpURLConnection conn = HttpUtility.getRequest(_URL_TARIF_LIST);
			
			String result = HttpUtility.getResponse(conn);
    		
    		Type type = new TypeToken<HttpDataResponse<List<Tarif>>>(){}.getType();
			HttpDataResponse<List<Tarif>> dataResponse = new Gson().fromJson(result, type);
			
			tarifs = dataResponse.getResponse();
			AppConfig.tarifList = tarifs;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tarifs;
	}
	
	/**
	 * Parses the reply of _URL_TARIF_LIST as a list of Devise and stores it in
	 * AppConfig.deviseList. There is no status check, and on an exception it returns null.
	 */
	public List<Devise> getDevises(){
		error =  null;
		List<Devise> devises = null;
		
		try {
			HttpURLConnection conn = HttpUtility.getRequest(_URL_TARIF_LIST);
			
			String result = HttpUtility.getResponse(conn);
    		
    		Type type = new TypeToken<HttpDataResponse<List<Devise>>>(){}.getType();
			HttpDataResponse<List<Devise>> dataResponse = new Gson().fromJson(result, type);
			
			devises = dataResponse.getResponse();
			AppConfig.deviseList = devises;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return devises;
	}
	
	private List<Evenement> evenements = null;
	/**
	 * Returns a lazily created empty list until getEvents has filled it.
	 */
	public List<Evenement> getEvenements() {
		if(evenements == null){
			evenements = new ArrayList<Evenement>();
		}
		return evenements;
	}
	
	/**
	 * Posts the article id and stores the returned events. Success requires an error code of "OK"
	 * or "200". A missing error object or code leaves the result false, even though the events
	 * were stored.
	 */
	public boolean getEvents(long article){
		error = new ErrorResponse();
		boolean executed = false;
		
		try {
			JSONObject obj = new JSONObject();
			obj.put("idArticle", article);
			
			HttpURLConnection conn = HttpUtility.postRequest(false, _URL_EVENT_LIST, obj.toString());
			
			String result = HttpUtility.getResponse(conn);
    		
    		Type type = new TypeToken<HttpDataResponse<List<Evenement>>>(){}.getType();
			HttpDataResponse<List<Evenement>> dataResponse = new Gson().fromJson(result, type);
			
			// Replacing a null body or null list means evenements is never null once parsing has
			// been reached.
			if(dataResponse == null)dataResponse = new HttpDataResponse<List<Evenement>>();
			if(dataResponse.getResponse() == null) dataResponse.setResponse(new ArrayList<Evenement>()); 
			
			evenements = dataResponse.getResponse();
			error = dataResponse.getError();
			
			if(error == null || (error != null && error.getErrorCode() == null)){
				//Do Nothing
			}
			else{
				if(error.getErrorCode().equals("OK") || error.getErrorCode().equals("200")){
					executed = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return executed;
	}
	
	/**
	 * Filled by getTarifForEvent and read through getTarifsResponse.
	 */
	List<Tarif> tarifs = null;
	
	public List<Tarif> getTarifsResponse() {
		if(tarifs == null){
			tarifs = new ArrayList<Tarif>();
		}
		return tarifs;
	}

	/**
	 * Posts the event id as "id" and stores the returned tariffs. If the reply has no list, tarifs
	 * becomes null and getTarifsResponse then returns a new empty list. True only for an error
	 * code of "OK" or "200".
	 */
	public boolean getTarifForEvent(long idEvent){
		error = new ErrorResponse();
		boolean executed = false;
		
		try {
			JSONObject obj = new JSONObject();
			obj.put("id", idEvent);
			
			HttpURLConnection conn = HttpUtility.postRequest(false, _URL_TARIF_FOR_EVENT_LIST, obj.toString());
			
			String result = HttpUtility.getResponse(conn);
    		
    		Type type = new TypeToken<HttpDataResponse<List<Tarif>>>(){}.getType();
			HttpDataResponse<List<Tarif>> dataResponse = new Gson().fromJson(result, type);
			
			tarifs = dataResponse.getResponse();
			error = dataResponse.getError();
			
			if(error != null && error.getErrorCode() != null){
				if(error.getErrorCode().equals("OK") || error.getErrorCode().equals("200")){
					executed = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return executed;
	}
}
