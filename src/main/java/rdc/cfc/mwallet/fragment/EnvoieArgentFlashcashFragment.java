/*
 * Builds a money-sending form: it reads the session token, login and origin country from shared
 * preferences, fills spinners for origin country, destination country and send and receive
 * currencies from fixed lists chosen by the origin country id, and shows the stored per-currency
 * balances. Each spinner choice is written into public static fields, and the amount views are
 * static as well, so other code can read the form while the view exists. Two AsyncTasks call
 * server pages: one refreshes the balance rows, and the other reads country and currency tables
 * from a response header and appends matching entries to the spinner lists. Both tasks pass their
 * outcome from doInBackground to onPostExecute in a map of string keys, which decides between
 * updating views and showing a toast.
 */
package rdc.cfc.mwallet.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.model.Balance;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.Utils;

/**
 * A fragment whose selections are held in static fields, so opening a second instance overwrites
 * the values of the first.
 */
public class EnvoieArgentFlashcashFragment extends Fragment {
    /**
     * Same preferences file name as the literal passed to getSharedPreferences in onCreateView.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    private  ProgressDialog mProgressBar;
    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so code outside that reads
     * them must expect null once the view is gone.
     */
    public static EditText txtmontantenv, txtmontantrec;
    public static TextView lblmontantenvoie, lblmontantcommission, lblmontantfraiscouvrement,
            lbltaux, lbltaxe, lblmontanttotal, lblmontantrecu;
    /**
     * destination holds the item id of the chosen destination ("0" for the SELECT placeholder,
     * "INCONNU" when nothing is selected); libdestination holds its label.
     */
    public static String destination, libdestination;
    public static String deviseenv, deviserec;
    public static String origine;
    public static String idorigine;
    /**
     * spdeviserec stays null until a destination with id "1" or "2" is picked, because only the
     * destination listener looks it up.
     */
    Spinner spdestination, spdeviserec=null;
    Spinner spdeviseenv, sporigine;
    JSONObject paysJson, deviseJson, paysDeviseJson;
    /**
     * The three lists are final fields, so they are cleared and refilled in place; they outlive
     * the view and keep their contents between view creations.
     */
    final ArrayList<ItemData> listPaysDestinationFlashCash = new ArrayList<>();
    final ArrayList<ItemData> listDeviseEnvoiFlashCash = new ArrayList<>();
    final ArrayList<ItemData> listDeviseReceptionFlashCash = new ArrayList<>();
    /**
     * Page that TaskPaysDevise posts login and token to; urlbalance is the page TaskBalance calls.
     */
    private String url;
    public static String isodeviseenv, isodeviserec;
    TextView txtmontantcdf, txtmontantusd, txtmontantxaf;
    String token, idpays, libpays, login;
    SharedPreferences settings;
    LinearLayout lycdf, lyusd, lyxaf;
    private String urlbalance;
    /**
     * A fragment needs a public no-argument constructor so the framework can recreate it; both
     * URLs are derived here from ConfigurationURL.URL_APPLI.
     */
    public EnvoieArgentFlashcashFragment(){
        this.url=ConfigurationURL.URL_APPLI+"CheckPaysDevise.jsp";
        this.urlbalance=ConfigurationURL.URL_APPLI+"GetBalance.jsp";
    }



