/*
 * Shows JournalTransaction entries in a RecyclerView, with every row a TransactionViewHolder built
 * with the screen type and currency symbol given to the constructor. The screen type also picks
 * the row layout: LAST_OPERATIONS uses transaction_cell_layout and every other type uses
 * cell_transactions_layout. The list is the caller's, held by reference.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.TransactionViewHolder;
import rdc.cfc.mwallet.entities.JournalTransaction;
import rdc.cfc.mwallet.entities.TypeOfTransactionsScreen;

public class RecyclerTransactionAdapter extends RecyclerView.Adapter<TransactionViewHolder> {

    private List<JournalTransaction> mList = null;
    private String mCurrencySymbole;
    private TypeOfTransactionsScreen mTypeOfScreen;
    private Context mContext;

    public RecyclerTransactionAdapter(Context context, List<JournalTransaction> list, TypeOfTransactionsScreen type, String currencySymbole){
        this.mCurrencySymbole = currencySymbole;
        this.mTypeOfScreen = type;
        this.mContext = context;
        mList = list;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the screen type is checked, since getItemViewType is not overridden and every row
        // shares one view type.
        if( mTypeOfScreen == TypeOfTransactionsScreen.LAST_OPERATIONS )
            return new TransactionViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.transaction_cell_layout, parent, false ), mTypeOfScreen, mCurrencySymbole);
        return new TransactionViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.cell_transactions_layout, parent, false ), mTypeOfScreen, mCurrencySymbole);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        try {
            // The position is checked against the current list size, so a list shrunk before the
            // adapter is notified does not throw. Any exception from init is also discarded.
            if( position < mList.size() ) holder.init(mList.get(position));
        } catch (Exception ex){}
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
