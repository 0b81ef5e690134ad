/*
 * Lists FlashPay merchants and contacts behind a search filter, combining stored contacts with
 * merchants fetched from the backend. A CursorLoader reads all FlashPay contacts from
 * ProductContactProvider, sorted by category then name. onLoadFinished turns those rows into a
 * headed list placed after the fixed first options and builds a new adapter. When AppConfig's
 * merchant value exceeds the persisted SysAppConfig value, init asks the ViewModel for the
 * merchant list. The merchant observer then saves each new merchant through FlashPayController,
 * passes the result to the adapter if one exists, and persists the merchant value.
 */
package rdc.cfc.mwallet.fragment.flashpay;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.FlashPayListContactAdapter;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.FlashMarchand;
import rdc.cfc.mwallet.entities.FlashPayContact;
import rdc.cfc.mwallet.fragmodel.FlashPayViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.metier.controllers.FlashPayController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.SysAppConfig;

public class MainFlashPayFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, BackPressedObserver {
    View view;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    EditText etSearchView;
    FlashPayListContactAdapter flashPayListContactAdapter;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    /**
     * Backend merchants saved by the merchant observer; the list accumulates across deliveries and
     * is re-sorted and handed to the adapter each time.
     */
    List<FlashPayContact> flashPayContactList = new ArrayList<>();
    /**
     * Working list filled by compareByDate and cleared at the start of each call.
     */
    private List<FlashPayContact> listOrdered = new ArrayList<>();
    /**
     * Persisted config whose merchant value is compared with AppConfig's to decide whether
     * merchants must be fetched.
     */
    private SysAppConfig sysAppConfig;

