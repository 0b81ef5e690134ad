package rdc.cfc.mwallet.entities;

import java.util.HashMap;

import rdc.cfc.mwallet.dao.model.Balance;

/**
 * Result of a balance request: error holds "errorCode" ("OK" or "KO") and "errorDescrption".
 */
public class ResponseBalance {
    private HashMap<String, String> error = new HashMap<>();
    private Balance balance;

    public HashMap<String, String> getError() {
        return error;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }
}
