/*
 * Pairs a status code with a message text, both kept as plain strings with no parsing or
 * validation. The no-argument constructor leaves both null for the setters to fill.
 */
package rdc.cfc.mwallet.dao.model;

public class SmsEnvoi {

    private String statutCode;
    private String messageText;

    public SmsEnvoi() {
    }

    public SmsEnvoi(String statutCode, String messageText) {
        this.statutCode = statutCode;
        this.messageText = messageText;
    }

    public String getStatutCode() {
        return statutCode;
    }

    public void setStatutCode(String statutCode) {
        this.statutCode = statutCode;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }


}
