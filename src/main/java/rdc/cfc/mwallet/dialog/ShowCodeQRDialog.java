/*
 * Displays a QR image built from a given string in a top-anchored dialog that closes when the
 * image is tapped. The constructor stores the string, binds the ImageView, and renders the code
 * into it. The order matters: init needs both codeQR and imageView to be set first. The caller
 * shows the dialog.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class ShowCodeQRDialog extends Dialog {
    private String codeQR;
    private ImageView imageView;

    public ShowCodeQRDialog(Context context, String qr) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.show_dialog_code_qr);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must be assigned before init, which reads it to build the bitmap.
        this.codeQR = qr;
        bindUIElements();
        init();
        bindEvents();

    }

    /**
     * If generateQR throws, the exception is logged and the dialog still opens, but with an empty
     * image.
     */
    private void init() {
        Bitmap bitmap;
        try {
            bitmap = AppUtility.generateQR(getContext().getResources(), this.codeQR);
            this.imageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void bindEvents() {
        // The image is the only control that closes the dialog; the back key and outside taps keep
        // the default Dialog behaviour.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void bindUIElements() {
        imageView = findViewById(R.id.ivCodeQR);

    }


}
