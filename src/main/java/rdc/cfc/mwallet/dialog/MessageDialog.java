/*
 * Builds a bottom-anchored, non-cancellable message box with a single OK button and an optional
 * ThreadCallback. A caller gets an instance from one of the static getDialog factories, sets the
 * text with createDialog, and then calls show. Every factory call creates a new Dialog, so
 * separate calls never share view state. The static instance field holds the most recent one and
 * is cleared when OK is pressed.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.ui.ButtonH;

public class MessageDialog {

    private Dialog dialog;
    private Context context;

    private ThreadCallback threadCallback;

    private TextView tvMessage;
    private ButtonH btnOk;

    /**
     * Overwritten by every getDialog call and set to null by the OK listener.
     */
    private static MessageDialog instance;

    /**
     * Builds a dialog with no callback, so pressing OK only closes it.
     */
    public static MessageDialog getDialog(Context context) {
        return instance = new MessageDialog(context, null);
    }

    public static MessageDialog getDialog(Context context, ThreadCallback threadCallback) {
        return instance = new MessageDialog(context, threadCallback);
    }

    private MessageDialog(Context context, ThreadCallback threadCallback) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Anchored to the bottom of the screen at full width, with its height following the
        // content.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Since neither back nor an outside tap can close it, the OK button is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        this.threadCallback = threadCallback;
        this.context = context;
    }

    /**
     * Call this before show(), because it looks up the views and attaches the OK listener. It
     * returns this object.
     */
    public MessageDialog createDialog(String message) {
        this.tvMessage = dialog.findViewById(R.id.tvMessage);
        this.btnOk = dialog.findViewById(R.id.btnOk);

        bindEvents();
        // The null check avoids a crash when the layout has no tvMessage; the listener, however,
        // is already attached to btnOk.
        if (tvMessage != null) tvMessage.setText(message);
        return this;
    }

    public void show() {
        if (dialog != null) dialog.show();
    }

    public void bindEvents() {
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the callback, so a callback that opens another dialog
                // opens it after this one has closed.
                dialog.dismiss();

                if (threadCallback != null) threadCallback.onSuccessed(null);
                instance = null;
            }
        });
    }


}
