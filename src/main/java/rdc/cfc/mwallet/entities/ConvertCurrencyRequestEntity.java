/*
 * Holds montant and two currency strings, devise0 and devise1, as an Entity subclass with plain
 * accessors; nothing here checks, orders or converts between the two.
 */
package rdc.cfc.mwallet.entities;

public class ConvertCurrencyRequestEntity extends Entity {

  private Double montant;
  private String devise0;
  private String devise1;

  public Double getMontant() {
    return this.montant;
  }

  public void setMontant(final Double montant) {
    this.montant = montant;
  }

  public String getDevise0() {
    return this.devise0;
  }

  public void setDevise0(final String devise0) {
    this.devise0 = devise0;
  }

  public String getDevise1() {
    return this.devise1;
  }

  public void setDevise1(final String devise1) {
    this.devise1 = devise1;
  }
}
