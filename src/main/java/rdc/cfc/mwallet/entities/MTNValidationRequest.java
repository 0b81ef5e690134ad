/*
 * Confirmation body built around the token alone: the constructor wraps it in a new
 * MTNEstimationResponse, and the sender, receiver, ID picture and SMS flag are then set
 * separately.
 */
package rdc.cfc.mwallet.entities;

/**
 * Body of mtnmoney/TransfertServlet. The estimation carries the token the estimation step
 * returned; idCard is the sender's ID card picture in base64.
 */
public class MTNValidationRequest {
    private MTNEstimationResponse estimation;
    private String sender;
    private String receiver;
    private String idCard;
    /**
     * Primitive, so it is false unless setGetSMSWhenReceived(true) is called, and no getter reads
     * it.
     */
    private boolean getSMSWhenReceived;

    /**
     * This is the only constructor, so any code that builds this request must supply the token.
     */
    public MTNValidationRequest(String token) {
        this.estimation = new MTNEstimationResponse();
        this.estimation.setToken(token);
    }

    public MTNEstimationResponse getEstimation() {
        return estimation;
    }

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

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setGetSMSWhenReceived(boolean getSMSWhenReceived) {
        this.getSMSWhenReceived = getSMSWhenReceived;
    }
}
