/*
 * Shows a title, a message and a sub-message after a transfer in a full-width, top-anchored dialog
 * that cannot be cancelled, and reports the user's choice through a ThreadCallback. Each
 * constructor stores the texts, sets up the window, binds the views, fills them in init and shows
 * the dialog at once. The useOnFinishButton flag picks between two modes. Without it, only the
 * finish button is visible and it reports onSuccessed. With it, a print button also appears and
 * reports onSuccessed, while finish reports onFinish instead.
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
import rdc.cfc.mwallet.ui.ButtonRounded;

public class TransfertSuccessDialog extends Dialog {

    private TextView tvTitleMessage;
    private TextView tvMessage;
    private TextView tvSubMessage;


    private ButtonRounded btnOk;
    private ButtonRounded btnPrint;
    /**
     * Read in bindUI and in both click handlers. The six-argument constructor must set it before
     * bindUI runs, or the print button's visibility would be decided with false.
     */
    protected Boolean useOnFinishButton = false;
    /**
     * Message à affiche sur la boite de dialogue
     */
    private String mMessage;

    /**
     * Titre
     */
    private String mTitle;

    /**
     * Sous-message
     */
    private String mSubMessage;

    /**
     * Callback sur reception de la réponse
     */
    private ThreadCallback mThreadCallback;

    /**
     * A NullPointerException during setup is caught and dropped, so the object can come back
     * partly built and not shown.
     */
    public TransfertSuccessDialog(Context context, String _mTitle, String _mMessage, String _mSubMessage
            , ThreadCallback threadCallback) {
        super(context);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_transfert_success);

            mThreadCallback = threadCallback;
            mMessage = _mMessage;
            mTitle = _mTitle;
            mSubMessage = _mSubMessage;

            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setGravity(Gravity.TOP);
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            bindUI();
            init();
            show();
        } catch (NullPointerException np) {
        }
    }

    public TransfertSuccessDialog(Context context, String _mTitle, String _mMessage, String _mSubMessage
            , ThreadCallback threadCallback, boolean useOnFinishButton) {
        super(context);
        try {

            this.useOnFinishButton = useOnFinishButton;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_transfert_success);

            mThreadCallback = threadCallback;
            mMessage = _mMessage;
            mTitle = _mTitle;
            mSubMessage = _mSubMessage;

            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setGravity(Gravity.TOP);
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            bindUI();
            init();
            show();
        } catch (NullPointerException np) {
        }
    }

    private void bindUI() {
        tvTitleMessage = findViewById(R.id.tvTextMessage);
        tvMessage = findViewById(R.id.tvTextMessageFrom);
        tvSubMessage = findViewById(R.id.tvTextMessageTo);
        btnOk = findViewById(R.id.btnFinished);
        btnPrint = findViewById(R.id.btnPrint);


        // Visibility is decided once here, so changing the flag later neither shows nor hides the
        // button.
        if (useOnFinishButton) {
            btnPrint.setVisibility(View.VISIBLE);
        } else {
            btnPrint.setVisibility(View.GONE);
        }
    }

    private void init() {
        // Null texts leave the layout's default text in place.
        if (mTitle != null) {
            tvTitleMessage.setText(mTitle);
        }

        if (mMessage != null) {
            tvMessage.setText(mMessage);
        }

        if (mSubMessage != null) {
            tvSubMessage.setText(mSubMessage);
        }

        // The callback runs before dismiss, and a null callback just closes the dialog. For
        // example, in print mode a tap here calls onFinish(true, null); otherwise it calls
        // onSuccessed(null).
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (useOnFinishButton) {
                    if (mThreadCallback != null) {
                        mThreadCallback.onFinish(true, null);
                    }
                } else {
                    if (mThreadCallback != null) {
                        mThreadCallback.onSuccessed(null);
                    }
                }
                dismiss();
            }
        });

        // Print acts only in print mode and leaves the dialog open, so each tap calls
        // onSuccessed(null) again.
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (useOnFinishButton && mThreadCallback != null) {
                    mThreadCallback.onSuccessed(null);
                }
            }
        });
    }
}
