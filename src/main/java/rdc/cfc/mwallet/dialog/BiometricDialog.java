/*
 * Shows a biometric prompt through one shared instance and sends any outcome that is not a match
 * back to an IFallBack so another screen can take over. Callers get the instance, may set a title
 * or message, must call setFallback, and then call init, which builds the prompt and calls show.
 * The fallback gets true when the activity is not resumed, when setup throws, when the prompt
 * reports an error this class did not cause, or after repeated failed matches. A match sends false
 * to the fallback and calls onSuccessed on the ThreadCallback.
 */
package rdc.cfc.mwallet.dialog;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.concurrent.Executor;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.process.IFallBack;

public class BiometricDialog {

    private FragmentActivity mFragmentActivity;
    private BiometricPrompt biometricPrompt;
    private ThreadCallback threadCallback;
    /**
     * Held for the life of the process: getInstance replaces the activity and callback on each
     * call, but title, message, iFallBack and timesTrying carry over from earlier uses.
     */
    private static BiometricDialog mInstance;
    private IFallBack iFallBack;
    private String message;
    private String title;
    /**
     * Counts failed matches since the last reset. Trace from 0: failures one to three raise it to
     * 1, 2 and 3, and the fourth sees 3 >= 3 and cancels. A success does not reset it.
     */
    private short timesTrying;
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * Set just before this class cancels the prompt, so the error callback that follows the cancel
     * does not call the fallback a second time. show clears it.
     */
    private boolean cancelledHere;

    private BiometricDialog(FragmentActivity fragmentActivity, ThreadCallback threadCallback) {
        this.mFragmentActivity = fragmentActivity;
        this.threadCallback = threadCallback;
    }

    public static BiometricDialog getInstance(FragmentActivity fragmentActivity, ThreadCallback threadCallback) {
        if (mInstance == null) {
            mInstance = new BiometricDialog(fragmentActivity, threadCallback);
        }
        mInstance.mFragmentActivity = fragmentActivity;
        mInstance.threadCallback = threadCallback;

        return mInstance;
    }

    public void init() {
        try {
            Lifecycle.State currentState = mFragmentActivity.getLifecycle().getCurrentState();
            Log.e("--BioStDia", mFragmentActivity.getSupportFragmentManager().isStateSaved() + "");
            Log.e("--ResStDia", (currentState != Lifecycle.State.RESUMED) + "");
            // When the activity is not RESUMED, no prompt is built and the fallback is told to
            // show its own UI. iFallBack must already be set here because it is not null-checked.
            if (currentState != Lifecycle.State.RESUMED) {
                iFallBack.onFallBack(true);
                return;
            }
            Executor executor = ContextCompat.getMainExecutor(mFragmentActivity);
            // The callbacks run on the activity's main thread through the main executor. Each one
            // swallows RuntimeException, so a failing listener cannot stop the rest of the
            // handler.
            biometricPrompt = new BiometricPrompt(mFragmentActivity, executor, new BiometricPrompt.AuthenticationCallback() {

                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    try {

                        // Pressing the negative button or dismissing the prompt arrives here.
                        // Either one opens the fallback, unless this class itself cancelled the
                        // prompt.
                        if (!cancelledHere && iFallBack != null) {
                            iFallBack.onFallBack(true);
                        }
                    } catch (RuntimeException r) {
                    }
                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    try {
                        if (iFallBack != null) {
                            // false tells the fallback that authentication succeeded and that it
                            // should not show its screen.
                            iFallBack.onFallBack(false);
                        }

                        if (threadCallback != null) {
                            threadCallback.onSuccessed(null);
                        }
                    } catch (RuntimeException r) {
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    try {
                        if (timesTrying >= 3) {
                            cancelledHere = true;
                            // cancelledHere is set before cancelAuthentication so that the error
                            // raised by the cancel is ignored. The fallback and the onFailed
                            // callback are then called here directly.
                            biometricPrompt.cancelAuthentication();
                            if (iFallBack != null) {
                                iFallBack.onFallBack(true);
                            }

                            if (threadCallback != null) {
                                threadCallback.onFailed(null);
                            }

                            timesTrying = 0;
                        } else {
                            timesTrying++;
                        }
                    } catch (RuntimeException r) {
                    }
                }
            });
            // A null title falls back to a string resource, and a null message becomes an empty
            // subtitle. The negative button offers the PIN code instead.
            promptInfo =
                    new BiometricPrompt.PromptInfo.Builder()
                            .setTitle(title == null ? mFragmentActivity.getText(R.string.lbl_title_login_biometric) : title)
                            .setSubtitle(message == null ? "" : message)
                            .setNegativeButtonText(mFragmentActivity.getText(R.string.lbl_use_code_pin))
                            .build();
            show();
        } catch (Exception e) {
            // Any setup exception, including a missing fallback, ends in the fallback. If
            // iFallBack is null, this call throws out of init.
            iFallBack.onFallBack(true);
        }
    }

    public BiometricDialog setMessage(String s) {
        // null leaves the old value in place, so a message from an earlier use of the shared
        // instance stays in the prompt.
        if (s != null) {
            this.message = s;
        }

        return this;
    }

    public BiometricDialog setTitle(String title) {
        if (title != null) {
            this.title = title;
        }
        return this;
    }

    public BiometricDialog setFallback(IFallBack fallback) {
        this.iFallBack = fallback;
        return this;
    }

    public void show() {
        try {
            cancelledHere = false;
            // killCallBack lets the fallback hide its own screen before the prompt appears.
            // CodePinDialog dismisses itself here.
            iFallBack.killCallBack();
            if ((biometricPrompt != null) && (promptInfo != null)) {
                biometricPrompt.authenticate(promptInfo);
            }
        } catch (IllegalStateException ilEx) {
            // If authenticate throws IllegalStateException, the prompt is cancelled as if by this
            // class and the fallback is shown at once.
            cancelledHere = true;
            if (biometricPrompt != null) {
                biometricPrompt.cancelAuthentication();
            }
            iFallBack.onFallBack(true);
            ilEx.printStackTrace();
        }
    }

    public void dismiss() {
        // Marks the cancel as coming from here, so the error callback does not open the fallback.
        cancelledHere = true;
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
        }
    }
}
