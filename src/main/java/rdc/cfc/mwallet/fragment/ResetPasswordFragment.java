/*
 * Drives a password reset made of four panels in one layout, switching between them by visibility
 * instead of replacing fragments. Step one checks the last four phone digits and the PIN locally,
 * and the confirm panel sends them to UserManager.resetPassword with step_process 0. The
 * verification code comes back through the IReceiptCodeListner callbacks, which reveal the
 * code-entry panel. A TextWatcher compares typed input with that code and sets isSuccessed, which
 * gates the move to the new-password panel; its submit calls resetPassword again with step_process
 * 1. Results and back navigation go to the host through ILoginListener.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.process.IReceiptCodeListner;

public class ResetPasswordFragment extends Fragment implements IReceiptCodeListner {
    View view;
    Button btnNext, btnNextStep1,btnNextStep2,btnNextStep3;
    ImageView btnBack, ic_confirm,btnBackStep1,btnBackStep2, btnBackStep3;
    RelativeLayout layout_form_reset_step_one, layout_form_reset_step_confirm,layout_form_reset_step_two,layout_form_reset_step_three;
    LinearLayout  layout_confirm_By_sms;
    EditText edtlastDigitNumPhone, edtPin, edtNewPassword, edtNewPasswordConfirm,edtCodeVerification;
    /**
     * Set in onAttach only when the host implements ILoginListener, and cleared in onDetach.
     */
    ILoginListener mListener = null;
    TextView textMsg, textTitleConf, titleStepConf, txtMsgToConfirmCode;
    CheckBox confirmBySms;
    /**
     * Copies of the step-one inputs, taken after they pass validation. Both resetPassword calls
     * reuse them, and bindUI writes them back into the fields when the view is inflated again.
     */
    String lastDigitNumPhone, pinRecovery;
    String message;
    /**
     * Sent as 1 when the SMS checkbox is ticked at the moment of confirming, otherwise 0.
     */
    int isWantBySms = 0;
    /**
     * 0 for the request that asks for a verification code, 1 for the request that carries the new
     * password.
     */
    int step_process;
    UserManager userManager;
    /**
     * Code received through getCodeVerification; the TextWatcher compares typed input against it.
     */
    String codeVerification;
    /**
     * Becomes true the first time typed input matches codeVerification; onClickNextStep2 moves on
     * only while it is true.
     */
    boolean isSuccessed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_reset_password,container,false);
        // UserManager is obtained as a shared instance from the resources; its getError map is
        // read after each resetPassword call.
        userManager= UserManager.getInstance(getResources());
        // bindUI must run before binEvents, because binEvents attaches listeners to the views that
        // bindUI looks up.
        this.bindUI();
        this.binEvents();
        return  this.view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof test already rejects null, so a host that does not implement
        // ILoginListener leaves mListener null.
        if (context != null && context instanceof ILoginListener){
            mListener = (ILoginListener)context;
        }
    }

    @Override
    public void onDetach() {
        mListener = null ;
        super.onDetach();
    }

    private void bindUI(){
        btnNext = (Button) this.view.findViewById(R.id.btnStep1Next);
        btnBack = (ImageView) this.view.findViewById(R.id.btnReturnBack);
        btnNextStep1 = (Button) this.view.findViewById(R.id.btnStepConfNext);
        btnBackStep1 = (ImageView) this.view.findViewById(R.id.btnReturnBackConf);
        btnNextStep2 = (Button) this.view.findViewById(R.id.btnStep2Next);
        btnBackStep2 = (ImageView) this.view.findViewById(R.id.btnReturnBackStep2);
        btnNextStep3 = (Button) this.view.findViewById(R.id.btnStep3Next);
        btnBackStep3 = (ImageView) this.view.findViewById(R.id.btnReturnBackStep3);
        layout_form_reset_step_one = (RelativeLayout) this.view.findViewById(R.id.layout_reset_step_one);
        layout_form_reset_step_confirm = (RelativeLayout) this.view.findViewById(R.id.layout_reset_step_confirm);
        confirmBySms = (CheckBox) this.view.findViewById(R.id.confirmBySms);
        layout_confirm_By_sms= (LinearLayout) this.view.findViewById(R.id.layout_text_by_sms);
        layout_form_reset_step_two=(RelativeLayout )this.view.findViewById(R.id.layout_reset_step_two);
        layout_form_reset_step_three= (RelativeLayout) this.view.findViewById(R.id.layout_reset_step_three);
        edtlastDigitNumPhone = (EditText) this.view.findViewById(R.id.lastDigitNumPhone);
        edtPin = (EditText) this.view.findViewById(R.id.pinRecovery);
        edtCodeVerification=(EditText)  this.view.findViewById(R.id.codeVerif);
        edtNewPassword = (EditText) this.view.findViewById(R.id.newPassword);
        edtNewPasswordConfirm = (EditText) this.view.findViewById(R.id.newConfPassword);
        textMsg = (TextView) this.view.findViewById(R.id.textMsgToPrint);
        textTitleConf = (TextView) this.view.findViewById(R.id.title_conf_recovery);
        ic_confirm = (ImageView) this.view.findViewById(R.id.icon_conf_recovery);
        titleStepConf = (TextView) this.view.findViewById(R.id.conf_title_step);
        txtMsgToConfirmCode=(TextView) this.view.findViewById(R.id.msgPrintErrorStep2Txt);



        // The fields outlive the view, so values accepted in step one are put back into the inputs
        // when the layout is inflated again.
        if (this.lastDigitNumPhone != null && !this.lastDigitNumPhone.isEmpty()){
            edtlastDigitNumPhone.setText(this.lastDigitNumPhone);
        }
        if (this.pinRecovery != null && !this.pinRecovery.isEmpty()){
            edtPin.setText(this.pinRecovery);
        }

    }
    private void binEvents(){
        btnNext.setOnClickListener(this.onClickNext);
        btnBack.setOnClickListener(this.onClickBack);
        btnNextStep2.setOnClickListener(this.onClickNextStep2);
        btnBackStep2.setOnClickListener(this.onClickBackStep2);
        btnNextStep3.setOnClickListener(this.onClickNextStep3);
        btnBackStep3.setOnClickListener(this.onClickBackStep3);
        btnNextStep1.setOnClickListener(this.onClickNextConfirm);
        btnBackStep1.setOnClickListener(this.onClikBackConfirm);
        edtCodeVerification.addTextChangedListener(this.onTextAdded);


    }
    // step 1: validate the last 4 digits of the phone number and the PIN, then show the confirmation step

    View.OnClickListener onClickNext = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The phone digits must be exactly four characters after trimming and the PIN at least
            // five trimmed characters. For example, "0123" with "12345" passes and reveals the
            // confirm panel.
            if (!edtlastDigitNumPhone.getText().toString().isEmpty() && edtlastDigitNumPhone.getText().toString().trim().length() == 4 && !edtPin.getText().toString().isEmpty() && edtPin.getText().toString().trim().length() >= 5) {

                lastDigitNumPhone = edtlastDigitNumPhone.getText().toString();
                pinRecovery = edtPin.getText().toString();
                layout_form_reset_step_one.setVisibility(View.GONE);
                layout_form_reset_step_confirm.setVisibility(View.VISIBLE);
            } else {
                // The PIN is checked first, so when both inputs are wrong only the PIN message
                // appears. Phone "12" with PIN "123456" reaches the else branch and shows
                // inValidLastDigit.
                if(edtPin.getText().toString().trim().length() <5){
                    Toast.makeText(getContext(), getResources().getString(R.string.code_PIN_incorrect), Toast.LENGTH_LONG).show();

                }else{
                    Toast.makeText(getContext(), getResources().getString(R.string.inValidLastDigit), Toast.LENGTH_LONG).show();

                }
            }
        }
    };

    //on click confirm to generator code virification
    View.OnClickListener onClickNextConfirm = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The current field text is checked again, but the request sends the lastDigitNumPhone
            // and pinRecovery values saved in step one.
            if (!edtlastDigitNumPhone.getText().toString().isEmpty() && edtlastDigitNumPhone.getText().toString().trim().length() == 4 && !edtPin.getText().toString().isEmpty() && edtPin.getText().toString().trim().length() >= 5) {
                isWantBySms = confirmBySms.isChecked() ? 1 : 0;
                step_process = 0;
                // Step 0 passes null for the password. The move to the code-entry panel happens
                // only in getCodeVerification, not here.
                userManager.resetPassword(getContext(),getMe(), lastDigitNumPhone, pinRecovery,step_process, isWantBySms, null );

                // If the error map is non-empty right after the call, its errorDescrption entry is
                // shown.
                if (!userManager.getError().isEmpty()) {
                    Toast.makeText(getContext(), userManager.getError().get("errorDescrption"), Toast.LENGTH_LONG).show();
                }

            } else {
                if(edtPin.getText().toString().trim().length() <5){
                    Toast.makeText(getContext(), getResources().getString(R.string.code_PIN_incorrect), Toast.LENGTH_LONG).show();

                }else{
                    Toast.makeText(getContext(), getResources().getString(R.string.inValidLastDigit), Toast.LENGTH_LONG).show();

                }
            }
        }
    };

    //on click next to process next step with success checkEdittext
    View.OnClickListener onClickNextStep2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a matching code, the click does nothing.
            if (isSuccessed) {
                layout_form_reset_step_two.setVisibility(View.GONE);
                layout_form_reset_step_three.setVisibility(View.VISIBLE);

            }

        }
    };

    // final step: submit the new password
    View.OnClickListener onClickNextStep3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Both fields must be non-empty and equal as strings. Nothing is trimmed, so "abc" and
            // "abc " count as different.
            if (!edtNewPassword.getText().toString().isEmpty() && !edtNewPasswordConfirm.getText().toString().isEmpty()) {
                if (edtNewPassword.getText().toString().equals(edtNewPasswordConfirm.getText().toString())) {
                    step_process = 1;
                    // Step 1 reuses the step-one values and the SMS choice made on the confirm
                    // panel, and adds the new password.
                    userManager.resetPassword(getContext(),getMe(), lastDigitNumPhone, pinRecovery,step_process, isWantBySms, edtNewPassword.getText().toString());
                    if (!userManager.getError().isEmpty()) {
                        Toast.makeText(getContext(), userManager.getError().get("errorDescrption"), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.passwordNotSame),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.passwordNotNull),
                        Toast.LENGTH_LONG).show();
            }

        }
    };

    View.OnClickListener onClickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hands the whole reset flow back to the host instead of moving between panels.
            mListener.onBackButtonPressed();
        }
    };

    //return step1 from step2 confirmation
    View.OnClickListener onClikBackConfirm = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Going back is delegated to the host with onForgotPassword(true) rather than toggled
            // here; the step-two and step-three handlers below do the same.
            mListener.onForgotPassword(true);
        }
    };

    //return step 1 from step 2
    View.OnClickListener onClickBackStep2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mListener.onForgotPassword(true);
        }
    };

    //return step 1 from step 3
    View.OnClickListener onClickBackStep3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mListener.onForgotPassword(true);
        }
    };

    // compare the entered code with the received verification code
    TextWatcher onTextAdded = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Every edit first disables Next and hides the message, so onTextChanged decides both
            // afresh.
            btnNextStep2.setEnabled(false);
            txtMsgToConfirmCode.setVisibility(View.GONE);

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Comparison starts only above four characters. Typing "1234" keeps the message hidden
            // and Next disabled; the fifth character triggers the check against codeVerification.
            if (!edtCodeVerification.getText().toString().isEmpty() && edtCodeVerification.getText().toString().length()>4) {
                // A missing code counts as a mismatch, so input typed before getCodeVerification
                // runs never enables Next.
                if (codeVerification==null || codeVerification.isEmpty() || !codeVerification.equals(edtCodeVerification.getText().toString())) {
                    txtMsgToConfirmCode.setTextColor(getResources().getColor(R.color.color_red));
                    txtMsgToConfirmCode.setText(getResources().getString(R.string.errorVerifCode));
                    txtMsgToConfirmCode.setVisibility(View.VISIBLE);
                    btnNextStep2.setEnabled(false);
                } else {
                    // Once set, isSuccessed stays true even if the input is later edited to a
                    // mismatch, although the button returns to disabled.
                    isSuccessed=true;
                    txtMsgToConfirmCode.setTextColor(getResources().getColor(R.color.success));
                    txtMsgToConfirmCode.setText(getResources().getString(R.string.successVerifCode));
                    txtMsgToConfirmCode.setVisibility(View.VISIBLE);
                    btnNextStep2.setEnabled(true);
                }
            }else{
                txtMsgToConfirmCode.setVisibility(View.GONE);
                btnNextStep2.setEnabled(false);
            }
        }


        @Override
        public void afterTextChanged(Editable s) {

        }

    };

    //get code verification send from server
    @Override
    public void getCodeVerification(String codeVerification) {
       // The code is stored even when it is too short to reveal the next panel. Only a code longer
       // than three characters hides the confirm panel and shows code entry.
       this.codeVerification= codeVerification;
        if(codeVerification != null && !codeVerification.isEmpty() && codeVerification.length()>3){
           this.layout_form_reset_step_confirm.setVisibility(View.GONE);
           this.layout_form_reset_step_two.setVisibility(View.VISIBLE);
        }
    }

    // get important  message send  just print to this fragment
    @Override
    public void getMessage(String message) {
        this.message =  message;
        // Any non-empty message without the exact substring success turns the confirm panel into
        // an error view. The SMS option, icon and step title are hidden, and the title and red
        // text show the error. The check is case-sensitive, so "Success" counts as an error.
        if(this.message != null && !this.message.isEmpty() && !this.message.contains("success")){
            layout_confirm_By_sms.setVisibility(View.GONE);
            ic_confirm.setVisibility(View.GONE);
            titleStepConf.setVisibility(View.GONE);
            textTitleConf.setText(getResources().getString(R.string.error));
            textMsg.setTextColor(getResources().getColor(R.color.color_red));
            textMsg.setText(this.message);
        }

    }

    // notify the listener after a successful password reset
    @Override
    public void onResetSuccess(String username, String password) {
        // Forwards the credentials to the host through onSuccessRegister.
        mListener.onSuccessRegister(username,password);
    }

    @Override
    public void onMessageSuccessNotif(String msg) {
        // Null or empty messages are ignored.
        if(msg != null && !msg.isEmpty()){
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the fragment itself, for use inside the anonymous listeners, where this refers to
     * the listener object.
     */
    private Fragment getMe(){return this;}

}
