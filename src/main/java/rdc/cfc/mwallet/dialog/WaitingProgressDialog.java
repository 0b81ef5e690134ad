/*
 * Shows a top-anchored progress dialog, which cannot be cancelled, as soon as it is constructed,
 * with an optional message. It then takes percentage updates through update.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

import rdc.cfc.mwallet.R;

public class WaitingProgressDialog extends Dialog {
    private String message;

    public WaitingProgressDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A null or empty message keeps the layout's default text.
        if (message != null && !message.isEmpty())
            ((TextView) findViewById(R.id.tv_message_wait)).setText(message);
        show();
    }

    /**
     * The views are looked up again on each call. The value goes to the bar and also to the text,
     * so 42 becomes "42%", formatted with the default locale.
     */
    public void update(int progress) {
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        progressBar.setProgress(progress);
        TextView tv_progress = findViewById(R.id.tv_progress);
        tv_progress.setText(String.format(Locale.getDefault(), "%d%%", progress));
    }
}
