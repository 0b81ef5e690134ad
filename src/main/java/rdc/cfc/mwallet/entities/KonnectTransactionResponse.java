/*
 * A read-only reply holding a currency, an amount, an id and a nested commission block; with
 * getters only, its package-private fields are filled from this package or by reflection.
 */
package rdc.cfc.mwallet.entities;

public class KonnectTransactionResponse {
    String deviseIso;
    Double montant;
    Long id;
    Commissionentity commissionentity;

    public Double getMontant() {
        return montant;
    }

    public String getDeviseIso() {
        return deviseIso;
    }

    public Long getId() {
        return id;
    }

    public Commissionentity getCommissionentity() {
        return commissionentity;
    }

    /**
     * A non-static inner class, so normal construction needs an enclosing
     * KonnectTransactionResponse instance.
     */
    public class Commissionentity {
        Double commission;
        Double commissionFcn;

        public Double getCommission() {
            return commission;
        }

        public Double getCommissionFcn() {
            return commissionFcn;
        }
    }
}
