package rdc.cfc.mwallet.utilitaire;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Configuration de l'appareil gardée en JSON dans les préférences "sysAppConfig" (voir
 * AppConfig.getConfig et AppConfig.persistConfig). Les temps sont en millisecondes.
 */
public class SysAppConfig {

    private String deviceUUID;
    private String fcmToken;
    private boolean fcmTokenChanged = false;
    private boolean flashContactSynced = false;
    private int merchant = 0;
    // Absence au-delà de laquelle MainV3Activity redemande le code PIN : 5 minutes.
    private long timeout = 5 * 60 * 1000L;
    private long lastTimeOutSaved;
    private long currentTimeSession;

    public SysAppConfig() {
    }

    /**
     * La configuration enregistrée, ou une nouvelle si rien n'a encore été enregistré.
     */
    public static SysAppConfig getInstanceFromPersistedConfig(Context ctx) {
        SysAppConfig config = AppConfig.getConfig(ctx);
        return config != null ? config : new SysAppConfig();
    }

    public void persist(Context ctx) {
        AppConfig.persistConfig(ctx, getConfig());
    }

    /**
     * Le JSON enregistré sous la clé "sysAppConfig".
     */
    public String getConfig() {
        return new Gson().toJson(this);
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public boolean isFcmTokenChanged() {
        return fcmTokenChanged;
    }

    public void setFcmTokenChanged(boolean fcmTokenChanged) {
        this.fcmTokenChanged = fcmTokenChanged;
    }

    public boolean isFlashContactSynced() {
        return flashContactSynced;
    }

    public void setFlashContactSynced(boolean flashContactSynced) {
        this.flashContactSynced = flashContactSynced;
    }

    public int getMerchant() {
        return merchant;
    }

    public void setMerchant(int merchant) {
        this.merchant = merchant;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getLastTimeOutSaved() {
        return lastTimeOutSaved;
    }

    public void setLastTimeOutSaved(long lastTimeOutSaved) {
        this.lastTimeOutSaved = lastTimeOutSaved;
    }

    public long getCurrentTimeSession() {
        return currentTimeSession;
    }

    public void setCurrentTimeSession(long currentTimeSession) {
        this.currentTimeSession = currentTimeSession;
    }
}
