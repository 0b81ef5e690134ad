/*
 * Groups the HTTP objects meant for loading toll vehicle categories: a client, a POST request and
 * an HttpRequest built when the object is created.
 */
package rdc.cfc.mwallet.controller.taxes;

import java.util.ArrayList;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

import rdc.cfc.mwallet.entities.peage.Categorievehicule;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class PeageControllerData  {

    private HttpClient httpClient;
    private HttpPost httpPost;
    private HttpRequest httpRequest = new HttpRequest();

    public ArrayList<Categorievehicule> getList() {
        return null;
    }

}
