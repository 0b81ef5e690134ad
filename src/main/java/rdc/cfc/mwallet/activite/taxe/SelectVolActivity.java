/*
 * Shows the flights of one airline and returns the flight the user picks. The airline id comes in
 * as the "compagnieId" extra. bindView starts a TaxeAsync "getVolOfCompagnie" task and attaches a
 * VolAdapter to the RecyclerView, and init creates the TaxeController. When the task delivers JSON
 * to notifyPostGetVolOfCompagny, the controller parses it into airlines, the airline matching the
 * id is picked, and its flights fill the adapter. Tapping a flight returns its number and the
 * airline id.
 */
package rdc.cfc.mwallet.activite.taxe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.taxe.ITaxeListener;
import rdc.cfc.mwallet.adapter.taxe.ListCompagnieAdapter;
import rdc.cfc.mwallet.adapter.taxe.VolAdapter;
import rdc.cfc.mwallet.controller.taxes.Async.TaxeAsync;
import rdc.cfc.mwallet.controller.taxes.TaxeController;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.model.CompagnieAviation;
import rdc.cfc.mwallet.tools.requeteServer.JsonDataCompagnieAndVol;

public class SelectVolActivity extends AppCompatActivity implements TaxeAsync.TaxeAsyncListener,ITaxeListener {
    String idCompagnie;
    TaxeAsync taxeAsync;
    WaitingDialog dialog;
    RecyclerView recyclerViewVol;
    VolAdapter volAdapter;
    ListCompagnieAdapter compagnieAdapter;
    TaxeController taxeController;
    JsonDataCompagnieAndVol compagnieAndVolData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_vol);
       // idCompagnie must be a decimal integer string, because notifyPostGetVolOfCompagny parses
       // it with Integer.parseInt.
       idCompagnie= getIntent().getStringExtra("compagnieId");
        Log.d("compagnieFromVolAct", idCompagnie);
        // bindView starts the task before init creates taxeController, and a result that arrives
        // while the controller is still null is ignored.
        bindView();
        init();
    }

    public void bindView() {
        recyclerViewVol = findViewById(R.id.list_vol);
        new TaxeAsync(this, "getVolOfCompagnie", this).execute(new String[0]);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerViewVol.addItemDecoration(dividerItemDecoration);
        /*****insert into recyclerViews************/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewVol.setLayoutManager(linearLayoutManager);
        volAdapter = new VolAdapter(getApplicationContext(), this, this);
        recyclerViewVol.setAdapter(volAdapter);


    }

    private void init() {
        taxeController = new TaxeController();

        ArrayList<CompagnieAviation> listCompagnie = new ArrayList<>();

    }

    @Override
    public void notifyGetTarifs(String value) throws JSONException {

    }

    @Override
    public void notifyGetTaux(String value) throws JSONException {

    }

    @Override
    public void notifyPostExecute() {

    }

    @Override
    public void notifyPostGetVolOfCompagny(String value) throws JSONException {

        ArrayList<CompagnieAviation> listCompany = new ArrayList<>();
        ArrayList listVole = new ArrayList<>();
        Log.i("fromId",idCompagnie);
        // For example, "12" gives 12 to match against the parsed airlines; a non-numeric id throws
        // NumberFormatException before the JSON is read.
        int id =  Integer.parseInt(idCompagnie);
        // A null controller skips all parsing, so the list stays empty and no dialog appears.
        if (taxeController != null) {
            JSONObject jsonValue = new JSONObject(value);

            listCompany = taxeController.getVolOfCompagny(jsonValue);

            // finish() only schedules the close, so the method returns before the lookup below.
            if (listCompany.size() < 1) {
                Log.i("sortie", String.valueOf(listCompany.size()));

                MessageDialog.getDialog(this).createDialog("Aucun vol trouvé").show();
                setResult(RESULT_CANCELED);
                this.finish();
                return;
            }

            // The airline matching id is looked up in the parsed list, and its flights are read
            // from the result when one is found.
            CompagnieAviation compagnieAviation = taxeController.getVolCompagny(listCompany, id);
            listVole = compagnieAviation != null ? compagnieAviation.getVolAvions() : null;
            if (listVole != null) {
                // An airline with zero flights still gets its empty list set and the screen stays
                // open, with only a warning dialog.
                if (listVole.size() == 0) {
                    MessageDialog.getDialog(this).createDialog("Cette compagnie n'a pas de vol").show();

                }
                Log.d("taxeNvol", "Nombre de vol " + listVole.size());
                volAdapter.setListVol(listVole);
                volAdapter.notifyDataSetChanged();

            } else {
                MessageDialog.getDialog(this).createDialog("Aucun vol trouvé").show();
                this.finish();
            }
        }
    }

    @Override
    public void notifyValideTaxe(String value) throws JSONException {

    }

    @Override
    public void notityError(int code) {

    }

    @Override
    public Context getContext() {
        // Returns the application context rather than the activity itself.
        return this.getApplicationContext();
    }

    @Override
    public void onClickRecycler(CompagnieAviation compagnie) {

    }

    @Override
    public void OnClickItemAdapter(int position) {
        // position indexes the adapter's listVol directly, so it must fall within the list the
        // adapter currently holds.
        String numVol = volAdapter.listVol.get(position).getNumeroVol();
        Intent intent = new Intent();
        Log.d("ddd", idCompagnie);
        intent.putExtra("numVol", numVol);
        Log.d("compp", idCompagnie);
        // The "compagnie" extra carries the airline id string as received, not a name.
        intent.putExtra("compagnie", idCompagnie);
        setResult(RESULT_OK, intent);
        this.finish();
    }
}
