/*
 * Backs a list or spinner of CanalPlusProduit labels with a prompt entry placed first, reusing row
 * views through a small view holder kept in each view's tag.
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
import rdc.cfc.mwallet.entities.CanalPlusProduit;

public class  CanalPlusChanelPackageAdapter extends BaseAdapter {
    List<CanalPlusProduit> list;
    Context context;
    LayoutInflater inflater;
    CanalPlusChanelPackageAdapter.ViewHolder viewHolder=null;

    public CanalPlusChanelPackageAdapter(Context context, Resources resources,List<CanalPlusProduit> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Inserts the prompt, taken from R.string.selectedItem, at index 0 of the caller's own
        // list. Real products therefore start at position 1, and a list of three becomes four.
        // Passing the same list again adds a second prompt.
        list.add(0,new CanalPlusProduit(resources.getString(R.string.selectedItem)));
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CanalPlusProduit getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it includes the prompt's offset: the first real product has
        // id 1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_simple_layout, parent, false);
            viewHolder = new CanalPlusChanelPackageAdapter.ViewHolder();
            viewHolder.tvIntitule = (TextView) convertView.findViewById(R.id.tvIntitule);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CanalPlusChanelPackageAdapter.ViewHolder) convertView.getTag();
        }
        viewHolder.tvIntitule.setText(list.get(position).getLabel());
        return convertView;
    }

    private class ViewHolder {
        TextView tvIntitule;
    }

}
