/*
 * Binds a CanalPlusProduit to a catalogue row and hands the product to a ThreadCallback's
 * onSuccessed when the row is tapped. init fills the label, sets and then hides the option
 * sub-label, blanks the amount, and attaches the click listener. That listener reads
 * mCanalPlusProduit when tapped, so it reports whichever product was bound last.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.CanalPlusProduit;
import rdc.cfc.mwallet.listeners.ThreadCallback;

public class CatalogueItemViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private TextView tvItemLabel, tvSubItemLabel, tvAmount;

    private CanalPlusProduit mCanalPlusProduit;

    private ThreadCallback threadCallback;

    public CatalogueItemViewHolder(Context context, View view, ThreadCallback _threadCallback) {
        super(view);

        mContext = context;

        threadCallback = _threadCallback;

        bindUI();
    }

    private void bindUI() {
        tvItemLabel = itemView.findViewById(R.id.tvItemLabel);
        tvSubItemLabel = itemView.findViewById(R.id.tvSubItemLabel);
        tvAmount = itemView.findViewById(R.id.tvAmount);
    }

    private void bindEvent()
    {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(threadCallback != null)
                    threadCallback. onSuccessed(mCanalPlusProduit);
            }
        });
    }

    /**
     * No tap is reported before the first init, because the click listener is attached only here.
     */
    public void init(CanalPlusProduit obj)
    {
        mCanalPlusProduit = obj;

        tvItemLabel.setText(obj.getLabel());
        // getOption() must return non-null, because the text is written before the view is hidden.
        tvSubItemLabel.setText(obj.getOption().getOption());
        tvSubItemLabel.setVisibility(View.GONE);
        // The amount is always blanked, not taken from the product.
        tvAmount.setText("");

        // Each call replaces the listener attached by the previous init.
        bindEvent();
    }
}
