/*
 * Guides the user through a four-panel form that registers a client for a Konnect subscription,
 * then submits it. Panels 1 to 3 (identity, contacts, address) each have a Next button that
 * validates fields with KonnectControlleur or AppUtility, copies them into string fields and
 * slides to the next panel; the third Next also loads the categories in the background. On the
 * subscription panel, picking a category loads its forfaits for the current currency, which
 * arrives through updateInterface. Continue then shows a summary dialog, then a PIN dialog, whose
 * success runs saveClientTask. etatview records the visible step so that the host's return button,
 * relayed through returnButtonIsPressed, can step back one panel.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.adapter.KonnectListItemAdapter;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.adapter.TypeCarteAdapter;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.KonnectResumeSavingDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.KonnectClientRequest;
import rdc.cfc.mwallet.entities.KonnectEntity;
import rdc.cfc.mwallet.entities.KonnectForfait;
import rdc.cfc.mwallet.entities.KonnectTransactionResponse;
import rdc.cfc.mwallet.entities.TypeCarteIdentity;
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

/**
 * Gets its back-button and wallet callbacks only if the host context implements the matching
 * listener interfaces, since onAttach registers the fragment as an observer only in that case.
 */
public class KonnectSavingFragment extends Fragment implements BackPressedObserver, WalletChangeObserver {
    View view;
    //region -- input data
    String nom,avenue,commune,postnom,prenom,numPiece,ville;
    String numPhone1;
    /**
     * Stays null when the optional second phone is left empty; saveClientTask calls setPhone1 only
     * when it is non-null.
     */
    String numPhone2=null;
    String email,numParcelle,numSerie;
    /**
     * Currency of the current Caisse, set only by updateInterface; while it is null, choosing a
     * category loads no forfaits.
     */
    String devise=null;
    int nombreTentative=3;

    //end region
    ScrollView
            llOperation1,//for save Identity
            llOperation2,//for save flaging phone and email
            llOperation3,//for save adresse
            llSubscription,//for subscription to the request
            llOperationInter;
    /**
     * tvMessageStatus is not looked up in onBindView; the background callbacks check it for null
     * and show a MessageDialog instead.
     */
    TextView tvMessageStatus,tvNotice,tvQuestion,spDevise;
    EditText
            etNom,etPostnom,etPrenom,etNumPiece,
            etNumPhone1,etNumPhone2,etEmail,
            etNumero,etAvenue,etCommune,etVille,
            etNumSerieModem,etCodePIN;
    ButtonH btnNext1,btnNext2,btnNext3,btnContinuer,btnNextInter;
    ImageView btnRetour;

    Spinner spTypeCartesId,
            spCountry,spForfait,
            spCategory;

    TextView tvNom,tvPostnom,tvPrenom,
            tvNumSerie,tvTelephone,tvForfait,tvCategorie,tvAmount,tvCommission,tvPageTitle;
    TypeCarteAdapter adapter;
    /**
     * Current step of the wizard: the Next handlers and background callbacks move it forward, and
     * onBackPressed switches on it to decide where to go back.
     */
    ETATVIEW etatview;
    /**
     * konnectEntity and konnectForfait follow the category and forfait spinners; btnContinuer
     * reads them for the summary and saveClientTask copies them into the request.
     */
    KonnectEntity konnectEntity=null;
    KonnectForfait konnectForfait=null;

    List<TypeCarteIdentity> listTypeCartes;
    List<Country> countryList;
    CountryListAdapter countryListAdapter;
    List<KonnectEntity> konnectEntities;
    List<KonnectForfait> konnectForfaits;
    KonnectListItemAdapter<KonnectEntity>categoriesAdapter;
    KonnectListItemAdapter<KonnectForfait> forfaitsAdapter;
    SpinnerAdapter devisesAdapter;

    WalletChangeListener walletChangeListener;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    FragmentLoadingProcessListener fragmentLoadingProcessListener;

