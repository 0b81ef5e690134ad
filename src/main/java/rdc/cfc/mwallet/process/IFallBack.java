package rdc.cfc.mwallet.process;

/**
 * Repli quand l'empreinte digitale ne peut servir : la saisie du code PIN reprend la main.
 */
public interface IFallBack {
    void onFallBack(Object obj);

    void killCallBack();

    /**
     * Ecran qui sait afficher la demande d'empreinte.
     */
    interface OnCallBiometricPrompt {
        void displayPrompt();
    }
}
