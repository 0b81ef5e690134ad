/*
 * Backs a list or spinner of CanalPlusPeriode entries shown through getPeriode, with a prompt
 * entry first and row views reused through a view holder kept in each view's tag.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.CanalPlusPeriode;

public class CanalPlusPeriodeAdapter extends BaseAdapter {
    List<CanalPlusPeriode> list;
    Context context;
    LayoutInflater inflater;
    ViewHolder viewHolder;

    public CanalPlusPeriodeAdapter(Context context, Resources resources,List<CanalPlusPeriode> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Adds the prompt at index 0 of the caller's list itself, built with a null first argument
        // and the R.string.selectedItem text. Every real period shifts up by one position, and
        // reusing the same list adds another prompt.
        list.add(0,new CanalPlusPeriode(null,resources.getString(R.string.selectedItem)));
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CanalPlusPeriode getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_simple_layout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tvIntitule);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries its holder in the tag, so findViewById runs only
            // once per inflated view.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(list.get(position).getPeriode());
        return convertView;
    }

    private class ViewHolder {
        TextView textView;
    }
}
