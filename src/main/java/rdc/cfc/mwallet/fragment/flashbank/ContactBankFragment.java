/*
 * Lists saved bank contacts read through a CursorLoader from a content provider, filters them as
 * the user types, and sends a delete request for a chosen contact. onCreateView inflates the
 * layout and gets ContactViewModel. onViewCreated then gets FlashBankViewModel, finds the views,
 * calls initializer(null) and schedules the loader, and attaches the search watcher and LiveData
 * observers. onLoadFinished builds the ContactBank list and a new adapter. Deletion is split into
 * two steps: getUserAction stores the chosen contact in a field and sends the request, and the
 * deleteLiveData observer removes that same contact locally only when the server answers true.
 */
package rdc.cfc.mwallet.fragment.flashbank;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.ContactBankListAdapter;
import rdc.cfc.mwallet.dao.ContactsProductDao;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.dialog.ContactBankActionSheetDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.BankSortCode;
import rdc.cfc.mwallet.entities.ContactBank;
import rdc.cfc.mwallet.entities.DeleteAccountEntityRequest;
import rdc.cfc.mwallet.fragmodel.ContactViewModel;
import rdc.cfc.mwallet.fragmodel.FlashBankViewModel;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class ContactBankFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    EditText etSearch;
    RecyclerView rcwListContacts;
    ProgressBar progressBar;
    TextView tvLblNoneContact;
    View view;

    /**
     * Set in onCreateLoader to the id the loader manager passes, which is 3 as started by init().
     */
    private int LOADER_ID;

    List<ContactBank> contactBanks;
    private ContactViewModel contactViewModel;
    /**
     * The contact last passed to getUserAction; deleteLocally reads it later, when the server
     * reply arrives.
     */
    ContactBank contactBank;
    private boolean canceledDeletion;
    private int adapterPosition;
    private ContactBankListAdapter adapter;
    private FlashBankViewModel flashBankViewModel;
    private WaitingDialog waitingDialog;


    public ContactBankFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_contact_bank, container, false);
        // Created here, before onViewCreated, because observes() subscribes to this model.
        contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: bindEvent uses the views found by bindView, and observes needs
        // flashBankViewModel. An exception in any step skips the steps after it without any
        // message.
        try {
            flashBankViewModel = new ViewModelProvider(this).get(FlashBankViewModel.class);
            bindView();
            init();
            bindEvent();
        } catch (Exception ignored) {
        }
    }

    private void bindView() {
        etSearch = view.findViewById(R.id.searchView);
        rcwListContacts = view.findViewById(R.id.rcwListContactProduct);
        progressBar = view.findViewById(R.id.progressBar);
        tvLblNoneContact = view.findViewById(R.id.tvLblNoneContact);
        // Shows a Done action on the keyboard for the search field.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    private void init() throws Exception {

        flashBankViewModel.initializer(null);

        // Start the contacts loader shortly after the view is set up
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The loader starts with id 3 and this fragment as callbacks, so
                    // onCreateLoader and onLoadFinished below receive its events. Any exception
                    // here is ignored.
                    LoaderManager.getInstance(ContactBankFragment.this).initLoader(3, null, ContactBankFragment.this);

                } catch (Exception ignored) {
                }
            }
        }, 100L);

    }

    private void bindEvent() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter stays null until a load returns rows, so typing before then filters
                // nothing.
                if (adapter != null)
                    adapter.getFilter().filter(s.toString());
            }
        });
        observes();

    }

    private void deleteLocally() {
        try {

            // Removes the row keyed by the stored contact's BIC/SWIFT value and then drops the
            // contact from the adapter. If contactBank or adapter is null, the exception is caught
            // and nothing changes.
            ContactsProductDao.getInstance(requireContext()).deleteBankContactFromDB(contactBank.getValueBICorSWIFT());
            adapter.deleteContact(contactBank);
            AppUtility.debug(":::::", "Contact deleted from  DB");
        } catch (Exception ignored) {
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
        LOADER_ID = i;
        // No projection or selection is given, so every column of every FLASHBANK contact is
        // returned. Rows are sorted by usedAt descending, then by name and prenom, so the most
        // recently used contacts come first.
        return new CursorLoader(
                getContext(),
                ProductContactProvider.CONTENT_FLASHBANK_CONTACT_ALL_URI,
                null,
                null,
                null,
                "usedAt desc, name, prenom"
        );
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // The spinner is hidden whether or not rows were found.
        progressBar.setVisibility(View.GONE);

        // A null or empty cursor only shows the "no contact" label; any adapter from an earlier
        // load stays in place.
        if (cursor != null && cursor.getCount() > 0) {
            contactBanks = new ArrayList<>();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String bicORSwift = cursor.getString(cursor.getColumnIndex("bic"));
                // Rows with a null or empty bic are skipped. The first five characters select the
                // bank: a bic "ABCDEFGH" is looked up as "ABCDE". A bic shorter than five
                // characters makes substring throw.
                if (bicORSwift != null && !bicORSwift.isEmpty()) {
                    BankSortCode bankSortCode = AppConfig.getBankByCodeNorm(bicORSwift.substring(0, 5));
                    ContactBank contactBank = new ContactBank();
                    contactBank.setNom(cursor.getString(cursor.getColumnIndex("name")));
                    contactBank.setPostnom(cursor.getString(cursor.getColumnIndex("postnom")));
                    contactBank.setPrenom(cursor.getString(cursor.getColumnIndex("prenom")));
                    contactBank.setDevise(cursor.getString(cursor.getColumnIndex("devise")));
                    // The IBAN field is given the matched bank's name, or "" when no bank matches
                    // the code.
                    contactBank.setValueIBAN(bankSortCode != null ? bankSortCode.getName() : "");
                    contactBank.setValueBICorSWIFT(bicORSwift);
                    contactBank.setCountryID(cursor.getString(cursor.getColumnIndex("countryID")));
                    contactBank.setCountryName(cursor.getString(cursor.getColumnIndex("countryName")));

                    contactBanks.add(contactBank);
                }

                cursor.moveToNext();
            }
            // A new layout manager and adapter are built on each load, so a filter typed earlier
            // is not kept on the new list.
            rcwListContacts.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ContactBankListAdapter(getContext(), contactBanks);
            rcwListContacts.setAdapter(adapter);
            tvLblNoneContact.setVisibility(View.GONE);
        } else {
            tvLblNoneContact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because onViewCreated may have failed before the model was assigned.
        if (flashBankViewModel != null)
            flashBankViewModel.removeObservers(getViewLifecycleOwner());
    }

    public void observes() {

        // Each bank sort code list the model emits is passed to AppConfig.setBankListSortCode.
        flashBankViewModel.getBankSortCodeMutableLiveData().observe(getViewLifecycleOwner(), AppConfig::setBankListSortCode);
        flashBankViewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), errorResponse -> {
            // Only responses whose code differs from the success code open a message dialog.
            if (!errorResponse.getErrorCode().equals(AppConfig._SUCCESS_CODE))
                MessageDialog.getDialog(requireContext()).createDialog(errorResponse.getErrorDescription()).show();

        });
        flashBankViewModel.getProcess_stateMutableLiveData().observe(getViewLifecycleOwner(), process_state -> {

            if (process_state.equals(FlashBankViewModel.PROCESS_STATE.BANKS_LOADING)) {

                Toast toast = Toast.makeText(requireContext(), getText(R.string.lbl_loading_banks_list), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        });
        flashBankViewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            // When loading starts, a WaitingDialog is created only if the device is connected;
            // otherwise a "not connected" message is shown. When loading ends, the most recent
            // dialog is dismissed if one was created.
            if (loading) {
                // Casts the host activity, so a host that is not an AppCompatActivity throws here.
                if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                    waitingDialog = new WaitingDialog(requireContext());
                } else {
                    MessageDialog.getDialog(requireContext())
                            .createDialog(getString(R.string.notConnected)).show();
                }
            } else {
                if (waitingDialog != null)
                    waitingDialog.dismiss();
            }
        });
        contactViewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), errorResponse -> {
            if (!errorResponse.getErrorCode().equals(AppConfig._SUCCESS_CODE))
                MessageDialog.getDialog(requireContext()).createDialog(errorResponse.getErrorDescription()).show();

        });

        contactViewModel.getDeleteLiveData().observe(getViewLifecycleOwner(), aBoolean -> {

            // Only an explicit true removes the contact locally; null or false shows the
            // unknown-error dialog.
            if (aBoolean != null && aBoolean) {

                deleteLocally();

            } else {
                MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.unknowError)).show();
            }

            AppUtility.debug("::::::","Contact deleted from server: "+aBoolean);
        });

    }

    /**
     * Keeps the chosen contact so that deleteLocally() acts on it once the server confirms. "SHOW"
     * reports true. Any other action reports false and sends a delete request with the connected
     * user's fpid, the contact's BIC/SWIFT value and "FLASHBANK".
     */
    public void getUserAction(ContactBank contactBank, ContactBankUserAction contactBankUserAction) {
        // Stored before the dialog opens, so the later delete confirmation acts on this contact
        // even though the request is sent from the dialog callback.
        this.contactBank = contactBank;
        ContactBankActionSheetDialog contactBankActionSheetDialog = new ContactBankActionSheetDialog(requireContext(), action -> {
            if (action.equals("SHOW")) {
                contactBankUserAction.onActionSelected(true);
            } else {
                contactBankUserAction.onActionSelected(false);
                DeleteAccountEntityRequest deleteAccountEntityRequest = new DeleteAccountEntityRequest(AppConfig.getConnectedUSer().getFpid(), contactBank.getValueBICorSWIFT(), AppConst.PRODUCT_FLASHBANK);
                // Only the server request is sent here; the local row and list entry are removed
                // when deleteLiveData reports true.
                contactViewModel.deleteContact(deleteAccountEntityRequest);

            }
        });
        contactBankActionSheetDialog.show(getChildFragmentManager(), ContactBankActionSheetDialog.ID);

    }

    /**
     * Lets the caller of getUserAction learn which action sheet choice was made.
     */
    public interface ContactBankUserAction {
        void onActionSelected(boolean action);
    }
}
