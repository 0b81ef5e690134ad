/*
 * Collects a phone number, an email, a category and a ticket count for a ticket request. On the
 * validate button, the phone must be filled in and the email must pass AppUtility's check before a
 * PIN dialog opens. An exception from either check is caught and its message is shown in a
 * MessageDialog. onCreateView looks up the views, runs init and then attaches the click handler,
 * in that order.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class TicketFormFragment extends Fragment implements BackPressedObserver {

    private EditText etPhone, etEmail, nbreTicket;
    private Spinner spCategorie;
    private View view;
    private ButtonH btnValider;
    private TextView spDevise, totalPrice;

    public TicketFormFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.view = inflater.inflate(R.layout.fragment_ticket_form, container, false);
        // bindView must run before bindEvents, which attaches the listener to the btnValider found
        // here.
        bindView();
        init();
        bindEvents();

        return this.view;
    }

    public void bindView(){
        etPhone = (EditText) this.view.findViewById(R.id.etPhone);
        etEmail = (EditText) this.view.findViewById(R.id.etEmail);
        spCategorie = (Spinner) this.view.findViewById(R.id.spCategorie);
        nbreTicket = (EditText) this.view.findViewById(R.id.nbre_ticket);
        btnValider = (ButtonH) this.view.findViewById(R.id.valider);

    }

    public void init(){

    }

    public void bindEvents(){
        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // The message passed here is the text shown to the user through the catch
                    // below when the check throws.
                    AppUtility.controlValue(etPhone.getText().toString(), "Renseigner le numéro de téléphone svp.");
                    // If either check throws, the PIN dialog is never created and the exception
                    // message is shown instead.
                    AppUtility.checkEmail(etEmail.getText().toString());
                    // Opened only after both checks pass; its callbacks receive the dialog's
                    // result as a success flag or an object.
                    new CodePinDialog(getContext(),new ThreadCallback() {
                        @Override
                        public void onFinish(boolean responseState, Object object) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFailed(Object object) {

                        }

                        @Override
                        public void onSuccessed(Object object) {

                        }
                    }).show();
                }catch (Exception e){
                    // Shows the exception's message in a dialog, so the text a check throws is the
                    // text the user reads.
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * A return press while this form is open has no effect here.
     */
    @Override
    public void returnButtonIsPressed() {

    }

    /**
     * Returns null from the worker thread.
     */
    private class GetCategorie extends AsyncTask<Boolean, Void, Boolean>{
        @Override
        protected Boolean doInBackground(Boolean... voids) {
            return null;
        }
    }

    /**
     * The worker step returns an empty string, which onPostExecute receives.
     */
    private class NewTicket extends AsyncTask<Boolean, Void, String>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Boolean... voids) {
            return "";
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
        }
    }
}
