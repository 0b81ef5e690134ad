package rdc.cfc.mwallet.adapter;

import android.content.Context;

import java.util.List;

import rdc.cfc.mwallet.entities.TypeCarteIdentity;

/**
 * Types de pièce d'identité par intitulé ; l'id de ligne est celui du type.
 */
public class TypeCarteAdapter extends SimpleBaseAdapter<TypeCarteIdentity> {

    public TypeCarteAdapter(Context context, List<TypeCarteIdentity> list) {
        super(context, list);
    }

    @Override
    protected String getLabel(TypeCarteIdentity item) {
        return item.getIntitule();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }
}
