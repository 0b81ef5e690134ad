/*
 * Shows a commission report for a chosen date range. DatePickerCustom, created in init with this
 * fragment as its IChangeDateListener, reports the start and end dates and the refresh press. A
 * refresh starts DisplayReport, which fetches commissions through ReportingController and fills
 * the list through CommissionReportAdapter. While the task runs, the loading layout replaces the
 * report layout. The back button sends choice 5 to the host's IFragmentListener.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CommissionReportAdapter;
import rdc.cfc.mwallet.entities.ReportingCommissionRequest;
import rdc.cfc.mwallet.entities.ReportingProduit;
import rdc.cfc.mwallet.metier.controllers.ReportingController;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.DatePickerCustom;
import rdc.cfc.mwallet.utilitaire.IChangeDateListener;

public class CommissionReportFragment extends Fragment implements IChangeDateListener {

    /**
     * Set in onAttach only when the host implements IFragmentListener and cleared in onDetach,
     * which is why the back button checks it for null.
     */
    IFragmentListener mListener = null;


    LinearLayout llLoading, llCommission;
    ListView listView;
    TextView tvPageTitle;
    Resources mResources;
    ImageView btnPageRetour;
    DatePickerCustom datePickerCustom;
    /**
     * Bounds of the range, set by the picker callbacks; each one becomes today if a report is
     * requested before it was set.
     */
    Calendar dateDebut, dateFin;
    View view;

    //Liste
    List<ReportingProduit> produits = null;
    CommissionReportAdapter adapter = null;

    public CommissionReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_commission_report, container, false);

        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements() {
        llLoading = (LinearLayout) view.findViewById(R.id.llLoadingLayout);
        llCommission = (LinearLayout) view.findViewById(R.id.llCommissionReport);

        //Liste
        listView = (ListView) view.findViewById(R.id.lvProduits);

        tvPageTitle = (TextView) view.findViewById(R.id.tvPageTitle);

        //Bouton
        btnPageRetour = (ImageView) view.findViewById(R.id.btnPageRetour);


    }

    private void init() {

        mResources = this.getResources();

        // The picker gets the inflated view and this fragment so it can report date changes and
        // refresh presses back here.
        datePickerCustom = new DatePickerCustom(getContext(), view, this);

        tvPageTitle.setText(getResources().getString(R.string.lblcommision));
    }

    private void bindEvents() {

        btnPageRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mListener != null) mListener.onChoiceListener(5);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        //Inversion de controle
        if (context != null && context instanceof IFragmentListener)
            mListener = (IFragmentListener) context;
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();

        datePickerCustom = null;
    }


    @Override
    public void changePerideDebut(Calendar debut) {
        // The date is only stored; the report is not reloaded until onRefreshPressed.
        dateDebut = debut;
    }

    @Override
    public void changePeriodeFin(Calendar fin) {
        dateFin = fin;
    }

    @Override
    public void onRefreshPressed() {
        // A new task is created for each press, because an AsyncTask instance can execute only
        // once.
        new DisplayReport().execute();
    }


    /**
     * Loads the commission report for the selected period and fills the list.
     */
    private class DisplayReport extends AsyncTask<Void, Void, Boolean> {
        ReportingCommissionRequest request;
        ReportingController controller = null;

        @Override
        protected void onPreExecute() {

            //Animation de chargement
            AppUtility.nextAnimation(getContext(), llCommission, llLoading);

            // Each task is new, so the request is always built here before the dates are set.
            if (request == null) {
                request = new ReportingCommissionRequest();
            }

            try {
                // Dates are sent as dd/MM/yyyy, so day 5 of month 3 becomes 05/03 followed by the
                // four-digit year. A missing bound is set to today and kept in the fragment field
                // for later refreshes.
                DateFormat formater = new SimpleDateFormat("dd/MM/yyyy");

                if (dateDebut == null)
                    dateDebut = Calendar.getInstance();

                if (dateFin == null)
                    dateFin = Calendar.getInstance();

                request.setDate(formater.format(dateDebut.getTime()));
                request.setDate1(formater.format(dateFin.getTime()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean bln = false;

            try {
                controller = ReportingController.getInstance(mResources);

                // bln is true only when the controller reports success; any exception leaves it
                // false, so onPostExecute never reads the response in that case.
                bln = controller.getCommission(request);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return bln;
        }

        @Override
        protected void onPostExecute(Boolean bln) {
            // onDetach nulls the picker, so a report that finishes after the fragment is detached
            // is dropped without touching any views.
            if (datePickerCustom == null) return;
            datePickerCustom.cancelAmination();

            // On failure, or when the product list is null, the previous adapter stays; the
            // loading layout is swapped back for the report in every case.
            if (bln) {
                //Remplissage de la liste des opérations
                produits = controller.getCommissionResponse().getProduits();

                if (produits != null) {
                    adapter = new CommissionReportAdapter(getContext(), produits);
                    listView.setAdapter(adapter);
                }
            }
            AppUtility.nextAnimation(getContext(), llLoading, llCommission);
        }
    }

}
