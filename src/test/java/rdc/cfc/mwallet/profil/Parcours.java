package rdc.cfc.mwallet.profil;

import static rdc.cfc.mwallet.AgentSession.signInFromLauncher;
import static rdc.cfc.mwallet.AppTestSupport.*;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;

/** Steps shared by the profile, inbox and background tests: signing in from the launcher. */
public final class Parcours {

    private Parcours() {
    }

    /** From the launcher through the tutorial and the login form to the home screen with its balances. */
    public static MainV3Activity signIn(String user, String password) {
        return signIn(user, password, () -> {
        });
    }

    /** The same, with what happens on the phone while the login form shows (after the launcher ran). */
    public static MainV3Activity signIn(String user, String password, Runnable meanwhile) {
        return signIn(user, password, meanwhile, () -> {
        });
    }

    /** The same, with what happens once the login went through, before the home screen opens. */
    public static MainV3Activity signIn(String user, String password, Runnable meanwhile, Runnable beforeHome) {
        MainV3Activity main = signInFromLauncher(user, password, true, meanwhile, beforeHome).get();
        waitFor("home", () -> main.findViewById(R.id.rvTransactions) != null);
        return main;
    }
}
