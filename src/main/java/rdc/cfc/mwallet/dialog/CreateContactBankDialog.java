/*
 * Shows a dialog for choosing who a new bank contact is for: oneself or someone else. The listener
 * is the hosting context, when it implements FragmentBasicInterractionListener. Each choice sets
 * the static SecondActivity.IS_MY_BANK_ACCOUNT flag, sends an app constant and then dismisses.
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
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.ui.ButtonRounded;

public class CreateContactBankDialog extends Dialog {

    ButtonRounded btnForMyself;
    ButtonRounded btnForSomeonesle;
    ButtonRounded btnForSociety;

    ButtonRounded btnCancel;

    FragmentBasicInterractionListener fragmentBasicInterractionListener;

    public CreateContactBankDialog(Context context) {
        super(context);
        // Any exception during setup is swallowed, which can leave the dialog with its layout or
        // buttons not wired.
        try {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);

            setContentView(R.layout.dialog_new_contact_bank);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            getWindow().setGravity(Gravity.CENTER);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setCanceledOnTouchOutside(false);
            this.setCancelable(true);

            // If the context does not implement the listener, the buttons only dismiss the dialog.
            if (context instanceof FragmentBasicInterractionListener) {
                this.fragmentBasicInterractionListener = ((FragmentBasicInterractionListener) context);
            }

            onBindView();
            bindEvents();
        } catch (Exception ex) {

        }
    }

    private void onBindView() {
        btnForMyself = (ButtonRounded) findViewById(R.id.btnForMySelf);
        btnForSomeonesle = (ButtonRounded) findViewById(R.id.btnForCustomer);
        btnForSociety = findViewById(R.id.btnForMany);
        // The third button is relabelled for a deposit action but hidden, so its handler cannot be
        // reached from the screen.
        btnForSociety.setText(getContext().getText(R.string.lbl_deposite_finca));
        btnForSociety.setVisibility(View.GONE);

        btnCancel = (ButtonRounded) findViewById(R.id.btnCancel);
    }

    private void bindEvents() {
        btnForMyself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragmentBasicInterractionListener != null) {
                    // The static flag is set before applicationChoice so the receiver can read it.
                    // The first two buttons send the same constant and differ only in this flag.
                    SecondActivity.IS_MY_BANK_ACCOUNT = true;
                    fragmentBasicInterractionListener.applicationChoice(SecondActivity.APP_NEW_BANK_CONTACT_FOR_MYSELF);
                }

                dismiss();
            }
        });

        btnForSomeonesle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragmentBasicInterractionListener != null) {
                    SecondActivity.IS_MY_BANK_ACCOUNT = false;
                    fragmentBasicInterractionListener.applicationChoice(SecondActivity.APP_NEW_BANK_CONTACT_FOR_MYSELF);
                }

                dismiss();
            }
        });

        // Would set the flag to false and start the deposit flow, but the button is hidden in
        // onBindView.
        btnForSociety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragmentBasicInterractionListener != null) {
                    SecondActivity.IS_MY_BANK_ACCOUNT = false;
                    fragmentBasicInterractionListener.applicationChoice(SecondActivity.APP_DO_DEPOSITE_FINCA);
                }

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
}
