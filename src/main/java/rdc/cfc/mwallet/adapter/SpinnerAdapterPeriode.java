/*
 * Fills a spinner with Periode entries, showing each entry's getIdperiode value in the txt view of
 * the row layout passed as groupid. The drop-down list uses the same row.
 */
package rdc.cfc.mwallet.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.Periode;

public class SpinnerAdapterPeriode extends ArrayAdapter<Periode> {
    Activity context;
    ArrayList<Periode> list;
    LayoutInflater inflater;
    int groupid;

    public SpinnerAdapterPeriode(Activity context, int groupid, int id, ArrayList<Periode> list) {
        // ArrayAdapter receives only the id resource, while getView and getDropDownView both draw
        // rows from groupid instead.
        super(context, id, list);
        this.list = list;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groupid = groupid;
    }

    /*
     * mise en forme du spinner
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row without reusing convertView, so groupid must name a
        // layout that holds a TextView with id txt.
        View itemView = inflater.inflate(groupid, parent, false);
        TextView t=(TextView) itemView.findViewById(R.id.txt);
        t.setText(list.get(position).getIdperiode());
        return itemView;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Sharing getView makes the open list look the same as the closed spinner.
        return getView(position, convertView, parent);
    }
}
