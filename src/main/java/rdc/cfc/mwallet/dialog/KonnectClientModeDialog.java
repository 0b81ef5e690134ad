/*
 * Lets the user choose between a new and an existing client and reports the choice to a
 * ThreadCallback as the string "newClient" or "oldClient". The constructor styles the window,
 * hides the soft keyboard and stores the callback. It then binds the views before attaching the
 * listeners, since the listeners use the looked-up views. Cancel closes the dialog without calling
 * the callback, and the caller shows it.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;

public class KonnectClientModeDialog extends Dialog {
    private TextView btnNewClient;
    private TextView btnOldClient;
    private TextView btnCancel;
    private ThreadCallback callback;

    public KonnectClientModeDialog(@NonNull Context context, ThreadCallback threadCallback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_konnect_client_mode_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.callback = threadCallback;


        onBindView();
        bindEvents();
    }

    private void bindEvents() {
        // Listeners are attached in order. A RuntimeException from any step is swallowed, so the
        // constructor still completes, but the buttons after that step get no listener.
        try {
            this.btnNewClient.setOnClickListener(view -> {
                // The callback is not null-checked, so callers must supply one. The chosen string
                // is sent before dismiss().
                callback.onSuccessed("newClient");
                dismiss();
            });
            this.btnOldClient.setOnClickListener(view -> {
                callback.onSuccessed("oldClient");
                dismiss();
            });
            this.btnCancel.setOnClickListener(view -> {
                dismiss();
            });
        } catch (RuntimeException ex) {

        }
    }

    private void onBindView() {
        this.btnNewClient = findViewById(R.id.llBtnNewClient);
        this.btnOldClient = findViewById(R.id.llBtnOldClient);
        this.btnCancel = findViewById(R.id.btnCancel);
    }
}
