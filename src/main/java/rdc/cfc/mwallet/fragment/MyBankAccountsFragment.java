/*
 * Lists the saved bank contacts from ProductContactProvider, loaded through a CursorLoader, with a
 * search field that filters the shown rows. onCreateView finds the views and installs an empty
 * adapter. It schedules the loader start 100 ms later and attaches a text watcher that forwards
 * each edit to the adapter's filter. onLoadFinished turns each cursor row into a ContactBank,
 * looking up the bank name from the BIC prefix, and swaps in a new adapter holding those contacts.
 * The fragment registers with the host as a back-press observer in onAttach and unregisters in
 * onDetach; a back press sends choice 20 to the host.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.ContactBankListAdapter;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.entities.BankSortCode;
import rdc.cfc.mwallet.entities.ContactBank;
import rdc.cfc.mwallet.fragment.flashbank.ContactBankFragment;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;

    public class MyBankAccountsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, BackPressedObserver {
        private String LOG = ContactBankFragment.class.getName();
        EditText etSearch;
        FragmentBasicInterractionListener fragmentBasicInterractionListener;
        IProfileListener iProfileListener;

        private ContactBankListAdapter adapter;
        RecyclerView rcwListContacts;
        ProgressBar progressBar;
        TextView tvLblNoneContact;
        View view;

        /**
         * Creates the fragment with an empty arguments bundle; nothing reads arguments here.
         */
        public static MyBankAccountsFragment newInstance() {
            MyBankAccountsFragment fragment = new MyBankAccountsFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            view = inflater.inflate(R.layout.fragment_my_bank_accounts, container, false);
            try {
                bindView();
                init();
                bindEvent();
            } catch (Exception e) {
            }
            return view;
        }

        private void bindView() {
            etSearch = (EditText) view.findViewById(R.id.searchView);
            rcwListContacts = (RecyclerView) view.findViewById(R.id.rcwListContactProduct);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            tvLblNoneContact = (TextView) view.findViewById(R.id.tvLblNoneContact);
            // Makes the keyboard show a Done action for the search field.
            etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        private void init() {
            rcwListContacts.setLayoutManager(new LinearLayoutManager(getContext()));
            // An empty adapter is in place right away, so the list and the search filter have a
            // target before the loader delivers data.
            adapter = new ContactBankListAdapter(getContext(), new ArrayList<ContactBank>());
            rcwListContacts.setAdapter(adapter);
            // The Handler is bound to the looper of the thread running onCreateView, so the loader
            // starts on that thread after a 100 ms delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // initLoader reuses an existing loader with this id, or calls
                        // onCreateLoader to make one; results arrive in onLoadFinished.
                        LoaderManager.getInstance(MyBankAccountsFragment.this).initLoader(AppConst.CONTACT_BANK_LIST_FRAGMENT_LOAD_MANAGER, null,MyBankAccountsFragment.this);
                    } catch (Exception e) {
                    }
                }
            }, 100);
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
                    // The adapter field is read on every edit, so once onLoadFinished replaces it,
                    // filtering applies to the loaded contacts.
                    if (adapter != null)
                        adapter.getFilter().filter(s.toString());
                }
            });
        }

        private void loadContacts() {
            // Only shows the progress bar; onLoadFinished hides it again.
            progressBar.setVisibility(View.VISIBLE);
        }

        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
            // Reads all columns of every contact, with no selection. Rows are sorted by usedAt
            // descending, then by name, then by prenom.
            return new CursorLoader(requireContext(), ProductContactProvider.CONTENT_FLASHBANK_CONTACT_ALL_URI
                    , null, null, null, "usedAt desc, name, prenom");
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
            progressBar.setVisibility(View.GONE);
            // A null or empty cursor only shows the "none" label and leaves the current adapter as
            // it is.
            if (cursor != null && cursor.getCount() > 0) {
                List<ContactBank> list = new ArrayList<>();
                // Row-by-row walk: move to the first row, read it, advance, and stop once past the
                // last row.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()){
                    String bic = cursor.getString(cursor.getColumnIndex("bic"));
                    // the first five characters identify the bank
                    BankSortCode bank = AppConfig.getBankByCodeNorm( bic.substring(0, 5));
                    ContactBank contactBank = new ContactBank();
                    contactBank.setNom(cursor.getString(cursor.getColumnIndex("name")));
                    contactBank.setPostnom( cursor.getString( cursor.getColumnIndex("postnom")));
                    contactBank.setPrenom( cursor.getString( cursor.getColumnIndex("prenom")));
                    contactBank.setDevise( cursor.getString( cursor.getColumnIndex("devise")));
                    contactBank.setValueBICorSWIFT( bic );

                    // The IBAN field holds the matched bank's name, or an empty string when no
                    // bank matches the five-character prefix.
                    if (bank != null){
                        contactBank.setValueIBAN(bank.getName());
                    }else{
                        contactBank.setValueIBAN("");
                    }
                    contactBank.setCountryID(cursor.getString(cursor.getColumnIndex("countryID")));
                    contactBank.setCountryName(cursor.getString(cursor.getColumnIndex("countryName")));
                    list.add(contactBank);
                    cursor.moveToNext();
                }
                // The label is hidden only when at least one contact was read.
                tvLblNoneContact.setVisibility(View.GONE);
                rcwListContacts.setLayoutManager(new LinearLayoutManager(getContext()));
                // A fresh adapter replaces the placeholder, holding the full loaded list.
                adapter = new ContactBankListAdapter(getContext(), list);
                rcwListContacts.setAdapter(adapter);
            }else{
                tvLblNoneContact.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        }



        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            // Registering here and unregistering in onDetach pairs the observer with the time the
            // fragment is attached.
            if (context instanceof FragmentBasicInterractionListener) {
                fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
                fragmentBasicInterractionListener.addReturnButtonObserver(this);
            }
            if (context instanceof IProfileListener) {
                iProfileListener = (IProfileListener) context;
            }
        }

        @Override
        public void onDetach() {
            super.onDetach();
            if (fragmentBasicInterractionListener != null) {
                fragmentBasicInterractionListener.removeReturnButtonObserver(this);
                fragmentBasicInterractionListener = null;
            }
            if (iProfileListener != null) {
                iProfileListener = null;
            }
        }

        @Override
        public void returnButtonIsPressed() {
            if (fragmentBasicInterractionListener != null) {
                fragmentBasicInterractionListener.applicationChoice(20);
            }
        }
}
