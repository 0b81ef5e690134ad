/*
 * Shows a paged journal of transactions that grows as the user scrolls. setRecyclerView installs a
 * scroll listener that, once the last item is visible, marks the adapter as loading and calls the
 * OnLoadMoreListener. The caller later hands the new page to setLoaded, which appends it,
 * refreshes the view, clears the loading flag and records the id of the last transaction. Between
 * those two calls further scroll events request nothing, so each onLoadMore must be answered by
 * setLoaded for paging to continue.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.TransactionViewHolder;
import rdc.cfc.mwallet.entities.JournalTransaction;
import rdc.cfc.mwallet.entities.TypeOfTransactionsScreen;
import rdc.cfc.mwallet.listeners.OnLoadMoreListener;

public class RecyclerViewReportingAdapter extends RecyclerView.Adapter {

    private List<JournalTransaction> list;
    private Context mContext;
    private TypeOfTransactionsScreen mTypeOfScreen;
    private String mCurrencySymbole;

    private final int VIEW_ITEM = 0;
    private final int VIEW_PROG = 1;

    private RecyclerView recyclerView;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from a load-more request until setLoaded. It keeps onLoadMore from firing repeatedly
     * while scroll events keep arriving.
     */
    private boolean loading;

    /**
     * Id of the last transaction in the list after the most recent setLoaded; setLastOccurence can
     * also set it directly.
     */
    private long lastOccurence = 0l;

    public void setLastOccurence(long id ){ lastOccurence = id; }
    public long getLastOccurence(){ return lastOccurence; }

    public RecyclerViewReportingAdapter(Context context, List<JournalTransaction> list, TypeOfTransactionsScreen type, String currencySymbole){
        try {
            this.mContext = context;
            this.list = list;
            this.mTypeOfScreen = type;
            this.mCurrencySymbole = currencySymbole;
        } catch (Exception ex){}
    }

    private int loadingPosition = -1;

    // Requests more data once the last item becomes visible
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView; // permet d'avoir accès au parent

        // The listener is added only when the layout manager is already a LinearLayoutManager, so
        // the layout manager must be set before this call. Calling this method twice adds two
        // listeners.
        if(this.recyclerView != null && this.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    try {
                        super.onScrolled(recyclerView, dx, dy);

                        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // For example, with 20 items and position 19 as the last visible one, 20
                        // <= 20 and a load is requested. At position 18 it is not.
                        if (llm.getItemCount() <= llm.findLastVisibleItemPosition() + 1) {
                            if (onLoadMoreListener != null) {
                                if (!loading) {
                                    loading = true;
                                    // Posting defers the refresh until after the scroll callback,
                                    // because RecyclerView rejects data change notifications made
                                    // inside one.
                                    recyclerView.post(new Runnable() {
                                        public void run() {
                                            notifyDataSetChanged();
                                        }
                                    });
                                    onLoadMoreListener.onLoadMore();
                                }
                            }
                        }
                    } catch (Exception e){}
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;
        try {
            // Every position uses the same cell_transactions_layout row, whatever viewType is.
            vh = new TransactionViewHolder(mContext, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_transactions_layout, parent, false ), mTypeOfScreen, mCurrencySymbole);
        } catch (Exception ex){}
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            ((TransactionViewHolder) holder).init(list.get(position));
        } catch (Exception ex){}
    }

    public void setLoaded(List listAdded){
        loading = false;

        loadingPosition = -1;
        if( listAdded != null ) {
            // New entries are appended to the list given to the constructor, so the caller's list
            // grows too. A null or empty page only triggers a refresh.
            if( listAdded.size() > 0 )list.addAll(listAdded);
        }
        notifyDataSetChanged();

        try {
            if (list.size() > 0) {
                // Taken from the last entry after appending. For example, if the last appended
                // transaction has getIdjournaltransaction 57, lastOccurence becomes 57.
                lastOccurence = list.get(list.size() - 1).getIdjournaltransaction();
            }
        } catch (Exception ex){}
        loading = false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener){
        onLoadMoreListener = listener;
    }
}
