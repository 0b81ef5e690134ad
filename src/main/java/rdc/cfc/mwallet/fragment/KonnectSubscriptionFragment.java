/*
 * Runs a Konnect subscription purchase screen. The host's wallet selection supplies the currency,
 * which triggers loading of categories. Picking a non-zero category then loads the forfaits for
 * that currency. The validate button checks the activation number and the selections, shows a
 * summary dialog and then a PIN dialog, and the subscription request is sent only after the PIN
 * dialog reports success. Listeners write devise, konnectEntity, konnectForfait, numSerie and the
 * two re-subscription flags into shared fields, which the background tasks read when they build
 * and send the request.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.KonnectListItemAdapter;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.KonnectResumeAbonnementDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.KonnectClientRequest;
import rdc.cfc.mwallet.entities.KonnectEntity;
import rdc.cfc.mwallet.entities.KonnectForfait;
import rdc.cfc.mwallet.entities.KonnectTransactionEntity;
import rdc.cfc.mwallet.entities.KonnectTransactionResponse;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.controllers.KonnectControlleur;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

/**
 * Registers itself with the host as a back-button observer and a wallet observer, so the host
 * calls returnButtonIsPressed and updateInterface on it.
 */
public class KonnectSubscriptionFragment extends Fragment implements BackPressedObserver, WalletChangeObserver {

    ImageView btnRetour;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    FragmentLoadingProcessListener fragmentLoadingProcessListener;
    /**
     * Set in onAttach only when the host implements WalletChangeListener; without it,
     * updateInterface is never called and devise stays null.
     */
    WalletChangeListener walletChangeListener;
    View view;

    // Opération

    TextView tvPageTitle, tvLblNom, tvLblPrenom, tvLblPostnom, tvLblTelephone, tvNom, tvPrenom, tvPostnom, tvTelephone;
    TextView tvStepName, tvNumSerieLabel, tvNumSerie, tvCategorie, tvForfait, tvAmount, tvCommission;
    TextView spDevise;
    TextView tvMessageStatus, tvQuestion;
    EditText etNumSerieModem, etCodePIN;
    Spinner spCategory, spForfait;
    LinearLayout llResume, llQuestion, llSubscription, llCodePIN, llLoading;
    /**
     * devise is written only by updateInterface from the selected Caisse; while it is null,
     * forfaits are not loaded and validation fails. numSerie is copied from the activation field
     * only after that field passes validation.
     */
    String devise = null, numSerie = null;
    /**
     * Mirrors the checked state of swChangeForfait and is sent as the change-forfait flag of the
     * request.
     */
    boolean isChangeForfait = false;
    RadioButton swChangeForfait, unchecked_reabonnement_forfait, unchecked_reabonnement_volume, isRechargeEndOfData;
    ButtonH btnValider;
    Button btnYes, btnNo, btnContinuerPIN, btnNew;
    /**
     * Not read anywhere in this class.
     */
    int nombreTentative = 3;

    // Les adaptateurs
    List<KonnectEntity> konnectEntities;
    List<KonnectForfait> konnectForfaits;
    /**
     * konnectEntity is set by the category spinner listener and later mutated by the subscription
     * task. konnectForfait is taken from the forfait spinner only when validation runs.
     */
    KonnectEntity konnectEntity       = null;
    KonnectForfait konnectForfait     = null;
    /**
     * Built afresh in the subscription task's initialize, then read by its run.
     */
    KonnectClientRequest konnectClientRequest = null;

    KonnectListItemAdapter<KonnectEntity> categoriesAdapter;
    KonnectListItemAdapter<KonnectForfait> forfaitsAdapter;
    SpinnerAdapter devisesAdapter;
    /**
     * Tracks which panel is active: LOADING while a task runs, and OPERATION once a task finishes,
     * whether it succeeded or failed.
     */
    ETATVIEW etatView;

    /**
     * Boxed flag set by the isRechargeEndOfData radio listener; it starts at false, so the value
     * is never null when it is unboxed.
     */
    Boolean isEnabledRechargeEndOfData = false;

