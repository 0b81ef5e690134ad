/*
 * Single-choice list of provinces. Tapping an entry shows it in a toast, returns it to the caller
 * under "province" with RESULT_OK, and closes the screen.
 */
package rdc.cfc.mwallet.activite.taxe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import rdc.cfc.mwallet.R;

public class SelectTaxeProvinceActivity extends AppCompatActivity {

    ListView list_cat_province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_taxe_province);
        list_cat_province=(ListView)findViewById(R.id.list_cat_province);
        list_cat_province.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list_cat_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast requires each list item to be a String; an item of another type throws
                // ClassCastException.
                String province=(String) parent.getItemAtPosition(position);

                Toast.makeText(getApplicationContext(),province,Toast.LENGTH_LONG).show();
                Intent intent=new Intent();
                intent.putExtra("province",province);
                setResult(RESULT_OK,intent);
                finish();

            }
        });

    }
}
