/*
 * Runs a transfer from the connected agent to another agency through four panels: one for the
 * agency code, amount and currency, one for the PIN, a yes/no question, and a summary, with a
 * loading panel while the transfer runs. etatView records which panel is showing, so the back
 * button can step back one panel or hand control to the host through mListener.
 * AgentToAgentController checks each input by throwing on bad values and is fetched lazily by
 * whichever handler needs it first. The confirmed transfer runs in the Transfert task, which reads
 * the fields on the UI thread, sends in the background and then shows either the summary or the
 * operation panel. The fragment is also its own ISearchPosidProcess callback and shows dialogs for
 * a lookup of the entered agency code.
 */
package rdc.cfc.mwallet.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.entities.AgentToAgentRequest;
import rdc.cfc.mwallet.entities.PosidSearchRequest;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.AgentToAgentController;
import rdc.cfc.mwallet.process.ISearchPosidProcess;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;

public class AgentToAgentFragment extends Fragment implements ISearchPosidProcess {

    LinearLayout llOperation,llSummary,llQuestion,llEnterCodePin,llLoading;
    Context mContext;
    Resources mResources;
    EditText etCodeAgence,etMontant,etCodePIN;
    TextView tvSummaryCodeAgence,tvSummaryMontant,tvMessageStatus,tvQuestion,tvPageTitle;
    Spinner spDevise;
    Button btnStep1Next,btnCodePinNext,btnSummaryNew,btnQuestionNo,btnQuestionYes;
    AgentToAgentController controller;
    View view;

    /**
     * Holds the four panels that back navigation knows about; the loading panel has no entry, so
     * etatView keeps its earlier value while a transfer runs.
     */
    enum EtatView{
        OPERATION,
        CODE_PIN,
        QUESTION,
        SUMMARY
    }

    EtatView etatView;
    /**
     * Currency items for the connected user's country; the spinner's selected position indexes
     * this list, and a null list blocks step one.
     */
    private ArrayList<ItemData> list = null;
    ImageView btnPageBack,btnSearchPosId;

    public AgentToAgentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The steps run in this order because init writes to the title and spinner found by
        // bindUIElements, and bindEvents attaches listeners to those same views.
        view = inflater.inflate(R.layout.fragment_agent_to_agent, container, false);
        mContext=getContext();
        mResources=getResources();
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements(){
        tvPageTitle=(TextView)view.findViewById(R.id.tvPageTitle);
        btnPageBack=(ImageView)view.findViewById(R.id.btnPageRetour);
        btnSearchPosId=(ImageView)view.findViewById(R.id.searchPosId);

        llOperation=(LinearLayout)view.findViewById(R.id.llAgentToAgentOperation);
        llSummary=(LinearLayout)view.findViewById(R.id.llAgentToAgentSummary);
        llQuestion=(LinearLayout)view.findViewById(R.id.llQuestionLayout);
        llEnterCodePin=(LinearLayout)view.findViewById(R.id.llEnterCodePINLayout);
        llLoading=(LinearLayout)view.findViewById(R.id.llLoadingLayout);

        etCodePIN=(EditText) view.findViewById(R.id.etCodePIN);
        btnCodePinNext=(Button)view.findViewById(R.id.btnCodePINContinue);

        btnQuestionNo=(Button)view.findViewById(R.id.btnQuestionNo);
        btnQuestionYes=(Button)view.findViewById(R.id.btnQuestionYes);

        tvSummaryCodeAgence=(TextView) view.findViewById(R.id.tvSummaryCodeAgence);
        tvSummaryMontant=(TextView)view.findViewById(R.id.tvSummaryMontant);
        btnSummaryNew=(Button)view.findViewById(R.id.btnSummaryNew);

        etMontant=(EditText)view.findViewById(R.id.etMontant);
        etCodeAgence=(EditText) view.findViewById(R.id.etCodeAgence);
        spDevise=(Spinner)view.findViewById(R.id.spDevise);
        btnStep1Next=(Button)view.findViewById(R.id.btnStep1Next);

        tvMessageStatus=(TextView)view.findViewById(R.id.tvMessageStatus);
        tvQuestion=(TextView)view.findViewById(R.id.tvQuestion);


    }

    private void init(){
        etatView=EtatView.OPERATION;
        tvPageTitle.setText(mResources.getString(R.string.app_transfertfond));

        // The list comes from the connected user's getIdPaysOr; when it is null the spinner is
        // left without an adapter.
        list= AppUtility.getCurrencyList(AppConfig.getConnectedUSer().getIdPaysOr());
        if(list!=null){
            SpinnerAdapter adapter = new SpinnerAdapter(getActivity(),
                    R.layout.spinner_layout,
                    R.id.txt, list);
            spDevise.setAdapter(adapter);
        }
    }

