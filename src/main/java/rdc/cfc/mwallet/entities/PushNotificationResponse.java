package rdc.cfc.mwallet.entities;

/**
 * Answer of chat/fcm/register (not enveloped): registered when token is not null.
 */
public class PushNotificationResponse {
    private String id;
    private String token;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
