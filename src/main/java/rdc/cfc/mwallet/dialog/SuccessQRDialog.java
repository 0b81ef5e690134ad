/*
 * Shows an operation result in a full-width dialog pinned to the top of the screen, with a QR
 * image and four lines of text. Back-key and outside-touch cancelling are off, so only its OK
 * button closes it. The constructor builds the window and wires OK to dismiss, but it does not
 * show the dialog. The caller shows it and fills it through setMessage, which also swaps the wait
 * panel out for the content panel.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class SuccessQRDialog extends Dialog {

    private Context context;
    private ImageView ivCodeQR;

    private TextView tvTitle;
    private TextView tvSubTitle;
    private TextView tvOperation;
    private TextView tvObservation;
    private ButtonRounded btnOk;
    private ConstraintLayout clWait;
    private ConstraintLayout clContent;

    public SuccessQRDialog(final Context context) {
        super(context);

        // requestWindowFeature must run before setContentView, because the platform throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_success_qr_code_operation);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bindUIElements();
        bindEvents();

    }

    private void bindUIElements() {
        tvTitle = findViewById(R.id.tvTitle);
        tvSubTitle = findViewById(R.id.tvSubTitle);
        tvOperation = findViewById(R.id.tvOperation);
        tvObservation = findViewById(R.id.tvObservation);
        ivCodeQR = findViewById(R.id.ivCodeQR);
        btnOk = findViewById(R.id.btnOk);
        clWait = findViewById(R.id.progressBar);
        clContent = findViewById(R.id.content);
    }

    public void setMessage(String code_qr,
                           String title,
                           String subTitle,
                           String operation,
                           String observation) {

        tvTitle.setText(title);
        tvSubTitle.setText(subTitle);
        tvOperation.setText(operation);
        tvObservation.setText(observation);

        // If generating the bitmap throws, the stack trace is printed and the image keeps what the
        // layout gave it. The content panel is still revealed below, so the texts appear without a
        // QR code.
        try {
            Bitmap bitmap = AppUtility.generateQR(getContext().getResources(), code_qr);

            ivCodeQR.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        clWait.setVisibility(View.GONE);
        clContent.setVisibility(View.VISIBLE);
    }

    private void bindEvents() {
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
