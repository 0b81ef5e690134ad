/*
 * Models a notification received by the wallet app, holding its sender, type, status and send date
 * as plain text fields, plus a message kept as JSON text. getMessage decodes that text with Gson
 * into the nested MessageFlashPay amount, currency and reason. The two getContent methods feed
 * those decoded values into Android string resources to build display text. The message must hold
 * valid JSON with a currency and an amount before either formatter is called.
 */
package rdc.cfc.mwallet.entities;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class NotificationResponseEntity extends Entity{

    private String dateSent ;
    private String typeNotif;
    private String posidSender;
    private String senderNames;
    private String contentMessage;
    private String message;
    private String statut;

    public String getDateSent() {
        return dateSent;
    }

    public void setDateSent(String dateSent) {
        this.dateSent = dateSent;
    }

    public String getPosidSender() {
        return posidSender;
    }

    public void setPosidSender(String posidSender) {
        this.posidSender = posidSender;
    }

    public String getSenderNames() {
        return senderNames;
    }

    public void setSenderNames(String senderNames) {
        this.senderNames = senderNames;
    }

    /**
     * Builds a new Gson and re-parses the stored JSON on every call, so each formatter below
     * parses it several times; a null message gives null here and a NullPointerException in the
     * formatters.
     */
    public MessageFlashPay getMessage() {

        Gson gson = new Gson();
        return gson.fromJson(message, new TypeToken<MessageFlashPay>() {}.getType());
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatut() {
        return statut;
    }

    public void setStatut(String statut) {
        this.statut = statut;
    }

    public class MessageFlashPay{
        private Double montant;
        private String devise;
        private String motif;

        public Double getMontant() {
            return montant;
        }

        public void setMontant(Double montant) {
            this.montant = montant;
        }

        public String getDevise() {
            return devise;
        }

        public void setDevise(String devise) {
            this.devise = devise;
        }

        public String getMotif() {
            return motif;
        }

        public void setMotif(String motif) {
            this.motif = motif;
        }
    }


    /**
     * Fills lbl_flashpay_big_text with the formatted amount and currency, the sender names, the
     * sender position id and an optional reason line, in that order. CDF amounts are cut to a
     * whole number through longValue, so 1500.75 CDF becomes the formatted 1500 followed by "
     * CDF"; other currencies keep two decimals. A non-null but empty motif still produces the
     * lbl_motif_detail line.
     */
    public String getContentMessage(Resources res) {


        return res.getString(R.string.lbl_flashpay_big_text,
                (getMessage().getDevise().equals("CDF") ? AppUtility.numberFormatToString(getMessage().getMontant().longValue()) :
                        AppUtility.numberFormatToString(getMessage().getMontant(), 2)) + " " + getMessage().getDevise(),
                getSenderNames(), getPosidSender(), (getMessage().getMotif() != null ? res.getString(R.string.lbl_motif_detail,
                        getMessage().getMotif()) : ""));
    }

    /**
     * Same layout as getContentMessage but with lbl_flashcash_big_text, and the reason line is
     * added only when motif is neither null nor empty.
     */
    public String getContentMessageFlashToFlash(Resources res) {


        return res.getString(R.string.lbl_flashcash_big_text,
                (getMessage().getDevise().equals("CDF") ? AppUtility.numberFormatToString(getMessage().getMontant().longValue()) :
                        AppUtility.numberFormatToString(getMessage().getMontant(), 2)) + " " + getMessage().getDevise(),
                getSenderNames(), getPosidSender(), (getMessage().getMotif() != null && !getMessage().getMotif().isEmpty() ? res.getString(R.string.lbl_motif_detail,
                        getMessage().getMotif()) : ""));
    }

    public String getTypeNotif() {
        return typeNotif;
    }

    public void setTypeNotif(String typeNotif) {
        this.typeNotif = typeNotif;
    }

    /**
     * Stores raw text only; getContentMessage(Resources) builds its text from the message JSON
     * rather than from this field.
     */
    public void setContentMessage(String contentMessage) {
        this.contentMessage = contentMessage;
    }
}
