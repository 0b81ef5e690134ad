package rdc.cfc.mwallet.tools.printer.famoco;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Ticket de la taxe aéroportuaire : rempli par PrintTaxe, imprimé par Print.
 * La date est celle où le ticket est fait.
 */
public class TaxeTicket {
    private String code;
    private String compagnie;
    private String vol;
    private String nom;
    private String postnom;
    private String prenom;
    private String montant;
    private Bitmap qrCode;
    private String dateHeure = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRANCE).format(new Date());

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompagnie() {
        return compagnie;
    }

    public void setCompagnie(String compagnie) {
        this.compagnie = compagnie;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getPostnom() {
        return postnom;
    }

    public void setPostnom(String postnom) {
        this.postnom = postnom;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    /**
     * Le tarif imprimé est le montant payé.
     */
    public String getTarif() {
        return montant;
    }

    public void setMontant(String montant) {
        this.montant = montant;
    }

    public Bitmap getQrCode() {
        return qrCode;
    }

    public void setQrCode(Bitmap qrCode) {
        this.qrCode = qrCode;
    }

    public String getDateHeure() {
        return dateHeure;
    }
}
