/*
 * Lets a wallet user pay for a bouquet subscription, or renew one directly, for a subscriber
 * number. onCreate reads session values from shared preferences, fills the currency spinner by
 * country id, wires the form listeners, shows the cached balance and starts TaskChargementCanal,
 * which loads the catalogue into the bouquet spinner. Choosing a bouquet rebuilds the period list
 * and may show an option checkbox. The estimate button validates the form and runs one of two
 * estimate tasks; each stores the server's amount in the field amount and, on success, swaps the
 * estimate button for the confirm button. Confirming sends that amount back through
 * TaskAbonnementCanal or TaskReabonnementCanal, and a resultCode of "200" opens
 * StatutTransactionCanalActivity with the result JSON.
 */
package rdc.cfc.mwallet.activite.canal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.ControleurBalance;
import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.adapter.SpinnerAdapterCanal;
import rdc.cfc.mwallet.adapter.SpinnerAdapterPeriode;
import rdc.cfc.mwallet.dao.model.Abonnement;
import rdc.cfc.mwallet.dao.model.Balance;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dao.model.Option;
import rdc.cfc.mwallet.dao.model.Periode;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;
import rdc.cfc.mwallet.utilitaire.Utils;

/**
 * Keeps all form state in package-visible fields so that the anonymous listeners and the inner
 * AsyncTask classes can read and write it directly, with no parameters passed to execute().
 */
public class SousMenuCanalActivity extends AppCompatActivity {

	TextView txtprefixepays;
	EditText txtnumtel, txtnumab;
	/**
	 * Form state shared between listeners and tasks. codebouquet, codeperiodesplit and
	 * codeoptionsplit are what the bouquet estimate sends. devise holds the selected currency
	 * label. amount carries the estimate response header from an estimate task to the confirm task
	 * that follows it.
	 */
	String prefixe, idpays, token, login, codebouquet, numeroabonne, numerotel, type, amount = "", devise, codeperiode, codeoption, codeperiodesplit = "", codeoptionsplit = "";
	Spinner spbou, spperiode, spdevisecanal;
	/**
	 * Bouquets in the order TaskChargementCanal adds them; positions in the bouquet spinner index
	 * this list.
	 */
	ArrayList<Abonnement> lesAbonnements = new ArrayList<Abonnement>();
	/**
	 * Options and periods of every bouquet together, filled after the catalogue loads; lesPeriodes
	 * backs the first period spinner, before any bouquet is chosen.
	 */
	ArrayList<Option> lesOptions = new ArrayList<Option>();
	ArrayList<Periode> lesPeriodes = new ArrayList<Periode>();
	/**
	 * Options of the selected bouquet only; the option checkbox reads its first entry.
	 */
	ArrayList<Option> lesOptionsTrouves = new ArrayList<Option>();
	ArrayList<Option> lesOptionsToutCanal = new ArrayList<Option>(); 
	
	/**
	 * One option list per catalogue entry, each filled once by TaskChargementCanal and handed to
	 * the matching Abonnement.
	 */
	ArrayList<Option> lesOptionsChaineCanal = new ArrayList<Option>();
	ArrayList<Option> lesOptionsIrokoplus = new ArrayList<Option>();
	ArrayList<Option> lesOptionsEvasion = new ArrayList<Option>();
	ArrayList<Option> lesOptionsAccessplus = new ArrayList<Option>();
	ArrayList<Option> lesOptionsEvasionplus = new ArrayList<Option>();
	ArrayList<Option> lesOptionsAccess = new ArrayList<Option>();

	/**
	 * Periods of the selected bouquet, rebuilt on each bouquet selection; positions in the period
	 * spinner index this list once a bouquet is chosen.
	 */
	ArrayList<Periode> lesPeriodesTrouves = new ArrayList<Periode>();

	/**
	 * One period list per catalogue entry, paired with the option lists above.
	 */
	ArrayList<Periode> lesPeriodesToutCanal = new ArrayList<Periode>();
	ArrayList<Periode> lesPeriodesChaineCanal = new ArrayList<Periode>();
	ArrayList<Periode> lesPeriodesIrokoplus = new ArrayList<Periode>();
	ArrayList<Periode> lesPeriodesEvasion = new ArrayList<Periode>();
	ArrayList<Periode> lesPeriodesAccessplus = new ArrayList<Periode>();
	ArrayList<Periode> lesPeriodesEvasionplus = new ArrayList<Periode>();
	ArrayList<Periode> lesPeriodesAccess = new ArrayList<Periode>();
	/**
	 * Mode flags set by the radio buttons and the renewal checkbox; the estimate and confirm
	 * buttons branch only on estCocheReabonnement.
	 */
	boolean  estCocheCanal = false, estCocheEasy = false, estCocheReabonnement = false;
	SpinnerAdapterCanal adapterb;
	SpinnerAdapterPeriode adaptec;
	LinearLayout lycdf, lyusd, lyxaf, layoutabonnement;
	TextView txtmontantcdf, txtmontantusd, txtmontantxaf, txtmontant;
	Button btnvalider, btnestimation;
	RadioButton radbtncanalplus, radbtneasy;
	CheckBox radbtnreabonnementdirect, chkoption1;
	
