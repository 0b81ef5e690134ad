/*
 * Shows a dashboard of the current day's sales from SellController: one ListView row per
 * DashBoardData, plus totals for volume, CDF and USD. Each view creation starts a LoadDashBoard
 * AsyncTask. The task shows a progress dialog and resets the totals, fetches the day's
 * transactions in the background, then fills the list and totals on the UI thread. The task writes
 * the fragment's list and adapter fields, and onPostExecute then reads them.
 */
package rdc.cfc.mwallet.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.DashBoardAdapter;
import rdc.cfc.mwallet.entities.DashBoardData;
import rdc.cfc.mwallet.metier.controllers.SellController;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class ControlAccessDashBoardFragment extends Fragment
{
    ListView listView;
    View view;
    TextView tvTotalVolume, tvTotalCDF, tvTotalUSD, tvEmptyTransaction;
    TextView tvTotal;
    DashBoardAdapter adapter;
    List<DashBoardData> list;
    RecyclerView recyclerView;
    LoadDashBoard loadDashBoard = null;

    public ControlAccessDashBoardFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // Inflate the layout for this fragment
        view = inflater.inflate( R.layout.fragment_control_access_dash_board, container, false );

        // Widgets must be bound before init, because LoadDashBoard's onPreExecute writes to them.
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements()
    {
        listView = view.findViewById( R.id.listView );
        tvTotal = view.findViewById( R.id.tvTotal );
        tvEmptyTransaction = view.findViewById( R.id.tvEmptyTransaction );
        recyclerView = view.findViewById( R.id.recycleView );

        tvTotalVolume = view.findViewById( R.id.tvTotalVolume );
        tvTotalUSD = view.findViewById( R.id.tvTotalUSD );
        tvTotalCDF = view.findViewById( R.id.tvTotalCDF );
    }

    private void init()
    {
        // A new task is created on every onCreateView, since an AsyncTask instance can be executed
        // only once.
        loadDashBoard = new LoadDashBoard();
        loadDashBoard.execute();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    private void bindEvents()
    {
    }

    private class LoadDashBoard extends AsyncTask<Void, Void, Boolean>
    {
        /**
         * The dialog is shown when the task object is constructed in init, before execute, and is
         * dismissed in onPostExecute.
         */
        ProgressDialog dialog = ProgressDialog.show( ControlAccessDashBoardFragment.this.getContext(), null, "Actualisation en cours...\nVeuillez patienter !" );
        SellController controller;

        @Override
        protected void onPreExecute()
        {
            tvTotal.setText( "0" );
            tvTotalCDF.setText( "0 Fc" );
            tvTotalUSD.setText( "0 $" );
            // The controller is fetched on the UI thread so doInBackground and onPostExecute share
            // the same instance.
            controller = SellController.getInstance( ControlAccessDashBoardFragment.this.getResources() );
            tvEmptyTransaction.setText( "" );
        }

        @Override
        protected Boolean doInBackground( Void... params )
        {
            Boolean result;
            // The current day, formatted as an eight-digit yyyyMMdd key, is both the start and the
            // end key, so only that day's transactions are requested.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyyMMdd" );
            String key = simpleDateFormat.format( Calendar.getInstance().getTime() );
            result = controller.getTransaction( key, key, false );
            if ( result )
            {
                // list and adapter are assigned on the background thread and read only in
                // onPostExecute, after doInBackground has returned.
                list = controller.getDashBoard();
                adapter = new DashBoardAdapter( getContext(), list );
            }
            return result;
        }

        @Override
        protected void onPostExecute( Boolean aBoolean )
        {
            dialog.dismiss();
            // The controller's error description is written on success as well as failure.
            tvEmptyTransaction.setText( controller.getError().getErrorDescription() );
            if ( aBoolean )
            {
                try
                {
                    if ( adapter != null )
                    {
                        listView.setAdapter( adapter );
                    }
                    double totalUSD = 0, totalCDF = 0;
                    int total = 0;
                    // Every row is summed. For example, two rows with volumes 3 and 5 and USD
                    // amounts 10.5 and 2 give a volume of 8 and a USD total of 12.5. CDF is
                    // formatted with no decimals, USD with two.
                    for ( DashBoardData data : list )
                    {

                        total += data.getVolume();
                        totalUSD += data.getUsd();
                        totalCDF += data.getCdf();
                    }
                    tvTotalVolume.setText( String.valueOf( total ) );
                    tvTotalCDF.setText( AppUtility.numberFormatToString( totalCDF, 0 ) + " Fc" );
                    tvTotalUSD.setText( AppUtility.numberFormatToString( totalUSD, 2 ) + " $" );
                }
                catch ( Exception ex )
                {
                    // A failure while totalling is printed, and any totals not yet written keep
                    // their reset values.
                    ex.printStackTrace();
                }
            }
            else
            {
                // On failure the label is made visible, showing the error description set above.
                tvEmptyTransaction.setVisibility( View.VISIBLE );
            }
        }
    }
}
