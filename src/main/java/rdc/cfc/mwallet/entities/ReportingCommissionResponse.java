/*
 * Serializable wrapper around the list of products in a commission report.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;
import java.util.List;

public class ReportingCommissionResponse implements Serializable
{
    List<ReportingProduit> produits;

    public List<ReportingProduit> getProduits() {
        return produits;
    }

    public void setProduits(List<ReportingProduit> produits) {
        this.produits = produits;
    }
}
