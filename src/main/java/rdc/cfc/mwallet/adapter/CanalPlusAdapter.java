/*
 * Fills each row of a list with one CanalPlus record: time, subscriber number, amount, currency,
 * subscription label and commission. Rows are recycled through ArrayAdapter's convertView, so each
 * call rewrites every field and resets the currency colour, which is chosen per currency.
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

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.CanalPlus;

public class CanalPlusAdapter extends ArrayAdapter<CanalPlus> {

    private List<CanalPlus> canalPluses;

    /**
     * The resource id goes only to the superclass; getView inflates its own layout whatever id is
     * passed.
     */
    public CanalPlusAdapter(Context context, int resource, List<CanalPlus> objects) {
        super(context, resource, objects);
        canalPluses = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new view is inflated only when there is none to reuse; a reused view keeps its
            // earlier texts, colours and tags until they are set below.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_itemcanalplus, parent, false);
        }
        CanalPlus canalPlus = canalPluses.get(position);

        TextView txtviewheurecanal = (TextView) convertView.findViewById(R.id.txtviewheurecanal);
        txtviewheurecanal.setText(canalPlus.getHeure());

        TextView txtviewnumeroabonnecanal = (TextView) convertView.findViewById(R.id.txtviewnumeroabonnecanal);
        txtviewnumeroabonnecanal.setText(canalPlus.getNumeroabonne());
        txtviewnumeroabonnecanal.setTextColor(Color.parseColor("#1a237e"));

        TextView txtviewmontantcanal = (TextView) convertView.findViewById(R.id.txtviewmontantcanal);
        txtviewmontantcanal.setText(canalPlus.getMontant());

        TextView txtviewdevisecanal = (TextView) convertView.findViewById(R.id.txtviewdevisecanal);
        // The tag is set only on the first bind of a view, while its colours are still those from
        // the layout. Later binds may have replaced them, so storing again could keep a changed
        // colour. This saved ColorStateList is what the fallback branch puts back.
        if (txtviewdevisecanal.getTag() == null) {
            txtviewdevisecanal.setTag(txtviewdevisecanal.getTextColors());
        }
        txtviewdevisecanal.setText(canalPlus.getDevise());
        // getDevise must not be null. Only USD, CDF and XAF set a colour. Any other currency gets
        // the colour the layout gave the view when it was inflated.
        if (canalPlus.getDevise().equals("USD")) {
            txtviewdevisecanal.setTextColor(Color.parseColor("#0d47a1"));
        } else if (canalPlus.getDevise().equals("CDF")) {
            txtviewdevisecanal.setTextColor(Color.parseColor("#3e2723"));
        } else if (canalPlus.getDevise().equals("XAF")) {
            txtviewdevisecanal.setTextColor(Color.parseColor("#b71c1c"));
        } else {
            txtviewdevisecanal.setTextColor((ColorStateList) txtviewdevisecanal.getTag());
        }

        TextView txtviewabonnementcanal = (TextView) convertView.findViewById(R.id.txtviewabonnementcanal);
        // The label gets " :" added, so a subscription named Basic shows as "Basic :".
        txtviewabonnementcanal.setText(canalPlus.getAbonnement() + " :");

        TextView txtviewcommissioncanal = (TextView) convertView.findViewById(R.id.txtviewcommissioncanal);
        txtviewcommissioncanal.setText(canalPlus.getMontantcommission());
        return convertView;
    }
}
