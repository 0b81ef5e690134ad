/*
 * Carries transaction inputs: an amount, a currency given both as a Long id and as a string code,
 * a Long period and a comment.
 */
package rdc.cfc.mwallet.entities;

public class KonnectTransactionEntity {
    private Double montant;
    /**
     * devise and deviseIso describe the currency twice, and nothing here keeps the id and the
     * string consistent, so set both together.
     */
    private Long devise;
    private Long periode;
    private String commentaire;

    private String deviseIso;

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public Long getDevise() {
        return devise;
    }

    public void setDevise(Long devise) {
        this.devise = devise;
    }

    public Long getPeriode() {
        return periode;
    }

    public void setPeriode(Long periode) {
        this.periode = periode;
    }

    public String getCommentaire() {
        return commentaire;
    }

    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }

    public String getDeviseIso() {
        return deviseIso;
    }

    public void setDeviseIso(String deviseIso) {
        this.deviseIso = deviseIso;
    }
}
