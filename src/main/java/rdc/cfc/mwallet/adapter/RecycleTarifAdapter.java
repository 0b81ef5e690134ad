/*
 * Lists Tarif entries the same way events are listed. Each row is inflated from the tariff item
 * layout. A TarifViewHolder, given the adapter's context and new-ticket listener, then fills the
 * row from the Tarif at its position.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.TarifViewHolder;
import rdc.cfc.mwallet.entities.Tarif;
import rdc.cfc.mwallet.utilitaire.IFragementNewTicket;

public class RecycleTarifAdapter extends RecyclerView.Adapter<TarifViewHolder> {

    private List<Tarif> list;
    private Context context;
    private IFragementNewTicket mListener;

    public RecycleTarifAdapter(Context context, List<Tarif> list, IFragementNewTicket iFragementNewTicket) {
        this.context = context;
        this.list = list;
        this.mListener = iFragementNewTicket;
    }

    @Override
    public TarifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The stored context goes to the holder, while inflation uses the parent's context.
        return new TarifViewHolder(this.context, this.mListener, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tarif_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(TarifViewHolder holder, int position) {
        // Binding is delegated entirely to the holder's init, with the Tarif at this position.
        holder.init(this.list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
