/*
 * Runs a step-by-step account sign-up screen: personal details, then address and recovery phone,
 * then a summary of the returned login and password, then an optional sponsor code. onCreateView
 * finds every widget, fills the country spinners and any prefilled values from a JSON "user"
 * argument, then wires the click handlers. Each step's button checks its fields through
 * UserManager and slides to the next stacked layout with AppUtility animations. A
 * ValueDataException from a check is shown both in tvMessageStatus and in a MessageDialog. The
 * Register AsyncTask copies the form into a User, registers it off the main thread, and stores the
 * login and password that the sponsor step later passes to the ILoginListener host.
 */
package rdc.cfc.mwallet.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * The widget fields below are filled once by bindUIElements and read by every handler, so they
 * must be bound before init or bindEvents runs.
 */
public class RegisterFragment extends Fragment {

    /* Vue */
    View view;
    /**
     * Element graphique de la premiere partie de la page inscription(
     * Information personnelle)
     **/
    private EditText etNom, etPrenom, etMail, etPhoneNumber;
    /**
     * Stays null until the user picks a date or a prefilled birthday is parsed; the date picker
     * creates it on first use, and step 1 passes it to controlDateNaissance as it is.
     */
    private Calendar dateNaissance;
    private TextView tvDateNaissance;
    private RadioButton rbMale, rbFemale;
    private Spinner spContry;

    /**
     * Element graphique de la deuxieme partie de la page inscription(
     * Information recovery)
     **/
    private EditText etQuartier, etNumero, etAvenue, etCommune, etVille, etPhoneNumberRecovery;
    private LinearLayout btnStep1Next, btnStep2Next, btnStep2Previous;
    private Spinner spCountryRecovery;
    private CheckBox chAcceptTherme;
    private TextView tvDisplayTerms;

    private TextView tvMessageStatus;
    /*Element graphique de la section resume*/
    private TextView btnStep3Next, tvSummaryUsername, tvSummaryPassword;
    /**
     * The step layouts are stacked in one view, and moving between steps only changes which one
     * the AppUtility animations show.
     */
    private ConstraintLayout llStep1, llStep2, llStep3;
    private TextView tvloadingMessage;
    LinearLayout llLoading;
    //the login returned after registration
    String mUsername;
    // the password returned after registration
    String mPassword;

    /*Element graphique pour ajout du sponsors*/
    private ConstraintLayout llAddMySponsor;
    private TextView btnAddSponsorNext;
    private EditText etFIDCode;
    /*Autres*/
    private String sexe;
    /**
     * Copied from the prefilled user; when true, a successful registration skips the summary step
     * and goes straight to the sponsor step.
     */
    private Boolean isFromFacebook = false;
    /**
     * Password taken from the prefilled user and copied into the User sent for registration; it
     * stays null when there is no argument or the user has no password.
     */
    private String mdpFaceBook = null;
    /**
     * Host callback, assigned only when the attached context implements ILoginListener and cleared
     * again in onDetach.
     */
    private ILoginListener mListener;

    @Override
    public void onCreate(Bundle onSavedInstance) {
        super.onCreate(onSavedInstance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_signin_v3_layout, container, false);
        // Binding must come first because init and bindEvents use the widget fields; an exception
        // stops the rest of the setup, and the inflated view is still returned.
        try {
            bindUIElements();
            init();
            bindEvents();
        } catch (Exception ex) {
        }
        return view;
    }

