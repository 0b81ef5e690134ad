/*
 * Displays one transaction report as a list. The launching intent supplies a product name and a
 * JSON payload, and init uses Gson to turn the payload into the report class that matches that
 * name. It then wraps the report's items in a DetailsReportingAdapter with a view holder chosen
 * for that product. The product name also becomes the page title, which the click handler later
 * reads back to choose between the Canal Plus and Easy TV controllers. Tapping a
 * CanalPlusReportData item whose status is "A VERIFIER" runs a status check through
 * BackTaskProcess, and the result is written in colour to tvStatutTransaction.
 */
package rdc.cfc.mwallet.activite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.DetailsReportingAdapter;
import rdc.cfc.mwallet.adapter.viewholders.CanalPlusViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.FlashCashViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.FlashTicketViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.KonnecttransactionViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.TelcoViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.TransfertFondViewHolder;
import rdc.cfc.mwallet.entities.CanalPlusEstimation;
import rdc.cfc.mwallet.entities.CanalPlusReportData;
import rdc.cfc.mwallet.entities.EasyTVEstimation;
import rdc.cfc.mwallet.entities.ReportingTransactionResponse;
import rdc.cfc.mwallet.metier.controllers.CanalPlusController;
import rdc.cfc.mwallet.metier.controllers.EasyTVController;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class DetailsStatistiqueReportingActivity extends AppCompatActivity {

    ListView listView;
    TextView tvPageTitle, tvStatutTransaction;
    ImageView btnPageReturn;
    /**
     * Stays null if the product name matches no case or if parsing throws; clicked items are read
     * back from it.
     */
    DetailsReportingAdapter adapter;
    String typeReport;
    /**
     * Set in initialize and read in run; it only ever holds a CanalPlusReportData row.
     */
    CanalPlusReportData canalPlusReportData;
    /**
     * initialize shows this loader and llLoadingLayout together, but kill hides only
     * llLoadingLayout.
     */
    LinearLayout lLoaderOfLayout;
    LinearLayout llLoadingLayout;
    /**
     * Result of the last status check: initialize resets it, run writes it, and kill reads it to
     * choose the colour and message.
     */
    boolean success = false;
    /**
     * Message shown after a check; it stays an empty string when run makes no call, so kill then
     * shows blank red text.
     */
    String errorMsg = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_statistique_reporting);

        // Views must be bound first because init and bindEvents dereference listView, tvPageTitle
        // and btnPageReturn.
        bindUIElements();
        init();
        bindEvents();
    }

    private void bindUIElements() {
        listView = (ListView) findViewById(R.id.listView);
        tvPageTitle = (TextView) findViewById(R.id.tvPageTitle);
        btnPageReturn = (ImageView) findViewById(R.id.btnPageRetour);
        tvStatutTransaction = (TextView)findViewById(R.id.tvStatutTransaction);
        lLoaderOfLayout = (LinearLayout)findViewById(R.id.lLayoutLoaderView);
        llLoadingLayout = (LinearLayout) findViewById(R.id.llLoadingLayout);
    }

    /**
     * Chooses the report class and view holder from the "produit" extra. An unknown name falls
     * through the switch, so the list gets a null adapter while the title still shows the name.
     */
    private void init() {
        try {
            Intent intent = getIntent();
            String pageTitle = intent.getStringExtra("produit");
            String strDatas = intent.getStringExtra("datas");
            // A missing "produit" extra makes this switch throw on the null string; the catch
            // below only prints the trace, so neither the adapter nor the title is set.
            switch (pageTitle) {
                case "CANAL PLUS": {
                    // The anonymous TypeToken subclass gives Gson the full target type. If the
                    // payload is null, Gson returns null and getDatas throws, which also ends in
                    // the catch.
                    ReportingTransactionResponse.CanalPlus canalPlus = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.CanalPlus>() {
                    }.getType());
                    adapter = new DetailsReportingAdapter(this, canalPlus.getDatas(), new CanalPlusViewHolder());
                    listView.setDivider(null);
                    break;
                }
                case "EASY TV": {
                    // Easy TV payloads are parsed into the same CanalPlus report class and use the
                    // same view holder as Canal Plus, with the list divider removed as well.
                    ReportingTransactionResponse.CanalPlus easyTv = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.CanalPlus>() {
                    }.getType());
                    adapter = new DetailsReportingAdapter(this, easyTv.getDatas(), new CanalPlusViewHolder());
                    listView.setDivider(null);
                    break;
                }
                case "FLASH TICKET": {
                    ReportingTransactionResponse.FlashTicket flashTicket = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.FlashTicket>() {
                    }.getType());
                    adapter = new DetailsReportingAdapter(this, flashTicket.getDatas(), new FlashTicketViewHolder());
                    break;
                }
                case "TELCO": {
                    ReportingTransactionResponse.TelcoReport telcoReport = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.TelcoReport>() {
                    }.getType());
                    adapter = new DetailsReportingAdapter(this, telcoReport.getDatas(), new TelcoViewHolder());
                    break;
                }
                // All four fund-transfer cases parse the same Cashin class; only pageTitle, passed
                // to AppUtility.convertToSubListTF, tells them apart. For example, "CASHOUT" and
                // "TRANSFERT IN" are parsed the same way but give a different title argument.
                case "CASHIN": {
                    ReportingTransactionResponse.TransfertFond.Cashin transfertFondCashin = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.TransfertFond.Cashin>() {
                    }.getType());
                    adapter = new DetailsReportingAdapter(this, AppUtility.convertToSubListTF(transfertFondCashin.getDatas(), pageTitle), new TransfertFondViewHolder());
                    break;
                }
                case "CASHOUT": {
                    ReportingTransactionResponse.TransfertFond.Cashin transfertFondCashin = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.TransfertFond.Cashin>() {
                    }.getType());
                    adapter = new DetailsReportingAdapter(this, AppUtility.convertToSubListTF(transfertFondCashin.getDatas(), pageTitle), new TransfertFondViewHolder());
                    break;
                }
                case "TRANSFERT IN": {
                    ReportingTransactionResponse.TransfertFond.Cashin transfertFondCashin = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.TransfertFond.Cashin>() {
                    }.getType());
                    adapter = new DetailsReportingAdapter(this, AppUtility.convertToSubListTF(transfertFondCashin.getDatas(), pageTitle), new TransfertFondViewHolder());
                    break;
                }
                case "TRANSFERT OUT": {
                    ReportingTransactionResponse.TransfertFond.Cashin transfertFondCashin = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.TransfertFond.Cashin>() {
                    }.getType());
                    adapter = new DetailsReportingAdapter(this, AppUtility.convertToSubListTF(transfertFondCashin.getDatas(), pageTitle), new TransfertFondViewHolder());
                    break;
                }
                case "FLASHCASH ENVOI": {
                    ReportingTransactionResponse.FlashCashEnvoi flashCashEnvoi = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.FlashCashEnvoi>() {
                    }.getType());
                    adapter = new DetailsReportingAdapter(this, flashCashEnvoi.getDatas(), new FlashCashViewHolder());
                    break;
                }
                case "FLASHCASH RETRAIT": {
                    ReportingTransactionResponse.FlashCashRetrait flashCashRetrait = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.FlashCashRetrait>() {
                    }.getType());
                    adapter = new DetailsReportingAdapter(this, flashCashRetrait.getDatas(), new FlashCashViewHolder());
                    break;
                }
                case "STARTIMES": {
                    ReportingTransactionResponse.Startimes startimes = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.Startimes>() {
                    }.getType());
                    // Startimes rows also render through CanalPlusViewHolder. If a tapped row here
                    // is CanalPlusReportData with status "A VERIFIER", run matches neither title,
                    // so neither controller is called and kill shows an empty red message.
                    adapter = new DetailsReportingAdapter<>(this, startimes.getDatas(), new CanalPlusViewHolder());
                    break;
                }
                case "FLASH DATA": {
                    ReportingTransactionResponse.DatasReport datasReport = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.DatasReport>() {
                    }.getType());
                    // Flash data and mobile money reports reuse the Telco view holder.
                    adapter = new DetailsReportingAdapter<>(this, datasReport.getDatas(), new TelcoViewHolder());
                    break;
                }
                case "MOBILE MONEY": {
                    ReportingTransactionResponse.MobileMoneyReport mobileMoneyReport = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.MobileMoneyReport>() {
                    }.getType());
                    adapter = new DetailsReportingAdapter(this, mobileMoneyReport.getDatas(), new TelcoViewHolder());
                    break;
                }
                case "KONNECT": {
                    ReportingTransactionResponse.KonnectTransactionReport konnectTransactionReport = new Gson().fromJson(strDatas, new TypeToken<ReportingTransactionResponse.KonnectTransactionReport>() {
                    }.getType());
                    // Like Canal Plus and Easy TV, the Konnect list has its divider removed; the
                    // other products keep the ListView's default divider.
                    adapter = new DetailsReportingAdapter<>(this, konnectTransactionReport.getDatas(), new KonnecttransactionViewHolder());
                    listView.setDivider(null);
                    break;
                }

            }
            listView.setAdapter(adapter);
            // The title doubles as the report type: the click handler compares this text to choose
            // a controller.
            tvPageTitle.setText(pageTitle);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The return button closes the activity; an item click may start a background status check.
     */
    private void bindEvents() {
        btnPageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {

                // Records the tapped row in the adapter before any check, for every product type.
                adapter.setClickedPosition(position);

                // If is a canal plus report
                if (adapter.getItem(position).getClass().getSimpleName().equals(CanalPlusReportData.class.getSimpleName())) {

                    // Comparing simple class names limits the check to CanalPlusReportData rows.
                    // Each tap builds and executes a new BackTaskProcess, and every one of them
                    // shares the activity's success and errorMsg fields.
                    new BackTaskProcess(new IBackProcess() {
                        @Override
                        public void initialize() {
                            // Resetting here keeps a previous tap's result from carrying over into
                            // this one.
                            success = false;
                            errorMsg = "";
                            canalPlusReportData = (CanalPlusReportData) adapter.getItem(position);
                            // The loaders appear only for the "A VERIFIER" status, compared
                            // case-insensitively; any other status shows no loader, and run makes
                            // no call.
                            if(canalPlusReportData.getStatut() != null && canalPlusReportData.getStatut().equalsIgnoreCase("A VERIFIER")){
                                lLoaderOfLayout.setVisibility(View.VISIBLE);
                                llLoadingLayout.setVisibility(View.VISIBLE);
                            }

                        }

                        @Override
                        public void run() {

                            try {
                                // The nested if has no braces, so the title-based choice below
                                // runs only when the item exists and its status is "A VERIFIER".
                                if (adapter.getItem(position) != null && canalPlusReportData.getStatut() != null
                                        && canalPlusReportData.getStatut().equalsIgnoreCase("A VERIFIER"))
                                    if (tvPageTitle.getText()!= null && tvPageTitle.getText().toString().equalsIgnoreCase("CANAL PLUS")) {
                                        // The controller comes from getInstance with the app
                                        // resources; the estimation passed to it carries only the
                                        // transaction id.
                                        CanalPlusController canalPlusController = CanalPlusController.getInstance(getResources());
                                        CanalPlusEstimation canalPlusEstimation = new CanalPlusEstimation();
                                        // A null id leaves idTransac unset. An id of "12345"
                                        // becomes 12345L, while a non-numeric id such as "12a"
                                        // makes Long.valueOf throw and lands in the catch with the
                                        // unknowError text.
                                        if(canalPlusReportData.getId() != null)
                                            canalPlusEstimation.setIdTransac(Long.valueOf(canalPlusReportData.getId()));
                                        canalPlusController.setEstimation(canalPlusEstimation);
                                        // The boolean from checkOperation becomes success, and the
                                        // "errorDescrption" entry of the controller's error map
                                        // becomes the message, whether or not the check succeeded.
                                        success = canalPlusController.checkOperation();
                                        errorMsg = canalPlusController.getError().get("errorDescrption");
                                    }else if(tvPageTitle.getText()!= null && tvPageTitle.getText().toString().equalsIgnoreCase("EASY TV")){
                                        // Same steps as the Canal Plus branch, using
                                        // EasyTVController and EasyTVEstimation instead.
                                        EasyTVController easyCtrl = EasyTVController.getInstance(getResources());
                                        EasyTVEstimation est = new EasyTVEstimation();
                                        if(canalPlusReportData.getId() != null)
                                            est.setIdTransac(Long.valueOf(canalPlusReportData.getId()));
                                        easyCtrl.setEstimation(est);
                                        success = easyCtrl.checkOperation();
                                        errorMsg = easyCtrl.getError().get("errorDescrption");

                                    }
                            }catch (Exception e){
                                // Any exception, including a null map from getError, is reported
                                // as a failure with the generic unknowError string.
                                success = false;
                                errorMsg = getResources().getString(R.string.unknowError);
                            }
                        }

                        @Override
                        public void kill() {
                            // On success the message is followed by " \n" and the
                            // operationToCheckSuccess text in the success colour, so "OK" becomes
                            // "OK \n" plus that string; otherwise the message is shown in red.
                            if(success){
                                errorMsg = errorMsg +" \n" +getResources().getString(R.string.operationToCheckSuccess);
                                tvStatutTransaction.setTextColor(getResources().getColor(R.color.success));
                            }
                            else{
                                tvStatutTransaction.setTextColor(getResources().getColor(R.color.color_red));
                            }

                            // Only llLoadingLayout is hidden here; lLoaderOfLayout keeps the
                            // visibility that initialize gave it.
                            llLoadingLayout.setVisibility(View.GONE);
                            tvStatutTransaction.setText(errorMsg);
                        }
                    }).execute();


                }
            }
        });
    }
}
