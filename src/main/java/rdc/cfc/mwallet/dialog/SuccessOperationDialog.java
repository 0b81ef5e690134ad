/*
 * Reports a completed operation in a top-anchored dialog that starts in a waiting state and
 * switches to a content view once a message arrives. The caller builds it with the callback
 * constructor and shows it. When the result is ready, the caller calls setMessage, or finish if
 * there is no text, to hide the progress area and reveal the content. OK notifies the callback and
 * closes the dialog. Share sends a plain-text summary through the system share sheet. Print only
 * shows a notice.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;

public class SuccessOperationDialog extends Dialog {

    private ThreadCallback callback;

    private TextView tvMessage, tvBonus,
            btnOk;
    private ImageView btnPrint,
            btnShare;
    /**
     * clWait is the progress area and clContent holds the result; setMessage and finish swap their
     * visibility.
     */
    private ConstraintLayout clWait, clContent;
    private TextView tvTitle;

    /**
     * Back press and outside taps are disabled below, so OK is the only button that closes the
     * dialog; share and print leave it open.
     */
    public SuccessOperationDialog(@NonNull Context context, ThreadCallback callback) {
        super(context);
        this.callback = callback;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_success_operation);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        bindUI();
        bindEvents();

    }

    /**
     * Unlike the callback constructor, this one and the next do not set the layout or bind views.
     * setMessage and finish use clWait and clContent without a null check, so they require the
     * callback constructor.
     */
    public SuccessOperationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SuccessOperationDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void bindUI() {
        tvMessage = findViewById(R.id.tvMessage);
        tvBonus = findViewById(R.id.tvBonus);
        btnOk = findViewById(R.id.btnOk);
        tvTitle = findViewById(R.id.tvTitle);
        btnShare = findViewById(R.id.actionShare);
        btnPrint = findViewById(R.id.actionPrint);
        clWait = findViewById(R.id.progressBar);
        clContent = findViewById(R.id.content);

    }

    private void bindEvents() {
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes null; the callback only learns that the user acknowledged the result.
                if (callback != null) callback.onSuccessed(null);
                dismiss();
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Builds three parts: the success label, a newline, the message or "" when it
                    // is empty, a blank line, and the download link text. With message "M", the
                    // shared text is label, "M", and then the link on the third line after the
                    // gap.
                    String content = getContext().getString(R.string.successOperation) + "\n" + ((tvMessage != null && tvMessage.getText() != null && !tvMessage.getText().toString().isEmpty()) ? tvMessage.getText().toString() : "") + "\n\n" + getContext().getString(R.string.lbl_link_download_app);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                    // The text/plain type lets the system chooser offer any app that accepts
                    // plain-text shares.
                    intent.setType("text/plain");
                    // The surrounding catch also covers the case where startActivity fails from a
                    // non-activity context or finds no handler, and leaves the dialog open.
                    getContext().startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only shows a toast; nothing is printed.
                Toast.makeText(getContext(), getContext().getText(R.string.lbl_print_pilote_not_found), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setMessage(String value) {
        // Hides the progress area before setting the text, so calling this with null still reveals
        // the content view.
        clWait.setVisibility(View.GONE);
        clContent.setVisibility(View.VISIBLE);
        if (tvMessage != null) tvMessage.setText(value);
    }

    public void setBonus(String value) {
        if (tvBonus != null) tvBonus.setText(value);
    }

    public void setTitle(String value) {
        // A null title keeps the title from the layout, unlike setMessage, which accepts null.
        if (tvTitle != null && value != null) tvTitle.setText(value);
    }

    /**
     * Reveals the content without changing any text, for results that need no message.
     */
    public void finish() {
        clContent.setVisibility(View.VISIBLE);
        clWait.setVisibility(View.GONE);
    }
}