    private void bindUIElements() {
        try {
            // les spinners
            spContry = (Spinner) view.findViewById(R.id.spCountry);
            spCountryRecovery = (Spinner) view.findViewById(R.id.spCountryRecovery);

           /* Les layout (empilé qui serviront à faire les animations entre les etape)*/
            llStep1 = (ConstraintLayout) view.findViewById(R.id.layout_signin_page_one);
            llStep2 = (ConstraintLayout) view.findViewById(R.id.layout_signin_page_two);
            llStep3 = (ConstraintLayout) view.findViewById(R.id.layout_signin_page_resume);
            llAddMySponsor = (ConstraintLayout) view.findViewById(R.id.layout_set_up_my_sponsor);

            // Loading panel whose message Register changes through tvloadingMessage.
            llLoading = (LinearLayout) view.findViewById(R.id.llLoadingLayout);

            //Bouton
            btnStep1Next = (LinearLayout) view.findViewById(R.id.btn_next_sign_in);
            btnStep2Next = (LinearLayout) view.findViewById(R.id.btn_validate_sign_in);
            btnStep3Next = (TextView) view.findViewById(R.id.btnStep3Next);
            btnStep2Previous = (LinearLayout) view.findViewById(R.id.btnStep2Previous);
            btnAddSponsorNext = (TextView) view.findViewById(R.id.btnAddSponsorNext);
            // Zone de saisie
            rbMale = (RadioButton) view.findViewById(R.id.rbHomme);
            rbFemale = (RadioButton) view.findViewById(R.id.rbFemme);
            tvMessageStatus = (TextView) view.findViewById(R.id.tvMessageStatus);
            tvDateNaissance = (TextView) view.findViewById(R.id.tvDateNaissance);
            tvSummaryUsername = (TextView) view.findViewById(R.id.tvSummaryUsername);
            tvSummaryPassword = (TextView) view.findViewById(R.id.tvSummaryPassword);
            tvDisplayTerms = (TextView) view.findViewById(R.id.term_service);
            tvloadingMessage = (TextView) view.findViewById(R.id.loadingTextView);

            //Zone de saisie de l'etape 1
            etNom = (EditText) view.findViewById(R.id.etNom);
            etPrenom = (EditText) view.findViewById(R.id.etPrenom);
            etMail = (EditText) view.findViewById(R.id.etMail);
            etPhoneNumber = (EditText) view.findViewById(R.id.etPhoneNumber);
            etQuartier = (EditText) view.findViewById(R.id.etQuartier);
            etNumero = (EditText) view.findViewById(R.id.etNumero);
            etAvenue = (EditText) view.findViewById(R.id.etAvenue);
            etCommune = (EditText) view.findViewById(R.id.etCommune);
            etVille = (EditText) view.findViewById(R.id.etVille);
            etPhoneNumberRecovery = (EditText) view.findViewById(R.id.etPhoneNumberRecovery);
            etFIDCode = (EditText) view.findViewById(R.id.etFidCode);

            chAcceptTherme = (CheckBox) view.findViewById(R.id.checkTerms);
        } catch (Exception ex) {

        }
    }

