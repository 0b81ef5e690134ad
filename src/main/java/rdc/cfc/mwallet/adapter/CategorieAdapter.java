package rdc.cfc.mwallet.adapter;

import android.content.Context;

import java.util.List;

import rdc.cfc.mwallet.entities.Categorie;

/**
 * Catégories par intitulé ; l'id de ligne est celui de la catégorie (0 pour la ligne d'attente).
 */
public class CategorieAdapter extends SimpleBaseAdapter<Categorie> {

    public CategorieAdapter(Context context, List<Categorie> list) {
        super(context, list);
    }

    @Override
    protected String getLabel(Categorie item) {
        return item.getIntitule();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }
}
