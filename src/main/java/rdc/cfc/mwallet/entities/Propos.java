package rdc.cfc.mwallet.entities;

import java.util.List;

/**
 * Sub-agent (POS) of a PRO account, with its balances; idpropos pages the list and extra holds
 * the amount sent to it by the bulk cash-in.
 */
public class Propos {
    private Long idpropos;
    private String posId;
    private String posName;
    private List<Caisse> balance;
    private String extra;

    public Long getIdpropos() {
        return idpropos;
    }

    public String getPosId() {
        return posId;
    }

    public String getPosName() {
        return posName;
    }

    public List<Caisse> getBalance() {
        return balance;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