    @Override
    public void returnButtonIsPressed() {
        // Leaves through host choice 18 whatever etatView holds. The same code is used by the
        // OPERATION case of onBackPressed.
        fragmentBasicInterractionListener.applicationChoice(18);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view  = inflater.inflate(R.layout.fragment_konnect_abonnement, container, false);
        // Any exception from binding or init is swallowed, so the inflated view is still returned,
        // possibly with some listeners never attached.
        try {
            onBindView();
            init();
        } catch (Exception e){}
        return view;
    }

    /**
     * Looks up only the views that init and the listeners use; the remaining view fields stay
     * null.
     */
    private void onBindView() {
        spCategory = view.findViewById(R.id.spCategorie);
        spForfait = view.findViewById(R.id.spForfait);
        spDevise = view.findViewById(R.id.spDevise);
        etNumSerieModem = view.findViewById(R.id.etNumSerie);
        swChangeForfait = view.findViewById(R.id.swChangeForfait);
        isRechargeEndOfData = view.findViewById(R.id.isRechargeEndOfData);
        unchecked_reabonnement_forfait = view.findViewById(R.id.unchecked_reabonnement_forfait);
        unchecked_reabonnement_volume = view.findViewById(R.id.unchecked_reabonnement_volume);
        btnValider = view.findViewById(R.id.btnContinuer);
        tvAmount = view.findViewById(R.id.tvAmount);
    }

