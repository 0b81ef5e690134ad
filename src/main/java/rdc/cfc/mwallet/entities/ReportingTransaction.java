/*
 * Holds one transaction's agency, date text, type and Double amount.
 */
package rdc.cfc.mwallet.entities;

public class ReportingTransaction
{
    private String agence;
    private String date;
    private String type;
    private Double montant;
}
