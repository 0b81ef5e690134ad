/*
 * Shows airline companies in a RecyclerView, one row per CompagnieAviation with only its name, and
 * reports row taps to an ITaxeListener by adapter position. The adapter keeps the caller's list by
 * reference, so add and setListCompagnie change what is displayed without copying. Neither of them
 * calls a notify method, so whoever changes the list must notify the adapter before the
 * RecyclerView lays out again.
 */
package rdc.cfc.mwallet.adapter.taxe;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.model.CompagnieAviation;

public class ListCompagnieAdapter extends RecyclerView.Adapter<ListCompagnieAdapter.CompagnieHolder> {

    Activity activity;
    private Context context;
    public List<CompagnieAviation> listCompagnie;
    ITaxeListener listener;

    /**
     * Full constructor: the list is shared with the caller, and the listener receives every row
     * tap.
     */
    public ListCompagnieAdapter(Context context, List<CompagnieAviation> listCompagnie, ITaxeListener l,Activity activity) {
        this.context = context;
        this.listCompagnie = listCompagnie;
        this.listener=l;
        this.activity=activity;
    }
    /**
     * Leaves the list and listener unset, so setListCompagnie must supply a list before the
     * RecyclerView asks getItemCount or binds a row.
     */
    public ListCompagnieAdapter(Context context,Activity activity) {
        this.context = context;

        this.activity=activity;
    }

    public List<CompagnieAviation> getListCompagnie() {
        return listCompagnie;
    }

    public void setListCompagnie(List<CompagnieAviation> listCompagnie) {
        this.listCompagnie = listCompagnie;
    }

    @Override
    public CompagnieHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.tx_list_compagnie_item, viewGroup, false);
        return new CompagnieHolder(v);
    }

    @Override
    public void onBindViewHolder(CompagnieHolder compagnieHolder, int i) {
        // Rows map one to one onto list indexes, and only the company name is written; compagnieId
        // is never looked up, so it stays null.
        CompagnieAviation compagnie = listCompagnie.get(i);
        compagnieHolder.compagnieName.setText( compagnie.getNom());
    }

    @Override
    public int getItemCount() {

        return listCompagnie.size();
    }

    /**
     * Appends to the shared list, which also changes the caller's list, and leaves the notify call
     * to the caller.
     */
    public void add(CompagnieAviation c) {
        listCompagnie.add(c);
    }

    /**
     * Inner (non-static) class so that the click handler can reach the enclosing adapter's
     * listener.
     */
    class CompagnieHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView compagnieName;
        LinearLayout item_selected_compagnie;
        TextView compagnieId;

        public CompagnieHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            compagnieName = itemView.findViewById(R.id.txt_item_compagnie_name);
            item_selected_compagnie=itemView.findViewById(R.id.item_selected_compagnie);
            bindEvent();
        }


        public void bindEvent() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reflects the row's current place and may be RecyclerView.NO_POSITION (-1)
                    // while a layout update is pending; the tap is then ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // Only the index is passed; turning it into a company, for example through
                    // getListCompagnie().get(pos), is left to the listener.
                    ListCompagnieAdapter.this.listener.OnClickItemAdapter(pos);
                }
            });
        }


    }
}
