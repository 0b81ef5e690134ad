/*
 * Shows contacts in a searchable RecyclerView, filled by a CursorLoader that reads the app's own
 * contact provider. When the view is created, the widgets are bound first. Then the fragment
 * either asks for the contacts permissions or builds the list and adapter and starts loader 2
 * after a delay. The permission callback repeats that setup once access is granted. Each finished
 * load refills the shared contactFlashList and passes it to the adapter; an empty result starts a
 * background AddContactToLocal run instead. The listener field guards the delayed loader starts,
 * so they run only while a host implementing FragmentBasicInterractionListener is attached.
 */
package rdc.cfc.mwallet.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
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

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.RecyclerContactFlashAdapter;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.threads.AddContactToLocal;
import rdc.cfc.mwallet.threads.LoadContactThread;
import rdc.cfc.mwallet.ui.ButtonRounded;

public class ContactFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>
{
    View view;
    LoadContactThread contactThread = null;
    private RecyclerView recyclerView;
    private RecyclerContactFlashAdapter adapter;
    private List<ContactFlash> contactFlashList;
    private ContactFlash contactFlash = null;
    private ButtonRounded btnNewTransaction;
    private ProgressBar progressBar;
    private EditText searchView;
    FragmentBasicInterractionListener listener;

    public ContactFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // Inflate the layout for this fragment
        view = inflater.inflate( R.layout.fragment_contact, container, false );

        // Any failure while binding or initialising is swallowed, so the inflated view is still
        // returned, possibly with some widgets or the adapter left unset.
        try
        {
            onBindView();
            init();
            bindEvent();
        }
        catch ( Exception ignored )
        {
        }

        return view;
    }

    private void onBindView()
    {
        recyclerView = view.findViewById( R.id.recycleView );
        searchView = view.findViewById( R.id.searchView );
        progressBar = view.findViewById( R.id.progressBar );
        btnNewTransaction = view.findViewById( R.id.btnNewTransaction );
        searchView.setImeOptions( EditorInfo.IME_ACTION_DONE );
    }

    /**
     * The permission request is made only when an activity exists and neither READ_CONTACTS nor
     * WRITE_CONTACTS is held. In every other case, including a null activity, the list is set up
     * directly.
     */
    private void init()
    {
        // 620: request code for the contacts permissions
        if(this.getActivity() != null && ActivityCompat.checkSelfPermission(this.getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this.getActivity(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 620);
        else
        {
            // The adapter gets this same List instance, so clearing and refilling contactFlashList
            // in onLoadFinished changes what the adapter holds.
            contactFlashList = new ArrayList<>();
            LinearLayoutManager layoutManager = new LinearLayoutManager( getContext() );
            adapter = new RecyclerContactFlashAdapter( getContext(), contactFlashList );
            recyclerView.setHasFixedSize( true );
            recyclerView.setLayoutManager( layoutManager );
            recyclerView.setAdapter( adapter );

            // The loader starts one second later, and only if listener is still non-null. A
            // fragment detached in the meantime, or hosted by an activity that is not a
            // FragmentBasicInterractionListener, never queries the provider.
            new Handler().postDelayed( () -> {

                if ( listener != null )
                {
                    LoaderManager.getInstance( this ).initLoader( 2, null, ContactFragment.this );
                }

            }, 1000 );
        }
    }

    private void bindEvent()
    {
        searchView.addTextChangedListener( new TextWatcher()
        {
            @Override
            public void beforeTextChanged( CharSequence charSequence, int i, int i1, int i2 )
            {
            }

            @Override
            public void onTextChanged( CharSequence charSequence, int i, int i1, int i2 )
            {
            }

            @Override
            public void afterTextChanged( Editable editable )
            {
                // adapter stays null while init has taken the permission-request branch and access
                // is not yet granted, so typing before then filters nothing.
                if ( adapter != null )
                    adapter.getFilter().filter( editable.toString() );
            }
        } );

        btnNewTransaction.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
            }
        } );
    }

    private void loadContact()
    {
        try
        {
            contactFlashList.add( null );
            adapter.notifyDataSetChanged();

            if ( contactThread == null )
            {
                contactThread = new LoadContactThread( getContext() );
            }

            new Thread( contactThread ).start();
        }
        catch ( Exception ignored )
        {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        if (requestCode == 620)
        {
            // Only the first result is checked, which belongs to READ_CONTACTS, the first entry in
            // the requested array.
            if ( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED )
            {
                // Repeats the setup from the else branch of init, because that branch was skipped
                // while permission was missing.
                contactFlashList = new ArrayList<>();
                LinearLayoutManager layoutManager = new LinearLayoutManager( getContext() );
                adapter = new RecyclerContactFlashAdapter( getContext(), contactFlashList );
                recyclerView.setHasFixedSize( true );
                recyclerView.setLayoutManager( layoutManager );
                recyclerView.setAdapter( adapter );

                // The loader starts here right away and again after 500 ms if still attached.
                // LoaderManager.initLoader with an id that already exists reuses that loader
                // instead of creating a new one.
                LoaderManager.getInstance( this ).initLoader( 2, null, ContactFragment.this );

                new Handler().postDelayed( () -> {

                    try
                    {
                        if ( listener != null )
                        {
                            LoaderManager.getInstance( this ).initLoader( 2, null, ContactFragment.this );
                        }
                    }
                    catch ( Exception ex )
                    {
                        ex.printStackTrace();
                    }
                }, 500 );
            }
        }
    }

    @Override
    public Loader onCreateLoader( int id, Bundle bundle )
    {
        // The projection order fixes the column indexes read in onLoadFinished: 0 id, 1 nom, 2
        // phone, 3 posid, 4 categorie. Rows arrive sorted by categorie, then nom, then prenom.
        return new CursorLoader( getContext(), ProductContactProvider.CONTENT_FLASHCONTACT_ALL_URI,
                new String[]{"id", "nom", "phone",
                        "posid", "categorie"}, null, null, "categorie, nom, prenom" );
    }

    @Override
    public void onLoadFinished( Loader<Cursor> loader, Cursor cursor )
    {
        // The progress bar is hidden only when rows arrive. When the provider returns nothing, the
        // spinner stays visible.
        if ( cursor.getCount() > 0 )
        {
            contactFlashList.clear();
            cursor.moveToFirst();
            while ( !cursor.isAfterLast() )
            {
                // Index 3 (posid) is passed before index 2 (phone), and the third constructor
                // argument is always null here. The list is cleared first, so rows replace the
                // previous load.
                contactFlashList.add( new ContactFlash( cursor.getLong( 0 ), cursor.getString( 1 ), null,
                        cursor.getString( 3 ), cursor.getString( 2 ), cursor.getString( 4 ) ) );
                cursor.moveToNext();
            }

            progressBar.setVisibility( View.GONE );
            adapter.addContact( (List) contactFlashList );
        }
        else
        {
            // Each empty load starts a new thread running AddContactToLocal.
            new Thread( new AddContactToLocal( getContext() ) ).start();
        }
    }

    @Override
    public void onLoaderReset( Loader<Cursor> loader )
    {
    }

    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );

        // The listener is kept only when the host implements FragmentBasicInterractionListener;
        // otherwise it stays null and the delayed loader starts are skipped.
        if( context instanceof FragmentBasicInterractionListener )
            this.listener = (FragmentBasicInterractionListener) context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Clearing the listener makes any Handler callback still pending after detach skip
        // initLoader.
        this.listener = null;
    }
}
