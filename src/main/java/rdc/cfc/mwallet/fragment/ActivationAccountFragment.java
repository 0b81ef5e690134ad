/*
 * Drives the account activation screen. As soon as the view is built, it requests an activation
 * code in the background, and the resend link repeats that request. The Next button checks
 * connectivity and a non-empty code, then submits the code through the shared UserManager. On
 * success it tells the ILoginListener host. Both background tasks read their outcome message from
 * UserManager's error map under the key "errorDescrption" and show it in tvMessageStatus.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class ActivationAccountFragment extends Fragment {

    private LinearLayout llActivationAccountOperation, llLoadingLayout;
    private TextView tvMessageStatus, tvResendCodeValidation;
    private Button btnNext;
    private EditText etCodeActivation;
    private View view;

    /**
     * Assigned in onAttach only when the host implements ILoginListener, cleared in onDetach, and
     * null-checked before use.
     */
    ILoginListener mListener;

    public ActivationAccountFragment(){
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_activation_account_v3, container, false);

        // bindEvents relies on the views found by bindUIElements. A failure is only printed, and
        // the inflated view is still returned.
        try
        {
            bindUIElements();
            init();
            bindEvents();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    private void bindUIElements() {
        try
        {
            llActivationAccountOperation = view.findViewById(R.id.llActivationAccountOperation);
            llLoadingLayout = view.findViewById(R.id.llLoadingLayout);

            etCodeActivation = view.findViewById(R.id.etActivationCode);
            btnNext = view.findViewById(R.id.btnNext);

            tvMessageStatus = view.findViewById(R.id.tvMessageStatus);
            tvResendCodeValidation = view.findViewById(R.id.txtReTryValue);

            // The underline span covers the whole label, from index 0 to its length.
            SpannableString content = new SpannableString(getString(R.string.lbl_retry_sms_value));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            tvResendCodeValidation.setText(content);

        } catch (Exception e) {
        }

    }

    private void init() {

        try
        {
            // A new task object is created on each call, because an AsyncTask instance can execute
            // only once. This lets the resend link trigger repeated requests.
            new ActivationAccountFragment.GetActivation().execute();
        }
        catch (Exception e)
        {
        }
    }

    private void bindEvents() {

        if(getContext() != null) {
            AppConfig.showSoftKeyboard(getContext(), etCodeActivation);
        }

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the device is offline, only the message text is set, and its colour stays
                // whatever it was before.
                if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                    try {
                        // An empty code is raised as an exception so that the catch below shows
                        // its message in the error colour. Any failure in starting the task is
                        // shown the same way.
                        if (etCodeActivation.getText().toString().isEmpty()) {
                            throw new Exception(getResources().getString(R.string.activationCodeEmpty));
                        }
                        new ActivationAccountFragment.ActivationAccount().execute(etCodeActivation.getText().toString());
                    } catch (Exception e2) {
                        tvMessageStatus.setTextColor(getResources().getColor(R.color.error));
                        tvMessageStatus.setText(e2.getMessage());
                    }
                } else {
                    tvMessageStatus.setText(getResources().getString(R.string.notConnected));
                }
            }
        });

        tvResendCodeValidation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                init();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if(context != null) {
            if (context instanceof ILoginListener) {
                mListener = (ILoginListener) context;
            }
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }



    //**********ANSYNC TASK METHOD******************
    private class ActivationAccount extends AsyncTask<String, Void, Boolean>
    {
        UserManager controller = null;
        WaitingDialog waitingDialog;

        @Override
        protected void onPreExecute() {
            waitingDialog = new WaitingDialog(getContext());
            // Disabled while the request runs and re-enabled only on failure, so after a
            // successful activation the button stays disabled.
            btnNext.setEnabled(false);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Runs off the main thread, and the result of activateAccount decides which branch
            // onPostExecute takes.
            controller = UserManager.getInstance(getResources());
            return controller.activateAccount(strings[0]);

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {

            // The server message is shown on success and on failure alike. Only the colour, the
            // dialog and the button state differ by result.
            tvMessageStatus.setText(controller.getError().get("errorDescrption"));
            waitingDialog.dismiss();
            if(aBoolean) {
                tvMessageStatus.setTextColor(getResources().getColor(R.color.success));
                if(mListener != null)
                    mListener.onActivationSuccess();
            } else {
                tvMessageStatus.setTextColor(getResources().getColor(R.color.error));
                MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
                btnNext.setEnabled(true);
            }

        }
    }

    private class GetActivation extends AsyncTask<Void, Void, Boolean> {

        WaitingDialog waitingDialog;
        UserManager userManager = null;

        @Override
        protected void onPreExecute() {
            waitingDialog = new WaitingDialog(getContext());
            // Clears any earlier status so that a resend does not show a stale message while
            // waiting.
            tvMessageStatus.setText("");
        }

        @Override
        protected Boolean doInBackground(Void... strings) {
            userManager = UserManager.getInstance(getResources());
            return userManager.getActivationCode();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            waitingDialog.dismiss();
            tvMessageStatus.setText(userManager.getError().get("errorDescrption"));

            // On success, a failure to set the colour is ignored, for example when getResources
            // throws because the fragment is no longer attached.
            if(aBoolean) {
                try {
                    tvMessageStatus.setTextColor(getResources().getColor(R.color.success));
                } catch (Exception e) {
                }
            } else {
                // getContext is null once the fragment is detached, so the colour and dialog are skipped.
                if (getContext() != null) {
                    tvMessageStatus.setTextColor(getResources().getColor(R.color.error));
                    MessageDialog.getDialog(getContext()).createDialog(userManager.getError().get("errorDescrption")).show();
                }
            }


        }
    }

}
