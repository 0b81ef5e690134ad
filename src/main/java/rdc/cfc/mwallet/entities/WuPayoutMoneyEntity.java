/*
 * Gathers the data for one payout: the mtcn with a question and reponse pair, sender and receiver
 * as ClientEntity, a WUTransactionEntity with the amounts, the originating country and city, and
 * agent, device and message fields. It is a plain holder, and no method reads one field to set
 * another. Nested objects are stored by reference, so a ClientEntity or WUTransactionEntity passed
 * in stays shared with the caller.
 */
package rdc.cfc.mwallet.entities;

public class WuPayoutMoneyEntity {

    /**
     * mtcn is a String while mtcnnew is a separate Long, and the two are never kept in step; code
     * that fills one must set the other itself if both are read.
     */
    private String mtcn;
    private String question;
    private String reponse;
    /**
     * sender and receiver use the same type, so passing them in the wrong order compiles without
     * complaint.
     */
    private ClientEntity sender;
    private ClientEntity receiver;
    private WUTransactionEntity transaction;
    /**
     * originatingCountryName, originatingCountryIsoCD and countrycode are independent strings;
     * setting one leaves the others unchanged.
     */
    private String originatingCountryName;
    private String originatingCountryIsoCD;
    private String originatingCity;
    /**
     * refNum is separate from the numref inside the nested transaction, and no code copies one
     * into the other.
     */
    private String refNum;
    private String countrycode;
    private Long idagentagence;
    /**
     * Unlike WuPayoutValidationRequest and WuEstimationRequestEntity, mobile has no default here
     * and is null until set.
     */
    private String mobile;
    private String extra;
    private String wumessage;
    private Long mtcnnew;
    private String moneytransferkey;

    public String getMtcn() {
        return mtcn;
    }

    public void setMtcn(String mtcn) {
        this.mtcn = mtcn;
    }

    public ClientEntity getSender() {
        return sender;
    }

    public void setSender(ClientEntity sender) {
        this.sender = sender;
    }

    public String getOriginatingCountryName() {
        return originatingCountryName;
    }

    public void setOriginatingCountryName(String originatingCountryName) {
        this.originatingCountryName = originatingCountryName;
    }

    public String getOriginatingCountryIsoCD() {
        return originatingCountryIsoCD;
    }

    public void setOriginatingCountryIsoCD(String originatingCountryIsoCD) {
        this.originatingCountryIsoCD = originatingCountryIsoCD;
    }

    public String getOriginatingCity() {
        return originatingCity;
    }

    public void setOriginatingCity(String originatingCity) {
        this.originatingCity = originatingCity;
    }

    public ClientEntity getReceiver() {
        return receiver;
    }

    public void setReceiver(ClientEntity receiver) {
        this.receiver = receiver;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public Long getIdagentagence() {
        return idagentagence;
    }

    public void setIdagentagence(Long idagentagence) {
        this.idagentagence = idagentagence;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWumessage() {
        return wumessage;
    }

    public void setWumessage(String wumessage) {
        this.wumessage = wumessage;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getReponse() {
        return reponse;
    }

    public void setReponse(String reponse) {
        this.reponse = reponse;
    }

    /**
     * Returns the stored object itself, so editing its amounts also changes the data this payout
     * carries.
     */
    public WUTransactionEntity getTransaction() {
        return transaction;
    }

    public void setTransaction(WUTransactionEntity transaction) {
        this.transaction = transaction;
    }

    public String getRefNum() {
        return refNum;
    }

    public void setRefNum(String refNum) {
        this.refNum = refNum;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Long getMtcnnew() {
        return mtcnnew;
    }

    public void setMtcnnew(Long mtcnnew) {
        this.mtcnnew = mtcnnew;
    }

    public String getMoneytransferkey() {
        return moneytransferkey;
    }

    public void setMoneytransferkey(String moneytransferkey) {
        this.moneytransferkey = moneytransferkey;
    }
}
