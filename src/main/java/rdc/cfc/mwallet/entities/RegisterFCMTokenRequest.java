/*
 * Pairs a Firebase Cloud Messaging token with an fpid string.
 */
package rdc.cfc.mwallet.entities;

public class RegisterFCMTokenRequest {

    private String fcmToken;
    private String fpid;

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getFpid() {
        return fpid;
    }

    public void setFpid(String fpid) {
        this.fpid = fpid;
    }
}
