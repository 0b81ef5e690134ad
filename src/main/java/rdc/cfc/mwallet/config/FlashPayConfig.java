/*
 * Shared constants for a payment service: a base URL, event names and service paths. Most paths
 * start with a slash but one does not, so each must be joined to a base exactly as written.
 */
package rdc.cfc.mwallet.config;

import org.json.JSONObject;

public class FlashPayConfig {
	 
	public final static String URL  					    			= "http://node.example:1337"; 
	public final static String EVENT_FPOSID_USER_CONNECTED   	    	= "fposid_connected";
	public final static String EVENT_SYNC_CONTACT   	    			= "/services/contact/sync_v2.cha";
	public final static String EVENT_FPOSID_CONFIRM_PAYEMENT   	    	= "fposid_confirm_payement";
	public final static String EVENT_FPOSID_CLIENT_CONFIRM_PAYEMENT 	= "fposid_client_confirm_payement";
	public final static String EVENT_FPOSID_CLIENT_REQUEST_PAYEMENT 	= "fposid_client_requete_payement";
	public final static String EVENT_FPOSID_CLIENT_PAYEMENT			 	= "services/flashpay/notify.do";
	public final static String EVENT_FPOSID_CANCEL_PAYEMENT			 	= "fposid_cancel_payement";
	public final static String EVENT_SEND_ACK_NOTIFICATION			 	= "/notify/send.do";
	public final static String EVENT_FPOSID_NOTIFY                     = "fposid_notify";
	public static final String EVENT_PAYEMENT_PROCESS = "fposid_payement_process";
	/**
	 * Mutable and shared across the app; it is null until some caller assigns it, so every reader
	 * must allow for null.
	 */
	public static JSONObject FPOSID_USER_CONNECTED 						= null;
}
