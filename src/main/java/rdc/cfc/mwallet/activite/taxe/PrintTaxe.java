/*
 * Shows the receipt for a paid tax operation. onCreate reads payer, airline, flight, operation
 * code and amount from the launching Intent's extras and encodes the operation code as a QR
 * bitmap. It fills both the on-screen views and a TaxeTicket with these same values. The print
 * button logs when payerInfo is non-empty and shows an error dialog when it is empty; the back
 * button closes the screen.
 */
package rdc.cfc.mwallet.activite.taxe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.WriterException;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.tools.QRCodeMecao;
import rdc.cfc.mwallet.tools.printer.famoco.TaxeTicket;
import rdc.cfc.mwallet.ui.ButtonH;

public class PrintTaxe extends AppCompatActivity {
    TextView refOpe;
    TextView payer;
    TextView amountPaid;
    ImageView qImageView;
    ButtonH btnPrint;
    ButtonH btnBack;

    /**
     * Ticket model filled once in onCreate with the same extras shown on screen, including the QR
     * bitmap.
     */
    TaxeTicket ticketInfo;
    /**
     * QR image of the operation code; it stays null if encoding throws WriterException, so the
     * ImageView and the ticket then receive null.
     */
    Bitmap bit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_taxe);

        Intent intent = getIntent();
        intent.getStringExtra("dataTransaction");

        final String payerInfo = intent.getStringExtra("payerInfo");
        Log.e("payerInfo", payerInfo);
        final String compagnie = intent.getStringExtra("compagnie");
        final String vol = intent.getStringExtra("vol");
        final String payerPrenom = intent.getStringExtra("payerPrenom");
        final String payerPostnom = intent.getStringExtra("payerPostnom");
        final String payerNom = intent.getStringExtra("payer");
        final String codeOpe = intent.getStringExtra("codeOpe");
        qImageView = findViewById(R.id.qrCodeFac);
        btnPrint = findViewById(R.id.btnPrintFac);
        refOpe = findViewById(R.id.refOpe);
        btnBack = findViewById(R.id.btnBack);
        amountPaid = findViewById(R.id.amountPaid);
        payer = findViewById(R.id.payerName);
        try {
            // codeOpe must be a decimal number: Long.valueOf turns "1024" into 1024L before
            // encoding, and a non-numeric code throws NumberFormatException, which this catch does
            // not cover.
            bit = QRCodeMecao.generateQR(Long.valueOf(codeOpe));

        } catch (WriterException e) {
            e.printStackTrace();
        }

        qImageView.setImageBitmap(bit);
        ticketInfo = new TaxeTicket();
        Log.d("codope", intent.getStringExtra("codeOpe"));
        ticketInfo.setCompagnie(compagnie);
        ticketInfo.setVol(vol);
        ticketInfo.setCode(intent.getStringExtra("codeOpe"));
        ticketInfo.setNom(payerNom);
        ticketInfo.setPrenom(payerPrenom);
        ticketInfo.setPostnom(payerPostnom);
        ticketInfo.setMontant(intent.getStringExtra("montant"));
        ticketInfo.setQrCode(bit);

        refOpe.setText(codeOpe);
        // Order is nom, postnom, prenom: the extras "A", "B" and "C" give "A B C", and a missing
        // extra appears as the text "null".
        String nomPayeur = payerNom + " " + payerPostnom + " " + payerPrenom;
        payer.setText(nomPayeur);
        amountPaid.setText(intent.getStringExtra("montant"));
        Log.d("iddddd", payerInfo.toString());
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payerInfo is a final local so the listener can still read it after onCreate
                // returns; only an empty string takes the error branch.
                if (!payerInfo.isEmpty()) {
                    Log.d("printTaxe", "ici");

                } else {
                    MessageDialog.getDialog(PrintTaxe.this).createDialog("Une erreur est produit").show();
                }
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintTaxe.this.finish();
            }
        });
    }
}
