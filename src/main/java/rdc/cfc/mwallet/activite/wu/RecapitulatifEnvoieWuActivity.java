/*
 * Shows a summary of a transfer before it is finalised. The summary holds today's date, formatted
 * by GestionDates.dateEnChaineFR, and the origin, destination, sender, beneficiary and amount with
 * currency read from the launching intent's extras. Its button shows a toast and opens
 * FinalisationEnvoieWuActivity without passing any of these values on.
 */
package rdc.cfc.mwallet.activite.wu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Date;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.GestionDates;

public class RecapitulatifEnvoieWuActivity extends AppCompatActivity {
	TextView txtdate,txtorigine,txtdestination,txtexpediteur,txtbeneficiaire,txtmontantenv;
	Button btnvaliderrec;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recapitulatif_envoie_wu);

		
		 //Bloc pour afficher la date du systeme dans la vue
        txtdate = (TextView)findViewById(R.id.txtvdateenvoie);	 	
       
        Date date = new Date();
       String stringdate = GestionDates.dateEnChaineFR(date);
       
        txtdate.setText(stringdate);
      //Fin bloc
       
       
       //Recuperation des information par transmission de parametre
       
        txtorigine = (TextView)findViewById(R.id.txtvorigine);
        txtdestination = (TextView)findViewById(R.id.txtvdestination);
        txtexpediteur = (TextView)findViewById(R.id.txtvexpediteur);
        txtbeneficiaire = (TextView)findViewById(R.id.txtbeneficiaire);
        txtmontantenv = (TextView)findViewById(R.id.txtvmontant);
        
        Intent intent  = getIntent();
        // Each value comes from a string extra of the same name, and getStringExtra returns null
        // for a missing key.
        txtorigine.setText(intent.getStringExtra("origine"));
        txtdestination.setText(intent.getStringExtra("destination"));
        txtexpediteur.setText(intent.getStringExtra("expediteur"));
        txtbeneficiaire.setText(intent.getStringExtra("beneficiaire"));
        // Amount and currency are joined with a space, so extras 100 and USD give 100 USD. If
        // either extra is missing, string concatenation writes the word null in its place.
        txtmontantenv.setText(intent.getStringExtra("montantenvoi")+" "+intent.getStringExtra("deviseenvoi"));
      //Fin Recuperation des informations et remplissage des vues
        
        btnvaliderrec = (Button)findViewById(R.id.btnvaliderrecapitulatif);
        btnvaliderrec.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			
			
				Toast.makeText(getApplicationContext(),"Vous avez cliqué sur Finaliser", Toast.LENGTH_SHORT).show();
				
				//Bloc de redirection
				Intent intent = new Intent(RecapitulatifEnvoieWuActivity.this, FinalisationEnvoieWuActivity.class);
			    // The intent carries no extras, so the next screen works only from its own
			    // preferences and input.
			    startActivity(intent);
				//Fin bloc de redirection
				
			}
		});
        
	}
}
