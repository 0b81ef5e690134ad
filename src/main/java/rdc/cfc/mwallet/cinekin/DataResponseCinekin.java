/*
 * Generic holder for a response envelope made of a session token, a status, an error and a
 * description as strings, plus a payload of type T. Each field is read and written only through
 * its getter and setter, with no checks or defaults, so any field never set stays null.
 */
package rdc.cfc.mwallet.cinekin;

public class DataResponseCinekin<T> {
	private String  SessionToken;
	private String  ResponseStatus;
	private String  ResponseError;
	private T       ResponseData;
	private String  ResponseDesc;
	
	
	public String getSessionToken() {
		return SessionToken;
	}
	public void setSessionToken(String sessionToken) {
		this.SessionToken = sessionToken;
	}
	public String getResponseStatus() {
		return ResponseStatus;
	}
	public void setResponseStatus(String responseStatus) {
		this.ResponseStatus = responseStatus;
	}
	public String getResponseError() {
		return ResponseError;
	}
	public void setResponseError(String responseError) {
		this.ResponseError = responseError;
	}
	public T getResponseData() {
		return ResponseData;
	}
	public void setResponseData(T responseData) {
		this.ResponseData = responseData;
	}
	public String getResponseDesc() {
		return ResponseDesc;
	}
	public void setResponseDesc(String responseDesc) {
		this.ResponseDesc = responseDesc;
	}
	
	
}
