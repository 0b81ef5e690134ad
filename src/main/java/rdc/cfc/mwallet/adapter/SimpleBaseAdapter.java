package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.FieldEntity;

/**
 * Spinner d'une ligne de texte par élément : le libellé d'un FieldEntity, sinon toString. Les
 * adapters de spinner qui en héritent ne changent que le libellé et l'id de la ligne. Une liste
 * nulle donne un spinner vide.
 */
public class SimpleBaseAdapter<T> extends ArrayAdapter<T> {

    public SimpleBaseAdapter(Context context, List<T> items) {
        super(context, R.layout.spinner_item, items != null ? items : new ArrayList<T>());
    }

    protected String getLabel(T item) {
        return item instanceof FieldEntity ? ((FieldEntity) item).getLabel() : String.valueOf(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setText(getLabel(getItem(position)));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
