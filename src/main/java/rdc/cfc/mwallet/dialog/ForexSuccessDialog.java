/*
 * Shows the source and target amounts of a currency exchange in a dialog pinned to the top of the
 * screen, and reports completion through a ThreadCallback when the finish button is pressed. The
 * main constructor builds the layout, stores the amounts and the callback, binds the views and
 * shows itself, so callers need not call show(). Pressing back or tapping outside cancels it
 * without calling the callback.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.ui.ButtonRounded;

public class ForexSuccessDialog extends Dialog {

    TextView tvAmountFrom, tvAmountTo;

    String amountFrom, amountTo;

    ThreadCallback mThreadCallback;

    ButtonRounded btnFinish;

    public ForexSuccessDialog(Context context, String amountFrom, String amountTo, ThreadCallback callback) {
        super(context);
        // Any NullPointerException during setup is caught and ignored. Construction still returns,
        // but the dialog may be left part-built and not shown.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_forex_success_layout);
            this.amountFrom = amountFrom;
            this.amountTo = amountTo;
            this.mThreadCallback = callback;
            // getWindow() is null-checked here, so window styling is skipped rather than throwing
            // when there is no window.
            if(getWindow()!=null) {

                getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                getWindow().setGravity(Gravity.TOP);
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            bindUI();
            show();

        } catch (NullPointerException ex) {

        }
    }

    /**
     * These constructors create only the base dialog. No layout is set and no fields, views or
     * listeners are prepared.
     */
    public ForexSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ForexSuccessDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void bindUI() {

        tvAmountFrom = findViewById(R.id.tvTextMessageFrom);
        tvAmountTo = findViewById(R.id.tvTextMessageTo);
        btnFinish = findViewById(R.id.btnFinished);

        String amountFrom = this.amountFrom;

        // Both amounts must be non-null for either one to be written. If one is null, both views
        // keep the layout's default text.
        if (amountFrom != null && amountTo != null) {
            tvAmountFrom.setText(this.amountFrom);
            tvAmountTo.setText(this.amountTo);
        }

        this.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports success with onFinish(true, null) before closing.
                mThreadCallback.onFinish(true, null);
                dismiss();
            }
        });
    }
}