    private void init() {
        try {
            // Each spinner gets its own adapter over a freshly loaded country list, so a selection
            // in one spinner does not move the other.
            spContry.setAdapter(new CountryListAdapter(getContext(), AppUtility.getCountryList(getResources())));
            spCountryRecovery.setAdapter(new CountryListAdapter(getContext(), AppUtility.getCountryList(getResources())));
            sexe = "M";

            // Arguments carry a prefilled user serialized as JSON under the "user" key; when there
            // are none, the terms text with its link is built instead.
            Bundle mArgs = getArguments();

            if (mArgs != null) {
                String stringUser = mArgs.getString("user");
                Type userType = new TypeToken<User>() {
                }.getType();
                // Gson maps the JSON onto User; a missing "user" string gives null, and the whole
                // prefill is then skipped.
                User user = new Gson().fromJson(stringUser, userType);
                if (user != null) {
                    // Only non-null values are written, so fields left out of the payload keep
                    // their layout defaults.
                    if (user.getNom() != null) etNom.setText(user.getNom());
                    if (user.getPrenom() != null) etPrenom.setText(user.getPrenom());
                    if (user.getEmail() != null) etMail.setText(user.getEmail());
                    if (user.getNumPhone() != null) etPhoneNumber.setText(user.getNumPhone());
                    if (user.getNumAdress() != null) etNumero.setText(user.getNumAdress());
                    if (user.getAvenue() != null) etAvenue.setText(user.getAvenue());
                    if (user.getCommune() != null) etCommune.setText(user.getCommune());
                    if (user.getQuartier() != null) etQuartier.setText(user.getQuartier());
                    if (user.getVille() != null) etVille.setText(user.getVille());
                    // The country spinner is preselected only when the user's prefix matches the
                    // entry at index 1 of the country list; any other prefix leaves the spinner on
                    // its first entry.
                    if (user.getPrefixePays() != null && user.getPrefixePays().equalsIgnoreCase(AppUtility.getCountryList(getResources()).get(1).getPrefix())) {
                        spContry.setSelection(1);
                    }

                    if (user.getPassword() != null)
                        mdpFaceBook = user.getPassword();
                    // The birthday must follow "dd/MM/yyyy", for example "05/03/1990"; text that
                    // does not parse throws, and the outer catch ends init at that point, so the
                    // flag and the link setup after it are not reached.
                    if (user.getBirthday() != null) {
                        tvDateNaissance.setText(user.getBirthday());
                        dateNaissance = Calendar.getInstance();
                        dateNaissance.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(user.getBirthday()));
                    }
                    isFromFacebook = user.isFromFacebook();

                    // When the flag is set, the same message appears twice: once in a dialog and
                    // once in the status line.
                    if (isFromFacebook) {
                        MessageDialog.getDialog(getContext()).createDialog(getResources().getString(R.string.loginWithFacebookFailed)).show();
                        tvMessageStatus.setText(getResources().getString(R.string.loginWithFacebookFailed));
                    }
                }
            } else {
                // The terms text and link are built only when there are no arguments;
                // Html.fromHtml turns the anchor into a span that the movement method set below
                // makes clickable.
                String term_statement = getString(R.string.term_statement_start);
                String link_term = getString(R.string.term_);
                //case register client
                //set html text to display links
                tvDisplayTerms.setText(Html.fromHtml(term_statement + " <a href=https://wallet.example/Politique_de_confidentialite.html>" + link_term + "</a>"));

            }
            //allow open browser clicking on link

            tvDisplayTerms.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception ex) {

        }
    }

    private void bindEvents() {
        // Hides the keyboard, then opens a DatePickerDialog on the stored birth date, or on
        // today's date when none has been chosen yet.
        tvDateNaissance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.hideSoftKeyboard(getActivity());
             // Date Dialog
                if (dateNaissance == null)
                    dateNaissance = Calendar.getInstance();

                int year = dateNaissance.get(Calendar.YEAR);
                int month = dateNaissance.get(Calendar.MONTH);
                int day = dateNaissance.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // monthOfYear is zero-based like Calendar.MONTH, so picking 5
                                // March 1990 stores month 2 and displays "05/03/1990", the same
                                // pattern that init parses.
                                dateNaissance.set(year, monthOfYear, dayOfMonth);

                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                String dateInString = sdf.format(dateNaissance.getTime());

                                tvDateNaissance.setText(dateInString);
                            }
                        }, year, month, day);
                datePickerDialog.show();
            }
        });

        // A tap on the whole terms text opens the privacy page in an external app through
        // ACTION_VIEW, in addition to the link span set in init.
        tvDisplayTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://wallet.example/Politique_de_confidentialite.html"));
                startActivity(intent);
            }
        });
        // Step 1 runs its checks in order: last name, first name (both through controlNom), birth
        // date with gender, country, phone number, email; the first failing check throws
        // ValueDataException, and the checks after it are not run.
        btnStep1Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // recuperation des informations personnelle
                    UserManager controller = UserManager.getInstance(getResources());

                    //Control du nom
                    controller.controlNom(etNom.getText().toString());
                    //Control du Prenom
                    controller.controlNom(etPrenom.getText().toString());

                    // controler la date de naissance
                    controller.controlDateNaissance(dateNaissance, sexe);

                    // A country whose code is "0" counts as not selected and is rejected before
                    // the phone number is checked against its prefix.
                    Country country = (Country) spContry.getSelectedItem();

                    // controler le code pays
                    if (country.getCode().equals("0"))
                        throw new ValueDataException(getResources().getString(R.string.countryNotSelected));

                    //controler le numero de téléphone du client
                    AppUtility.isCorrectPhoneNumber(country.getPrefix(), etPhoneNumber.getText().toString(), getResources());

                    controller.controlEmail(etMail.getText().toString());

                    // Clearing the status line before the slide removes the message left by an
                    // earlier failed attempt.
                    tvMessageStatus.setText("");
                    AppUtility.nextAnimation(getContext(), llStep1, llStep2);
                } catch (ValueDataException val) {
                    // The error text goes to both the status line and a dialog; the dialog is
                    // skipped when the fragment has no context.
                    tvMessageStatus.setText(val.getMessage());
                    if (getContext() != null)
                        MessageDialog.getDialog(getContext()).createDialog(val.getMessage()).show();
                } catch (Exception ex) {
                }
            }
        });
        btnStep2Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back clears the message and reverses the slide, and the step 1 inputs keep
                // what was typed.
                tvMessageStatus.setText("");
                AppUtility.previousAnimation(getContext(), llStep2, llStep1);
            }
        });
        btnStep2Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step 2 checks street number, avenue, commune, city, recovery country and
                // recovery phone, and requires the terms box to be checked; a new Register task
                // starts only when all of these pass.
                try {

                    UserManager controller = UserManager.getInstance(getResources());

                    // recuperation des informations de recovery
                    controller.controlNumero(etNumero.getText().toString());
                    controller.controlAvenue(etAvenue.getText().toString());
                    controller.controlCommune(etCommune.getText().toString());
                    controller.controlVille(etVille.getText().toString());
                    // The recovery country's code is checked before its prefix is used for the
                    // recovery phone check.
                    controller.controlCountry(((Country) spCountryRecovery.getSelectedItem()).getCode());
                    Country country = (Country) spCountryRecovery.getSelectedItem();
                    AppUtility.isCorrectPhoneNumber(country.getPrefix(), etPhoneNumberRecovery.getText().toString(), getResources());
                    //accepter les termes et conditions
                    if (!chAcceptTherme.isChecked()) {
                        throw new ValueDataException(getResources().getString(R.string.acceptTerme));
                    }

                    // A new Register instance is created on each click, because an AsyncTask
                    // instance can be executed only once.
                    new Register().execute();
                } catch (ValueDataException val) {
                    if (getContext() != null)
                        MessageDialog.getDialog(getContext()).createDialog(val.getMessage()).show();
                    tvMessageStatus.setText(val.getMessage());
                } catch (Exception ex) {
                }
            }
        });

        btnStep3Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the summary, the next step is the optional sponsor code.
                AppUtility.nextAnimation(getContext(), llStep3, llAddMySponsor);
            }
        });

        btnAddSponsorNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty sponsor code finishes sign-up at once by passing the stored login and
                // password to the host; otherwise the sponsor task sends the code first and
                // notifies the host only if it succeeds.
                if (etFIDCode.getText() == null || etFIDCode.getText().toString().isEmpty()) {
                    mListener.onSuccessRegister(mUsername, mPassword);
                } else {
                    // The sponsor task object is created once along with the fragment; this check
                    // only guards against the field being null.
                    if (__asyncBackAddMySponsor != null)
                        __asyncBackAddMySponsor.execute();
                }
            }
        });

        // Each radio listener sets its own code when its button is checked and the other code when
        // it is unchecked, so sexe follows whichever button changed last.
        rbFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked)
                    sexe = "F";
                else
                    sexe = "M";
            }
        });
        rbMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked)
                    sexe = "M";
                else
                    sexe = "F";
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ILoginListener for the sign-up completion callbacks to
        // reach it.
        if (context instanceof ILoginListener) {
            mListener = (ILoginListener) context;
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    /**-------------------------------------------------- Register----------------------------------------------------------**/

    private class Register extends AsyncTask<Void, String, Boolean> {
        /**
         * Created in onPreExecute and dismissed when the result arrives in onPostExecute.
         */
        WaitingDialog waitingDialog ;

        /**
         * Filled on the UI thread in onPreExecute from the widget values, then only read by
         * doInBackground.
         */
        User user = new User();
        private UserManager controller = null;

        /**
         * Replaces the loading text with the first string passed in.
         */
        @Override
        protected void onProgressUpdate(String... evolution) {
            tvloadingMessage.setText(evolution[0]);
        }

        /**
         * Runs on the UI thread before the background work, so every widget read happens here and
         * not in doInBackground.
         */
        @Override
        protected void onPreExecute() {
            waitingDialog = new WaitingDialog(getContext());
            tvloadingMessage.setText(getResources().getString(R.string.creationCompte));

            //Information personnelle
            user.setNom(etNom.getText().toString());
            user.setPrenom(etPrenom.getText().toString());
            user.setGender(sexe);
            user.setBirthday(tvDateNaissance.getText().toString());

            Country country = (Country) spContry.getSelectedItem();
            // The origin country supplies prefix, code and label, while the recovery country
            // supplies only its prefix.
            user.setPrefixePays(country.getPrefix());
            user.setIdPaysOr(country.getCode());
            user.setLibellePaysOr(country.getLabel());
            user.setNumPhone(etPhoneNumber.getText().toString());
            user.setEmail(etMail.getText().toString());

            //Information recovery
            Country countryRecovery = (Country) spCountryRecovery.getSelectedItem();
            user.setPrefixPaysRecovery(countryRecovery.getPrefix());
            user.setNumPhoneRecovery(etPhoneNumberRecovery.getText().toString());
            user.setNumAdress(etNumero.getText().toString());
            user.setAvenue(etAvenue.getText().toString());
            user.setCommune(etCommune.getText().toString());
            user.setVille(etVille.getText().toString());
            user.setQuartier(etQuartier.getText().toString());

            // Passes the prefilled flag and password through, so the password is null when none
            // was prefilled.
            user.setFromFacebook(isFromFacebook);
            user.setPassword(mdpFaceBook);

        }

        @Override
        protected Boolean doInBackground(Void... strings) {
            boolean success = false;
            // Runs off the main thread; the controller field keeps the instance used for register,
            // and onPostExecute reads its error map and connection response.
            controller = UserManager.getInstance(getResources());
            success = controller.register(user);
            return success;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            waitingDialog.dismiss();
            // The status line shows the error map's "errorDescrption" entry whatever the result;
            // its color is then set according to success or failure.
            tvMessageStatus.setText(controller.getError().get("errorDescrption"));
            if (success) {
                // The login is used when it is non-empty, otherwise the username: a response with
                // login "" and username "abc123" gives mUsername "abc123".
                mUsername = controller.getResponseConnexion().getLogin() != null &&
                        !controller.getResponseConnexion().getLogin().isEmpty() ? controller.getResponseConnexion().getLogin() : controller.getResponseConnexion().getUsername();
                mPassword = controller.getResponseConnexion().getPassword();
                // Without the flag, the summary step shows the credentials; with it, the flow goes
                // straight to the sponsor step.
                if (!isFromFacebook) {
                    tvSummaryUsername.setText(mUsername);
                    tvSummaryPassword.setText(mPassword);
                    tvMessageStatus.setTextColor(getResources().getColor(R.color.success));

                    AppUtility.nextAnimation(getContext(), llStep2, llStep3);
                } else
                    AppUtility.nextAnimation(getContext(), llStep2, llAddMySponsor);
            } else {

                tvMessageStatus.setTextColor(getResources().getColor(R.color.error));
                // On failure, step 2 is hidden and step 1 fades back in so the user can correct
                // the data.
                llStep2.setVisibility(View.GONE);
                llStep1.setAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                llStep1.setVisibility(View.VISIBLE);
                if (getContext() != null)
                    MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
            }

        }
    }

/**
 * Background process to add my sponsor
 */
private BackTaskProcess  __asyncBackAddMySponsor = new BackTaskProcess(new IBackProcess() {

    // Shared by the three callbacks below; the value that run stores in success decides what kill
    // reports.
    WaitingDialog waitingDialog  ;
    boolean success = false;
    @Override
    public void initialize() {
       // Creates the waiting dialog that kill later dismisses.
       waitingDialog = new WaitingDialog(getContext());
    }

    @Override
    public void run() {
        // Sends the FID code typed in the sponsor field and keeps only the boolean result.
        success =
                UserManager.getInstance(getResources()).addMySponsor(etFIDCode.getText().toString());
    }

    @Override
    public void kill() {
        // On failure, the UserManager error description is shown in a dialog and the user stays on
        // the sponsor step; on success, the stored login and password are passed to the host.
        waitingDialog.dismiss();
        if (!success){
            if (getContext()!=null)
                MessageDialog.getDialog(getContext()).createDialog(UserManager.getInstance(getResources()).getError().get("errorDescrption")).show();

        } else {
            //notify the listener that the registration succeeded
            mListener.onSuccessRegister(mUsername,mPassword);
        }
    }
});

}
