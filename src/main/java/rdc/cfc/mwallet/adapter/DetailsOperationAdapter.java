/*
 * Adapts a list of DetailsOperation items to a RecyclerView. Each row inflates
 * details_reporting_item into a DetailsOperationViewHolder, and binding hands the item at that
 * position to the holder's onBind.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.DetailsOperationViewHolder;
import rdc.cfc.mwallet.entities.DetailsOperation;

public class DetailsOperationAdapter extends RecyclerView.Adapter<DetailsOperationViewHolder> {

    private Context context;
    private List<DetailsOperation> detailsOperationList;

    public DetailsOperationAdapter(Context context, List<DetailsOperation> detailsOperationList) {
        this.context = context;
        this.detailsOperationList = detailsOperationList;
    }

    @NonNull
    @Override
    public DetailsOperationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DetailsOperationViewHolder(LayoutInflater.from(context).inflate(R.layout.details_reporting_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsOperationViewHolder detailsOperationViewHolder, int i) {
        // The adapter sets no fields itself. What the row shows depends entirely on the holder's
        // onBind.
        detailsOperationViewHolder.onBind(detailsOperationList.get(i));
    }

    @Override
    public int getItemCount() {
        // The count is read from the list that was passed in each time it is asked for. Changes to
        // that list are only shown once the RecyclerView is told about them.
        return detailsOperationList.size();
    }

}
