/*
 * Shows telco operations in list_itemtelco rows, giving for each one the time, number, amount,
 * currency and network. The number is always drawn in dark blue and the currency is coloured by
 * its code. Rows are reused through convertView and refilled from the Telco at that position on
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.Telco;

public class TelcoAdapter extends ArrayAdapter<Telco> {

    private List<Telco> telcos;

    public TelcoAdapter(@NonNull Context context, int resource, @NonNull List<Telco> objects) {
        super(context, resource, objects);
        this.telcos = objects;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Only a null convertView triggers inflation; a recycled row keeps its views and just gets
        // new values.
        if(convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_itemtelco, parent, false);
        }

        Telco telco =   telcos.get(position);
        //heure
        TextView heure = (TextView)convertView.findViewById(R.id.txtviewheuretelco);
        heure.setText(telco.getHeure());
        //numero porteur
        TextView numero = (TextView)convertView.findViewById(R.id.txtviewnumerotelco);
        numero.setText(telco.getNumero());

        numero.setTextColor(Color.parseColor("#1a237e"));
        //montant
        TextView montant = (TextView)convertView.findViewById(R.id.txtviewmontanttelco);
        // Appending an empty string turns the amount into text, so a value such as 12.5 shows as
        // "12.5" and is never taken as a string resource id by setText(int).
        montant.setText(telco.getMontant() + "");
        //devise
        TextView devise = (TextView)convertView.findViewById(R.id.txtviewdevisetelco);
        devise.setText(telco.getDevise());
        // equals is called on getDevise, so the currency must not be null. Matching is
        // case-sensitive: "usd" or any other code gets no colour set in this block.
        if (telco.getDevise().equals("USD")) {
            devise.setTextColor(Color.parseColor("#0d47a1"));
        }else if (telco.getDevise().equals("CDF")) {
            devise.setTextColor(Color.parseColor("#3e2723"));
        }else if (telco.getDevise().equals("XAF")) {
            devise.setTextColor(Color.parseColor("#b71c1c"));
        }
        //reseau
        TextView reseau = (TextView)convertView.findViewById(R.id.txtviewreseautelco);
        // The network name gets a trailing " :" as part of its displayed text.
        reseau.setText(telco.getReseau() + " :");

        return convertView;
    }
}
