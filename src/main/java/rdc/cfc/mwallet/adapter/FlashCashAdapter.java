/*
 * Renders FlashCash transfers as list rows. Each getView call fills time, PCN, type, amount,
 * currency, status and beneficiary, colours the currency and status by their values, and rounds
 * the amount through Utils for known currencies. Rows are recycled, so every field is set again on
 * each call.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.FlashCash;
import rdc.cfc.mwallet.utilitaire.Utils;

public class FlashCashAdapter extends ArrayAdapter<FlashCash> {

    private List<FlashCash> flashCashes;

    public FlashCashAdapter(Context context, int resource, List<FlashCash> objects) {
        super(context, resource,objects);
        flashCashes = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (null == convertView) {

            convertView = LayoutInflater.from(getContext()).
                    inflate(R.layout.list_itemflashcash,parent,false);
        }

        // position indexes the same list the superclass holds.
        FlashCash flash_cash = flashCashes.get(position);

        TextView heure_flash_cash  = convertView.findViewById(R.id.txtviewheureflashcash);
        heure_flash_cash.setText(flash_cash.getHeure());
        TextView pcn_flash_cash  = convertView.findViewById(R.id.txtviewpcnflashcash);
        pcn_flash_cash.setText(flash_cash.getPcn());
        pcn_flash_cash.setTextColor(Color.parseColor("#1a237e"));
        TextView type_flash_cash  = convertView.findViewById(R.id.txtviewtypeflashcash);
        // Concatenation turns the type into a String, so setText receives text whatever the getter
        // returns.
        type_flash_cash.setText(""+flash_cash.getType());
        TextView montant_flash_cash  = convertView.findViewById(R.id.txtviewmontantflashcash);
        // The raw amount is shown first. The currency branches below replace it for USD, CDF and
        // XAF, so any other currency keeps this raw text and whatever currency colour the view
        // already has.
        montant_flash_cash.setText(flash_cash.getMontantenvoi());
        TextView devise_flash_cash  = convertView.findViewById(R.id.txtviewdeviseflashcash);
        devise_flash_cash.setText(flash_cash.getDeviseenvoi());

        if ((flash_cash.getDeviseenvoi()).equals("USD")) {

            devise_flash_cash.setTextColor(Color.parseColor("#0d47a1"));
            // USD and XAF share Utils.roundUp; only CDF goes through Utils.roundUpCdf.
            montant_flash_cash.setText("" + Utils.roundUp(flash_cash.getMontantenvoi()));
        }
        else if ((flash_cash.getDeviseenvoi()).equals("CDF")){
            devise_flash_cash.setTextColor(Color.parseColor("#3e2723"));
            montant_flash_cash.setText("" + Utils.roundUpCdf(flash_cash.getMontantenvoi()));
        }
        else if ((flash_cash.getDeviseenvoi()).equals("XAF")){
            devise_flash_cash.setTextColor(Color.parseColor("#b71c1c"));
            montant_flash_cash.setText("" + Utils.roundUp(flash_cash.getMontantenvoi()));
        }

        TextView statut_flash_cash  = convertView.findViewById(R.id.txtviewstatutflashcash);
        // Underscores become spaces for display only, so EN_ATTENTE shows as "EN ATTENTE"; the
        // comparisons below still test the raw status.
        statut_flash_cash.setText(flash_cash.getStatut().replace("_"," "));

        // Each known status picks one colour; a status not listed leaves whatever colour the view
        // already has.
        if ((flash_cash.getStatut()).equals("CONFIRME")){
            statut_flash_cash.setTextColor(Color.parseColor("black"));
        }
        else  if ((flash_cash.getStatut()).equals("EN_ATTENTE")){
            statut_flash_cash.setTextColor(Color.parseColor("#e65100"));
        }
        else  if ((flash_cash.getStatut()).equals("PAYE")){
            statut_flash_cash.setTextColor(Color.parseColor("#1b5e20"));
        }
        else  if ((flash_cash.getStatut()).equals("ANNULE")){
            statut_flash_cash.setTextColor(Color.parseColor("#b71c1c"));
        }
        else  if ((flash_cash.getStatut()).equals("REMBOURSE")){
            statut_flash_cash.setTextColor(Color.parseColor("#1b5e20"));
        }
        else  if ((flash_cash.getStatut()).equals("A_REMBOURSER")){
            statut_flash_cash.setTextColor(Color.parseColor("#b71c1c"));
        }
        else  if ((flash_cash.getStatut()).equals("ANNULATION_A_REMBOURSER")){
            statut_flash_cash.setTextColor(Color.parseColor("#b71c1c"));
        }

        TextView beneficiaire_flash_cash  = convertView.findViewById(R.id.txtviewbeneficiaireflashcash);
        // Every occurrence of the text "null" is removed, so "Jean null" becomes "Jean " with its
        // trailing space kept.
        String benefiaire = flash_cash.getBeneficiaire().replaceAll("null","");
        beneficiaire_flash_cash.setText(benefiaire);

        return convertView;
    }
}
