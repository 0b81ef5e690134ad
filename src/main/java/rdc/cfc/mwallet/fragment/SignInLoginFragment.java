/*
 * Offers several ways to sign up and reports each result to a host that implements ILoginListener.
 * A button sends an empty User to onPOSRegister, and a link calls onLoginPressed. Facebook results
 * pass through a CallbackManager that receives every activity result; on success, a Graph "me"
 * request fills a User for onFacebookRegister. Google sign-in results come back under RC_SIGN_IN
 * and are mapped to a User for onGoogleRegister. After binding and after each activity result, the
 * Facebook button's label is compared with the SDK's continue label to decide whether to warn that
 * an account is already connected.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class SignInLoginFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code passed to startActivityForResult for Google sign-in and matched in
     * onActivityResult, to tell that result apart from the Facebook ones.
     */
    public static final int RC_SIGN_IN = 555;

    /**
     * Host callbacks, set in onAttach only when the context implements ILoginListener and cleared
     * in onDetach, so each use checks for null.
     */
    ILoginListener mListener = null;

    View view;

    TextView btnAlreadyRegister;
    Button btnRegisterFlash;

    LoginButton btnFacebookLogin;
    SignInButton btnGoogleSignIn;

    GoogleApiClient mGoogleApiClient;
    GoogleSignInApi mGoogleSignIn;

    /**
     * Created in init and shared by registerCallback in bindEvents and by onActivityResult; the
     * Facebook callback only fires once results are forwarded to it.
     */
    CallbackManager callbackManager;
    AccessTokenTracker accessToken;

    public SignInLoginFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sign_in_login, container, false);
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements(){
        btnAlreadyRegister = (TextView)view.findViewById(R.id.btnAlreadyRegister);
        btnRegisterFlash = (Button)view.findViewById(R.id.btnSignInFlash);
        btnFacebookLogin = (LoginButton)view.findViewById(R.id.login_button);
        btnGoogleSignIn = (SignInButton)view.findViewById(R.id.sign_in_button);

        // Relabels the Google button right after it is found, so the custom text is in place
        // before any events are bound.
        setGooglePlusButtonText(btnGoogleSignIn, getResources().getText(R.string.continueWithGoogle).toString());
    }

    private void init(){
        try{
            // The email and user_location permissions line up with the email and location fields
            // read later in defineUserFacebookData.
            List<String> facebookPermissions = new ArrayList<>();
            facebookPermissions.add("email");
            facebookPermissions.add("public_profile");
            facebookPermissions.add("user_location");

            btnFacebookLogin.setReadPermissions(facebookPermissions);
            // Must exist before bindEvents registers the Facebook callback with it, which is why
            // onCreateView calls init before bindEvents.
            callbackManager = CallbackManager.Factory.create();


            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"))
                    .requestEmail()
                    .build();
        }
        catch (Exception e){
            // Exceptions during setup are only printed, so onCreateView carries on and still
            // returns the view.
            e.printStackTrace();
        }
    }

    protected void setGooglePlusButtonText(SignInButton signInButton, String buttonText) {
        // Find the TextView that is inside of the SignInButton and set its text
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText(buttonText);
                return;
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onStop() {
        super.onStop();
        try{
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
        catch (Exception e){
            // Failures while releasing the Google client are printed and ignored, so onStop still
            // completes.
            e.printStackTrace();
        }
    }

    private void bindEvents(){
        btnRegisterFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    // Hands the host a fresh User with no fields set; this path gathers no profile
                    // data.
                    mListener.onPOSRegister(new User());
                }
            }
        });

        btnFacebookLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                defineUserFacebookData(loginResult);
            }

            @Override
            public void onCancel() {
                // The toasts use the SDK's application context rather than the fragment's context.
                Toast.makeText(FacebookSdk.getApplicationContext()
                        , getResources().getText(R.string.Fbcancelled),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(FacebookSdk.getApplicationContext()
                        , exception.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        });

        btnGoogleSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign-in intent is built from the shared Google client and launched under
                // RC_SIGN_IN, so its result comes back through onActivityResult.
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                mGoogleApiClient.connect();
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });

        btnAlreadyRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onLoginPressed();
                }
            }
        });

        // Compares the Facebook button's text, lowercased and trimmed, with the SDK's continue
        // label. A match means no account is connected; any other label passes false and can
        // trigger the alert.
        updateIfUserFBIsConnected(btnFacebookLogin.getText()
                .toString().toLowerCase().trim().equals(getResources()
                        .getString(R.string.com_facebook_loginview_log_in_button_continue)
                        .toLowerCase().trim()));
    }

    private void updateIfUserFBIsConnected(boolean isNotConnected){
        // Example: a visible button whose label differs from the continue string gives
        // isNotConnected false, so the "already connected" alert is shown. A hidden button never
        // triggers the alert.
        if(btnFacebookLogin.getVisibility() == View.VISIBLE && !isNotConnected)
            AppUtility.createAlertDialog("Error", getResources().getString(R.string.FbAlreadyConnected), getContext());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof ILoginListener) {
            mListener = (ILoginListener) context;
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to the Facebook callback manager whatever its request code;
        // Google results are then picked out by RC_SIGN_IN.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }

        // Checked again after each result, because a Facebook login changes the login button's
        // label.
        updateIfUserFBIsConnected(btnFacebookLogin.getText()
                .toString().toLowerCase().trim().equals(getResources()
                        .getString(R.string.com_facebook_loginview_log_in_button_continue)
                        .toLowerCase().trim()));
    }

    /**
     * When a listener is attached, a User always reaches onGoogleRegister, even if sign-in failed;
     * in that case the User carries no fields.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        User user = new User();

        if(result.isSuccess()){


            GoogleSignInAccount acct = result.getSignInAccount();
            if(acct != null){
                acct.getServerAuthCode();

                // Copies the email, given name and family name from the account. A failed result
                // or a null account leaves the User empty.
                user.setEmail(acct.getEmail());
                user.setPrenom(acct.getGivenName());
                user.setNom(acct.getFamilyName());

                if(acct.getPhotoUrl() != null){
                    acct.getPhotoUrl().toString();
                }
            }



        }



        if(mListener != null){
            mListener.onGoogleRegister(user);
        }

    }

    public void defineUserFacebookData(LoginResult loginResult){
        final User user = new User();

        // The callback runs when the Graph request completes; the User is declared final so that
        // this anonymous callback can fill it in.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                try{

                    if(response != null){
                        if(response.getJSONObject() != null){
                            response.toString();

                            // Each field is set from the JSON only when its key is present;
                            // otherwise it is set to null.
                            user.setEmail(response.getJSONObject().has("email") ? response.getJSONObject().getString("email") : null);

                            user.setPrenom(response.getJSONObject().has("first_name") ? response.getJSONObject().getString("first_name") : null);
                            user.setNom(response.getJSONObject().has("last_name") ? response.getJSONObject().getString("last_name") : null);
                            user.setGender(response.getJSONObject().has("gender") ? response.getJSONObject().getString("gender") : null);

                            String lc = null;
                            if(response.getJSONObject().has("location")){
                                lc = response.getJSONObject().getJSONObject("location").getString("name");
                            }

                            // Example: a location name of "Springfield, Freedonia" sets the avenue
                            // to "Springfield" and the country label to "Freedonia". Only the
                            // first two comma-separated parts are used, and a name without a comma
                            // sets neither.
                            if(lc != null && lc.contains(",")){
                                user.setAvenue(lc.split(",")[0].trim());
                                user.setLibellePaysOr(lc.split(",")[1].trim());
                            }
                        }
                    }



                }
                catch (JSONException e){

                }
                catch (NullPointerException e){

                }
                finally {
                    // Because this sits in finally, the User is delivered even after a JSON or
                    // null-pointer failure, carrying whatever fields were set before the failure.
                    if(mListener != null){
                        mListener.onFacebookRegister(user);
                    }
                }

            }
        });

        Bundle parameters = new Bundle();
        // Fields requested from the Graph API; the callback reads only email, first_name,
        // last_name, gender and location.
        parameters.putString("fields", "id,email,first_name,last_name,middle_name,name,gender,location");
        request.setParameters(parameters);
        // The request runs asynchronously, so defineUserFacebookData returns before the User is
        // filled, and onFacebookRegister is called later from the callback.
        request.executeAsync();

    }


}
