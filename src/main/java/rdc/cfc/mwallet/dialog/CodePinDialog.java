/*
 * Asks for the user's PIN and checks it against the connected user's stored PIN. It allows three
 * wrong entries, then reports failure and logs out. show first tries BiometricDialog when
 * biometrics are allowed and the activity is resumed, and passes this dialog as the fallback. The
 * PIN window then appears only when the biometric path returns true or is skipped. Results reach
 * the ThreadCallback through onSuccessed, onFailed or onCancel.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.process.IFallBack;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;

public class CodePinDialog extends Dialog implements IFallBack {

    private EditText etCodePin;
    private TextView tvMessage;
    private TextView tvStatus;
    private TextView btnCancel;
    private TextView btnValidate;
    /**
     * A one-element array used as a mutable counter of wrong entries, so the anonymous click
     * listener can update it. It is reset to 0 on success and on the third wrong entry.
     */
    private int[] ints = {0};

    private ThreadCallback callback;
    private String message;
    private Context mContext;

    /**
     * Only this constructor inflates the layout and wires the buttons. The other two leave the
     * views unbound.
     */
    public CodePinDialog(Context context, ThreadCallback calllback) {
        super(context);
        this.mContext = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_code_pin);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Opens the soft keyboard with the dialog so the PIN can be typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        this.callback = calllback;
        setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed by tapping outside or pressing back. It closes only
        // through its own buttons or the callback paths.
        setCancelable(false);

        bindUIElements();
        bindEvents();
    }

    public CodePinDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CodePinDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void bindUIElements() {
        tvMessage = (TextView) findViewById(R.id.tvMessage);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        btnCancel = (TextView) findViewById(R.id.btnAnnuler);
        btnValidate = (TextView) findViewById(R.id.btnValider);

        etCodePin = (EditText) findViewById(R.id.etCodePIN);
    }

    private void bindEvents() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) callback.onCancel();

                dismiss();
            }
        });

        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (etCodePin.getText() == null) {
                        throw new Exception(getContext().getString(R.string.code_PIN_non_saisi));
                    }

                    String code = etCodePin.getText().toString();

                    // An empty or whitespace-only entry throws, and the catch shows the message in
                    // tvStatus. This does not count as a wrong attempt.
                    if ((code == null)
                            || (code != null && code.trim().isEmpty())) {
                        throw new Exception(mContext.getResources().getString(R.string.code_PIN_incorrect));
                    }

                    if (code.equals(AppConfig.getConnectedUSer().getCodePin())) {
                        ints[0] = 0;

                        // The dialog is dismissed only when a callback is set, so without one a
                        // correct PIN leaves it open.
                        if (callback != null) {
                            callback.onSuccessed(null);
                            dismiss();
                        }
                    } else {
                        ints[0]++;

                        // Trace: the first wrong entry makes the counter 1 and shows "2" plus the
                        // attempt_rest text, and the second shows "1". The third resets the
                        // counter, clears the field and reports failure.
                        if (ints[0] < 3) {
                            tvStatus.setText((3 - ints[0]) + " " + mContext.getResources().getString(R.string.attempt_rest));
                        } else {
                            ints[0] = 0;
                            etCodePin.getText().clear();
                            tvStatus.setText(mContext.getResources().getString(R.string.code_PIN_incorrect));

                            // onFailed, dismiss and logout happen only when a callback exists.
                            if (callback != null) {
                                callback.onFailed("");
                                dismiss();
                                AppConfig.Logout(getContext());
                            }
                        }
                    }
                } catch (Exception e) {
                    tvStatus.setText(e.getMessage());
                }
            }
        });
    }

    public void setMessage(String message) {
        if (tvMessage != null) {
            tvMessage.setText(message);
        }

        // Kept so show can pass it to the biometric prompt as its subtitle, even when it is set
        // before the views exist.
        this.message = message;
    }

    @Override
    public void show() {
        try {
            // Biometrics are tried only when the config allows them and no saved-state flag is
            // set. Once the flag is set, this dialog always shows the PIN screen directly.
            if (  AppConfig.CAN_AUTHENTICATE_USING_BIOMETRIC && !AppConst.isCodePinDialogOnInstanceSaved) {
                // mContext must be a FragmentActivity. Any exception in this block is caught and
                // printed, and nothing is shown.
                FragmentActivity mFragmentActivity = (FragmentActivity) mContext;
                Lifecycle.State currentState = mFragmentActivity.getLifecycle().getCurrentState();
                if (currentState == Lifecycle.State.RESUMED) {
                    // The same callback is handed over, so a biometric match reaches the same
                    // listener as a correct PIN.
                    BiometricDialog biometricDialog = BiometricDialog.getInstance(mFragmentActivity, callback);
                    biometricDialog.setMessage(message);
                    biometricDialog.setFallback(this);
                    biometricDialog.init();
                } else {
                    super.show();
                }
            } else {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFallBack(Object obj) {
        // Only Boolean true shows the PIN window. false, sent after a biometric match, leaves it
        // hidden.
        if ((obj instanceof Boolean) && ((Boolean) obj)) {
            super.show();
            Log.e("--BioSt", "OnFall Called");
        }
    }

    @Override
    public void killCallBack() {
        // BiometricDialog.show calls this before prompting, so the PIN window is not left under
        // the prompt.
        dismiss();
    }

    @Override
    public Bundle onSaveInstanceState() {
        // Records that the window state was saved. Nothing in this class clears the flag, so later
        // calls to show skip biometrics.
        AppConst.isCodePinDialogOnInstanceSaved = true;
        return super.onSaveInstanceState();
    }
}
