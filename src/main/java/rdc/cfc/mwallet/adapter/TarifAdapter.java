/*
 * Spinner adapter that labels each Tarif by its intitule and reports the tariff's own id as the
 * row id instead of the position.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;

import java.util.List;

import rdc.cfc.mwallet.entities.Tarif;

/**
 * Tarifs par intitulé ; l'id de ligne est celui du tarif.
 */
public class TarifAdapter extends SimpleBaseAdapter<Tarif> {

    public TarifAdapter(Context context, List<Tarif> list) {
        super(context, list);
    }

    @Override
    protected String getLabel(Tarif item) {
        return item.getIntitule();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }
}
