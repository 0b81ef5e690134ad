/*
 * Wraps a list row view that needs no binding, fields or click handling.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SeparatorViewHolder extends RecyclerView.ViewHolder {
    public SeparatorViewHolder(View itemView) {
        super(itemView);
    }
}
