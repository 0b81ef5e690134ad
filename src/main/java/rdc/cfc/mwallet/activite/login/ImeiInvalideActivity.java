/*
 * Registration screen where the user either pulls profile data from a Facebook or Google sign-in
 * or opens the form directly, then completes a personal-details form that is validated and posted
 * to the server. Social sign-in results are stored in the user* fields, and updateUI copies them
 * into the form while swapping the social layout for the form layout. The save button, enabled
 * only by the terms checkbox, starts UserSignIn, which sends the buildParams values plus the
 * device IMEI and reads the outcome from response headers. onPostExecute then shows one of three
 * things: the returned identifier and password, the server message, or a retry path whose target
 * depends on isActionNext.
 */
package rdc.cfc.mwallet.activite.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwDatePicker;
import rdc.cfc.mwallet.utilitaire.Utils;

public class ImeiInvalideActivity extends AppCompatActivity implements
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code given to startActivityForResult when launching the Google sign-in intent;
     * onActivityResult compares against it so that only that result is parsed as a
     * GoogleSignInResult.
     */
    public static final int RC_SIGN_IN = 555;
    /**
     * Source tags passed to updateUI by the Facebook and Google paths; updateUI's branching
     * depends only on its boolean argument, so the tag does not change what is shown.
     */
    public static final String FACEBOOK_TAG = "fb";
    public static final String GOOGLE_TAG = "ggl";
    /**
     * Page name appended to ConfigurationURL.URL_COMMONINTERFACE to build the registration
     * endpoint that UserSignIn posts to.
     */
    public static final String ASYNC_SERVER_LINK = "asyncEnregistrement.jsp";

    //controls
    EditText nom,prenom,txtdatenaissanceUser,numHome,avenue,Commune,quartier,pays,ville,email,numTel;
    Button signInSaveButton,gotoSignInForm;
    SignInButton signInButton;
    LoginButton FbLoginButton;
    Spinner sexeSelector;
    TextView txtTermStatement,txtPrivacyStatement, alreadySignin, txtFormNotice,txtNoteSignInSuccess,txtidFlashPos,txtMdpFlashPos,btnRetour;
    LinearLayout firstPlanSignin, sociaLayout, signInLayout;
    CheckBox agreeTermsChck;
    Button  btnRegister, btnreprendre;
    /**
     * Created anew for each submission and cancelled at the start of onPostExecute; it is made
     * non-cancelable so the form cannot be submitted again while a request runs.
     */
    private ProgressDialog mProgressBar;

    String numeroimei;

    TextView txtimei;

    /**
     * Backs the gender spinner with the getGender entries; it also maps a selected position back
     * to its string and, in updateUI, a gender string back to a position.
     */
    ArrayAdapter<String> arrayAdapter;


    //social network interface implement
    AccessTokenTracker accessToken;
    /**
     * Must receive every activity result, which onActivityResult forwards, or the callback
     * registered on the Facebook login button never fires.
     */
    CallbackManager callbackManager;
    GoogleSignInApi mGoogleSignIn;

    GoogleApiClient mGoogleApiClient;

    /**
     * Handler for the first screen's register button: hides the intro layout and reveals the form
     * without any social data being loaded.
     */
    View.OnClickListener _OnRegisterClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            firstPlanSignin.setVisibility(View.GONE);
            formRegister.setVisibility(View.VISIBLE);
        }
    };
    LinearLayout formRegister;

    //user data var
    String userName = "",userFirstname="",userLastname="",userMiddleName="",userAddress="",
            userLocation="",userHometown =  "",userBirthday = "",userEmail="",userGender="",
            userPays = "";

    /**
     * Stays true until a request fails; the retry button reads it to choose between MainActivity
     * (true) and SplashScreenActivity (false).
     */
    boolean isActionNext=true;
    /**
     * Set to true whenever updateUI shows the form.
     */
    boolean isUIUpdated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imei_invalide);

        btnRetour = (TextView) findViewById(R.id.firstPlanSigninRetour);
        btnreprendre = (Button) findViewById(R.id.btnreprendre);
        FbLoginButton = (LoginButton) findViewById(R.id.login_button);
        txtTermStatement = (TextView) findViewById(R.id.term_st);
        txtPrivacyStatement = (TextView) findViewById(R.id.privacy_st);
        btnRegister = (Button) findViewById(R.id.firstPlanSigninBtnSignin);
        firstPlanSignin = (LinearLayout) findViewById(R.id.firstPlanSigninLayout);
        txtNoteSignInSuccess = (TextView) findViewById(R.id.txtNoteSign);
        txtidFlashPos = (TextView) findViewById(R.id.txtIdentifiantCFC);
        txtMdpFlashPos = (TextView) findViewById(R.id.txtMdp);
        agreeTermsChck = (CheckBox) findViewById(R.id.checkTerms);
        alreadySignin = (TextView) findViewById(R.id.alreadySignin);
        txtFormNotice = (TextView) findViewById(R.id.txtNotice);
        txtdatenaissanceUser = (EditText) findViewById(R.id.edittxtdatenaissanceSignIn);
        sociaLayout = (LinearLayout) findViewById(R.id.social_net_layout);
        signInLayout = (LinearLayout) findViewById(R.id.signIn_layout);
        // The register button of the first screen opens this same form.
        formRegister = (LinearLayout) findViewById(R.id.signIn_layout);
        nom = (EditText) findViewById(R.id.edittxtnomSignIn);
        prenom = (EditText) findViewById(R.id.edittxtprenomSignIn);
        numHome = (EditText) findViewById(R.id.edittxtnumadresseSignIn);
        avenue = (EditText) findViewById(R.id.edittxtavenueadresseSignIn);
        Commune = (EditText) findViewById(R.id.edittxtcommuneadresseSignIn);
        quartier = (EditText) findViewById(R.id.edittxtquartieradresseSignIn);
        pays = (EditText) findViewById(R.id.sppaysadresseSignIn);
        ville = (EditText) findViewById(R.id.edittxtvilleadresseSignIn);
        email = (EditText) findViewById(R.id.edittxemailSignIn);
        numTel = (EditText) findViewById(R.id.edittxtnumtelSign);
        sexeSelector = (Spinner) findViewById(R.id.sexespinner);
        signInSaveButton = (Button) findViewById(R.id.btnSignIn);
        gotoSignInForm = (Button) findViewById(R.id.btnGoToSignIn);
        signInButton = (SignInButton) findViewById(R.id.sign_in_button);
        // Size is set before setGooglePlusButtonText runs, so the relabelled text appears on the
        // wide variant of the button.
        signInButton.setSize(SignInButton.SIZE_WIDE);

        btnRegister.setOnClickListener(_OnRegisterClick);

        // The Google button has no text setter of its own, so its label is replaced by editing its
        // first TextView child.
        setGooglePlusButtonText(signInButton,
                getResources().getText(R.string.continueWithGoogle).toString());


        //initialize the spinner
        arrayAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                getGender());
        // Spinner positions follow getGender order: "M" at 0 and "F" at 1.
        sexeSelector.setAdapter(arrayAdapter);

        // The label is rendered from an HTML anchor, and LinkMovementMethod makes that anchor
        // clickable; the click listener below also opens the same page through an ACTION_VIEW
        // intent.
        txtTermStatement.setText(Html.fromHtml("<a href=https://wallet-provider.example/Politique_de_confidentialite.html>" + getString(R.string.term_) + "</a>"));
        txtTermStatement.setMovementMethod(LinkMovementMethod.getInstance());
        txtTermStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://wallet-provider.example/Politique_de_confidentialite.html"));
                startActivity(i);
            }
        });

        // Sends the user to MainActivity and finishes this screen, so pressing back does not
        // return to the form.
        alreadySignin.setMovementMethod(LinkMovementMethod.getInstance());
        alreadySignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ImeiInvalideActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        //facebook initialize

        List<String> permissions = new ArrayList<String>();
        // These read permissions match the profile fields that defineUserFacebookData later
        // requests, including email and location.
        permissions.add("email");
        permissions.add("public_profile");
        permissions.add("user_location");

        FbLoginButton.setReadPermissions(permissions);
        // The callback manager must exist before registerCallback below, and it is also the object
        // onActivityResult feeds.
        callbackManager = CallbackManager.Factory.create();



        //events
        txtdatenaissanceUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MwDatePicker bound to this field's id, so the chosen date is written into
                // the birth date EditText; hasNotFeldEmpty requires this field to be filled.
                FragmentManager fm = getSupportFragmentManager();
                new MwDatePicker().addEditText(R.id.edittxtdatenaissanceSignIn)
                        .show(fm, "datePicker");
            }
        });

        // Keeps userGender in sync with the spinner, including selections made programmatically by
        // updateUI.
        sexeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                userGender = arrayAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getApplicationContext(), getResources().getText
                        (R.string.sexeMissed), Toast.LENGTH_SHORT).show();
            }
        });

        // On success the login result is passed to defineUserFacebookData, which fetches the
        // profile asynchronously and opens the form once it arrives.
        FbLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                defineUserFacebookData(loginResult);
            }

            @Override
            public void onCancel() {

                Toast.makeText(getApplicationContext(), getResources().getText(R.string.Fbcancelled),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(getApplicationContext(), exception.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        });

        //signIn gmail
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sign-in intent is built from mGoogleApiClient, the client is connected, and
                // the result comes back through onActivityResult under RC_SIGN_IN.
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                mGoogleApiClient.connect();
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });

        // This button becomes visible only after a request completes; both branches finish this
        // activity so the form is not kept on the back stack.
        btnreprendre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isActionNext) {
                    Intent i = new Intent(ImeiInvalideActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }else{
                    Intent i = new Intent(ImeiInvalideActivity.this, SplashScreenActivity.class);
                    startActivity(i);
                    finish();
                }
            }
        });


        // The save button follows the checkbox: unchecking disables it, checking enables it, so no
        // submission is possible without accepting the terms.
        agreeTermsChck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    signInSaveButton.setEnabled(false);
                } else {
                    signInSaveButton.setEnabled(true);
                }
            }
        });

        gotoSignInForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the form without a social sign-in; the fields are filled from whatever the
                // user* values currently hold, which are empty strings on a fresh start.
                updateUI(null, true);
            }
        });

        // Connectivity is checked first, then all three validators; only when every check passes
        // is the progress dialog shown and UserSignIn started.
        signInSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Utils.isConnectedOnInternet(ImeiInvalideActivity.this)) {

                    if (hasNotFeldEmpty() && isNumberPhoneCorrect() && isEmailCorrect()) {
                        mProgressBar = new ProgressDialog(ImeiInvalideActivity.this);
                        mProgressBar.setCancelable(false);
                        mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressBar.setProgress(0);
                        mProgressBar.show();
                        new UserSignIn().execute();

                    }else {
                        // Error priority is phone, then email, then empty fields. Example: a
                        // 5-character phone number with other fields empty shows numberIncorrect,
                        // not feldsEmpty.
                        Toast.makeText(getApplicationContext(), !isNumberPhoneCorrect() ? getResources().getText(R.string.numberIncorrect)
                                        : !isEmailCorrect() ? getResources().getText(R.string.emailIncorrect) : getResources().getText(R.string.feldsEmpty),
                                Toast.LENGTH_LONG).show();
                    }

                        } else {
                            // When offline, only an informational dialog is shown and nothing is
                            // sent.
                            AlertDialog.Builder builder = new AlertDialog.Builder(ImeiInvalideActivity.this);
                            builder.setMessage(getString(R.string.cantConnect));
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    }
                });


                // Compares the Facebook button's current label with the SDK's "continue" label;
                // when they differ and the button is visible, updateIfUserFBIsConnected shows the
                // FbAlreadyConnected note.
                updateIfUserFBIsConnected(FbLoginButton.getText().toString().toLowerCase().trim()
                        .equals(getResources().getString(R.string.com_facebook_loginview_log_in_button_continue).toLowerCase().trim()));

            }

            /**
             * MainActivity is started before super.onBackPressed finishes this screen, so back
             * always leads to the main screen.
             */
            @Override
            public void onBackPressed(){
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                super.onBackPressed();
            }

                @Override
                public void onActivityResult(int requestCode, int responseCode, Intent data) {
                    super.onActivityResult(requestCode, responseCode, data);

                    // Every result is forwarded to the Facebook callback manager first, whatever
                    // its request code, so Facebook login callbacks can fire.
                    callbackManager.onActivityResult(requestCode, responseCode, data);

                    // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
                    if (requestCode == RC_SIGN_IN) {

                        // The intent is parsed as a Google sign-in result only for the code used
                        // when that intent was launched.
                        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                        handleSignInResult(result);
                    }

                    // The Facebook note is re-evaluated after any returned result, because a login
                    // or logout changes the button's label.
                    updateIfUserFBIsConnected(FbLoginButton.getText().toString().toLowerCase().trim()
                            .equals(getResources().getString(R.string.com_facebook_loginview_log_in_button_continue).toLowerCase().trim()));
                }

                //facebook get user information
                public void defineUserFacebookData(final LoginResult loginResult) {
                    // Graph "me" request using the login's access token; the callback runs when
                    // the response arrives, after this method has returned.
                    GraphRequest request = GraphRequest.newMeRequest(
                            loginResult.getAccessToken(),
                            new GraphRequest.GraphJSONObjectCallback() {
                                @Override
                                public void onCompleted(
                                        JSONObject object,
                                        GraphResponse response) {

                                    try {

                                        // Fields are read from response.getJSONObject rather than
                                        // the object parameter; any key absent from the response
                                        // sets the matching user* value to null, which updateUI
                                        // shows as empty text.
                                        if (response != null && response.getJSONObject() != null) {
                                            userEmail = response.getJSONObject().has("email") ? response.getJSONObject().getString("email") : null;
                                            userFirstname = response.getJSONObject().has("first_name") ? response.getJSONObject().getString("first_name") : null;
                                            userLastname = response.getJSONObject().has("last_name") ? response.getJSONObject().getString("last_name") : null;
                                            userMiddleName = response.getJSONObject().has("middle_name") ? response.getJSONObject().getString("middle_name") : null;
                                            userGender = response.getJSONObject().has("gender") ? response.getJSONObject().getString("gender") : null;
                                            // Location arrives as a nested object, and only its
                                            // "name" string is kept.
                                            userAddress = response.getJSONObject().has("location") ? response.getJSONObject().getJSONObject("location").getString("name") : null;

                                            // Example: a location name "City, Country" gives
                                            // userLocation "City" and userPays "Country"; any
                                            // parts after the second are ignored, and without a
                                            // comma both keep their earlier values.
                                            if (userAddress != null && userAddress.contains(",")) {
                                                userLocation = userAddress.split(",")[0].trim();
                                                userPays = userAddress.split(",")[1].trim();
                                            }

                                            updateUI(FACEBOOK_TAG, true);
                                        }

                                    } catch (JSONException | NullPointerException e) {
                                        // A JSON parsing error or missing nested value sends the
                                        // screen back to the social layout instead of opening the
                                        // form.
                                        updateUI(FACEBOOK_TAG, false);
                                    }

                                }
                            });
                    Bundle parameters = new Bundle();
                    // The fields parameter limits the graph response to these keys, which are the
                    // only ones read above.
                    parameters.putString("fields", "id,email,first_name,last_name,middle_name,name,gender,location");
                    request.setParameters(parameters);
                    request.executeAsync();

                }

            /**
             * A successful result with an account copies the display name, email and given and
             * family names. Google provides no location or gender here, so those keep earlier
             * values; a failed result changes nothing.
             */
            private void handleSignInResult(GoogleSignInResult result) {
                // Check if the user is signed in (non-null) and update the UI accordingly.
                if (result.isSuccess()) {

                    GoogleSignInAccount acct = result.getSignInAccount();
                    if (acct != null) {
                        userName = acct.getDisplayName();
                        userEmail = acct.getEmail();
                        userFirstname = acct.getGivenName();
                        userLastname = acct.getFamilyName();
                        String personPhotoUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : null;
                        updateUI(GOOGLE_TAG, true);
                    }

                }
            }

            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {

            }

            /**
             * Only isUserConnected decides the outcome. True records the update, hides the social
             * layout, shows the form and fills it from the user* fields with null shown as empty.
             * False shows the social layout again and hides the form.
             */
            private void updateUI(String isDataFromGmail, boolean isUserConnected) {
                if (isUserConnected) {
                    isUIUpdated = true;
                    sociaLayout.setVisibility(View.GONE);
                    signInLayout.setVisibility(View.VISIBLE);
                    txtFormNotice.setVisibility(View.VISIBLE);
                    txtNoteSignInSuccess.setVisibility(View.GONE);
                    nom.setText(userLastname == null ? "" : userLastname);
                    prenom.setText(userFirstname == null ? "" : userFirstname);
                    email.setText(userEmail == null ? "" : userEmail);
                    ville.setText(userLocation == null ? "" : userLocation);
                    pays.setText(userPays == null ? "" : userPays);

                    //get user gender
                    if (userGender != null && !userGender.trim().equals("")) {
                        // Selection is posted to the spinner's queue so it runs after the current
                        // UI pass; getPosition matches the stored string against the adapter
                        // entries with equals.
                        sexeSelector.post(new Runnable() {
                            @Override
                            public void run() {
                                sexeSelector.setSelection(arrayAdapter.getPosition(userGender));

                            }
                        });
                    }
                } else {
                    txtFormNotice.setVisibility(View.GONE);
                    sociaLayout.setVisibility(View.VISIBLE);
                    signInLayout.setVisibility(View.GONE);
                }
            }


            /**
             * Fixed list whose order defines the spinner positions and the values sent as
             * "gender".
             */
            private List<String> getGender() {
                List<String> arraySexe = new ArrayList<>();
                arraySexe.add("M");
                arraySexe.add("F");
                return arraySexe;
            }

            /* ========================== VALIDATION OF FORM FIELD ======================== */
            private boolean hasNotFeldEmpty() {
                // Each listed field must contain at least one non-whitespace character; the
                // country field and spinner are not part of this check.
                return (nom.getText().toString().trim().length() >= 1 && prenom.getText().toString
                        ().trim().length() >= 1 &&
                        email.getText().toString().trim().length() >= 1 && numTel.getText().toString().trim()
                        .length() >= 1
                        && ville.getText().toString().trim().length() >= 1 && avenue.getText().toString().trim
                        ().length() >= 1 &&
                        numHome.getText().toString().trim().length() >= 1 && Commune.getText().toString().trim()
                        .length() >= 1
                        && quartier.getText().toString().trim().length() >= 1 && txtdatenaissanceUser.getText
                        ().toString().trim().length() >= 1);
            }

            /**
             * Only length is checked, after trimming: "812345678" (9 characters) passes,
             * "81234567" (8) fails, and any characters count.
             */
            private boolean isNumberPhoneCorrect() {
                return numTel.getText().toString().trim().length() >= 9;
            }

            private boolean isEmailCorrect() {
                return (email.getText().toString().contains("@") && email.getText().toString().contains(".")
                        && email.getText().toString().split("@").length > 1
                        && email.getText().toString().split("@")[1].length() > 2);
            }

            /**
             * Called from UserSignIn.doInBackground. Name, first name, city and avenue go through
             * Utils.toUppercaseForDB, the email is sent as both "email" and "login", and the IMEI
             * comes from Utils.getImei; the country field is not sent.
             */
            private List<NameValuePair> buildParams() {
                List<NameValuePair> _params = new ArrayList<>();
                _params.add(new BasicNameValuePair("nom", Utils.toUppercaseForDB(nom.getText().toString())));
                _params.add(new BasicNameValuePair("imei", Utils.getImei(this)));
                _params.add(new BasicNameValuePair("prenom", Utils.toUppercaseForDB(prenom.getText().toString())));
                _params.add(new BasicNameValuePair("email", email.getText().toString()));
                _params.add(new BasicNameValuePair("login", email.getText().toString()));
                // The digits are sent as typed with "243" prefixed, e.g. "812345678" becomes
                // "243812345678".
                _params.add(new BasicNameValuePair("numPhone", "243"+numTel.getText().toString()));
                _params.add(new BasicNameValuePair("ville", Utils.toUppercaseForDB(ville.getText().toString())));
                _params.add(new BasicNameValuePair("avenue",  Utils.toUppercaseForDB(avenue.getText().toString())));
                _params.add(new BasicNameValuePair("numAdress", numHome.getText().toString()));
                _params.add(new BasicNameValuePair("commune", Commune.getText().toString()));
                _params.add(new BasicNameValuePair("quartier", quartier.getText().toString()));

                _params.add(new BasicNameValuePair("gender", (String) sexeSelector.getSelectedItem()));
                _params.add(new BasicNameValuePair("birthday", txtdatenaissanceUser.getText().toString()));

                return _params;
            }

            /**
             * The note appears only when the Facebook button is visible and isConnected is false;
             * otherwise it is hidden.
             */
            private void updateIfUserFBIsConnected(boolean isConnected) {
                if (FbLoginButton.getVisibility() == View.VISIBLE && !isConnected) {
                    txtNoteSignInSuccess.setVisibility(View.VISIBLE);
                    txtNoteSignInSuccess.setText(getResources().getText(R.string.FbAlreadyConnected));
                } else {
                    txtNoteSignInSuccess.setVisibility(View.GONE);
                }
            }

            /*  ==============================     Set the gmail connexion button text */
            protected void setGooglePlusButtonText(SignInButton signInButton, String buttonText) {
                // Find the TextView that is inside of the SignInButton and set its text
                for (int i = 0; i < signInButton.getChildCount(); i++) {
                    // The loop stops at the first TextView child and relabels only it; if the
                    // button has no TextView child, nothing changes.
                    View v = signInButton.getChildAt(i);

                    if (v instanceof TextView) {
                        TextView tv = (TextView) v;
                        tv.setText(buttonText);
                        return;
                    }
                }
            }

            /* ====================== USER SIGN INTO ACCOUNT ========================================= */
            public class UserSignIn extends AsyncTask<String, Integer, Boolean> {

                /**
                 * Filled from response headers in doInBackground and read in onPostExecute; they
                 * stay null when the request fails.
                 */
                String resultcode = null, msg = null, id = null, mdp=null;

                /**
                 * The request is sent by connect followed by buildRequest, and success is true
                 * only for HTTP 200. The outcome itself comes from the resultCode, errMsg, id and
                 * mdp headers, and any of the caught exceptions leaves success false.
                 */
                @Override
                protected Boolean doInBackground(String... url) {
                    boolean success = false;
                    try {

                        HttpRequest request = new HttpRequest().connect(ConfigurationURL.URL_COMMONINTERFACE
                                +ASYNC_SERVER_LINK,false).buildRequest(buildParams());

                        if(request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                            success = true;

                            resultcode = request.getConnexion().getHeaderField("resultCode");
                            msg = request.getConnexion().getHeaderField("errMsg");
                            id = request.getConnexion().getHeaderField("id");
                            mdp = request.getConnexion().getHeaderField("mdp");

                        }
                    } catch (IOException | NoSuchAlgorithmException | KeyManagementException | CertificateException |
                            KeyStoreException e ) {
                    }
                    return success;
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    super.onPostExecute(aBoolean);
                    // The dialog is dismissed before any branch updates the screen, so it closes
                    // on success and failure alike.
                    mProgressBar.cancel();
                    if(aBoolean){
                        Log.i("success", "Success");

                        // Only resultCode "201" counts as a created account: the form is hidden,
                        // the returned identifier and password are displayed, and the continue
                        // button appears with isActionNext still true.
                        if(resultcode.equalsIgnoreCase("201")){

                            // Each value is prefixed with its localized label and a space, e.g.
                            // the label followed by " " and the id header.
                            String idF = getResources().getText(R.string.txtId)+" "+id;
                            String mdpF = getResources().getText(R.string.txtMdp)+" "+mdp;
                            signInLayout.setVisibility(View.GONE);
                            txtidFlashPos.setVisibility(View.VISIBLE);
                            txtidFlashPos.setText(idF);
                            txtMdpFlashPos.setVisibility(View.VISIBLE);
                            txtMdpFlashPos.setText(mdpF);
                            txtNoteSignInSuccess.setVisibility(View.VISIBLE);
                            txtNoteSignInSuccess.setText(R.string.txtNoteSignIn);
                            txtNoteSignInSuccess.setTextColor(getResources().getColor(android.R.color.holo_green_light));
                            txtFormNotice.setVisibility(View.GONE);
                            btnreprendre.setVisibility(View.VISIBLE);

                        }else {
                            // Any other result code keeps the form visible with the server's
                            // errMsg shown, so the user can correct the fields and submit again.
                            txtNoteSignInSuccess.setVisibility(View.VISIBLE);
                            txtNoteSignInSuccess.setText(msg);
                            txtFormNotice.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // Reached on a non-200 status or an exception: isActionNext becomes false,
                        // so the relabelled button leads to SplashScreenActivity instead of
                        // MainActivity.
                        isActionNext=false;
                        signInLayout.setVisibility(View.GONE);
                        txtNoteSignInSuccess.setVisibility(View.VISIBLE);
                        btnreprendre.setVisibility(View.VISIBLE);
                        txtFormNotice.setVisibility(View.GONE);
                        txtNoteSignInSuccess.setText(getResources().getText(R.string.txtErrOccAndTryAgain));
                        btnreprendre.setText(getResources().getText(R.string.lblreprendrevalider));

                    }
                }
            }

        }
