/*
 * Spinner adapter that labels each data package by its display name. The row id stays
 * ArrayAdapter's default, which is the position.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;

import java.util.List;

import rdc.cfc.mwallet.entities.DataPackageEntity;

/**
 * Forfaits data par nom affiché.
 */
public class DataAdapter extends SimpleBaseAdapter<DataPackageEntity> {

    public DataAdapter(Context context, List<DataPackageEntity> list) {
        super(context, list);
    }

    @Override
    protected String getLabel(DataPackageEntity item) {
        return item.getDisplayname();
    }
}
