/*
 * Lists Caisse entries in a RecyclerView using wallet_item_selector rows. Each view holder
 * receives the context and the IForexEvent listener, and bindEvent gets the caisse at that
 * position.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.WalletDialogViewHolder;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.listeners.IForexEvent;

public class WalletDialogAdapter extends RecyclerView.Adapter<WalletDialogViewHolder> {
    private List<Caisse> caisses;
    private Context mContext;
    private IForexEvent mListener;

    /**
     * Unlike the other adapters here, this constructor takes the list first and the context
     * second.
     */
    public WalletDialogAdapter(List<Caisse> caisses, Context context, IForexEvent iForexEvent) {
        this.caisses = caisses;
        mContext = context;
        mListener = iForexEvent;
    }

    @NonNull
    @Override
    public WalletDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with mContext rather than the parent's context, so it takes its
        // theme from the context that was passed in.
        return new WalletDialogViewHolder(mContext, mListener,
                LayoutInflater.from(mContext).inflate(R.layout.wallet_item_selector, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WalletDialogViewHolder holder, int position) {
        // The list is indexed directly, so it must not change size without a matching notify call.
        holder.bindEvent(caisses.get(position));
    }

    @Override
    public int getItemCount() {
        return caisses.size();
    }
}
