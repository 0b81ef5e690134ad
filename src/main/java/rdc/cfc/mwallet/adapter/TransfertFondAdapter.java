/*
 * Shows fund transfers in list_itemtransfert rows, giving for each one the time, type, agency,
 * currency and amount. The agency is drawn in dark blue and the currency is coloured by its code.
 * For any other code, a colour list captured from the first inflated row puts back the layout's
 * default, so a recycled row does not keep an earlier item's currency colour.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import rdc.cfc.mwallet.dao.model.TransfertFond;

public class TransfertFondAdapter extends ArrayAdapter<TransfertFond> {

    private List<TransfertFond> transfertFonds;
    /**
     * Starts as null and is set once, from the first row this adapter inflates; after that every
     * row shares it.
     */
    private ColorStateList deviseCouleurDefaut;

    public TransfertFondAdapter(@NonNull Context context, int resource, @NonNull List<TransfertFond> objects) {
        super(context, resource, objects);
        this.transfertFonds = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if(convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_itemtransfert, parent, false);
            // Reading the colours right after inflation, before any setTextColor call, captures
            // the layout's own default rather than a colour set for an earlier item.
            if (deviseCouleurDefaut == null) {
                deviseCouleurDefaut = ((TextView)convertView.findViewById(R.id.txtviewdevisetransfert)).getTextColors();
            }
        }

        TransfertFond transfertFond =   transfertFonds.get(position);
        //heure
        TextView heure = (TextView)convertView.findViewById(R.id.txtviewheuretransfert);
        heure.setText(transfertFond.getHeure());
        //type transfert
        TextView type = (TextView)convertView.findViewById(R.id.txtviewtypetransfert);
        // The type and currency carry trailing " :" and " ," as part of their displayed text.
        type.setText(transfertFond.getType() + " :");
        //agence
        TextView agence = (TextView)convertView.findViewById(R.id.txtviewagencetransfert);
        agence.setText(transfertFond.getAgence());
        agence.setTextColor(Color.parseColor("#1a237e"));
        //devise
        TextView devise = (TextView)convertView.findViewById(R.id.txtviewdevisetransfert);
        devise.setText(transfertFond.getDevise() + " ,");

        // getDevise must not be null, and matching is case-sensitive. For other currencies the
        // layout's default colour is used.
        if (transfertFond.getDevise().equals("USD")) {
            devise.setTextColor(Color.parseColor("#0d47a1"));
        }else if (transfertFond.getDevise().equals("CDF")) {
            devise.setTextColor(Color.parseColor("#3e2723"));
        }else if (transfertFond.getDevise().equals("XAF")) {
            devise.setTextColor(Color.parseColor("#b71c1c"));
        }else if (deviseCouleurDefaut != null) {
            devise.setTextColor(deviseCouleurDefaut);
        }
        //montant
        TextView montant = (TextView)convertView.findViewById(R.id.txtviewmontanttransfert);
        // Appending an empty string makes the amount text, so a number such as 250 shows as "250"
        // and is not taken as a resource id.
        montant.setText(transfertFond.getMontant() + "");

        return convertView;
    }
}
