/*
 * Shows a non-cancellable dialog with the given user's name and ID, the connected user's initials
 * and a QR code, with buttons to close or share. The QR image is built from the connected user at
 * 800 by 800 and saved when shared. The share caption is the formatted name and ID of the user
 * passed in.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.WriterException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONException;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.QRCodeGenerator;

public class CodeQRDialog extends Dialog {

    private ImageView btnClose;
    private ImageView btnShare;
    private TextView txtUsername;
    private TextView txtPosid;
    private ImageView qrcode;

    private TextView profile;
    private ImageView statusX;
    private String text = "";

    private User user;

    public CodeQRDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * All window and view setup is in one try block. If it fails, the error is logged and the
     * dialog is made cancellable, so the back key can still close a half-built dialog.
     */
    public CodeQRDialog(@NonNull Context context, User u) {
        super(context);

        try {
            this.user = u;
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);

            setContentView(R.layout.layout_codeqr_dialog);
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                getWindow().setGravity(Gravity.CENTER_VERTICAL);
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            this.setCanceledOnTouchOutside(false);
            this.setCancelable(false);

            bindView();
            init();
        } catch (Exception e) {
            Log.e("CodeQRDialog", "Dialog setup failed", e);
            this.setCancelable(true);
        }
    }

    protected CodeQRDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void bindView() {
        btnClose = findViewById(R.id.btnClose);
        btnShare = findViewById(R.id.btnShare);
        txtUsername = findViewById(R.id.txtNameUser);
        txtPosid =  findViewById(R.id.txtFidPOS);

        qrcode = findViewById(R.id.qr_code);
        profile = findViewById(R.id.imageView);
        statusX = findViewById(R.id.notifFlashFan1);
    }

    private void init() throws WriterException, IllegalArgumentException, JSONException {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        if (user != null) {
            // Each part is lowercased and then capitalised, and a null part becomes empty. For
            // example, "JOHN" and "DOE" become "John Doe", and a null first name gives " Doe".
            String uname = StringUtils.capitalize(StringUtils.defaultString(user.getPrenom()).toLowerCase()) + " " + StringUtils.capitalize(StringUtils.defaultString(user.getNom()).toLowerCase());
                    txtUsername.setText(uname);
            txtPosid.setText(user.getFpid());
            // The caption used when sharing: the formatted name, a newline, then the ID.
            text = uname + "\n" + user.getFpid();
        }

        statusX.setImageDrawable(AppUtility.getFlashNotifStatus(this.getContext().getResources()));

        // Initials come from the connected user, not from the user passed in. If one name part is
        // null, only the other is used, and "John Doe" with a space delimiter gives "JD".
        if(profile != null) {
            String initials ;
            if(AppConfig.getConnectedUSer().getPrenom()==null){
                initials= WordUtils.initials(AppConfig.getConnectedUSer().getNom()).toUpperCase();
            }else if(AppConfig.getConnectedUSer().getNom()==null){
                initials= WordUtils.initials(AppConfig.getConnectedUSer().getPrenom()).toUpperCase();
            }else {
                initials = WordUtils.initials(AppConfig.getConnectedUSer().getPrenom() + " " + AppConfig.getConnectedUSer().getNom(), ' ').toUpperCase();
            }

            try {
                profile.setText(initials);
                profile.setTextSize(22);
            }catch (Exception e){
                // If setting the initials throws, the first letter of the connected user's first
                // name is shown instead.
                profile.setText(AppConfig.getConnectedUSer().getPrenom().substring(0,1).toUpperCase());
            }

        }

        // The bitmap has to exist before the share button is tapped, because the share handler
        // reads it from the same generator.
        QRCodeGenerator qrCodeGenerator = new QRCodeGenerator(AppConfig.getConnectedUSer(), qrcode,800, 800);
        qrCodeGenerator.generateQRCode();

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Saves the bitmap under a fixed name and shares its Uri with the caption. Any
                    // failure is logged and reported with a short toast.
                    Uri uri = AppUtility.saveImage(getContext(), qrCodeGenerator.getBitmap(), "myQrCode");
                    AppUtility.shareImageUri(getContext(), uri, text);
                } catch (Exception ex) {
                    Log.e("CodeQRDialog", "QR code share failed", ex);
                    Toast.makeText(getContext(), "Partage du code QR impossible", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
