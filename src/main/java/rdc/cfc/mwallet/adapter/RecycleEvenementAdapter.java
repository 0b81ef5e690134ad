/*
 * Lists events and passes each one to LieuEvenementViewHolder, which does all the binding. The
 * adapter only inflates the event row. Every holder gets the same context and new-ticket listener
 * given at construction.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.LieuEvenementViewHolder;
import rdc.cfc.mwallet.entities.Evenement;
import rdc.cfc.mwallet.utilitaire.IFragementNewTicket;

public class RecycleEvenementAdapter extends RecyclerView.Adapter<LieuEvenementViewHolder> {

    private List<Evenement> evenementList;
    private Context context;
    private IFragementNewTicket mListener;

    public RecycleEvenementAdapter(Context context, List<Evenement> evenementList, IFragementNewTicket iFragementNewTicket) {
        this.evenementList = evenementList;
        this.context = context;
        this.mListener = iFragementNewTicket;
    }

    @NonNull
    @Override
    public LieuEvenementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The stored context goes to the holder, while inflation uses the parent's context.
        return new LieuEvenementViewHolder(this.context, this.mListener, LayoutInflater.from(parent.getContext()).inflate(R.layout.event_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LieuEvenementViewHolder holder, int position) {
        // Binding is delegated entirely to the holder's init, with the event at this position.
        holder.init(this.evenementList.get(position));
    }

    @Override
    public int getItemCount() {
        return evenementList.size();
    }
}
