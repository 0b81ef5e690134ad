/*
 * Shows an agent's transactions between two dates, grouped by product: fund transfers (in, out,
 * cash-in, cash-out), telco top-ups, Flash Cash sends and withdrawals, Canal+ and Easy. onCreate
 * reads the date range from the Intent and the token, login and country from shared preferences,
 * wires toggle listeners on the section headers, shows a blocking progress dialog and starts
 * TaskTransactionJournaliere. The task's background step posts the request to Reporting.jsp and
 * gathers the HTTP status and response headers into a string map. Its UI step parses the JSON
 * header into one sorted list per product, fills the ListViews, and writes counts and per-currency
 * totals into the header TextViews. setTotalPerProduct and getTotalPerDeviseListStr share the
 * totaux map, while the volume and count fields are summed across all sections before the grand
 * totals are written at the end.
 */
package rdc.cfc.mwallet.activite.reporting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CanalPlusAdapter;
import rdc.cfc.mwallet.adapter.EasyAdapter;
import rdc.cfc.mwallet.adapter.FlashCashAdapter;
import rdc.cfc.mwallet.adapter.TelcoAdapter;
import rdc.cfc.mwallet.adapter.TransfertFondAdapter;
import rdc.cfc.mwallet.dao.model.CanalPlus;
import rdc.cfc.mwallet.dao.model.Easy;
import rdc.cfc.mwallet.dao.model.FlashCash;
import rdc.cfc.mwallet.dao.model.Telco;
import rdc.cfc.mwallet.dao.model.TransfertFond;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;
import rdc.cfc.mwallet.utilitaire.Utils;

public class SousMenuTransactionJActivity extends AppCompatActivity {
    TextView txttransfert, txttelco, txtflashcash, txttransfertin, txttransfertout;
    TextView txtnbretransfert, txtnbrecashin, txtnbrecashout, txtnbretotaltransf,txtnbretransfertout;
    TextView txtnbretelco, txtnbreflashcah;
    TextView txtenvoiflashcash, txtnbreenvoiflashcah, txtretraitflashcash, txtnbreretraitflashcah, txtcashin, txtcashout;
    TextView txtdate, txtcanal, txtnbrecanal, txteasy, txtnbreeasy;
    TextView txtnbrewu, txttotalvolume, txttotalvaleur, txttotalvolumecdf, txttotalvolumexaf;
    /**
     * Layouts wrapping the transfer sub-sections, the flash cash sub-sections and the three
     * grand-total rows; only the total rows that match the user's country are made visible in
     * onCreate.
     */
    LinearLayout lycashin, lycashout, lytransfertin, lytransfertout, lytotalusd, lytotalcdf, lytotalxaf;
    LinearLayout lyenvoiflashcash, lyretraitflashcash;
    ListView lvtrans, lvtransout, lvtelco, lvflashcash,lvcashin,lvcashout;
    ListView lvenvoiflashcash, lvretraitflashcash, lvcanal, lveasy;
    /**
     * One toggle flag per collapsible section, all starting false. For a leaf list, true means it
     * was last expanded with setOpenListView. For the transfer and flash cash group headers, true
     * means their sub-sections are currently hidden. The group handlers reset their children's
     * flags to false, so a child's next click opens it.
     */
    boolean isOpenTransfert=false,isOpenTransfertin=false,isOpenTransfertOut=false,isOpenCashIn=false,isOpenCashOut=false,isOpenTelco=false,isOpenFlashCash=false,isOpenCanal=false,isOpenEasy=false,isOpenEnvoiFlashCash=false,isOpenRetraitFlashCash=false;
    /**
     * Each adapter is assigned once, in onPostExecute, after the server data are parsed; until
     * then the matching ListView has no adapter and the open and close helpers leave it untouched.
     */
    TransfertFondAdapter adaptertransfert;
    TransfertFondAdapter adaptercashin;
    TransfertFondAdapter adaptercashout;
    TransfertFondAdapter adaptertransfertout;
    TelcoAdapter adaptertelco;
    FlashCashAdapter adapterFlashCash, adapterRetraitFlashCash;
    CanalPlusAdapter adapterCanalPlus;
    EasyAdapter adapterEasy;
    SharedPreferences settings;
    /**
     * Name of the shared preferences file read in onCreate for token, login and idpaysorigine.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Grand total in USD over the telco, flash cash, Canal+ and Easy rows; transfer amounts are
     * not added here, only into totaux.
     */
    double totalvolume =0;
    /**
     * Number of telco, flash cash, Canal+ and Easy transactions; transfers are counted only in
     * their own header.
     */
    int totalvaleur=0;
    /**
     * CDF and XAF counterparts of totalvolume, summed from the same sections; amounts in any other
     * currency go only into totaux.
     */
    double totalvolumecdf =0;
    double totalvolumexaf =0;
    /**
     * Set in onCreate before the task starts and read by doInBackground on its worker thread; the
     * two dates come from the launching Intent and the rest from shared preferences.
     */
    String idpays,login,datejour,datejourfin,token;
    /**
     * Shown at the end of onCreate with setCancelable(false), so the screen stays blocked until
     * onPostExecute cancels it on whichever branch it takes, or onDestroy dismisses it.
     */
    private ProgressDialog mProgressBar;
    /**
     * Kept so onDestroy can cancel the running request.
     */
    private TaskTransactionJournaliere taskj;
    private String url=ConfigurationURL.URL_APPLI+"Reporting.jsp";
    /**
     * Sum of the flash cash send and withdrawal counts, written into the flash cash header as
     * Total(n) even when it stays 0.
     */
    int nbretransflashcash=0;
    /**
     * Keys of the outer totaux map, one per product line; each key's inner map holds the running
     * sum per currency code.
     */
    String PRODUIT_NOM_CANAL="canal";
    String PRODUIT_NOM_EASY="easy";
    String PRODUIT_NOM_TELCO="telco";
    String PRODUIT_NOM_FLASHCASH="flashcash";
    String PRODUIT_NOM_FLASHCASH_ENVOI="flashcash_envoi";
    String PRODUIT_NOM_FLASHCASH_RETRAIT="flashcash_retrait";
    String PRODUIT_NOM_TRANSFERT_CASHIN ="transfert_cashin";
    String PRODUIT_NOM_TRANSFERT_CASHOUT ="transfert_cashout";
    String PRODUIT_NOM_TRANSFERT_IN ="transfert_in";
    String PRODUIT_NOM_TRANSFERT_OUT ="transfert_out";
    /**
     * Maps a product key to a map from currency code to summed amount, and is filled only through
     * setTotalPerProduct. Example: telco rows of 5 USD, 2.5 USD and 1000 CDF leave {"telco":
     * {"USD": 7.5, "CDF": 1000.0}}.
     */
    Map<String, Map<String, Double>> totaux;



