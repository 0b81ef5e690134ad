/*
 * Offers a centred three-button menu for the school payment feature and hands the chosen action to
 * the host screen. The constructor finds the host by checking whether the passed Context
 * implements FragmentBasicInterractionListener, binds the buttons and shows the dialog at once, so
 * callers only need to construct it. Each choice button forwards an AppConfig constant before
 * dismissing, and cancel only dismisses.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.ui.ButtonRounded;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class PaySchoolMenuDialog extends Dialog {
    /**
     * Stays null when the constructing context is not a FragmentBasicInterractionListener; both
     * choice buttons then just close the menu.
     */
    FragmentBasicInterractionListener callback = null;
    private ButtonRounded btnDoJob, btnMyPayments, btnCancell;

    public PaySchoolMenuDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_payschool_menu_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A Context that is an activity implementing the listener interface passes this check; a
        // plain application context does not.
        if (context instanceof FragmentBasicInterractionListener) callback = (FragmentBasicInterractionListener) context;
        onBindView();
        onBindEvents();
        // Because the dialog shows itself here, the caller must not show it a second time, and the
        // views are bound before it appears.
        show();
    }

    private void onBindView() {
        btnDoJob = findViewById(R.id.btnFairePayment);
        btnMyPayments = findViewById(R.id.btnMyPayments);
        btnCancell = findViewById(R.id.btnCancel);

    }

    /**
     * Dismiss runs after the callback in every branch, so the host receives the choice while the
     * menu is still on screen.
     */
    private void onBindEvents() {

        btnDoJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pass the user's choice (start a school payment) to the host
                if (callback != null) callback.applicationChoice(AppConfig.APPLICATION_PAY_SCHOOL_DO_JOB);
                dismiss();
            }
        });

        btnMyPayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pass the user's choice (list own payments) to the host
                if (callback != null) callback.applicationChoice(AppConfig.APPLICATION_PAY_SCHOOL_REPORTING);
                dismiss();
            }
        });

        btnCancell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not notify the host, so from the host's point of view cancelling looks the
                // same as never opening the menu.
                dismiss();
            }
        });
    }
}
