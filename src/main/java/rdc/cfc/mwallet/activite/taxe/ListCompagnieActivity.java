/*
 * Shows airline companies in a list and returns the tapped one to the calling screen. onCreate
 * builds a bare RecyclerView with an empty adapter, then starts a TaxeAsync task named
 * getVolOfCompagnie. Its answer comes back in notifyPostGetVolOfCompagny, which parses the JSON
 * through TaxeController and replaces the adapter's list. A tap reaches OnClickItemAdapter, which
 * sets RESULT_OK with the name and id extras and finishes. The other listener callbacks are left
 * empty, and server failures only show a dialog.
 */
package rdc.cfc.mwallet.activite.taxe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import rdc.cfc.mwallet.adapter.taxe.ITaxeListener;
import rdc.cfc.mwallet.adapter.taxe.ListCompagnieAdapter;
import rdc.cfc.mwallet.controller.taxes.Async.TaxeAsync;
import rdc.cfc.mwallet.controller.taxes.TaxeController;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.model.CompagnieAviation;

/**
 * Choix d'une compagnie aérienne. Elle est rendue avec son nom dans "nameCompagnie" et son id
 * dans "idCompagnie".
 */
public class ListCompagnieActivity extends AppCompatActivity implements TaxeAsync.TaxeAsyncListener, ITaxeListener {
    ListCompagnieAdapter compagnieAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is a single RecyclerView built in code, so no layout file is inflated.
        RecyclerView recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The list starts empty, so nothing is shown until the server answer fills it.
        compagnieAdapter = new ListCompagnieAdapter(this, new ArrayList<CompagnieAviation>(), this, this);
        recyclerView.setAdapter(compagnieAdapter);

        new TaxeAsync(this, "getVolOfCompagnie", this).execute(new String[0]);
    }

    @Override
    public void notifyPostGetVolOfCompagny(String value) throws JSONException {
        ArrayList<CompagnieAviation> listCompany = new TaxeController().getVolOfCompagny(new JSONObject(value));
        // An empty result still goes on to set the empty list, so the dialog appears over a blank
        // list.
        if (listCompany.size() < 1) {
            MessageDialog.getDialog(this).createDialog("Aucune compagnie trouvée").show();
        }
        compagnieAdapter.setListCompagnie(listCompany);
        // This redraws every row after the list is replaced.
        compagnieAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnClickItemAdapter(int position) {
        // position indexes the adapter's current list, which is the list last set by
        // notifyPostGetVolOfCompagny.
        CompagnieAviation compagnie = compagnieAdapter.getListCompagnie().get(position);
        Intent intent = new Intent();
        intent.putExtra("nameCompagnie", compagnie.getNom());
        // The id is sent as a String, so the caller must read it with getStringExtra.
        intent.putExtra("idCompagnie", String.valueOf(compagnie.getId()));
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onClickRecycler(CompagnieAviation compagnie) {

    }

    @Override
    public void notityError(int code) {
        MessageDialog.getDialog(this).createDialog("Une erreur est surgie au niveau du serveur").show();
    }

    @Override
    public void notifyPostExecute() {

    }

    @Override
    public void notifyGetTarifs(String value) throws JSONException {

    }

    @Override
    public void notifyValideTaxe(String value) throws JSONException {

    }

    @Override
    public void notifyGetTaux(String value) throws JSONException {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
