/*
 * Shows a searchable list of countries, states or towns and returns the picked entry to the
 * caller. Started without extras, it checks connectivity after a short delay and loads the country
 * form fields through WesternUnionController in a BackTaskProcess. With extras, it builds the list
 * at once from the controller's static state and town lists. The mode chosen in init is kept in
 * isForCountry and isForVille, and decides which result code and extra key onCountrySelected sends
 * back. onBindView must run before init, because init uses tvRetour, tvTitle and recyclerView.
 */
package rdc.cfc.mwallet.activite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CountryRecyclerListAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.FieldEntity;
import rdc.cfc.mwallet.entities.FormFieldsEntity;
import rdc.cfc.mwallet.listeners.ICountryListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;

public class CountriesActivity extends AppCompatActivity implements ICountryListener{

    /**
     * Stays true only in the network-loaded country mode; init sets it to false whenever the
     * intent carries extras.
     */
    boolean isForCountry = true;
    /**
     * Set by init only in town mode; together with isForCountry it picks one of the three result
     * codes.
     */
    boolean isForVille = false;

    RecyclerView recyclerView;
    EditText searchView;

    //action bar
    TextView tvTitle;
    LinearLayout tvRetour;
    ImageView ivLogo;

    CountryRecyclerListAdapter adapter;

