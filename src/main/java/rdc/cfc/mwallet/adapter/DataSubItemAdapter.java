/*
 * A nested adapter that lists the DataPackageEntity items of one category through
 * DataSubItemViewHolder, inflated from data_item_package. Each bind first stamps the category's
 * extra value onto the entity and passes the entity to the holder. It then fills the holder with
 * the display name, a validity text from the day or night template, the price with its currency,
 * and the bundle description, together with the selection listener.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.DataSubItemViewHolder;
import rdc.cfc.mwallet.entities.DataPackageEntity;
import rdc.cfc.mwallet.listeners.IMenuListSelector;

public class DataSubItemAdapter extends RecyclerView.Adapter<DataSubItemViewHolder> {

    List<DataPackageEntity> list;
    Context mContext;
    Boolean isNight;
    String mExtra;
    IMenuListSelector.IDataListSelector iDataListSelector;
    private boolean africell;

    /**
     * This constructor leaves africell false, so holders created from it get false.
     */
    public DataSubItemAdapter(List<DataPackageEntity> list, Context mContext, Boolean isNight, String extra, IMenuListSelector.IDataListSelector pIDataListSelector) {
        this.list = list;
        this.mContext = mContext;
        this.isNight = isNight;
        this.iDataListSelector = pIDataListSelector;
        this.mExtra = extra;
    }

    /**
     * The form DataPackageAdapter uses; the africell flag is passed on to every holder created.
     */
    public DataSubItemAdapter(List<DataPackageEntity> list, Context context, Boolean isNight, String extra, IMenuListSelector.IDataListSelector pIDataListSelector, boolean isAfricell) {
        this.list = list;
        this.mContext = context;
        this.isNight = isNight;
        this.iDataListSelector = pIDataListSelector;
        this.mExtra = extra;
        this.africell = isAfricell;
    }

    @NonNull
    @Override
    public DataSubItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DataSubItemViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.data_item_package, viewGroup, false),africell);
    }

    @Override
    public void onBindViewHolder(@NonNull DataSubItemViewHolder dataSubItemViewHolder, int position) {
        DataPackageEntity dataPackageEntity = list.get(position);
        // Writes the category's extra into the entity itself, so anything else holding the same
        // entity sees the change.
        dataPackageEntity.setExtra(mExtra);
        dataSubItemViewHolder.setDataPackageEntity(dataPackageEntity);
        // isNight chooses label_validity_night over label_validity_day. Both templates get the
        // period plus "s" unless the period is 1 or less: 3 gives "s", 1 gives "". The price text
        // joins amount and currency with a space, so 5 and "USD" give "5 USD".
        if (!isNight){
            dataSubItemViewHolder.init(dataPackageEntity.getDisplayname(),String.format(mContext.getString(R.string.label_validity_day),dataPackageEntity.getPeriod(),dataPackageEntity.getPeriod()<=1?"":"s"),dataPackageEntity.getMontant()+" "+dataPackageEntity.getDeviseiso(), iDataListSelector, dataPackageEntity.getBundleDescription());
        }else{
            dataSubItemViewHolder.init(dataPackageEntity.getDisplayname(),String.format(mContext.getString(R.string.label_validity_night),dataPackageEntity.getPeriod(),dataPackageEntity.getPeriod()<=1?"":"s"),dataPackageEntity.getMontant()+" "+dataPackageEntity.getDeviseiso(), iDataListSelector,dataPackageEntity.getBundleDescription());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
