/*
 * Lets the user change their password: a click on the apply button clears earlier messages and
 * runs a background task that reads the three password fields and asks UserManager to change the
 * password. On success, the task also writes the updated authentication information as JSON into
 * the AUTHENTIFICATION shared preferences. The result map from the manager decides what the screen
 * shows: a coloured status line, plus one message for each field under the keys "password",
 * "NEW_PASSWORD" and "CONFIRMATION_PASSWORD". The host activity must implement IProfileListener,
 * because onAttach casts it and onCreateView uses it to wire the action bar's left button back to
 * the profile screen.
 */
package rdc.cfc.mwallet.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.fragmentsV3.MyProfileFragment;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.sharedprefs.SharedPref;

public class ChangePasswordFragment extends Fragment {

    /**
     * Taken in onCreateView and used by the background task both to show the progress dialog and
     * to read and write the stored authentication data.
     */
    Context context;

    //IProfileListener
    IProfileListener iProfileListener;

    EditText etOldPassword, etNewPassword, etConfirmationPassword;
    TextView tvMessage, tvOldPassword, tvNewPassword, tvConfirmationPassword;
    Button btnApply;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Factory method creating a new instance of this fragment with empty arguments.
     * The parameters are not used.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChangePasswordFragment.
     */
    public static ChangePasswordFragment newInstance(String param1, String param2) {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.change_password_layoutv3_fragment, container, false);

        context = this.getContext();
        etOldPassword = (EditText) view.findViewById(R.id.etOldPassword);
        etNewPassword = (EditText) view.findViewById(R.id.etNewPassword);
        etConfirmationPassword = (EditText) view.findViewById(R.id.etConfirmationPassword);
        tvOldPassword = (TextView) view.findViewById(R.id.tvMessageOldPassword);
        tvNewPassword = (TextView) view.findViewById(R.id.tvMessageNewPassword);
        tvConfirmationPassword = (TextView) view.findViewById(R.id.tvMessageConfirmationPassword);
        tvMessage = (TextView) view.findViewById(R.id.tvMessageStatus);
        btnApply = (Button) view.findViewById(R.id.btnApplyChangePassword);
        btnApply.setOnClickListener(_OnApplyChange);


        // Relies on onAttach having set iProfileListener from the host activity; the left action
        // bar button then swaps in MyProfileFragment with a slide in from the top and out to the
        // bottom.
        iProfileListener.setActionBarListner("leftButton", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iProfileListener.loadFragment(new MyProfileFragment(), R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
            }
        });

        return view;
    }

    /***
     * Initializing error text View
     */
    private void refresh() {
        // Empties and hides the status line and all three field messages, so that only messages
        // from the next result appear.
        tvMessage.setText("");
        tvOldPassword.setText("");
        tvConfirmationPassword.setText("");
        tvNewPassword.setText("");

        tvMessage.setVisibility(View.GONE);
        tvOldPassword.setVisibility(View.GONE);
        tvNewPassword.setVisibility(View.GONE);
        tvConfirmationPassword.setVisibility(View.GONE);
    }


    View.OnClickListener _OnApplyChange = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Old messages must be cleared first, because onPostExecute only ever makes messages
            // visible and never hides them.
            refresh();
            new ChangePassword().execute();
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context != null) {
            // A host that does not implement IProfileListener makes this cast throw a
            // ClassCastException.
            iProfileListener = (IProfileListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        iProfileListener=null;
    }

    /**
     * Runs the password change off the main thread and turns the manager's result map into
     * on-screen messages. The progress dialog is shown in the constructor, so it appears when the
     * task is created, before execute() runs onPreExecute.
     */
    class ChangePassword extends AsyncTask<Void, Void, Map<String, String>> {
        ProgressDialog dialog = null;
        String oldPassword, newPassword, confirmationPassword;

        public ChangePassword() {
            dialog = ProgressDialog.show(context, null, getResources().getString(R.string.encours));
        }

        @Override
        protected void onPreExecute() {
            btnApply.setEnabled(false);

            // Field values are read here on the UI thread and kept in task fields, because
            // doInBackground must not touch views.
            oldPassword = etOldPassword.getText().toString();
            newPassword = etNewPassword.getText().toString();
            confirmationPassword = etConfirmationPassword.getText().toString();
        }

        @Override
        protected Map<String, String> doInBackground(Void... voids) {
            Map<String, String> response = new HashMap<String, String>();

            try {
                UserManager manager = UserManager.getInstance(getResources());

                // valid tells whether the change succeeded, and only then is the stored session
                // data updated.
                boolean valid = manager.changePassword(oldPassword, newPassword, confirmationPassword);

                if (valid) {
                    try {
                        // The saved authentication information is reloaded, given the new password
                        // and written back under AUTHENTIFICATION_INFO, so the stored credentials
                        // match the new password. A failure here is only logged and leaves the
                        // response taken from the manager unchanged.
                        AuthentificationInformations informations = manager.stayConnected(context);
                        informations.setPwd(newPassword);


                        SharedPreferences preferences = SharedPref.getSharedPreference(context, "AUTHENTIFICATION");
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("AUTHENTIFICATION_INFO", new Gson().toJson(informations, new TypeToken<AuthentificationInformations>() {
                        }.getType()));

                        // commit writes synchronously, which blocks only this background thread.
                        editor.commit();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // In both outcomes, the map shown to the user is the manager's error map, which
                // replaces the empty one created above.
                response = manager.getError();

            } catch (Exception ex) {
                // Any exception from the manager gives a generic failure: errorCode KO with the
                // unknown-error text and no field messages.
                response.put("errorCode", "KO");
                response.put("errorDescrption", getResources().getString(R.string.unknowError));
            }

            return response;
        }

        @Override
        protected void onPostExecute(Map<String, String> response) {
            tvMessage.setText(response.get("errorDescrption"));

            // Only errorCode OK counts as success: the status turns the success colour and all
            // three fields are emptied. Any other code, such as KO, keeps the typed input and uses
            // the error colour.
            if (response.get("errorCode").equals("OK")) {
                tvMessage.setTextColor(getResources().getColor(R.color.success));

                etNewPassword.getText().clear();
                etConfirmationPassword.getText().clear();
                etOldPassword.getText().clear();

            } else {
                tvMessage.setTextColor(getResources().getColor(R.color.error));
            }

            tvMessage.setVisibility(View.VISIBLE);

            // Each field message is shown only when the map has a value for its key; for example,
            // a response holding only NEW_PASSWORD reveals just the message under the new password
            // field.
            if (response.get("password") != null) {
                tvOldPassword.setText(response.get("password"));
                tvOldPassword.setVisibility(View.VISIBLE);
            }

            if (response.get("NEW_PASSWORD") != null) {
                tvNewPassword.setText(response.get("NEW_PASSWORD"));
                tvNewPassword.setVisibility(View.VISIBLE);
            }

            if (response.get("CONFIRMATION_PASSWORD") != null) {
                tvConfirmationPassword.setText(response.get("CONFIRMATION_PASSWORD"));
                tvConfirmationPassword.setVisibility(View.VISIBLE);
            }

            // The dialog is closed and the button re-enabled only after the result is shown, so a
            // second change cannot start while one is still running.
            dialog.dismiss();
            btnApply.setEnabled(true);
        }
    }
}
