/*
 * Collects an amount and a reason in a centred, non-cancellable dialog and, on send, passes them
 * to a ThreadCallback as a two-element String array. The amount carries the currency of the cash
 * box currently selected in WalletManager. The constructor sets up the window, binds the views and
 * listeners, and asks for the keyboard on the amount field. It does not show the dialog, so the
 * caller must.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class SOSDialog extends Dialog {
    TextView btnCancel, btnSend;
    EditText etMontant, etMotif;
    ThreadCallback threadCallback;

    /**
     * The whole setup sits in one try block, so if any step throws, the steps after it are skipped
     * and no error reaches the caller.
     */
    public SOSDialog(Context context, ThreadCallback threadCallback) {
        super(context);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_sos_mode);
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            this.threadCallback = threadCallback;

            onBindView();
            onBindEvent();
            // Runs last because etMontant must already be bound to receive keyboard focus.
            AppConfig.showSoftKeyboard(context, etMontant);
        } catch (Exception e) {
        }

    }

    private void onBindView() {
        etMontant = findViewById(R.id.etMontant);
        etMotif = findViewById(R.id.etMotif);
        btnCancel = findViewById(R.id.btnCancel);
        btnSend = findViewById(R.id.btnSend);
    }

    private void onBindEvent() {
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (threadCallback != null) {
                    // Element 0 is the amount joined to the currency, and element 1 is the reason.
                    // With amount 50 and a selected currency C, the result is "50 C"; with no
                    // selection it is "50 " with a trailing space. No check for empty or numeric
                    // input happens here.
                    threadCallback.onSuccessed(new String[]{etMontant.getText().toString() + " " + (WalletManager._CAISSE_SELECTED != null ? WalletManager._CAISSE_SELECTED.getCurrency() : ""), etMotif.getText().toString()});
                }
                // Dismisses even when there is no callback, in which case the entered values are
                // dropped.
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without notifying the callback.
                dismiss();
            }
        });
    }
}
