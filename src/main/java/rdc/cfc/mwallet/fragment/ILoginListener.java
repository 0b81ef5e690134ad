/*
 * Declares the callbacks a host implements to hear about register, login, back and forgot-password
 * presses, finished registrations, Facebook, Google and POS registration, and activation; the
 * nested interface passes a User to loginToPOS.
 */
package rdc.cfc.mwallet.fragment;

import rdc.cfc.mwallet.entities.User;

public interface ILoginListener {
    void onRegisterPressed();
    void onForgotPassword(boolean is_phone);
    void onBackButtonPressed();
    void onSuccessRegister(String numero, String mdp);
    void onUserSuccesLogged();
    void onFacebookRegister(User user);
    void onGoogleRegister(User user);
    void onPOSRegister(User user);
    void onActivationSuccess();
    void onLoginPressed();

    interface IFacebookSuccessLoggedIn {
        void loginToPOS(User user);
    }

}
