/*
 * Shows a Canal+ package catalogue built from one untyped list that mixes PackageHeader sections
 * with CanalPlusProduit rows. The entry's class decides the view type, which selects either
 * layout_catalogue_header with a CatalogueHeaderViewHolder or layout_catalogue_item with a
 * CatalogueItemViewHolder. On bind the entry is cast to that class and passed to init. The top
 * margin of header_line is 30 px for every header except one at position 0.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.CatalogueHeaderViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.CatalogueItemViewHolder;
import rdc.cfc.mwallet.entities.CanalPlusProduit;
import rdc.cfc.mwallet.entities.PackageHeader;
import rdc.cfc.mwallet.listeners.ThreadCallback;

public class RecyclerPackageCanalPlusAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The caller's list, untyped and kept by reference. Its entries are expected to be
     * PackageHeader or CanalPlusProduit; other classes yield view type -1.
     */
    private List mDataSet = null;

    /**
     * Holds the position of the most recent bind and is consulted only while inflating a new
     * header view.
     */
    private int count = 0;

    private static final int _HEADER = 0;
    private static final int _ITEM = 1;
    private ThreadCallback mThreadCallback;

    public RecyclerPackageCanalPlusAdapter(Context c, List<Object> list, ThreadCallback threadCallback) {
        mContext = c;
        mDataSet = list;
        mThreadCallback = threadCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if( viewType == _HEADER ) {
            View view  =  LayoutInflater.from(mContext).inflate(R.layout.layout_catalogue_header, parent, false);
            // A header inflated after any bind past position 0 gets a 30 px top margin on
            // header_line (setMargins takes pixels). onBindViewHolder resets the top margin from
            // the bound position.
            if( count > 0) {
             LinearLayout line = view.findViewById(R.id.header_line);
             LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
             params.setMargins(0, 30, 0,0);
             line.setLayoutParams(params);
            }
            return new CatalogueHeaderViewHolder(view);
        }

        if( viewType == _ITEM ) {
            return new CatalogueItemViewHolder(mContext,  LayoutInflater.from(mContext).inflate(R.layout.layout_catalogue_item, parent, false), mThreadCallback );
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is recorded for every row type, not only headers.
        count = position;
        if( holder instanceof CatalogueHeaderViewHolder ) {
            LinearLayout line = holder.itemView.findViewById(R.id.header_line);
            ViewGroup.MarginLayoutParams lineParams = (ViewGroup.MarginLayoutParams) line.getLayoutParams();
            // Setting both 30 and 0 matters because holders are recycled. A header first shown at
            // position 5 and rebound at position 0 loses its gap.
            lineParams.topMargin = position > 0 ? 30 : 0;
            line.setLayoutParams(lineParams);
            ((CatalogueHeaderViewHolder) holder).init( (PackageHeader)mDataSet.get(position) );
        } else {
            if( holder instanceof CatalogueItemViewHolder )((CatalogueItemViewHolder) holder).init( (CanalPlusProduit)mDataSet.get(position) );
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The class check runs again for each call. An entry that is neither class gives -1, for
        // which onCreateViewHolder has no branch.
        if( mDataSet.get(position) instanceof PackageHeader ) {
            return _HEADER;
        } else if( mDataSet.get(position) instanceof CanalPlusProduit) {
            return _ITEM;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }
}
