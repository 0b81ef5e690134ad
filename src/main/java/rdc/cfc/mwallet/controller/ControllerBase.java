/*
 * Abstract base whose getHttpResponseData ignores its argument and returns null.
 */
package rdc.cfc.mwallet.controller;

import com.google.gson.JsonElement;

public abstract class ControllerBase {
	public JsonElement getHttpResponseData(String data) {
		return null;
	}
	
	
}
