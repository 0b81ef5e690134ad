/*
 * Shows the tariffs of one event and keeps only those that fit the number of persons typed by the
 * user. The event arrives as JSON under the "event" argument. init starts LoadTarif, which fetches
 * the tariffs through the SettingFactory singleton on a worker thread and stores them in the
 * shared tarifs field. Each later edit of the person count, and each successful load, rebuilds the
 * list through displayTarif. The host, when it implements IFragementNewTicket, is handed to the
 * adapter and receives cancel from the previous button.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.RecycleTarifAdapter;
import rdc.cfc.mwallet.entities.Evenement;
import rdc.cfc.mwallet.entities.Tarif;
import rdc.cfc.mwallet.metier.controllers.SettingFactory;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.IFragementNewTicket;

public class TarifFragment extends Fragment{
    /**
     * Stays null when the host does not implement IFragementNewTicket, so every use must tolerate
     * null.
     */
    IFragementNewTicket mListener;

    View view;

    TextView tvLieu, tvDate, tvStatus;
    RecyclerView recyclerView;
    Button btnPreviou;
    ProgressBar progressBar;
    EditText etPersonne;

    Evenement evenement;
    /**
     * Null until LoadTarif's doInBackground assigns it. If displayTarif runs before then,
     * iterating throws inside its try and an empty list is shown.
     */
    List<Tarif> tarifs = null;
    RecycleTarifAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing the interface is kept, so a plain activity can still embed this
        // fragment without a cast failure.
        if (context != null && context instanceof IFragementNewTicket)
            this.mListener = (IFragementNewTicket) context;
    }

    @Override
    public void onDetach() {
        // Cleared before the base detach so no click or adapter callback reaches an activity that
        // no longer hosts this fragment.
        this.mListener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_tarif, container, false);
        // Any failure while wiring is printed and the inflated view is still returned, possibly
        // only partly set up.
        try {
            // Order matters: init writes into the text views found here, and bindEvents needs
            // etPersonne and btnPreviou.
            bindUIElements();
            init();
            bindEvents();

        }catch (Exception ex){
            ex.printStackTrace();
        }
        return view;
    }

    private void bindUIElements(){
        tvLieu = (TextView)this.view.findViewById(R.id.tvLieu);
        tvDate = (TextView)this.view.findViewById(R.id.tvDate);
        tvStatus = (TextView)this.view.findViewById(R.id.tvStatus);
        recyclerView = (RecyclerView) this.view.findViewById(R.id.recycleView);
        btnPreviou = (Button)this.view.findViewById(R.id.btnPrevious);
        progressBar = (ProgressBar)this.view.findViewById(R.id.progressBar);
        etPersonne = (EditText)this.view.findViewById(R.id.etPersonne);
    }

    private void init(){
        Bundle bundle = getArguments();

        // The caller must supply the event as JSON under "event"; init reads it without a null
        // check.
        evenement = new Gson().fromJson(bundle.getString("event"), new TypeToken<Evenement>(){}.getType());

        if (tvLieu != null)
            tvLieu.setText(evenement.getLieu());

        if (tvDate != null)
            tvDate.setText(evenement.getDateEvent().toString());

        // Runs asynchronously; the list only appears when onPostExecute calls displayTarif.
        new LoadTarif().execute();
    }

    /**
     * Builds a fresh adapter on every call from the tariffs that match the typed count, then
     * switches the status text between hidden and the empty message.
     */
    private void displayTarif(){
        List<Tarif> tarifList = new ArrayList<>();
        long nbrPersonne = 0;
        try{
            // Empty or non-numeric text throws here, leaving nbrPersonne at 0 and the list empty.
            nbrPersonne = Long.parseLong(etPersonne.getText().toString());

            // keep the tariffs whose comparison rule matches the number of persons entered
            for (Tarif tarif : this.tarifs){
                // Every tariff records the typed count, whether or not it is kept.
                tarif.setNbrSaisi(nbrPersonne);
                if (tarif.getTypeComparaison().equals("*")){
                    tarifList.add(tarif);
                }
                // "<" keeps a tariff when the count is below getNbr and no more than getNbrMax;
                // "*" keeps it for any count.
                if (tarif.getTypeComparaison().equals("<") && nbrPersonne < tarif.getNbr() && nbrPersonne <= tarif.getNbrMax()){
                    tarifList.add(tarif);
                }
                if (tarif.getTypeComparaison().equals("=")  && tarif.getNbr() == nbrPersonne){
                    tarifList.add(tarif);
                }
                // ">" needs a count above getNbr and at most getNbrMax. With Nbr 5 and NbrMax 10,
                // a count of 7 is kept and 11 is dropped.
                if (tarif.getTypeComparaison().equals(">") && nbrPersonne > tarif.getNbr() && nbrPersonne <= tarif.getNbrMax()){
                    tarifList.add(tarif);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Zero and failed parses show the error toast. A negative number parses, so it still goes
        // through the filter above.
        if (nbrPersonne <= 0)
            Toast.makeText(getContext(), getResources().getString(R.string.eticket_error_personne), Toast.LENGTH_SHORT).show();

        this.adapter = new RecycleTarifAdapter(getContext(), tarifList, mListener);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setVisibility(View.VISIBLE);

        if (tarifList.size() > 0)
            this.tvStatus.setVisibility(View.GONE);
        else{
            this.tvStatus.setText(getResources().getString(R.string.eticket_empty_tarif));
            this.tvStatus.setVisibility(View.VISIBLE);
        }
    }

    private void bindEvents(){

        this.etPersonne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The parse only gates the refresh: text that is not a number skips displayTarif.
                try {
                    Long.parseLong(etPersonne.getText().toString());
                    displayTarif();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The keyboard is hidden after any non-empty edit, valid or not.
                if (!editable.toString().isEmpty())
                    AppConfig.hideSoftKeyboard(getActivity());

            }
        });

        this.btnPreviou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                    mListener.cancel();
            }
        });
    }

    private class LoadTarif extends AsyncTask<Void, Void, Boolean> {
        SettingFactory controller;

        public LoadTarif(){
            this.controller = SettingFactory.getInstance();
        }

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs off the main thread; the event id is narrowed to int for the controller call.
            boolean result = this.controller.getTarifForEvent(evenement.getId().intValue());
            // Written on the worker thread and read on the main thread in onPostExecute through
            // displayTarif.
            tarifs = this.controller.getTarifsResponse();
            return result;
        }

        @Override
        protected void onPostExecute(Boolean data) {
            progressBar.setVisibility(View.GONE);
            // Stops before getResources and displayTarif, which need the fragment attached to a
            // context.
            if(!TarifFragment.this.isAdded()) {
                return;
            }
            // The error text is shown on failure only; on success the status is the one
            // displayTarif wrote.
            String message = this.controller.getError().getErrorDescription();

            if (data){
                displayTarif();
            }

            // A null or empty description falls back to the generic unknown-error string.
            if (message == null || (message != null && message.isEmpty()))
                message = getResources().getString(R.string.eticket_unknowError);
            if (!data)
                tvStatus.setText(message);
        }
    }
}