    /**
     * Passes no arguments, so the result is the same as calling the constructor directly.
     */
    public static EnvoieArgentFlashcashFragment newInstance() {
        EnvoieArgentFlashcashFragment fragment = new EnvoieArgentFlashcashFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_envoie_argent_flashcash, container, false);
        // Mode 0 is Context.MODE_PRIVATE. Missing keys give empty strings; with an empty idpays
        // neither origin branch below runs, so the origin spinner is empty and the send-currency
        // spinner gets no adapter.
        settings = getActivity().getApplicationContext().getSharedPreferences("MyPrefsFile", 0);
        token = settings.getString("token", "");
        login = settings.getString("login", "");
        idpays = settings.getString("idpaysorigine", "");
        libpays = settings.getString("libpaysorigine", "");
        txtmontantenv = (EditText) rootView.findViewById(R.id.edittxtmontantfc);
        txtmontantrec = (EditText) rootView.findViewById(R.id.edittxtmontantarecfc);
        lblmontantenvoie = (TextView) rootView.findViewById(R.id.lblmontantenvoyefc);
        lblmontantcommission = (TextView) rootView.findViewById(R.id.lblmontantcommissionfc);
        lblmontantfraiscouvrement = (TextView) rootView.findViewById(R.id.lblmontantfraiscouvrementfc);
        lbltaux = (TextView) rootView.findViewById(R.id.lbltauxfc);
        lbltaxe = (TextView) rootView.findViewById(R.id.lblmontanttaxefc);
        lblmontanttotal = (TextView) rootView.findViewById(R.id.lblmontanttotalfc);
        lblmontantrecu = (TextView) rootView.findViewById(R.id.lblmontantrecufc);
        this.txtmontantcdf  =(TextView) rootView.findViewById(R.id.txtviewtotalcdfestimation);
        this.txtmontantusd  =(TextView) rootView.findViewById(R.id.txtviewtotalusdestimation);
        this.txtmontantxaf  =(TextView) rootView.findViewById(R.id.txtviewtotalxafestimation);

        this.lycdf=(LinearLayout) rootView.findViewById(R.id.layoutcdfenvoifc);
        this.lyusd=(LinearLayout) rootView.findViewById(R.id.layoutusdenvoifc);
        this.lyxaf=(LinearLayout) rootView.findViewById(R.id.layoutxafenvoifc);


