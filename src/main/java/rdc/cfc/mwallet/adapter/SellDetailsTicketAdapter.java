/*
 * Shows a list of Ticket entries in a RecyclerView, using one ticket_sell_layout row per entry.
 * Every view holder gets the context and the IFragementNewTicket listener so that its row can
 * report back. Binding passes the ticket at that position to the holder's init.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.SellDetailsTicketViewHolder;
import rdc.cfc.mwallet.entities.Ticket;
import rdc.cfc.mwallet.utilitaire.IFragementNewTicket;

public class SellDetailsTicketAdapter extends RecyclerView.Adapter<SellDetailsTicketViewHolder> {
    private Context context;
    private List<Ticket> list;
    private IFragementNewTicket mListener;

    public SellDetailsTicketAdapter(Context context, List<Ticket> list, IFragementNewTicket mListener) {
        this.context = context;
        // The caller's list is kept by reference, so after changing it the caller must call a
        // notify method for the rows to refresh.
        this.list = list;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public SellDetailsTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        return new SellDetailsTicketViewHolder(context, mListener,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_sell_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SellDetailsTicketViewHolder holder, int position) {
        holder.init(list.get(position  ));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
