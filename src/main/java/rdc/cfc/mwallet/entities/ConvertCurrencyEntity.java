/*
 * Holds three nullable values, montant, deviseIso and taux, as an Entity subclass with a getter
 * and setter for each and no logic linking them.
 */
package rdc.cfc.mwallet.entities;

public class ConvertCurrencyEntity extends Entity {

  private Double montant;
  private String deviseIso;
  private Double taux;

  public Double getMontant() {
    return montant;
  }

  public void setMontant(final Double montant) {
    this.montant = montant;
  }

  public String getDeviseIso() {
    return deviseIso;
  }

  public void setDeviseIso(final String deviseIso) {
    this.deviseIso = deviseIso;
  }

  public Double getTaux() {
    return taux;
  }

  public void setTaux(final Double taux) {
    this.taux = taux;
  }
}
