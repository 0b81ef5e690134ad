/*
 * Lists ContactTV entries (name parts, tvType and card number) read by loader 4 from the app's
 * contact provider, and lets the user delete one by swiping it right. A swipe removes the row at
 * once and shows a snackbar with an undo action. When the snackbar is dismissed, the row is either
 * put back or a FLASHTV delete request is sent through ContactViewModel. initDeletion registers
 * one pair of observers on the view model's error and delete LiveData. Their outcome either
 * restores the row and shows an error dialog, or removes the contact from the local database. The
 * fields contactTV, adapterPosition, canceledDeletion and deletionPending carry this state between
 * the swipe, the snackbar and the observers.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.ContactTVAdapter;
import rdc.cfc.mwallet.dao.ContactsProductDao;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.DeleteAccountEntityRequest;
import rdc.cfc.mwallet.fragmodel.ContactViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IActionBarListener;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class ContactTVFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    View view;
    List<ContactTV> contactTVList;
    RecyclerView rcwListContacts;
    EditText etSearch;

    ContactTVAdapter adapter;
    IActionBarListener iActionBarListener;
    TextView tvLblNoneContact;
    ProgressBar progressBar;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    ContactTV contactTV;
    /**
     * canceledDeletion, adapterPosition and contactTV describe the pending swipe. A second swipe
     * before the snackbar is dismissed overwrites them, so each snackbar puts its own values back
     * when it is dismissed.
     */
    boolean canceledDeletion = false;
    int adapterPosition;
    private boolean deletionPending;
    private ContactViewModel contactViewModel;

    public ContactTVFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contact_tv, container, false);
        // The view model is scoped to this fragment, so it is kept across view recreation and not
        // shared with the host activity.
        contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);

        // Exceptions from binding or init are swallowed and the view is returned regardless.
        try {
            bindView();
            init();
        } catch (Exception ignored) {
        }

        return view;
    }

    private void init() {
        // The action bar icon and its click handler are set only when onAttach found an
        // IActionBarListener host. A click forwards choice 9 to fragmentBasicInterractionListener.
        if (iActionBarListener != null) {
            iActionBarListener.onChangeRightIcon(getResources().getDrawable(R.drawable.ic_contact_tv_yellow));
            iActionBarListener.onAddActionRightIcon(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragmentBasicInterractionListener.applicationChoice(9);

                }
            });
        }

        // Loader 4 starts 100 ms after the view is created, posted through a Handler created on
        // the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoaderManager.getInstance(ContactTVFragment.this).initLoader(4, null, ContactTVFragment.this);
            }
        }, 100);

    }

    private void bindView() {
        etSearch = view.findViewById(R.id.searchView);
        rcwListContacts = view.findViewById(R.id.rcwListContactProduct);
        progressBar = view.findViewById(R.id.progressBar);
        tvLblNoneContact = view.findViewById(R.id.tvLblNoneContact);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // A null projection returns every column, so onLoadFinished looks columns up by name. Rows
        // come most recently used first, then by name, postnom and prenom.
        return new CursorLoader(getContext(), ProductContactProvider.CONTENT_FLASH_TV_CONTACT_ALL_URI,
                null, null, null,
                "usedAt desc, name, postnom, prenom");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // The spinner is hidden for both empty and non-empty results.
        progressBar.setVisibility(View.GONE);
        if (cursor != null && cursor.getCount() > 0) {
            // A fresh list and adapter are built on each delivery. The swipe handler reads the
            // contactTVList field, so it always works on the latest load.
            contactTVList = new ArrayList<>();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ContactTV contactTV = new ContactTV();
                contactTV.setNom(cursor.getString(cursor.getColumnIndex("name")));
                contactTV.setPostnom(cursor.getString(cursor.getColumnIndex("postnom")));
                contactTV.setPrenom(cursor.getString(cursor.getColumnIndex("prenom")));
                contactTV.setTvType(cursor.getString(cursor.getColumnIndex("tvType")));
                contactTV.setNumCard(cursor.getString(cursor.getColumnIndex("tvNumberCard")));
                contactTVList.add(contactTV);
                cursor.moveToNext();
            }
            adapter = new ContactTVAdapter(requireContext(), contactTVList);
            rcwListContacts.setLayoutManager(new LinearLayoutManager(getContext()));
            rcwListContacts.setAdapter(adapter);


            // On attache le ItemTouchHelper à la liste
            new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0,
                    ItemTouchHelper.RIGHT) {
                @Override
                public boolean onMove(RecyclerView recyclerView,
                        RecyclerView.ViewHolder viewHolder,
                        RecyclerView.ViewHolder target) {
                    return false;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    canceledDeletion = false;
                    // The position is read before the row is removed. swipedContact and
                    // swipedPosition keep it for this snackbar only, because a later swipe may
                    // overwrite the shared fields before this snackbar is dismissed.
                    contactTV = contactTVList.get(viewHolder.getBindingAdapterPosition());
                    adapterPosition = viewHolder.getBindingAdapterPosition();
                    final ContactTV swipedContact = contactTV;
                    final int swipedPosition = adapterPosition;

                    // The screen updates at once, but nothing is sent until the snackbar is
                    // dismissed. Example: swiping position 2 of five rows leaves four, and Cancel
                    // later reinserts the contact at index 2.
                    contactTVList.remove(viewHolder.getBindingAdapterPosition());
                    adapter.notifyItemRemoved(viewHolder.getBindingAdapterPosition());

                    // Supprimer contact

                    Snackbar snackbar = Snackbar.make(rcwListContacts, getString(R.string.lbl_deleting) + " : " + contactTV.getTvType(), Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.cancel), view -> {
                                // The action only sets the flag. The row is restored in
                                // onDismissed, which also runs after the action is tapped.
                                canceledDeletion = true;
                            }).setActionTextColor(getResources().getColor(R.color.backgroundYellowprofile))
                            .addCallback(new Snackbar.Callback() {
                                @Override
                                public void onDismissed(Snackbar transientBottomBar, int event) {
                                    // Restores the shared fields from this snackbar's captured
                                    // values, so reinsertion and the delete request use the row
                                    // swiped here, not a later one.
                                    contactTV = swipedContact;
                                    adapterPosition = swipedPosition;
                                    if (canceledDeletion) {
                                        // Ajouter l'élement supprimer détecter lors
                                        // du swipe
                                        contactTVList.add(adapterPosition, contactTV);
                                        adapter.notifyItemInserted(adapterPosition);
                                        canceledDeletion = false;
                                    }
                                    else {
                                        // The request combines the connected user's fpid, the
                                        // swiped contact's card number and the fixed type
                                        // "FLASHTV".
                                        DeleteAccountEntityRequest deleteEntity = new DeleteAccountEntityRequest(AppConfig.getConnectedUSer().getFpid(),
                                                contactTV.getNumCard(), "FLASHTV");
                                        try {
                                            initDeletion(deleteEntity);
                                        } catch (Exception e) {
                                            // If building or sending the request throws, the row
                                            // goes back to its old position and a generic error
                                            // dialog is shown.
                                            try
                                            {
                                                canceledDeletion = true;
                                                contactTVList.add(adapterPosition, contactTV);
                                                adapter.notifyItemInserted(adapterPosition);
                                                MessageDialog.getDialog(requireContext())
                                                        .createDialog(getResources().getString(R.string.unknowError)).show();
                                            }
                                            catch (Exception ex)
                                            {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onShown(Snackbar sb) {
                                }
                            });
                    snackbar.show();
                }
            }).attachToRecyclerView(rcwListContacts);
        } else {
            tvLblNoneContact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private void initDeletion(DeleteAccountEntityRequest deleteAccountEntityRequest) {
        // The flag stays false while the observers are re-registered. LiveData hands its current
        // value to a newly added observer straight away, so a result left over from an earlier
        // request is ignored.
        deletionPending = false;
        // Removing earlier observers first keeps one pair registered, so repeated deletions do not
        // run the restore or delete logic several times.
        contactViewModel.getErrorResponseMutableLiveData().removeObservers(getViewLifecycleOwner());
        contactViewModel.getDeleteLiveData().removeObservers(getViewLifecycleOwner());
        // Observer la reponse d'erreur
        contactViewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), errorResponse -> {
            // Only a pending request reacts, and an error code of "200" counts as no error. The
            // flag is reset first so the delete observer does not also act on the same request.
            if (deletionPending && !errorResponse.getErrorCode().equals("200"))
            {
                deletionPending = false;
                try
                {
                    // adapterPosition and contactTV here are the values onDismissed restored for
                    // this request.
                    contactTVList.add(adapterPosition, contactTV);
                    adapter.notifyItemInserted(adapterPosition);
                    // Dire que l'utilisateur a annulé la suppression du contact.
                    canceledDeletion = true;
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }

                // Afficher le message d'erreur
                MessageDialog.getDialog(requireContext()).createDialog(errorResponse.getErrorDescription()).show();
            }

        });

        // Obsever la reponse de suppression
        contactViewModel.getDeleteLiveData().observe(getViewLifecycleOwner(), isDeleted -> {
            // Each request is handled at most once: whichever observer acts first clears the flag.
            if (!deletionPending)
                return;
            deletionPending = false;
            // false puts the row back and shows a generic error; true deletes the local copy.
            if (!isDeleted)
            {
                try
                {
                    contactTVList.add(adapterPosition, contactTV);
                    adapter.notifyItemInserted(adapterPosition);
                    // Dire que l'utilisateur a annulé la suppression du contact.
                    canceledDeletion = true;
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }

                MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.unknowError)).show();
            }
                // Supprimer localement ce contact
            else
            {
                deleteLocally();
            }

        });
        // The flag is set only after both observers are registered and just before the call, so
        // only the results of this request are acted on.
        deletionPending = true;
        contactViewModel.deleteContact(deleteAccountEntityRequest);
    }

    private void deleteLocally()
    {
        try
        {
            // Deletes by card number. Any failure is swallowed, and the row stays off the screen
            // even if its local copy remains.
            ContactsProductDao.getInstance(requireContext()).deleteContactTVFromDB(contactTV.getNumCard());
        }
        catch (Exception exception)
        {
            // Do nothing
        }
    }

    // Lier le contexte à la vue
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            this.fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
        }

        // The host may implement either interface, both or neither; each reference is kept only
        // for its own interface.
        if (context instanceof IActionBarListener) {
            this.iActionBarListener = (IActionBarListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The icon set in init is removed before the reference is dropped.
        if (iActionBarListener != null) {
            iActionBarListener.onRemoveActionBarIcon();
            iActionBarListener = null;
        }

        this.fragmentBasicInterractionListener = null;
    }
}
