/*
 * Shows a list of JournalTransaction records, one row per record, built from
 * transaction_cell_layout. Each new row caches its three text views in a ViewHolder that is stored
 * as the row's tag, so recycled rows skip the view lookups. getView clears those views and then
 * fills in the day and month, the product type with the product, and an amount whose sign and
 * colour depend on the transaction type. getItemId returns the record's own journal id, not its
 * position.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.JournalTransaction;

public class DernierMouvementAdapter extends BaseAdapter {

    private Context context;
    private List<JournalTransaction> list;
    /**
     * Holds the holder of the row being bound and is overwritten by each getView call, so it is
     * only meaningful inside one call.
     */
    private ViewHolder viewHolder;
    private LayoutInflater inflater;

    public DernierMouvementAdapter(Context context, List<JournalTransaction> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public JournalTransaction getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the record, so it follows the record if the list is reordered. It
        // assumes that each record's id is distinct.
        return list.get(position).getIdjournaltransaction();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.transaction_cell_layout, parent, false);
            viewHolder.tvDateOps = (TextView) convertView.findViewById(R.id.tvDateOps);
            viewHolder.tvOperation = (TextView) convertView.findViewById(R.id.tvOperation);
            viewHolder.tvMontant = (TextView) convertView.findViewById(R.id.tvMontant);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Any exception while binding is printed and swallowed. The row is then returned half
        // bound, with the fields not yet bound left empty.
        viewHolder.tvDateOps.setText("");
        viewHolder.tvOperation.setText("");
        viewHolder.tvMontant.setText("");
        try {
            // Only the day and month are shown, for example 5 March of any year becomes "05-03".
            // The year and the time of day are dropped.
            viewHolder.tvDateOps.setText(new SimpleDateFormat("dd-MM").format(list.get(position).getDate()));
            viewHolder.tvOperation.setText(list.get(position).getTypeproduit() + " " + list.get(position).getProduit());

            String montant;
            // Only the exact value "DEBIT" gets a "+". Every other value gets a "-", so a DEBIT of
            // 50 shows "+50" and any other type shows "-50". A null type throws here and is caught
            // below, which leaves the amount blank.
            if (list.get(position).getTypetransaction().equals("DEBIT")) {
                montant = "+" + String.valueOf(list.get(position).getMontant());
            } else {
                montant = "-" + String.valueOf(list.get(position).getMontant());
            }
            viewHolder.tvMontant.setText(montant);

            // The colour follows the sign prefix built just above: success for "+" and error for
            // "-".
            if (montant.startsWith("+")) {
                viewHolder.tvMontant.setTextColor(context.getResources().getColor(R.color.success));
            } else {
                viewHolder.tvMontant.setTextColor(context.getResources().getColor(R.color.error));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    private class ViewHolder {
        TextView tvDateOps, tvOperation, tvMontant;
    }
}
