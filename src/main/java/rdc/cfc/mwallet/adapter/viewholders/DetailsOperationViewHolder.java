/*
 * Shows one label and value pair of an operation's details. The constructor finds the two text
 * views, and onBind copies the DetailsOperation label and value into them.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.DetailsOperation;

public class DetailsOperationViewHolder extends RecyclerView.ViewHolder{

    private View view;

    private TextView tvLabel;
    private TextView tvValue;

    public DetailsOperationViewHolder(View itemView) {
        super(itemView);
        try {
            this.view = itemView;
            onBindView();

        } catch (Exception exception) {
            // nothing
        }
    }

    private void onBindView() {
        tvLabel = view.findViewById(R.id.tvLabel);
        tvValue = view.findViewById(R.id.tvValue);
    }

    public void onBind(final DetailsOperation detailsOperation) {
        // A null entity is skipped, leaving the row with the text from its previous bind.
        if (detailsOperation != null) {
            try {
                tvLabel.setText(detailsOperation.getLabel());
                tvValue.setText(detailsOperation.getValue());
            } catch (Exception exception) {
                // nothing
            }
        }

    }
}
