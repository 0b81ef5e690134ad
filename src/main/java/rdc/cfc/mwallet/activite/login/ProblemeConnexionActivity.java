/*
 * Shows a connection-failure screen whose single button restarts the app flow at
 * SplashScreenActivity and closes this screen; the back key is ignored.
 */
package rdc.cfc.mwallet.activite.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import rdc.cfc.mwallet.R;

public class ProblemeConnexionActivity extends AppCompatActivity {

    Button btnreprendre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_probleme_connexion);

        btnreprendre = (Button)findViewById(R.id.btnreprendreechec);

        btnreprendre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ProblemeConnexionActivity.this, SplashScreenActivity.class);
                startActivity(intent);
                // Finishing here keeps this screen off the back stack, so the restarted flow
                // cannot return to it.
                finish(); // finish current activity
            }
        });

    }

    @Override
    public void onBackPressed() {
        // do nothing.
    }
}
