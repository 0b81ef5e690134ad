package rdc.cfc.mwallet.metier.controllers;

import android.content.Context;
import android.content.res.Resources;

import rdc.cfc.mwallet.dao.model.database.FlashDB;
import rdc.cfc.mwallet.entities.ErrorResponse;

/**
 * Class permettant d'effectuer différentes opérations sur le compte mobile money
 */
public class MobileMoneyController {
    private ErrorResponse mError;
    private static Resources resources;
    private static MobileMoneyController instance;

    public ErrorResponse getError() {
        return mError;
    }

    /**
     * The instance is created once, but the static Resources are replaced on every call, so the
     * latest caller's Resources are used.
     */
    public static MobileMoneyController getInstance(Resources pResources){
        if(instance == null){
            instance = new MobileMoneyController();
        }
        resources = pResources;
        return instance;
    }

    /**
     * Les méthodes sont appélé dans l'unique instance.
     */
    private MobileMoneyController() {
    }

    /**
     *  fonction retournant le nombre de numeros Mobile Money enregistrés dans l'application
     */
    public static int getCount(Context context) {
        // Static: it opens its own FlashDB from the given Context and needs no instance.
        FlashDB bd = new FlashDB(context);
        return bd.countMobileMoneyNumbers();
    }

    /**
     * Effectuer un CashIn
     */
    public boolean effectuerDepot(String numero, Double montant){
        return  false;
    }
    /**
     * Effectuer un CashIn
     */
    public boolean effectuerCashIn(String numero, Double montant){
        return  false;
    }

    /**
     *  Effectuer un CashOut
     */
    public boolean effectuerRetrait(String numero ,Double montant){
        return  false;
    }
    /**
     *  Effectuer un CashOut
     */
    public boolean effectuerCashOut(String numero ,Double montant){
        return  false;
    }

}
