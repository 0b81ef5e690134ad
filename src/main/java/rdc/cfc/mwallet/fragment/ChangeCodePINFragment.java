/*
 * Lets the user change their PIN: the current, new and confirmation values are sent to
 * UserManager.changeCodePIN on a background task. The result is shown from the manager's error
 * map: a status line colored by errorCode, plus a message under each field that the map names. The
 * host must implement IProfileListener, which onAttach stores before onCreateView calls
 * bindEvents. That listener handles the action bar's left button (back to MyProfileFragment) and
 * the forgot-PIN link (ResetPINFragment).
 */
package rdc.cfc.mwallet.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.fragmentsV3.MyProfileFragment;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.metier.UserManager;

public class ChangeCodePINFragment extends Fragment {
    View view;
    EditText etOldPIN;
    EditText etNewPIN;
    EditText etConfirm;
    TextView tvOldPIN;
    TextView tvNewPIN;
    TextView tvConfirm;
    TextView tvMessage;
    TextView tvForgotPin;
    Button btnApply;

    Context context;
    IProfileListener iProfileListener;

    public ChangeCodePINFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored; the fragment gets an empty argument bundle.
     */
    public static ChangeCodePINFragment newInstance(String param1, String param2) {
        ChangeCodePINFragment fragment = new ChangeCodePINFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.change_pin_layoutv3_fragment, container, false);
        // Context is kept because ChangePIN builds its progress dialog and its fallback error text
        // from it.
        context = getContext();

        etOldPIN = view.findViewById(R.id.etOldCodePIN);
        etNewPIN = view.findViewById(R.id.etNewCodePIN);
        etConfirm = view.findViewById(R.id.etConfirmationCodePIN);

        tvOldPIN = view.findViewById(R.id.tvMessageOldCodePIN);
        tvNewPIN = view.findViewById(R.id.tvMessageNewCodePIN);
        tvConfirm = view.findViewById(R.id.tvMessageConfirmationCodePIN);
        tvMessage = view.findViewById(R.id.tvMessageStatus);
        tvForgotPin = view.findViewById(R.id.btnForgotPin);

        btnApply = view.findViewById(R.id.btnApplyChangePIN);
        btnApply.setOnClickListener(_OnChangeCodePIN);

        bindEvents();

        return view;
    }

    /**
     * Clears and hides all four message views, so each attempt starts with no leftover feedback.
     */
    private void refresh() {
        tvMessage.setText("");
        tvConfirm.setText("");
        tvNewPIN.setText("");
        tvOldPIN.setText("");

        tvMessage.setVisibility(View.GONE);
        tvOldPIN.setVisibility(View.GONE);
        tvNewPIN.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
    }

    View.OnClickListener _OnChangeCodePIN = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new ChangePIN().execute();
        }
    };

    /**
     * Called from onCreateView, after onAttach has already stored iProfileListener.
     */
    private void bindEvents() {
        iProfileListener.setActionBarListner("leftButton", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iProfileListener.loadFragment(new MyProfileFragment(), R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
            }
        });

        tvForgotPin.setOnClickListener(_onForgotPIN);
    }

    View.OnClickListener _onForgotPIN = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //Charger le formulaire de reset
            iProfileListener.loadFragment(new ResetPINFragment(), R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (null != context) {
            if (context instanceof IProfileListener) {
                iProfileListener = (IProfileListener) context;
            }
        }
    }

    @Override
    public void onDetach() {
        this.iProfileListener = null;
        super.onDetach();
    }

    /**
     * Runs changeCodePIN off the UI thread and shows the outcome from the manager's error map.
     */
    class ChangePIN extends AsyncTask<Void, Void, Boolean> {
        UserManager userManager;

        String actualPIN;
        String newPIN;
        String confirmPIN;
        /**
         * Field initializer: the progress dialog appears when the task is constructed in the click
         * handler, before onPreExecute runs.
         */
        ProgressDialog progressDialog = ProgressDialog.show(context, null, getResources().getString(R.string.encours));

        @Override
        protected void onPreExecute() {
            refresh();

            // The button stays disabled until onPostExecute, so a second request cannot start
            // while one is running.
            btnApply.setEnabled(false);
            actualPIN = etOldPIN.getText().toString();
            newPIN = etNewPIN.getText().toString();
            confirmPIN = etConfirm.getText().toString();

            tvMessage.setText("");
            tvMessage.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean status = false;

            try {
                userManager = UserManager.getInstance(getResources());
                // The boolean decides whether the fields are cleared; the messages shown come from
                // getError().
                status = userManager.changeCodePIN(actualPIN, newPIN, confirmPIN);
            } catch (Exception ex) {
                status = false;
                ex.printStackTrace();
                // The failure is reported in the manager's error map, which onPostExecute reads.
                userManager = UserManager.getInstance(context.getResources());
                userManager.getError().clear();
                userManager.getError().put("errorCode", "KO");
                userManager.getError().put("errorDescrption", context.getString(R.string.unknowError));
            }
            return status;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // If the fragment is no longer added, only the dialog is dismissed, because its
            // resources and views are not used once it has left its host.
            if(!ChangeCodePINFragment.this.isAdded()) {
                progressDialog.dismiss();
                return;
            }
            tvMessage.setText(userManager.getError().get("errorDescrption"));
            tvMessage.setVisibility(View.VISIBLE);

            // Only errorCode "OK" gives the success color; any other code is shown as an error.
            if (userManager.getError().get("errorCode").equals("OK")) {
                tvMessage.setTextColor(getResources().getColor(R.color.success));
            } else {
                tvMessage.setTextColor(getResources().getColor(R.color.error));
            }

            // Each key maps to one label: CODE_PIN goes to the old-PIN label, NEW_CODE_PIN to the
            // new-PIN label and OLD_CODE_PIN to the confirmation label.
            if (userManager.getError().get("CODE_PIN") != null) {
                tvOldPIN.setText(userManager.getError().get("CODE_PIN"));
                tvOldPIN.setVisibility(View.VISIBLE);
            }

            if (userManager.getError().get("NEW_CODE_PIN") != null) {
                tvNewPIN.setText(userManager.getError().get("NEW_CODE_PIN"));
                tvNewPIN.setVisibility(View.VISIBLE);
            }

            if (userManager.getError().get("OLD_CODE_PIN") != null) {
                tvConfirm.setText(userManager.getError().get("OLD_CODE_PIN"));
                tvConfirm.setVisibility(View.VISIBLE);
            }

            progressDialog.dismiss();
            btnApply.setEnabled(true);

            // The inputs are cleared only on success, so the user can correct them after a
            // failure.
            if (success) {
                etConfirm.getText().clear();
                etNewPIN.getText().clear();
                etOldPIN.getText().clear();
            }
        }
    }
}
