/*
 * Lists either Startimes bouquets or sub-bouquets in one RecyclerView, using the same
 * data_item_package row for both. The constructor that is called decides which list is shown. The
 * four-argument constructor sets isSubList, and that flag makes onBindViewHolder and getItemCount
 * read the sub-bouquet list; otherwise they read the bouquet list. Selection events go to the
 * IDataListSelector that every view holder receives.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.StartimesBouquetViewHolder;
import rdc.cfc.mwallet.entities.StartimesBouquet;
import rdc.cfc.mwallet.entities.StartimesSousBouquet;
import rdc.cfc.mwallet.listeners.IMenuListSelector;

public class StartimesBouquetAdapter extends RecyclerView.Adapter<StartimesBouquetViewHolder> {
    Context context;
    private List<StartimesBouquet> startimesBouquetList;
    private List<StartimesSousBouquet> startimesSousBouquetList;
    private IMenuListSelector.IDataListSelector iDataListSelector;
    /**
     * Defaults to false, so the three-argument constructor always shows bouquets. Each constructor
     * fills only the list that matches this flag and leaves the other one null.
     */
    private boolean isSubList = false;
    public StartimesBouquetAdapter(Context context, List<StartimesBouquet> startimesBouquetList, IMenuListSelector.IDataListSelector iDataListSelector) {
        this.context = context;
        this.startimesBouquetList = startimesBouquetList;
        this.iDataListSelector = iDataListSelector;
    }

    /**
     * Callers pass true here. With false, binding and counting would read startimesBouquetList,
     * which this constructor never sets.
     */
    public StartimesBouquetAdapter(Context context, List<StartimesSousBouquet> startimesSousBouquets, IMenuListSelector.IDataListSelector iDataListSelector, boolean isSubList){
        this.context = context;
        this.startimesSousBouquetList = startimesSousBouquets;
        this.iDataListSelector = iDataListSelector;
        this.isSubList = isSubList;
    }
    @NonNull
    @Override
    public StartimesBouquetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StartimesBouquetViewHolder(LayoutInflater.from(context).inflate(R.layout.data_item_package, viewGroup, false),iDataListSelector);
    }

    @Override
    public void onBindViewHolder(@NonNull StartimesBouquetViewHolder startimesBouquetViewHolder, int i) {
        // One view holder type serves both kinds of entry: onBind fills it from a bouquet and
        // onBindSousBouquet fills it from a sub-bouquet.
        if (!isSubList)
            startimesBouquetViewHolder.onBind(startimesBouquetList.get(i));
        else
            startimesBouquetViewHolder.onBindSousBouquet(startimesSousBouquetList.get(i));
    }

    @Override
    public int getItemCount() {
        // Uses the same flag as onBindViewHolder, so the count always matches the list being
        // bound.
        return (isSubList) ? startimesSousBouquetList.size() : startimesBouquetList.size();
    }
}
