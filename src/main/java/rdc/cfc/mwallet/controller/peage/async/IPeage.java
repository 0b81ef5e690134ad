package rdc.cfc.mwallet.controller.peage.async;

import rdc.cfc.mwallet.entities.peage.Categorievehicule;
import rdc.cfc.mwallet.entities.peage.Transactionpeage;

/**
 * Network-side toll calls. In Peage, each returns the server's reply body as text, or an empty
 * string or null when the call fails.
 */
public interface IPeage {

    /**
     * Liste des types de vehicules pour une categorie de vehicule
     * @param categorievehicule
     * @return reponse de type String
     */
    String getTypevehicules(Categorievehicule categorievehicule);


    /**
     * paiement du poste de peage
     *
     * @param transactionpeage - Transactions de type transactionPeage
     * @return response de type String (String)response
     */
    String setPeage(Transactionpeage transactionpeage);

    public String GetListPostePeages();

    String getCategorievehicules();
}
