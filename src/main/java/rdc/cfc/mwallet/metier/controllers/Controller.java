/*
 * Abstract base that gives subclasses an error map created empty at construction, the Resources
 * passed in, and an ErrorResponse field exposed by a getter.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

import rdc.cfc.mwallet.entities.ErrorResponse;

public abstract class Controller {
	
	protected Map<String, String> error;
	
	protected Resources resources;
	
	/**
	 * Nothing in this class assigns it, so getErrorResponse returns null until a subclass sets it.
	 */
	protected ErrorResponse errorResponse;
	
	protected Controller(Resources resources)
	{
		error = new HashMap<String, String>();
		this.resources = resources;
	}
	
	public Map<String, String> getError() {
		return error;
	}
	
	public ErrorResponse getErrorResponse()
	{
		return errorResponse;
	}
}
