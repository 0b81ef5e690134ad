/*
 * Shows a logo and a text block in a centered, full-width dialog that closes from its close button
 * or a touch outside. bindView hides the text view, and neither setter here makes it visible. So
 * setInfos_content fills text that stays hidden unless its visibility is changed elsewhere.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;

public class TelcoInfosDialog extends Dialog {

    ImageView logo_telco_infos;
    TextView infos_content;

    ImageView btnClose;
    ImageView btnPrint;

    private ThreadCallback callback;


    public TelcoInfosDialog(Context context, ThreadCallback _callback) {
        super(context);

        callback = _callback;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_telco_infos);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        // Enabling outside-touch cancelling after setCancelable(false) turns cancelable back on in
        // the platform Dialog, so the back key also closes it.
        setCanceledOnTouchOutside(true);

        bindView();
        bindEvents();
    }

    private void bindView() {
        logo_telco_infos = findViewById(R.id.logo_telco_infos);
        infos_content = findViewById(R.id.infos_content);
        infos_content.setVisibility(View.GONE);

        btnClose = findViewById(R.id.btnClose);
        btnPrint = findViewById(R.id.btnPrint);
    }

    private void bindEvents() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * An id of 0 means no logo, so the image view is hidden instead of loading a resource. A
     * non-zero id only sets the image and does not make a previously hidden view visible again.
     */
    public void setLogoTelco(int id) {
        if (id != 0) {
            logo_telco_infos.setImageResource(id);
        } else {
            logo_telco_infos.setVisibility(View.GONE);
        }

    }

    public void setInfos_content(String _infos_content) {
        this.infos_content.setText(_infos_content);
    }

}
