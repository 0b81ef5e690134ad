/*
 * Opens a centered, untitled dialog with a client ID field and two buttons, and shows itself as
 * soon as it is built. The constructor styles the window, binds the views and then wires the
 * buttons. The scan button passes the dialog's owner activity to AppUtility.ScanQRCode.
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

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class GalitosDialog extends Dialog {

    private EditText edtIdClient;
    private ButtonH btnNext, btnScan;


    public GalitosDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_galitos_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        onBindView();
        onBindEvents();

        // Because show() is called from the constructor, creating the dialog is enough to display
        // it.
        show();
    }


    private void onBindView() {
        this.edtIdClient    = (EditText) findViewById(R.id.etPosId);
        this.btnNext        = (ButtonH) findViewById(R.id.btnNext);
        this.btnScan        = (ButtonH) findViewById(R.id.btnScan);
    }

    private void onBindEvents() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        this.btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan is started for the dialog's owner activity, and the dialog itself stays
                // open.
                AppUtility.ScanQRCode(getOwnerActivity());
            }
        });

    }
}
