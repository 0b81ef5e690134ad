/*
 * List of towns. Tapping an entry returns its text under "town" with RESULT_OK and closes the
 * screen, with no toast and no choice mode set.
 */
package rdc.cfc.mwallet.activite.taxe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import rdc.cfc.mwallet.R;

public class SelectTownActivity extends AppCompatActivity {

    ListView listTown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_town);

        listTown=(ListView)findViewById(R.id.list_town);
        listTown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 // The cast requires each list item to be a String; any other item type throws
                 // ClassCastException.
                 String town=(String) parent.getItemAtPosition(position);
                Intent intent=new Intent();
                intent.putExtra("town",town);
                setResult(RESULT_OK,intent);
                finish();

            }
        });
    }
}
