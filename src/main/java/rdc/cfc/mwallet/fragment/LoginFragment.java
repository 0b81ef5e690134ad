/*
 * Login screen that signs a user in with a username and password, a Facebook account or a Google
 * account, and every path ends in connexion(). connexion() packs the shared user field and a
 * device id into AuthentificationInformations and runs the Connexion task. That task authenticates
 * off the main thread, saves the returned user and credentials to shared preferences, starts the
 * main service or socket and loads wallet accounts. Its onPostExecute reads the returned error map
 * and reports to the host through the ILoginListener set in onAttach. Social sign-ins first fill
 * user with the email and a derived password and flag it as from Facebook.
 */
package rdc.cfc.mwallet.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.service.MainService;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * A simple {@link Fragment} subclass.
 */
public class LoginFragment extends Fragment implements ILoginListener.IFacebookSuccessLoggedIn
{
    View view;
    /*Text View Resources*/
    TextView msgConnexion, btnForgotPassword, btnRegister;
    /*Edit Text EditResources */
    EditText etUsername, etPassword;
    /*Button Resources*/
    Button btnConnexion;

    /*context*/
    Context context = null;

    /**
     * Shared by every login path: the form, the auto-login arguments and the social callbacks each
     * overwrite it before connexion() reads it.
     */
    User user = new User();

    /*Shared Preferences*/
    SharedPreferences sharedPreferences;

    //for Facebook
    LinearLayout llFBButton, llGoogleButton;
    /**
     * Created in init. It must exist before bindEvents registers the Facebook callback and before
     * onActivityResult forwards results to it.
     */
    CallbackManager  callbackManager;
    LoginButton btnFacebookLogin;

