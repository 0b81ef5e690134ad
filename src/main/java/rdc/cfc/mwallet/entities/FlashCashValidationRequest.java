package rdc.cfc.mwallet.entities;

/**
 * FlashCash Lite sending of an estimated transaction (token of the estimation). idCard is the
 * sender's ID picture as Base64 text; identity is sent with dateNaissance as "dd/MM/yyyy".
 */
public class FlashCashValidationRequest {
    private String sender;
    private String receiver;
    private String token;
    private String idCard;
    private Personne identity;
    private boolean getSMSWhenReceived;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public Personne getIdentity() {
        return identity;
    }

    public void setIdentity(Personne identity) {
        this.identity = identity;
    }

    public void setGetSMSWhenReceived(boolean getSMSWhenReceived) {
        this.getSMSWhenReceived = getSMSWhenReceived;
    }
}
