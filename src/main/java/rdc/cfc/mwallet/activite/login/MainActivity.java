/*
 * Hosts the login flow's fragments in one portrait, full-screen activity and decides at start-up
 * which fragment to show, or whether to jump straight to MainV3Activity. onCreate picks the
 * starting fragment name. initActivity then either handles the incoming intent directly or runs
 * TaskGETIMEI to prepare a device identifier first, and both paths apply the same stay-connected
 * check and fragment choice. After that, the ILoginListener callbacks drive navigation through
 * showFragment, which swaps the container contents and records the shown fragment's simple class
 * name in actualFragment. Credentials and user details move between fragments as Bundle arguments.
 */
package rdc.cfc.mwallet.activite.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;

import java.util.UUID;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.config.FlashChatConfig;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.fragment.ActivationAccountFragment;
import rdc.cfc.mwallet.fragment.ILoginListener;
import rdc.cfc.mwallet.fragment.LoginFragment;
import rdc.cfc.mwallet.fragment.RegisterFragment;
import rdc.cfc.mwallet.fragment.ResetPasswordFragment;
import rdc.cfc.mwallet.fragment.SignInLoginFragment;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class MainActivity extends AppCompatActivity implements ILoginListener {

    Context context = null;
    /**
     * Simple class name of the fragment to show or being shown. It is compared against the names
     * of the four fragment classes handled in initActivity.
     */
    String actualFragment;
    /**
     * Bundle key under which actualFragment is read back from the saved instance state.
     */
    String KEY_FRAGMENT = "fragmentLogin";
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature and the full-screen flag are requested before super.onCreate and
        // setContentView, because window features must be set before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);

        context = this;

        // On a recreation the previously shown fragment is restored by name; on a fresh start
        // LoginFragment is the default.
        if (savedInstanceState != null) {
            actualFragment = savedInstanceState.getString(KEY_FRAGMENT);
        } else {
            actualFragment = LoginFragment.class.getSimpleName();
        }

        // A RuntimeException thrown while initialising is only printed, so the activity stays open
        // even if no fragment was shown.
        try {
            initActivity();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }

    }

    private void initActivity() {

        boolean success = false;
        Intent extra = getIntent();
        if (extra != null) {
            String imei = getIntent().getStringExtra("imei");
            // A non-empty "imei" extra replaces the identifier in AppConfig, while a missing or
            // empty one leaves it unchanged. Either way success is set, because an intent exists.
            if (imei != null && !imei.isEmpty()) {
                AppConfig.setUuid(imei);
            }
            success = true;
        }

        // A remembered session from stayConnected plus a connected user in AppConfig leads to one
        // of two outcomes. If getFirstAuth is false, MainV3Activity opens; if it is still true,
        // ActivationAccountFragment is forced.
        if (success) {
            //User already seems to be authenticated.
            if (UserManager.getInstance(getResources()).stayConnected(context) != null
                    && AppConfig.getConnectedUSer() != null) {
                if (!AppConfig.getConnectedUSer().getFirstAuth()) {
                    Intent intent = new Intent(context, MainV3Activity.class);
                    startActivity(intent);
                    // finish() does not return, so the fragment selection below still runs while
                    // the activity closes.
                    finish();
                } else {
                    actualFragment = ActivationAccountFragment.class.getSimpleName(); //Should activate account fragment.
                }
            }

            // Each known name maps to a new instance of its fragment, shown with the non-back
            // animation. An unknown or null name shows nothing.
            if (actualFragment != null && actualFragment.equals(LoginFragment.class.getSimpleName())) {
                showFragment(new LoginFragment(), false);
            } else if (actualFragment != null && actualFragment.equals(RegisterFragment.class.getSimpleName())) {
                showFragment(new RegisterFragment(), false);
            } else if (actualFragment != null && actualFragment.equals(ActivationAccountFragment.class.getSimpleName())) {
                showFragment(new ActivationAccountFragment(), false);
            } else if (actualFragment != null && actualFragment.equals(SignInLoginFragment.class.getSimpleName())) {
                showFragment(new SignInLoginFragment(), false);
            }
        } else {
            // Without an intent, the identifier is prepared off the main thread, and
            // TaskGETIMEI.onPostExecute then repeats the session check and fragment choice.
            new TaskGETIMEI().execute();
        }
    }


    /**
     * backKeyPressed selects the animation direction: false slides in from the left and out to the
     * right, and true does the reverse. A null fragment is ignored and leaves actualFragment
     * unchanged.
     */
    private void showFragment(Fragment fragment, Boolean backKeyPressed) {
        if (fragment != null) {
            // Recording the name here keeps actualFragment in step with what the container shows,
            // so a restored state reopens the same screen.
            actualFragment = fragment.getClass().getSimpleName();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!backKeyPressed) {
                transaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            } else {
                transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            }
            // replace removes whatever fragment the container holds. The transaction is not added
            // to the back stack, so the system back key does not return to the previous fragment.
            transaction.replace(R.id.loginFragment, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackButtonPressed() {
        // Returning from another fragment lands on a fresh LoginFragment with the back-direction
        // animation.
        showFragment(new LoginFragment(), true);
    }

    @Override
    public void onSuccessRegister(String username, String password) {

        //User is now already registered.

        //must go directly to the authentication screen.
        Bundle args = new Bundle();
        // The new credentials are handed to LoginFragment under the keys "username" and
        // "password".
        args.putString("username", username);
        args.putString("password", password);

        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(args);
        showFragment(loginFragment, false);

    }

    @Override
    public void onUserSuccesLogged() {

        if (!AppConfig.getConnectedUSer().getFirstAuth()) {
            //The first authentication is over.
            Intent intent = new Intent(context, MainV3Activity.class);
            startActivity(intent);
            finish();
        } else {
            //Should go to account activation fragment
            showFragment(new ActivationAccountFragment(), false);
        }

    }

    @Override
    public void onActivationSuccess() {

        Bundle args = new Bundle();
        // The credentials come from the user held in AppConfig, so the login screen receives them
        // under the same keys used after registration.
        args.putString("username", AppConfig.getConnectedUSer().getUsername());
        args.putString("password", AppConfig.getConnectedUSer().getPassword());
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(args);
        showFragment(loginFragment, false); //Animate to the right
    }

    @Override
    public void onForgotPassword(boolean backPressed) {
        // The caller's flag chooses the animation direction, as in showFragment.
        ResetPasswordFragment fragment =  new ResetPasswordFragment();
        showFragment(fragment, backPressed);

    }




    @Override
    public void onFacebookRegister(User user) {
        //We got here the user details.
        onPOSRegister(user);
    }

    @Override
    public void onGoogleRegister(User user) {
        // user details
        onPOSRegister(user);

        // The name falls back to an empty string when getNom is null, so the toast never shows the
        // text null.
        Toast.makeText(this, "" + "Nom : " + (user.getNom() != null ? user.getNom() : ""), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoginPressed() {
        showFragment(new LoginFragment(), true); //Animation should be from right
    }

    //USER details are passed to the Registration form.
    @Override
    public void onPOSRegister(User user) {
        Fragment fragment = new RegisterFragment();
        if (user != null) {
            //USER has been fetched and not null, send to the next page.
            Bundle args = new Bundle();
            // The user is serialised to JSON with Gson and passed under the key "user". A null
            // user opens RegisterFragment with no arguments.
            String userjson = new Gson().toJson(user);
            args.putString("user", userjson);
            fragment.setArguments(args);
        }
        showFragment(fragment, false); //Must animate to the left
    }

    @Override
    protected void onResume() {
        super.onResume();

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();

        // Any result other than SUCCESS shows Google's error dialog for that code, with 670 passed
        // as the request code. The check repeats on every resume.
        int result = apiAvailability.isGooglePlayServicesAvailable(this);

        Log.e("Result--Api", result + "");

        if (result != ConnectionResult.SUCCESS) {
            apiAvailability.getErrorDialog(this, result, 670).show();

        }
    }

    @Override
    public void onRegisterPressed() {
        showFragment(new SignInLoginFragment(), false); //Must animate to the left
    }


    class TaskGETIMEI extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            // The stored identifier is reused. Only when none is stored is a random UUID generated
            // and saved with setImei.
            String imei = AppConfig.getUuid(MainActivity.this);
            if (imei == null) {

                imei = UUID.randomUUID().toString();
                AppConfig.setImei(MainActivity.this, imei);
            }
            // The identifier is also published in FlashChatConfig.imeiUuid. At this point imei
            // cannot be null, so the task returns true whenever it completes.
            FlashChatConfig.imeiUuid = imei;


            return imei != null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // This runs the same session check and fragment choice as initActivity, here on the
            // main thread once the identifier is ready.
            if (aBoolean == true) {

                //User already seems to be authenticated.
                if (UserManager.getInstance(getResources()).stayConnected(context) != null
                        && AppConfig.getConnectedUSer() != null) {
                    if (!AppConfig.getConnectedUSer().getFirstAuth()) {
                        Intent intent = new Intent(context, MainV3Activity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        actualFragment = ActivationAccountFragment.class.getSimpleName(); //Should activate account fragment.
                    }
                }

                if (actualFragment.equals(LoginFragment.class.getSimpleName())) {
                    showFragment(new LoginFragment(), false);
                } else if (actualFragment.equals(RegisterFragment.class.getSimpleName())) {
                    showFragment(new RegisterFragment(), false);
                } else if (actualFragment.equals(ActivationAccountFragment.class.getSimpleName())) {
                    showFragment(new ActivationAccountFragment(), false);
                } else if (actualFragment.equals(SignInLoginFragment.class.getSimpleName())) {
                    showFragment(new SignInLoginFragment(), false);
                }
            }
        }
    }

}
