/*
 * Shows a list of Caisse objects in a RecyclerView, one cell_account_list_layout row per entry.
 * The adapter keeps the caller's list by reference, so changes made to it appear only after the
 * caller notifies the adapter. Each row holder gets the shared context and listener and is filled
 * through init.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.AccountElementViewHolder;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;

public class RecyclerAccountsListAdapter extends RecyclerView.Adapter<AccountElementViewHolder> {

    private List<Caisse> caisses;
    private Context context;

    private FragmentBasicInterractionListener mListener = null;

    public RecyclerAccountsListAdapter(Context c, List<Caisse> list, FragmentBasicInterractionListener listener) {
        this.context = c;
        this.caisses = list;
        mListener = listener;
    }

    @Override
    public AccountElementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountElementViewHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_account_list_layout, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(AccountElementViewHolder holder, int position) {
        // The position must lie within the list. getItemCount reads the same list object, so the
        // two stay in step.
        holder.init(caisses.get(position));
    }

    @Override
    public int getItemCount() {
        return caisses.size();
    }
}
