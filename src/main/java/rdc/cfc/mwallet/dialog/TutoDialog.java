/*
 * Wraps a plain Dialog rather than extending one. The constructor builds a centered window that
 * cannot be cancelled, fills in the message, wires OK and shows it at once. OK closes the dialog
 * and then calls onSuccessed(null) on the callback, if one was given.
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
import android.widget.TextView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.ui.ButtonH;

public class TutoDialog {

    Dialog dialog;

    ButtonH btnOk;
    TextView tvMessage;

    ThreadCallback threadCallback;
    Context context;

    public TutoDialog(Context context, String message, ThreadCallback threadCallback) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_tuto_dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        this.threadCallback = threadCallback;

        this.context = context;
        createDialog(message);
        show();

   }

    public void createDialog(String message) {
        // Views are looked up on the wrapped dialog, since this class is not itself a view host.
        tvMessage = (TextView)dialog.findViewById(R.id.tvMessage);
        btnOk = dialog.findViewById(R.id.btnOk);
        bindEvents();
        // A missing message view is skipped, but bindEvents just above needs btnOk to exist.
        if (tvMessage != null) tvMessage.setText(message);
    }

    public void show() {
        if (dialog != null) dialog.show();
    }

    public void bindEvents() {
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes first, so the dialog is already closed when the callback runs.
                dialog.dismiss();
                if (threadCallback != null) threadCallback.onSuccessed(null);
            }
        });
    }
}
