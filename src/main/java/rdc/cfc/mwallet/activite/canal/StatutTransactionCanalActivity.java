/*
 * Shows the result of a recharge whose details arrive as a JSON string in the "json" extra of the
 * starting intent, together with an "easy" flag. onCreate binds three text views and two buttons,
 * then parses the JSON and fills the views with the expiration, balance and sms values after
 * passing each through Password.decoderMdp. The flag only decides which submenu the new-recharge
 * button opens. The other button returns to the main drawer menu, and both buttons finish this
 * activity so it does not stay on the back stack.
 */
package rdc.cfc.mwallet.activite.canal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MenuPrincipalDrawer;
import rdc.cfc.mwallet.activite.easy.SousMenuEasyActivity;

public class StatutTransactionCanalActivity extends AppCompatActivity {

    TextView txtexpiration,txtbalance,txtsms;
    Button btnnouvellerecharge,btnretourmenu;
    String json;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statut_transaction_canal);

        txtexpiration=(TextView)findViewById(R.id.txtvexpirationcanal);
        txtbalance=(TextView)findViewById(R.id.txtvbalancecanal);
        txtsms=(TextView)findViewById(R.id.txtvsmscanal);

        btnnouvellerecharge=(Button)findViewById(R.id.btnnouvellerechargecanal);
        btnretourmenu=(Button)findViewById(R.id.btnretourmenucanal);

        Intent intent=getIntent();
        json=intent.getStringExtra("json");
        // Captured as a final local so the anonymous click listener below can read it. When the
        // extra is absent it defaults to false, and the new-recharge button then opens
        // SousMenuCanalActivity rather than SousMenuEasyActivity.
        final boolean fromEasy = intent.getBooleanExtra("easy", false);

        btnnouvellerecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = fromEasy ? new Intent(StatutTransactionCanalActivity.this, SousMenuEasyActivity.class) : new Intent(StatutTransactionCanalActivity.this, SousMenuCanalActivity.class);
                startActivity(intent);
                finish();
            }
        });
        btnretourmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(StatutTransactionCanalActivity.this, MenuPrincipalDrawer.class);
                startActivity(intent);
                finish();
            }
        });




        try
        {
            // All three getString calls run before any setText, so one missing key throws
            // JSONException and leaves every view with its layout text, with only a stack trace
            // printed.
            JSONObject jsonObject=new JSONObject(json);
            System.out.println("JSON EASY RECU :"+json);
            String expiration=Password.decoderMdp(jsonObject.getString("expiration"));
            String balance=Password.decoderMdp(jsonObject.getString("balance"));
            String sms=Password.decoderMdp(jsonObject.getString("sms"));

            txtexpiration.setText(expiration);
            txtbalance.setText(balance);
            txtsms.setText(sms);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }
}
