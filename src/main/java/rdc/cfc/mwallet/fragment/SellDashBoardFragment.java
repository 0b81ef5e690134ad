/*
 * Shows today's ticket sales as DashBoardData rows, with a total volume and USD and CDF totals.
 * onCreateView binds the widgets and starts LoadDashBoard. LoadDashBoard shows a progress dialog,
 * fetches the day's transactions through SellController in the background, then fills the list and
 * sums the totals on the main thread. Tapping a row opens FlashTicketSellDetailsActivity for that
 * row.
 */
package rdc.cfc.mwallet.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.reporting.FlashTicketSellDetailsActivity;
import rdc.cfc.mwallet.adapter.DashBoardAdapter;
import rdc.cfc.mwallet.entities.DashBoardData;
import rdc.cfc.mwallet.metier.controllers.SellController;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class SellDashBoardFragment extends Fragment {


    View view;
    ListView listView;
    TextView tvTotal;
    DashBoardAdapter adapter;
    List<DashBoardData> list;
    TextView tvEmptyTransaction;
    RecyclerView recyclerView;
    TextView tvTotalUSD, tvTotalCDF, tvTotalVolume;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_sell_dash_board, container, false);

        // Order matters: widgets must be bound before init starts the load, because its
        // onPreExecute writes to the total labels.
        bindUIElements();
        init();
        bindEvents();

        return view;
    }

    private void bindUIElements(){
        listView = (ListView) view.findViewById(R.id.listView);
        tvTotal = (TextView) view.findViewById(R.id.tvTotal);
        tvEmptyTransaction = (TextView) view.findViewById(R.id.tvEmptyTransaction);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        tvTotalVolume = (TextView) view.findViewById(R.id.tvTotalVolume);
        tvTotalUSD = (TextView) view.findViewById(R.id.tvTotalUSD);
        tvTotalCDF = (TextView) view.findViewById(R.id.tvTotalCDF);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // list is assigned before the adapter is set, so any position a user can tap
                // indexes a loaded row.
                DashBoardData dashBoardData = list.get(i);
                if(dashBoardData != null){
                    AppConst.isAnActivityDisplayed  = true;
                    Intent intent = new Intent(getContext(),FlashTicketSellDetailsActivity.class);
                    // The row id goes under the extra tarif and its label under tarifIntitule.
                    intent.putExtra("tarif",dashBoardData.getId());
                    intent.putExtra("tarifIntitule",dashBoardData.getTarif());
                    startActivity(intent);
                }

            }
        });

    }

    Context context = null;
    private void init(){
        // Captured here and used later to build the adapter in onPostExecute.
        context = getContext();
       new LoadDashBoard().execute();
    }

    private void bindEvents(){

    }
    private class LoadDashBoard extends AsyncTask<Void, Void, Boolean>{

        SellController controller;
        /**
         * Created together with the task object, so the progress dialog is already showing when
         * execute is called on the main thread.
         */
        ProgressDialog mDialog = ProgressDialog.show(getContext(), null, "Actualisation en cours...\nVeuillez patienter !");
        @Override
        protected void onPreExecute() {
            // The total, USD and CDF labels are reset before each load, so a failed load shows
            // zeros rather than earlier figures.
            tvTotal.setText("0");
            tvTotalCDF.setText("0 Fc");
            tvTotalUSD.setText("0 $");
            controller = SellController.getInstance(getResources());
            tvEmptyTransaction.setText("");
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            // The same day is both the start and the end of the range, so only today's
            // transactions are requested.
            String currentDate = dateFormat.format(Calendar.getInstance().getTime());
            boolean result = controller.getTransaction(currentDate, currentDate, true);
            if(result)
                list = controller.getDashBoard();
            return result;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            mDialog.dismiss();
            // The controller's error description is written in both outcomes; on failure the label
            // is also made visible.
            tvEmptyTransaction.setText(controller.getError().getErrorDescription());
            if(aBoolean){
                try{
                    adapter = new DashBoardAdapter(context,list);
                    if(adapter != null) listView.setAdapter(adapter);

                    double totalUSD = 0, totalCDF = 0;
                    int nbr  = 0;
                    // Volumes add as integers and amounts as doubles. For example, rows with
                    // volumes 3 and 2 and USD 10.5 and 4.25 give a volume of 5 and a USD total of
                    // 14.75.
                    for(DashBoardData dashBoardData : list) {
                        nbr+= dashBoardData.getVolume();
                        totalUSD += dashBoardData.getUsd();
                        totalCDF += dashBoardData.getCdf();
                    }
                    tvTotalVolume.setText(String.valueOf(nbr));
                    // CDF is shown with no decimals and the Fc suffix, USD with two decimals and
                    // the $ suffix.
                    tvTotalCDF.setText(AppUtility.numberFormatToString(Double.valueOf(totalCDF), 0) + " Fc");
                    tvTotalUSD.setText(AppUtility.numberFormatToString(Double.valueOf(totalUSD), 2) + " $");

                }catch (Exception ex){
                    // A failure while building the adapter or summing stops the remaining updates,
                    // and labels not yet written keep their reset values.
                    ex.printStackTrace();
                }

            }else{
                tvEmptyTransaction.setVisibility(View.VISIBLE);
            }
        }
    }

}
