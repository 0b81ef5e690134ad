/*
 * Asks the user to confirm an activation code and a longitude/latitude pair, and reports the
 * decision through an optional ThreadCallback. The constructor stores the three values, styles the
 * window and makes the dialog non-cancelable, so only its two buttons can close it. bindView
 * writes each non-empty value into its text view, and bindEvents maps validate to
 * onSuccessed(null) and cancel to onCancel, each followed by dismiss. The caller shows the dialog.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.ui.ButtonRounded;

public class KonnectCheckDialog extends Dialog {


    
    private Context context;
    private String codeActivation, longitude, latitude;

    private ThreadCallback callback;
    TextView tvLong, tvLat, tvCodeActivation;

    ButtonRounded btnValidate, btnCancel;





    public KonnectCheckDialog(Context context, String codeAtivation, String longitude, String latitude, ThreadCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.codeActivation = codeAtivation;
        this.longitude = longitude;
        this.latitude = latitude;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_konnect_check);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Back presses and outside taps are disabled so that every close goes through a button and
        // the callback hears the outcome.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bindView();
        bindEvents();
    }

    private void bindView() {

        tvLong  = (TextView) findViewById(R.id.tvLongitude);
        tvLat   = (TextView) findViewById(R.id.tvLatitude);
        tvCodeActivation   = (TextView) findViewById(R.id.tvCodeActivation);

        this.btnValidate        = (ButtonRounded) findViewById(R.id.valider);
        this.btnCancel        = (ButtonRounded) findViewById(R.id.btnAnnuler);

        // Null or empty values are skipped and keep the layout's default text. Otherwise the value
        // gets a " : " prefix, so a longitude of "15.3" is shown as " : 15.3".
        if (this.longitude!=null && !this.longitude.isEmpty()){
           String str= " : "+this.longitude;
            this.tvLong.setText(str);
        }

        if (this.latitude!=null && !this.latitude.isEmpty()){
            String str= " : "+this.latitude;
            this.tvLat.setText(str);
        }

        if (this.codeActivation!=null && !this.codeActivation.isEmpty()){
            String str= " : "+this.codeActivation;
            this.tvCodeActivation.setText(str);
        }

    }

    private void bindEvents(){
        
        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; when it is null, the buttons still close the dialog.
                if (callback!=null) callback.onCancel();
                dismiss();
            }
        });
        
        this.btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation passes no data back, since the caller already holds the code and
                // coordinates it supplied.
                if (callback!=null) callback.onSuccessed(null);
                dismiss();
            }
        });
    }

}
