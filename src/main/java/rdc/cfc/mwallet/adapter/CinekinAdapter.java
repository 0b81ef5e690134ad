/*
 * Creates RecyclerView rows from layout_cinekin_adapter, one for each Cinekin in the list given at
 * construction, each wrapped in a CinekinViewHolder.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.CinekinViewHolder;
import rdc.cfc.mwallet.entities.Cinekin;

public class CinekinAdapter extends RecyclerView.Adapter<CinekinViewHolder> {

    List<Cinekin> list;
    Context mContext;

    public CinekinAdapter(Context context, List<Cinekin> cinekins) {
        this.list = cinekins;
        mContext = context;
    }

    @Override
    public CinekinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_cinekin_adapter, parent, false);
        // The holder gets the adapter's own context, while inflation uses the parent's context.
        return new CinekinViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(CinekinViewHolder holder, int position) {
        Cinekin cinekin = list.get(position);

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read with no
        // check.
        return list.size();
    }

}
