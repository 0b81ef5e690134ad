/*
 * Shows one data package entry with value, period, amount and description text. The adapter calls
 * init to fill the texts and install the click listener, and setDataPackageEntity to supply the
 * entity that a click reports. The listener reads the field at click time, so the two calls can
 * happen in either order before the user taps.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.DataPackageEntity;
import rdc.cfc.mwallet.listeners.IMenuListSelector;

public class DataSubItemViewHolder extends RecyclerView.ViewHolder {

    private View view;

    private TextView tvDesc;
    private TextView dataValue;
    private TextView period;
    private TextView amount;

    /**
     * This is set by init and called by the click listener that init installs.
     */
    private IMenuListSelector.IDataListSelector mListner;
    private DataPackageEntity dataPackageEntity;

    private Context mContext;
    private boolean africell;


    public DataSubItemViewHolder(Context context, View itemView) {
        super(itemView);
        try {
            this.mContext = context;
            this.view = itemView;
            onBindView();

        } catch (Exception exception) {
            // nothing
        }
    }

    /**
     * Same as the two-argument constructor, and it also stores the extra boolean flag.
     */
    public DataSubItemViewHolder(Context context, View itemView, boolean isAfricell) {
        super(itemView);
        try {
            this.africell = isAfricell;
            this.mContext = context;
            this.view = itemView;
            onBindView();

        } catch (Exception exception) {
            // nothing
        }
    }

    private void onBindView() {
        dataValue = view.findViewById(R.id.tvSubItemLabel);
        period = view.findViewById(R.id.tvItemDescription);
        amount = view.findViewById(R.id.tvItemAmount);
        tvDesc = view.findViewById(R.id.tvBundleDescription);
    }

    /**
     * The parameters map to views by id: dataValue to tvSubItemLabel, period to tvItemDescription,
     * amount to tvItemAmount, and bundleDescription to tvBundleDescription.
     */
    public void init(String dataValue, String period, String amount, IMenuListSelector.IDataListSelector iDataListSelector, String bundleDescription) {

        try {
            this.dataValue.setText(dataValue);
            this.period.setText(period);
            this.amount.setText(amount);
            this.tvDesc.setText(bundleDescription);
        } catch (Exception e) {
            // nothing
        }

        // The listener and click handler are replaced on each call. The click passes whatever
        // entity setDataPackageEntity last stored, which is null if it was never called.
        this.mListner = iDataListSelector;

        this.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListner.onItemClickListener(dataPackageEntity);
            }
        });
    }

    public void setDataPackageEntity(DataPackageEntity dataPackageEntity) {
        this.dataPackageEntity = dataPackageEntity;
    }

}
