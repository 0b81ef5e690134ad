/*
 * Hosts either a PIN entry screen or a PIN reset screen, chosen by an int extra, and reports the
 * outcome to the caller through result codes. onCreate builds the biometric prompt. The first
 * onResume then selects the fragment, and in PIN mode it shows the prompt on top of the PIN
 * fragment. Fragment callbacks and biometric results both go through onSuccessed, onFailed and
 * onFinish, which only end the activity while isForCodePIN is set. Back presses go through
 * onFinish(false, null).
 */
package rdc.cfc.mwallet.activite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.concurrent.Executor;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.fragment.CodePINFragment;
import rdc.cfc.mwallet.fragment.ResetPINFragment;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.process.IFallBack;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;

/**
 * Cette classe est utilisée pour chaîner plusieurs fonctionalités par code,
 * ainsi chaque fonctionalité est équivalente à une chaine d'entier.
 */

public class ThirdActivity extends AppCompatActivity implements ThreadCallback,
        FragmentBasicInterractionListener, IFallBack.OnCallBiometricPrompt {

    /**
     * Set only in the APP_CODE_PIN branch of choiceApp and never cleared. While it is false, the
     * success, failure and finish callbacks do nothing.
     */
    boolean isForCodePIN = false;
    public static final int APP_CODE_PIN = 1;
    public static final int APP_FORGOT_PIN = 2;

    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * Counts failed biometric matches. It is reset to zero only after onFailed has been called.
     */
    private short timesTrying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        try {
            onBindUI();
            // Building the prompt here means it already exists when onResume first calls
            // displayPrompt. If building fails, the fields stay null and displayPrompt does
            // nothing.
            initBiometricAuthentication();
        } catch (Exception e) {}

    }

    private void onBindUI() {}

    private void init() {
        if (this.getIntent() != null) {
            // A missing extra reads as 0, which falls through to the default case and closes the
            // activity.
            choiceApp(this.getIntent().getIntExtra(AppConst.KEY_TAG_APP_THIRD_ACTIVITY, 0));
        }
    }

    private void choiceApp(int app) {
        switch (app) {
            case APP_CODE_PIN:
                isForCodePIN = true;
                showCodePinFragment();
                // The prompt is shown on top of the PIN fragment, so the user can answer either
                // one, depending on the AppConfig flag.
                if (AppConfig.CAN_AUTHENTICATE_USING_BIOMETRIC)
                    displayPrompt();
                break;

            case APP_FORGOT_PIN:
                showFragment(new ResetPINFragment());
                break;

            default:
                finish();
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.frameThirdActivity, fragment);
        // commitAllowingStateLoss lets the replacement go ahead even after the state has been
        // saved. In that case the new fragment may not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void onSuccessed(Object object) {
        // Both PIN entry and a biometric match end up here. In PIN mode, the caller receives
        // RESULT_SUCCESS_CODE_PIN.
        if (isForCodePIN) {
            setResult(AppConst.RESULT_SUCCESS_CODE_PIN);
            finish();
        }
    }

    @Override
    public void onFailed(Object object) {
        if (isForCodePIN) {
            setResult(AppConst.RESULT_ACTIVITY_ERROR);
            finish();
        }
    }

    @Override
    public void onFinish(boolean responseState, Object object) {
        // Only a false response state closes the activity, with RESULT_CANCELED; a true state is
        // left to onSuccessed.
        if (isForCodePIN && !responseState) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void sendMessage(Object object) {
    }

    @Override
    public void onBackPressed() {
        // In PIN mode, back cancels with RESULT_CANCELED. While isForCodePIN is false, the back
        // press does nothing.
        onFinish(false, null);
    }

    @Override
    public void addReturnButtonObserver(BackPressedObserver backPressedObserver) {

    }

    @Override
    public void removeReturnButtonObserver(BackPressedObserver backPressedObserver) {

    }

    @Override
    public void applicationChoice(int app) {
        // Lets a hosted fragment switch flows, for example from PIN entry to reset. isForCodePIN
        // stays true after such a switch.
        choiceApp(app);
    }

    @Override
    public void homePressed() {

    }

    @Override
    public void backPressed() {
        onBackPressed();
    }

    private void initBiometricAuthentication() {
        try {
            // The main-thread executor makes the authentication callbacks run on the UI thread,
            // where they can replace fragments and finish the activity.
            executor = ContextCompat.getMainExecutor(this);
            biometricPrompt = new BiometricPrompt(ThirdActivity.this, executor,
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                            super.onAuthenticationError(errorCode, errString);
                            // errString is compared with the same label used as the prompt's
                            // negative button text, so choosing that option shows a fresh PIN
                            // fragment.
                            if (errString.equals(getString(R.string.lbl_use_code_pin))) {
                                showCodePinFragment();
                            }
                        }

                        @Override
                        public void onAuthenticationSucceeded(
                                @NonNull BiometricPrompt.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            onSuccessed(null);
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();
                            // Starting from 0, the first three failures raise timesTrying to 3.
                            // The fourth failure then calls onFailed, which in PIN mode ends the
                            // activity with RESULT_ACTIVITY_ERROR.
                            if (timesTrying >= 3) {
                                onFailed(null);
                                timesTrying = 0;
                            } else {
                                timesTrying++;
                            }
                        }
                    });
            // The first name is lowercased and then capitalized word by word, so "ABC DEF" becomes
            // "Abc Def". A null name becomes an empty string.
            String user = WordUtils.capitalize(StringUtils.defaultString(AppConfig.getConnectedUSer().getPrenom()).toLowerCase());
            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.lbl_hello_user, user))
                    .setNegativeButtonText(getText(R.string.lbl_use_code_pin))
                    .setConfirmationRequired(true)
                    .build();
        } catch (Exception ign) {}
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // init runs only when no fragment is shown yet. The PIN flow is shown again with its
            // prompt each time the activity returns to the front; other screens are kept.
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.frameThirdActivity);
            // On the first resume no fragment exists yet, so init reads the extra. When PIN mode
            // comes back to the front, it is shown again with its prompt; a reset fragment is left
            // as it is.
            if (current == null) {
                init();
            } else if (current instanceof CodePINFragment) {
                choiceApp(APP_CODE_PIN);
            }
        } catch (Exception ign) {
        }
    }

    private void showCodePinFragment() {
        showFragment(new CodePINFragment());
    }

    @Override
    public void displayPrompt() {
        // Both fields are null when initBiometricAuthentication failed, and in that case no prompt
        // is shown.
        if (biometricPrompt != null && promptInfo != null) {
            biometricPrompt.authenticate(promptInfo);
        }
    }
}