    private void init() {
        etatView = ETATVIEW.OPERATION;

        // Tells the host that loading is done before any data is fetched. Categories arrive later
        // through updateInterface.
        if(fragmentLoadingProcessListener != null){
            fragmentLoadingProcessListener.fragmentLoaded();
        }
        etNumSerieModem.setHint(getString(R.string.numActivation));
       spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               konnectEntity = (KonnectEntity)spCategory.getItemAtPosition(position);
               // Category 0 is treated as a placeholder, and forfaits also need the wallet
               // currency. Until updateInterface sets devise, choosing a category loads nothing.
               if (konnectEntity.getCategorie() != 0 && devise != null)
                __asyncLoadForfait.execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Checks run in order: activation number, then category, then forfait, then
               // currency. The first failure stops the flow before any dialog opens.
               try {
                   AppConfig.hideSoftKeyboard(getActivity());
                   // ValueDataException and any other exception reach the user as a message
                   // dialog, including the plain Exception thrown when devise is null.
                   KonnectControlleur.getInstance(getResources()).checkStringParams(getString(R.string.numActivation), etNumSerieModem.getText().toString());
                   numSerie = etNumSerieModem.getText().toString();
                   // An absent selection and an entry whose category is 0 are both rejected the
                   // same way; forfaits use id 0 for the same purpose.
                   if (spCategory.getSelectedItem() == null || ((KonnectEntity)spCategory.getSelectedItem()).getCategorie() == 0)
                            throw new ValueDataException(getString(R.string.canNotLoadCategory));
                   else if (spForfait.getSelectedItem() == null || ((KonnectForfait)spForfait.getSelectedItem()).getId() == 0)
                            throw new ValueDataException(getString(R.string.canNotLoadForfaits));
                   // Stored here so the subscription task and the success message use the forfait
                   // that was validated.
                   konnectForfait = (KonnectForfait)spForfait.getSelectedItem();
                   if (devise == null)
                            throw new Exception(getString(R.string.accountNotSelected));

                   // Two-step confirmation: the summary dialog's success opens the PIN dialog, and
                   // only the PIN dialog's success starts the subscription task. Failure and
                   // cancel in either dialog do nothing.
                   KonnectResumeAbonnementDialog resumeAbonnementDialog = new KonnectResumeAbonnementDialog(getContext(), new ThreadCallback() {
                       @Override
                       public void onSuccessed(Object o) {
                           CodePinDialog codePinDialog = new CodePinDialog(getContext(), new ThreadCallback(){

                               @Override
                               public void onSuccessed(Object o) {
                                   // Process de confirmation
                                   __asyncDoSuscribing.execute();

                               }

                               @Override
                               public void onFinish(boolean b, Object o) {

                               }

                               @Override
                               public void onFailed(Object o) {

                               }

                               @Override
                               public void onCancel() {

                               }
                           });

                           codePinDialog.show();
                       }

                       @Override
                       public void onFinish(boolean b, Object o) {

                       }

                       @Override
                       public void onFailed(Object o) {

                       }

                       @Override
                       public void onCancel() {

                       }
                   });
                   resumeAbonnementDialog.setCategorie(((KonnectEntity)spCategory.getSelectedItem()).getCategorieNom());
                   resumeAbonnementDialog.setForfait(((KonnectForfait)spForfait.getSelectedItem()).getNom());
                   // Both operands are joined as text, with the amount's string form followed
                   // directly by the currency code and no separator between them.
                   resumeAbonnementDialog.setMontant(((KonnectForfait)spForfait.getSelectedItem()).getPrixMontant() + ((KonnectForfait)spForfait.getSelectedItem()).getPrixDeviseIso());

                   // Both re-subscription choices are shown to the user as "Oui"/"Non" taken from
                   // the current flags, which are the same values later put into the request.
                   if (isChangeForfait)
                       resumeAbonnementDialog.setReabonner_forfait("Oui");
                   else
                       resumeAbonnementDialog.setReabonner_forfait("Non");

                   if (isEnabledRechargeEndOfData)
                        resumeAbonnementDialog.setReabonner_volume("Oui");
                   else
                       resumeAbonnementDialog.setReabonner_volume("Non");
                   resumeAbonnementDialog.show();

               }catch (ValueDataException e){
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
               }catch (Exception e){
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
               }
            }
        });

        // Pairs swChangeForfait with unchecked_reabonnement_forfait so that only one of them shows
        // a label. Checked gives "Oui" on the switch and empty text on the other; unchecked
        // reverses this and shows "Non".
        swChangeForfait.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isChangeForfait = isChecked;
                if (isChecked){
                    swChangeForfait.setText("Oui");
                    unchecked_reabonnement_forfait.setText("");
                }
                else
                {
                    swChangeForfait.setText("");
                    unchecked_reabonnement_forfait.setText("Non");
                }
            }
        });

        // Same pairing as above for the end-of-data recharge option, and it keeps
        // isEnabledRechargeEndOfData in step with the button.
        isRechargeEndOfData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isEnabledRechargeEndOfData = isChecked;
                if (isChecked){
                    isRechargeEndOfData.setText("Oui");
                    unchecked_reabonnement_volume.setText("");
                }
                else
                {
                    isRechargeEndOfData.setText("");
                    unchecked_reabonnement_volume.setText("Non");
                }
            }
        });

        spForfait.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 // Shows the selected forfait's currency and price; nothing is stored here, since
                 // konnectForfait is only assigned on validation.
                 if(parent.getItemAtPosition(position) != null){
                        KonnectForfait konnectForfait = (KonnectForfait) parent.getItemAtPosition(position);
                        if(konnectForfait != null){
                            spDevise.setText(konnectForfait.getPrixDeviseIso());

                            if(konnectForfait.getPrixDeviseIso()!= null){
                                // CDF, matched case-insensitively, is shown as a whole number: a
                                // price of 1500.75 is truncated by longValue to 1500 before
                                // formatting. Other currencies are formatted with precision 2, for
                                // example 12.5 USD.
                                String montant = konnectForfait.getPrixDeviseIso().equalsIgnoreCase("cdf") ? AppUtility.numberFormatToString(Long.valueOf(konnectForfait.getPrixMontant().longValue())) : AppUtility.numberFormatToString(konnectForfait.getPrixMontant(),2) ;
                                tvAmount.setText(montant);
                            }

                        }
                 }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Steps back one panel: QUESTION returns to OPERATION and CODE_PIN returns to QUESTION, each
     * with the reverse animation. From OPERATION it clears the state and exits through host choice
     * 18. RESUME and LOADING do nothing.
     */
    private void onBackPressed() {
        switch (etatView) {
            case OPERATION:
                etatView = null;
                fragmentBasicInterractionListener.applicationChoice(18);
                break;
            case QUESTION:
                etatView = ETATVIEW.OPERATION;
                AppUtility.previousAnimation(getContext(), llQuestion, llSubscription);
                break;
            case CODE_PIN:
                etatView = ETATVIEW.QUESTION;
                AppUtility.previousAnimation(getContext(), llCodePIN, llQuestion);
                break;
            default:
                break;
        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each host interface is optional and checked separately. Only the matching listeners are
        // kept, and this fragment is registered with each one.
        if(context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }

        if(context instanceof FragmentLoadingProcessListener) {
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }

        if (context instanceof WalletChangeListener){
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Observers are removed before the references are cleared, so the host stops calling back
        // into a detached fragment.
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }

        fragmentLoadingProcessListener = null;
        if (walletChangeListener != null){
            walletChangeListener.removeObserver(this);
            walletChangeListener = null;
        }
    }

    @Override
    public void updateInterface(Object o) {
        // Ignores anything other than a Caisse. If the view is not yet bound, spDevise is null and
        // the update is dropped, which leaves devise unset.
        if(o instanceof Caisse){
            if (spDevise != null){
                spDevise.setText(((Caisse)o).getCurrency());
                devise = ((Caisse)o).getCurrency();
                // Loads categories 300 ms after the currency changes, on the looper of the calling
                // thread. Every wallet change triggers a new category load.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        __asyncLoadCategory.execute();
                    }

                }, 300);

            }

        }
    }

    @Override
    public void onRefreshGUI() {

    }

    /**
     * States of the screen's panel flow. RESUME has no handling in onBackPressed.
     */
    enum ETATVIEW{
        OPERATION,
        QUESTION,
        CODE_PIN,
        RESUME,
        LOADING
    }

    /**
     * Each task splits into initialize, run and kill, which share the anonymous class's fields.
     * The list is created in initialize, filled by the controller in run, and bound to the spinner
     * in kill.
     */
    private BackTaskProcess __asyncLoadCategory = new BackTaskProcess(new IBackProcess() {
        WaitingDialog waitingDialog;
        boolean success = false;
        @Override
        public void initialize() {
            etatView = ETATVIEW.LOADING;
            konnectEntities = new ArrayList<>();
            waitingDialog  = new WaitingDialog(getContext());
        }

        @Override
        public void run() {
            success = KonnectControlleur.getInstance(getResources()).getListCategory(konnectEntities);
        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            // On success the spinner gets a new adapter, and a new selection then fires the
            // category listener that may load forfaits. On failure an error dialog is shown.
            if (success) {
                categoriesAdapter = new KonnectListItemAdapter(getContext(), konnectEntities);
                spCategory.setAdapter(categoriesAdapter);
                etatView = ETATVIEW.OPERATION;
            }  else {
                etatView = ETATVIEW.OPERATION;
                // tvMessageStatus is not looked up in onBindView, so the message goes to a dialog.
                MessageDialog.getDialog(getContext()).createDialog(getString(R.string.canNotLoadCategory)).show();
            }
        }
    });

    /**
     * Uses konnectEntity and devise as they are when run executes. The previous forfait list is
     * replaced by an empty one before the request.
     */
    BackTaskProcess __asyncLoadForfait = new BackTaskProcess(new IBackProcess() {
        WaitingDialog waitingDialog;
        boolean success = false;
        @Override
        public void initialize() {
            etatView = ETATVIEW.LOADING;
            konnectForfaits = new ArrayList<>();
            waitingDialog  = new WaitingDialog(getContext());
        }

        @Override
        public void run() {
            success = KonnectControlleur.getInstance(getResources()).getListForfait(konnectForfaits, konnectEntity, devise);
        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            // A failed load leaves the spinner's previous adapter in place and shows no message.
            if (success) {
                forfaitsAdapter = new KonnectListItemAdapter(getContext(), konnectForfaits);
                spForfait.setAdapter(forfaitsAdapter);
                etatView = ETATVIEW.OPERATION;
            }  else {
                etatView = ETATVIEW.OPERATION;
            }
        }
    });

    BackTaskProcess __asyncDoSuscribing = new BackTaskProcess(new IBackProcess() {
        WaitingDialog waitingDialog;
        boolean success = false;
        // Copies the validated selections into konnectEntity and wraps it with the change-forfait
        // flag and the currency, so run only has to send konnectClientRequest.
        @Override
        public void initialize() {
            etatView = ETATVIEW.LOADING;
            // Mutates the category object that the spinner adapter also holds, so the forfait id,
            // activation number and recharge flag remain on it after the request.
            konnectEntity.setForfait(konnectForfait.getId());
            konnectEntity.setActivationNumber(numSerie);
            konnectEntity.setRechargeEndOfData(isEnabledRechargeEndOfData);
            konnectClientRequest = new KonnectClientRequest();
            konnectClientRequest.setKonnectEntity(konnectEntity);
            konnectClientRequest.setChangeForfait(isChangeForfait);
            KonnectTransactionEntity konnectTransactionEntity = new KonnectTransactionEntity();
            konnectTransactionEntity.setDeviseIso(devise);
            konnectClientRequest.setKonnectTransactionEntity(konnectTransactionEntity);
            waitingDialog  = new WaitingDialog(getContext());
            waitingDialog.show();
        }

        @Override
        public void run() {
            success = KonnectControlleur.getInstance(getResources()).doSubscribe(konnectClientRequest);
        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            if (success) {
                // Success shows the dialog only when the controller holds a response from this
                // call; otherwise nothing is shown.
                if(KonnectControlleur.getInstance(getResources()).getHttpDataResponseOfKonnectTransactionResponse() != null){
                  HttpDataResponse httpDataResponseOfKonnectTransaction = KonnectControlleur.getInstance(getResources()).getHttpDataResponseOfKonnectTransactionResponse();
                  final SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                      @Override
                      public void onSuccessed(Object o) {

                      }

                      @Override
                      public void onFinish(boolean b, Object o) {

                      }

                      @Override
                      public void onFailed(Object o) {

                      }

                      @Override
                      public void onCancel() {

                      }
                  });


                  successOperationDialog.setTitle(getString(R.string.lbl_konnect_abonnement_success));

                  //concat des données résumées
                  String message = "Catégorie : ";
                  // The summary uses the fields captured at validation, with empty text for any
                  // that are null, for example "Catégorie : X\nForfait : Y\nN° d'activation : Z".
                  message += (konnectEntity != null) ? konnectEntity.getCategorieNom() : "";
                  message += "\nForfait : ";
                  message += (konnectForfait != null) ? konnectForfait.getNom() : "";
                  message += "\nN° d\'activation : ";
                  message += (numSerie != null) ? numSerie : "";
                  successOperationDialog.setMessage(message);
                  // The bonus is the commission from the transaction response, converted to text
                  // by prefixing an empty string.
                  successOperationDialog.setBonus(""+((KonnectTransactionResponse)httpDataResponseOfKonnectTransaction.getResponse()).getCommissionentity().getCommissionFcn());
                  successOperationDialog.show();

                  //reset Data
                  spForfait.setSelection(0);
                  // Resets the form for another purchase. The category listener reloads forfaits
                  // only if the entry at position 0 has a non-zero category.
                  spCategory.setSelection(0);
                  etNumSerieModem.setText("");
                }
            }  else
            {
               // Failures show the controller's "errorDescrption" entry, spelled as it stands.
               // With an empty error map no message appears.
               if (!KonnectControlleur.getInstance(getResources()).getError().isEmpty())
                {
                    MessageDialog.getDialog(getContext()).createDialog(KonnectControlleur.getInstance(getResources()).getError().get("errorDescrption")).show();
                }
            }
        }
    });
}
