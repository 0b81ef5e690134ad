/*
 * Shows the Konnect action menu, keeps only the buttons the connected user's role allows, and
 * reports the chosen action through a ThreadCallback. The constructor styles the window and stores
 * the callback, then binds and filters the views before attaching the listeners. Activation and
 * subscription report the strings "llBtnActivation" and "llBtnAbonnement". Registration opens
 * KonnectClientModeDialog with the same callback, and cancel only closes the menu.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class KonnectMenuDialog extends Dialog {

    private TextView llBtnActivation, llBtnEnregister, llBtnAbonnement, btnAnnuler;
    private Context mContext;
    private View v;
    private ThreadCallback callback;

    public KonnectMenuDialog(@NonNull Context context, ThreadCallback callback) {
        super(context);
        mContext = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_konnect);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.callback = callback;
        onBindView();
        bindEvents();

    }

    private void onBindView() {

        this.llBtnActivation = (TextView) findViewById(R.id.llBtnActivation);
        this.llBtnEnregister = (TextView) findViewById(R.id.llBtnEnregister);
        this.llBtnAbonnement = (TextView) findViewById(R.id.llBtnAbonnement);
        this.btnAnnuler = (TextView) findViewById(R.id.btnAnnuler);

        // Only the actions allowed by the user's KONNECT role stay visible
        if (AppConfig.getConnectedUSer().hasRole("KONNECT", "INSTALLATEUR")) {
            // The INSTALLATEUR test runs first, so a user who passes both hasRole tests gets this
            // view, where only activation and cancel remain.
            this.llBtnEnregister.setVisibility(View.GONE);
            this.llBtnAbonnement.setVisibility(View.GONE);
        } else if (AppConfig.getConnectedUSer().hasRole("KONNECT", "OPERATEUR")) {
            // In the operator view, only subscription and cancel remain.
            this.llBtnActivation.setVisibility(View.GONE);
            this.llBtnEnregister.setVisibility(View.GONE);
        } else {
            // Any other user keeps only the cancel button.
            this.llBtnActivation.setVisibility(View.GONE);
            this.llBtnEnregister.setVisibility(View.GONE);
            this.llBtnAbonnement.setVisibility(View.GONE);
        }

    }

    private void bindEvents() {

        this.llBtnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Actions are reported as strings that match the view field names, so the caller
                // must compare against these exact values.
                callback.onSuccessed("llBtnActivation");
                dismiss();
            }
        });
        this.llBtnEnregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new dialog is shown before this one is dismissed and shares its callback, so
                // its "newClient" or "oldClient" answer goes straight to this menu's caller.
                new KonnectClientModeDialog(getContext(), callback).show();
                dismiss();
            }
        });
        this.llBtnAbonnement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onSuccessed("llBtnAbonnement");
                dismiss();
            }
        });
        this.btnAnnuler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
