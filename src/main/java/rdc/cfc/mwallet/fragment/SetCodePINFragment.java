/*
 * Collects a new PIN and its confirmation, then asks UserManager to set it off the main thread.
 * The screen starts on a warning panel. The Next button slides that panel away and reveals the PIN
 * form, and the Validate button hides the keyboard and runs a SetCodePIN task. The task reads both
 * fields on the UI thread and calls setCodePIN in the background. On return it shows the
 * description from the manager's error map, coloured by outcome. On failure it adds per-field
 * messages under each input; on success it notifies the host with the value 8.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class SetCodePINFragment extends Fragment {

    /**
     * Host activity, set in onAttach only when it implements the listener and cleared in onDetach,
     * so every use must check it for null.
     */
    private FragmentBasicInterractionListener mListener;

    private View view;
    private Button btnNext;
    private Button btnValider;

    private TextView tvNew;
    private TextView tvConfirmation;
    private TextView tvMessageStatus;

    private EditText etNew;
    private EditText etConfirmation;

    private ScrollView llWarningMessage;
    private ConstraintLayout llSetCodePIN;

    public SetCodePINFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_set_code_pin_v3, container, false);
        // bindUIElements must run before bindEvents, because the click listeners set up there
        // dereference the buttons and panels found here.
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements(){
        btnNext = (Button)view.findViewById(R.id.btnNext);
        llWarningMessage = (ScrollView)view.findViewById(R.id.llWarningMessage);

        btnValider = (Button)view.findViewById(R.id.btnValider);

        tvNew = (TextView)view.findViewById(R.id.tvMessageNewCodePIN);
        tvConfirmation = (TextView)view.findViewById(R.id.tvMessageConfirmationCodePIN);
        tvMessageStatus = (TextView)view.findViewById(R.id.tvMessageStatus);

        etNew = (EditText)view.findViewById(R.id.etNewCodePIN);
        etConfirmation = (EditText)view.findViewById(R.id.etConfirmationCodePIN);

        llSetCodePIN = (ConstraintLayout)view.findViewById(R.id.llSetCodePIN);
    }

    private void bindEvents(){
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the warning panel for the PIN form: the warning slides out to the right
                // and the form slides in from the left, and the visibility changes below keep the
                // swap once the animations end.
                llWarningMessage.startAnimation(AnimationUtils.loadAnimation(getContext(),
                        android.R.anim.slide_out_right));
                llSetCodePIN.startAnimation(AnimationUtils.loadAnimation(getContext(),
                        android.R.anim.slide_in_left));

                llWarningMessage.setVisibility(View.GONE);
                llSetCodePIN.setVisibility(View.VISIBLE);
            }
        });

        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.hideSoftKeyboard(getActivity());
                // A new task instance is created on each click because an AsyncTask can only be
                // executed once.
                new SetCodePINFragment.SetCodePIN().execute();
            }
        });
    }

    public void onButtonPressed() {
        if (mListener != null) {
            // Forwards the fixed value 8 to the host; if no listener is attached, the press does
            // nothing.
            mListener.applicationChoice(8);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            mListener = (FragmentBasicInterractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void init(){

    }

    /**
     * Runs setCodePIN off the UI thread. Views are read and reset in onPreExecute and written in
     * onPostExecute, both of which run on the UI thread, so doInBackground never touches a view.
     */
    class SetCodePIN extends AsyncTask<Void, Void, Boolean>
    {

        WaitingDialog waitingDialog;
        String newCodePIN = null;
        String confirmationCodePIN = null;

        UserManager userManager = null;

        @Override
        protected void onPreExecute()
        {
            // Clears the messages from a previous attempt so stale per-field errors do not linger
            // next to the new result.
            tvNew.setText("");tvConfirmation.setText("");
            tvMessageStatus.setText("");

            waitingDialog = new WaitingDialog(getContext());

            // Field text is captured here rather than in doInBackground, because views may only be
            // read on the UI thread.
            newCodePIN = etNew.getText().toString();
            confirmationCodePIN = etConfirmation.getText().toString();

        }

        @Override
        protected Boolean doInBackground(Void... params)
        {
            // After setCodePIN returns, the same manager's getError map supplies both the status
            // description and the per-field messages read in onPostExecute.
            userManager = UserManager.getInstance(getResources());
            return userManager.setCodePIN(newCodePIN, confirmationCodePIN);
        }

        @Override
        protected void onPostExecute(Boolean isSetCodePINSucessfull)
        {
            // The description is shown whatever the outcome; only its colour, set below, depends
            // on the result.
            tvMessageStatus.setText(userManager.getError().get(AppConfig._ERROR_DESCRIPTION));
            tvMessageStatus.setVisibility(View.VISIBLE);

            waitingDialog.dismiss();
            // The task can finish after the fragment has left its activity, so nothing is shown
            // once it has no context.
            if (getContext() == null) {
                return;
            }

            if (isSetCodePINSucessfull){
                tvMessageStatus.setTextColor(getResources().getColor(R.color.success));
                // On success the same description is also toasted, and the host is then notified
                // through onButtonPressed.
                Toast.makeText(getContext(), userManager.getError().get(AppConfig._ERROR_DESCRIPTION), Toast.LENGTH_LONG).show();
                onButtonPressed();
            }
            else{
                tvMessageStatus.setTextColor(getResources().getColor(R.color.error));

                // A per-field message is set only when the map holds an entry for that field;
                // otherwise the label stays empty, as cleared in onPreExecute.
                if (userManager.getError().get(AppConfig._NEW_CODE_PIN) != null)
                    tvNew.setText(userManager.getError().get(AppConfig._NEW_CODE_PIN));

                if (userManager.getError().get(AppConfig._CONFIRMATION_CODE_PIN) != null)
                    tvConfirmation.setText(userManager.getError().get(AppConfig._CONFIRMATION_CODE_PIN));
            }
        }

    }
}
