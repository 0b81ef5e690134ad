/*
 * Shows a two-line confirmation pinned to the top of the screen that cannot be dismissed by back
 * press or an outside tap. Only the Finished text view closes it. Callers fill the lines through
 * setTitle and setMessage after construction.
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
import android.view.WindowManager;
import android.widget.TextView;

import rdc.cfc.mwallet.R;

public class FlashPayConfirmDialog extends Dialog {
    private TextView tvTextMessage, tvTextMessageFrom,btnFinished;

    private Context mContext;

    public FlashPayConfirmDialog(Context context) {
        super(context);
        mContext=context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_flash_pay_confirm);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the soft keyboard hidden while the dialog is open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        bindUIElements();
        bindEvents();
    }

    private void bindUIElements() {
        tvTextMessage = (TextView) findViewById(R.id.tvTextMessage);
        tvTextMessageFrom = (TextView) findViewById(R.id.tvTextMessageFrom);
        btnFinished = (TextView) findViewById(R.id.btnFinished);
    }

    private void bindEvents() {
        btnFinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * This takes a String, so calls passing a String pick it over Dialog.setTitle(CharSequence)
     * and write into the first text view instead of the window title. The null check keeps the
     * call from throwing when the view was not found.
     */
    public void setTitle(String title){
        if(tvTextMessage!=null){
            tvTextMessage.setText(title);
        }
    }

    /**
     * Writes into the second text view and does nothing when that view was not found.
     */
    public void setMessage(String message){
        if(tvTextMessageFrom !=null){
            tvTextMessageFrom.setText(message);
        }
    }
}
