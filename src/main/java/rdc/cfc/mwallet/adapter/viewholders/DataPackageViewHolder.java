/*
 * Holds one titled card that contains its own nested RecyclerView of sub-items. init sets the
 * title and attaches the given adapter with a vertical linear layout.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.DataSubItemAdapter;

public class DataPackageViewHolder extends RecyclerView.ViewHolder{
    View view;
    TextView textView;
    RecyclerView recyclerView;
    Context mContext;

    public DataPackageViewHolder(Context context,View itemView) {
        super(itemView);
        this.view = itemView;
        this.mContext = context;

        recyclerView = itemView.findViewById(R.id.rcvViewSubCategory);
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        textView = view.findViewById(R.id.tvTitleCardCategory);
    }

    public void init(DataSubItemAdapter mAdpater, String title){
        textView.setText(title);

        // A new LinearLayoutManager is created on every init call, replacing the previous one.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdpater);
    }
}
