/*
 * Binds one list row that can show either a bouquet or a sub-bouquet, using the same title,
 * description and amount views for both. onBind shows only the name and hides the other two views,
 * while onBindSousBouquet shows all three. Both set a row click listener that passes the item to
 * the selector, with false for a bouquet and true for a sub-bouquet. Exceptions in the constructor
 * and in both bind methods are caught and dropped.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.StartimesBouquet;
import rdc.cfc.mwallet.entities.StartimesSousBouquet;
import rdc.cfc.mwallet.listeners.IMenuListSelector;

public class StartimesBouquetViewHolder extends RecyclerView.ViewHolder {
    private TextView tvTitle, tvItemDescription, tvPrix;
    View view;
    IMenuListSelector.IDataListSelector iDataListSelector;

    public StartimesBouquetViewHolder(View view, IMenuListSelector.IDataListSelector iDataListSelector) {
        super(view);
        try {
            this.view = view;
            this.iDataListSelector = iDataListSelector;
            onBindView();
        } catch (Exception e) {

        }
    }

    /**
     * Runs once from the constructor, so the views found here are reused every time the holder is
     * rebound.
     */
    private void onBindView() {
        tvTitle = (TextView) view.findViewById(R.id.tvSubItemLabel);
        tvItemDescription = (TextView) view.findViewById(R.id.tvItemDescription);
        tvPrix = (TextView) view.findViewById(R.id.tvItemAmount);


    }

    public void onBind(final StartimesBouquet s) {
        try {
            if (s != null) {
                tvTitle.setText(s.getNom());
                // The views are hidden explicitly because a recycled holder may last have shown a
                // sub-bouquet, which made them visible.
                tvItemDescription.setVisibility(View.GONE);
                tvPrix.setVisibility(View.GONE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iDataListSelector != null) {
                            iDataListSelector.onItemClickListener(s, false);
                        }
                    }
                });


            }
        } catch (Exception e) {

        }

    }

    public void onBindSousBouquet(final StartimesSousBouquet s) {
        try {
            if (s != null) {
                tvTitle.setText(s.getDisplay_name());

                tvItemDescription.setVisibility(View.VISIBLE);
                tvItemDescription.setText(s.getDescription());

                tvPrix.setVisibility(View.VISIBLE);
                // The amount is joined with a trailing space and no number formatting, so 15 is
                // shown as "15 ".
                tvPrix.setText(s.getAmount() + " ");

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iDataListSelector != null) {
                            iDataListSelector.onItemClickListener(s, true);
                        }
                    }
                });
            }
        } catch (Exception e) {

        }

    }
}