    private void bindEvents(){
        btnSummaryNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PIN is cleared along with the other fields, so a new transfer always asks
                // for it again.
                etCodePIN.getText().clear();
                etMontant.getText().clear();
                etCodeAgence.getText().clear();
                etatView=EtatView.OPERATION;
                AppUtility.nextAnimation(getContext(),llSummary,llOperation);
            }
        });
        btnPageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Both OPERATION and SUMMARY send choice 17 to the host, which leaves this screen;
               // QUESTION and CODE_PIN only slide back one panel.
               switch (etatView){
                   case OPERATION:
                       if (mListener != null) {
                            mListener.onChoiceListener(17);
                        }
                        break;
                   case SUMMARY:
                       if (mListener != null) {
                           mListener.onChoiceListener(17);
                       }
                       break;
                   case QUESTION:
                        etatView=EtatView.CODE_PIN;
                        AppUtility.previousAnimation(getContext(),llQuestion,llEnterCodePin);
                       break;
                   case CODE_PIN:
                       etatView=EtatView.OPERATION;
                       AppUtility.previousAnimation(getContext(),llEnterCodePin,llOperation);
                       break;
               }
            }
        });
        btnStep1Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
// Each controller check signals bad input by throwing, so the first failure jumps to the catch,
// its message is shown in tvMessageStatus and in an alert, and the panel stays where it is.
try {
    tvMessageStatus.setText("");
    AppConfig.hideSoftKeyboard(getActivity());
    // Clearing the PIN here means every pass through step one needs a fresh PIN.
    etCodePIN.getText().clear();

    if (controller == null)
        controller = AgentToAgentController.getInstance(mResources);

    controller.controlCodeAgence(etCodeAgence.getText().toString());

    // Text that Double.valueOf cannot parse, such as an empty field or "12,5", leaves montant
    // null, and controlMontant receives that null to judge.
    Double montant=null;
    try {
        montant=Double.valueOf(etMontant.getText().toString());
    }catch (Exception e){
        e.printStackTrace();
    }

    controller.controlMontant(montant);
    // This check runs after the code and amount checks, so their errors are reported first; it is
    // also what lets Transfert index list without a null check.
    if (list == null) throw new Exception(mResources.getString(R.string.devise_non_fournit));

    etatView = EtatView.CODE_PIN;
    AppUtility.nextAnimation(mContext, llOperation, llEnterCodePin);

}catch (Exception e){
    e.printStackTrace();
    tvMessageStatus.setText(e.getMessage());
    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention),tvMessageStatus.getText().toString(),getContext());
}


            }
        });
        // A one-element array lets the anonymous listener change the count; it is created on each
        // onCreateView, so the count starts at zero with every new view.
        final int[] nbrTentative = {0};
        btnCodePinNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    etatView = EtatView.QUESTION;

                    AppConfig.hideSoftKeyboard(getActivity());

                    tvMessageStatus.setText("");
                    AppConfig.hideSoftKeyboard(getActivity());

                    if (controller == null)
                        controller = AgentToAgentController.getInstance(mResources);
                    // An invalid PIN throws here, so the question text and the move to the
                    // question panel are skipped and the counter is not reset.
                    controller.controlCodePin(etCodePIN.getText().toString());
                    tvQuestion.setText(mResources.getString(R.string.agentToAgentQuestion));
                    AppUtility.nextAnimation(mContext, llEnterCodePin, llQuestion);
                    nbrTentative[0] = 0;
                }catch (Exception ex){
                    ex.printStackTrace();
                    // Failures count down: first failure shows 2 remaining, second shows 1, and
                    // the third disables PIN entry and returns to the entry panel.
                    nbrTentative[0]++;
                    if(nbrTentative[0]<3){
                        tvMessageStatus.setText((3-nbrTentative[0])+" "+getResources().getString(R.string.attempt_rest));
                    }else
                    {
                        // No code in this class calls setEnabled(true), so PIN entry stays blocked
                        // until the view is created again.
                        btnCodePinNext.setEnabled(false);
                        AppUtility.previousAnimation(mContext, llEnterCodePin, llOperation);
                        etatView=EtatView.OPERATION;
                    }

                }

            }
        });

        // Going back from the question keeps the agency code, amount and PIN in their fields.
        btnQuestionNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etatView=EtatView.OPERATION;
                AppUtility.previousAnimation(mContext, llQuestion, llOperation);
            }
        });

        btnQuestionYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is created on each click because one AsyncTask instance can execute
                // only once.
                new Transfert().execute();
            }
        });

        btnSearchPosId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The lookup runs only when the field has text that checkPOSID accepts; the
                // controller gets this fragment as its callback through getMe.
                if(etCodeAgence!=null && etCodeAgence.getText()!=null && !etCodeAgence.getText().toString().isEmpty()){
                    if(AgentToAgentController.getInstance(getResources()).checkPOSID(etCodeAgence.getText().toString())){
                        AgentToAgentController.getInstance(getResources()).searchPOSID(getMe(),etCodeAgence.getText().toString());
                    }
                    else{
                        Snackbar.make(view,getResources().getString(R.string.posidNotcorret),Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Set only when the host implements IFragmentListener and cleared on detach, so every use
     * checks it for null.
     */
    private IFragmentListener mListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof IFragmentListener) {
            mListener = (IFragmentListener) context;
        }

    }

    @Override
    public void onDetach() {
        mListener=null;
        super.onDetach();

    }

    /**
     * Sends the transfer off the UI thread; a single instance builds the request, sends it and
     * shows the outcome.
     */
    private class Transfert extends AsyncTask<Void, Void, Boolean> {
        AgentToAgentRequest request;
        @Override
        protected void onPreExecute() {
            AppUtility.nextAnimation(mContext,llQuestion,llLoading);

            // The request is built in onPreExecute on the UI thread, so doInBackground never reads
            // a view; the currency is the list item at the spinner's selected position.
            request = new AgentToAgentRequest();
            request.setCodeAgenceDest(etCodeAgence.getText().toString());
            request.setCodePin(etCodePIN.getText().toString());
            request.setDevise(list.get(spDevise.getSelectedItemPosition()).getText());
            request.setMontant(etMontant.getText().toString());

        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean result = false;
            try {
                // The controller is refetched here, and onPostExecute reads its error map, so both
                // work on the same instance; any exception is printed and leaves result false.
                controller = AgentToAgentController.getInstance(mResources);
                result = controller.sendMoney(request);
                // The balance is renewed only after a successful send, before the UI learns the
                // outcome.
                if(result)
                    WalletManager.getInstance(mResources).renewBalance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The screen may have been left while the transfer ran: nothing is shown then.
            if(!AgentToAgentFragment.this.isAdded()) return;
            // The status text always comes from the controller's error map and starts in the error
            // colour; success only changes the colour to green.
            tvMessageStatus.setText(controller.getError().get("errorDescrption"));tvMessageStatus.setTextColor(mResources.getColor(R.color.error));
            if (result) {tvMessageStatus.setTextColor(mResources.getColor(R.color.success));
                etatView=EtatView.SUMMARY;
                if (mListener != null) {
                    // The host is told the balance changed so it can refresh whatever shows it.
                    mListener._OnBalanceUpdated();
                }
                tvSummaryCodeAgence.setText(etCodeAgence.getText().toString());
                // The summary joins the amount text and the currency item text with a space, so an
                // amount of 50 and an item text of USD read "50 USD".
                tvSummaryMontant.setText(etMontant.getText().toString() + " "+list.get(spDevise.getSelectedItemPosition()).getText());
                AppUtility.nextAnimation(mContext,llLoading,llSummary);
            } else {
                // On failure the same status text goes into an alert and the panels go back to the
                // operation step with the entries kept.
                AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention),tvMessageStatus.getText().toString(),getContext());
                etatView=EtatView.OPERATION;
                AppUtility.previousAnimation(mContext,llLoading,llOperation);
            }
        }


    }

    /**
     * alertDialog holds the lookup dialog now on screen, so each later callback can dismiss it
     * before showing the next one.
     */
    MwAlertDialog mwAlertDialog = new MwAlertDialog();

    AlertDialog alertDialog=null;

    @Override
    public void onLoad() {

        // The search-in-progress dialog replaces any earlier dialog reference without dismissing
        // it.
        alertDialog=mwAlertDialog.createCustomDialog(getResources().getString(R.string.lblrechercheEnCours),getResources().getString(R.string.lblpatienter),getContext(),false,true);

    }

    @Override
    public void onSuccess(List<PosidSearchRequest> posidSearchRequest) {

        // Only the first match is shown, as its nom and prenom joined by a space; an empty result
        // leaves the current dialog as it is.
        if(posidSearchRequest.size()>0) {

            String posity=posidSearchRequest.get(0).getNom()+" "+ posidSearchRequest.get(0).getPrenom();

            if(alertDialog!=null)
                alertDialog.dismiss();
            // The check comes after the dismiss: a detached fragment has no context, and
            // getResources would throw IllegalStateException.
            if (getContext() == null) return;

            alertDialog=mwAlertDialog.createCustomDialog(getResources().getString(R.string.resultFound),posity,getContext(),false,false);

        }
    }

    @Override
    public void onFailed(String message) {

        if(alertDialog!=null)
            alertDialog.dismiss();
        if (getContext() == null) return;

        // The supplied message is shown in a dialog under the no-match title.
        alertDialog=mwAlertDialog.createCustomDialog(getResources().getString(R.string.nomatch),message,getContext(),true,false);
    }

    /**
     * Gives anonymous listeners a reference to the fragment, since this inside them refers to the
     * listener object.
     */
    private ISearchPosidProcess getMe(){
        return this;
    }
}
