/*
 * Shows the receipt of a paid toll from the JSON ticket in the Intent extra, with a QR code built
 * from the ticket code, and closes on the back button.
 */
package rdc.cfc.mwallet.activite.taxe;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import rdc.cfc.mwallet.databinding.ActivityPrintPeageBinding;
import rdc.cfc.mwallet.tools.QRCodeMecao;
import rdc.cfc.mwallet.tools.printer.famoco.PeageTicket;

/**
 * Reçu d'un péage payé. Le ticket arrive en JSON dans l'extra "transactioninfo" ; le QR code est
 * construit à partir du code du ticket.
 */
public class PrintPeage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrintPeageBinding binding = ActivityPrintPeageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With no extra, Gson returns null for the null string, and every field keeps its layout
        // default.
        PeageTicket ticket = new Gson().fromJson(getIntent().getStringExtra("transactioninfo"), PeageTicket.class);
        if (ticket != null) {
            binding.refOpe.setText(ticket.getCode());
            binding.amountPaid.setText(ticket.getMontant() + " " + ticket.getDevise());
            try {
                // Long.valueOf throws if the code is not a whole number, for example letters or a
                // value beyond the long range. The catch leaves only the QR image empty, because
                // the texts are already set.
                binding.qrCodeFac.setImageBitmap(QRCodeMecao.generateQR(Long.valueOf(ticket.getCode())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintPeage.this.finish();
            }
        });
    }
}
