/*
 * Shows today's ticket sales for one tariff and lets the user reprint or cancel a listed ticket.
 * The tariff id and label come from the launching intent. init stamps today's date and starts
 * LoadDetails, which fetches the tickets through SellController on a background thread and fills
 * the RecyclerView. The adapter calls back into reprintTicket and cancelTicket, and each runs its
 * own AsyncTask behind a progress dialog. A successful reprint or cancel finishes the activity,
 * and onDestroy cancels any of the three tasks that is still running.
 */
package rdc.cfc.mwallet.activite.reporting;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.SellDetailsTicketAdapter;
import rdc.cfc.mwallet.entities.Evenement;
import rdc.cfc.mwallet.entities.Tarif;
import rdc.cfc.mwallet.entities.Ticket;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.SellController;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.IFragementNewTicket;
import rdc.cfc.mwallet.utilitaire.PrintUtility;

public class FlashTicketSellDetailsActivity extends AppCompatActivity implements IFragementNewTicket {
    private Context context;
    private RecyclerView recyclerView;
    private SellDetailsTicketAdapter adapter;
    /**
     * Tariff id from the intent extra "tarif", or 0 when the extra is absent.
     */
    long tarif;
    /**
     * Used as both the start and the end of the query range, so only the current day is fetched.
     */
    String date;
    LoadDetails loadDetailsTask;
    CancelTicket cancelTicketTask;
    private ImageView btnPageBack;
    private TextView tvPageTitle;
    private List<Ticket> tickets = null;
    String tarifInititule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_ticket_sell_details);
        bindUIElements();
        init();
        bindEvents();
    }

    private void bindUIElements() {
        recyclerView = (RecyclerView)findViewById(R.id.recycleView);
        btnPageBack = (ImageView)findViewById(R.id.btnPageRetour);
        tvPageTitle = (TextView) findViewById(R.id.tvPageTitle);
    }

    private void init(){
        context = this;
        tvPageTitle.setText(getResources().getString(R.string.lblSellTickets));
        tarif = getIntent().getLongExtra("tarif",0);
        tarifInititule = getIntent().getStringExtra("tarifIntitule");
        // The pattern gives a four-digit year, then a two-digit month and day with no separators.
        // It uses the device's default time zone, so "today" follows the device clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        date = sdf.format(Calendar.getInstance().getTime());
        loadDetailsTask = new LoadDetails();
        loadDetailsTask.execute();
    }

    private ReprintTicketTask reprintTicketTask = null;

    private void bindEvents() {
        btnPageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    class LoadDetails extends AsyncTask<Void,Void,Boolean>
    {
        ProgressDialog progressDialog = null;
        HttpDataResponse<List<Ticket>> response=null;

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(context,null,getResources().getString(R.string.loading));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean result=false;
            // Runs off the UI thread. Success is judged only by the error code "OK", and any other
            // code leaves result false so onPostExecute shows the error description.
            response= SellController.getInstance(getResources()).getDetailsSellTransaction(tarif,date,date);
            if (response.getError().getErrorCode().equals("OK")){
                tickets=response.getResponse();
                Tarif newTarif;

                // Each ticket gets a new Tarif that holds only the label from the intent, so the
                // list can show the tariff name. All other Tarif fields keep their defaults.
                for(Ticket ticket: tickets){
                    newTarif=new Tarif();
                    newTarif.setIntitule(tarifInititule);
                    ticket.setFkTarif(newTarif);
                }

                result=true;
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            progressDialog.dismiss();
            if (result){
                // The adapter is built only after a successful load, and this activity is passed
                // in as the target for reprint and cancel requests.
                adapter = new SellDetailsTicketAdapter(context,tickets,FlashTicketSellDetailsActivity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
            }
            else{
                Toast.makeText(context,response.getError().getErrorDescription(),Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The ticket number arrives as the first argument to execute. The controller field keeps the
     * instance used in doInBackground so that onPostExecute can read its ticket and error.
     */
    class ReprintTicketTask extends AsyncTask<String, Void, Boolean> {
        ProgressDialog progressDialog = null;
        SellController controller = null;
        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(context,null,getResources().getString(R.string.printing));
        }

        @Override
        protected Boolean doInBackground(final String... numTicket) {
            controller = SellController.getInstance(FlashTicketSellDetailsActivity.this.getResources());
            boolean result = false;
            try{
                // An exception here leaves result false, which sends onPostExecute to the alert
                // branch.
                result = controller.reprintTicket(numTicket[0]);
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean succes) {
            progressDialog.dismiss();
            try{
                if (succes) {
                    Toast.makeText(context,getResources().getString(R.string.printing),Toast.LENGTH_LONG).show();
                    // Prints over "Bluetooth" the ticket the controller kept from reprintTicket,
                    // then closes the screen.
                    PrintUtility.printTicket(FlashTicketSellDetailsActivity.this,"Bluetooth",controller.getTicketToReprint(),getResources(),true);
                    finish();
                }
                else {
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention),controller.getError().getErrorDescription(),context);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void reprintTicket(String numTicket) {
        // A null or blank number starts no task.
        if(numTicket != null && !numTicket.trim().isEmpty()){
            try {
                reprintTicketTask = new ReprintTicketTask();
                reprintTicketTask.execute(numTicket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void cancelTicket(String ticketNumber) {
        if(ticketNumber != null && !ticketNumber.trim().isEmpty()){
            cancelTicketTask = new CancelTicket();
            cancelTicketTask.execute(ticketNumber);
        }
    }

    class CancelTicket extends AsyncTask<String,Void,Boolean> {
        ProgressDialog progressDialog = null;
        SellController controller;

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(context,null,getResources().getString(R.string.loading));
        }

        @Override
        protected Boolean doInBackground(String... numticket) {
            controller = SellController.getInstance(getResources());
            boolean result=false;
            // The outcome is read from the controller's error state after the call, not from a
            // return value.
            controller.cancelTicket(numticket[0]);
            if (controller.getError().getErrorCode().equals("OK")){

                result=true;
                // On success the wallet balance is refreshed while still on the background thread,
                // before the result reaches the UI.
                WalletManager.getInstance(getResources()).renewBalance();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            progressDialog.dismiss();
            if (result){
                // The toast uses the application context because the activity finishes on the next
                // line.
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.ticketCanceledSuccessfully),Toast.LENGTH_LONG).show();
                finish();
            }
            else{
                AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention),controller.getError().getErrorDescription(),context);
            }
        }
    }

    @Override
    public void eventsLoaded(List<Evenement> events) {

    }

    @Override
    public void eventSelected(Evenement event) {

    }

    @Override
    public void save(Tarif tarif) {

    }

    @Override
    public void cancel() {

    }

    /**
     * cancel(true) asks each unfinished task to stop and may interrupt its thread. A cancelled
     * AsyncTask receives onCancelled instead of onPostExecute, so it won't touch this activity's
     * views or call finish after destruction.
     */
    @Override
    public void onDestroy() {
        try{
            if(loadDetailsTask != null){
                if(loadDetailsTask.getStatus() != AsyncTask.Status.FINISHED){
                    loadDetailsTask.cancel(true);
                }
            }

            if(cancelTicketTask != null){
                if(cancelTicketTask.getStatus() != AsyncTask.Status.FINISHED){
                    cancelTicketTask.cancel(true);
                }
            }

            if(reprintTicketTask != null){
                if(reprintTicketTask.getStatus() != AsyncTask.Status.FINISHED){
                    reprintTicketTask.cancel(true);
                }
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }
        super.onDestroy();
    }
}
