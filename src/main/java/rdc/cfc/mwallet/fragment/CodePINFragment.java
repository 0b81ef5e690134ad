/*
 * Shows a PIN entry screen for the connected user and checks the typed PIN locally against the
 * user's stored code once enough characters have been typed. onViewCreated stores the view and
 * hands off to BasicFragment's onCreateFragment. onBindView, init and onBindEvent are its
 * overrides, and onBindEvent reads the user that init loads. Results reach the host activity
 * through ThreadCallback: success, failure after three wrong tries, or onFinish when no user is
 * connected. FragmentBasicInterractionListener handles the forgotten-PIN link and
 * IFallBack.OnCallBiometricPrompt handles the fingerprint button.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.process.IFallBack;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class CodePINFragment extends BasicFragment {

    private View view;
    private TextView tvName;
    private TextInputEditText etCodePIN;
    ThreadCallback threadCallback;
    FragmentBasicInterractionListener listener;
    IFallBack.OnCallBiometricPrompt onCallBiometricPrompt;

    private TextView tvStatus, tvPINForgot;
    User user;
    /**
     * Counts consecutive wrong PINs; it goes back to zero on a correct PIN and after the third
     * failure.
     */
    int ints = 0;
    private Button btnFingerPrint;

    public CodePINFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the window to show the soft keyboard, so the PIN can be typed straight away.
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_code_p_i_n, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        super.onCreateFragment();
    }

    @Override
    public void onBindView() {

        tvName = view.findViewById(R.id.tvLabelName);
        etCodePIN = view.findViewById(R.id.txtEtCodePIN);
        tvStatus = view.findViewById(R.id.tvStatus);
        tvPINForgot = view.findViewById(R.id.btnForgotPin);
        btnFingerPrint = view.findViewById(R.id.btnFingerPrint);

    }

    @Override
    public void init() {
        // With no connected user, the host is told the flow ended unsuccessfully, and the greeting
        // is skipped.
        if (AppConfig.getConnectedUSer() == null && threadCallback != null) threadCallback.onFinish(false, null);
        user = AppConfig.getConnectedUSer();
        if (user != null) {
            // The first name is lower-cased and then capitalised word by word, so "ANA" becomes
            // "Ana"; a null first name becomes an empty string.
            String name = getString(R.string.lbl_hello_user, WordUtils.capitalize(StringUtils.defaultString(AppConfig.getConnectedUSer().getPrenom()).toLowerCase()));
            tvName.setText(name);
        }
        // The fingerprint button is made visible and given its listener only when the config flag
        // allows biometric login.
        if (AppConfig.CAN_AUTHENTICATE_USING_BIOMETRIC) {
            btnFingerPrint.setVisibility(View.VISIBLE);
            btnFingerPrint.setOnClickListener(view -> onCallBiometricPrompt.displayPrompt());
        }
    }

    @Override
    public void onBindEvent() {
        // The expected PIN is captured once, when events are bound; with no user it is null and
        // the watcher below never checks anything.
        final String codePIN = user != null ? user.getCodePin() : null;
        etCodePIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checking starts only once the input is at least as long as the stored PIN; for
                // example, with a 4-digit PIN, typing 1, 12 and 123 does nothing, and 1234 is
                // compared.
                if (codePIN != null && editable.length() >= codePIN.length()) {
                    try {
                        if (!editable.toString().equals(codePIN)) {
                            // On a wrong PIN, the first and second failures show how many tries
                            // remain (2, then 1). The third failure resets the counter, reports
                            // onFailed to the host and shows the incorrect-PIN text.
                            // ValueDataException only carries the message to the catch below,
                            // which puts it in tvStatus.
                            ints++;
                            if (ints < 3) {
                                throw new ValueDataException((3 - ints) + " " + getString(R.string.attempt_rest));
                            } else {
                                ints = 0;
                                if (threadCallback != null) {
                                    threadCallback.onFailed(null);
                                }
                                throw new ValueDataException(getString(R.string.code_PIN_incorrect));
                            }
                        } else {
                            // A correct PIN resets the counter and reports success to the host.
                            ints = 0;
                            if (threadCallback != null)
                                threadCallback.onSuccessed(null);
                        }
                    } catch (ValueDataException e) {
                        tvStatus.setText(e.getMessage());
                    } catch (Exception ignored) {
                    }
                }
            }
        });

        // The forgotten-PIN link passes choice 2 to the host listener.
        tvPINForgot.setOnClickListener(view -> listener.applicationChoice(2));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        // Each host interface is kept only if the attaching activity implements it.
        if (context instanceof ThreadCallback) {
            threadCallback = (ThreadCallback) context;
        }

        if (context instanceof FragmentBasicInterractionListener) {
            listener = (FragmentBasicInterractionListener) context;
        }

        if (context instanceof IFallBack.OnCallBiometricPrompt){
            onCallBiometricPrompt = (IFallBack.OnCallBiometricPrompt) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        threadCallback = null;
        listener = null;
    }
}