    // Google Sign in Resources
    SignInButton btnGoogleSign;
    /**
     * Cached Google account, refreshed in onStart and after a sign-in result, and reused by the
     * llGoogleButton click.
     */
    private GoogleSignInAccount googleSignInAccount;
    private GoogleSignInClient googleSignInClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Sets the host activity's window to full screen as soon as the fragment is created.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // bindUIElements, init and bindEvents must run in this order: init configures buttons
        // found by the first, and bindEvents registers on the callbackManager that init creates.
        // Any exception is swallowed and the possibly half-bound view is still returned.
        try {

            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.activity_login_v3_layout, container, false);
            this.context = getContext();
            bindUIElements();
            init();
            bindEvents();
        }
        catch (Exception exception)
        {}
        return view;
    }

    private void init() {

        try
        {
            List<String> permission = new ArrayList<>();
            permission.add("email");
            permission.add("public_profile");
            // Facebook permissions asked for at login. setFragment sends the Facebook login result
            // to this fragment's onActivityResult.
            btnFacebookLogin.setPermissions(permission);
            btnFacebookLogin.setFragment(this);
            callbackManager = CallbackManager.Factory.create();


            /*
              Defining google sign in options and configurations.
             */
            GoogleSignInOptions  googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.server_client_id))
                    .requestEmail()
                    .build();

            // requestIdToken with the server client id makes Google return an id token, which
            // formGoogleToken reads later.
            googleSignInClient = GoogleSignIn.getClient(FacebookSdk.getApplicationContext(), googleSignInOptions);


            //If we launch this activity with bundle that mean we wanna be autoLogged
            Bundle buldle = getArguments();
            // Any arguments bundle triggers an immediate login with the username and password it
            // carries, without waiting for a click.
            if(buldle != null)
            {
                etUsername.setText(buldle.getString("username"));
                etPassword.setText(buldle.getString("password"));
                user.setLogin(buldle.getString("username"));
                user.setPassword(buldle.getString("password"));
                connexion();
            }
        }
        catch (Exception e)
        {
           e.printStackTrace();
        }
    }

    private void bindUIElements() {
        msgConnexion = (TextView) view.findViewById(R.id.msgConnexion);
        etUsername = (EditText) view.findViewById(R.id.etUsername);
        etPassword = (EditText) view.findViewById(R.id.etPassword);
        btnConnexion = (Button) view.findViewById(R.id.btnConnexion);
        btnForgotPassword = (TextView) view.findViewById(R.id.btnForgotPassword);
        btnRegister = (TextView) view.findViewById(R.id.btnRegister);
        // Facebook login button
        btnFacebookLogin =  (LoginButton)view.findViewById(R.id.fb_login_button);
        btnGoogleSign =  (SignInButton)view.findViewById(R.id.sign_in_button);
        btnGoogleSign.setSize(SignInButton.SIZE_STANDARD);
        llFBButton=(LinearLayout)view.findViewById(R.id.llFBLoginButton);
        llGoogleButton=(LinearLayout)view.findViewById(R.id.llGglSignInButton);
    }

    private void bindEvents() {
        // Click events ...
        btnConnexion.setOnClickListener(_OnConnexionClick);
        btnForgotPassword.setOnClickListener(_OnForgotPasswordClick);
        btnRegister.setOnClickListener(_OnRegisterClick);

        /* login for facebook */
        btnFacebookLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // On Facebook success, UserManager carries on the login and calls back
                // loginToPOS(User) on this fragment, which it receives through loginToPOS().
                UserManager userManager=UserManager.getInstance(getResources());
                userManager.loginByFaceBook(loginResult, mListener,loginToPOS());
            }
            @Override
            public void onCancel() {
                Toast.makeText(FacebookSdk.getApplicationContext(),
                        getResources().getText(R.string.Fbcancelled), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(FacebookException e) {
                Toast.makeText(FacebookSdk.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // The visible wrapper forwards clicks to the Facebook LoginButton so the SDK flow starts.
        llFBButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnFacebookLogin.performClick();
            }
        });
        /*
         * Login for google
         * */
        btnGoogleSign.setOnClickListener(view -> {
            // Re-read on every click, so an account signed in since onStart skips the sign-in
            // screen.
            googleSignInAccount =  GoogleSignIn.getLastSignedInAccount(FacebookSdk.getApplicationContext());
            if (googleSignInAccount != null) {
                // If user is already signed in, authenticate directly with that account
                AppUtility.debug("SinginGoogle::::", "Already signed");
                handleUserSocialConnection(googleSignInAccount.getId(),googleSignInAccount.getEmail(),formGoogleToken());
            } else {
                // If the user has not signed in, then ask user to sign in.
                AppUtility.debug("SinginGoogle::::", "Not signed");
                signInWithGoogle();
            }
        });
        llGoogleButton.setOnClickListener(view -> {
            try {
                // Unlike the button above, this uses the account cached by onStart or by the last
                // sign-in result, without re-reading it.
                if (googleSignInAccount != null) {
                    handleUserSocialConnection(googleSignInAccount.getId(),googleSignInAccount.getEmail(),formGoogleToken());
                } else {
                    // If the user has not signed in, then ask user to sign in.
                    signInWithGoogle();
                }
            }catch (Exception EX){}
        });

    }

    private void signInWithGoogle() {
        AppUtility.debug("SinginGoogle::::", "...");
        Intent googleSigninIntent = googleSignInClient.getSignInIntent();
        // The result comes back in onActivityResult under this request code.
        startActivityForResult(googleSigninIntent,ACTIVITY_RESULT_GOOGLE_SIGIN_CODE);
    }

    private View.OnClickListener _OnConnexionClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Validation throws ValueDataException so each empty-field case reaches the same
                // catch, which shows the message in a dialog and in msgConnexion. An empty
                // username stops here before the password is checked.
                if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                    if (etUsername.getText().toString().isEmpty()) {
                        throw new ValueDataException(getResources().getString(R.string.emptyUsername));
                    }
                    if (etPassword.getText().toString().isEmpty()) {
                        throw new ValueDataException(getResources().getString(R.string.emptyPassword));
                    }
                    if (user == null) {
                        user = new User();
                    }
                    user.setLogin(etUsername.getText().toString());
                    user.setPassword(etPassword.getText().toString());
                    //call to login process
                    connexion();
                } else {
                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.notConnected)).show();
                    msgConnexion.setText(getText(R.string.notConnected));
                }

            }catch (ValueDataException dataException)
            {
                MessageDialog.getDialog(getContext()).createDialog(dataException.getMessage()).show();
                msgConnexion.setText(dataException.getMessage());
            }
            catch (Exception exception)
            {
            }
        }
    };

    private void connexion() {

        // Reuses the stored device id and creates one only when none is saved, so later logins
        // from this device send the same id.
        String imei = AppConfig.getUuid(FacebookSdk.getApplicationContext());
        if (imei == null) {
            imei = AppConfig.generateNewUUID(FacebookSdk.getApplicationContext());
        }
        // Appel paramétré de l'asyncTask.
        AuthentificationInformations authInfos = new AuthentificationInformations(user.getLogin(), user.getPassword(), imei);
        // Also set for Google sign-ins, because handleUserSocialConnection marks every social user
        // as from Facebook.
        if(user.isFromFacebook()) {
            authInfos.setFromFacebook(true);
        }
        new Connexion().execute(authInfos);
    }

    private View.OnClickListener _OnForgotPasswordClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserManager userManager = UserManager.getInstance(context.getResources());
            userManager.forgotPassword(mListener, etUsername.getText().toString());
            // After the call, a non-empty error map is shown as text and as a toast. An empty map
            // shows nothing.
            if (!userManager.getError().isEmpty()) {
                msgConnexion.setText(userManager.getError().get("errorDescrption"));
                Toast.makeText(context, userManager.getError().get("errorDescrption"), Toast.LENGTH_LONG).show();
            }
        }
    };

    private View.OnClickListener _OnRegisterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Registration is left to the host activity, which receives a blank user.
            if (mListener != null) {
                mListener.onPOSRegister(new User());
            }
        }
    };

    ILoginListener mListener = null;


    /**
     * Same code that signInWithGoogle uses, so onActivityResult can pick out Google results.
     */
    int ACTIVITY_RESULT_GOOGLE_SIGIN_CODE = AppConst.REQUEST_CODE_GOOGLE_SIGN_IN;

    //Connexion Asynchrone
    private class Connexion extends AsyncTask<AuthentificationInformations, Void, Map<String, String>>
    {
        ProgressDialog progressDialog = null;
        @Override
        protected void onPreExecute() {
            // The three buttons stay disabled until onPostExecute, so a second login cannot start
            // while one is running.
            progressDialog = ProgressDialog.show(context, null, getResources().getString(R.string.connexionEncours), true);
            btnConnexion.setEnabled(false);
            btnForgotPassword.setEnabled(false);
            btnRegister.setEnabled(false);
            msgConnexion.setText("");
        }
        @Override
        protected Map<String, String> doInBackground(AuthentificationInformations... arguments)
        {
            //1) Authentification
            UserManager userManager = UserManager.getInstance(getResources());
            // The error map is returned whatever the outcome. When authentication fails, the
            // saving steps below are skipped.
            if(userManager.authentification(arguments[0].getLogin(), arguments[0].getPwd(),arguments[0].getImei(),arguments[0].isFromFacebook()))
            {
                // 2) Stockage de l'utilisateur connecté et de ses autorisations d'accès dans les préférences sharées ...
                if(sharedPreferences == null) {
                    sharedPreferences = SharedPref.getSharedPreference(context, "AUTHENTIFICATION");
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Old USER and AUTHENTIFICATION_INFO entries are removed before the new ones are
                // written.
                editor.remove("AUTHENTIFICATION_INFO");
                editor.remove("USER");
                editor.apply();
                try
                {
                    //le gson pour l'utilisateur ...
                    User user = userManager.getResponseConnexion();
                    // Roles and balance are copied from the response onto the same object before
                    // it is stored.
                    user.setRoles(userManager.getResponseConnexion().getListApplicationRole());
                    user.setBalance(userManager.getResponseConnexion().getMwalletBalanceKey());

                    AppConfig.setConnectedUSer(user);
                    Gson gson = new Gson();
                    editor.putString("USER", gson.toJson(AppConfig.getConnectedUSer()));
                    //le gson pour les infosAuthentifications ...
                    gson = new Gson();
                    // Saves, as JSON, the same authentication information that was sent to the
                    // server.
                    editor.putString("AUTHENTIFICATION_INFO", gson.toJson(arguments[0], new TypeToken<AuthentificationInformations>(){}.getType()));
                    editor.commit();

                    try
                    {
                        // The service is started only once; when it already runs, the socket is
                        // reconnected instead. Failures here are ignored so that account loading
                        // still runs.
                        if(!AppConfig.SERVICE_IS_STARTED) {
                            //Starting the Service ...
                            Intent intent = new Intent(getContext(), MainService.class);
                            if(getActivity() != null) {
                                getActivity().startService(intent);
                            }
                        }
                        else
                        {
                            /*Connect to the socket*/
                            AppConfig.connectToSocket(getContext());
                        }
                    }
                    catch (Exception exception)
                    {
                    }

                    //Loading comptes MWALLET
                    WalletManager walletManager = WalletManager.getInstance(getResources());
                    // AppConfig.comptes is replaced only when the accounts load succeeds;
                    // otherwise the previous value stays.
                    if(walletManager.getMyAccounts())
                    {
                        AppConfig.comptes = walletManager.getComptes();
                    }
                }
                catch (Exception exception)
                {
                }
            }
            return userManager.getError();
        }

        @Override
        protected void onPostExecute(Map<String, String> errors)
        {
            // Success comes through the same map: errorCode "OK" means logged in. Any other code
            // sends a social user to registration, or shows field errors for a form login, with
            // the password message replacing the username one when both exist. A null or empty map
            // shows the unknown-error message.
            if(errors != null && !errors.isEmpty())
            {
                msgConnexion.setText(errors.get("errorDescrption"));
                if(errors.get("errorCode").equals("OK"))
                {
                    try
                    {
                        if(mListener != null) {
                            mListener.onUserSuccesLogged();
                        }
                    }
                    catch (Exception ee)
                    {}
                }
                else
                {
                    // Passes the fragment's user, which for social logins holds the email and the
                    // derived password set by handleUserSocialConnection.
                    if(user.isFromFacebook()==true){
                        progressDialog.dismiss();
                        if (mListener != null) {
                            mListener.onFacebookRegister(user);
                        }
                    } else {
                        if (errors.get("username") != null) {
                            msgConnexion.setText(errors.get("username"));
                        }
                        if (errors.get("password") != null) {
                            msgConnexion.setText(errors.get("password"));
                        }
                        msgConnexion.setVisibility(View.VISIBLE);
                    }
                }
            }
            else
            {
                Toast.makeText(context, getResources().getString(R.string.unknowError), Toast.LENGTH_LONG).show();
                msgConnexion.setText(getResources().getString(R.string.unknowError));
            }
            // Runs on every outcome so the buttons are enabled again and the dialog is closed.
            try
            {
                btnConnexion.setEnabled(true);
                btnForgotPassword.setEnabled(true);
                btnRegister.setEnabled(true);
                progressDialog.hide();
                progressDialog.dismiss();
            }
            catch (Exception e)
            {}
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Left null when the host does not implement ILoginListener. The callbacks in this class
        // check it for null before use.
        if(context instanceof ILoginListener)
        {
            mListener = (ILoginListener) context;
        }
    }

    @Override
    public void onDetach()
    {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void loginToPOS(User user) {
        // Callback after a Facebook login: the email becomes the login and authentication starts
        // at once. A null user is ignored.
        if (user != null) {
            this.user = user;
            this.user.setLogin(user.getEmail());

            //i authenticate immediately
            connexion();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so Facebook results reach the callback registered in bindEvents. Google
        // results are picked out by request code below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode== ACTIVITY_RESULT_GOOGLE_SIGIN_CODE){
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResultWithGoogle(task);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the cached account each time the fragment starts.
        googleSignInAccount =  GoogleSignIn.getLastSignedInAccount(FacebookSdk.getApplicationContext());
    }
    /**
     * Method to handle result of Google Sign in
     * @param completedTask is a google sign in task
     */
    private void handleSignInResultWithGoogle(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in did not succeed. The failure is only
            // logged and no login starts.
            googleSignInAccount = completedTask.getResult(ApiException.class);
            handleUserSocialConnection(googleSignInAccount.getId(),googleSignInAccount.getEmail(),formGoogleToken());
        } catch (ApiException e) {
            AppUtility.debug("SignGoogle:::::", "failed: "+e.getMessage());
            Log.e("Message--API",e.getMessage());
            e.printStackTrace();
        }
    }

    private void handleUserSocialConnection(String userId, String email, String accesToken) {
        AppUtility.debug("SignGoogle:::::", "Success: "+email);
        if (user==null) {
            user = new User();
        }if (accesToken != null) {
            UserManager.getInstance(getResources()).setSocialAccessToken(accesToken);
        }if (userId != null) {
            UserManager.getInstance(getResources()).setUserIDSocial(userId);
        }if (email != null) {
            user.setEmail(email);
            user.setLogin(email);
        }
        // Social logins use a password built from the given name, "_fb_" and the account id. For
        // example, given name "X" and id "42" give "X_fb_42".
        user.setPassword(googleSignInAccount.getGivenName() + "_fb_" + userId);
        // Marks the user for the social branches in connexion and onPostExecute.
        user.setFromFacebook(true);
        connexion();
    }

    /**
     * Method to make token by adding google prefixe
     * @return the prefixed id token, or an empty string when there is none
     */
    private String formGoogleToken(){
        // Prefixes the id token with "Google", so "abc" becomes "Googleabc". A missing token gives
        // an empty string.
        return googleSignInAccount.getIdToken()!=null ? "Google"+googleSignInAccount.getIdToken():"";
    }


    /**
     * Hands this fragment to UserManager as the IFacebookSuccessLoggedIn callback.
     */
    private ILoginListener.IFacebookSuccessLoggedIn  loginToPOS(){return this;}
}
