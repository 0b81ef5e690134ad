/*
 * Binds a BluesatProduit to a catalogue row with its label and a blank amount, and passes the
 * product to a ThreadCallback's onSuccessed when the row is tapped.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.BluesatProduit;
import rdc.cfc.mwallet.listeners.ThreadCallback;

public class CatalogueBluesatItemViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private TextView tvItemLabel, tvSubItemLabel, tvAmount;

    private BluesatProduit mBluesatProduit;

    private ThreadCallback threadCallback;

    public CatalogueBluesatItemViewHolder(Context context, View view, ThreadCallback _threadCallback) {
        super(view);

        mContext = context;

        threadCallback = _threadCallback;

        bindUI();
    }

    /**
     * Only the label and amount views are looked up; tvSubItemLabel stays null in this holder.
     */
    private void bindUI() {
        tvItemLabel = itemView.findViewById(R.id.tvItemLabel);
        tvAmount = itemView.findViewById(R.id.tvAmount);
    }

    private void bindEvent()
    {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(threadCallback != null)
                    threadCallback. onSuccessed(mBluesatProduit);
            }
        });
    }

    /**
     * Must run before any tap can report a product, since the click listener is attached only
     * here.
     */
    public void initBluesat(BluesatProduit obj)
    {
        mBluesatProduit = obj;

        tvItemLabel.setText(obj.getLabel());
        // The amount is always blanked rather than taken from the product.
        tvAmount.setText("");

        // Attaching the listener on each bind replaces the one set earlier; it reads
        // mBluesatProduit at tap time, so it reports the current product.
        bindEvent();
    }
}
