/*
 * Shows Caisse objects in a RecyclerView using caisse_cell_layout rows, one per list entry. It
 * holds the caller's list by reference and passes the shared context and
 * FragmentBasicInterractionListener to every MainCaisseViewHolder. Each holder is filled through
 * init on every bind.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.MainCaisseViewHolder;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;

public class RecyclerMainCaisseAdapter extends RecyclerView.Adapter<MainCaisseViewHolder> {

    private List<Caisse> caisses;
    private Context context;

    private FragmentBasicInterractionListener mListener;

    public RecyclerMainCaisseAdapter(Context c, List<Caisse> list, FragmentBasicInterractionListener listener) {
        this.context = c;
        this.caisses = list;
        mListener = listener;
    }

    @Override
    public MainCaisseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainCaisseViewHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.caisse_cell_layout, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(MainCaisseViewHolder holder, int position) {
        // init runs on every bind, for fresh and recycled holders alike, with the entry at the new
        // position.
        holder.init(caisses.get(position));
    }

    @Override
    public int getItemCount() {
        return caisses.size();
    }
}
