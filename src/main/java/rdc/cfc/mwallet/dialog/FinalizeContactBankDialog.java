/*
 * Offers two follow-up actions in a centred, title-less dialog: start a bank transfer now or save
 * the account. The context becomes the listener only when it implements
 * FragmentBasicInterractionListener; each action button reports its SecondActivity code to that
 * listener if present, then dismisses.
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

import androidx.annotation.NonNull;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.ui.ButtonRounded;

public class FinalizeContactBankDialog extends Dialog {

    ButtonRounded btnForMyself, btnForSomeonesle, btnForSociety, btnCancel;
    /**
     * Stays null when the context does not implement the interface, in which case the buttons only
     * dismiss.
     */
    FragmentBasicInterractionListener fragmentBasicInterractionListener;

    /**
     * Any exception raised during setup is swallowed, so the dialog can end up only partly set up.
     */
    public FinalizeContactBankDialog(@NonNull Context context) {
        super(context);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_new_contact_bank);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setCanceledOnTouchOutside(false);
            setCancelable(true);

            if (context instanceof FragmentBasicInterractionListener) {
                fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            }

            onBindView();
            bindEvents();

        } catch (Exception ex) {
        }
    }

    /**
     * The layout's first button is hidden and the other two are relabelled for this flow.
     */
    private void onBindView() {
        btnForMyself = (ButtonRounded) findViewById(R.id.btnForMySelf);
        btnForMyself.setVisibility(View.GONE);

        btnForSomeonesle = (ButtonRounded) findViewById(R.id.btnForCustomer);
        btnForSomeonesle.setText(getContext().getText(R.string.lbl_do_transfer_now));
        btnForSociety = (ButtonRounded) findViewById(R.id.btnForMany);
        btnForSociety.setText(getContext().getText(R.string.lbl_save_account));

        btnCancel = (ButtonRounded) findViewById(R.id.btnCancel);
    }

    /**
     * Each action button reports its choice before dismissing, so the listener runs while the
     * dialog is still showing.
     */
    private void bindEvents() {
        btnForSomeonesle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragmentBasicInterractionListener != null) {
                    fragmentBasicInterractionListener.applicationChoice(SecondActivity.APP_DO_FLASHBANK_JOB);
                }
                dismiss();
            }
        });
        btnForSociety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragmentBasicInterractionListener != null) {
                    fragmentBasicInterractionListener.applicationChoice(SecondActivity.APP_SAVE_NEW_BANK_CONTACT);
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
