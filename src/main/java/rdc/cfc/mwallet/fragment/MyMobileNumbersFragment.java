/*
 * Shows the user's mobile money accounts read through a cursor loader from a content provider. A
 * right swipe removes a row and offers undo, and the add form sends a new number to the server,
 * then saves it locally and navigates. init reads the "param" argument. Any value other than
 * add-contact starts the loader, whose onLoadFinished builds the list and swipe handling, while
 * null or add-contact shows the add form. Deletion runs through initDeletion and ContactViewModel
 * LiveData. Saving runs through executeTransaction on a background executor, then the observers
 * from observers() and saveMobileMoneyAccountLocally.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.ContactBankListAdapter;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.ContactsProductDao;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.ContactProduct;
import rdc.cfc.mwallet.entities.ContactSyncResponse;
import rdc.cfc.mwallet.entities.DeleteAccountEntityRequest;
import rdc.cfc.mwallet.entities.MyMobileMoneyAccount;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.fragmodel.ContactViewModel;
import rdc.cfc.mwallet.fragmodel.NewContactViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IContactProduct;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

/**
 * Acts as loader callback for the account cursor, as the adapter's selection listener and as a
 * back-button observer of the host. The view fields filled by onBindView must be set before init,
 * onBindEvent and onLoadFinished run, since those use them without null checks.
 */
public class MyMobileNumbersFragment extends BasicFragment implements LoaderManager.LoaderCallbacks<Cursor>, IContactProduct,BackPressedObserver {

    private View view;
    private RecyclerView recyclerView;
    IProfileListener iProfileListener;

