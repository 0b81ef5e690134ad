/*
 * Runs a multi-step PIN reset screen inside one inflated layout, moving between step panels with
 * AppUtility.nextAnimation or visibility changes instead of swapping fragments. Step one collects
 * the last four phone digits and the current PIN, and the confirm step calls UserManager.resetPin
 * with step 0 and the SMS choice. The IReceiptCodeListner callbacks then deliver a verification
 * code, which opens step two, or an error message, which restyles the confirm panel. A TextWatcher
 * compares the typed code with the delivered one to unlock step three. Step three calls resetPin
 * again with step 1 and the new PIN, and onResetSuccess leaves the screen through whichever host
 * listener onAttach captured.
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
import rdc.cfc.mwallet.fragmentsV3.MyProfileFragment;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.process.IReceiptCodeListner;
import rdc.cfc.mwallet.ui.ButtonRounded;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ResetPINFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ResetPINFragment extends Fragment implements IReceiptCodeListner {

    /**
     * Keys under which newInstance stores its two strings in the arguments bundle and onCreate
     * reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    EditText edtlastDigitNumPhone;
    EditText edtPin;
    EditText edtCodeVerification;
    EditText edtNewPassword;
    EditText edtNewPasswordConfirm;
    TextView textMsg;
    View view;
    RelativeLayout layout_form_reset_step_two;
    RelativeLayout layout_form_reset_step_three;
    /**
     * Set to true by the code TextWatcher once the typed code matches codeVerification;
     * onClickNextStep2 only advances when it is true.
     */
    boolean isSuccessed;
    TextView txtResetPinTitle;
    TextView txtMsgToConfirmCode;
    TextView textTitleConf;
    ImageView ic_confirm;
    TextView titleStepConf;

    ButtonRounded btnNextStep1;
    ButtonRounded btnNextStep2;
    ButtonRounded btnNextStep3;
    ButtonRounded btnBackStep1;
    ButtonRounded btnBackStep2;
    ButtonRounded btnBackStep3;
    Button btnNext;
    Button btnBack;
    LinearLayout layout_confirm_By_sms;
    LinearLayout layout_form_reset_step_one;
    RelativeLayout layout_form_reset_step_confirm;
    CheckBox confirmBySms;

    /**
     * Step value passed to resetPin: 0 for the first request with no new PIN, 1 for the final
     * request that carries the new PIN.
     */
    int step_process;
    /**
     * 1 when the SMS checkbox is ticked at the confirm step, otherwise 0; both resetPin calls send
     * it.
     */
    int isWantBySms;

    IProfileListener iProfileListener;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    UserManager userManager;

    private String mParam1;
    private String mParam2;

    /**
     * Captured from the step-one fields by onClickNext and reused by both resetPin calls, so later
     * edits to those fields are not sent.
     */
    private String lastDigitNumPhone;
    private String pinRecovery;
    /**
     * Code delivered through getCodeVerification; the TextWatcher compares user input against it.
     */
    private String codeVerification;
    private String message;

    public ResetPINFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ResetPINFragment.
     */
    public static ResetPINFragment newInstance(String param1, String param2) {
        // Storing the strings in the arguments bundle rather than in fields lets Android restore
        // them when it recreates the fragment.
        ResetPINFragment fragment = new ResetPINFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the empty constructor instead of
        // newInstance, so both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_reset_pin, container, false);
        // bindUI must run first because bindEvents attaches listeners to the views it looks up;
        // calling them in the other order would fail on null fields.
        bindUI();
        bindEvents();

        // Created after the listeners are bound, but only the click handlers use it, so it exists
        // before any click can occur.
        userManager = UserManager.getInstance(getResources());


        return  view;
    }

    View.OnClickListener onClickNext = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Needs exactly four digits after trimming and a PIN of at least five trimmed
            // characters. For example, "1234" with "12345" passes, while " 123" trims to length 3
            // and fails.
            if(!edtlastDigitNumPhone.getText().toString().isEmpty() && edtlastDigitNumPhone.getText().toString().trim().length() == 4 && !edtPin.getText().toString().isEmpty() && edtPin.getText().toString().trim().length() >=5){
                lastDigitNumPhone = edtlastDigitNumPhone.getText().toString();
                pinRecovery = edtPin.getText().toString();

                // Slides from the entry panel to the confirm panel; no server call happens yet.
                AppUtility.nextAnimation(getContext(),layout_form_reset_step_one,layout_form_reset_step_confirm);

            } else {
                // The checks are independent, so a bad phone suffix and a short PIN each show
                // their own toast.
                if(edtlastDigitNumPhone.getText().toString().isEmpty() || edtlastDigitNumPhone.getText().toString().trim().length() != 4){
                    Toast.makeText(getContext(), getResources().getString(R.string.inValidLastDigit), Toast.LENGTH_LONG).show();
                }
                if(edtPin.getText().toString().isEmpty() || edtPin.getText().toString().trim().length() < 5){
                    Toast.makeText(getContext(), getResources().getString(R.string.emptyPassword), Toast.LENGTH_LONG).show();
                }
            }

        }
    };

    View.OnClickListener onClickNextConfirm = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Re-validates the step-one fields as they are now, but the request below sends the
            // values stored when onClickNext ran.
            if(!edtlastDigitNumPhone.getText().toString().isEmpty() && edtlastDigitNumPhone.getText().toString().trim().length() == 4 && !edtPin.getText().toString().isEmpty() && edtPin.getText().toString().trim().length() >=5){

                if(confirmBySms.isChecked()){
                    isWantBySms = 1;
                } else {
                    isWantBySms = 0;
                }

                step_process = 0;
                // First request: the new PIN argument is null and step_process is 0. The result
                // arrives through the IReceiptCodeListner methods of this fragment.
                userManager.resetPin(getContext(), getMe(), lastDigitNumPhone,pinRecovery, step_process, isWantBySms, null);

                // Only errors whose trimmed errorCode is KO_RESET_PIN are toasted; other entries
                // in the error map are ignored here.
                if(!userManager.getError().isEmpty()){
                    String code = userManager.getError().get("errorCode").trim();
                    if( code.equals("KO_RESET_PIN"))
                        Toast.makeText(getContext(), userManager.getError().get("errorDescrption"), Toast.LENGTH_LONG).show();

                }

            } else {
                if(edtlastDigitNumPhone.getText().toString().isEmpty() || edtlastDigitNumPhone.getText().toString().trim().length() != 4){
                    Toast.makeText(getContext(), getResources().getString(R.string.inValidLastDigit), Toast.LENGTH_LONG).show();
                }
                if(edtPin.getText().toString().isEmpty() || edtPin.getText().toString().trim().length() < 5){
                    Toast.makeText(getContext(), getResources().getString(R.string.emptyPassword), Toast.LENGTH_LONG).show();
                }
            }

        }
    };

    View.OnClickListener onClickNextStep2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The button is also disabled until a match, so this flag is a second guard against
            // advancing with an unverified code.
            if(isSuccessed) {
                AppUtility.nextAnimation(getContext(),layout_form_reset_step_two,layout_form_reset_step_three);
            }
        }
    };

    View.OnClickListener onClickNextStep3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Both new-PIN fields must be non-empty and equal as exact strings, untrimmed; a
            // trailing space makes them differ.
            if(!edtNewPassword.getText().toString().isEmpty() && !edtNewPasswordConfirm.getText().toString().isEmpty()){
                if(edtNewPassword.getText().toString().equals(edtNewPasswordConfirm.getText().toString())){
                    step_process = 1;
                    // Final request: step_process is 1 and the new PIN is sent together with the
                    // phone digits and old PIN captured at step one.
                    userManager.resetPin(getContext(), getMe(), lastDigitNumPhone,pinRecovery, step_process, isWantBySms, edtNewPassword.getText().toString());

                    if(!userManager.getError().isEmpty()){
                        String code = userManager.getError().get("errorCode").trim();
                        if( code.equals("KO_RESET_PIN"))
                            Toast.makeText(getContext(), userManager.getError().get("errorDescrption"), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.code_PIN_different), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.code_PIN_non_saisi), Toast.LENGTH_LONG).show();
            }

        }
    };

    View.OnClickListener onClickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    View.OnClickListener onClikBackConfirm = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each back button returns to ChangeCodePINFragment through goback, which does nothing
            // without an IProfileListener host.
            goback();

        }
    };

    View.OnClickListener onClickBackStep2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goback();

        }
    };

    View.OnClickListener onClickBackStep3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goback();

        }
    };

    @Override
    public void getCodeVerification(String codeVerification) {

        this.codeVerification = codeVerification;

        // Only a code longer than three characters switches the confirm panel off and step two on;
        // a shorter or null code leaves the screen on the confirm step.
        if(this.codeVerification != null && !this.codeVerification.isEmpty() && this.codeVerification.length() >3){
            layout_form_reset_step_confirm.setVisibility(View.GONE);
            layout_form_reset_step_two.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getMessage(String message) {

        this.message = message;
        // Any text containing "success" anywhere counts as non-error. For example, "Reset success"
        // leaves the panel untouched, while any other non-empty text hides the SMS option and icon
        // and shows the text in red.
        if(this.message != null && !this.message.isEmpty() && !this.message.contains("success")) {
            layout_confirm_By_sms.setVisibility(View.GONE);
            ic_confirm.setVisibility(View.GONE);
            titleStepConf.setVisibility(View.GONE);
            textTitleConf.setText(getResources().getString(R.string.error));
            textMsg.setTextColor(getResources().getColor(R.color.color_red));
            textMsg.setText(this.message);
        }

    }

    @Override
    public void onResetSuccess(String username, String password) {

        txtResetPinTitle.setVisibility(View.GONE);
        // The IProfileListener host takes precedence and opens MyProfileFragment; only when it is
        // absent does the basic listener receive applicationChoice(1).
        if(iProfileListener != null){
            iProfileListener.loadFragment(new MyProfileFragment(),R.anim.slide_in_from_top,R.anim.slide_out_to_bottom);
        } else   if(fragmentBasicInterractionListener != null){
            fragmentBasicInterractionListener.applicationChoice(1);
        }
    }

    @Override
    public void onMessageSuccessNotif(String msg) {
        // Null or empty notifications are dropped silently.
        if(msg != null && !msg.isEmpty()){
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    TextWatcher onTextAdded = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Every edit first disables Next and hides the status text, so onTextChanged decides
            // afresh whether to re-enable it.
            btnNextStep2.setEnabled(false);
            txtMsgToConfirmCode.setVisibility(View.GONE);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the EditText rather than s, and only compares once more than four characters
            // are typed. With a code of "123456", "1234" shows nothing, "12345" shows the red
            // error, and "123456" shows success and enables Next.
            if(!edtCodeVerification.getText().toString().isEmpty() && edtCodeVerification.getText().toString().length() > 4){
                if(codeVerification != null && !codeVerification.isEmpty() && codeVerification.equals(edtCodeVerification.getText().toString())) {
                    // The flag is set on a match but never cleared here; the disabled button is
                    // what blocks a later mismatch.
                    isSuccessed = true;
                    txtMsgToConfirmCode.setTextColor(getResources().getColor(R.color.success));
                    txtMsgToConfirmCode.setText(getResources().getString(R.string.successVerifCode));
                    txtMsgToConfirmCode.setVisibility(View.VISIBLE);
                    btnNextStep2.setEnabled(true);

                } else {
                    txtMsgToConfirmCode.setTextColor(getResources().getColor(R.color.color_red));
                    txtMsgToConfirmCode.setText(getResources().getString(R.string.errorVerifCode));
                    txtMsgToConfirmCode.setVisibility(View.VISIBLE);
                    btnNextStep2.setEnabled(false);
                }
            } else {
                txtMsgToConfirmCode.setVisibility(View.GONE);
                btnNextStep2.setEnabled(false);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void bindUI () {

        btnNext = (Button) view.findViewById(R.id.btnNextResetPin);
        btnNextStep1 = (ButtonRounded) view.findViewById(R.id.btnStepConfNext);
        btnBackStep1 = (ButtonRounded) view.findViewById(R.id.btnReturnBack);

        btnNextStep2 = (ButtonRounded) view.findViewById(R.id.btnStep2Next);
        btnBackStep2 = (ButtonRounded) view.findViewById(R.id.btnReturnBackStep2);

        btnNextStep3 = (ButtonRounded) view.findViewById(R.id.btnStep3Next);
        btnBackStep3 = (ButtonRounded) view.findViewById(R.id.btnReturnBackStep3);

        layout_form_reset_step_one = view.findViewById(R.id.layout_reset_step_one);
        layout_form_reset_step_confirm = view.findViewById(R.id.layout_reset_step_confirm);
        confirmBySms = view.findViewById(R.id.confirmBySms);
        layout_confirm_By_sms = view.findViewById(R.id.layout_text_by_sms);

        layout_form_reset_step_two = view.findViewById(R.id.layout_reset_step_two);
        layout_form_reset_step_three = view.findViewById(R.id.layout_reset_step_three);

        edtlastDigitNumPhone = (EditText) view.findViewById(R.id.edtNumPhRecovery);
        edtPin = (EditText) view.findViewById(R.id.edtPasswordRec);
        edtCodeVerification = (EditText) view.findViewById(R.id.codeVerif);
        edtNewPassword = (EditText) view.findViewById(R.id.newPassword);
        edtNewPasswordConfirm = (EditText) view.findViewById(R.id.newConfPassword);

        textMsg = view.findViewById(R.id.textMsgToPrint);
        textTitleConf = view.findViewById(R.id.title_conf_recovery);
        ic_confirm = view.findViewById(R.id.icon_conf_recovery);
        titleStepConf = view.findViewById(R.id.conf_title_step);
        txtMsgToConfirmCode = view.findViewById(R.id.msgPrintErrorStep2Txt);
        txtResetPinTitle = view.findViewById(R.id.txtLabelOfResetPin);

        // The fields keep their values when the same fragment instance re-inflates its view, so
        // the entered digits and PIN are put back into the new inputs.
        if(this.lastDigitNumPhone != null && !this.lastDigitNumPhone.isEmpty()){
            edtlastDigitNumPhone.setText(this.lastDigitNumPhone);
        }
        if(this.pinRecovery != null && !this.pinRecovery.isEmpty()){
            edtPin.setText(this.pinRecovery);
        }

    }
    private void bindEvents () {

        // The host is known here because onAttach runs before onCreateView; the action bar's left
        // button then leads back to ChangeCodePINFragment.
        if(iProfileListener != null) {
            iProfileListener.setActionBarListner("leftButton", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    iProfileListener.loadFragment(new ChangeCodePINFragment(), R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
                }
            });
        }

        btnNext.setOnClickListener(onClickNext);
        btnNextStep2.setOnClickListener(onClickNextStep2);
        btnBackStep2.setOnClickListener(onClickBackStep2);
        btnNextStep3.setOnClickListener(onClickNextStep3);
        btnBackStep3.setOnClickListener(onClickBackStep3);
        btnNextStep1.setOnClickListener(onClickNextConfirm);
        btnBackStep1.setOnClickListener(onClikBackConfirm);

        // Comparison is driven live by typing; step two has no separate verify button.
        edtCodeVerification.addTextChangedListener(onTextAdded);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity may implement either interface, both, or neither, and each one is
        // stored independently.
        if(context instanceof IProfileListener){
            iProfileListener = (IProfileListener) context;
        }

        if(context instanceof FragmentBasicInterractionListener){
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listeners stops callbacks from reaching a host activity the fragment is no
        // longer attached to.
        iProfileListener = null;
        fragmentBasicInterractionListener = null;
    }

    private void goback(){
        // Without an IProfileListener host, back presses on these steps have no effect.
        if(iProfileListener != null){
            iProfileListener.loadFragment(new ChangeCodePINFragment(),R.anim.slide_in_from_top,R.anim.slide_out_to_bottom);
        }
    }
    private Fragment getMe(){
        // Lets the anonymous click listeners pass the fragment itself to resetPin, since inside
        // them this refers to the listener object.
        return this;
    }

}
