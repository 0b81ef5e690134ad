/*
 * Lets the user buy a data bundle for a phone number by picking a country, typing a number or
 * choosing a contact, and pressing btnNext. btnNext validates the number and starts LoadBundle,
 * which asks DataController for bundle categories in the background. When they arrive, LoadBundle
 * lists them in a RecyclerView and slides from the operation panel to the bundle panel. Choosing a
 * package calls onItemClickListener, which asks for a PIN. Only a correct PIN starts
 * ValidateSubscription, which submits the purchase, refreshes the wallet and shows a success
 * dialog. The fields phone, dataPackageEntity and categories are shared between click handlers and
 * the async tasks. etatView records which panel is showing and drives the back button.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.adapter.DataAdapter;
import rdc.cfc.mwallet.adapter.DataCategorieAdapter;
import rdc.cfc.mwallet.adapter.DataPackageAdapter;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.DataPackageEntity;
import rdc.cfc.mwallet.entities.ProduitDataEntity;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.IMenuListSelector;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.controllers.DataController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class FlashMegaFragment extends Fragment implements BackPressedObserver, WalletChangeObserver, IMenuListSelector.IDataListSelector{
    /**
     * Root view inflated in onCreateView; uiBind looks up every widget from it, so it must be set
     * before uiBind runs.
     */
    View view;
    /**
     * Becomes true in onResume only when the host implements FragmentLoadingProcessListener;
     * updateInterface reloads bundles only once this is set.
     */
    boolean isFragmentLoaded=false;
    /****************************************************
     * LES COMPOSANTS GRAPHIQUES                       *
     ****************************************************/
    private ImageView  btnPageRetour;
    private Spinner spPays;
    private EditText etPhone;
    private ImageView ivContacts;
    private ConstraintLayout llPhone,llOperation;
    private LinearLayout llSummary,llBundle;
    private ButtonH btnNext;
    private TextView tvDevise,tvCommissionRecu,tvNom,tvPhone,tvSummarySender,tvSummaryBouquet;
    private RecyclerView recyclerViewCategory;

    /****************************************************
     * LES VARIABLES                                    *
     ****************************************************/
    private List<Country> countryList=null;
    private CountryListAdapter countryListAdapter=null;
    /**
     * Current panel: OPERATION after init, BUNDLE as soon as a bundle load starts, SUMMARY while a
     * subscription is being validated; returnButtonIsPressed switches on it.
     */
    private EtatView etatView;
    /**
     * Taken from the "flashNet" argument in init and passed unchanged to DataController.getBundle.
     */
    private boolean isFlashNet=false;
    /**
     * Number of a contact picked from the contacts screen; when non-null, btnNext uses it instead
     * of the text typed in etPhone.
     */
    String contact;

    /**
     * Filled by LoadBundle on its background thread and read in onPostExecute to build the package
     * adapter.
     */
    List<ProduitDataEntity> categories=null;
    List<DataPackageEntity> bundles=null;
    DataAdapter bundleAdapter=null;
    DataCategorieAdapter categorieAdapter=null;
    /**
     * Set by btnNext only after the number passes validation; both async tasks and both dialog
     * messages read it. A non-null value lets updateInterface rerun the last lookup.
     */
    String phone=null;
    /**
     * Package chosen in onItemClickListener; ValidateSubscription copies its id, bundle id and
     * amount and passes the whole entity to validate.
     */
    DataPackageEntity dataPackageEntity;



    /****************************************************
     * LES LISTENERS                                    *
     ****************************************************/
    private FragmentBasicInterractionListener mListener=null;
    /**
     * Set in onAttach when the host implements the interface; this fragment registers as its
     * observer, and refresh is called after a successful subscription.
     */
    private WalletChangeListener walletChangeListener=null;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener=null;



    /****************************************************
     * LE CODE                                        *
     ****************************************************/
    public FlashMegaFragment() {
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
        view=inflater.inflate(R.layout.fragment_flash_mega, container, false);
        // Order matters: uiBind fills the widget fields that init and eventsBind then attach
        // adapters and listeners to.
        uiBind();
        init();
        eventsBind();

        return view;
    }
    /**
     * Permet de faire la liaison entre ui (code java) et l'interface graphique (Xml)
     */
    private void uiBind(){
        llOperation=view.findViewById(R.id.clOperation);
        llBundle=view.findViewById(R.id.llBundles);
        llSummary=view.findViewById(R.id.llSummary);

        etPhone=view.findViewById(R.id.etNumeroTelephone);
        btnNext=view.findViewById(R.id.btnNext);
        tvCommissionRecu=view.findViewById(R.id.tvCommissionRecu);
        tvDevise=view.findViewById(R.id.tvDevise);
        tvNom=view.findViewById(R.id.tvNom);
        tvPhone=view.findViewById(R.id.tvPhoneNumber);
        tvSummarySender=view.findViewById(R.id.tvSummarySender);
        tvSummaryBouquet=view.findViewById(R.id.tvSummaryBouquet);
        spPays=view.findViewById(R.id.spPays);
        ivContacts=view.findViewById(R.id.ivContacts);
        recyclerViewCategory=view.findViewById(R.id.rcViewCategory);
        llPhone=view.findViewById(R.id.ltvPhone);
    }
    /**
     * Host back-button callback. From OPERATION it clears etatView and passes 18 to
     * applicationChoice, leaving the screen. From BUNDLE it returns to OPERATION and animates from
     * the bundle panel back to the operation panel. Any other state does nothing.
     */
    public void returnButtonIsPressed() {
        switch (etatView){
            case OPERATION:
                etatView=null;
                if (mListener != null) {
                    mListener.applicationChoice(18);
                }
                break;
            case BUNDLE:
                etatView=EtatView.OPERATION;
                AppUtility.previousAnimation(getContext(),llBundle,llOperation);
                break;
            default:
                break;
        }
    }
    /**
     * Wallet-change callback. A non-null argument is cast to Caisse and its currency is shown in
     * tvDevise. Any exception, for instance from an argument that is not a Caisse, is swallowed.
     */
    public void updateInterface(Object o){
        try {
            if (o!=null)
                if (tvDevise!=null)
                    tvDevise.setText(((Caisse)o).getCurrency());

            // LoadBundle reads its currency from tvDevise, so clicking btnNext here fetches the
            // bundle list again for the currency just shown, but only after the fragment has
            // loaded and a number has already been looked up.
            if (isFragmentLoaded)
                if (phone!=null)
                    btnNext.performClick();
        }catch (Exception e){

        }
    }

    public void onRefreshGUI() {
    }
    /**
     * Reached through DataPackageAdapter, which receives this fragment as its selector; the
     * selected package is the first argument. The PIN dialog message is built from the phone, the
     * package display name, and the amount followed by the currency code. An empty argument array
     * or a failed cast is caught and shown as a message.
     */
    public void onItemClickListener(Object... object) {
        try {
            dataPackageEntity=(DataPackageEntity) object[0];
            CodePinDialog codePinDialog =new CodePinDialog(getContext(), new ThreadCallback() {
                // A correct PIN is the only path that starts the subscription request.
                public void onSuccessed(Object obj) {
                    ValidateSubscription validateSubscription=new ValidateSubscription();
                    validateSubscription.execute();
                }

                @Override
                public void onFailed(Object obj) {
                    // The dialog can resolve after the fragment is detached, so a null context
                    // skips the message.
                    if (getContext()!=null)
                        MessageDialog.getDialog(getContext()).createDialog(getResources().getString(R.string.incorrectPIN)).show();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish(boolean responseState, Object object) {

                }
            });codePinDialog.setMessage(String.format(getString(R.string.questionFlashMega),phone,dataPackageEntity.getDisplayname(),dataPackageEntity.getMontant()+" "+dataPackageEntity.getDeviseiso()));
            codePinDialog.show();
        }catch (Exception e){
            MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
        }
    }

    /**
     * Sets the starting panel state, reads the flashNet argument, fills the country spinner, and
     * wires the two ways of opening the contacts picker. Failures reading arguments or countries
     * are swallowed, leaving isFlashNet false or the spinner empty.
     */
    private void init(){
        etatView=EtatView.OPERATION;
        try {
            Bundle bundle = this.getArguments();

            if (bundle!=null)
                isFlashNet = bundle.getBoolean("flashNet");
        }catch (Exception e){
        }
        try {
            /*****************BEGIN GESTION PAYS*********************/
            countryList= AppUtility.getCountryList(getResources());
            countryListAdapter= new CountryListAdapter(getContext(),countryList);
            spPays.setAdapter(countryListAdapter);
            /********************END GESTION PAYS*********************/
        }catch (Exception e){
        }
        ivContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null)
                    AppUtility.callContactsActivity(getActivity());
            }
        });

        // On ACTION_UP, a touch whose X lies at or beyond the field's right edge minus the width
        // of its right-hand drawable (index 2 of getCompoundDrawables) opens contacts and consumes
        // the event. For example, with right = 1000 and a 60-pixel drawable, any X from 940 upward
        // opens contacts. All other touches return false so normal editing continues.
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // touch on the right-hand drawable opens the contacts
                    if (event.getRawX() >= (etPhone.getRight() - etPhone.getCompoundDrawables()[2]
                            .getBounds().width())) {
                        AppUtility.callContactsActivity(getActivity());
                        return true;
                    }
                }
                return false;
            }
        });

    }
    /**
     * btnNext rejects the country entry whose code is "0" as not selected. It then checks the
     * number against the country prefix through AppUtility.isCorrectPhoneNumber. Any exception
     * thrown along the way is shown as a message, and phone is assigned only when the check
     * returns normally.
     */
    private void eventsBind(){
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Country country=(Country) spPays.getSelectedItem();
                    if (country.getCode().equals("0")){
                        throw new Exception(getString(R.string.countryNotSelected));
                    }

                    // A picked contact takes precedence over whatever is typed in etPhone.
                    if (contact!=null){
                        AppUtility.isCorrectPhoneNumber(country.getPrefix(),contact,getResources());
                        phone=contact;
                    }
                    else{
                        AppUtility.isCorrectPhoneNumber(country.getPrefix(),etPhone.getText().toString(),getResources());
                        phone=etPhone.getText().toString();
                    }
                    LoadBundle loadBundle=new LoadBundle();
                    // The argument is not read; doInBackground uses the phone field set just
                    // above.
                    loadBundle.execute(phone);
                }catch (Exception e){
                    if (getContext()!=null)
                        MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                }
            }
        });
        // Tapping the contact summary drops the picked contact and returns to manual entry.
        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setContact(null);
            }
        });
    }



    /**
     * A contact counts as picked only with a non-null, positive id. In that case it is shown in
     * llPhone, etPhone is hidden, and its number is stored in contact. Any other input, including
     * null, shows etPhone again, empties it, clears contact, and opens the keyboard when a context
     * exists.
     */
    private void setContact(ContactFlash contactFlash){
        if (contactFlash!=null && contactFlash.getId()!=null && contactFlash.getId()>0) {
            llPhone.setVisibility(View.VISIBLE);
            etPhone.setVisibility(View.GONE);
            etPhone.setText(contactFlash.getPhone());
            tvNom.setText(contactFlash.getNom());
            tvPhone.setText(contactFlash.getPhone());
            Log.d("ContactSelected", contactFlash.getPhone());
            contact=contactFlash.getPhone();
        }
        else{
            llPhone.setVisibility(View.GONE);
            etPhone.setVisibility(View.VISIBLE);
            etPhone.setText("");
            tvNom.setText("");

            etPhone.getText().clear();
            etPhone.setFocusable(true);
            contact=null;

            if (getContext() != null)
                AppConfig.showSoftKeyboard(getContext(), etPhone);
        }
    }
    /**
     * Permet de configurer les listeners liés à ce fragment
     * @param context
     */
    public  void onAttach(Context context) {
        super.onAttach(context);
        // Each listener is kept only if the host activity implements that interface. The
        // back-button and wallet listeners also register this fragment as an observer, and
        // onDetach removes those registrations.
        if (context instanceof FragmentBasicInterractionListener) {
            mListener = (FragmentBasicInterractionListener) context;
            mListener.addReturnButtonObserver(this);
        }

        if (context instanceof FragmentLoadingProcessListener){
            fragmentLoadingProcessListener=(FragmentLoadingProcessListener) context;
        }

        if (context instanceof WalletChangeListener){
            walletChangeListener=(WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }
    }
    /**
     * Unregisters from the host, so back presses no longer reach this fragment once it is
     * detached.
     */
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener.removeReturnButtonObserver(this);
            mListener = null;
        }
        if (walletChangeListener != null)
            walletChangeListener.removeObserver(this);
    }
    /**
     * Tells the host loading finished and enables the automatic reload in updateInterface; without
     * the host interface, isFragmentLoaded stays false.
     */
    public void onResume() {
        super.onResume();
        if (fragmentLoadingProcessListener!=null) {
            fragmentLoadingProcessListener.fragmentLoaded();
            isFragmentLoaded=true;
        }

    }
    /**
     * Handles the result of the contacts screen started by AppUtility.callContactsActivity. The
     * ContactFlash is read from the "contact" extra. A null intent resets to manual entry, and a
     * missing extras bundle or wrong type is swallowed without changing the form.
     */
    public void onActivityResult(int Request_Code,int Result_Code,Intent intent) {
        if (Request_Code== AppConst.CONTACT_ACTIVITY){
            try {
                ContactFlash contactFlash=(intent!=null)?(ContactFlash)intent.getExtras().get("contact"):null;
                setContact(contactFlash);
            }catch (Exception e){

            }
        }
    }
    /**
     * Infers the country from the typed number. After a leading "+", the first four characters are
     * matched against country prefixes; for example "+1234567" gives "+123". If position 1 ends up
     * selected, the number is rewritten as "0" plus the remainder, here "04567". A number starting
     * with "09" or "08" selects position 1 and "05" selects position 2. Short-string exceptions
     * are swallowed, and if position 0 is still selected a toast says the country is unsupported.
     */
    private void updateCountry(){
        try {
            String prefixe="";
            if (etPhone.getText().toString().startsWith("+"))
                prefixe=etPhone.getText().toString().substring(0,4);

            if (etPhone.getText().toString().startsWith("+")) {
                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).getPrefix().equals(prefixe)) {
                        spPays.setSelection(i, true);
                        break;
                    }
                }

                if (spPays.getSelectedItemPosition()==1){
                    String newph="0"+etPhone.getText().toString().substring(4,etPhone.getText().length());
                    etPhone.setText(newph);
                }
            }else if (etPhone.getText().toString().startsWith("0")){
                String begin=etPhone.getText().toString().substring(0,2);
                switch (begin){
                    case "09":
                        spPays.setSelection(1);
                        break;
                    case "08":
                        spPays.setSelection(1);
                        break;
                    case "05":
                        spPays.setSelection(2);
                        break;
                }
            }
        }catch (Exception m){

        }
        if (spPays.getSelectedItemPosition()==0)
            Toast.makeText(getContext(),getResources().getString(R.string.countryNotSupported),Toast.LENGTH_LONG).show();
    }
    /**
     * Panel states stored in etatView.
     */
    private enum EtatView{
        OPERATION,BUNDLE,CODE_PIN,QUESTION,SUMMARY
    }


    /**
     * Fetches bundle categories for phone and shows them. The three phases run in order: UI-thread
     * setup, a network call in the background, and display back on the UI thread.
     */
    private class LoadBundle extends AsyncTask<String,Void,Boolean> {
        DataController controller=DataController.getInstance(getResources());
        String devise=null;
        WaitingDialog waitingDialog=null;


        @Override
        protected void onPreExecute() {
            // The currency is captured on the UI thread because doInBackground must not touch
            // views.
            devise=tvDevise.getText().toString();
            // State moves to BUNDLE before the request, so the failure branch in onPostExecute
            // must put it back to OPERATION.
            etatView=EtatView.BUNDLE;

            if (getContext()!=null)
                waitingDialog=new WaitingDialog(getContext());
        }


        @Override
        protected Boolean doInBackground(String... strings) {

            // On success the controller's response is cast to a list of ProduitDataEntity;
            // categories is left unchanged on failure.
            boolean succes=controller.getBundle(phone,isFlashNet,devise);

            if (succes)
                categories=(List<ProduitDataEntity>) controller.getHttpDataResponse().getResponse();
            return succes;
        }

        @Override
        protected void onPostExecute(Boolean succes) {
            waitingDialog.dismiss();

            // An error whose description is exactly "OK" is treated as no error and not shown.
            if (controller.getError()!=null)
                if (!controller.getError().getErrorDescription().equals("OK")){
                    if (getContext()!=null)
                        MessageDialog.getDialog(getContext()).createDialog(controller.getError().getErrorDescription()).show();
                }

            if (succes) {
                // The fragment is passed as the selector so package clicks arrive in
                // onItemClickListener.
                DataPackageAdapter packageAdapter = new DataPackageAdapter(getContext(), categories,FlashMegaFragment.this);
                recyclerViewCategory.setAdapter(packageAdapter);
                recyclerViewCategory.setLayoutManager(new LinearLayoutManager(getContext()));
                AppUtility.nextAnimation(getContext(),llOperation,llBundle);
            }else{
                etatView=EtatView.OPERATION;
                if (getContext() != null)
                    MessageDialog.getDialog(getContext()).createDialog(controller.getError().getErrorDescription()).show();
            }
        }
    }
    
    /**
     * Submits the chosen package. onPreExecute snapshots the currency and the package's id, bundle
     * id and amount; doInBackground calls DataController.validate with them plus phone. On success
     * the wallet is refreshed and a success dialog is shown; on failure the state returns to
     * BUNDLE and the controller's error is displayed.
     */
    private class ValidateSubscription extends AsyncTask<Void,Void,Boolean>{
        DataController controller=DataController.getInstance(getResources());
        WaitingDialog waitingDialog=null;
        String deviseiso;
        String bundleid;
        Long idDataPackage;
        Double montant;

        protected void onPreExecute(){
            try {
                etatView=EtatView.SUMMARY;

                if (getContext()!=null)
                    waitingDialog=new WaitingDialog(getContext());
                deviseiso=tvDevise.getText().toString();
                // Without a selected package the id, bundle id and amount stay null and are passed
                // to validate as null.
                if (dataPackageEntity!=null) {
                    idDataPackage=dataPackageEntity.getId();
                    bundleid=dataPackageEntity.getBundleid();
                    montant=dataPackageEntity.getMontant();
                }
            }catch (Exception e){

            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return controller.validate(deviseiso,bundleid,idDataPackage,phone,montant,dataPackageEntity);
        }

        @Override
        protected void onPostExecute(Boolean succes) {
            waitingDialog.dismiss();
            // Exceptions while showing the success dialog are swallowed, so the purchase result is
            // not reported again.
            if (succes){
                try {
                    if (walletChangeListener!=null)
                        walletChangeListener.refresh();

                    SuccessOperationDialog successOperationDialog=new SuccessOperationDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object object) {
                            // Confirming the success dialog passes 18 to applicationChoice, the
                            // same call the back button makes from OPERATION.
                            mListener.applicationChoice(18);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFailed(Object object) {

                        }

                        @Override
                        public void onFinish(boolean responseState, Object object) {

                        }
                    });successOperationDialog.setMessage(String.format(getString(R.string.questionFlashMega),phone,dataPackageEntity.getDisplayname(),dataPackageEntity.getMontant()+" "+dataPackageEntity.getDeviseiso()));
                    successOperationDialog.show();
                }catch (Exception e){

                }
            }else {
                // Back to BUNDLE so the package list stays current and the back button still
                // returns to the operation panel.
                etatView=EtatView.BUNDLE;
                if (getContext()!=null)
                    MessageDialog.getDialog(getContext()).createDialog(controller.getError().getErrorDescription()).show();
            }
        }
    }
}
