package rdc.cfc.mwallet.model;

/**
 * Credentials of the tax and airport services requests.
 */
public class UserValidation {
    private String codePin;

    public String getCodePin() {
        return codePin;
    }

    public void setCodePin(String codePin) {
        this.codePin = codePin;
    }
}