    private ProgressBar progressBar;
    private TextView tvLblNotFound;
    /**
     * appFor holds the "param" argument and drives which screen and navigation apply; contextPath
     * holds "pageTag" and is read only when appFor is the add-contact value.
     */
    private String  appFor=null,contextPath;
    private ConstraintLayout clAddNumLayout,clLayoutList;
    private Spinner spAccountTypeSelector;
    private EditText etNumberPhone;
    private ButtonH btnValider;
    private CheckBox chkIsMerchant;
    /**
     * The account built by the add form, kept so saveMobileMoneyAccountLocally can store it once
     * the server confirms the save.
     */
    private MyMobileMoneyAccount myMobileMoneyAccount;
    private SaveAccountEntityRequest saveAccountEntityRequests;
    private WaitingDialog waitingDialog;
FragmentBasicInterractionListener fragmentBasicInterractionListener;
private ContactViewModel contactViewModel;
/**
 * Runs save requests off the main thread, with up to three at once; it is shut down in onDestroy.
 */
private ExecutorService executorService= Executors.newFixedThreadPool(3);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_my_mobile_numbers, container, false);
        super.onCreateFragment();
        // Both view models are scoped to this fragment, and observers() registers the save-result
        // observers right away so they are in place before any save can run.
        newContactViewModel= new ViewModelProvider(this).get(NewContactViewModel.class);
        contactViewModel= new ViewModelProvider(this).get(ContactViewModel.class);
        observers();
        return view;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Queries the whole account table with no projection or selection, sorted by the
        // mobileType column, so the list is grouped by operator type.
        return new CursorLoader(getContext(), ProductContactProvider.CONTENT_FLASH_MOBILE_MONEY_URI,null,null,null,"mobileType");
    }

    /**
     * Backing list shared with the adapter; swipe, undo and failed deletions all edit it in place
     * and notify the adapter by index.
     */
    List<MyMobileMoneyAccount> myMobileMoneyAccounts;
    ContactBankListAdapter adapter;
    /**
     * Position and account of the row whose deletion is in progress, read by the Snackbar callback
     * and the deletion observers to reinsert it.
     */
    private int adapterPosition;
    /**
     * Set by the Snackbar undo action and checked when the Snackbar is dismissed.
     */
    private boolean canceledDeletion;
    /**
     * True only between sending a delete request and handling its first reply, so older LiveData
     * values are ignored.
     */
    private boolean deletionPending;
    private NewContactViewModel newContactViewModel;
    MyMobileMoneyAccount account;

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        progressBar.setVisibility(View.GONE);
        // A null or empty cursor falls to the else branch: in cash-out or cash-in mode the add
        // form replaces the list, otherwise the empty label is shown.
        if(cursor!=null && cursor.getCount()>0){
            myMobileMoneyAccounts=new ArrayList<>();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                MyMobileMoneyAccount account= new MyMobileMoneyAccount();
                account.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
                account.setMobileType(cursor.getString(cursor.getColumnIndex("mobileType")));
                // Only an accountType of 1 marks a merchant account; any other value reads as
                // false.
                account.setMerchant(cursor.getInt(cursor.getColumnIndex("accountType"))==1);

                myMobileMoneyAccounts.add(account);
                cursor.moveToNext();
            }

            // Each load builds a new list, adapter and swipe helper rather than updating the
            // existing ones.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter=new ContactBankListAdapter(getContext(),myMobileMoneyAccounts,this);
            recyclerView.setAdapter(adapter);

            //Suppression d'un item
            canceledDeletion=false;
            // Drag flags are 0 and swipe is RIGHT only, so rows can be swiped away but not
            // reordered.
            ItemTouchHelper itemTouchHelper= new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT){

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    return false;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

                    // The swiped account and its position are kept in fields because the Snackbar
                    // callback reads them later to restore or delete. A new swipe overwrites them,
                    // so each Snackbar puts its own values back when it is dismissed.
                    account=myMobileMoneyAccounts.get(viewHolder.getBindingAdapterPosition());
                    adapterPosition=viewHolder.getBindingAdapterPosition();
                    final MyMobileMoneyAccount swipedAccount=account;
                    final int swipedPosition=adapterPosition;
                    // The row is removed at once so it disappears during the undo window; the
                    // server request is only sent when the Snackbar is dismissed without undo.
                    myMobileMoneyAccounts.remove(viewHolder.getBindingAdapterPosition());
                    adapter.notifyItemRemoved(viewHolder.getBindingAdapterPosition());
                    //Snackbar
                    Snackbar.make(recyclerView, "Suppression:"+account.getPhone(), Snackbar.LENGTH_LONG)
                            .setAction("Annuller", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only records the choice; reinsertion happens in onDismissed,
                                    // which runs after the action is clicked.
                                    canceledDeletion=true;
                                }
                            })
                            .setActionTextColor(getResources().getColor(R.color.backgroundYellowprofile))
                            .addCallback(new Snackbar.Callback() {
                                @Override
                                public void onDismissed(Snackbar snackbar, int event) {
                                    account=swipedAccount;
                                    adapterPosition=swipedPosition;
                                    // Undo puts the account back at its old index, e.g. a row
                                    // swiped from index 2 of 4 is reinserted at 2 and the list
                                    // again has 4 rows.
                                    if(canceledDeletion){
                                        myMobileMoneyAccounts.add(adapterPosition, account);

                                        adapter.notifyItemInserted(adapterPosition);

                                        canceledDeletion=false;
                                    }else {


                                       // The request carries the connected user's fpid, the phone
                                       // number as key and the fixed type "MOBILE MONEY".
                                       DeleteAccountEntityRequest deleteAccountEntityRequest=new DeleteAccountEntityRequest(AppConfig.getConnectedUSer().getFpid(),
                                                account.getPhone(),"MOBILE MONEY");

                                     try{

                                        // If starting the deletion throws, the row is reinserted
                                        // and a generic error dialog is shown, with a nested catch
                                        // in case the fragment is no longer attached.
                                        initDeletion(deleteAccountEntityRequest);
                                    }catch (Exception e){
                                        try {
                                            canceledDeletion=false;
                                            myMobileMoneyAccounts.add(adapterPosition, account);

                                            adapter.notifyItemInserted(adapterPosition);

                                            MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.unknowError)).show();
                                        }catch (Exception ex){
                                            ex.printStackTrace();
                                        }
                                     }
                                    }
                                }

                                @Override
                                public void onShown(Snackbar snackbar) {

                                }
                            })
                            .show();

                }
            });

            itemTouchHelper.attachToRecyclerView(recyclerView);
        }else {
            if(appFor!=null && (appFor.equals(AppConst.KEY_PARAM_CASHOUT)|| appFor.equals(AppConst.KEY_PARAM_CASHIN))){
                clLayoutList.setVisibility(View.GONE);
                clAddNumLayout.setVisibility(View.VISIBLE);
            }else
                tvLblNotFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call removes the previous observers so only one pair reacts. deletionPending is false
     * while observing, so the last value LiveData redelivers to a new observer is ignored. It is
     * set true just before deleteContact, so only the reply to this request counts.
     */
    private void initDeletion(DeleteAccountEntityRequest deleteAccountEntityRequest){
        deletionPending=false;
        contactViewModel.getErrorResponseMutableLiveData().removeObservers(getViewLifecycleOwner());
        contactViewModel.getDeleteLiveData().removeObservers(getViewLifecycleOwner());
        contactViewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(),errorResponse -> {
            // An error code of "200" means success and is ignored here; any other code reinserts
            // the row at adapterPosition and shows the server's description.
            if(deletionPending && !errorResponse.getErrorCode().equals("200")){
                deletionPending=false;

                try{
                    myMobileMoneyAccounts.add(adapterPosition, account);

                    adapter.notifyItemInserted(adapterPosition);
                    canceledDeletion=false;
                }catch (Exception ex){
                    ex.printStackTrace();
                }

               MessageDialog.getDialog(requireContext()).createDialog(errorResponse.getErrorDescription()).show();

            }
        });

        // The first reply clears deletionPending; false reinserts the row and shows a generic
        // error, true removes the account from the local database.
        contactViewModel.getDeleteLiveData().observe(getViewLifecycleOwner(),delete ->{
            if(!deletionPending)
                return;
            deletionPending=false;
            if(!delete){
                try{
                    myMobileMoneyAccounts.add(adapterPosition, account);

                    adapter.notifyItemInserted(adapterPosition);
                    canceledDeletion=false;
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.unknowError)).show();
            }else
                deleteLocally();
            Log.e("::::::","Contact deleted: "+delete);

        });
        deletionPending=true;
        contactViewModel.deleteContact(deleteAccountEntityRequest);
    }

    /**
     * Deletes the local row matching the account's phone number; any exception is ignored, so the
     * list keeps its current state either way.
     */
    private void deleteLocally(){
        try{
            ContactsProductDao.getInstance(requireContext()).deleteMobileMoneyContactFromDB(account.getPhone());
            Log.d(":::::","Contact deleted from  DB");
        }catch (Exception ignored){}
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    /**
     * Looks up every widget in the view inflated by onCreateView, so it must run after that
     * inflation.
     */
    @Override
    public void onBindView() {
        recyclerView=(RecyclerView)view.findViewById(R.id.recycleView);
        progressBar=(ProgressBar)view.findViewById(R.id.progressBar);
        tvLblNotFound=(TextView)view.findViewById(R.id.tvLblNoneContact);

        clAddNumLayout=(ConstraintLayout)view.findViewById(R.id.clAddNumLayout);
        clLayoutList=(ConstraintLayout)view.findViewById(R.id.clLayoutList);
        spAccountTypeSelector=(Spinner)view.findViewById(R.id.spSelectAccount);
        etNumberPhone=(EditText) view.findViewById(R.id.etPhoneNumber);
        btnValider=(ButtonH)view.findViewById(R.id.btnValider);
        chkIsMerchant=(CheckBox)view.findViewById(R.id.checkMarchant);
    }

    @Override
    public void init() {
        // Without arguments appFor stays null, which init later treats like add-contact mode and
        // shows the add form.
        Bundle bundle=getArguments();
        if(bundle!=null){
            appFor=bundle.getString("param");

            if(appFor!=null) {

                if(appFor.equals(AppConst.KEY_PARAM_ADD_CONTACT))
                    contextPath=bundle.getString("pageTag");
            }
        }

        //Initialisation du spinner
        SpinnerAdapter spinnerAdapter= new SpinnerAdapter(getActivity(), R.layout.spinner_layout,R.id.txt,
                AppConfig.getAccountsMobileMoney(getContext()));

        spAccountTypeSelector.setAdapter(spinnerAdapter);

        if(appFor!=null && !appFor.equals(AppConst.KEY_PARAM_ADD_CONTACT))
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoaderManager.getInstance(MyMobileNumbersFragment.this).initLoader(AppConst.CONTACT_MOBILE_MONEY_LIST_FRAGMENT_LOAD_MANAGER, null, MyMobileNumbersFragment.this);
                }
            }, 100);
       else {
            // Add-contact mode, or no param at all, hides the list and shows only the form.
            clLayoutList.setVisibility(View.GONE);
            clAddNumLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindEvent() {
        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // An item whose id is "0" means no operator was picked, and the
                    // ValueDataException routes its message to the first catch.
                    if(((ItemData) spAccountTypeSelector.getSelectedItem()).getIdItem().equals("0"))
                        throw new ValueDataException(getString(R.string.accountNotSelected));

                    String accountMobileType=((ItemData) spAccountTypeSelector.getSelectedItem()).getText();

                   // The number is checked against the rules for the selected operator type before
                   // any request is built.
                   if( AppUtility.isCorrectPhoneMobileMoney(accountMobileType,etNumberPhone.getText().toString(),getResources())){
                       String phone=etNumberPhone.getText().toString();

                       //Construction de l'objet de compte mobile money
                       myMobileMoneyAccount=new MyMobileMoneyAccount();

                       myMobileMoneyAccount.setMerchant(chkIsMerchant.isChecked());
                       myMobileMoneyAccount.setMobileType(accountMobileType);
                       myMobileMoneyAccount.setPhone(phone);
                       // The account's display name is set to the phone number itself.
                       myMobileMoneyAccount.setNom(phone);
                       //Execution de la transaction

                        saveAccountEntityRequests=new SaveAccountEntityRequest(myMobileMoneyAccount.getPhone(),
                               myMobileMoneyAccount.getNom(),myMobileMoneyAccount.getMobileType(),myMobileMoneyAccount.getId(),
                               "MOBILE MONEY",myMobileMoneyAccount.getMerchant());
                        // The owner of the saved account is the connected user's fpid.
                        saveAccountEntityRequests.setOwner(AppConfig.getConnectedUSer().getFpid());
                        executeTransaction(saveAccountEntityRequests);
                   }else
                       MessageDialog.getDialog(getContext()).createDialog(getString(R.string.phoneIncorrect)).show();


                }catch (ValueDataException e){
                    // Validation messages and other failures are shown only while attached.
                    if(getContext()!=null)
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                }catch (Exception e){
                    // Any other exception, including those declared by executeTransaction, shows
                    // the generic error when attached.
                    if(getContext()!=null)
                        MessageDialog.getDialog(getContext()).createDialog(getString(R.string.unknowError)).show();
                }
            }
        });
    }

    /**
     * Only MyMobileMoneyAccount selections are handled; the choice is stored in a static
     * UserManager field, then cash-out requests choice 83 and cash-in choice 85, while other modes
     * only store it.
     */
    @Override
    public void onContactSelected(ContactProduct contactProduct) {
       if(contactProduct instanceof MyMobileMoneyAccount){
           UserManager._myMobileMoneyAccount=(MyMobileMoneyAccount)contactProduct;

           if(appFor!=null && appFor.equals(AppConst.KEY_PARAM_CASHOUT))
               fragmentBasicInterractionListener.applicationChoice(83);
           else if(appFor!=null && appFor.equals(AppConst.KEY_PARAM_CASHIN))
                   fragmentBasicInterractionListener.applicationChoice(85);
       }
    }

    /**
     * Submits the save to the executor and handles its result on the main thread. A failed request
     * shows a generic message. A non-"200" code is pushed to the
     * error LiveData and anything else to the sync response LiveData, so the observers in
     * observers() handle both outcomes.
     */
    private void executeTransaction(SaveAccountEntityRequest saveAccountEntityRequest) throws ExecutionException, InterruptedException {

       waitingDialog= new WaitingDialog(requireContext());

        // When the device is offline no request is sent; the button is re-enabled, loading is set
        // false and a not-connected message is shown.
        if(AppConfig.isDeviceConnected((AppCompatActivity) getActivity())){

            this.executorService.execute(()->{
                // result stays null if saveByHttpRequest throws, and the main-thread step then
                // treats it as a failure.
                HttpDataResponse result=null;
                try{
                    result=newContactViewModel.saveByHttpRequest(saveAccountEntityRequest);
                }catch (Exception e){
                    e.printStackTrace();
                }
                final HttpDataResponse dataResponse=result;
                // LiveData setValue and view updates must run on the main thread, so the result is
                // posted to the main looper.
                new Handler(Looper.getMainLooper()).post(()->{
                    // If the fragment is no longer attached when the post runs, the result is
                    // dropped.
                    if(getContext()==null)
                        return;
                    waitingDialog.dismiss();
                    // A response that is null or has no error object counts as a failure and shows
                    // the generic message.
                    if(dataResponse!=null && dataResponse.getError()!=null){
                        if(!dataResponse.getError().getErrorCode().equals("200")){
                            Log.e("---ValueBack",dataResponse.getError().getErrorDescription());
                            newContactViewModel.getErrorResponseMutableLiveData().setValue(dataResponse.getError());
                        }
                        else {
                            newContactViewModel.getContactSyncResponseLiveData().setValue((ContactSyncResponse) dataResponse.getResponse());
                        }
                    }else{
                        if(getContext()!=null)
                            MessageDialog.getDialog(getContext()).createDialog(getString(R.string.unknowError)).show();
                        newContactViewModel.getLoading().setValue(false);
                        btnValider.setEnabled(true);
                    }
                });
            });
        }else {

            btnValider.setEnabled(true);
            MessageDialog.getDialog(requireContext()).createDialog(getString(R.string.notConnected)).show();
            newContactViewModel.getLoading().setValue(false);
        }
    }

    /**
     * Both observers end by setting loading false and re-enabling the button, so the form is
     * usable again after any server reply.
     */
    private void observers(){
        newContactViewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(),error->{
            MessageDialog.getDialog(requireContext()).createDialog(error.getErrorDescription()).show();
            Log.d("::::","Error");
            newContactViewModel.getLoading().setValue(false);
            btnValider.setEnabled(true);
        });

        newContactViewModel.getContactSyncResponseLiveData().observe(getViewLifecycleOwner(), contactSyncResponse ->{
            // Only a non-null response whose saved flag is true leads to the local save; otherwise
            // a generic error is shown.
            if(contactSyncResponse!=null && contactSyncResponse.getSaved()){
                Log.d(":::","Success response");

                saveMobileMoneyAccountLocally();
            }else{
                MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.unknowError)).show();
            }
            newContactViewModel.getLoading().setValue(false);
            btnValider.setEnabled(true);


        });

    }

    private void saveMobileMoneyAccountLocally(){
        // A failed local save shows a fallback message when UserManager's error map is empty,
        // otherwise the value under its "errorDescrption" key.
        if(!UserManager.getInstance(getResources()).saveMyMobileMoneyAccount(getContext(),myMobileMoneyAccount) && getContext()!=null){

                if(UserManager.getInstance(getResources()).getError().isEmpty()){
                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.errorOccuredWhenSavingAccount)).show();
                }else
                    MessageDialog.getDialog(getContext()).createDialog(UserManager.getInstance(getResources()).getError().get("errorDescrption")).show();
        }else {
            // After a successful save, cash-out mode requests choice 83 and cash-in mode choice
            // 85.
            if(appFor!=null && appFor.equals(AppConst.KEY_PARAM_CASHOUT)){
                fragmentBasicInterractionListener.applicationChoice(83);
        }
            if(appFor!=null && appFor.equals(AppConst.KEY_PARAM_CASHIN)){
                fragmentBasicInterractionListener.applicationChoice(85);
            }
            // In add-contact mode the destination comes from contextPath, e.g. a pageTag equal to
            // the cash-out value requests choice 83.
            if(appFor!=null && appFor.equals(AppConst.KEY_PARAM_ADD_CONTACT) && fragmentBasicInterractionListener!=null){

                if(contextPath!=null){

                    if(contextPath.equals(AppConst.KEY_PARAM_CASHOUT))
                        fragmentBasicInterractionListener.applicationChoice(83);
                    else if(contextPath.equals(AppConst.KEY_PARAM_CASHIN))
                        fragmentBasicInterractionListener.applicationChoice(85);

                }else
                    Log.d("::::","contextPath==null");
            }

            // When the host is a profile listener, a new instance with param "myMobileNumbers" is
            // loaded; that value is not add-contact, so its init starts the loader and shows the
            // refreshed list.
            if(iProfileListener!=null){
                MyMobileNumbersFragment mobileNumbersFragment= new MyMobileNumbersFragment();
                Bundle bundle= new Bundle();
                bundle.putString("param","myMobileNumbers");
                mobileNumbersFragment.setArguments(bundle);
                iProfileListener.loadFragment(mobileNumbersFragment,R.anim.slide_in_from_top,R.anim.slide_out_to_bottom);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tasks already submitted still finish; their main-thread step checks getContext before
        // touching the UI.
        executorService.shutdown();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host implementing the interaction listener also gets this fragment registered as a
        // back-button observer, undone in onDetach.
        if (context instanceof FragmentBasicInterractionListener){
            fragmentBasicInterractionListener= (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
        if(context instanceof IProfileListener)
            iProfileListener=(IProfileListener)context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters from the host and clears both references, so later callbacks see null
        // listeners.
        if(fragmentBasicInterractionListener!=null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener=null;
        }

        if(iProfileListener!=null)
            iProfileListener=null;
    }

    @Override
    public void returnButtonIsPressed() {
        // Back press asks the host for choice 20, and only while attached to a host that
        // implements the listener.
        if(fragmentBasicInterractionListener!=null)
            fragmentBasicInterractionListener.applicationChoice(20);
    }
}
