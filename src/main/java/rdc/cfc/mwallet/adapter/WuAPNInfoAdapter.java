/*
 * Shows FieldEntity items in layout_wu_apn_infopopup_adapter_cell rows, binding each one through
 * WuAPNInfoViewHolder. Unlike WuAPNViewHolder, that holder receives no context.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.WuAPNInfoViewHolder;
import rdc.cfc.mwallet.entities.FieldEntity;

public class WuAPNInfoAdapter extends RecyclerView.Adapter<WuAPNInfoViewHolder> {
    private Context context;
    private List<FieldEntity> fieldEntities;
    public WuAPNInfoAdapter(Context context, List<FieldEntity> fieldEntities) {
        this.context = context;
        this.fieldEntities = fieldEntities;
    }

    @NonNull
    @Override
    public WuAPNInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view holder gets only the inflated row, so binding cannot use the adapter's context.
        return new WuAPNInfoViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_wu_apn_infopopup_adapter_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WuAPNInfoViewHolder holder, int position) {
        holder.onBind(fieldEntities.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so this adapter can be attached before its data exists;
        // with a count of zero, onBindViewHolder never reads the list.
        return fieldEntities == null ? 0 : fieldEntities.size();
    }
}