    /**
     * Backing list for the adapter in every mode. It is filled either in init or in the background
     * task's kill step.
     */
    List<Country> countries = new ArrayList<>();
    List<Country> countriesCode = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        try{
            onBindView();
            // Catching Error as well as Exception means that a failed lookup or setup leaves the
            // bare layout on screen without ending the activity.
            init();
        }catch(Exception | Error e){}
    }

    //lie les vues graphiques et les instances des variables
    private void onBindView(){
        recyclerView = findViewById(R.id.rcViewCountryList);
        searchView = findViewById(R.id.searchView);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(R.layout.layout_action_bar);
            View view = getSupportActionBar().getCustomView();

            ivLogo = (ImageView) view.findViewById(R.id.imageView);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvRetour = (LinearLayout)view.findViewById(R.id.btnReturnLeft);
            // The QR code control of the shared action bar layout is hidden on this screen.
            view.findViewById(R.id.btnQRCode).setVisibility(View.GONE);

        }
    }

    //tache asynchronme pour charger les differents champs du formulaire
    BackTaskProcess __asyncLoadFormFields = new BackTaskProcess(new IBackProcess() {
        // success is written by run and read by kill to choose between showing the list and
        // showing the error.
        boolean success;
        WaitingDialog waitingDialog;

        @Override
        public void initialize() {
            waitingDialog = new WaitingDialog(CountriesActivity.this);
        }

        @Override
        public void run() {
            success = WesternUnionController.getInstance(getResources()).loadFormFieldsEntity();
        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            if(success){
                FormFieldsEntity formFieldsEntity = WesternUnionController.getInstance(getResources()).getFormFieldsEntity();

                // Each country field becomes a Country with its id and label, no prefix yet, and
                // -1 as the last argument. State and town entries in init use -2 instead.
                for(FieldEntity fieldEntity : formFieldsEntity.getCountries()){
                    countries.add(new Country(fieldEntity.getId(), null, fieldEntity.getLabel(), -1));
                }

                try {
                    // Phone codes are paired with countries by position: the id of the i-th code
                    // becomes the prefix of the i-th country. If there are more codes than
                    // countries, countries.get(i) throws and the catch stops the pairing, keeping
                    // the prefixes already set. For example, 200 countries and 201 codes give all
                    // 200 countries a prefix.
                    int i = 0;
                    for (FieldEntity fieldEntity : formFieldsEntity.getCountriesphonecodes()) {
                        if(countries.get(i) != null)
                            countries.get(i).setPrefix(fieldEntity.getId());

                        i++;
                    }
                }catch(Exception e){

                }

                adapter = new CountryRecyclerListAdapter(CountriesActivity.this, countries);

                recyclerView.setLayoutManager(new LinearLayoutManager(CountriesActivity.this));
                recyclerView.addItemDecoration(new DividerItemDecoration(CountriesActivity.this, DividerItemDecoration.VERTICAL));
                recyclerView.setAdapter(adapter);

            }
            else{
                // On failure, the text under the errorDescrption key of the controller's error map
                // is shown in a message dialog.
                MessageDialog.getDialog(CountriesActivity.this).createDialog(WesternUnionController.getInstance(getResources()).getError().get("errorDescrption")).show();
            }
        }
    });

    private void init(){
        AppConst.isAnActivityDisplayed = true;
        tvRetour.setVisibility(View.VISIBLE);
        // Default title for the network-loaded country list; the extras branches replace it.
        String title = getString(R.string.lbl_countries_list);
        //bind des actions
        if(getIntent() != null && getIntent().getExtras() != null){
            // Any extras switch off country mode, even extras with neither key. The result code is
            // then the state code, unless the town key is present.
            isForCountry = false;
            if(getIntent().getExtras().getString(AppConst.KEY_PARAM_COUNTRY_STATE) != null) {
                title = getIntent().getExtras().getString(AppConst.KEY_PARAM_COUNTRY_STATE);

                // In the combined states-and-towns form, each state also gets its list position as
                // a string, counted from 0. For example, the third state gets "2".
                int i = 0;
                if(WesternUnionController._IS_FORM_STATESTOWNS){
                    for (FieldEntity fieldEntity : WesternUnionController._STATESTOWNS) {
                        countries.add(new Country(fieldEntity.getId(), null, fieldEntity.getLabel(), -2, String.valueOf(i)));
                        i++;
                    }
                }
                else for(FieldEntity fieldEntity : WesternUnionController._COUNTRYSTATES){
                    countries.add(new Country(fieldEntity.getId(), null, fieldEntity.getLabel(), -2));
                }
            }

            else if(getIntent().getExtras().getString(AppConst.KEY_PARAM_COUNTRY_VILLE) != null) {
                title = getIntent().getExtras().getString(AppConst.KEY_PARAM_COUNTRY_VILLE);
                isForVille = true;

                // Towns come from the selected state's options only when the combined form is
                // active and a state was selected. Otherwise the flat _COUNTRYVILLES list is used.
                if(WesternUnionController._IS_FORM_STATESTOWNS && WesternUnionController._STATESELECTED != null)
                    for(FieldEntity fieldEntity : WesternUnionController._STATESELECTED.getOptions()){
                        countries.add(new Country(fieldEntity.getId(), null, fieldEntity.getLabel(), -2));
                    }
                else for(FieldEntity fieldEntity : WesternUnionController._COUNTRYVILLES){
                    countries.add(new Country(fieldEntity.getId(), null, fieldEntity.getLabel(), -2));
                }
            }

            else title = getString(R.string.lbl_country_state_to_receive);



            // The adapter is set right away here because the list is already complete. In the
            // no-extras mode, the background task sets it instead.
            adapter = new CountryRecyclerListAdapter(CountriesActivity.this, countries);

            recyclerView.setLayoutManager(new LinearLayoutManager(CountriesActivity.this));
            recyclerView.addItemDecoration(new DividerItemDecoration(CountriesActivity.this, DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(adapter);
        }
        else{
            // The connectivity check and the load run 500 ms later, through a Handler created on
            // the main thread during onCreate.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AppConfig.isDeviceConnected(CountriesActivity.this)) {
                        __asyncLoadFormFields.execute();
                    }
                    else{
                        //alert the user to connectvity
                        MessageDialog.getDialog(CountriesActivity.this, new ThreadCallback() {
                            // Confirming the not-connected dialog closes the screen; the other
                            // callbacks do nothing.
                            @Override
                            public void onSuccessed(Object o) {
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onFailed(Object o) {

                            }

                            @Override
                            public void onFinish(boolean b, Object o) {

                            }
                        }).createDialog( getString(R.string.notConnected)).show();

                    }
                }
            }, 500);
        }

        // The title is set after the mode branches so that it shows the state or town label passed
        // in the extras.
        tvTitle.setText(title);

        //action retour
        tvRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The adapter is null until the list is built, so in network mode typing before the
            // load finishes filters nothing.
            @Override
            public void afterTextChanged(Editable editable) {
                //on recherche
                if(adapter != null)
                    adapter.getFilter().filter(editable.toString());
            }
        });
    }

    @Override
    public void onCountrySelected(Country country) {
        Intent resultat = new Intent();

        // Each branch sets the code and the extra key that match the mode, so the caller tells the
        // three kinds of result apart by resultCode.
        int code = AppConst.RESULT_SUCCESS_COUNTRY;
        if(isForCountry){
            code = AppConst.RESULT_SUCCESS_COUNTRY;
            resultat.putExtra(AppConst.KEY_PARAM_COUNTRY, country);
        }
        else if(isForVille){
            code = AppConst.RESULT_SUCCESS_COUNTRY_VILLE;
            resultat.putExtra(AppConst.KEY_PARAM_COUNTRY_VILLE, country);
        }else{
            code = AppConst.RESULT_SUCCESS_COUNTRY_STATE;
            resultat.putExtra(AppConst.KEY_PARAM_COUNTRY_STATE, country);
        }
        setResult(code, resultat);

        finish();
    }

    /**
     * Overridden as empty, so the system back button does nothing. The action-bar return control
     * is the only way to leave without making a choice.
     */
    @Override
    public void onBackPressed() {

    }
}