        // Cleared first because onCreateView can run again on the same instance, which would
        // otherwise add the three entries a second time.
        listPaysDestinationFlashCash.clear();
        // Position 0 is always a placeholder with id "0", label SELECT and icon 0, so a real
        // choice is any position above 0.
        listPaysDestinationFlashCash.add(new ItemData("0", "SELECT", 0));
        listPaysDestinationFlashCash.add(new ItemData("1", "Rd Congo", R.drawable.rdc));
        listPaysDestinationFlashCash.add(new ItemData("2", "Congo", R.drawable.congo));
        spdestination = (Spinner) rootView.findViewById(R.id.spdestinationfc);
        SpinnerAdapter adapter0 = new SpinnerAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, listPaysDestinationFlashCash);
        spdestination.setAdapter(adapter0);
        // The spinner reports its initial selection too, so this listener first runs with the
        // placeholder and destination becomes "0", which matches neither branch.
        spdestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads through getSelectedItemPosition rather than the position parameter; both
                // give the index into listPaysDestinationFlashCash.
                destination = listPaysDestinationFlashCash.get(spdestination.getSelectedItemPosition()).getIdItem();
                libdestination = listPaysDestinationFlashCash.get(spdestination.getSelectedItemPosition()).getText();
                // Destination "1" offers USD (id "1") and CDF (id "2") for reception; destination
                // "2" offers only XAF (id "3"). Any other id leaves the receive list and spinner
                // as they were.
                if (destination.equals("1")) {
                    //Alimenter la liste devise
                    listDeviseReceptionFlashCash.clear();
                    listDeviseReceptionFlashCash.add(new ItemData("0", "SELECT", 0));
                    listDeviseReceptionFlashCash.add(new ItemData("1", "USD", R.drawable.usd));
                    listDeviseReceptionFlashCash.add(new ItemData("2", "CDF", R.drawable.xfa));
                    // The receive spinner gets a fresh adapter on every destination change, and
                    // the same list object is cleared and refilled before it.
                    spdeviserec = (Spinner) rootView.findViewById(R.id.spdevise2fc);
                    SpinnerAdapter adapter1 = new SpinnerAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, listDeviseReceptionFlashCash);
                    spdeviserec.setAdapter(adapter1);
                    spdeviserec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Picking the placeholder stores deviserec "0" and isodeviserec
                            // "SELECT", so callers must treat "0" as no currency chosen.
                            deviserec = listDeviseReceptionFlashCash.get(spdeviserec.getSelectedItemPosition()).getIdItem();
                            isodeviserec = listDeviseReceptionFlashCash.get(spdeviserec.getSelectedItemPosition()).getText();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            // Stores "0", the placeholder id, unlike the other spinners, which
                            // store "INCONNU" when nothing is selected.
                            deviserec = "0";
                        }
                    });
                } else {
                    if (destination.equals("2")) {
                        //Alimenter la liste devise
                        listDeviseReceptionFlashCash.clear();
                        listDeviseReceptionFlashCash.add(new ItemData("0", "SELECT", 0));
                        listDeviseReceptionFlashCash.add(new ItemData("3", "XAF", R.drawable.xfa));
                        // Same spinner and listener setup as the "1" branch, only with the single
                        // XAF entry in the list.
                        spdeviserec = (Spinner) rootView.findViewById(R.id.spdevise2fc);
                        SpinnerAdapter adapter1 = new SpinnerAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, listDeviseReceptionFlashCash);
                        spdeviserec.setAdapter(adapter1);
                        spdeviserec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                deviserec = listDeviseReceptionFlashCash.get(spdeviserec.getSelectedItemPosition()).getIdItem();
                                isodeviserec=listDeviseReceptionFlashCash.get(spdeviserec.getSelectedItemPosition()).getText();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                                deviserec = "0";
                            }
                        });
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // libdestination is not reset here, so it keeps the label of the previous choice.
                destination = "INCONNU";
            }
        });
        // Local list for the origin spinner; it holds at most one entry, the session country, so
        // the user cannot pick another origin.
        final ArrayList<ItemData> listPaysOrigineFlashCash = new ArrayList<>();
        // Origin "1" allows sending in USD or CDF and hides the fee label; origin "2" allows only
        // XAF and shows it.
        if (idpays.equals("1")) {
            listPaysOrigineFlashCash.add(new ItemData(idpays, "Rd Congo", R.drawable.rdc));

            //Alimenter la liste devise
            listDeviseEnvoiFlashCash.clear();
            listDeviseEnvoiFlashCash.add(new ItemData("0", "SELECT", 0));
            listDeviseEnvoiFlashCash.add(new ItemData("1", "USD", R.drawable.usd));
            listDeviseEnvoiFlashCash.add(new ItemData("2", "CDF", R.drawable.xfa));
            spdeviseenv = (Spinner) rootView.findViewById(R.id.spdevisefc);
            SpinnerAdapter adapter2 = new SpinnerAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, listDeviseEnvoiFlashCash);
            spdeviseenv.setAdapter(adapter2);
            spdeviseenv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Example: with origin "1", choosing position 2 gives deviseenv "2" and
                    // isodeviseenv "CDF"; position 0 gives "0" and "SELECT".
                    deviseenv = listDeviseEnvoiFlashCash.get(spdeviseenv.getSelectedItemPosition()).getIdItem();
                    isodeviseenv=listDeviseEnvoiFlashCash.get(spdeviseenv.getSelectedItemPosition()).getText();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    deviseenv = "INCONNU";
                }
            });
            // Only the two known origins change this label's visibility; for any other idpays it
            // keeps the layout's setting.
            lblmontantfraiscouvrement.setVisibility(View.GONE);
        } else {
            if (idpays.equals("2")) {
                listPaysOrigineFlashCash.add(new ItemData(idpays, "Congo", R.drawable.congo));
                //Alimenter la liste devise
                listDeviseEnvoiFlashCash.clear();
                listDeviseEnvoiFlashCash.add(new ItemData("0", "SELECT", 0));
                listDeviseEnvoiFlashCash.add(new ItemData("3", "XAF", R.drawable.xfa));
                spdeviseenv = (Spinner) rootView.findViewById(R.id.spdevisefc);
                SpinnerAdapter adapter2 = new SpinnerAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, listDeviseEnvoiFlashCash);
                spdeviseenv.setAdapter(adapter2);
                spdeviseenv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        deviseenv = listDeviseEnvoiFlashCash.get(spdeviseenv.getSelectedItemPosition()).getIdItem();
                        isodeviseenv=listDeviseEnvoiFlashCash.get(spdeviseenv.getSelectedItemPosition()).getText();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        deviseenv = "INCONNU";
                    }
                });
                lblmontantfraiscouvrement.setVisibility(View.VISIBLE);
            }
        }

        // With a single entry, the initial selection callback sets idorigine to idpays and origine
        // to its label.
        sporigine = (Spinner) rootView.findViewById(R.id.sporiginefc);
        SpinnerAdapter adapter3 = new SpinnerAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, listPaysOrigineFlashCash);
        sporigine.setAdapter(adapter3);
        sporigine.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                idorigine = listPaysOrigineFlashCash.get(sporigine.getSelectedItemPosition()).getIdItem();
                origine = listPaysOrigineFlashCash.get(sporigine.getSelectedItemPosition()).getText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                origine = "INCONNU";
            }
        });

        // Leaves only the placeholder in the receive list until a destination is chosen, at which
        // point the destination listener refills it.
        listDeviseReceptionFlashCash.clear();
        listDeviseReceptionFlashCash.add(new ItemData("0", "SELECT", 0));
         // Shows the balance cached in preferences; nothing here starts TaskBalance to refresh it.
         setBalanceViews();
        return rootView;
    }

    /**
     * The static view fields would otherwise keep the destroyed layout reachable from class scope.
     * The non-static balance views are not cleared here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        txtmontantenv = null;
        txtmontantrec = null;
        lblmontantenvoie = null;
        lblmontantcommission = null;
        lblmontantfraiscouvrement = null;
        lbltaux = null;
        lbltaxe = null;
        lblmontanttotal = null;
        lblmontantrecu = null;
    }

    /**
     * Reads the cached Balance through SharedPref and, for each currency whose amount is not zero,
     * makes its row visible and fills its text. Example: USD 0, CDF 25000, XAF 0 shows only the
     * CDF row, with the text from Utils.toFrenchNumberString(25000). A zero amount or a null
     * balance leaves the rows at their layout visibility.
     */
    private void setBalanceViews(){

        SharedPref sharedPref = new SharedPref(getActivity().getApplicationContext());
        Balance balance = sharedPref.getBalance();

        if (balance != null) {
            if (balance.getBalancecdf() != 0) {
                lycdf.setVisibility(View.VISIBLE);
                // Concatenating with "" turns the formatted value into the CharSequence that
                // setText takes.
                txtmontantcdf.setText("" + Utils.toFrenchNumberString(balance.getBalancecdf()));
            }

            if (balance.getBalanceUsd() != 0) {
                lyusd.setVisibility(View.VISIBLE);
                txtmontantusd.setText("" + Utils.toFrenchNumberString(balance.getBalanceUsd()));
            }

            if (balance.getBalanceXaf() != 0) {
                lyxaf.setVisibility(View.VISIBLE);
                txtmontantxaf.setText("" + Utils.toFrenchNumberString(balance.getBalanceXaf()));
            }
        }
    }


    /**
     * The balance field is filled in doInBackground and read in onPostExecute, so it is only valid
     * when the map carries resultCode "200".
     */
    private class TaskBalance extends AsyncTask<Integer , String , Map<String,String>> {
        Balance balance;
        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            // Possible keys are connexion, statut, resultCode, msg and json. An exception before
            // connexion is put leaves the map empty; onPostExecute then fails on the null and
            // shows the generic server toast.
            Map<String, String> resultatMap=new HashMap<>();
            try {
                ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // The network check runs before any request; when there is no connected network,
                // only the connexion error text is stored.
                if(activeNetwork != null && activeNetwork.isConnected())
                {  
                    resultatMap.put("connexion","Internet OK");
                    // The request body is a JSON object with token and login, passed through
                    // Password.coderMotDePass and sent as the single parameter jsonbalance.
                    JSONObject json=new JSONObject();
                    json.put("token",token);
                    json.put("login",login);
                    String jsonRequete=Password.coderMotDePass(json.toString());
                    // Appel à la couche de connexion
                    List<NameValuePair> nameValuePair=new ArrayList<NameValuePair>();
                    nameValuePair.add(new BasicNameValuePair("jsonbalance", jsonRequete));
                    HttpRequest req=new HttpRequest().connect(urlbalance, false).buildRequest(nameValuePair);
                    // Récupération du statut de la requete
                    int statutRequest = req.getConnexion().getResponseCode();
                    String statut=String.valueOf(statutRequest);
                    if(statutRequest==HttpURLConnection.HTTP_OK){
                        resultatMap.put("statut", statut);
                        // The server reports its own outcome in the resultCode and msg headers, so
                        // HTTP 200 alone does not mean success. A missing resultCode header makes
                        // equals throw; the catch below then leaves statut "200" without
                        // resultCode, and onPostExecute ends in its generic toast.
                        String resultCode=req.getConnexion().getHeaderField("resultCode");
                        String msg=req.getConnexion().getHeaderField("msg");
                        if (resultCode.equals("200")) {
                            String jsonReponse=req.getConnexion().getHeaderField("json");
                            // The json header carries balances keyed by ISO code; a missing code
                            // counts as 0. Example: {"USD": 12.5} gives Balance(12.5, 0, 0) in the
                            // order USD, CDF, XAF.
                            JSONObject jsonBalance=new JSONObject(jsonReponse);
                            Double balanceUsd=jsonBalance.has("USD")? jsonBalance.getDouble("USD"):0D;
                            Double balanceCdf=jsonBalance.has("CDF")? jsonBalance.getDouble("CDF"):0D;
                            Double balanceXaf=jsonBalance.has("XAF")? jsonBalance.getDouble("XAF"):0D;
                            balance=new Balance(balanceUsd,balanceCdf,balanceXaf);
                            resultatMap.put("resultCode", resultCode);
                            resultatMap.put("msg", msg);
                            resultatMap.put("json", jsonReponse);
                        }else {
                            resultatMap.put("resultCode", resultCode);
                            resultatMap.put("msg", msg);
                        }
                    }else{
                        resultatMap.put("statut", statut);
                    }
                }

                else {
                    resultatMap.put("connexion","Erreur connexion internet");
                }
            } catch (Exception e) {
                // The exception is only logged; whatever was put into the map before it is still
                // returned.
                Log.e("log_tag", "Erreur survenue :"+e);
            }
            return resultatMap;
        }
        @Override
        protected void onPostExecute(Map<String, String> result) {
            try {
                String connexion=result.get("connexion");
                if(connexion.equals("Internet OK")){
                    String statut = result.get("statut");
                    if (statut.equals("200")) {
                        String resultCode=result.get("resultCode");
                        String msg=result.get("msg");
                        if(resultCode.equals("200")){
                            // The fetched balance only updates the visible rows; it is not stored
                            // through SharedPref, so the next setBalanceViews still shows the
                            // cached value.
                            mProgressBar.cancel();
                            //SUCCES
                            if (balance.getBalancecdf() != 0) {
                                lycdf.setVisibility(View.VISIBLE);
                                txtmontantcdf.setText("" + Utils.toFrenchNumberString(balance.getBalancecdf()));
                            }

                            if (balance.getBalanceUsd() != 0) {
                                lyusd.setVisibility(View.VISIBLE);
                                txtmontantusd.setText("" + Utils.toFrenchNumberString(balance.getBalanceUsd()));
                            }

                            if (balance.getBalanceXaf() != 0) {
                                lyxaf.setVisibility(View.VISIBLE);
                                txtmontantxaf.setText("" + Utils.toFrenchNumberString(balance.getBalanceXaf()));
                            }

                        }else {
                            mProgressBar.cancel();
                            Toast.makeText(getActivity().getApplicationContext(), resultCode + " " + msg , Toast.LENGTH_SHORT).show();
                        }

                    }
                    else if(statut.equals("-1")){
                        mProgressBar.cancel();
                        Toast.makeText(getActivity().getApplicationContext(), statut + " " + ConnectionHttp.getLibelleStatut(statut), Toast.LENGTH_SHORT).show();
                    }
                    else{
                        mProgressBar.cancel();
                        Toast.makeText(getActivity().getApplicationContext(), statut + " " + ConnectionHttp.getLibelleStatut(statut), Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    mProgressBar.cancel();
                    Toast.makeText(getActivity().getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                mProgressBar.cancel();
                Toast.makeText(getActivity().getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }





    /**
     * Builds an application/x-www-form-urlencoded body: each name and value is URL-encoded in
     * UTF-8 and the pairs are joined with "&". Example: login "a b" and token "x&y" give
     * "login=a+b&token=x%26y". An empty list gives an empty string.
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException
    {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params)
        {
            // The first flag puts "&" only between pairs, never before the first or after the
            // last.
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
     * Fetches the country, currency and country-currency tables and appends entries to the
     * destination and send-currency lists, using the same result-map keys as TaskBalance.
     */
    private class TaskPaysDevise extends AsyncTask<Integer, String, Map<String, String>> {
        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            Map<String, String> resultatMap = new HashMap<>();
            try {
                ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    resultatMap.put("connexion", "Internet OK");
                    List<NameValuePair> nameValuePair = new ArrayList<>();
                    // Sent as two plain form fields, login first and then token, with no JSON
                    // wrapping.
                    nameValuePair.add(new BasicNameValuePair("login", login));
                    nameValuePair.add(new BasicNameValuePair("token", token));
                    OutputStream os = null;
                    HttpURLConnection conn = null;
                    try {
                        // Qualified with the outer this because the local URL variable named url
                        // hides the fragment's url field.
                        URL url = new URL(EnvoieArgentFlashcashFragment.this.url);
                        conn = (HttpURLConnection) url.openConnection();
                        // Read timeout is 10 seconds and connect timeout 15 seconds; hitting
                        // either throws into the inner catch.
                        conn.setReadTimeout(10000 ); //milliseconds
                        conn.setConnectTimeout(15000); // milliseconds
                        conn.setRequestMethod("POST");
                        conn.setDoInput(true);
                        conn.setDoOutput(true);
                        os = conn.getOutputStream();
                        // The body must be fully written and flushed before getResponseCode,
                        // because the request is sent and the reply read at that call.
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                        writer.write(getQuery(nameValuePair));
                        writer.flush();
                        writer.close();
                        os.close();
                        int statutRequest = conn.getResponseCode();
                        String statut = String.valueOf(statutRequest);
                        if (statutRequest == HttpURLConnection.HTTP_OK) {
                            resultatMap.put("statut", statut);
                            String resultCode = conn.getHeaderField("resultCode");
                            String msg = conn.getHeaderField("msg");
                            if (resultCode.equals("200")) {
                                String json = conn.getHeaderField("json");
                                resultatMap.put("json", json);
                                resultatMap.put("resultCode", resultCode);
                                resultatMap.put("msg", msg);
                            } else {
                                resultatMap.put("resultCode", resultCode);
                                resultatMap.put("msg", msg);
                            }
                        } else {
                            resultatMap.put("statut", statut);
                        }
                    } catch (Exception e) {
                        // Failures here are only logged; the map keeps connexion "Internet OK"
                        // with no statut, so onPostExecute ends in the generic server toast.
                        Log.e("log_tag", "Erreur survenue statut :" + e);
                    } finally {
                        // Runs on success and failure alike, so the stream is closed and the
                        // connection released either way; a second close is ignored.
                        if (os != null) {
                            try {
                                os.close();
                            } catch (Exception ignored) {
                            }
                        }
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                } else {
                    resultatMap.put("connexion", "Erreur connexion internet");
                }
            } catch (Exception e) {
                Log.e("log_tag", "Erreur survenue WIFI :" + e);
            }
            return resultatMap;
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            try {

                // A missing connexion key throws here and falls to the outer catch.
                String connexion = result.get("connexion");
                if (!connexion.equals("Internet OK")) {
                    mProgressBar.cancel();
                    Toast.makeText(getActivity().getApplicationContext(), "ERREUR CONNEXION INTERNET", Toast.LENGTH_SHORT).show();
                }
                else {
                    String statut = result.get("statut");
                    // Any status other than "200", including a missing one, is shown with the
                    // label from ConnectionHttp.getLibelleStatut; a missing one throws and ends in
                    // the generic toast instead.
                    if (!statut.equals("200")) {
                        mProgressBar.cancel();
                        Toast.makeText(getActivity().getApplicationContext(), statut + " " + ConnectionHttp.getLibelleStatut(statut), Toast.LENGTH_SHORT).show();
                    }
                    else{
                        String resultCode = result.get("resultCode");
                        String msg = result.get("msg");
                        if(!resultCode.equals("200")){
                            mProgressBar.cancel();
                            Toast.makeText(getActivity().getApplicationContext(), resultCode + " " + msg, Toast.LENGTH_SHORT).show();
                        }
                        else {
                            //SUCCES
                            mProgressBar.cancel();
                            String json = result.get("json");
                            // The json header must hold three objects, listPays, listDevise and
                            // listPaysDevise, each a map of rows under arbitrary keys; a missing
                            // one throws to the outer catch before any list is touched.
                            JSONObject jsonpricing = new JSONObject(json);
                            paysJson = jsonpricing.getJSONObject("listPays");
                            deviseJson = jsonpricing.getJSONObject("listDevise");
                            paysDeviseJson = jsonpricing.getJSONObject("listPaysDevise");
                            // Errors while reading the lists are only logged
                            try {
                                // Only country ids "1" and "2" are added, each with a fixed label
                                // and flag, and they are appended after the entries onCreateView
                                // already put in the list.
                                Iterator<String> iter = paysJson.keys();
                                while (iter.hasNext()) {
                                    String key = iter.next();
                                    JSONObject row = paysJson.getJSONObject(key);
                                    String idPays = row.getString("idPays");
                                    String libPays = row.getString("libPays");
                                    if (idPays.equals("1")) {
                                        listPaysDestinationFlashCash.add(new ItemData(idPays, "RD Congo", R.drawable.rdc));
                                    } else {
                                        if (idPays.equals("2")) {
                                            listPaysDestinationFlashCash.add(new ItemData(idPays, "Congo", R.drawable.congo));
                                        }
                                    }
                                }
                                // For each country-currency link whose idPays equals the session
                                // idpays, the currency row with the same idDevise is found by
                                // scanning listDevise; if several match, the last one found is
                                // used.
                                Iterator<String> paysDeviseIter = paysDeviseJson.keys();
                                while (paysDeviseIter.hasNext()) {
                                    String key = paysDeviseIter.next();
                                    JSONObject row = paysDeviseJson.getJSONObject(key);
                                    String idPays = row.getString("idPays");
                                    String idDevise = row.getString("idDevise");
                                    // Example: session idpays "2" and a link {idPays "2", idDevise
                                    // "3"} select the listDevise row with idDevise "3", which is
                                    // appended with its codeIso and the xfa icon.
                                    if (idPays.equals(idpays)) {
                                        JSONObject rowDevise = null;
                                        Iterator<String> deviseIter = deviseJson.keys();
                                        while (deviseIter.hasNext()) {
                                            String deviseKey = deviseIter.next();
                                            JSONObject candidate = deviseJson.getJSONObject(deviseKey);
                                            if (candidate.getString("idDevise").equals(idDevise)) {
                                                rowDevise = candidate;
                                            }
                                        }
                                        // A link that points to a currency missing from listDevise
                                        // is skipped, and the next link is checked.
                                        if (rowDevise == null) {
                                            continue;
                                        }

                                        idDevise = rowDevise.getString("idDevise");
                                        String libDevise = rowDevise.getString("libDevise");
                                        String codeIso = rowDevise.getString("codeIso");
                                        // The icon is chosen from the id ("1", "2" or "3") and the
                                        // label from codeIso; any other id adds nothing.
                                        if (idDevise.equals("1")) {
                                            listDeviseEnvoiFlashCash.add(new ItemData(idDevise, codeIso, R.drawable.usd));
                                        } else {
                                            if (idDevise.equals("2")) {
                                                listDeviseEnvoiFlashCash.add(new ItemData(idDevise, codeIso, R.drawable.euro));
                                            } else {
                                                if (idDevise.equals("3")) {
                                                    listDeviseEnvoiFlashCash.add(new ItemData(idDevise, codeIso, R.drawable.xfa));
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            } catch (Exception e) {
                    mProgressBar.cancel();
                Toast.makeText(getActivity().getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
