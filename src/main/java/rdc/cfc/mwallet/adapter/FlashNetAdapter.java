package rdc.cfc.mwallet.adapter;

import android.content.Context;

import java.util.List;

import rdc.cfc.mwallet.entities.FlashDataItem;

/**
 * Forfaits FlashNet par description ; l'id de ligne est le code du forfait (0 pour « choisir »).
 */
public class FlashNetAdapter extends SimpleBaseAdapter<FlashDataItem> {

    public FlashNetAdapter(Context context, List<FlashDataItem> list) {
        super(context, list);
    }

    @Override
    protected String getLabel(FlashDataItem item) {
        return item.getDescription();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getCode();
    }
}
