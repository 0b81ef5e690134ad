/*
 * Lists pupils read from a content provider in a scrolling list. On view creation the fragment
 * inflates its layout, looks up its widgets, asks the host's action bar listener for a right-hand
 * icon and click action, and then starts loader 4 after a 100 ms delay. The loader queries the
 * provider's all-pupils URI. onLoadFinished turns each cursor row into a ContactTV and hands the
 * list to an EleveAdapter. The host activity is reached through the two listener fields, which
 * onAttach sets and onDetach clears.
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
import rdc.cfc.mwallet.adapter.EleveAdapter;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IActionBarListener;

public class EleveFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Filled by bindView from the inflated view, so these stay null until onCreateView has run.
     */
    EditText etSearch;
    RecyclerView rcwListEleves;
    ProgressBar progressBar;
    TextView tvLblNoneEleve;

    /**
     * Each listener is set in onAttach only when the host context implements that interface, and
     * stays null otherwise.
     */
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    IActionBarListener iActionBarListener;

    View view;

    public static EleveFragment newInstance(String param1, String param2) {
        EleveFragment fragment = new EleveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_eleve, container, false);

        // If bindView or init throws, the exception is discarded and the inflated view is still
        // returned.
        try {
            bindView();

            init();
        }catch (Exception ignored){}

        return view;
    }


    private void init() {

        // Without an action bar listener no icon is set, but the loader is still scheduled below.
        if(iActionBarListener != null){

            iActionBarListener.onChangeRightIcon(getResources().getDrawable(R.drawable.ic_contact_tv_yellow));
            iActionBarListener.onAddActionRightIcon(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the fixed choice 18 to the host's interaction listener.
                    fragmentBasicInterractionListener.applicationChoice(18);
                }
            });
        }

        // A Handler built with no arguments uses the current thread's looper, here the main thread
        // that runs onCreateView, so the loader starts on that thread 100 ms after view creation.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // initLoader with id 4 reuses an existing loader with that id on this fragment and
                // delivers its last result; otherwise it calls onCreateLoader.
                LoaderManager.getInstance(EleveFragment.this).initLoader(4, null, EleveFragment.this);
            }
        }, 100);

    }

    private void bindView() {

        etSearch = (EditText) view.findViewById(R.id.searchView);
        rcwListEleves = (RecyclerView) view.findViewById(R.id.rcwListEleve);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        tvLblNoneEleve = (TextView) view.findViewById(R.id.tvLblNoneEleve);

    }

    /**
     * The null projection and selection return all columns and rows of the URI, ordered by usedAt
     * descending, then name, postnom and prenom.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Dans le contexte de l'application FlashSchoolApp
        return new CursorLoader(getContext(),
                ProductContactProvider.CONTENT_FLASH_SCHOOLAP_ELEVE_ALL_URI,
                null, null, null,
                "usedAt desc, name, postnom, prenom");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {

        // The progress bar is hidden whether or not any rows came back.
        progressBar.setVisibility(View.GONE);

        // A null or empty cursor shows the "none" label, and the list adapter is cleared.
        if(data != null && data.getCount() > 0){

            List<ContactTV> contactTVS = new ArrayList<>();

            // A cursor starts before its first row, so it is moved to row 0 before the loop reads
            // from it.
            data.moveToFirst();

            while (! data.isAfterLast()){

                ContactTV contactTV = new ContactTV();
                // The name column fills nom, and the ideleve column is stored as the contact's
                // numero.
                contactTV.setNom(data.getString(data.getColumnIndex("name")));
                contactTV.setPrenom(data.getString(data.getColumnIndex("prenom")));
                contactTV.setPostnom(data.getString(data.getColumnIndex("postnom")));
                contactTV.setNumero(data.getString(data.getColumnIndex("ideleve")));

                contactTVS.add(contactTV);

                data.moveToNext();
            }

            // A new layout manager and adapter are set on every load, replacing any earlier list.
            rcwListEleves.setLayoutManager(new LinearLayoutManager(getContext()));
            rcwListEleves.setAdapter(new EleveAdapter(getContext(), contactTVS));
            tvLblNoneEleve.setVisibility(View.GONE);

        }else {
            rcwListEleves.setAdapter(null);
            tvLblNoneEleve.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Nothing is released here because the rows were copied into ContactTV objects and no cursor
     * reference is kept.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if(context instanceof FragmentBasicInterractionListener)
            fragmentBasicInterractionListener = ((FragmentBasicInterractionListener) context);

        if(context instanceof IActionBarListener)
            iActionBarListener = ((IActionBarListener) context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Removes the action bar icon that init set before the listener is dropped.
        if(iActionBarListener != null){
            iActionBarListener.onRemoveActionBarIcon();
            iActionBarListener = null;
        }
        fragmentBasicInterractionListener = null;
    }
}
