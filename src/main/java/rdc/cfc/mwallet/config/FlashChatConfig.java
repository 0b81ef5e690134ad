/*
 * Shared constants for a real-time chat connection: a server address and the names of the events
 * exchanged over it.
 */
package rdc.cfc.mwallet.config;

import org.json.JSONObject;

public class FlashChatConfig {
	
	public final static String CHAT_URI  				= "http://192.168.202.246:1337";
	/**
	 * Mutable and shared across the app; it starts as null, so readers must allow for no value
	 * having been stored yet.
	 */
	public static JSONObject USER_CONNECTED 			= null;
	
	public final static String EVENT_GET_OLD_MESSAGES   	= "getOldMessages";
	/**
	 * Mutable and shared; it stays an empty string until some caller assigns it.
	 */
	public static String imeiUuid 						    = "";
	public final static String EVENT_RATE_CHANGED    	    = "rateChanged";
	public final static String EVENT_NOTIFICATION    	   	= "notification";
	public final static String EVENT_NEW_NOTIFICATION      	= "notification_created_and_published";
	
	public final static String EVENT_NOTIFICATION_FOR_GROUP_PUBLISHED      	= "notification_for_group_created_and_published";
	public final static String EVENT_NOTIFICATION_RECEIVED   	= "notification_received";
	public final static String EVENT_USER_CONNECTED      	    = "userConnected";           
	public final static String EVENT_BANK_CASH_IN      	   	= "bankCashIn";
	public final static String EVENT_BANK_CASH_IN_DONE  	   	= "bankCashInDone";
	public final static String EVENT_AUTHENTIFICATION      	= "authentification";
}
