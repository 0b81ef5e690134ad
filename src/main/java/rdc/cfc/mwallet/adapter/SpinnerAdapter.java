package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.ItemData;

/**
 * Spinner d'ItemData : le texte et, à côté, l'image de l'élément (aucune pour 0). groupid est le
 * layout de la ligne, avec un TextView txt et un ImageView img.
 */
public class SpinnerAdapter extends ArrayAdapter<ItemData> {
    ArrayList<ItemData> list;
    LayoutInflater inflater;
    int groupid;

    public SpinnerAdapter(Context context, int groupid, int id, ArrayList<ItemData> list) {
        super(context, groupid, id, list);
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.groupid = groupid;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = inflater.inflate(groupid, parent, false);
        ((TextView) itemView.findViewById(R.id.txt)).setText(list.get(position).getText());
        ((ImageView) itemView.findViewById(R.id.img)).setImageResource(list.get(position).getImageId());
        return itemView;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
