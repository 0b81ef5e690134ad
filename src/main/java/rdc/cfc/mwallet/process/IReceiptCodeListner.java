package rdc.cfc.mwallet.process;

/**
 * Retours de la réinitialisation du mot de passe ou du code PIN.
 */
public interface IReceiptCodeListner {
    void getCodeVerification(String codeVerification);

    void getMessage(String message);

    void onResetSuccess(String username, String password);

    void onMessageSuccessNotif(String msg);
}
