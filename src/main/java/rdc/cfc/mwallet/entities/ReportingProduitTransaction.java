/*
 * Serializable pair of a product name and its Double total.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class ReportingProduitTransaction implements Serializable {
    private String nom;

    private Double total;
}
