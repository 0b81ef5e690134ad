/*
 * Lists data package categories, each row being a title plus a nested list of its packages. For
 * each bound ProduitDataEntity it builds a fresh DataSubItemAdapter over getDataPackageEntities.
 * That adapter receives the night flag, the extra value, the selection listener and whether the
 * name is "AFRICELLDATA". The nested adapter and the title are then handed to
 * DataPackageViewHolder.init.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.DataPackageViewHolder;
import rdc.cfc.mwallet.entities.ProduitDataEntity;
import rdc.cfc.mwallet.listeners.IMenuListSelector;

public class DataPackageAdapter extends RecyclerView.Adapter<DataPackageViewHolder> {

    private List<ProduitDataEntity> produitDataEntities;
    private Context mContext;
    private IMenuListSelector.IDataListSelector iDataListSelector;

    public DataPackageAdapter(Context context, List<ProduitDataEntity> produitDataEntity, IMenuListSelector.IDataListSelector pIDataListSelector) {
        mContext = context;
        this.produitDataEntities = produitDataEntity;
        this.iDataListSelector = pIDataListSelector;
    }

    @NonNull
    @Override
    public DataPackageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DataPackageViewHolder(mContext,LayoutInflater.from(mContext).inflate(R.layout.layout_item_category_data, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataPackageViewHolder categoryViewHolder, int position) {
        ProduitDataEntity dataEntity = produitDataEntities.get(position);
        // TextUtils.equals compares without throwing on null, so a null name gives false.
        boolean africell = TextUtils.equals("AFRICELLDATA",dataEntity.getNom());
        // A new nested adapter is created at every bind, so no row shares one with another.
        DataSubItemAdapter dataSubItemAdapter = new DataSubItemAdapter(dataEntity.getDataPackageEntities(), mContext, dataEntity.getNight(),dataEntity.getExtra(), iDataListSelector, africell);
        // duration is read only in the day branch below; night rows ignore it.
        Integer duration = dataEntity.getNight() ? 0 :dataEntity.getJour();
        if (!dataEntity.getNight()){
            // The day title formats titleDataPackage with the day count and a plural suffix: 1 day
            // gives "", and 7 days give "s". Night rows use titleDataPackageNight with no numbers.
            categoryViewHolder.init(dataSubItemAdapter,String.format(mContext.getString(R.string.titleDataPackage),duration,duration>1?"s":""));
        }else{
            categoryViewHolder.init(dataSubItemAdapter,mContext.getString(R.string.titleDataPackageNight));
        }

    }

    @Override
    public int getItemCount() {
        return produitDataEntities.size();
    }
}
