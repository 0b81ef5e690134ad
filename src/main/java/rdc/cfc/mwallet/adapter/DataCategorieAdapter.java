/*
 * A BaseAdapter that labels each ProduitDataEntity by its duration in a spinner_item row. Night
 * entities show "nuits"; all others show the day count followed by " jours". A null list is
 * replaced by an empty one. getCount, getItem and getItemId each check for an empty list before
 * indexing.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ProduitDataEntity;

public class DataCategorieAdapter extends BaseAdapter {
	private class ViewHolder {
		TextView textView;

	}

	private List<ProduitDataEntity> categories = null;
	private Context context;
	private LayoutInflater inflater;
	private ViewHolder viewHolder;

	public DataCategorieAdapter(final Context context, final List<ProduitDataEntity> categories) {
		this.context = context;
		this.categories = categories;
		inflater = LayoutInflater.from(context);

		if (categories==null){
			this.categories = new ArrayList<ProduitDataEntity>();
		}
	}

	@Override
	public int getCount() {
		if (categories != null && categories.size()>0){
			return categories.size();
		}
		return 0;
	}

	@Override
	public ProduitDataEntity getItem(final int position) {
		if (categories != null && categories.size()>0){
			return categories.get(position);
		}
		// Returns null when the list is empty instead of throwing.
		return null;
	}

	@Override
	public long getItemId(final int position) {
		if (categories != null && categories.size()>0 && categories.get(position)!=null){
			// Falls back to the position when the entity's id is null; an empty list or a null
			// entity also gives the position.
			return categories.get(position).getId()!=null?categories.get(position).getId():position;
		}
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		

		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.spinner_item, parent, false);

			viewHolder.textView = convertView.findViewById(R.id.textView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();

		}
		try {

			// For example, getJour 7 gives "7 jours", while a night entity gives "nuits" whatever
			// its day count. Any exception leaves the row text unchanged.
			String duration = categories.get(position).getNight() ? "nuits" : categories.get(position).getJour() + " jours";
			viewHolder.textView.setText(duration);
		} catch (Exception e) {
		}
		return convertView;
	}
}
