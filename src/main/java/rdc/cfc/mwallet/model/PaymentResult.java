/*
 * Payment reply whose fields Gson fills from snake_case JSON keys through the SerializedName
 * annotations; keys missing from the JSON leave the strings null and amount at zero.
 */
package rdc.cfc.mwallet.model;

import com.google.gson.annotations.SerializedName;

public class PaymentResult {

    @SerializedName("auth_uri")
    private String authUri;
    @SerializedName("simp_id")
    private String simpId;
    /**
     * Mapped to an int, so Gson accepts only whole numbers here, and a value such as 12.5 fails to
     * parse.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("beneficiary_id")
    private String beneficiaryId;
    @SerializedName("status")
    private String status;

    public String getAuthUri() {
        return authUri;
    }

    public void setAuthUri(String authUri) {
        this.authUri = authUri;
    }

    public String getSimpId() {
        return simpId;
    }

    public void setSimpId(String simpId) {
        this.simpId = simpId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
