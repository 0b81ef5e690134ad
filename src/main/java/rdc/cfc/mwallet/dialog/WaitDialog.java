package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.ui.ButtonRounded;

/**
 * Waits 6 seconds and then dismisses itself. The outcome is left in the static redirect.
 */
public class WaitDialog extends Dialog {

    /**
     * -1 means cancelled and is also the start value; 0 means the timer ran out. The field is
     * shared by all instances and is not reset by new ones.
     */
    public static int redirect = -1;
    ButtonRounded btnCancel;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    CountDownTimer cdt;

    public WaitDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wait);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        onBindView();
        bindEvents();
        init();
    }

    private void onBindView() {
        btnCancel = findViewById(R.id.btnCancel);
    }

    private void init() {
        // Runs 6000 ms with 1000 ms ticks that do nothing, starting in the constructor. The cancel
        // button and the back key both cancel it, so onFinish sets redirect to 0 only on time-out.
        cdt = new CountDownTimer(6000L, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                redirect = 0;
                WaitDialog.this.dismiss();
            }
        }.start();
    }

    private void bindEvents() {
        btnCancel.setOnClickListener(view -> {
            // Cancelling the timer stops onFinish from later overwriting redirect with 0.
            redirect = -1;
            cdt.cancel();
            dismiss();
        });
        // The back key cancels the dialog: the timer is stopped as by the cancel button.
        setOnCancelListener(dialog -> {
            redirect = -1;
            cdt.cancel();
        });
    }

}