    /**
     * Builds the screen, then starts the single network fetch. All data-dependent UI is filled
     * later by the task, so the list views begin without adapters and any toggle before the data
     * arrive changes only its flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sous_menu_transaction_j);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent i = getIntent();

        // Both dates are shown as received and sent unchanged to the server as datedeb and
        // datefin.
        datejour=i.getStringExtra("datejour");
        datejourfin=i.getStringExtra("datejourfin");

        txtdate=findViewById(R.id.txtviewdatetransaction);
        txtdate.setText("Transactions du " + datejour +" au " + datejourfin);

        //lecture du pays de l'utilisateur a partir du sharedpreference
        totaux = new HashMap<String, Map<String, Double>>();
        // The three total rows are switched on by country below; any row not made visible keeps
        // the visibility set in the layout.
        lytotalusd = findViewById(R.id.layouttotalusd);
        lytotalcdf = findViewById(R.id.layouttotalcdf);
        lytotalxaf = findViewById(R.id.layouttotalxaf);
        // Missing values default to empty strings, which are still sent to
        // the server as is.
        settings = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        token = settings.getString("token", "");
        login = settings.getString("login", "");
        idpays = settings.getString("idpaysorigine", "");

        // Country id 1 shows the USD and CDF totals and 2 shows only XAF; any other value,
        // including the empty default, turns none of them on.
        if(idpays.equals("1")){
            lytotalusd.setVisibility(View.VISIBLE);
            lytotalcdf.setVisibility(View.VISIBLE);
        }else{
            if(idpays.equals("2")){
                lytotalxaf.setVisibility(View.VISIBLE);
            }
        }

        txttransfert=(TextView) findViewById(R.id.txtviewtransfertfond);
        txttransfertin=(TextView) findViewById(R.id.txtviewtransfertfondin);
        txttransfertout=(TextView) findViewById(R.id.txtviewtransfertfondout);
        txtcashin=(TextView) findViewById(R.id.txtviewcashin);
        txtcashout=(TextView) findViewById(R.id.txtviewcashout);
        txttelco=(TextView) findViewById(R.id.txtviewtelco);
        txtflashcash =(TextView) findViewById(R.id.txtviewflashcash);
        txtenvoiflashcash =(TextView) findViewById(R.id.txtviewenvoifc);
        txtretraitflashcash =(TextView) findViewById(R.id.txtviewretraitfc);
        txtcanal =(TextView) findViewById(R.id.txtviewcanal);
        txteasy =(TextView) findViewById(R.id.txtvieweasy);

        txtnbretransfert=(TextView) findViewById(R.id.txtviewnbretransfondin);
        txtnbretransfertout=(TextView) findViewById(R.id.txtviewnbretransfondout);
        txtnbrecashin=(TextView) findViewById(R.id.txtviewnbrecashin);
        txtnbrecashout=(TextView) findViewById(R.id.txtviewnbrecashout);
        txtnbretotaltransf=(TextView) findViewById(R.id.txtviewnbretotaltransfert);
        txtnbretelco=(TextView) findViewById(R.id.txtviewnbretelco);
        txtnbrewu=(TextView) findViewById(R.id.txtviewnbrewu);
        txtnbrecanal=(TextView) findViewById(R.id.txtviewnbrecanal);
        txtnbreeasy=(TextView) findViewById(R.id.txtviewnbreeasy);
        txtnbreflashcah=(TextView) findViewById(R.id.txtviewnbreflashcash);
        txtnbreenvoiflashcah=(TextView) findViewById(R.id.txtviewnbreenvoifc);
        txtnbreretraitflashcah=(TextView) findViewById(R.id.txtviewnbreretraitfc);
        txttotalvolume=(TextView) findViewById(R.id.txtviewtotalvolume);
        txttotalvaleur=(TextView) findViewById(R.id.txtviewtotalvaleur);
        txttotalvolumecdf =(TextView) findViewById(R.id.txtviewtotalcdfvaleur);
        txttotalvolumexaf =(TextView) findViewById(R.id.txtviewtotalxafvaleur);


        //ouvrir la liste des transfert de fond
        txttransfert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These layout fields are first assigned here, so they are looked up on every
                // click before use.
                lycashin = (LinearLayout) findViewById(R.id.layout_cashin);
                lycashout = (LinearLayout) findViewById(R.id.layout_cashout);
                lytransfertin = (LinearLayout) findViewById(R.id.layout_transfertin);
                lytransfertout = (LinearLayout) findViewById(R.id.layout_transfertout);
                lvcashin = (ListView) findViewById(R.id.listViewCashIn);
                lvcashout = (ListView) findViewById(R.id.listViewCashOut);
                lvtrans = (ListView) findViewById(R.id.listViewtransfert);
                lvtransout = (ListView) findViewById(R.id.listViewtransfertout);

                if (!isOpenTransfert){
                    isOpenTransfert=true;

                    setClosedListView(lvcashin);
                    setClosedListView(lvcashout);
                    setClosedListView(lvtrans);
                    setClosedListView(lvtransout);

                    lycashin.setVisibility(View.GONE);
                    lycashout.setVisibility(View.GONE);
                    lytransfertin.setVisibility(View.GONE);
                    lytransfertout.setVisibility(View.GONE);

                    isOpenTransfertin =false;
                    isOpenTransfertOut =false;
                    isOpenCashIn = false;
                    isOpenCashOut = false;
                    setClosedListView(lvtelco);
                    isOpenTelco = false;
                }else {
                    if(isOpenTransfert){
                        isOpenTransfert=false;
                        setClosedListView(lvcashin);
                        setClosedListView(lvcashout);
                        setClosedListView(lvtrans);
                        setClosedListView(lvtransout);

                        lycashin.setVisibility(View.VISIBLE);
                        lycashout.setVisibility(View.VISIBLE);
                        lytransfertin.setVisibility(View.VISIBLE);
                        lytransfertout.setVisibility(View.VISIBLE);

                        isOpenTransfertin =false;
                        isOpenTransfertOut =false;
                        isOpenCashIn = false;
                        isOpenCashOut = false;
                        setClosedListView(lvtelco);
                        isOpenTelco = false;
                    }
                }
            }
        });

        //ouvrir la liste des flashcash
        txtflashcash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyenvoiflashcash = (LinearLayout) findViewById(R.id.layout_envoiefc);
                lyretraitflashcash = (LinearLayout) findViewById(R.id.layout_retraitfc);
                lvenvoiflashcash = (ListView) findViewById(R.id.listViewEnvoiFlashCash);
                lvretraitflashcash = (ListView) findViewById(R.id.listViewRetraitFc);

                if (!isOpenFlashCash){
                    isOpenFlashCash=true;
                    setClosedListView(lvenvoiflashcash);
                    setClosedListView(lvretraitflashcash);
                    lyenvoiflashcash.setVisibility(View.GONE);
                    lyretraitflashcash.setVisibility(View.GONE);
                    isOpenEnvoiFlashCash =false;
                    isOpenRetraitFlashCash = false;

                }else {
                    if(isOpenFlashCash){
                        isOpenFlashCash=false;
                        setClosedListView(lvenvoiflashcash);
                        setClosedListView(lvretraitflashcash);
                        lyenvoiflashcash.setVisibility(View.VISIBLE);
                        lyretraitflashcash.setVisibility(View.VISIBLE);
                        isOpenEnvoiFlashCash =false;
                        isOpenRetraitFlashCash = false;
                    }
                }
            }
        });


        //ouvrir et fermer la liste des envois flashcash
        txtenvoiflashcash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lvenvoiflashcash = (ListView) findViewById(R.id.listViewEnvoiFlashCash);

                if (!isOpenEnvoiFlashCash){
                    isOpenEnvoiFlashCash=true;
                    setOpenListView(lvenvoiflashcash);
                }else {
                    if(isOpenEnvoiFlashCash){
                        isOpenEnvoiFlashCash=false;
                        setClosedListView(lvenvoiflashcash);

                    }
                }
            }
        });

        //ouvrir et fermer la liste des retraits flashcash
        txtretraitflashcash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvretraitflashcash = (ListView) findViewById(R.id.listViewRetraitFc);

                if (!isOpenRetraitFlashCash){
                    isOpenRetraitFlashCash=true;
                    setOpenListView(lvretraitflashcash);
                }else {
                    if(isOpenRetraitFlashCash){
                        isOpenRetraitFlashCash=false;
                        setClosedListView(lvretraitflashcash);
                    }
                }
            }
        });

        //ouvrir et fermer la liste des cashin
        txtcashin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvcashin = (ListView) findViewById(R.id.listViewCashIn);

                if (!isOpenCashIn){
                    isOpenCashIn=true;
                    setOpenListView(lvcashin);
                }else {
                    if(isOpenCashIn){
                        isOpenCashIn=false;
                        setClosedListView(lvcashin);
                    }
                }
            }
        });

        //ouvrir et fermer la liste des cashout
        txtcashout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvcashout = (ListView) findViewById(R.id.listViewCashOut);

                if (!isOpenCashOut){
                    isOpenCashOut=true;
                    setOpenListView(lvcashout);
                }else {
                    if(isOpenCashOut){
                        isOpenCashOut=false;
                        setClosedListView(lvcashout);
                    }
                }
            }
        });

        //ouvrir et fermer la liste des tranfert in
        txttransfertin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvtrans = (ListView) findViewById(R.id.listViewtransfert);

                if (!isOpenTransfertin){
                    isOpenTransfertin=true;
                    setOpenListView(lvtrans);
                }else {
                    if(isOpenTransfertin){
                        isOpenTransfertin=false;
                        setClosedListView(lvtrans);
                    }
                }
            }
        });

        //ouvrir et fermer la liste des tranfert out
        txttransfertout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvtransout = (ListView) findViewById(R.id.listViewtransfertout);

                if (!isOpenTransfertOut){
                    isOpenTransfertOut =true;
                    setOpenListView(lvtransout);
                }else {
                    if(isOpenTransfertOut){
                        isOpenTransfertOut =false;
                        setClosedListView(lvtransout);
                    }
                }
            }
        });

        //ouvrir la liste des recharge telco
        txttelco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvtelco = (ListView) findViewById(R.id.listViewtelco);

                if (!isOpenTelco){
                    isOpenTelco=true;
                    setOpenListView(lvtelco);
                }else {
                    if(isOpenTelco){
                        isOpenTelco=false;
                        setClosedListView(lvtelco);
                    }
                }
            }
        });

        //ouvrir la liste des recharge canal plus
        txtcanal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvcanal = (ListView) findViewById(R.id.listViewcanal);

                if (!isOpenCanal){
                    isOpenCanal=true;
                    setOpenListView(lvcanal);
                }else {
                    if(isOpenCanal){
                        isOpenCanal=false;
                        setClosedListView(lvcanal);
                    }
                }
            }
        });

        //ouvrir la liste des recharge Easy
        txteasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lveasy = (ListView) findViewById(R.id.listVieweasy);

                if (!isOpenEasy){
                    isOpenEasy=true;
                    setOpenListView(lveasy);
                }else {
                    if(isOpenEasy){
                        isOpenEasy=false;
                        setClosedListView(lveasy);
                    }
                }
            }
        });


        lvtrans=(ListView) findViewById(R.id.listViewtransfert);
        lvtrans.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TransfertFond f= adaptertransfert.getItem(position);
                String heure=f.getHeure();

            }
        });


        lvtransout=(ListView) findViewById(R.id.listViewtransfertout);
        lvtransout.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TransfertFond f= adaptertransfertout.getItem(position);
                String heure=f.getHeure();

            }
        });

        lvcashin=(ListView) findViewById(R.id.listViewCashIn);
        lvcashin.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TransfertFond f= adaptercashin.getItem(position);
                String heure=f.getHeure();

            }
        });

        lvcashout=(ListView) findViewById(R.id.listViewCashOut);
        lvcashout.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TransfertFond f= adaptercashout.getItem(position);
                String heure=f.getHeure();

            }
        });

        lvtelco=(ListView) findViewById(R.id.listViewtelco);
        lvtelco.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Telco f= adaptertelco.getItem(position);
                String heure=f.getHeure();

            }
        });


        // Spinner dialog the user cannot dismiss; it stays up until onPostExecute or onDestroy
        // takes it down.
        mProgressBar = new ProgressDialog(this);
        mProgressBar.setCancelable(false);
        mProgressBar.setTitle(getString(R.string.lblchargement));
        mProgressBar.setMessage("Veuillez patienter");
        mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressBar.setProgress(0);
        mProgressBar.show();

        // Started last, after every TextView that onPostExecute writes into has been looked up.
        taskj = new TaskTransactionJournaliere();
        taskj.execute();
    }





    /**
     * Expands a list to the summed height of all its rows so they all show at once, without the
     * list scrolling on its own. Each row view is created fresh from the adapter and measured with
     * at most the list's current width and an unbounded height. The row heights are then added to
     * the dividers between them.
     */
    public static void setOpenListView(ListView mListView) {
        ListAdapter mListAdapter = mListView.getAdapter();
        if (mListAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(mListView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < mListAdapter.getCount(); i++) {
            View listItem = mListAdapter.getView(i, null, mListView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        // Example: 3 rows of 40 px with 2 px dividers give 3*40 + 2*(3-1) = 124 px. With an empty
        // adapter the divider term is negative, and Math.max clamps the height to 0.
        params.height = Math.max(0, totalHeight + (mListView.getDividerHeight() * (mListAdapter.getCount() - 1)));
        mListView.setLayoutParams(params);
        mListView.requestLayout();
    }

    /**
     * Collapses a list by forcing its layout height to 0. The rows stay in the adapter, so
     * setOpenListView can bring them back later. A list without an adapter is left as it is.
     */
    public static void setClosedListView(ListView mListView) {
        ListAdapter mListAdapter = mListView.getAdapter();
        if (mListAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(mListView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < mListAdapter.getCount(); i++) {
            View listItem = mListAdapter.getView(i, null, mListView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        params.height = 0;
        mListView.setLayoutParams(params);
        mListView.requestLayout();
    }
















    /**
     * cancel(false) does not interrupt the worker thread, but AsyncTask then calls onCancelled
     * instead of onPostExecute, so the UI step never runs on a destroyed activity. The dialog is
     * dismissed here because a dialog still showing when its activity is destroyed leaks its
     * window.
     */
    @Override
    protected void onDestroy() {
        if (taskj != null) {
            taskj.cancel(false);
        }
        if (mProgressBar != null && mProgressBar.isShowing()) {
            mProgressBar.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The body is empty and super is not called, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {



    }

    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException
    {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params)
        {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * Adds an amount to the running total for one product and one currency, creating the inner map
     * and a zero start value on first use. Example: ("canal", "CDF", 2000.0) on an empty map
     * stores 2000.0, and a second call with 500.0 makes it 2500.0. valeurDevise must not be null,
     * since it is unboxed in the addition.
     */
    public void setTotalPerProduct(String codeProduit, String codeDevise, Double valeurDevise){
        Double valeur;
        Map<String, Double> dataProduit;
        dataProduit = totaux.get(codeProduit);
        if(dataProduit == null){
            dataProduit = new HashMap<String, Double>();
        }
        valeur = dataProduit.get(codeDevise);
        if(valeur == null){
            valeur = new Double(0);
        }
        valeur = valeur + valeurDevise;
        dataProduit.put(codeDevise, valeur);
        // Putting the inner map back matters only when it was just created; for an existing map it
        // replaces the entry with the same object.
        totaux.put(codeProduit, dataProduit);
    }

    /**
     * Builds the header text of per-currency totals for one product: each entry is a space
     * followed by code(amount), with the amount formatted by Utils.toFrenchNumberString. A product
     * with no totals gives an empty string. The inner map is a HashMap, so the currencies come out
     * in no fixed order.
     */
    public String getTotalPerDeviseListStr(String codeProduit){
        Map<String, Double> dataProduit;
        String chaine = "";
        if(totaux != null){
            dataProduit = totaux.get(codeProduit);
            if(dataProduit != null){
                Set set = dataProduit.entrySet();
                Iterator iterator = set.iterator();
                while(iterator.hasNext()) {
                    Map.Entry mentry = (Map.Entry)iterator.next();
                    String code = (String)mentry.getKey();
                    Double montant = (Double)mentry.getValue();
                    if(code != null && montant != null){
                        chaine = chaine + " " + code + "(" + Utils.toFrenchNumberString(montant) + ")";
                    }
                }
            }
        }
        return chaine;
    }

    /**
     * Fetches the report off the UI thread and fills the screen on it. The two steps communicate
     * only through the returned map, whose possible keys are connexion, statut, resultCode, msg
     * and json. Which keys are present tells onPostExecute which message to show.
     */
    private class TaskTransactionJournaliere extends AsyncTask<Integer, String, Map<String, String>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            Map<String, String> data = new HashMap<String, String>();
            String statut = null;
            String resultCode = null;
            String msg = null;
            String jsonref = null;
            try {

                ConnectivityManager cm =
                        (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null &&
                        activeNetwork.isConnected();

                // Without an active, connected network only connexion is set, and onPostExecute
                // shows the no-connection toast.
                if (!isConnected) {
                    data.put("connexion", "Erreur connexion internet");
                } else {
                    // Set before the request is built, so a failure later in this branch still
                    // reaches onPostExecute as Internet OK, with statut or resultCode missing.
                    data.put("connexion", "Internet OK");
                    // preparer la liste de parametre
                    // lis paramètres en JSON pour chiffrement
                    JSONObject dataTosend = new JSONObject();
                    // The four request values travel as one JSON object, passed through
                    // Password.coderMotDePass and sent as the single form field jsonreporting.
                    dataTosend.put("token", token);
                    dataTosend.put("login", login);
                    dataTosend.put("datedeb", datejour);
                    dataTosend.put("datefin", datejourfin);

                    String encodedText = Password.coderMotDePass(dataTosend.toString());
                    List<NameValuePair> params1 = new ArrayList<NameValuePair>();
                    params1.add(new BasicNameValuePair("jsonreporting", encodedText));


                    // preparation de la methode et connexion a l'URL
                    HttpRequest req = new HttpRequest().connect(url, false).buildRequest(params1);
                    // Only the HTTP status is taken from the status line; the business result
                    // comes in the resultCode, msg and json headers rather than in the body.
                    int responseCode = req.getConnexion().getResponseCode();
                    switch (responseCode) {

                        case HttpURLConnection.HTTP_OK:
                            statut = String.valueOf(responseCode);

                            data.put("statut", statut);

                            resultCode = req.getConnexion().getHeaderField("resultCode");
                            msg = req.getConnexion().getHeaderField("msg");


                            // If the resultCode header is absent, this call throws and the catch
                            // below returns the map with statut 200 but no resultCode, which
                            // onPostExecute turns into the communication toast.
                            if (resultCode.equals("200")) {

                                jsonref = req.getConnexion().getHeaderField("json");

                                data.put("json", jsonref);
                                data.put("resultCode", resultCode);
                                data.put("msg", msg);

                            } else {
                                //erreur survenue lors de l'appel

                                data.put("resultCode", resultCode);
                                data.put("msg", msg);
                            }
                            break;
                        // Any other HTTP status is passed on alone, and onPostExecute shows its
                        // label from ConnectionHttp in an alert.
                        default:
                            statut = String.valueOf(responseCode);

                            data.put("statut", statut);

                            break;
                    }

                }
            } catch (Exception e) {
                Log.e("log_tag", "Erreur survenue :"+e);

            }

            return data;
        }

        /**
         * Runs on the UI thread and reads only the map. Each branch, including the catch at the
         * end, cancels the progress dialog.
         */
        @Override
        protected void onPostExecute(final Map<String, String> data) {

            try {
                String connexion=data.get("connexion");
                if(connexion.equals("Internet OK")){
                    final String statut = data.get("statut");
                    final JSONObject jsondata, jsondataTransfertFond, jsondataTelco, jsondataWU, jsondataFlashCash, jsondataRetraitFlashCash, jsondataCanal, jsondataEasy;
                    Iterator keys;


                    // statut is the HTTP code as text, and only 200 leads to parsing. If it is
                    // missing, equals throws and the outer catch shows the communication toast.
                    if (statut.equals("200")) {
                        String resultCode = data.get("resultCode");
                        String msg = data.get("msg");
                        if (resultCode.equals("200")) {
                            // The dialog is closed before parsing starts, so even if parsing fails
                            // below, the screen becomes usable again.
                            mProgressBar.cancel();

                            // decodage et traitement des donnees json
                            String jsonsource = data.get("json");
                            // All seven sections are read before any list is built. If one is
                            // missing, getJSONObject throws, the outer catch shows the
                            // communication toast, and no list or total is filled.
                            jsondata = new JSONObject(jsonsource);

                            jsondataTransfertFond = jsondata.getJSONObject("Transfert fond");
                            jsondataTelco = jsondata.getJSONObject("Telco");
                            jsondataWU = jsondata.getJSONObject("WU");
                            jsondataCanal = jsondata.getJSONObject("Canal+");
                            jsondataEasy = jsondata.getJSONObject("Easy");
                            jsondataFlashCash = jsondata.getJSONObject("Flash Cash");
                            jsondataRetraitFlashCash = jsondata.getJSONObject("RetraitFlash Cash");

                            //transfert
                            try {
                                List<TransfertFond> transfertFondTransfertList = new ArrayList<TransfertFond>();
                                List<TransfertFond> transfertFondTransfertOutList = new ArrayList<TransfertFond>();
                                List<TransfertFond> transfertFondCashInList = new ArrayList<TransfertFond>();
                                List<TransfertFond> transfertFondCashOutList = new ArrayList<TransfertFond>();

                                //	Stocker les cles contenu dans le données json
                                keys = jsondataTransfertFond.keys();

                                // Each key is a date and a time separated by a space, and it is
                                // split on that space. A key without a space makes datetrans[1]
                                // throw ArrayIndexOutOfBoundsException, which the inner catch does
                                // not handle, so the outer catch stops parsing for this and every
                                // later section.
                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    String[] datetrans = key.split(" ");
                                    String datetransok = datetrans[0];
                                    datetransok = Utils.convertTo_ddMMyyyy(datetransok);
                                    String heure = datetrans[1];

                                    JSONObject jObject = (JSONObject) jsondataTransfertFond.get(key);

                                    String agence = jObject.getString("agence");
                                    Double montanttrans = jObject.getDouble("montant");
                                    String devisetrans = jObject.getString("devise");
                                    if(devisetrans.equals("USD")){
                                    }else{
                                        if(devisetrans.equals("CDF")){
                                        }else{
                                            if(devisetrans.equals("XAF")){
                                            }
                                        }
                                    }
                                    // type picks which of the four lists and totals receives the
                                    // row; a type matching none of the four is read and then kept
                                    // nowhere.
                                    String typemvt = jObject.getString("type");

                                    TransfertFond transfertFond = new TransfertFond(datetransok + " " + heure, agence, montanttrans, devisetrans, typemvt);

                                    // ajouter le transfert fond selon sont type
                                    if(typemvt.equals("TRANSFERT IN")){
                                        setTotalPerProduct(PRODUIT_NOM_TRANSFERT_IN, devisetrans, montanttrans);
                                        transfertFondTransfertList.add(transfertFond);
                                    }else{
                                        if(typemvt.equals("TRANSFERT OUT")){
                                            setTotalPerProduct(PRODUIT_NOM_TRANSFERT_OUT, devisetrans, montanttrans);
                                            transfertFondTransfertOutList.add(transfertFond);
                                        }else{
                                            if(typemvt.equals("CASHIN")){
                                                setTotalPerProduct(PRODUIT_NOM_TRANSFERT_CASHIN, devisetrans, montanttrans);
                                                transfertFondCashInList.add(transfertFond);
                                            }else{
                                                if(typemvt.equals("CASHOUT")){
                                                    setTotalPerProduct(PRODUIT_NOM_TRANSFERT_CASHOUT, devisetrans, montanttrans);
                                                    transfertFondCashOutList.add(transfertFond);
                                                }
                                            }
                                        }
                                    }

                                }


                                // tri de la liste
                                Collections.sort(transfertFondTransfertList);
                                Collections.sort(transfertFondTransfertOutList);
                                Collections.sort(transfertFondCashInList);
                                Collections.sort(transfertFondCashOutList);

                                // Each list gets its own adapter on the same row layout; the
                                // ListView fields are fetched again before the adapter is
                                // attached.
                                adaptertransfert = new TransfertFondAdapter(getApplicationContext(), R.layout.list_itemtransfert, transfertFondTransfertList);
                                lvtrans = (ListView) findViewById(R.id.listViewtransfert);
                                lvtrans.setAdapter(adaptertransfert);

                                adaptertransfertout = new TransfertFondAdapter(getApplicationContext(), R.layout.list_itemtransfert, transfertFondTransfertOutList);
                                lvtransout = (ListView) findViewById(R.id.listViewtransfertout);
                                lvtransout.setAdapter(adaptertransfertout);

                                adaptercashin = new TransfertFondAdapter(getApplicationContext(), R.layout.list_itemtransfert, transfertFondCashInList);
                                lvcashin = (ListView) findViewById(R.id.listViewCashIn);
                                lvcashin.setAdapter(adaptercashin);

                                adaptercashout = new TransfertFondAdapter(getApplicationContext(), R.layout.list_itemtransfert, transfertFondCashOutList);
                                lvcashout = (ListView) findViewById(R.id.listViewCashOut);
                                lvcashout.setAdapter(adaptercashout);


                                int nbretransfin = transfertFondTransfertList.size();
                                String listedeviseTransIn = getTotalPerDeviseListStr( PRODUIT_NOM_TRANSFERT_IN);
                                int nbretransfout = transfertFondTransfertOutList.size();
                                String listedeviseTransOut = getTotalPerDeviseListStr( PRODUIT_NOM_TRANSFERT_OUT);
                                int nbrecashin = transfertFondCashInList.size();
                                String listedeviseCashIn = getTotalPerDeviseListStr( PRODUIT_NOM_TRANSFERT_CASHIN);
                                int nbrecashout = transfertFondCashOutList.size();
                                String listedeviseCashOut = getTotalPerDeviseListStr( PRODUIT_NOM_TRANSFERT_CASHOUT);
                                // Transfer counts are summed only for this header. They are not
                                // added to totalvaleur, and transfer amounts are not added to the
                                // USD, CDF or XAF grand totals.
                                int nbretotal = nbretransfin + nbretransfout + nbrecashin + nbrecashout;

                                // With no transfers at all, the five labels keep the text set in
                                // the layout.
                                if(nbretotal > 0){
                                    txtnbretotaltransf.setText("Total(" + nbretotal + ")");
                                    txtnbrecashin.setText("("+ nbrecashin + ") " + listedeviseCashIn);
                                    txtnbrecashout.setText("(" + nbrecashout + ") " + listedeviseCashOut);
                                    txtnbretransfert.setText("(" + nbretransfin + ") " + listedeviseTransIn);
                                    txtnbretransfertout.setText("(" + nbretransfout + ") " + listedeviseTransOut);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            //telco
                            try {
                                List<Telco> telcoList = new ArrayList<Telco>();
                                //	Stocker les cles contenu dans le données json
                                keys = jsondataTelco.keys();

                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    String[] datetrans = key.split(" ");
                                    String datetransok = datetrans[0];
                                    datetransok = Utils.convertTo_ddMMyyyy(datetransok);
                                    String heure = datetrans[1];

                                    JSONObject jObject = (JSONObject) jsondataTelco.get(key);

                                    String numero = jObject.getString("numero");
                                    Double montanttrans = jObject.getDouble("montant");
                                    String devisetrans = jObject.getString("devise");
                                    // Amounts in USD, CDF or XAF go into the matching grand total;
                                    // any other currency counts only in the per-product totals.
                                    if (devisetrans.equals("USD")) {
                                        totalvolume = totalvolume + montanttrans;
                                    } else {
                                        if(devisetrans.equals("CDF")){
                                            totalvolumecdf = totalvolumecdf + montanttrans;
                                        }else{
                                            if(devisetrans.equals("XAF")){
                                                totalvolumexaf = totalvolumexaf + montanttrans;
                                            }
                                        }
                                    }

                                    setTotalPerProduct(PRODUIT_NOM_TELCO, devisetrans, montanttrans);
                                    String reseau = jObject.getString("reseau");
                                    Telco telco = new Telco(datetransok + " " + heure, numero, montanttrans, devisetrans, reseau);
                                    telcoList.add(telco);


                                }

                                // tri de la liste
                                Collections.sort(telcoList);

                                adaptertelco = new TelcoAdapter(getApplicationContext(), R.layout.list_itemtelco, telcoList);
                                lvtelco = (ListView) findViewById(R.id.listViewtelco);
                                lvtelco.setAdapter(adaptertelco);

                                int nbretelco = telcoList.size();
                                // Only a non-empty telco section updates its label and adds its
                                // count to totalvaleur.
                                if(nbretelco > 0){
                                    String listeDeviseTelco = getTotalPerDeviseListStr( PRODUIT_NOM_TELCO);
                                    txtnbretelco.setText("Total(" + nbretelco + ") " + listeDeviseTelco);
                                    totalvaleur = totalvaleur + nbretelco;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            //flashcash

                            //envoi

                            try {
                                List<FlashCash> flashCashList = new ArrayList<FlashCash>();
                                //	Stocker les cles contenu dans le données json
                                keys = jsondataFlashCash.keys();

                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    String[] datetrans = key.split(" ");
                                    String datetransok = datetrans[0];
                                    datetransok = Utils.convertTo_ddMMyyyy(datetransok);
                                    String heure = datetrans[1];

                                    JSONObject jObject = (JSONObject) jsondataFlashCash.get(key);

                                    String pcn = jObject.getString("pcn");
                                    String type = jObject.getString("type");
                                    String montantenvoi = jObject.getString("montantenvoi");
                                    String devise = jObject.getString("deviseenvoi");
                                    String beneficiaire = jObject.getString("beneficiaire");
                                    String statutfc = jObject.getString("statut");
                                    String frais = jObject.getString("frais");
                                    String taxe = jObject.getString("taxe");
                                    Double montantenvoiD = Utils.toDouble(montantenvoi);
                                    Double fraisD = Utils.toDouble(frais);
                                    Double taxeD = Utils.toDouble(taxe);
                                    // The recorded send amount includes fees and tax. Sending 100
                                    // with 2.5 in fees and 0.5 in tax adds 103.0 to the grand
                                    // total and to flashcash_envoi, and the row shows the amount
                                    // as 103.0 through Double.toString.
                                    Double montantTotal = montantenvoiD + fraisD + taxeD;
                                    if (devise.equals("USD")) {
                                        totalvolume = totalvolume + montantTotal;
                                    } else {
                                        if(devise.equals("CDF")){
                                            totalvolumecdf = totalvolumecdf + montantTotal;
                                        }else{
                                            if(devise.equals("XAF")){
                                                totalvolumexaf = totalvolumexaf + montantTotal;
                                            }
                                        }
                                    }


                                    setTotalPerProduct(PRODUIT_NOM_FLASHCASH_ENVOI, devise, montantTotal);
                                    FlashCash flashcash = new FlashCash(datetransok + " " + heure, pcn, type, montantTotal.toString(), devise, statutfc, beneficiaire);
                                    flashCashList.add(flashcash);
                                }

                                // tri de la liste
                                Collections.sort(flashCashList);

                                adapterFlashCash = new FlashCashAdapter(getApplicationContext(), R.layout.list_itemflashcash, flashCashList);
                                lvenvoiflashcash = (ListView) findViewById(R.id.listViewEnvoiFlashCash);
                                lvenvoiflashcash.setAdapter(adapterFlashCash);
                                int nbreflashcash = flashCashList.size();

                                if(nbreflashcash > 0){
                                    String listeDeviseFlashCashEnvoi = getTotalPerDeviseListStr( PRODUIT_NOM_FLASHCASH_ENVOI);
                                    // The newline puts the currency totals on a line under the
                                    // count.
                                    txtnbreenvoiflashcah.setText("(" + nbreflashcash + ")\n" + listeDeviseFlashCashEnvoi);
                                    // Both flash cash counts feed nbretransflashcash for the
                                    // parent header and totalvaleur for the grand count.
                                    nbretransflashcash = nbretransflashcash + nbreflashcash;
                                    totalvaleur = totalvaleur + nbreflashcash;
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            //retrait
                            try {
                                List<FlashCash> RetraitFlashCashList = new ArrayList<FlashCash>();
                                //	Stocker les cles contenu dans le données json
                                keys = jsondataRetraitFlashCash.keys();

                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    String[] datetrans = key.split(" ");
                                    String datetransok = datetrans[0];
                                    datetransok = Utils.convertTo_ddMMyyyy(datetransok);
                                    String heure = datetrans[1];

                                    JSONObject jObject = (JSONObject) jsondataRetraitFlashCash.get(key);

                                    String pcn = jObject.getString("pcn");
                                    String type = jObject.getString("type");
                                    String montantenvoi = jObject.getString("montantenvoi");
                                    String devise = jObject.getString("deviseenvoi");
                                    String beneficiaire = jObject.getString("beneficiaire");
                                    String statutfc = jObject.getString("statut");
                                    // Withdrawals count only montantenvoi; no fee or tax is read
                                    // for them.
                                    Double montantenvoiD = Utils.toDouble(montantenvoi);

                                    if (devise.equals("USD")) {
                                        totalvolume = totalvolume + montantenvoiD;
                                    } else {
                                        if(devise.equals("CDF")){
                                            totalvolumecdf = totalvolumecdf + montantenvoiD;
                                        }else{
                                            if(devise.equals("XAF")){
                                                totalvolumexaf = totalvolumexaf + montantenvoiD;
                                            }
                                        }
                                    }

                                    setTotalPerProduct(PRODUIT_NOM_FLASHCASH_RETRAIT, devise, montantenvoiD);
                                    FlashCash flashcashretrait = new FlashCash(datetransok + " " + heure, pcn, type, montantenvoiD.toString(), devise, statutfc, beneficiaire);
                                    RetraitFlashCashList.add(flashcashretrait);
                                }

                                // tri de la liste
                                Collections.sort(RetraitFlashCashList);

                                adapterRetraitFlashCash = new FlashCashAdapter(getApplicationContext(), R.layout.list_itemflashcash, RetraitFlashCashList);
                                lvretraitflashcash = (ListView) findViewById(R.id.listViewRetraitFc);
                                lvretraitflashcash.setAdapter(adapterRetraitFlashCash);
                                int nbreretraitflashcash = RetraitFlashCashList.size();
                                if(nbreretraitflashcash > 0){
                                    String listeDeviseFlashCashRetrait = getTotalPerDeviseListStr( PRODUIT_NOM_FLASHCASH_RETRAIT);
                                    txtnbreretraitflashcah.setText("(" + nbreretraitflashcash + ")\n" + listeDeviseFlashCashRetrait);
                                    nbretransflashcash = nbretransflashcash + nbreretraitflashcash;
                                    totalvaleur = totalvaleur + nbreretraitflashcash;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            //canal
                            try {
                                List<CanalPlus> canalList = new ArrayList<CanalPlus>();
                                //	Stocker les cles contenu dans le données json
                                keys = jsondataCanal.keys();

                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    String[] datetrans = key.split(" ");
                                    String datetransok = datetrans[0];
                                    datetransok = Utils.convertTo_ddMMyyyy(datetransok);
                                    String heure = datetrans[1];

                                    JSONObject jObject = (JSONObject) jsondataCanal.get(key);

                                    String numeroabonne = jObject.getString("numeroabonne");
                                    String montanttrans = jObject.getString("montant");
                                    String devisetrans = jObject.getString("devise");
                                    String abonnement = jObject.getString("abonnement");
                                    String commission = jObject.getString("commission");

                                    // The numeric value feeds the totals, while the row keeps the
                                    // amount string exactly as received.
                                    Double montanttransD = Utils.toDouble(montanttrans);
                                    if (devisetrans.equals("USD")) {
                                        totalvolume = totalvolume + montanttransD;
                                    } else {
                                        if(devisetrans.equals("CDF")){
                                            totalvolumecdf = totalvolumecdf + montanttransD;
                                        }else{
                                            if(devisetrans.equals("XAF")){
                                                totalvolumexaf = totalvolumexaf + montanttransD;
                                            }
                                        }
                                    }
                                    setTotalPerProduct(PRODUIT_NOM_CANAL, devisetrans, montanttransD);
                                    CanalPlus canalp = new CanalPlus(datetransok + " " + heure, numeroabonne, montanttrans, devisetrans, abonnement, commission);
                                    canalList.add(canalp);

                                }

                                // tri de la liste
                                Collections.sort(canalList);

                                adapterCanalPlus = new CanalPlusAdapter(getApplicationContext(), R.layout.list_itemcanalplus, canalList);
                                lvcanal = (ListView) findViewById(R.id.listViewcanal);
                                lvcanal.setAdapter(adapterCanalPlus);
                                int nbrecanal = canalList.size();
                                if(nbrecanal > 0){
                                    String listeDeviseProduitCanal = getTotalPerDeviseListStr( PRODUIT_NOM_CANAL);
                                    txtnbrecanal.setText("Total(" + nbrecanal + ") " + listeDeviseProduitCanal);
                                    totalvaleur = totalvaleur + nbrecanal;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            //easy
                            try {
                                List<Easy> easyList = new ArrayList<Easy>();
                                //	Stocker les cles contenu dans le données json
                                keys = jsondataEasy.keys();

                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    String[] datetrans = key.split(" ");
                                    String datetransok = datetrans[0];
                                    datetransok = Utils.convertTo_ddMMyyyy(datetransok);
                                    String heure = datetrans[1];

                                    JSONObject jObject = (JSONObject) jsondataEasy.get(key);

                                    String numeroabonne = jObject.getString("numeroabonne");
                                    String montanttrans = jObject.getString("montant");
                                    String devisetrans = jObject.getString("devise");
                                    String commission = jObject.getString("commission");

                                    // Same handling as Canal+: the numeric value goes to the
                                    // totals and the original string to the row, and Easy rows
                                    // carry no abonnement field.
                                    Double montanttransD = Utils.toDouble(montanttrans);
                                    if (devisetrans.equals("USD")) {
                                        totalvolume = totalvolume + montanttransD;
                                    } else {
                                        if(devisetrans.equals("CDF")){
                                            totalvolumecdf = totalvolumecdf + montanttransD;
                                        }else{
                                            if(devisetrans.equals("XAF")){
                                                totalvolumexaf = totalvolumexaf + montanttransD;
                                            }
                                        }
                                    }

                                    setTotalPerProduct(PRODUIT_NOM_EASY, devisetrans, montanttransD);
                                    Easy easy = new Easy(datetransok + " " + heure, numeroabonne, montanttrans, devisetrans, commission);
                                    easyList.add(easy);

                                }

                                // tri de la liste
                                Collections.sort(easyList);

                                adapterEasy = new EasyAdapter(getApplicationContext(), R.layout.list_itemeasy, easyList);
                                lveasy = (ListView) findViewById(R.id.listVieweasy);
                                lveasy.setAdapter(adapterEasy);
                                int nbreeasy = easyList.size();
                                if(nbreeasy > 0) {
                                    String listeDeviseProduitEasy = getTotalPerDeviseListStr(PRODUIT_NOM_EASY);
                                    txtnbreeasy.setText("Total(" + nbreeasy + ") " + listeDeviseProduitEasy);
                                    totalvaleur = totalvaleur + nbreeasy;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Written even when zero, unlike the per-section labels.
                            txtnbreflashcah.setText("Total(" + nbretransflashcash + ")");
                            txttotalvaleur.setText(""+totalvaleur);

                            // The USD and XAF totals go through Utils.roundUp and the CDF total
                            // through Utils.roundUpCdf. All three are written whether or not their
                            // rows were made visible in onCreate.
                            String total =Utils.roundUp(totalvolume).toString();
                            txttotalvolume.setText(total);

                            String totalcdf =Utils.roundUpCdf(totalvolumecdf).toString();
                            txttotalvolumecdf.setText(totalcdf);

                            String totalxaf =Utils.roundUp(totalvolumexaf).toString();
                            txttotalvolumexaf.setText(totalxaf);

                        } else {


                            // The server answered HTTP 200 with a resultCode other than 200, and
                            // its msg header is shown as received.
                            mProgressBar.cancel();
                            Toast.makeText(SousMenuTransactionJActivity.this.getApplicationContext(), msg, Toast.LENGTH_LONG).show();

                        }

                    }else{
                        //mettre fin a la progressbar
                        mProgressBar.cancel();
                        // For a status other than HTTP 200, ConnectionHttp turns the code into a
                        // message, which is shown in an alert whose only button closes it.
                        String libHttpError = ConnectionHttp.getLibelleStatut(statut);
                        new MwAlertDialog(SousMenuTransactionJActivity.this).customAlertDialog(libHttpError, false).setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }

                        }).createDialog();
                    }

                }else{
                    //mettre fin a la progressbar
                    mProgressBar.cancel();
                    // Reached when doInBackground found no connected network.
                    Toast.makeText(SousMenuTransactionJActivity.this.getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Catches any failure in this method, such as a missing statut or resultCode, a
                // missing section, or a malformed key.
                mProgressBar.cancel();
                Toast.makeText(SousMenuTransactionJActivity.this.getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }
}
