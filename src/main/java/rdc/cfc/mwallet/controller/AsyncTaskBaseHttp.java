package rdc.cfc.mwallet.controller;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import rdc.cfc.mwallet.model.CompagnieAviation;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;

/**
 * L'asynctask de base pour la 
 * consommation des services 
 *
 */
public abstract class AsyncTaskBaseHttp extends AsyncTask<Void, Void, String> {
	HttpClient httpClient;
	HttpPost httpPost;
	HttpResponse httpResponse;
	List<NameValuePair> body;
	String url   = ConfigurationURL.URL_API_SECURE;
	String response;
	String method;
	String httpMethod = "POST"; 
	
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * @return the method
	 */
	public String getMethod() {
		return method;
	}
	/**
	 * @param method the method to set
	 */
	public void setMethod(String method) {
		this.method = method;
	}
	/**
	 * @return the body
	 */
	public List<NameValuePair> getBody() {
		return body;
	}
	/**
	 * @param body the body to set
	 */
	public void setBody(List<NameValuePair> body) {
		this.body = body;
	}
	
	
	/**
	 * Methode de preparation et l'execution de la requette
	 * HTTP POST vers l'url configuree
	 */
	public HttpResponse getVolOfCompagny(CompagnieAviation comp) throws IOException{
		HttpPost post = httpPost;
		if (post == null) {
			post = httpPost = new HttpPost(url);
		} else {
			post.setURI(URI.create(url));
		}
		return httpClient.execute(post);
	}
	/**
	 * Prepare l'entity du request
	 */
	public void setHttpEntity(List<NameValuePair> data) throws UnsupportedEncodingException {
		httpPost.setEntity(new UrlEncodedFormEntity(data));
	}
	/**
	 * Definir le header de la requette (content type, ...)
	 */
	public void setHeader(String headerName, String value) {
		httpPost.setHeader(headerName, value);
	}
	
	/**
	 * Actrivation de JSon
	 */
	public void setJsonHeader() {
		if(httpPost == null) {
			httpPost = new HttpPost();
		}
		httpPost.setHeader("Accept", "application/json");
		httpPost.setHeader("Content-type", "application/json");
	}
	
	/**
	 * Retourne la reponse du reqte
	 */
	public HttpResponse getHttpResponse() {
		return httpResponse;
	}
	/**
	 * Retourner le code http de la reponse.
	 */
	public int getResquetStatus() {
		return httpResponse.getStatusLine().getStatusCode();
	}
	
	/**
	 * Retourne un inputstrem pur extraire le contenu
	 * de l'entity
	 */
	public InputStream getResponseContent() throws IOException {
		return getHttpResponse().getEntity().getContent();
	}
	
	public HttpPost getHttpPost() {
		return httpPost;
	}
	/**
	 * Definit le contenu de la requette si cela req 
	 * un post sous format json
	 * 
	 */
	public void setJsonDataForPost(StringEntity jsonData) {
		getHttpPost().setEntity(jsonData);
	}
	/**
	 * Action a effectuer avant l'appele
	 * de doInBackGround() :
	 * instancie le httpclient.
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		httpClient = new DefaultHttpClient();
	}
	@Override
	protected abstract String doInBackground(Void... params);
	
	
	@Override
	protected abstract void onPostExecute(String result);
}
