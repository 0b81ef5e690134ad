/*
 * Collects a sender's or recipient's identity details and returns them to the calling screen. A
 * Personne passed as JSON in the "IDENTITE" extra is decoded and used to prefill the form. The
 * connected user's FlashcashLite flags decide which fields are hidden and which are required. On
 * Next, controlSaisi validates the input, createPersonne writes the widgets into the shared
 * personne object, and the result goes back as JSON under "IDENTITE" with RESULT_OK. On Return,
 * the screen closes without setting a result.
 */
package rdc.cfc.mwallet.activite;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.adapter.TypeCarteAdapter;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.Personne;
import rdc.cfc.mwallet.entities.TypeCarteIdentity;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class PersonnIdentificationActivity extends AppCompatActivity {
    /**
     * Screen step. Only IDENTITY is ever assigned, and both previousScreen and nextScreen switch
     * on it.
     */
    EtatVue etatVue;

    TextView tvPageTitle, tvDateNaissance;
    EditText etNom, etPrenom, etNumeroIdCard, etValidite, etProfession, etAutorite, etNumero, etAvenue, etQuartier, etCommune, etVille, etMail;
    LinearLayout llSexe, llDateNaissance, llAdresse, llCarteIdentity;
    RadioGroup rgSexe;
    Button btnNext;
    ImageView btnReturn;
    Spinner spTypeCarte, spPays;

    /**
     * Stays null until the date picker sets it or displayPersonne fills it. createPersonne stores
     * it as it is, so it can still be null there.
     */
    private Calendar dateNaissance;
    /**
     * Holds the object decoded from the incoming JSON, when one exists. createPersonne then writes
     * the form values into that same object, so any property this screen has no field for keeps
     * its incoming value.
     */
    private Personne personne = null;
    private List<Country> countryList = null;
    private CountryListAdapter countryListAdapter = null;
    TypeCarteAdapter typeCarteAdapter;
    List<TypeCarteIdentity> listTypeCarte;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Do not show TITLE bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title feature must be requested before setContentView adds content, otherwise
        // Android throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle(null);

        setContentView(R.layout.activity_personn_identification);

        // Any exception during setup is only printed, and the screen stays open in whatever state
        // it reached.
        try {
            bindUIElements();

            // etatVue defaults to IDENTITY, since this screen has just the IDENTITY step.
            if (this.etatVue == null) {
                // Nothing assigns etatVue before this point, so this branch always runs.
                this.etatVue = EtatVue.IDENTITY;
            }

            init();
            bindEvents();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void bindUIElements() {
        this.tvPageTitle = this.findViewById(R.id.tvPageTitle);
        this.btnNext = this.findViewById(R.id.btnNext);
        this.btnReturn = this.findViewById(R.id.btnPrevious);

        this.spPays = this.findViewById(R.id.spPays);
        //Personne physique
        this.llSexe = this.findViewById(R.id.llSexe);
        this.llDateNaissance = this.findViewById(R.id.llDateNaissance);
        this.llAdresse = this.findViewById(R.id.llAdresse);
        this.llCarteIdentity = this.findViewById(R.id.llCarteIdentity);

        this.etNom = this.findViewById(R.id.etNom);
        this.etPrenom = this.findViewById(R.id.etPrenom);
        this.rgSexe = this.findViewById(R.id.rbSexe);
        this.tvDateNaissance = this.findViewById(R.id.tvDateNaissance);
        this.etMail = this.findViewById(R.id.etMail);
        this.etProfession = this.findViewById(R.id.etProfession);

        //Info de la carte d'identite
        this.etNumeroIdCard = this.findViewById(R.id.etNumIDCard);
        this.etValidite = this.findViewById(R.id.etValidity);
        this.spTypeCarte = this.findViewById(R.id.spTypeCarte);
        this.etAutorite = this.findViewById(R.id.etAutorite);

        //Info adresse
        this.etNumero = this.findViewById(R.id.etNumero);
        this.etAvenue = this.findViewById(R.id.etAvenue);
        this.etQuartier = this.findViewById(R.id.etQuartier);
        this.etCommune = this.findViewById(R.id.etCommune);
        this.etVille = this.findViewById(R.id.etVille);

    }

    private void init() {

        // The spinners get their adapters only inside this branch. If the activity is launched
        // without extras, they stay empty.
        Bundle bundle = this.getIntent().getExtras();

        if(bundle != null) {
            // A value of "sender" gives the sender title, and any other non-null value gives the
            // recipient title. When the key is absent, the layout's own title text is kept.
            if(bundle.getString("typeIdentification") != null){
                if(bundle.getString("typeIdentification").equals("sender")){
                    this.tvPageTitle.setText(this.getResources().getString(R.string.identification_expediteur));
                }else{
                    this.tvPageTitle.setText(this.getResources().getString(R.string.identification_destinataire));
                }
            }

            this.listTypeCarte = new ArrayList<>();
            // The user's card types are copied into a new list, which both the adapter and
            // displayPersonne's lookup then use.
            listTypeCarte.addAll(AppConfig.getConnectedUSer().getListTypeCarte());
            this.typeCarteAdapter = new TypeCarteAdapter(PersonnIdentificationActivity.this, listTypeCarte);
            this.spTypeCarte.setAdapter(typeCarteAdapter);

            //Chargement des pays
            this.countryList = AppUtility.getCountryList(this.getResources());
            this.countryListAdapter = new CountryListAdapter(this, this.countryList);
            this.spPays.setAdapter(countryListAdapter);

            // This must run after both adapters are set, because displayPersonne searches
            // listTypeCarte and countryList to choose spinner positions.
            String data = bundle.getString("IDENTITE");

            if (data != null) {
                displayPersonne(data);
            }
        }

        //Gestion de la visibilite des donnees en fct de la configuration de l'utilisateur connecte
        if(!AppConfig.getConnectedUSer().getFlashcashLiteState().isCommuneState()){
            this.etCommune.setVisibility(View.GONE);
        }

        if(!AppConfig.getConnectedUSer().getFlashcashLiteState().isOccupationState()){
            this.etProfession.setVisibility(View.GONE);
        }

        if(!AppConfig.getConnectedUSer().getFlashcashLiteState().isAdresseState()){
            this.etNumero.setVisibility(View.GONE);
            this.etAvenue.setVisibility(View.GONE);
            this.etVille.setVisibility(View.GONE);
            this.etQuartier.setVisibility(View.GONE);

            if(!AppConfig.getConnectedUSer().getFlashcashLiteState().isCommuneState()){
                // The address container is hidden only when the commune flag is also off. With
                // commune enabled, llAdresse stays visible even though the other address fields
                // are gone.
                this.llAdresse.setVisibility(View.GONE);
            }
        }

        if(!AppConfig.getConnectedUSer().getFlashcashLiteState().isEmailState()){
            this.etMail.setVisibility(View.GONE);
        }

        // This flag also hides the sex choice, but not the birth date. controlSaisi nevertheless
        // requires the birth date under this same flag.
        if(!AppConfig.getConnectedUSer().getFlashcashLiteState().isPrenomPostnomState()){
            this.etNom.setVisibility(View.GONE);
            this.etPrenom.setVisibility(View.GONE);
            this.rgSexe.setVisibility(View.GONE);
            this.llSexe.setVisibility(View.GONE);
        }

        if(!AppConfig.getConnectedUSer().getFlashcashLiteState().isIdsState()){
            this.etNumeroIdCard.setVisibility(View.GONE);
            this.etValidite.setVisibility(View.GONE);
            this.etAutorite.setVisibility(View.GONE);
            this.spTypeCarte.setVisibility(View.GONE);
            this.llCarteIdentity.setVisibility(View.GONE);
        }
    }

    private void bindEvents() {
        this.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextScreen();
            }
        });

        this.btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previousScreen();
            }
        });

        tvDateNaissance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first time, the picker opens on today's date; after that it opens on the
                // last date chosen or prefilled.
                if (dateNaissance == null) {
                    dateNaissance = Calendar.getInstance();
                }

                int year = dateNaissance.get(Calendar.YEAR);
                int month = dateNaissance.get(Calendar.MONTH);
                int day = dateNaissance.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePicker= new DatePickerDialog(PersonnIdentificationActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear is zero-based, the same as Calendar's. For example, 5 March
                        // 1990 arrives as (1990, 2, 5) and is shown as "05/03/1990".
                        dateNaissance.set(year, monthOfYear, dayOfMonth);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

                        tvDateNaissance.setText(simpleDateFormat.format(dateNaissance.getTime()));
                    }
                }, year, month, day);

                datePicker.show();
            }
        });
    }

    private void previousScreen() {
        switch (this.etatVue) {
            case IDENTITY:
            default: {
                // finish is called without setResult, so the caller receives Android's default
                // RESULT_CANCELED and no data.
                this.finish();
            }
            break;
        }
    }

    /**
     * Copies every widget into personne, whether the field is visible or not. An exception partway
     * through is printed, and the fields already written stay set.
     */
    private void createPersonne() {

        if (this.personne == null) {
            this.personne = new Personne();
        }

        try {
           this.personne.setNom(this.etNom.getText().toString());
           this.personne.setPrenom(this.etPrenom.getText().toString());

            RadioButton selectedButton = this.findViewById(rgSexe.getCheckedRadioButtonId());

            // The default is "H" unless rbFemme is checked, and that includes the case where no
            // button is checked (id -1).
            String sexe = "H";

            if(this.rgSexe.getCheckedRadioButtonId() == R.id.rbFemme){
                sexe = "F";
            }

           this.personne.setSexe(sexe);

           this.personne.setDateNaissance(this.dateNaissance);
           this.personne.setEmail(this.etMail.getText().toString());
           this.personne.setProfession(this.etProfession.getText().toString());

           //Carte d'identite
           this.personne.getCarteIdentite().setAutorite(this.etAutorite.getText().toString());
           this.personne.getCarteIdentite().setNumero(this.etNumeroIdCard.getText().toString());
           // This stores the adapter's item id for the selected card type, not its position.
           // controlSaisi rejects ids of 0 or less.
           this.personne.getCarteIdentite().setType(this.spTypeCarte.getSelectedItemId());
           this.personne.getCarteIdentite().setValidite(this.etValidite.getText().toString());

           this.personne.getAdresse().setAvenue(this.etAvenue.getText().toString());
           this.personne.getAdresse().setCommune(this.etCommune.getText().toString());
           this.personne.getAdresse().setNumero(this.etNumero.getText().toString());
           this.personne.getAdresse().setQuartier(this.etQuartier.getText().toString());
           this.personne.getAdresse().setVille(this.etVille.getText().toString());

           Country country = (Country) this.spPays.getSelectedItem();
           String code = country.getCode();
           // The country code is parsed as a number. A non-numeric code throws
           // NumberFormatException, which is caught, so pays is left unchanged while every earlier
           // field has already been written.
           Long codePays = Long.valueOf(code);

           this.personne.getAdresse().setPays(codePays);
        } catch (Exception exception) {
          exception.printStackTrace();
        }

    }

    /**
     * Decodes the JSON with Gson, replaces personne with the result, and prefills every widget
     * from it. If the decode result is null, the form is left blank. Any exception stops the
     * filling at that point.
     */
    private void displayPersonne(String data) {
        try {
            Type type = new TypeToken<Personne>() {}.getType();
            Personne personFromIntent = new Gson().fromJson(data, type);
            this.personne = personFromIntent;
            if(this.personne != null){
                this.etNom.setText(personne.getNom());
                this.etPrenom.setText(personne.getPrenom());
                String sex = personne.getSexe();

                // Only "F" changes the radio group; any other value keeps the layout's default
                // selection. A null sex throws here, so none of the later fields get filled.
                if(sex.equals("F")){
                    this.rgSexe.check(R.id.rbFemme);
                }

                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                // The Calendar is rebuilt from the stored date, so the picker reopens on that date
                // and createPersonne writes it back if it is not changed.
                this.dateNaissance = Calendar.getInstance();
                this.dateNaissance.setTime(this.personne.getDateNaissance());
                this.tvDateNaissance.setText(simpleDateFormat.format(this.personne.getDateNaissance()));

                this.etMail.setText(this.personne.getEmail());
                this.etProfession.setText(this.personne.getProfession());
                this.etNumeroIdCard.setText(this.personne.getCarteIdentite().getNumero());
                this.etAutorite.setText(this.personne.getCarteIdentite().getAutorite());
                this.etValidite.setText(this.personne.getCarteIdentite().getValidite());

                // The card type is matched by id against the adapter's list, and the first match
                // is selected. With no match, the spinner stays at its first item.
                for (int i = 0; i < listTypeCarte.size(); i++) {
                    if (listTypeCarte.get(i).getId() == this.personne.getCarteIdentite().getType()) {
                        spTypeCarte.setSelection(i);
                        break;
                    }
                }

                // The numeric country is turned into text before comparing. For example, a pays of
                // 12 becomes "12", and a null pays becomes "null", which matches no code.
                String codePays = String.valueOf(this.personne.getAdresse().getPays());
                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).getCode().equals(codePays)) {
                        spPays.setSelection(i);
                        break;
                    }
                }

                this.etNumero.setText(this.personne.getAdresse().getNumero());
                this.etAvenue.setText(this.personne.getAdresse().getAvenue());
                this.etQuartier.setText(this.personne.getAdresse().getQuartier());
                this.etCommune.setText(this.personne.getAdresse().getCommune());
                this.etVille.setText(this.personne.getAdresse().getVille());
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Checks the enabled field groups in a fixed order and stops at the first failure. For
     * example, with both the names and occupation flags on and a name, first name, birth date
     * given but no profession, the profession message is the one shown. Every failure is shown in
     * an alert and then rethrown, so nextScreen stops before building the result.
     */
    private void controlSaisi() throws Exception {
        try {
            Resources resources = this.getResources();

            if(AppConfig.getConnectedUSer().getFlashcashLiteState().isPrenomPostnomState()){
                if(this.etNom.getText().toString().isEmpty()){
                    throw new Exception(resources.getString(R.string.nomNonRenseigner));
                }

                if(this.etPrenom.getText().toString().isEmpty()){
                    throw new Exception(resources.getString(R.string.prenomNonRenseigner));
                }

                // The text view is checked rather than dateNaissance, because it only gets text
                // once a date has been picked or prefilled.
                if(this.tvDateNaissance.getText().toString().isEmpty()){
                    throw new Exception(resources.getString(R.string.dateNaissanceNonRenseigner));
                }
            }

            if(AppConfig.getConnectedUSer().getFlashcashLiteState().isOccupationState()){
                if(this.etProfession.getText().toString().isEmpty()){
                    throw new Exception(resources.getString(R.string.professionNonRenseigner));
                }
            }

            if(AppConfig.getConnectedUSer().getFlashcashLiteState().isIdsState()){
                if(this.etNumeroIdCard.getText().toString().isEmpty()){
                    throw new Exception(resources.getString(R.string.numeroIdCardNonRenseigner));
                }

                if(this.etValidite.getText().toString().isEmpty()){
                    throw new Exception(resources.getString(R.string.validiteNonRenseigner));
                }

                // An id of 0 or less counts as no card type chosen.
                if(this.spTypeCarte.getSelectedItemId() <= 0){
                    throw new Exception(resources.getString(R.string.typeCarteIdentiteNonRenseigner));
                }

                // Unlike the other fields, which are rejected only when empty, this check also
                // rejects text that is only whitespace.
                if((this.etAutorite.getText().toString() == null) || ((this.etAutorite.getText().toString() != null) && this.etAutorite.getText().toString().trim().isEmpty())){
                    throw new Exception(this.getResources().getString(R.string.lblAutoriteNonRenseigne));
                }
            }

            if(AppConfig.getConnectedUSer().getFlashcashLiteState().isAdresseState()){
                if(this.etNumero.getText().toString().isEmpty()){
                    throw new Exception(resources.getString(R.string.numeroAdresseNonfournit));
                }

                if(this.etAvenue.getText().toString().isEmpty()){
                    throw new Exception(resources.getString(R.string.avenueNonSaisi));
                }

                if(this.etQuartier.getText().toString().isEmpty()){
                    throw new Exception(resources.getString(R.string.quartierNonSaisi));
                }

                if(this.etVille.getText().toString().isEmpty()){
                    throw new Exception(resources.getString(R.string.villeNonSaisie));
                }

                String code = ((Country) this.spPays.getSelectedItem()).getCode();

                // A code of "0" or a blank code counts as no country selected.
                if((code == null) || ((code != null) && (code.equals("0") || code.trim().isEmpty()))){
                    throw new Exception(this.getResources().getString(R.string.countryNotSelected));
                }
            }

            if(AppConfig.getConnectedUSer().getFlashcashLiteState().isCommuneState()){
                if(this.etCommune.getText().toString().isEmpty()){
                    throw new Exception(resources.getString(R.string.communeNonSaisie));
                }
            }

        } catch (Exception exception) {
            // Any exception from the checks, expected or not, is shown to the user with its own
            // message before being wrapped and rethrown.
            AppUtility.createAlertDialog(this.getResources().getString(R.string.lblAttention), exception.getMessage(), this);
            throw new Exception(exception);
        }
    }

    //Contrôle de toutes les données saisie
    private void nextScreen() {
        // The order matters: validate first, then build personne, then serialize it. setResult
        // must come before finish so that the caller receives the JSON.
        Intent intent = new Intent();

        try {
            controlSaisi();
            this.createPersonne();
            intent.putExtra("IDENTITE", new Gson().toJson(this.personne));

            setResult(RESULT_OK, intent);
            this.finish();

            // Both branches are empty, so this switch has no effect after finish.
            switch (this.etatVue) {
                case IDENTITY:
                default: {
                }
                break;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
