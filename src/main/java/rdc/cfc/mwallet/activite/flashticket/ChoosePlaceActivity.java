/*
 * Shows one article, loads its events in the background and then walks the user through picking an
 * event and a fare in swapped-in fragments before recording the ticket sale. The article comes
 * from the launching intent as JSON. Its events are fetched by LoadEvents, kept in evenementList
 * and handed to LieuxFragment. The fragments call back through the IFragementNewTicket methods:
 * choosing an event opens TarifFragment, and saving a fare runs SaveTicket. SaveTicket sells,
 * prints and, after a successful sale, closes the activity once its result dialog is dismissed.
 */
package rdc.cfc.mwallet.activite.flashticket;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Article;
import rdc.cfc.mwallet.entities.Evenement;
import rdc.cfc.mwallet.entities.Tarif;
import rdc.cfc.mwallet.fragment.LieuxFragment;
import rdc.cfc.mwallet.fragment.TarifFragment;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.SellController;
import rdc.cfc.mwallet.metier.controllers.SettingFactory;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.IFragementNewTicket;
import rdc.cfc.mwallet.utilitaire.PrintUtility;

public class ChoosePlaceActivity extends AppCompatActivity implements IFragementNewTicket {
    private Toolbar toolbar;
    Article article;
    ImageView ivPhoto;
    TextView tvTitle, tvDescription, tvStatus;
    EditText etPhone;
    TextView tvDateSortie;
    ProgressBar progressBar;
    /**
     * Starts as an empty list so that displayLieuFragment can serialise it even before any events
     * arrive; it is replaced by LoadEvents or by the eventsLoaded callback.
     */
    List<Evenement> evenementList=new ArrayList<>();
    /**
     * Holds the simple class name of the fragment last shown through showFragment; it starts
     * empty.
     */
    String actualFragment="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_place);
        // The toolbar and the views must be bound before init, because init writes the title into
        // tvTitle, the toolbar and etPhone, and loads the image into ivPhoto.
        try {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            bindUIElements();
            init();
            bindEvents();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void bindUIElements() {
        ivPhoto = findViewById(R.id.imageView);
        tvTitle = findViewById(R.id.tvTitle);
        tvDescription = findViewById(R.id.tvDescription);
        progressBar = findViewById(R.id.progressBar);
        tvStatus = findViewById(R.id.tvStatus);
        etPhone = findViewById(R.id.etPhone);
    }

    private void bindEvents() {
    }

    private void init() {
        try {
            Gson gson = new Gson();
            String jsonArticle=getIntent().getStringExtra("article");
            // The article arrives as a JSON string under the "article" intent extra and is rebuilt
            // here with Gson.
            article = gson.fromJson(jsonArticle, new TypeToken<Article>() {
            }.getType());

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.eticket_unknowError), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            if (article == null) finish();

            if (tvTitle != null) tvTitle.setText(article.getIntitule());
            if (tvDescription != null) tvDescription.setText(article.getDescription());
            // When the article description contains "peage" (case-insensitive), the same field
            // collects a vehicle plate in capitals instead of a phone number, and save then skips
            // phone formatting for it.
            if(article.getDescription().toLowerCase().contains("peage")) {
                etPhone.setHint(R.string.immatriculation);
                etPhone.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                etPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plaque,0,0,0);
            }
            // The screen and toolbar titles come from the article's category as looked up through
            // AppConfig, not from the article itself.
            setTitle(AppConfig.findCategorieById(article.getCategorie()).getIntitule());
            toolbar.setTitle(AppConfig.findCategorieById(article.getCategorie()).getIntitule());

            // The event fetch starts here, and its success path shows the first fragment, so
            // nothing appears in the fragment area until it returns.
            new LoadEvents().execute();

            Picasso.with(this)
                    .load(article.getImage())
                    .error(R.drawable.no_image_vailable)
                    .placeholder(R.drawable.lazy_image)
                    .into(ivPhoto, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    /**
     * Swaps the given fragment into R.id.fragment with a fade, first recording its class name in
     * actualFragment; a null fragment is ignored.
     */
    private void showFragment(Fragment fragment){
        if (fragment == null) return;
        actualFragment=fragment.getClass().getSimpleName();
        FragmentManager supportFragmentmanager=getSupportFragmentManager();
        FragmentTransaction transaction=supportFragmentmanager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out);

        transaction.replace(R.id.fragment,fragment);
        transaction.commit();
    }

    @Override
    public void eventsLoaded(List<Evenement> evenements) {
        evenementList=evenements;
    }

    @Override
    public void eventSelected(Evenement selectedEvent) {
        Fragment fragment;
        try {
            fragment=new TarifFragment();
            Bundle bundle=new Bundle();
            bundle.putString("event", new Gson().toJson(selectedEvent));
            fragment.setArguments(bundle);
            showFragment(fragment);

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    private void enregistrer(Tarif tarif){
        new ChoosePlaceActivity.SaveTicket().execute(tarif);
    }
    @Override
    public void save(Tarif tarif) {
        try{
            String phone=etPhone.getText().toString();
            if (phone==null || (phone!=null && phone.isEmpty())) phone="";
            // An empty entry is stored as an empty string and left unformatted.
            if (phone!=null && !phone.isEmpty()) {
                if(!article.getDescription().toLowerCase().contains("peage")) {
                    String phoneFormate = "";
                    String indicatif = "+243";

                    //Vérifier l'exactitude du numéro
                    AppUtility.isCorrectPhoneNumber(indicatif, phone);
                    //Formater le numéro en E164
                    phoneFormate = indicatif + phone.substring(1);
                    // The leading character is dropped and "+243" is put in front, so "0812345678"
                    // becomes "+243812345678".
                    phone=phoneFormate;
                }
            }

            tarif.setPhone(phone);
            enregistrer(tarif);
        }catch (Exception e){
            AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention),e.getMessage(),this);
        }
    }

    @Override
    public void cancel() {
        displayLieuFragment();
    }

    @Override
    public void cancelTicket(String code) {

    }

    @Override
    public void reprintTicket(String code) {

    }

    private void displayLieuFragment() {
        // actualFragment is set to the LieuxFragment name only when still empty; showFragment then
        // overwrites it in every case.
        if (actualFragment.isEmpty()) actualFragment=LieuxFragment.class.getSimpleName();
        LieuxFragment fragment=new LieuxFragment();
        Bundle bundle=new Bundle();
        // LieuxFragment receives the article id under "idArticle" and the cached events as a JSON
        // array under "events".
        bundle.putLong("idArticle",article.getId());
        bundle.putString("events",new Gson().toJson(evenementList));
        fragment.setArguments(bundle);
        showFragment(fragment);
    }


    /**
     * Sells the chosen fare in the background while a progress dialog blocks the screen, then
     * prints and reports the outcome.
     */
    class SaveTicket extends AsyncTask<Tarif, Void, Boolean> {
        SellController controller = null;
        ProgressDialog dialog = null;
        @Override
        protected void onPreExecute() {
            // The controller is fetched here on the UI thread; doInBackground and onPostExecute
            // both read it, including its sold tickets and error.
            dialog = ProgressDialog.show(ChoosePlaceActivity.this, null, "Enregistrement encours...\nVeuillez patienter.");
            controller = SellController.getInstance(getResources());
        }

        @Override
        protected Boolean doInBackground(Tarif... infoTicket) {

            String phone= infoTicket[0].getPhone();
            // The category of the article is sent as the group id, and the fare's wallet value is
            // sent as the event code.
            long idGroupe=article.getCategorie();
            long idArticle=article.getId();
            long idEvent=infoTicket[0].getEvent();
            long idTarif=infoTicket[0].getId();
            long nbrSaisi=infoTicket[0].getNbrSaisi();
            String codeEvent=infoTicket[0].getWallet();

            boolean result = controller.sell(idArticle, idGroupe, idTarif,idEvent, nbrSaisi, phone, codeEvent, getResources());


            // The balance is renewed only after a successful sale.
            if (result) {
                WalletManager.getInstance(getResources()).renewBalance();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            dialog.dismiss();

            if (success) {
                // Only a successful sale is printed, over Bluetooth, using the tickets the
                // controller just sold.
                PrintUtility.printTicket(ChoosePlaceActivity.this, "Bluetooth", controller.getSoldTickets(),ChoosePlaceActivity.this.getResources(),false);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(ChoosePlaceActivity.this);
            // The dialog always shows the controller's error description, whether the sale worked
            // or not.
            builder.setMessage(controller.getError().getErrorDescription());
            builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // After a success the activity closes only when this dialog is dismissed, so
                    // the user reads the message first.
                    if(success) finish();
                }
            });
            builder.create();
            builder.show();

            if (success) {
                try {
                    Toast.makeText(ChoosePlaceActivity.this, "Ticket(s) enregistré(s).", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(ChoosePlaceActivity.this, controller.getError().getErrorDescription(), Toast.LENGTH_LONG).show();
            }
        }
    }



    /**
     * Fetches the events of the current article, shows a progress bar meanwhile and, on success,
     * opens the event list fragment.
     */
    private class LoadEvents extends AsyncTask<Void, Void, Boolean> {
        SettingFactory controller =null;
        @Override
        protected void onPreExecute() {
            tvStatus.setText("");
            tvStatus.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            controller=SettingFactory.getInstance();
            boolean result = controller.getEvents(article.getId());

            if (result) {
                // On success the wallet balance is renewed as well, still on the background
                // thread.
                WalletManager.getInstance(getResources()).renewBalance();
            }
            return result;
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            progressBar.setVisibility(View.GONE);

            String errorDescription=controller.getError().getErrorDescription();
            if (result) {
                evenementList=controller.getEvenements();
                displayLieuFragment();
            } else {
                // A missing or empty error text is replaced by the generic unknown-error string
                // before the toast.
                if (errorDescription==null || (errorDescription!=null && errorDescription.isEmpty())) errorDescription=getResources().getString(R.string.eticket_unknowError);
                Toast.makeText(getApplicationContext(),errorDescription, Toast.LENGTH_LONG).show();

            }

            // The status line is shown after every load, holding the controller's error
            // description on success and the filled-in text on failure.
            tvStatus.setText(errorDescription);
            tvStatus.setVisibility(View.VISIBLE);
        }

        
    }
}
