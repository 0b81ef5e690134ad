/*
 * Runs a bank cash-out as a chain of panels: the operation panel (account and amount), PIN entry,
 * a confirmation question, then loading and a summary. Each panel is a LinearLayout, AppUtility
 * animations move between them, and etatView records which one is showing. The PIN is compared on
 * the device with the connected user's PIN, with a shared failure counter. Confirming starts
 * SendCashOut, which builds a CashOutRequest from the form on the UI thread, calls
 * WalletManager.cashOutByBank with the PIN in the background, and then shows the summary or an
 * alert. If the host activity implements IFragmentListener, it receives page-return requests and
 * balance updates.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CompteAdapter;
import rdc.cfc.mwallet.entities.CashOutRequest;
import rdc.cfc.mwallet.entities.Compte;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class CashOutByBankFragment extends Fragment {
    /**
     * Set in onAttach only when the activity implements IFragmentListener; each use checks it for
     * null.
     */
    IFragmentListener mListener;
    View view;

    LinearLayout llOperation,llSummary,llEnterCodePin,llQuestion,llLoading;
    Spinner spCompte;
    TextView tvDevise,tvSummaryCompte,tvSummaryMontant,tvQuestion,tvPageReturn,tvStatus;
    EditText etMontant,etCodePin;
    Button btnEnterCodePIN,btnNext,btnNew,btnQuestionYes,btnQuestionNo;

    List<Compte> list;
    CompteAdapter adapter;

    ImageView btnPageReturn;
    /**
     * Tracks the visible panel: set when moving between panels, and read by buttonBackPressed.
     */
    EtatView etatView;


    public CashOutByBankFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cash_out_by_bank, container, false);
        bindUIElements();
        init();
        bindEvents();

        return(view);
    }

    private void bindUIElements() {
        try
        {

            llOperation = (LinearLayout)view.findViewById(R.id.llCashOutBankOperation);
            llSummary = (LinearLayout)view.findViewById(R.id.llCashOutBankSummary);
            llEnterCodePin = (LinearLayout)view.findViewById(R.id.llEnterCodePINLayout);
            llQuestion = (LinearLayout)view.findViewById(R.id.llQuestionLayout);
            llLoading = (LinearLayout)view.findViewById(R.id.llLoadingLayout);

            spCompte = (Spinner)view.findViewById(R.id.spCompte);

            tvDevise = (TextView) view.findViewById(R.id.tvDevise);
            etMontant = (EditText) view.findViewById(R.id.etMontant);
            etCodePin = (EditText) view.findViewById(R.id.etCodePIN);

            btnNew = (Button) view.findViewById(R.id.btnNew);
            btnNext = (Button) view.findViewById(R.id.btnNext);
            btnEnterCodePIN = (Button) view.findViewById(R.id.btnCodePINContinue);
            btnQuestionNo = (Button) view.findViewById(R.id.btnQuestionNo);
            btnQuestionYes = (Button) view.findViewById(R.id.btnQuestionYes);

            tvSummaryCompte = (TextView) view.findViewById(R.id.tvSummaryCompte);
            tvSummaryMontant = (TextView) view.findViewById(R.id.tvSummaryMontant);
            tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
            tvStatus = (TextView) view.findViewById(R.id.tvMessageStatus);

            btnPageReturn = (ImageView) view.findViewById(R.id.btnPageRetour);
            tvPageReturn = (TextView) view.findViewById(R.id.tvPageTitle);

        }catch(Exception e){
            e.printStackTrace();
        }

    }

    private void init() {
        tvPageReturn.setText(getResources().getString(R.string.lblCashOutAgenceBank));
        // The spinner lists the accounts kept by AppConfig; the currency label is filled only once
        // an item is selected.
        list = AppConfig.getComptes();
        adapter = new CompteAdapter(getContext(), list, false, null);
        spCompte.setAdapter(adapter);
        etatView = EtatView.OPERATION;
    }

    private void bindEvents()
    {
        try{
            spCompte.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Keeps the currency label in step with the ISO code of the selected account.
                    tvDevise.setText(((Compte)spCompte.getSelectedItem()).getCodeiso());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            btnPageReturn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onChoiceListener(6);
                }
            });
            btnNext.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AppConfig.hideSoftKeyboard(getActivity());
                    tvStatus.setTextColor(getResources().getColor(R.color.success));
                    Integer montant = 0;
                    // An item id of 0 or less is treated as no account chosen and is rejected
                    // below.
                    long compte = spCompte.getSelectedItemId();
                    try {
                        // Any parse failure (empty text, decimals such as "12.5", letters, or a
                        // value beyond int range) leaves montant at 0, which the check below
                        // rejects with incorrectMontant.
                        montant = Integer.parseInt(etMontant.getText().toString());
                    } catch (Exception e) {}
                    try {

                        if (compte <= 0) {
                            throw new Exception(getResources().getString(R.string.emptyCompte));
                        }
                        // montant is never null here, so in effect this only requires a positive
                        // amount.
                        if (montant == null ||  (montant != null && montant <= 0)) {
                            throw new Exception(getResources().getString(R.string.incorrectMontant));
                        }
                        AppUtility.nextAnimation(getContext(), llOperation, llEnterCodePin);
                        // Clears the PIN field so an earlier entry is not carried into a new
                        // attempt.
                        etCodePin.getText().clear();
                        etatView = EtatView.ENTER_CODE_PIN;

                    } catch (Exception e) {
                        tvStatus.setTextColor(getResources().getColor(R.color.error));
                        tvStatus.setText(e.getMessage());
                    }
                }
            });
            // A one-element array, so the anonymous listener can update a counter taken from an
            // effectively final local. The count lasts for this view's listeners; nothing in this
            // class resets it.
            final int[] nbrTentaviePIN = {0};
            btnEnterCodePIN.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    tvStatus.setTextColor(getResources().getColor(R.color.success));
                    tvStatus.setText("");

                    final String codePIN = etCodePin.getText().toString();

                    try {
                        AppConfig.hideSoftKeyboard(getActivity());
                        // The check is against the connected user's stored PIN, before any
                        // request; the same field text is sent again in SendCashOut.
                        if (!codePIN.equals(AppConfig.getConnectedUSer().getCodePin())) {
                            throw new Exception(getResources().getString(R.string.code_PIN_incorrect));
                        }

                        tvQuestion.setText(getResources().getString(R.string.questionCashOutBank));
                        AppUtility.nextAnimation(getContext(), llEnterCodePin, llQuestion);
                        etatView = EtatView.QUESTION;
                    } catch (Exception e) {
                        e.printStackTrace();

                        // A wrong PIN sends the user back to the operation panel, not back to PIN
                        // entry.
                        AppUtility.previousAnimation(getContext(), llEnterCodePin, llOperation);
                        etatView = EtatView.OPERATION;

                        nbrTentaviePIN[0]++;
                        // On the first two failures the status shows 2, then 1, attempts
                        // remaining. The third failure shows the error and disables PIN entry.
                        // A correct PIN leaves the count unchanged.
                        if (nbrTentaviePIN[0] >= 3) {
                            tvStatus.setTextColor(getResources().getColor(R.color.error));
                            tvStatus.setText(getResources().getString(R.string.code_PIN_incorrect));
                            btnEnterCodePIN.setEnabled(false);
                        } else
                            tvStatus.setText(tvStatus.getText() + "\n" + (3 - nbrTentaviePIN[0]) + " " +
                                    getResources().getString(R.string.attempt_rest));
                    }
                }
            });
            btnQuestionNo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Answering No clears the PIN and returns to PIN entry, so the PIN must be
                    // typed again before confirming.
                    etCodePin.getText().clear();
                    etatView = EtatView.ENTER_CODE_PIN;
                    AppUtility.previousAnimation(getContext(), llQuestion, llEnterCodePin);
                }
            });
            btnQuestionYes.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A new task is created on each confirm, because an AsyncTask instance can be
                    // executed only once.
                    new SendCashOut().execute();
                }
            });
            btnNew.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    etatView = EtatView.OPERATION;

                    // Leaves the summary for an empty operation panel; the account selection was
                    // already reset after the success.
                    AppUtility.nextAnimation(getContext(), llSummary, llOperation);
                    etMontant.getText().clear();
                    etCodePin.getText().clear();
                    tvStatus.setText("");
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs off it; the
     * request and controller are handed between these phases through the fields.
     */
    private class SendCashOut extends AsyncTask<Void,Void,Boolean>{

        CashOutRequest cashOutRequest = null;
        WalletManager controller;

        @Override
        protected void onPreExecute() {
            // Hides the return arrow while the request is running; onPostExecute shows it again in
            // both outcomes.
            AppUtility.nextAnimation(getContext(), llQuestion, llLoading);
            btnPageReturn.setVisibility(View.GONE);
            cashOutRequest = new CashOutRequest();
            String compte = ((Compte) spCompte.getSelectedItem()).getNumcompte();
            String devise = ((Compte) spCompte.getSelectedItem()).getCodeiso();
            long position = spCompte.getSelectedItemId();
            // The request gets the spinner's selected item id as its account, plus the bank and
            // currency of the selected Compte.
            cashOutRequest.setAccount(position);
            // The text was already checked as a positive int in btnNext, so for example "500"
            // becomes 500.0.
            cashOutRequest.setAmount(Double.valueOf(etMontant.getText().toString()));
            cashOutRequest.setBanque(((Compte) spCompte.getSelectedItem()).getBank());
            cashOutRequest.setCurrency(devise);
            cashOutRequest.setSagId(AppConfig.getConnectedUSer().getIdsagid());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            controller = WalletManager.getInstance(getResources());
            boolean result = false;
            try {
                // Any exception leaves result false, which counts as failure. The balance is
                // renewed only after a successful cash-out, still on the background thread.
                result = controller.cashOutByBank(cashOutRequest, etCodePin.getText().toString());
                if (result) {
                    WalletManager.getInstance(getResources()).renewBalance();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean succes) {
            try {
                tvStatus.setTextColor(getResources().getColor(R.color.success));
                // Shows the manager's "errorDescrption" entry first. On success it is replaced by
                // the success text; on failure this text becomes the alert message.
                tvStatus.setText(controller.getError().get("errorDescrption"));
                btnPageReturn.setVisibility(View.VISIBLE);
                if (succes) {
                    if(mListener!=null)
                        mListener._OnBalanceUpdated();

                    tvStatus.setText(getResources().getString(R.string.cashoutBankSuccess));
                    etatView = EtatView.SUMMARY;

                    AppUtility.nextAnimation(getContext(), llLoading, llSummary);
                    // The summary reads the account and amount before the spinner and currency are
                    // reset below; reversing the order would show the first account instead.
                    tvSummaryCompte.setText(((Compte) spCompte.getSelectedItem()).getNumcompte());
                    tvSummaryMontant.setText(etMontant.getText().toString() + " " + tvDevise.getText().toString());
                    spCompte.setSelection(0);
                    tvDevise.setText("");

                } else {
                    AppUtility.createAlertDialog(
                            getResources().getString(R.string.lblAttention),
                            tvStatus.getText().toString(),
                            getContext());

                    tvStatus.setTextColor(getResources().getColor(R.color.error));
                    // On failure the PIN is cleared and the amount kept, and the flow goes back to
                    // the operation panel.
                    etCodePin.getText().clear();
                    AppUtility.previousAnimation(getContext(), llLoading, llOperation);
                    etatView = EtatView.OPERATION;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    enum EtatView{
        OPERATION,ENTER_CODE_PIN,QUESTION,SUMMARY
    }

    /**
     * Moves back one panel from PIN entry or the question; from the operation or summary panel it
     * asks the listener for choice 6.
     */
    private void buttonBackPressed(){
        switch (etatView){
            case OPERATION:
                if (mListener != null)
                    mListener.onChoiceListener(6);
                break;
            case ENTER_CODE_PIN:
                AppUtility.previousAnimation(getContext(), llEnterCodePin, llOperation);
                break;
            case QUESTION:
                AppUtility.previousAnimation(getContext(), llQuestion, llEnterCodePin);
                break;
            case SUMMARY:
                if (mListener != null)
                    mListener.onChoiceListener(6);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof  IFragmentListener) {
            mListener = (IFragmentListener)context;

        }
    }

    @Override
    public void onDetach() {
        // Drops the listener so a late task callback will not reach a detached activity.
        mListener = null;
        super.onDetach();
    }
}
