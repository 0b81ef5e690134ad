/*
 * Enum naming the server endpoints the app calls. Most constants hold a full URL, made of the
 * secure API base plus a path, and getUrlServer returns it.
 */
package rdc.cfc.mwallet.enumerate;

import rdc.cfc.mwallet.utilitaire.ConfigurationURL;

public enum TypeRequete
{
    GET_DATA_COMPAGNIE_AND_NUMEROVOL(ConfigurationURL.URL_API_SECURE + "/taxemanager/list-compagnie"),
    GET_DATA_TARIF(ConfigurationURL.URL_API_SECURE +  "/taxe/list-tarif"),
    SEND_DATA_DEPART(ConfigurationURL.URL_API_SECURE +  "/add-depart"),
    SEND_DATA_ARRIVE(ConfigurationURL.URL_API_SECURE +  "/add-arrive"),
    GET_VOL_OF_COMPAGNIE(ConfigurationURL.URL_API_SECURE +  "/api/list-volnumber"),
    CHECK_VALIDATION_QR_CODE(ConfigurationURL.URL_API_SECURE +  "/verify-ticket"),
    /**
     * Unlike the other constants, the path here goes into method, so getUrlServer returns only the
     * bare base URL.
     */
    GET_DATA_BY_METHOD(ConfigurationURL.URL_API_SECURE, "/api/list-volnumber")
	;

    private String urlServer;
    /**
     * Stays null for every constant built with the one-argument constructor.
     */
    private String method;

    TypeRequete(String urlServer){
        this.urlServer = urlServer;
    }

    TypeRequete(String urlServer, String method){
        this.urlServer = urlServer;
        this.method = method;
    }

    public String getUrlServer(){
        return urlServer;
    }
    public String getMethod() {
        return method;
    }
}
