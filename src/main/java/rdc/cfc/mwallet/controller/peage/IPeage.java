package rdc.cfc.mwallet.controller.peage;

import com.google.gson.JsonArray;

import java.util.ArrayList;

import rdc.cfc.mwallet.entities.peage.Categorievehicule;
import rdc.cfc.mwallet.entities.peage.TransactionPeageAdapter;
import rdc.cfc.mwallet.entities.peage.Transactionpeage;
import rdc.cfc.mwallet.entities.peage.Typevehicule;

/**
 * Synchronous toll operations that work on parsed entities. The async package has an interface
 * with the same name whose methods return raw reply text instead.
 */
public interface IPeage {

    ArrayList<Categorievehicule> getCategorievehicules();

    /**
     * Obtenir la liste des types de vehicules par catégorie
     * @param categorievehicule - categorie de vehicule
     * @return liste des types de vehicules
     */
    ArrayList<Typevehicule> getTypevehicules(Categorievehicule categorievehicule);

    /**
     * paiement du poste de peage
     *
     * @param transactionpeage - Transactions de type transactionPeage
     */
    ArrayList<TransactionPeageAdapter> setPeage(Transactionpeage transactionpeage);

    /**
     * Takes the raw JSON text of a server reply and returns the array held in its response member.
     */
    public JsonArray getTypeVehCat(String json);
}