    private FlashPayViewModel viewModel ;
    private WaitingDialog waitingDialog ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main_flash_pay, container, false);
    }

    private void onBindView(View view){
        this.view = view;
        recyclerView = view.findViewById(R.id.rcwFlashPayList);
        progressBar = view.findViewById(R.id.progress_bar);
        etSearchView = view.findViewById(R.id.searchView);
        // IME_ACTION_DONE makes the keyboard's action key a Done key.
        etSearchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    private void init(){
        // An empty first-options list is the signal to build it; onLoadFinished and the merchant
        // observer both read it.
        if (AppConfig.getFlashPayFirstOptions().size() == 0){
            AppConfig.setFlashPayFirstOptions(getContext());
        }
        // initLoader reuses an existing loader with id 1 and redelivers its last cursor instead of
        // starting a new query.
        LoaderManager.getInstance(this).initLoader(1, null, this);
        sysAppConfig = SysAppConfig.getInstanceFromPersistedConfig(getContext());
        // Example: an AppConfig merchant value of 5 against a persisted 3 triggers the fetch; once
        // the observer persists 5, the next start skips it.
        if (AppConfig.getMerchant() > sysAppConfig.getMerchant()){
            viewModel.getListMarchand();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FlashPayViewModel.class);
        // Exceptions from view binding, init or observer setup are swallowed without logging,
        // leaving only what was set up before the failure.
        try {
            onBindView(view);
            init();
            onBindEvent();
        } catch (Exception e){

        }
    }

    private void onBindEvent(){
        etSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Filtering applies only once onLoadFinished has built the adapter; text typed earlier
            // is not reapplied to it.
            @Override
            public void afterTextChanged(Editable s) {
                if(flashPayListContactAdapter != null)
                    flashPayListContactAdapter.getFilter().filter(s);
            }
        });

        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // A true flag with a null context falls to the else branch, which dismisses any
            // existing dialog instead of creating one.
            if ( isLoading && getContext() != null ) {
                waitingDialog = new WaitingDialog(getContext());
            } else {
                if(waitingDialog != null) waitingDialog.dismiss();
            }
        });

        viewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), errorResponse ->  {
            if(getContext() == null) return;
            if ( ! errorResponse.getErrorCode().equals(AppConfig._SUCCESS_CODE)){
                MessageDialog dialog = MessageDialog.getDialog(getContext());
                dialog.createDialog(errorResponse.getErrorDescription()).show();
            }
        });

        // A null or empty list changes nothing, including the persisted merchant value, so the
        // fetch runs again on the next start.
        viewModel.getFlashMarchandMutableLiveData().observe(getViewLifecycleOwner(), flashMarchands -> {
            if ( flashMarchands != null && flashMarchands.size() > 0 ){
                for (FlashMarchand marchand : flashMarchands){
                    FlashPayContact contact = new FlashPayContact();
                    contact.setName(marchand.getName());
                    contact.setFpid(marchand.getFlashID());
                    contact.setCategory(marchand.getCategory());
                    contact.setIcon(marchand.getLogo());
                    // Application 93 marks backend contacts; onLoadFinished uses the same value to
                    // restore the fromBackend flag from stored rows.
                    contact.setApplication(93);
                    contact.setFromBackend(true);
                    // Merchants whose fpid matches either of the last two first options are
                    // skipped; reading get(size - 2) requires the first-options list to hold at
                    // least two entries.
                    if ( !contact.getFpid().equals(AppConfig.getFlashPayFirstOptions().get(AppConfig.getFlashPayFirstOptions().size() - 2).getFpid())
                        && !contact.getFpid().equals(AppConfig.getFlashPayFirstOptions().get(AppConfig.getFlashPayFirstOptions().size() - 1).getFpid())) {
                        // Only contacts the controller reports as saved are added, so a failed
                        // save keeps that merchant out of the list.
                        if (FlashPayController.getInstance(getResources()).saveContact(getContext(), contact)) {
                            flashPayContactList.add(contact);
                        }
                    }
                }

                // String.compareTo is case-sensitive, so names starting in uppercase sort before
                // lowercase ones.
                Collections.sort(flashPayContactList, (contact1, contact2) -> contact1.getName().compareTo(contact2.getName()));
                if ( sysAppConfig != null ) {
                    sysAppConfig.setMerchant(AppConfig.getMerchant());
                    sysAppConfig.persist(getContext());
                }
                // Before the loader callback builds the adapter, the saved contacts come in through the loader.
                if (flashPayListContactAdapter != null)
                    flashPayListContactAdapter.addListContacts(flashPayContactList);
            }
        });
    }

    @NonNull
    @Override
    public Loader onCreateLoader(int id, @Nullable Bundle args) {
        // A null projection and selection fetch every column of every row; sorting by category
        // first keeps each category's rows together, which the header insertion in onLoadFinished
        // relies on.
        return new CursorLoader(getContext(), ProductContactProvider.CONTENT_FLASHPAY_ALL_CONTACT_URI, null, null, null, "category, name");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        List<FlashPayContact> listContacts = new ArrayList<>();
        AppConfig.getFlashPayFirstOptions().size();
        FlashPayContact paraName = new FlashPayContact();
        paraName.setHeaded(true);
        paraName.setHeadText(getString(R.string.lbl_services_flashpay).toUpperCase());
        listContacts.add(paraName);
        // The list always starts with the uppercased services header followed by the fixed first
        // options, before any stored contact.
        listContacts.addAll(AppConfig.getFlashPayFirstOptions());

        // head holds the text of the last header added; starting from the services label gives the
        // first row its own category header unless that category equals the label, ignoring case.
        String head = paraName.getHeadText();
        // Example: rows in categories Food, Food, Shop produce a Food header, two rows, a Shop
        // header and one row; an empty cursor adds nothing after the first options.
        for (data.moveToFirst(); ! data.isAfterLast(); data.moveToNext()){
            FlashPayContact contact = new FlashPayContact();
            contact.setName(data.getString(data.getColumnIndex("name")));
            contact.setFpid(data.getString(data.getColumnIndex("fpid")));
            contact.setCategory(data.getString(data.getColumnIndex("category")));
            contact.setIcon(data.getString(data.getColumnIndex("logoURL")));
            // Every row gets the same ic_cat_super_marche drawable, while the logo URL is stored
            // separately as the icon.
            contact.setImage(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cat_super_marche, requireContext().getTheme()));
            contact.setApplication(data.getInt(data.getColumnIndex("application")));
            contact.setFromBackend(contact.getApplication() == 93);
            contact.setHeaded(false);
            // Insert a category header whenever the category changes
            if ( ! head.equalsIgnoreCase(contact.getCategory())) {
                head = contact.getCategory();
                paraName = new FlashPayContact();
                paraName.setHeaded(true);
                paraName.setHeadText(head);
                paraName.setApplication(0);
                listContacts.add(paraName);
            }
            listContacts.add(contact);
        }

        // Each delivery builds a new adapter over the full list and replaces the previous one,
        // dropping any filter applied to it.
        progressBar.setVisibility(View.GONE);
        flashPayListContactAdapter = new FlashPayListContactAdapter(getContext(), listContacts, FlashPayController.getInstance(getResources()), fragmentBasicInterractionListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(flashPayListContactAdapter);
    }

    @Override
    public void onLoaderReset(@NonNull Loader loader) {}

    /**
     * Registers for back presses only when the host implements FragmentBasicInterractionListener;
     * onDetach removes the registration.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(fragmentBasicInterractionListener != null){
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }
    }

    /**
     * Back press here returns home rather than to an application choice.
     */
    @Override
    public void returnButtonIsPressed() {
        if(fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.homePressed();
    }

    /**
     * Sorts listContacts in place by FlashPayContact's natural order, then builds listOrdered as
     * the recent header followed by the last three sorted contacts, taken from the end backwards.
     */
    private void compareByDate (List<FlashPayContact> listContacts) {
        if ( ! listOrdered.isEmpty()) listOrdered.clear();
        Collections.sort(listContacts);
        FlashPayContact paraName = new FlashPayContact();
        paraName.setHeaded(true);
        paraName.setHeadText(getString(R.string.lbl_recent));
        listOrdered.add(0, paraName);
        // Example: a sorted list a, b, c, d gives the header, then d, c, b; with fewer than three
        // contacts, get throws IndexOutOfBoundsException.
        for (int i = 1; i <= 3; i++) {
            listOrdered.add(listContacts.get(listContacts.size() - i));
        }
    }
}
