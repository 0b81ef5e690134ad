/*
 * Lets the user pick a phone contact and returns it to the caller. Once the contacts permission is
 * in place, a LoadContactThread runs on a worker thread and reports back through onFinish.
 * onFinish fills the filterable RecyclerContactFlashAdapter on the UI thread, or starts an
 * AddContactToLocal thread if loading failed. Typing in the search field filters the adapter.
 * Tapping a contact calls onChoiceContact, which puts the contact into the result both as an
 * object extra and as Gson JSON.
 */
package rdc.cfc.mwallet.activite;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.RecyclerContactFlashAdapter;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.listeners.ContactFlashListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.threads.AddContactToLocal;
import rdc.cfc.mwallet.threads.LoadContactThread;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class ContactsActivity extends AppCompatActivity implements ContactFlashListener, ThreadCallback {
    /**
     * Request code passed to requestPermissions and checked again in onRequestPermissionsResult to
     * recognise this request.
     */
    public static final int PERMISSIONS_REQUEST_READ_CONTACTS = 620;
    public static final String TAG = "contact";

    private RecyclerView recyclerView;
    private RecyclerContactFlashAdapter adapter;
    private List<ContactFlash> contactFlashList;
    private EditText searchView;
    private ProgressBar progressBar;


    /**
     * Created on the first load and reused afterwards, so every load runs this same runnable
     * instance.
     */
    LoadContactThread contactThread = null;


    private ContactFlash contactFlash = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        try {
            AppConst.isAnActivityDisplayed = true;

            // Order matters: views must be bound before init uses recyclerView and before
            // bindEvents attaches the search watcher. Any exception silently skips the remaining
            // steps.
            uiBinds();
            init();
            bindEvents();
        }catch(Exception e){}
    }

    private void uiBinds(){
        recyclerView = findViewById(R.id.recycleView);
        searchView = findViewById(R.id.searchView);
        progressBar = findViewById(R.id.progressBar);

        // IME_ACTION_DONE makes the keyboard show a done action instead of moving to another
        // field.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    private void init(){
        try {
            AppConst.isAnActivityDisplayed = true;
            AppUtility.setTitle(this,getSupportActionBar(), getResources().getString(R.string.app_contacts));
        }catch(Exception e){}

        // The request is sent only when neither READ_CONTACTS nor WRITE_CONTACTS is granted. If
        // either one is granted, the list is built and loading starts at once.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS},
                    PERMISSIONS_REQUEST_READ_CONTACTS);

            // PERMISSIONS_REQUEST_READ_CONTACTS is an
            // app-defined int constant. The callback method gets the
            // result of the request.
        } else {

            // The adapter holds this same list instance, so the entry that loadContact appends
            // shows up after notifyDataSetChanged.
            contactFlashList = new ArrayList<>();

            LinearLayoutManager manager = new LinearLayoutManager(this);
            adapter = new RecyclerContactFlashAdapter(this, contactFlashList);

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);

            loadContact();
        }
    }

    private void bindEvents(){
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The adapter stays null until permission leads to the list being built, so typing
            // before then filters nothing.
            @Override
            public void afterTextChanged(Editable editable) {
                //on peut rechercher
                if (adapter != null) adapter.getFilter().filter(editable.toString());
            }
        });
    }

    private void loadContact(){
        try {
            // A null entry is appended and the adapter refreshed before the worker starts.
            // onFinish calls adapter.clearList before adding results.
            contactFlashList.add(null);
            adapter.notifyDataSetChanged();

            if(contactThread == null) contactThread = new LoadContactThread(this);

            // A new Thread wraps the runnable on each call, because a Thread object can only be
            // started once.
            new Thread(contactThread).start();
        }catch(Exception e){

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // This repeats the granted branch of init. A denial, or a cancelled request that
            // yields empty grantResults, leaves the list unbuilt and the screen empty. Only the
            // first result, READ_CONTACTS, is checked.
            case PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                    contactFlashList = new ArrayList<>();

                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    adapter = new RecyclerContactFlashAdapter(this, contactFlashList);

                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapter);

                    loadContact();
                }
            }
        }
    }


    @Override
    public void onChoiceContact(ContactFlash contact) {
        contactFlash = contact;

        Intent intent = new Intent();
        // The contact is sent twice: as an object extra under contact and as a Gson JSON string
        // under contactTag.
        intent.putExtra("contact", contactFlash);
        intent.putExtra("contactTag", new Gson().toJson(contact));

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccessed(Object object) {

    }

    @Override
    public void onFailed(Object object) {

    }

    /**
     * Called from the loading thread. synchronized serialises overlapping callbacks, and the list
     * changes are posted with runOnUiThread because views may only be touched on the UI thread.
     */
    @Override
    public synchronized void onFinish(final boolean responseState, final Object object) {

        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.clearList();

                    // On failure the list is still cleared, but the progress bar stays visible.
                    if (responseState) {
                        adapter.addContact((List) object);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });

            //si le chargement echoue, lancer AddContactToLocal
            if (responseState == false) {
                // The fallback thread starts immediately on the calling thread, without waiting
                // for the posted UI update to run.
                new Thread(new AddContactToLocal(this)).start();
            }
        }catch(Exception e){}
    }
}
