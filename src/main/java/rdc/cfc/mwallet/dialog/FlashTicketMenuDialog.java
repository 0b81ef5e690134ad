/*
 * Shows a centered, untitled menu dialog with three rounded buttons and passes the purchase choice
 * back to the caller through a FragmentBasicInterractionListener. The constructor sets up the
 * window first, then looks up the buttons, then attaches their click handlers, so the views exist
 * before any listener is set. Only the purchase button reaches the listener; the other two just
 * close the dialog.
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

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.ui.ButtonRounded;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class FlashTicketMenuDialog extends Dialog {
    private ButtonRounded btnAchatsTickets, btnMesTickets, btnAnnuler;
    private Context context;

    private FragmentBasicInterractionListener fragmentBasicInterractionListener;

    /**
     * The listener is stored before the views are bound because the purchase click handler reads
     * it. It is not null-checked, so callers must pass one.
     */
    public FlashTicketMenuDialog(Context context, FragmentBasicInterractionListener fragmentBasicInterractionListener) {
        super(context);
        this.fragmentBasicInterractionListener = fragmentBasicInterractionListener;
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_flash_ticket_menu_layout);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame. The width stretches to the screen while the height follows the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        init();
        bindView();
        bindEvents();
    }

    private void bindView() {
        btnAchatsTickets         = (ButtonRounded) findViewById(R.id.btnAchatsTickets);
        btnMesTickets            = (ButtonRounded) findViewById(R.id.btnMesTickets);
        btnAnnuler               = (ButtonRounded) findViewById(R.id.btnAnnuler);
    }

    private void bindEvents(){
        this.btnAchatsTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the purchase choice as AppConfig.APPLICATION_FLASH_TICKET_ACHAT before
                // dismissing, so the caller reacts while the dialog is still attached.
                fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_FLASH_TICKET_ACHAT);
                dismiss();
            }
        });
        // The second and third buttons both only dismiss, and the caller is not told which one was
        // pressed.
        this.btnMesTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    private void init(){

    }
}
