/*
 * Single-choice list of tax categories. Tapping an entry shows it in a toast, returns it to the
 * caller under "catTaxe" with RESULT_OK, and closes the screen.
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

public class SelectTaxeCatActivity extends AppCompatActivity {

    ListView list_cat_taxe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_taxe_cat);

        list_cat_taxe=(ListView)findViewById(R.id.list_cat_taxe);
        list_cat_taxe.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list_cat_taxe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast requires each list item to be a String; an item of another type throws
                // ClassCastException.
                String catTaxeString=(String) parent.getItemAtPosition(position);

                Toast.makeText(getApplicationContext(),catTaxeString,Toast.LENGTH_LONG).show();
                Intent intent=new Intent();
                intent.putExtra("catTaxe",catTaxeString);
                setResult(RESULT_OK,intent);
                finish();

            }
        });

    }
}
