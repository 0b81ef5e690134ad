/*
 * Shows a centred dialog with buttons that report a cash-in or cash-out target to the host through
 * FragmentBasicInterractionListener and then close. It offers the target modes for oneself, for a
 * customer and, for PRO users only, for many. The constructor sets up the window, finds the
 * buttons and wires their clicks, in that order.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.ui.ButtonRounded;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class CashInCashOutDialog extends Dialog {

    ButtonRounded btnForMySelf;
    ButtonRounded btnForCustomer;
    ButtonRounded btnForMany;

    ButtonRounded btnCancel;

    FragmentBasicInterractionListener fragmentBasicInterractionListener;

    public CashInCashOutDialog(Context context, FragmentBasicInterractionListener fragmentBasicInterractionListener) {
        super(context);
        // The no-title window feature has to be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.cash_in_cash_out_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().setGravity(Gravity.CENTER);
        // Sets the width to full screen and the height to the content size, so the rounded layout
        // sits on a transparent background.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A tap outside does not close the dialog, but the back key does.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);


        this.fragmentBasicInterractionListener = fragmentBasicInterractionListener;

        onBindView();
        bindEvents();
        init();
    }

    private void onBindView() {
        btnForMySelf = (ButtonRounded) findViewById(R.id.btnForMySelf);
        btnForCustomer = (ButtonRounded) findViewById(R.id.btnForCustomer);
        btnForMany = (ButtonRounded) findViewById(R.id.btnForMany);

        // The third option is hidden unless the connected user is PRO. The connected user is read
        // without a null check.
        if (!AppConfig.getConnectedUSer().isPRO()) {
            btnForMany.setVisibility(View.GONE);
        }

        btnCancel = findViewById(R.id.btnCancel);
    }

    private void bindEvents() {
        btnForMySelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each choice sends a single AppConfig constant to the listener and then
                // dismisses. The listener is not null-checked, so a null listener throws on click.
                fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_CASH_IN_CASH_OUT_FOR_SELF);

                dismiss();
            }
        });

        btnForCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_CASH_IN_CASH_OUT_FOR_CUSTOMER);
                dismiss();
            }
        });

        btnForMany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_CASH_IN_CASH_OUT_FOR_MANY);
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Has no body. The constructor still calls it last, after the views are bound and wired.
     */
    private void init() {
    }
}