    /**
     * Rebuilt from the collected fields each time saveClientTask.initialize runs.
     */
    KonnectClientRequest konnectClientRequest=null;
    /**
     * Follows the identity type spinner, including the placeholder at position 0, and supplies
     * PieceIdType in saveClientTask.
     */
    TypeCarteIdentity typeCarteIdentity=null;
    /**
     * Set in btnNext2 only after the placeholder check passes; used for the summary's country
     * label and, through its code, for the address country id.
     */
    Country country;
    ScrollView scrollView;
    public KonnectSavingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_konnect_saving, container, false);
        // Any exception while binding or initializing is swallowed, so the inflated view is still
        // returned even if some listeners were not attached.
        try {
            onBindView();
            init();
        }catch (Exception ex){
        }

        return view;
    }
    @Override
    public void updateInterface(Object data) {
        if(data instanceof Caisse && spDevise!=null){
            Caisse caisse = (Caisse) data;
            devise=caisse.getCurrency();
            spDevise.setText(devise);
        }
    }

    /**
     * Steps of the wizard. onBackPressed handles the three form panels, SUBSCRIPTION, QUESTION and
     * CODE_PIN; LOADING, RESUME and OPERATION_LAYER_INTER match none of its cases.
     */
    enum ETATVIEW
    {
        OPERATION_LAYER1,
        OPERATION_LAYER2,
        OPERATION_LAYER3,
        OPERATION_LAYER_INTER,
        SUBSCRIPTION,
        QUESTION,
        CODE_PIN,
        LOADING,
        RESUME,

    }

    /**
     * Must run before init, which attaches adapters and listeners to the references found here.
     */
    private void onBindView(){
        llOperation1=view.findViewById(R.id.llOperationKonnectlay1);
        llOperation2=view.findViewById(R.id.llOperationKonnectlay2);
        llOperation3=view.findViewById(R.id.llOperationKonnectlay3);
        llSubscription=view.findViewById(R.id.llOperationKonnectAbn);

        etNom=view.findViewById(R.id.etNom);
        etPostnom=view.findViewById(R.id.etPostNom);
        etPrenom=view.findViewById(R.id.etPreNom);
        etNumPiece=view.findViewById(R.id.etNumIDCard);
        etNumPhone1=view.findViewById(R.id.etNumPhone1);
        etNumPhone2=view.findViewById(R.id.etNumPhone2);
        etEmail=view.findViewById(R.id.etEmail);
        etNumero=view.findViewById(R.id.etNumero);
        etAvenue=view.findViewById(R.id.etAvenue);
        etCommune=view.findViewById(R.id.etCommune);
        etVille=view.findViewById(R.id.etVille);
        etNumSerieModem=view.findViewById(R.id.etNumSerie);
        etCodePIN=view.findViewById(R.id.etCodePIN);

        tvAmount=view.findViewById(R.id.tvAmount);

        btnNext1=view.findViewById(R.id.btnNext1);
        btnNext2=view.findViewById(R.id.btnNext2);
        btnNext3=view.findViewById(R.id.btnNext3);
        btnContinuer=view.findViewById(R.id.btnContinuer);

        spTypeCartesId = view.findViewById(R.id.spTypeCarte);
        spCountry=view.findViewById(R.id.spCountry);
        spCategory=view.findViewById(R.id.spCategorie);
        spForfait=view.findViewById(R.id.spForfait);
        spDevise=view.findViewById(R.id.spDevise);

    }

    private void init(){
        // Starts at the identity panel and tells the host the fragment is loaded, if the host
        // provided that listener.
        etatview=ETATVIEW.OPERATION_LAYER1;
        if(fragmentLoadingProcessListener!=null)
            fragmentLoadingProcessListener.fragmentLoaded();

        listTypeCartes=new ArrayList<>();
        // Position 0 is a placeholder with id 0L, so the spinner opens on it; btnNext1 rejects it
        // until a real type from the connected user's list is chosen.
        listTypeCartes.add(new TypeCarteIdentity(0L,getString(R.string.selectIdTypeCard)));
        listTypeCartes.addAll(AppConfig.getConnectedUSer().getListTypeCarte());

        adapter=new TypeCarteAdapter(getContext(),listTypeCartes);
        spTypeCartesId.setAdapter(adapter);
        spTypeCartesId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the selected entry, placeholder included, for saveClientTask.
                typeCarteIdentity=listTypeCartes.get(position);
                Log.d("TypeCarteIDentity",typeCarteIdentity.getIntitule());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        countryList=new ArrayList<>();
        countryList.addAll(AppUtility.getCountryList(getResources()));
        countryListAdapter=new CountryListAdapter(getContext(),countryList);
        spCountry.setAdapter(countryListAdapter);
        //action
        btnNext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // etat records which check was running when a ValueDataException was thrown; both
                // cases show the exception message in a MessageDialog.
                int etat=0;
                try{
                    AppConfig.hideSoftKeyboard(getActivity());
                    KonnectControlleur controlleur=KonnectControlleur.getInstance(getResources());
                    // Surname and first name are checked, but postnom is copied without a check,
                    // so it may be empty.
                    controlleur.checkStringParams(getString(R.string.nom),etNom.getText().toString());
                    nom=etNom.getText().toString();
                    postnom=etPostnom.getText().toString();
                    controlleur.checkStringParams(getString(R.string.prenom),etPrenom.getText().toString());
                    prenom=etPrenom.getText().toString();

                    /*TypeCartes*/
                    if(((TypeCarteIdentity)spTypeCartesId.getSelectedItem()).getId()== 0L){
                        throw new ValueDataException(getString(R.string.noTypeIdSelected));
                    }
                    etat=1;
                    controlleur.checkStringParams(getString(R.string.numCarte),etNumPiece.getText().toString());
                    numPiece=etNumPiece.getText().toString();
                    etat=0;
                    // Reached only when every check above passes: the step moves to layer 2, then
                    // the panels slide.
                    etatview=ETATVIEW.OPERATION_LAYER2;
                    AppUtility.nextAnimation(getContext(),llOperation1,llOperation2);
                }
                catch (ValueDataException exception){
                    switch(etat)
                    {
                        case 0:
                            MessageDialog.getDialog(getContext()).createDialog((exception.getMessage())).show();
                            break;
                        case 1:
                            MessageDialog.getDialog(getContext()).createDialog((exception.getMessage())).show();
                            break;
                        default:
                            break;
                    }

                }
                catch (Exception ex){

                }
            }
        });
        btnNext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // etat 1, 2 and 3 mark the first phone, second phone and email checks.
                int etat=0;
                try {
                    /*GestionPays*/
                    if(((Country)spCountry.getSelectedItem()).getCode().equals("0")){
                        throw  new ValueDataException(getResources().getString(R.string.countryNotSelected));
                    }
                    country=(Country)spCountry.getSelectedItem();

                    etat=1;
                    // The return value is not used, so only an exception from isCorrectPhoneNumber
                    // can stop this step.
                    AppUtility.isCorrectPhoneNumber(((Country)spCountry.getSelectedItem()).getPrefix(),etNumPhone1.getText().toString(),getResources());
                    numPhone1=etNumPhone1.getText().toString();

                    etat=2;
                    // Reset on every click so a second phone cleared since the last attempt is not
                    // kept; it is set again only when the field is non-empty and passes the same
                    // prefix check.
                    numPhone2=null;
                    if(etNumPhone2.getText()!=null && etNumPhone2.getText().toString().length()>0)
                    {
                        AppUtility.isCorrectPhoneNumber(((Country)spCountry.getSelectedItem()).getPrefix(),etNumPhone2.getText().toString(),getResources());
                        numPhone2=etNumPhone2.getText().toString();
                    }
                    etat=3;
                    // Email is required: an empty or malformed address stops the step with the
                    // emailIncorrect message.
                    if(!AppUtility.checkEmail(etEmail.getText().toString())){
                        throw new ValueDataException(getResources().getString(R.string.emailIncorrect));
                    }
                    email=etEmail.getText().toString();
                    etat=0;
                    etatview=ETATVIEW.OPERATION_LAYER3;
                    AppUtility.nextAnimation(getContext(),llOperation2,llOperation3);
                }catch (ValueDataException ex){
                    switch(etat)
                    {
                        case 0:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        case 1:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        case 2:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        case 3:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        default:
                            break;
                    }
                }catch (Exception ex){

                }
            }
        });
        btnNext3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // etat 1 to 4 mark the number, avenue, commune and city checks in that order.
                int etat=0;
                try{
                    KonnectControlleur controlleur=KonnectControlleur.getInstance(getResources());

                    etat=1;
                    controlleur.checkNumero(etNumero.getText().toString());
                    numParcelle=etNumero.getText().toString();

                    etat=2;
                    controlleur.checkAvenue(etAvenue.getText().toString());
                    avenue=etAvenue.getText().toString();

                    etat=3;
                    controlleur.checkCommune(etCommune.getText().toString());
                    commune=etCommune.getText().toString();

                    etat=4;
                    controlleur.checkVille(etVille.getText().toString());
                    ville=etVille.getText().toString();

                    // Categories are fetched only after all four address fields pass. initialize
                    // gives a fresh list, run fills it through getListCategory, and kill acts on
                    // the success flag that run sets.
                    new BackTaskProcess(new IBackProcess() {
                        boolean success=false;
                        @Override
                        public void initialize() {
                            konnectEntities=new ArrayList<>();
                        }

                        @Override
                        public void run() {
                            success=controlleur.getListCategory(konnectEntities);
                        }

                        @Override
                        public void kill() {
                            // On failure the step stays at layer 3 and the message goes to
                            // tvMessageStatus when it is bound, otherwise to a dialog.
                            if(!success){
                                etatview=ETATVIEW.OPERATION_LAYER3;
                                if(tvMessageStatus!=null)
                                    tvMessageStatus.setText(getString(R.string.canNotLoadCategory));
                                else
                                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.canNotLoadCategory)).show();
                            }
                            else{
                                // A new adapter over the filled list replaces any earlier one, and
                                // only then does the subscription panel slide in.
                                categoriesAdapter=new KonnectListItemAdapter<>(getContext(),konnectEntities);
                                spCategory.setAdapter(categoriesAdapter);
                                etatview=ETATVIEW.SUBSCRIPTION;
                                AppUtility.nextAnimation(getContext(),llOperation3,llSubscription);
                            }
                        }
                    }).execute();
                }catch (Exception ex){
                    // This handler catches every Exception, so a failure before etat is set, such
                    // as from getInstance, still shows its message through case 0.
                    switch(etat)
                    {
                        case 0:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        case 1:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        case 2:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        case 3:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        case 4:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        btnContinuer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // etat 1, 2 and 3 mark the forfait, category and serial number checks.
                int etat =0;
                try{
                    AppConfig.hideSoftKeyboard(getActivity());
                    KonnectControlleur controlleur=KonnectControlleur.getInstance(getResources());
                    etat=1;
                    // Id 0 is treated as no forfait chosen; category 0 below follows the same
                    // convention.
                    if(((KonnectForfait)spForfait.getSelectedItem()).getId().longValue() == 0L){
                        throw new Exception(getString(R.string.noFofaitSelected));
                    }
                    etat=2;
                    if(((KonnectEntity) spCategory.getSelectedItem()).getCategorie().longValue() == 0L){
                        throw new Exception(getString(R.string.canNotLoadCategory));
                    }
                    etat=3;
                    // The modem serial number is required and kept in numSerie for the request and
                    // the success summary.
                    controlleur.checkStringParams(getString(R.string.lblNumSerie),etNumSerieModem.getText().toString());
                    numSerie=etNumSerieModem.getText().toString();

                    // The summary dialog gates submission: its success opens the PIN dialog, and
                    // the PIN dialog's success runs saveClientTask; cancel and failure callbacks
                    // do nothing.
                    KonnectResumeSavingDialog resumeSavingDialog=new KonnectResumeSavingDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onFinish(boolean success, Object message) {

                        }

                        @Override
                        public void onSuccessed(Object message) {
                            CodePinDialog codePinDialog=new CodePinDialog(getContext(), new ThreadCallback() {
                                @Override
                                public void onFinish(boolean success, Object message) {

                                }

                                @Override
                                public void onSuccessed(Object message) {
                                    // Starts the shared field task, which reads the fragment's
                                    // fields at this moment to build the request.
                                    saveClientTask.execute();

                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onFailed(Object message) {

                                }
                            });
                            codePinDialog.setMessage("");
                            codePinDialog.show();

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFailed(Object message) {

                        }
                    });
                    resumeSavingDialog.setNom(nom);
                    resumeSavingDialog.setPostnom(postnom);
                    resumeSavingDialog.setPrenom(prenom);
                    resumeSavingDialog.setNumero_piece(numPiece);
                    resumeSavingDialog.setTelephone(numPhone1);
                    resumeSavingDialog.setAvenue(avenue);
                    resumeSavingDialog.setCommune(commune);
                    resumeSavingDialog.setVille(ville);
                    // country comes from btnNext2 and konnectEntity and konnectForfait from the
                    // spinner listeners, so those steps must have run before the summary can be
                    // filled.
                    resumeSavingDialog.setPays(country.getLabel());

                    resumeSavingDialog.setCategorie(konnectEntity.getCategorieNom());
                    resumeSavingDialog.setForfait(konnectForfait.getNom());
                    // The amount here always has two decimals, unlike the CDF case in the forfait
                    // listener, which drops the fraction.
                    resumeSavingDialog.setMontant(AppUtility.numberFormatToString(konnectForfait.getPrixMontant(),2));
                    resumeSavingDialog.show();

                }catch (Exception ex){
                    switch(etat)
                    {
                        case 0:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        case 1:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        case 2:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        case 3:
                            MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
                try{
                    // Every selection replaces konnectEntity, even the placeholder with category
                    // 0.
                    konnectEntity=(KonnectEntity) spCategory.getItemAtPosition(position);
                    // Forfaits depend on both the category and the currency: without a devise from
                    // updateInterface, or with category 0, no request is made.
                    if(devise!=null && konnectEntity.getCategorie().longValue() != 0L){
                        final KonnectControlleur controlleur=KonnectControlleur.getInstance(getResources());
                        // While the fetch runs the step is LOADING, which onBackPressed does not
                        // handle, so back does nothing until kill resets it.
                        etatview=ETATVIEW.LOADING;
                        new BackTaskProcess(new IBackProcess() {
                            boolean success=false;
                            @Override
                            public void initialize() {
                                // A fresh list each time, so forfaits of a previous category are
                                // not mixed in.
                                konnectForfaits=new ArrayList<>();
                            }

                            @Override
                            public void run() {
                                // The chosen category and the Caisse currency select which
                                // forfaits the controller adds to the list.
                                success=controlleur.getListForfait(konnectForfaits,konnectEntity,devise);
                            }

                            @Override
                            public void kill() {
                                // On failure the step returns to SUBSCRIPTION and the spinner
                                // keeps its previous forfaits.
                                if(!success){
                                    etatview=ETATVIEW.SUBSCRIPTION;
                                    if(tvMessageStatus!=null)
                                        tvMessageStatus.setText(getString(R.string.canNotLoadForfaits));
                                    else
                                        MessageDialog.getDialog(getContext()).createDialog(getString(R.string.canNotLoadForfaits)).show();
                                }
                                else{
                                    forfaitsAdapter= new KonnectListItemAdapter<>(getContext(),konnectForfaits);
                                    spForfait.setAdapter(forfaitsAdapter);
                                    etatview=ETATVIEW.SUBSCRIPTION;
                                }
                            }
                        }).execute();
                    }
                    else{
                        getString(R.string.accountNotSelected);
                        getString(R.string.canNotLoadCategory);
                    }

                }catch (Exception ex){
                    // Any exception raised before the task starts is shown as a dialog with its
                    // message.
                    MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spForfait.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The forfait read here also becomes konnectForfait, whose id and price go into
                // the summary and the request.
                konnectForfait=(KonnectForfait) spForfait.getItemAtPosition(position);
                // The shown currency switches to the forfait's ISO code; devise itself keeps the
                // Caisse currency used for the next forfait load.
                spDevise.setText(konnectForfait.getPrixDeviseIso());

                String value;
                // CDF amounts are shown as whole numbers by truncating with longValue, so 1500.75
                // becomes 1500; other currencies keep two decimals, so 12.5 shows with two places.
                if(konnectForfait.getPrixDeviseIso().equalsIgnoreCase("cdf")){
                    value=AppUtility.numberFormatToString(Long.valueOf(konnectForfait.getPrixMontant().longValue()));
                }
                else{
                    value=AppUtility.numberFormatToString(konnectForfait.getPrixMontant(),2);

                }
                tvAmount.setText(value);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Steps back one panel with the reverse slide. From layer 1 etatview is cleared and the host
     * gets applicationChoice(18); QUESTION and CODE_PIN only change etatview, and states matching
     * no case leave the screen as it is.
     */
    private void onBackPressed(){
        switch (etatview){
            case OPERATION_LAYER1:
                etatview=null;
                fragmentBasicInterractionListener.applicationChoice(18);
                break;
            case OPERATION_LAYER2:
                etatview=ETATVIEW.OPERATION_LAYER1;
                AppUtility.previousAnimation(getContext(),llOperation2,llOperation1);
                break;
            case OPERATION_LAYER3:
                etatview=ETATVIEW.OPERATION_LAYER2;
                AppUtility.previousAnimation(getContext(),llOperation3,llOperation2);
                break;

            case SUBSCRIPTION:
                etatview=ETATVIEW.OPERATION_LAYER3;
                AppUtility.previousAnimation(getContext(),llSubscription,llOperation3);
                break;

            case QUESTION:
                etatview=ETATVIEW.SUBSCRIPTION;
                break;
            case CODE_PIN:
                etatview=ETATVIEW.QUESTION;

                break;
        }
    }

    /**
     * Created once with the fragment and started from the PIN dialog. initialize builds the
     * request from the fields and shows a waiting dialog, run sends it through
     * KonnectControlleur.save, and kill dismisses that dialog and reports the outcome.
     */
    BackTaskProcess saveClientTask=new BackTaskProcess(new IBackProcess() {
        WaitingDialog waitingDialog;
        boolean success=false;
        @Override
        public void initialize() {
            konnectClientRequest= new KonnectClientRequest();
            konnectClientRequest.setKonnectTransactionEntity(KonnectControlleur.getInstance(getResources()).getKonnectTransactionEntity());
            // The forfait id and modem serial are written into konnectEntity itself, the object
            // the category spinner returned, before it is attached to the request.
            konnectEntity.setForfait(konnectForfait.getId());
            konnectEntity.setModemNumSerie(numSerie);
            konnectClientRequest.setKonnectEntity(konnectEntity);
            konnectClientRequest.setNom(nom);
            konnectClientRequest.setPostnom(postnom);
            konnectClientRequest.setPrenom(prenom);
            konnectClientRequest.setPhone0(numPhone1);
            // The second phone is sent only if the user entered one that passed the prefix check.
            if(numPhone2!=null) {
                konnectClientRequest.setPhone1(numPhone2);
            }
            konnectClientRequest.setPieceIdNum(numPiece);
            konnectClientRequest.setPieceIdType(typeCarteIdentity.getId());
            konnectClientRequest.setEmail(email);
            konnectClientRequest.setAdresseVille(ville);
            konnectClientRequest.setAdresseAvenue(avenue);
            konnectClientRequest.setAdresseNum(numParcelle);
            // The country code string is parsed to a Long for the address country; the placeholder
            // "0" was already rejected in btnNext2.
            konnectClientRequest.setAdressePays(Long.valueOf(country.getCode()));
            konnectClientRequest.setAdresseCommune(commune);
            // The waiting dialog is created here and dismissed first thing in kill, whatever the
            // outcome.
            waitingDialog=new WaitingDialog(getContext());
            waitingDialog.show();
        }

        @Override
        public void run() {
            success=KonnectControlleur.getInstance(getResources()).save(konnectClientRequest);
        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            // On success a summary of names, category, forfait and serial is prepared, taking
            // category and forfait from the spinners' current selections.
            if(success){
                SuccessOperationDialog dialog=null;
                dialog=new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onFinish(boolean success, Object message) {

                    }

                    @Override
                    public void onSuccessed(Object message) {
                        fragmentBasicInterractionListener.applicationChoice(18);

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(Object message) {

                    }
                });
                dialog.setTitle(getString(R.string.lbl_konnect_enregistrement_success));
                String str=getString(R.string.nom)+" : "+nom+"\n"+
                        getString(R.string.lblPostnom)+ " : "+postnom+"\n"+
                        getString(R.string.prenom)+" : "+prenom+"\n"+
                        getString(R.string.lblCategorie)+" : "+((KonnectEntity) spCategory.getSelectedItem()).getCategorieNom()+"\n"+
                        getString(R.string.lblForfait)+" : "+((KonnectForfait) spForfait.getSelectedItem()).getNom()+"\n"+
                        getString(R.string.lblNumSerie)+" : "+numSerie;
                dialog.setMessage(str);
                // The success dialog is shown only when the controller holds a transaction
                // response; its commission, followed by FCN, becomes the bonus line.
                if(KonnectControlleur.getInstance(getResources()).getHttpDataResponseOfKonnectTransactionResponse() != null)
                {
                    dialog.setBonus(((KonnectTransactionResponse)KonnectControlleur.getInstance(getResources()).getHttpDataResponseOfKonnectTransactionResponse().getResponse()).getCommissionentity().getCommissionFcn() +" "+"FCN");
                    dialog.show();
                }
                // RESUME matches no case in onBackPressed, so back does nothing after a save; the
                // success dialog's callback calls applicationChoice(18) as back does from layer 1.
                etatview=ETATVIEW.RESUME;

            }else{
                // On failure the user returns to the subscription step and sees the controller's
                // error text stored under the key errorDescrption.
                etatview=ETATVIEW.SUBSCRIPTION;
                MessageDialog.getDialog(getContext()).createDialog(KonnectControlleur.getInstance(getResources()).getError().get("errorDescrption")).show();
            }
        }
    });

    @Override
    public void onRefreshGUI() {

    }

    /**
     * Registers with each listener the host implements, which lets returnButtonIsPressed and
     * updateInterface receive calls; onDetach undoes each registration.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof FragmentBasicInterractionListener){
            fragmentBasicInterractionListener=(FragmentBasicInterractionListener)context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
        if(context instanceof WalletChangeListener){
            walletChangeListener=(WalletChangeListener)context;
            walletChangeListener.addObserver(this);
        }
        if(context instanceof FragmentLoadingProcessListener){
            fragmentLoadingProcessListener=(FragmentLoadingProcessListener)context;
        }
    }

    @Override
    public void onDetach() {
        // Removes the fragment from the observer lists and drops the references, so no callbacks
        // arrive after detach.
        super.onDetach();
        if(fragmentBasicInterractionListener!=null){
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener=null;
        }
        if(walletChangeListener!=null){
            walletChangeListener.removeObserver(this);
            walletChangeListener=null;
        }
        fragmentLoadingProcessListener=null;

    }

    /**
     * Called by the host when its return button is pressed; back navigation goes through
     * onBackPressed, which uses etatview.
     */
    @Override
    public void returnButtonIsPressed() {
        onBackPressed();
    }
}