	SharedPreferences settings;
	/**
	 * Name of the private preferences file that holds the token, login, prefixepays and
	 * idpaysorigine keys read in onCreate.
	 */
	public static final String PREFS_NAME = "MyPrefsFile";
	/**
	 * The dialog most recently created by showDialog; the tasks cancel whatever dialog this field
	 * holds when they finish.
	 */
	private ProgressDialog mProgressBar;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sous_menu_canal);
		// Session values come from the private preferences file, and a missing key reads as an
		// empty string.
		settings = getApplicationContext().getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		token = settings.getString("token", "");
		login = settings.getString("login", "");
		prefixe = settings.getString("prefixepays", "");
		idpays = settings.getString("idpaysorigine", "");
		// Sent as the "type" parameter by the renewal estimate request.
		type="canal";
		layoutabonnement=(LinearLayout)findViewById(R.id.layout_abonnement);
		// Country id "1" offers USD and CDF, id "2" offers XAF. Both lists begin with a "SELECT"
		// entry, which the estimate validation rejects as a currency. The spinner and its adapter
		// are looked up inside each branch.
		if(idpays.equals("1")){
			listDeviseCanal.add(new ItemData("0", "SELECT", 0));
			listDeviseCanal.add(new ItemData("1", "USD", R.drawable.usd));
			listDeviseCanal.add(new ItemData("2", "CDF", R.drawable.xfa));
			spdevisecanal = (Spinner) findViewById(R.id.spdevisecanal);
			SpinnerAdapter a = new SpinnerAdapter(SousMenuCanalActivity.this, R.layout.spinner_layout, R.id.txt, listDeviseCanal);
			spdevisecanal.setAdapter(a);
		} else if(idpays.equals("2")){
			listDeviseCanal.add(new ItemData("0", "SELECT", 0));
			listDeviseCanal.add(new ItemData("3", "XAF", R.drawable.xfa));
			spdevisecanal = (Spinner) findViewById(R.id.spdevisecanal);
			SpinnerAdapter a = new SpinnerAdapter(SousMenuCanalActivity.this, R.layout.spinner_layout, R.id.txt, listDeviseCanal);
			spdevisecanal.setAdapter(a);
		}
		// layout balance
		txtmontantcdf=(TextView)findViewById(R.id.txtviewtotalcanalcdf);
		txtmontantusd=(TextView)findViewById(R.id.txtviewtotalcanalusd);
		txtmontantxaf=(TextView)findViewById(R.id.txtviewtotalcanalxaf);
		txtprefixepays = (TextView) findViewById(R.id.txtviewprefixepayscanal);
		txtprefixepays.setText(prefixe);

		lycdf=(LinearLayout)findViewById(R.id.layoutcdfcanal);
		lyusd=(LinearLayout)findViewById(R.id.layoutusdcanal);
		lyxaf=(LinearLayout)findViewById(R.id.layoutxafcanal);
		// Quand on clique sur un item de la liste listdevise
		spdevisecanal.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				devise = listDeviseCanal.get(spdevisecanal.getSelectedItemPosition()).getText();
			}

			public void onNothingSelected(AdapterView<?> parent) {
				devise = "";
			}

		});
		spbou = (Spinner) findViewById(R.id.spbouquet);
		spperiode = (Spinner) findViewById(R.id.spperiode);
		txtmontant=(TextView)findViewById(R.id.txtmontantreabonnement);
		chkoption1 = (CheckBox) findViewById(R.id.chkoption1);
		// Keeps codeoptionsplit in step with the checkbox, so the bouquet estimate sends an option
		// code only while the box is ticked.
		chkoption1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Takes the first option of the selected bouquet and keeps only the text before
				// the first "_". For the id "CHR1_CHARME+1;" this gives "CHR1". Unticking resets
				// the code to empty.
				if (chkoption1.isChecked()) {
					codeoptionsplit = "";
					codeoption = lesOptionsTrouves.get(0).getIdoption();
					
					String[] splittedperiode = codeoption.split("_");
					codeoptionsplit = splittedperiode[0];
					
				}else if (!chkoption1.isChecked()) {
					codeoptionsplit = "";
				}
			}
		});
		// Each bouquet selection rebuilds the period and option lists for that bouquet and resets
		// the option choice.
		spbou.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// Clearing these first stops periods or options of an earlier bouquet from
				// remaining. The checkbox is hidden until the new bouquet turns out to carry the
				// expected option.
				lesPeriodesTrouves.clear();
				lesOptionsTrouves.clear();
				codeoptionsplit = "";
				chkoption1.setVisibility(View.GONE);

				// The loop compares codes instead of using the position directly, so every
				// catalogue entry with the same code adds its periods and options. Each period and
				// option is copied as a new object built from its id.
				codebouquet = lesAbonnements.get(spbou.getSelectedItemPosition()).getCode();
				for (int i = 0; i< lesAbonnements.size(); i++) {
					if (codebouquet.equals(lesAbonnements.get(i).getCode()) ) {	
						for (int j=0; j< lesAbonnements.get(i).getLesPeriodes().size(); j++) {
							lesPeriodesTrouves.add(new Periode(lesAbonnements.get(i).getLesPeriodes().get(j).getIdperiode()));
						}
						for (int j=0; j< lesAbonnements.get(i).getLesOptions().size(); j++) {
							lesOptionsTrouves.add(new Option(lesAbonnements.get(i).getLesOptions().get(j).getIdoption()));
							// The checkbox is shown, and reset to unticked, only when an option id
							// equals exactly "CHR1_CHARME+1;".
							if (lesOptionsTrouves.get(j).getIdoption().equals("CHR1_CHARME+1;")) {
								chkoption1.setChecked(false);
								chkoption1.setVisibility(View.VISIBLE);
							}
						}
					}
				}
				// A new adapter over the filtered periods replaces the catalogue-wide adapter set
				// by TaskChargementCanal.
				adaptec = new SpinnerAdapterPeriode(SousMenuCanalActivity.this, R.layout.spinner_layout, R.id.txt, lesPeriodesTrouves);
				spperiode.setAdapter(adaptec);
			}

			public void onNothingSelected(AdapterView<?> parent) {
				codebouquet = "";
			}

		});
		spperiode.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Only the part of the period id before the first "_" is sent; for an id "A_B"
				// codeperiodesplit becomes "A". An id without "_" is kept whole.
				codeperiode = lesPeriodesTrouves.get(spperiode.getSelectedItemPosition()).getIdperiode();
				String[] splittedperiode = codeperiode.split("_");
				codeperiodesplit = splittedperiode[0];
			}

			// Clearing codeperiodesplit makes the estimate validation report "PERIODE INVALIDE".
			public void onNothingSelected(AdapterView<?> parent) {
				codeperiode = "";
				codeperiodesplit = "";
			}

		});
		
		radbtncanalplus  = (RadioButton) findViewById(R.id.radbtncanal);
		radbtneasy = (RadioButton) findViewById(R.id.radbtneasy);
		radbtnreabonnementdirect  = (CheckBox) findViewById(R.id.radbtnreabonnement);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// The two radio buttons set the flags so they exclude each other and clear the renewal
		// flag.
		radbtncanalplus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				estCocheCanal = true;
				estCocheEasy = false;
				estCocheReabonnement = false;
			}
		});
		radbtneasy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				estCocheCanal = false;
				estCocheEasy = true;
				estCocheReabonnement = false;
			}
		});
		// Any change of the renewal box clears amount and brings back the estimate button. Because
		// of this, an amount estimated in one mode cannot be confirmed after switching modes.
		// Ticking the box hides the bouquet section, since a renewal needs no bouquet.
		radbtnreabonnementdirect.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				btnvalider.setVisibility(View.GONE);
				btnestimation.setVisibility(View.VISIBLE);
				amount = "";
				if(radbtnreabonnementdirect.isChecked()) {
					estCocheCanal = false;
					estCocheEasy = false;
					estCocheReabonnement=true;
					layoutabonnement.setVisibility(View.GONE);
				} else if (!radbtnreabonnementdirect.isChecked()){
					estCocheCanal = false;
					estCocheEasy = false;
					estCocheReabonnement=false;
					layoutabonnement.setVisibility(View.VISIBLE);
				}
				
			}
		});
		// These lookups run in onCreate, before any click can happen, so the listeners above find
		// the fields set when they use them.
		btnvalider = (Button) findViewById(R.id.btnvalidercanal);
		btnestimation = (Button) findViewById(R.id.btnestimationcanal);
		btnestimation.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The fields are read at each click. numerotel is the shown country prefix
				// followed by the typed digits: with prefix "+243" and nothing typed it is "+243",
				// which the check below rejects.
				txtnumab = (EditText) findViewById(R.id.edittxtnumeroab);
				txtnumtel = (EditText) findViewById(R.id.edittxtnumtel2);
				
				numeroabonne = txtnumab.getText().toString();
				numerotel = txtprefixepays.getText().toString() + txtnumtel.getText().toString();
				// Checks run in order, and the first failure shows its toast and stops. The
				// subscriber number must have at least 14 characters. Bouquet and period are also
				// required in renewal mode, where the estimate request does not send them.
				if (numeroabonne.equals("")) {
					Toast.makeText(getApplicationContext(), "NUMERO ABONNE INVALIDE", Toast.LENGTH_SHORT).show();
				} else if (numeroabonne.length() < 14) {
					Toast.makeText(getApplicationContext(), "NUMERO ABONNE TROP COURT", Toast.LENGTH_SHORT).show();
				} else if (numerotel.equals("") || numerotel.equals("+243") || numerotel.equals("+242")) {
					Toast.makeText(getApplicationContext(), "NUMERO TELEPHONE INVALIDE", Toast.LENGTH_SHORT).show();
				} else if (devise.equals("SELECT")) {
					Toast.makeText(getApplicationContext(), "DEVISE PAIEMENT INVALIDE", Toast.LENGTH_SHORT).show();
				} else if (codebouquet == null || codebouquet.equals("")) {
					Toast.makeText(getApplicationContext(), "BOUQUET INVALIDE", Toast.LENGTH_SHORT).show();
				} else if (codeperiodesplit == null || codeperiodesplit.equals("")) {
					Toast.makeText(getApplicationContext(), "PERIODE INVALIDE", Toast.LENGTH_SHORT).show();
				}else {
					// Renewal mode asks only for a direct renewal estimate; otherwise the bouquet,
					// period and option codes are estimated.
					if(!estCocheReabonnement) {
						showDialog();
						new TaskEstimationAbonnementCanal().execute();
					}else if(estCocheReabonnement) {
						showDialog();
						new TaskEstimationReabonnementCanal().execute();
					}
					
				}
			}

			
		});
		
		// The confirm button is visible only after a successful estimate. It checks the form
		// again, but compares the typed phone digits alone, without the country prefix.
		btnvalider.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("Vous avez cliqué");
				txtnumab = (EditText) findViewById(R.id.edittxtnumeroab);
				txtnumtel = (EditText) findViewById(R.id.edittxtnumtel2);

				String edittxtnumeroab = txtnumab.getText().toString();
				String edittxtnumerotel = txtnumtel.getText().toString();

				if (edittxtnumeroab.equals("")) {
					Toast.makeText(getApplicationContext(), "NUMERO ABONNE INVALIDE", Toast.LENGTH_SHORT).show();	
				} else if (edittxtnumeroab.length() < 14) {
					Toast.makeText(getApplicationContext(), "NUMERO ABONNE TROP COURT", Toast.LENGTH_SHORT).show();
				} else if (edittxtnumerotel.equals("") || edittxtnumerotel.equals("+243") || edittxtnumerotel.equals("+242")) {
					Toast.makeText(getApplicationContext(), "NUMERO TELEPHONE INVALIDE", Toast.LENGTH_SHORT).show();
				} else {
					// Both modes show the same confirmation dialog. "Oui" sends the stored amount
					// through the matching confirm task; "Non" closes the dialog and shows a
					// cancellation toast.
					if(!estCocheReabonnement){
						new MwAlertDialog(SousMenuCanalActivity.this).customAlertDialog("CONFIRMATION REABONNEMENT", "VOULEZ-VOUS REABONNER PAR CANAL+?", 0, true)
						.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								showDialog();
								new TaskAbonnementCanal().execute();											
							}
						}).setNegativeButton("Non", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								Toast.makeText(getApplicationContext(), "RECHARGE CANAL ANNULEE", Toast.LENGTH_LONG).show();
							}
						}).createDialog();				
					}else if(estCocheReabonnement) {
						new MwAlertDialog(SousMenuCanalActivity.this).customAlertDialog("CONFIRMATION REABONNEMENT", "VOULEZ-VOUS REABONNER PAR CANAL+?", 0, true)
						.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								showDialog();
								new TaskReabonnementCanal().execute();
							}
						}).setNegativeButton("Non", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								Toast.makeText(getApplicationContext(), "RECHARGE CANAL ANNULEE", Toast.LENGTH_LONG).show();
							}
						}).createDialog();	
					}

				}

			}
		});
		// The dialog stays open until the catalogue task cancels it in onPostExecute. The cached
		// balance is shown straight away and does not wait for the network.
		showDialog();
		new TaskChargementCanal().execute();
		setBalanceViews();
	}
	
	/**
	 * Fills the balance rows from the balance cached by SharedPref. A currency row is made visible
	 * only when its amount is non-zero, and nothing changes when no balance is stored.
	 */
	private void setBalanceViews(){
		Balance b = (new SharedPref(getApplicationContext())).getBalance();
		if(b!=null){
			if(b.getBalancecdf()!=0){
				lycdf.setVisibility(View.VISIBLE);
				txtmontantcdf.setText("" + Utils.toFrenchNumberString(b.getBalancecdf()));
			}
			if(b.getBalanceUsd()!=0){
				lyusd.setVisibility(View.VISIBLE);
				txtmontantusd.setText( "" + Utils.toFrenchNumberString(b.getBalanceUsd()));
			}
			if ((b.getBalanceXaf() != 0)) {
				lyxaf.setVisibility(View.VISIBLE);
				txtmontantxaf.setText( "" + Utils.toFrenchNumberString(b.getBalanceXaf()));
			}	  
		}
	}

	/**
	 * Each call builds a new non-cancelable spinner dialog and replaces mProgressBar, so only the
	 * latest dialog can be closed through the field.
	 */
	private void showDialog() {
		mProgressBar = new ProgressDialog(this);
		mProgressBar.setCancelable(false);
		mProgressBar.setTitle(getString(R.string.lblchargement));
		mProgressBar.setMessage("Veuillez patienter");
		mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mProgressBar.setProgress(0);
		mProgressBar.show();
	}

	/**
	 * Endpoints are built by appending a path to the base URLs in ConfigurationURL: the estimate
	 * and confirmation paths for direct renewal and for bouquet subscription, the balance page and
	 * the catalogue.
	 */
	private String urlestimationreabo = ConfigurationURL.URL_APPLICANAL +"ReaboDirect";
	private String urlreabo = ConfigurationURL.URL_APPLICANAL +"ReaboDirectConfirmation";
	private String urlestimationabo = ConfigurationURL.URL_APPLICANAL +"AbonnementBouquet";
	private String urlabo = ConfigurationURL.URL_APPLICANAL +"ConfirmationAbonnementBouquet";
	private String urlbalance = ConfigurationURL.URL_APPLI + "GetBalance.jsp";
	private String url = ConfigurationURL.URL_APPLICANAL + "catalogue";
	/**
	 * Instance initializers run when the object is constructed, before onCreate, so this list
	 * already exists when onCreate fills it even though it is declared further down.
	 */
	final ArrayList<ItemData> listDeviseCanal = new ArrayList<ItemData>();
	String jsonreabonnement="";

	@Override
	public void onBackPressed(){
		super.onBackPressed();
	}


	/**
	 * Fetches the catalogue with an empty parameter list. The catalogue JSON comes back in the
	 * "Catalogue" response header, not in the body.
	 */
	private class TaskChargementCanal extends AsyncTask<Void, Void, Map<String, String>> {

		@Override
		protected Map<String, String> doInBackground(Void... params) {
			Map<String, String> resultat = new HashMap<String, String>();
			try {

				ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				// Without an active connected network, only the "connexion" error entry is
				// returned and no request is made.
				if (netInfo != null && netInfo.isConnected()) {
					resultat.put("connexion", "Internet OK");
					
					List<NameValuePair> params1 = new ArrayList<NameValuePair>();

					HttpRequest httprequest = new HttpRequest(). connect(url, false).buildRequest(params1);
					int statut = httprequest.getConnexion().getResponseCode();
					if(statut==HttpURLConnection.HTTP_OK) {
						resultat.put("statut", String.valueOf(statut));
						resultat.put("json", httprequest.getConnexion().getHeaderField("Catalogue"));
					}else {
						resultat.put("statut", String.valueOf(statut));
					}				

				} else {
					resultat.put("connexion", "Erreur connexion internet");			
				}
			} catch (final Exception e) {

			}
			// If anything above throws, the partial map is returned as it is. A missing
			// "connexion" or "statut" entry then makes onPostExecute throw on a null value and
			// land in its catch, which shows the communication-error toast.
			return resultat;

		}

		protected void onPostExecute(Map<String, String> result) {

			try {
				if (result.get("connexion").equals("Internet OK")) {
					String statut = result.get("statut");
					if(statut.equals("200")) {
						mProgressBar.cancel();
						String jsoncatalogue =  result.get("json");
						// The catalogue is a JSON object keyed by bouquet name; each of the blocks
						// below runs only when its key is present.
						JSONObject jsonObj = new JSONObject(jsoncatalogue);
						String[] splittedTab;
						/**
						 * TOUT CANAL+
						 */
						
						if(jsonObj.has("TOUT CANAL+")){
							// Code, label, option and period strings all go through
							// Password.decoderMdp. The option string becomes a single Option
							// without splitting. The period string is split on ";" into one
							// Periode per piece: "A;B" gives two periods, and an empty string
							// still gives one empty period, because Java's split returns [""].
							JSONObject tc = jsonObj.getJSONObject("TOUT CANAL+");
							String code = Password.decoderMdp(tc.getString("code"));
							String labelbouquet = Password.decoderMdp(tc.getString("label"));
							
							String optiontc = Password.decoderMdp( tc.getJSONObject("option").getString("option") );
							// An empty option string adds nothing, so the bouquet's option list
							// stays empty and the checkbox stays hidden for it.
							if (optiontc.length() > 0) {
								lesOptionsToutCanal.add(new Option(optiontc));
							}				
							String periodetc = Password.decoderMdp(tc.getJSONObject("periode").getString("periode"));
							splittedTab = periodetc.split(";");
							for (int i = 0 ; i<splittedTab.length;i++) {
								lesPeriodesToutCanal.add(new Periode(splittedTab[i]));
							}
							
							// The Abonnement receives this block's own option and period lists,
							// which are not shared with any other bouquet.
							lesAbonnements.add(new Abonnement(code, labelbouquet, lesOptionsToutCanal, lesPeriodesToutCanal));
						}
						/**
						 * CHAINES CANAL+
						 */
						if(jsonObj.has("LES CHAINES CANAL+")){
							// Same decoding as the block above. The option string is again kept
							// whole as one Option, and only the period string is split.
							JSONObject cc = jsonObj.getJSONObject("LES CHAINES CANAL+");
							String code = Password.decoderMdp(cc.getString("code"));
							String labelbouquet = Password.decoderMdp(cc.getString("label"));
							
							String optioncc = Password.decoderMdp( cc.getJSONObject("option").getString("option") );
							splittedTab = optioncc.split(";");
							if (optioncc.length() > 0) {
								lesOptionsChaineCanal.add(new Option(optioncc));
							}
							String periodecc = Password.decoderMdp(cc.getJSONObject("periode").getString("periode"));
							splittedTab = periodecc.split(";");
							for (int i = 0 ; i<splittedTab.length;i++) {
								lesPeriodesChaineCanal.add(new Periode(splittedTab[i]));
							}
							
							lesAbonnements.add(new Abonnement(code, labelbouquet, lesOptionsChaineCanal, lesPeriodesChaineCanal));
						}
						/**
						 * IROKO+
						 */
						if(jsonObj.has("IROKO+")){
							// Same decoding, option and period handling as the blocks above.
							JSONObject ip = jsonObj.getJSONObject("IROKO+");
							
							String codeip = Password.decoderMdp(ip.getString("code"));
							String labelbouquetip = Password.decoderMdp(ip.getString("label"));
							
							String optionip = Password.decoderMdp( ip.getJSONObject("option").getString("option") );
							if (optionip.length() > 0) {
								lesOptionsIrokoplus.add(new Option(optionip));
							}
							String periodeip = Password.decoderMdp(ip.getJSONObject("periode").getString("periode"));
							splittedTab = periodeip.split(";");
							for (int i = 0 ; i<splittedTab.length;i++) {
								lesPeriodesIrokoplus.add(new Periode(splittedTab[i]));
							}
							lesAbonnements.add(new Abonnement(codeip, labelbouquetip, lesOptionsIrokoplus, lesPeriodesIrokoplus));
						}
						/**
						 * EVASION
						 */
						if(jsonObj.has("EVASION")){
							// Same decoding, option and period handling as the blocks above.
							JSONObject ev = jsonObj.getJSONObject("EVASION");
							
							String codeev = Password.decoderMdp(ev.getString("code"));
							String labelbouquetev = Password.decoderMdp(ev.getString("label"));

							String optionev = Password.decoderMdp( ev.getJSONObject("option").getString("option") );
							if (optionev.length() > 0) {
								lesOptionsEvasion.add(new Option(optionev));
							}
							String periodeev = Password.decoderMdp(ev.getJSONObject("periode").getString("periode"));
							splittedTab = periodeev.split(";");
							for (int i = 0 ; i<splittedTab.length;i++) {
								lesPeriodesEvasion.add(new Periode(splittedTab[i]));
							}
							lesAbonnements.add(new Abonnement(codeev, labelbouquetev, lesOptionsEvasion, lesPeriodesEvasion));
						}
						/**
						 * ACCESS+
						 */
						if(jsonObj.has("ACCESS+")){
							// Same decoding, option and period handling as the blocks above.
							JSONObject ap = jsonObj.getJSONObject("ACCESS+");
							
							String codeap = Password.decoderMdp(ap.getString("code"));
							String labelbouquetap = Password.decoderMdp(ap.getString("label"));

							String optionap = Password.decoderMdp( ap.getJSONObject("option").getString("option") );
							if (optionap.length() > 0) {
								lesOptionsAccessplus.add(new Option(optionap));
							}
							String periodeap = Password.decoderMdp(ap.getJSONObject("periode").getString("periode"));
							splittedTab = periodeap.split(";");
							for (int i = 0 ; i<splittedTab.length;i++) {
								lesPeriodesAccessplus.add(new Periode(splittedTab[i]));
							}
							lesAbonnements.add(new Abonnement(codeap, labelbouquetap, lesOptionsAccessplus, lesPeriodesAccessplus));
						}
						if(jsonObj.has("EVASION+")){
							// Same decoding, option and period handling as the blocks above.
							JSONObject evp = jsonObj.getJSONObject("EVASION+");
							
							String codeevp = Password.decoderMdp(evp.getString("code"));
							String labelbouquetevp = Password.decoderMdp(evp.getString("label"));

							String optionevp = Password.decoderMdp( evp.getJSONObject("option").getString("option") );
							if (optionevp.length() > 0) {
								lesOptionsEvasionplus.add(new Option(optionevp));
							}
							String periodeevp = Password.decoderMdp(evp.getJSONObject("periode").getString("periode"));
							splittedTab = periodeevp.split(";");
							for (int i = 0 ; i<splittedTab.length;i++) {
								lesPeriodesEvasionplus.add(new Periode(splittedTab[i]));
							}
							lesAbonnements.add(new Abonnement(codeevp, labelbouquetevp, lesOptionsEvasionplus, lesPeriodesEvasionplus));
						}
						/**
						 * ACCESS
						 */
						if(jsonObj.has("ACCESS")){
							// Same decoding, option and period handling as the blocks above.
							JSONObject a = jsonObj.getJSONObject("ACCESS");
							
							String codea = Password.decoderMdp(a.getString("code"));
							String labelbouquetea = Password.decoderMdp(a.getString("label"));

							String optiona = Password.decoderMdp( a.getJSONObject("option").getString("option") );
							if (optiona.length() > 0) {
								lesOptionsAccess.add(new Option(optiona));
							}
							String periodea = Password.decoderMdp(a.getJSONObject("periode").getString("periode"));
							splittedTab = periodea.split(";");
							for (int i = 0 ; i<splittedTab.length;i++) {
								lesPeriodesAccess.add(new Periode(splittedTab[i]));
							}
							lesAbonnements.add(new Abonnement(codea, labelbouquetea, lesOptionsAccess, lesPeriodesAccess));
						}
						// The spinner order is fixed by the order of the has() checks above, not
						// by the key order in the received JSON.
						adapterb = new SpinnerAdapterCanal(SousMenuCanalActivity.this, R.layout.spinner_layout, R.id.txt, lesAbonnements);
						spbou.setAdapter(adapterb);
						
						// Gathers every bouquet's periods and options into the combined lists and
						// prints each bouquet's code, label, options and periods to standard
						// output.
						for (int i=0; i<lesAbonnements.size(); i++){
							lesPeriodes.addAll(lesAbonnements.get(i).getLesPeriodes());
							lesOptions.addAll(lesAbonnements.get(i).getLesOptions());
							System.out.println("Code " + lesAbonnements.get(i).getCode() + "Label: " +lesAbonnements.get(i).getLabel() );
							for (int j=0; j< lesAbonnements.get(i).getLesOptions().size(); j++) {
								System.out.print(lesAbonnements.get(i).getLesOptions().get(j).getIdoption() + " ");
							}
							System.out.print("|| ");
							for (int j=0; j< lesAbonnements.get(i).getLesPeriodes().size(); j++) {
								System.out.print(lesAbonnements.get(i).getLesPeriodes().get(j).getIdperiode() + " ");	
							}
							System.out.print("\n");
						}
						
						// Until a bouquet is chosen, the period spinner lists the periods of all
						// bouquets; the bouquet listener replaces this adapter.
						adaptec = new SpinnerAdapterPeriode(SousMenuCanalActivity.this, R.layout.spinner_layout, R.id.txt, lesPeriodes);
						spperiode.setAdapter(adaptec);
						
						
					} else {
						mProgressBar.cancel();
						// A non-200 HTTP status is shown in a dialog with the label that
						// ConnectionHttp gives for that status.
						new MwAlertDialog(SousMenuCanalActivity.this).customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
						.setNegativeButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						}).createDialog();
					}

				} else {
					mProgressBar.cancel();
					Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE",Toast.LENGTH_LONG).show();

				}
			} catch (Exception e) {
				mProgressBar.cancel();
				Toast.makeText(getApplicationContext(),"PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}

		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
		}
	}

	/**
	 * Asks for the price of a direct renewal. Login, token, subscriber number, currency, phone
	 * number and type each go through Password.coderMotDePass; no bouquet or period is sent.
	 */
	private class TaskEstimationReabonnementCanal extends AsyncTask<Void, Void, Map<String, String>> {

		@Override
		protected Map<String, String> doInBackground(Void... params) {
			Map<String, String> resultat = new HashMap<String, String>();
			try {

				ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnected()) {
					resultat.put("connexion", "Internet OK");
					
					List<NameValuePair> params1 = new ArrayList<NameValuePair>();
					params1.add(new BasicNameValuePair("login", Password.coderMotDePass(login)));
					params1.add(new BasicNameValuePair("token",Password.coderMotDePass(token)));
					params1.add(new BasicNameValuePair("numCanal", Password.coderMotDePass(numeroabonne)));
					params1.add(new BasicNameValuePair("devise", Password.coderMotDePass(devise)));
					params1.add(new BasicNameValuePair("numPhone", Password.coderMotDePass(numerotel)));
					params1.add(new BasicNameValuePair("type", Password.coderMotDePass(type)));
					
					HttpRequest httprequest = new HttpRequest(). connect(urlestimationreabo, false).buildRequest(params1);
					int statut = httprequest.getConnexion().getResponseCode();
					if(statut==HttpURLConnection.HTTP_OK) {
						resultat.put("statut", String.valueOf(statut));
						String resultCode = httprequest.getConnexion().getHeaderField("resultCode");
						String msg =  httprequest.getConnexion().getHeaderField("msg");
						// The raw "amount" header is written into the activity field from the
						// background thread, and the confirm task later sends it back unchanged.
						amount = httprequest.getConnexion().getHeaderField("amount");
						// The "json" header carries balance data that onPostExecute passes to
						// ControleurBalance.
						resultat.put("json", httprequest.getConnexion().getHeaderField("json"));
						// Both branches store the server's resultCode, so onPostExecute shows msg
						// as a toast only when the estimate is refused.
						if(resultCode.equals("200")) {

							mProgressBar.cancel();							
							resultat.put("resultCode", resultCode);
							resultat.put("msg", msg);
							resultat.put("amount", amount);
						} else {
							mProgressBar.cancel();
							resultat.put("resultCode", resultCode);
							resultat.put("msg", msg);
							resultat.put("amount", amount);							
						}

					}else {
						resultat.put("statut", String.valueOf(statut));
						
					}				

				} else {
					resultat.put("connexion", "Erreur connexion internet");			
				}
			} catch (final Exception e) {

			}
			return resultat;

		}

		protected void onPostExecute(Map<String, String> result) {

			try {
				if (result.get("connexion").equals("Internet OK")) {
					String statut = result.get("statut");
					if(statut.equals("200")) {
						// The balance is saved whether or not the server accepted the estimate.
						new ControleurBalance(getApplicationContext()).saveBalanceIfExists(result.get("json"));
						mProgressBar.cancel();
						String resultCode = result.get("resultCode");
						String msg = result.get("msg");
						String str = result.get("amount");
						// The amount header is itself JSON, and its "amount" value is decoded
						// before display. The confirm button appears only when resultCode is
						// "200".
						JSONObject jsonObj = new JSONObject(str);
						String amo = Password.decoderMdp(jsonObj.getString("amount"));

						// The decoded amount is shown before resultCode is checked, so a refused
						// estimate still displays whatever amount came back.
						txtmontant.setText(" "+amo);
						System.out.println("STRING RECU: "+str);

						if(resultCode.equals("200")) {
							mProgressBar.cancel();
							btnestimation.setVisibility(View.GONE);
							btnvalider.setVisibility(View.VISIBLE);
						} else {
							mProgressBar.cancel();
							Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();						
						}

					} else {
						mProgressBar.cancel();
						new MwAlertDialog(SousMenuCanalActivity.this).customAlertDialog(ConnectionHttp.getLibelleStatut( statut), false)
						.setNegativeButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						}).createDialog();
					}

				} else {
					mProgressBar.cancel();
					Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE",Toast.LENGTH_LONG).show();

				}
			} catch (Exception e) {
				mProgressBar.cancel();
				Toast.makeText(getApplicationContext(),"PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}

		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
		}
	}
	/**
	 * Confirms a direct renewal. It sends the stored estimate header as "confirmation", together
	 * with the coded login and token.
	 */
	private class TaskReabonnementCanal extends AsyncTask<Void, Void, Map<String, String>> {

		String msgHeader = null;
		@Override
		protected Map<String, String> doInBackground(Void... params) {
			Map<String, String> resultat = new HashMap<String, String>();
			
			try {

				ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnected()) {
					resultat.put("connexion", "Internet OK");
					
					List<NameValuePair> params1 = new ArrayList<NameValuePair>();
					params1.add(new BasicNameValuePair("confirmation", amount));
					params1.add(new BasicNameValuePair("login", Password.coderMotDePass(login)));
					params1.add(new BasicNameValuePair("token",Password.coderMotDePass(token)));
					HttpRequest httprequest = new HttpRequest(). connect(urlreabo, false).buildRequest(params1);
					int statut = httprequest.getConnexion().getResponseCode();
					// msgHeader is read before the status check, so the error paths in
					// onPostExecute can show the server's message even when parsing fails
					// afterwards.
					msgHeader = httprequest.getConnexion().getHeaderField("msg");
					if(statut==HttpURLConnection.HTTP_OK) {
						resultat.put("statut", String.valueOf(statut));
						mProgressBar.cancel();
						String Json = httprequest.getConnexion().getHeaderField("json");
						// resultCode and msg come from the JSON in the "json" header, and the
						// whole string is kept to pass on to the status screen.
						JSONObject json = new JSONObject(Json);
						String resultCode = json.getString("resultCode");
						String msg = json.getString("msg");
						resultat.put("json", Json);
						resultat.put("resultCode", resultCode);
						resultat.put("msg", msg);

					}else {
						resultat.put("statut", String.valueOf(statut));
					}				

				} else {
					resultat.put("connexion", "Erreur connexion internet");			
				}
			} catch (final Exception e) {

			}
			return resultat;

		}

		protected void onPostExecute(Map<String, String> result) {

			try {
				if (result.get("connexion").equals("Internet OK")) {
					String statut = result.get("statut");
					if(statut.equals("200")) {
						mProgressBar.cancel();

						String Json = result.get("json");
						String resultCode = result.get("resultCode");
						String msg = result.get("msg");
						// The response JSON is offered to ControleurBalance before resultCode is
						// checked, whatever the result.
						new ControleurBalance(getApplicationContext()).saveBalanceIfExists(result.get("json"));
						// On success the status screen gets the full JSON and this activity
						// finishes, so going back does not return to the filled-in form.
						if(resultCode.equals("200")) {
							Intent lanceIntent = new Intent(SousMenuCanalActivity.this, StatutTransactionCanalActivity.class);
							lanceIntent.putExtra("json", Json);
							startActivity(lanceIntent);
							finish();
						} else {
							Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

						}
						System.out.println("JSON: "+Json);

					} else {
						mProgressBar.cancel();
						new MwAlertDialog(SousMenuCanalActivity.this).customAlertDialog(ConnectionHttp.getLibelleStatut( statut), false)
						.setNegativeButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						}).createDialog();
					}

				} else {
					// In this branch no request was made, so msgHeader is still null and the fixed
					// message is shown.
					mProgressBar.cancel();
					String message = "CONNEXION INTERNET OU INTRANET INDISPONIBLE";
					if(msgHeader != null) {
						message = Utils.decodeURL(msgHeader);
					}
					Toast.makeText(getApplicationContext(), message ,Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				// When the request got as far as reading the "msg" header, the URL-decoded server
				// message replaces the generic text.
				mProgressBar.cancel();
				String message = "PROBLEME DE COMMUNICATION AVEC LE SERVEUR";
				if(msgHeader != null) {
					message = Utils.decodeURL(msgHeader);
				}
				Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}

		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
		}
	}
	/**
	 * Confirms a bouquet subscription. It sends the same three parameters as the renewal
	 * confirmation, but to the bouquet confirmation endpoint.
	 */
	private class TaskAbonnementCanal extends AsyncTask<Void, Void, Map<String, String>> {

		String msgHeader = null;

		@Override
		protected Map<String, String> doInBackground(Void... params) {
			Map<String, String> resultat = new HashMap<String, String>();
			
			try {

				ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnected()) {
					resultat.put("connexion", "Internet OK");			
					List<NameValuePair> params1 = new ArrayList<NameValuePair>();

					params1.add(new BasicNameValuePair("confirmation", amount));
					params1.add(new BasicNameValuePair("login", Password.coderMotDePass(login)));
					params1.add(new BasicNameValuePair("token",Password.coderMotDePass(token)));
					HttpRequest httprequest = new HttpRequest(). connect(urlabo, false).buildRequest(params1);
					int statut = httprequest.getConnexion().getResponseCode();
					msgHeader = httprequest.getConnexion().getHeaderField("msg");
					if(statut==HttpURLConnection.HTTP_OK) {
						resultat.put("statut", String.valueOf(statut));
						mProgressBar.cancel();
						String JsonResultat = httprequest.getConnexion().getHeaderField("json");
						JSONObject json = new JSONObject(JsonResultat);
						String resultCode = json.getString("resultCode");
						String msg = json.getString("msg");
						resultat.put("json", JsonResultat);
						resultat.put("resultCode", resultCode);
						resultat.put("msg", msg);

					}else {
						resultat.put("statut", String.valueOf(statut));
					}				

				} else {
					resultat.put("connexion", "Erreur connexion internet");			
				}
			} catch (final Exception e) {

			}
			return resultat;

		}

		protected void onPostExecute(Map<String, String> result) {

			// The "msg" entry is captured before the try block, so the catch below can append the
			// server's message to the error text.
			String message = null;
			if(result != null && !result.isEmpty()) {
				message = result.get("msg");				
			}
			try {
				if (result.get("connexion").equals("Internet OK")) {
					String statut = result.get("statut");
					if(statut.equals("200")) {
						mProgressBar.cancel();

						String Json = result.get("json");
						String resultCode = result.get("resultCode");
						String msg = result.get("msg");
						// As in the renewal confirmation, the balance is saved before resultCode
						// is checked, and success opens the status screen and finishes this
						// activity.
						new ControleurBalance(getApplicationContext()).saveBalanceIfExists(result.get("json"));
						if(resultCode.equals("200")) {

							Intent lanceIntent = new Intent(SousMenuCanalActivity.this, StatutTransactionCanalActivity.class);
							lanceIntent.putExtra("json", Json);
							startActivity(lanceIntent);
							finish();
						} else {
							Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

						}
						System.out.println("JSON: "+Json);
					} else {
						mProgressBar.cancel();
						new MwAlertDialog(SousMenuCanalActivity.this).customAlertDialog(ConnectionHttp.getLibelleStatut( statut), false)
						.setNegativeButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						}).createDialog();
					}

				} else {
					// No request was made in this branch, so msgHeader is null and the fixed
					// message is shown.
					mProgressBar.cancel();
					String message2 = "CONNEXION INTERNET OU INTRANET INDISPONIBLE";
					if(msgHeader != null) {
						message2 = Utils.decodeURL(msgHeader);
					}
					Toast.makeText(getApplicationContext(), message2 ,Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				mProgressBar.cancel();
				String message2 = "PROBLEME DE COMMUNICATION AVEC LE SERVEUR";
				if(msgHeader != null) {
					message2 = Utils.decodeURL(msgHeader);
				}
				// The toast joins the base text and the exception message, for example "PROBLEME
				// DE COMMUNICATION AVEC LE SERVEUR\n" followed by the exception text. When a
				// server msg was captured, it becomes "\n" + that text + "\n" + msg.
				message2 += "\n" + e.getMessage();
				if(message != null) {
					message2 = "\n"+message2+"\n"+message;
				}
				Toast.makeText(getApplicationContext(), message2, Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}

		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
		}
	}
	/**
	 * Asks for the price of a bouquet subscription. It sends the selected bouquet code and the
	 * trimmed period and option codes; the option code is empty when the checkbox is not ticked.
	 */
	private class TaskEstimationAbonnementCanal extends AsyncTask<Void, Void, Map<String, String>> {
		
		String msgHeader = null;
		
		@Override
		protected Map<String, String> doInBackground(Void... params) {
			Map<String, String> resultat = new HashMap<String, String>();
			
			try {

				ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnected()) {
					resultat.put("connexion", "Internet OK");
					
					List<NameValuePair> params1 = new ArrayList<NameValuePair>();
					params1.add(new BasicNameValuePair("login", Password.coderMotDePass(login)));
					params1.add(new BasicNameValuePair("token",Password.coderMotDePass(token)));
					params1.add(new BasicNameValuePair("numCanal", Password.coderMotDePass(numeroabonne)));
					params1.add(new BasicNameValuePair("devise", Password.coderMotDePass(devise)));
					params1.add(new BasicNameValuePair("numPhone", Password.coderMotDePass(numerotel)));
					params1.add(new BasicNameValuePair("codeBouquet", Password.coderMotDePass(codebouquet)));
					params1.add(new BasicNameValuePair("periode", Password.coderMotDePass(codeperiodesplit)));
					params1.add(new BasicNameValuePair("options", Password.coderMotDePass(codeoptionsplit)));
					HttpRequest httprequest = new HttpRequest(). connect(urlestimationabo, false).buildRequest(params1);
					int statut = httprequest.getConnexion().getResponseCode();
					msgHeader = httprequest.getConnexion().getHeaderField("msg");
					if(statut==HttpURLConnection.HTTP_OK) {
						resultat.put("statut", String.valueOf(statut));
						mProgressBar.cancel();
						// The raw "amount" header is stored for the confirm task. resultCode and
						// msg come from the JSON in the "jsonCode" header, not from plain headers.
						amount = httprequest.getConnexion().getHeaderField("amount");
						String JsonResultat = httprequest.getConnexion().getHeaderField("jsonCode");
						JSONObject json = new JSONObject(JsonResultat);
						String resultCode = json.getString("resultCode");
						String msg = json.getString("msg");
						resultat.put("resultCode", resultCode);
						resultat.put("msg", msg);
						resultat.put("amount", amount);
						
					}else {
						resultat.put("statut", String.valueOf(statut));
					}				

				} else {
					resultat.put("connexion", "Erreur connexion internet");			
				}
			} catch (final Exception e) {

			}
			return resultat;

		}

		protected void onPostExecute(Map<String, String> result) {

			try {
				if (result.get("connexion").equals("Internet OK")) {
					String statut = result.get("statut");
					if(statut.equals("200")) {
						mProgressBar.cancel();
						String resultCode = result.get("resultCode");
						String msg = result.get("msg");
						// Only an accepted estimate parses the amount JSON, shows the decoded
						// amount and reveals the confirm button. A refusal shows the server's msg
						// and leaves the estimate button in place. Unlike the renewal estimate, no
						// balance is saved here.
						if(resultCode.equals("200")) {
							mProgressBar.cancel();
							String str = result.get("amount");
							
							JSONObject jsonObj = new JSONObject(str);
							String amo = Password.decoderMdp(jsonObj.getString("amount"));
							txtmontant.setText(" "+amo);
							System.out.println("STRING RECU: "+str);
							btnestimation.setVisibility(View.GONE);
							btnvalider.setVisibility(View.VISIBLE);
						} else {
							mProgressBar.cancel();
							Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

						}

					} else {
						mProgressBar.cancel();
						new MwAlertDialog(SousMenuCanalActivity.this).customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
						.setNegativeButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						}).createDialog();
					}

				} else {
					mProgressBar.cancel();
					String message = "CONNEXION INTERNET OU INTRANET INDISPONIBLE";
					if(msgHeader != null) {
						message = Utils.decodeURL(msgHeader);
					}
					Toast.makeText(getApplicationContext(), message ,Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				mProgressBar.cancel();
				String message = "PROBLEME DE COMMUNICATION AVEC LE SERVEUR";
				if(msgHeader != null) {
					message = Utils.decodeURL(msgHeader);
				}
				Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}

		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
		}
	}


	/**
	 * Builds an application/x-www-form-urlencoded string, putting "&" between pairs and encoding
	 * names and values as UTF-8. For the pairs ("a","1") and ("b","x y") it returns "a=1&b=x+y",
	 * because URLEncoder turns a space into "+". An empty list gives "".
	 */
	private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
		StringBuilder result = new StringBuilder();
		boolean first = true;

		for (NameValuePair pair : params) {
			if (first) {
				first = false;
			}
			else {
				result.append("&");
			}
			result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
			result.append("=");
			result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
		}

		return result.toString();
	}
	
	/**
	 * Fetches the wallet balance. Token and login are packed into one JSON object, coded with
	 * Password.coderMotDePass and posted as the single "jsonbalance" parameter. The parsed Balance
	 * is kept in a field so that onPostExecute can read it.
	 */
	private class TaskBalance extends AsyncTask<Integer, String, Map<String, String>> {

        Balance balance;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            Map<String, String> result = new HashMap<String, String>();
            try {

                ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnected()) {
                    result.put("connexion", "Internet OK");

                    JSONObject json = new JSONObject();
                    json.put("token", token);
                    json.put("login", login);

                    String str = json.toString();
                    String appCode = Password.coderMotDePass(str);
                    List<NameValuePair> params2 = new ArrayList<NameValuePair>();
                    params2.add(new BasicNameValuePair("jsonbalance", appCode));

                    HttpRequest httprequest = new HttpRequest().connect(urlbalance, false).buildRequest(params2);
                    int statut = httprequest.getConnexion().getResponseCode();
                    if (statut == HttpURLConnection.HTTP_OK) {
                        result.put("statut", String.valueOf(statut));
                        String resultCode = httprequest.getConnexion().getHeaderField("resultCode");
                        String msg = httprequest.getConnexion().getHeaderField("msg");
                        if (resultCode.equals("200")) {
                        	String Json = httprequest.getConnexion().getHeaderField("json");
            				JSONObject jsonBalance = new JSONObject(Json);
            				// A currency missing from the JSON stays at 0.0, so its row is not
            				// made visible later.
            				Double usd = 0.0, cdf = 0.0, xaf = 0.0;
            				if(jsonBalance.has("USD")) {
            					usd = Double.valueOf(jsonBalance.getDouble("USD"));
            				}
            				if(jsonBalance.has("CDF")) {
            					cdf = Double.valueOf(jsonBalance.getDouble("CDF"));
            				}
            				if(jsonBalance.has("XAF")) {
            					xaf = Double.valueOf(jsonBalance.getDouble("XAF"));
            				}
            				balance = new Balance(Double.valueOf(usd), Double.valueOf(cdf), Double.valueOf(xaf));
                            result.put("resultCode", resultCode);
                            result.put("msg", msg);
                            result.put("json", Json);

                        } else {
                            result.put("resultCode", resultCode);
                            result.put("msg", msg);
                        }
                    } else {
                        result.put("statut", String.valueOf(statut));
                    }
                } else {
                    result.put("connexion", "Erreur connexion internet");
                }

            } catch (final Exception e) {

            }
            return result;



        }


        protected void onPostExecute(Map<String, String> result) {

            try {
                if (result.get("connexion").equals("Internet OK")) {
                    String statut = result.get("statut");
                    if (statut.equals("200")) {
                        String resultCode = result.get("resultCode");
                        String msg = result.get("msg");
                        if (resultCode.equals("200")) {
                            mProgressBar.cancel();
                            // Rows are shown with the same non-zero rule as setBalanceViews. The
                            // fetched balance updates the views only; it is not written back to
                            // SharedPref here.
                            if(balance.getBalancecdf()!=0){
								lycdf.setVisibility(View.VISIBLE);
								txtmontantcdf.setText("" + Utils.toFrenchNumberString(balance.getBalancecdf()));
							}
							if(balance.getBalanceUsd()!=0){
								lyusd.setVisibility(View.VISIBLE);
								txtmontantusd.setText( "" + Utils.toFrenchNumberString(balance.getBalanceUsd()));
							}
							if ((balance.getBalanceXaf() != 0)) {
								lyxaf.setVisibility(View.VISIBLE);
								txtmontantxaf.setText( "" + Utils.toFrenchNumberString(balance.getBalanceXaf()));
							}
                        } else {
                            mProgressBar.cancel();
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        mProgressBar.cancel();
                        new MwAlertDialog(SousMenuCanalActivity.this).customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).createDialog();
                    }

                } else {
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

        }

    }

}
