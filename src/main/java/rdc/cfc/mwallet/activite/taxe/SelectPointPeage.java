/*
 * Lets the user pick a toll point from a list fetched in the background. onCreate starts a Peage
 * task for "GetListPostePeages" and sets up the RecyclerView with a PointPeageAdapter. When the
 * task reports back through notityPost, PeageController parses the response into FieldEntity items
 * for the adapter. Tapping an item returns its id and description to the caller and closes the
 * screen. The other listener callbacks are empty.
 */
package rdc.cfc.mwallet.activite.taxe;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.util.ArrayList;

import org.json.JSONException;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.peage.PointPeageAdapter;
import rdc.cfc.mwallet.controller.peage.PeageController;
import rdc.cfc.mwallet.controller.peage.async.Peage;
import rdc.cfc.mwallet.model.FieldEntity;

public class SelectPointPeage extends AppCompatActivity implements Peage.PeageNotifyListener, PointPeageAdapter.PointPeageAdapterInterface {
    RecyclerView pointPeage;
    Peage peageAsync;
    PointPeageAdapter adapter;
    PeageController controller;

    private Long selectedPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_point_peage);
        String opeType = "GetListPostePeages";
        // The task starts before controller and adapter are created, and notityPost needs both, so
        // they must already be set when the result arrives.
        new Peage(this, this).execute(new String[]{opeType});
        //bind view
        pointPeage = findViewById(R.id.list_point_peage);
        pointPeage.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(pointPeage.getContext(), DividerItemDecoration.VERTICAL);
        pointPeage.addItemDecoration(dividerItemDecoration);
        controller = new PeageController();
        adapter = new PointPeageAdapter(getApplicationContext(), this);
        pointPeage.setAdapter(adapter);
    }

    // fills the adapter with the list of toll points
    @Override
    public void notityPost(String result) throws JSONException {
        // Parsing takes two steps: the raw response becomes a JsonArray, and that array becomes
        // the list of toll points.
        JsonArray dataObjet = controller.GetPostePeages(result);
        ArrayList<FieldEntity> listPointPeage;
        listPointPeage = controller.GetListPostePeages(dataObjet);
        // An empty result leaves the adapter as it was, so the list keeps its current contents,
        // which are none on first load.
        if (listPointPeage.size() > 0) {
            Log.d("resultat", String.valueOf(listPointPeage.size()));
            adapter.setListPointVente(listPointPeage);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void notifyDoPeage(String result) {

    }

    @Override
    public void notifyGetTypeVehiCat(String result) {

    }

    @Override
    public void notifyError(int codeError) {

    }

    @Override
    public void notifyPreExecute(RecyclerView.Adapter adapter) {

    }

    @Override
    public void onClickItemPeageListerner(int position) {
        Log.d("position", "pos :" + position);
        // position is used directly as an index into the adapter's list.
        FieldEntity postePeageSelected = adapter.getListPointVente().get(position);
        Log.d("pointSelect", postePeageSelected.toString());
        // The id is also kept in selectedPoint, but the caller only gets what is put into the
        // result Intent.
        this.selectedPoint = postePeageSelected.getId();
        Intent intent = new Intent();
        // The caller reads the selection under the keys "idPoint" and "namePoint".
        intent.putExtra("idPoint", postePeageSelected.getId());
        intent.putExtra("namePoint", postePeageSelected.getDescription());
        setResult(RESULT_OK, intent);
        finish();

    }

}
