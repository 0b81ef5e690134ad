/*
 * Asks the user to confirm in a centered dialog with cancel and validate buttons, reports the
 * choice to a ThreadCallback and closes itself. Both constructors set up the window, bind the
 * buttons and show the dialog at once. The second constructor also sets the message text before
 * showing. Cancel calls onCancel and validate calls onSuccessed(null), each before dismiss.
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

public class WarningMessageDialog extends Dialog {

    /**
     * Boutons d'annulation et de validation
     */
    ButtonRounded btnCancel, btnValidate;

    /**
     * Zone d'affichage du message d'erreur
     */
    TextView tvMessage;

    /**
     * Thread callback pour la navigation de la boite de dialogue
     */

    ThreadCallback _threadCallback;

    /**
     * Constructeur de la boite de dialogue
     *
     * @param context
     */
    public WarningMessageDialog(Context context, ThreadCallback threadCallback) {
        super(context);
        // Setup and show are both inside the try, so any failure leaves the dialog silently
        // unshown.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_warning_message_layout);
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setGravity(Gravity.CENTER);
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            setCanceledOnTouchOutside(false);
            // The back key closes the dialog without any callback, since no cancel listener is set
            // here, and outside touches do nothing.
            setCancelable(true);
            _threadCallback = threadCallback;
            onBindUI();
            show();
        } catch (Exception ce) {
        }


    }

    public WarningMessageDialog(Context context, String message, ThreadCallback threadCallback) {
        super(context);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_warning_message_layout);
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setGravity(Gravity.CENTER);
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            setCanceledOnTouchOutside(false);
            setCancelable(true);
            _threadCallback = threadCallback;
            onBindUI();
            setMessage(message);
            show();
        } catch (Exception ce) {
        }
    }

    /**
     * lie les élements de l'interface avec l'application
     */
    private void onBindUI() {
        btnCancel = findViewById(R.id.btnCancelOperation);
        btnValidate = findViewById(R.id.btnValidateOperation);
        tvMessage = findViewById(R.id.tvMessageWarning);

        // Both handlers call _threadCallback without a null check, so a callback must be supplied.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _threadCallback.onCancel();
                WarningMessageDialog.this.dismiss();
            }
        });

        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _threadCallback.onSuccessed(null);
                WarningMessageDialog.this.dismiss();
            }
        });
    }

    /**
     * Null or empty text is ignored, so the view keeps what it already shows, which at first is
     * the layout's text.
     */
    public void setMessage(String message) {
        if (message != null && !message.isEmpty()) {
            tvMessage.setText(message);
        }
    }

}
