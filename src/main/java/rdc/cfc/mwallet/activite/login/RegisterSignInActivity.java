/*
 * Inflates the registration choice screen and looks up its four controls: a TextView, a Button, a
 * Facebook LoginButton and a Google SignInButton.
 */
package rdc.cfc.mwallet.activite.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

import rdc.cfc.mwallet.R;

public class RegisterSignInActivity extends AppCompatActivity {

    TextView btnAlreadyRegister;
    Button btnRegisterFlash;
    LoginButton btnFacebookLogin;
    SignInButton btnGoogleSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_sign_in);
        // bindUIElements must run after setContentView, because findViewById searches the layout
        // just inflated and would return null before it.
        bindUIElements();
        bindEvents();
    }

    private void bindUIElements() {

        btnAlreadyRegister = (TextView)findViewById(R.id.btnAlreadyRegister);
        btnRegisterFlash = (Button)findViewById(R.id.btnSignInFlash);
        btnFacebookLogin = (LoginButton)findViewById(R.id.login_button);
        btnGoogleSignIn = (SignInButton)findViewById(R.id.sign_in_button);

    }

    private void bindEvents() {




    }
}
