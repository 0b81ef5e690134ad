/*
 * Displays a read-only summary of a Flashcash transfer. onCreate copies string extras from the
 * launching intent into fields and upper-cases the sender and beneficiary names through
 * Utils.toUppercaseForDB. It then binds the text views and writes the values into them, pairing
 * amounts with their ISO currency codes and origin and destination with their ids. The displayed
 * date is the device's current time formatted by GestionDates, not a value from the intent. The
 * validate button's listener has an empty body, and back presses are swallowed by the
 * onBackPressed override.
 */
package rdc.cfc.mwallet.activite.flashcash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Date;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.GestionDates;
import rdc.cfc.mwallet.utilitaire.Utils;

public class RecapitulatifEnvoieFlashcashActivity extends AppCompatActivity {

    /**
     * Each field holds the intent extra stored under the key of the same name. Values are kept as
     * strings exactly as sent, apart from the name fields; no amount, fee or total is parsed or
     * recomputed here.
     */
    String origine,idorigine,destination,iddestination,expediteur,nomexpediteur,
            postnomexpediteur,prenomexpediteur,beneficiaire,nombeneficiaire,postnombeneficiaire,
            prenombeneficiaire,montantenvoi,isodeviseenvoi,emailexp,datenaissexp,occupationexp,
            numcarteexp,numtelephoneexp,adresse,validite,autorite,typecart,montantrecu,isodeviserecu,
            deviseenvoi,deviserecu,numadresse,avenueadresse,villeadresse,idtypecart,frais,taxe,total,
            numtelben;

    TextView txtdate,txtorigine,txtdestination,txtexpediteur,txtbeneficiaire,txtmontantenv,txtemailexp,
    txtdatenaissexp,txtoccupationexp,txtnumcarteexp,txtnumtelephone,txtadresse,txtvalidite,txtautorite,
    txttypecarte,txtmontantrecu,txtnumtelben;

    Button btnvaliderrecfc;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recapitulatif_envoie_flashcash);

        // Get the Intent that started this activity and extract data
        Intent intent = getIntent();
        // Origin and destination each arrive as a label plus an id, and both parts are displayed
        // together further down.
        origine=intent.getStringExtra("origine");
        idorigine=intent.getStringExtra("idorigine");
        destination=intent.getStringExtra("destination");
        iddestination=intent.getStringExtra("iddestination");
        // Only the name extras go through Utils.toUppercaseForDB. They therefore appear in the
        // form that helper produces, while every other extra is shown as received.
        expediteur=Utils.toUppercaseForDB(intent.getStringExtra("expediteur"));
        nomexpediteur=Utils.toUppercaseForDB(intent.getStringExtra("nomexpediteur"));
        postnomexpediteur=Utils.toUppercaseForDB(intent.getStringExtra("postnomexpediteur"));
        prenomexpediteur=Utils.toUppercaseForDB(intent.getStringExtra("prenomexpediteur"));
        beneficiaire=Utils.toUppercaseForDB(intent.getStringExtra("beneficiaire"));
        nombeneficiaire=Utils.toUppercaseForDB(intent.getStringExtra("nombeneficiaire"));
        postnombeneficiaire=Utils.toUppercaseForDB(intent.getStringExtra("postnombeneficiaire"));
        prenombeneficiaire=Utils.toUppercaseForDB(intent.getStringExtra("prenombeneficiaire"));
        montantenvoi=intent.getStringExtra("montantenvoi");
        isodeviseenvoi=intent.getStringExtra("isodeviseenvoi");
        emailexp=intent.getStringExtra("emailexp");
        datenaissexp=intent.getStringExtra("datenaissexp");
        occupationexp=intent.getStringExtra("occupationexp");
        numcarteexp=intent.getStringExtra("numcarteexp");
        numtelephoneexp=intent.getStringExtra("numtelephoneexp");
        adresse=intent.getStringExtra("adresse");
        validite=intent.getStringExtra("validite");
        autorite=intent.getStringExtra("autorite");
        typecart=intent.getStringExtra("typecart");
        montantrecu=intent.getStringExtra("montantrecu");
        isodeviserecu=intent.getStringExtra("isodeviserecu");
        deviseenvoi=intent.getStringExtra("deviseenvoi");
        deviserecu=intent.getStringExtra("deviserecu");
        numadresse=intent.getStringExtra("numadresse");
        avenueadresse=intent.getStringExtra("avenueadresse");
        villeadresse=intent.getStringExtra("villeadresse");
        idtypecart=intent.getStringExtra("idtypecart");
        frais=intent.getStringExtra("frais");
        taxe=intent.getStringExtra("taxe");
        total=intent.getStringExtra("total");
        numtelben=intent.getStringExtra("numtelben");

        //Mappage des TextView
        txtdate=(TextView)findViewById(R.id.txtvdateenvoiefc);
        // The date comes from the device clock at the moment onCreate runs and is formatted by
        // GestionDates.dateEnChaineFR, so it reflects when the summary was displayed.
        String dateconvertie= GestionDates.dateEnChaineFR(new Date());
        txtdate.setText(dateconvertie);

        txtorigine=(TextView)findViewById(R.id.txtvoriginefc) ;
        btnvaliderrecfc=(Button)findViewById(R.id.btnvaliderrecapitulatiffc);
        txtdestination=(TextView)findViewById(R.id.txtvdestinationfc);
        txtexpediteur=(TextView)findViewById(R.id.txtvexpediteurfc);
        txtbeneficiaire=(TextView)findViewById(R.id.txtbeneficiairefc);
        txtmontantenv=(TextView)findViewById(R.id.txtvmontantfc);
        txtemailexp=(TextView)findViewById(R.id.txtvemailfc);
        txtdatenaissexp=(TextView)findViewById(R.id.txtvnaissanceexpfc);
        txtoccupationexp=(TextView)findViewById(R.id.txtvoccupationexpfc);
        txtnumcarteexp=(TextView)findViewById(R.id.txtvnumcartefc);
        txtnumtelephone=(TextView)findViewById(R.id.txtvtelephoneexpfc);
        txtadresse=(TextView)findViewById(R.id.txtvadresseexpediteurfc);
        txtvalidite=(TextView)findViewById(R.id.txtvvalidtefc);
        txtautorite=(TextView)findViewById(R.id.txtvautoritefc);
        txttypecarte=(TextView)findViewById(R.id.txtvtypecarteexpfc);
        txtmontantrecu=(TextView)findViewById(R.id.txtvmontantrecufc);
        txtnumtelben=(TextView)findViewById(R.id.txtnumtelbeneficiairefc);

        //Affichage de valeurs dans les TextView
        txtorigine.setText(origine+" "+idorigine);
        txtdestination.setText(destination+" "+iddestination);
        txtexpediteur.setText(expediteur);
        txtbeneficiaire.setText(beneficiaire);
        txtmontantenv.setText(montantenvoi+" "+isodeviseenvoi);
        txtemailexp.setText(emailexp);
        txtdatenaissexp.setText(datenaissexp);
        txtoccupationexp.setText(occupationexp);
        txtnumcarteexp.setText(numcarteexp);
        txtnumtelephone.setText(numtelephoneexp);
        txtadresse.setText(adresse);
        txtvalidite.setText(validite);
        txtautorite.setText(autorite);
        txttypecarte.setText(typecart);
        txtmontantrecu.setText(montantrecu+" "+isodeviserecu);
        txtnumtelben.setText(numtelben);


        btnvaliderrecfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Aucune action
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Retour desactive
    }
}
