/*
 * Shows one DashBoardData per row of item_dashboard. Article, tariff and volume appear as text,
 * and the USD and CDF amounts are formatted through AppUtility.numberFormatToString. Rows reuse a
 * ViewHolder held in each view's tag.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.DashBoardData;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class DashBoardAdapter extends BaseAdapter {
	
	Context context;
	List<DashBoardData> list;
	LayoutInflater inflater;
	
	private class ViewHolder 
	{
		TextView tvArticle;
		TextView tvTarif;
		TextView tvVolume;
		TextView tvUSD;
		TextView tvCDF;
		
	}
	ViewHolder viewHolder;

	public DashBoardAdapter(Context context, List<DashBoardData> list) {
		this.context = context;
		this.list = list;
		
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public DashBoardData getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the entry's getId rather than its position.
		return list.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Child views are looked up once per inflated row; reused rows read their holder from the
		// tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_dashboard, parent, false);
			
			viewHolder.tvArticle = (TextView)convertView.findViewById(R.id.tvArticle);
			viewHolder.tvCDF = (TextView)convertView.findViewById(R.id.tvCDF);
			viewHolder.tvUSD = (TextView)convertView.findViewById(R.id.tvUSD);
			viewHolder.tvTarif = (TextView)convertView.findViewById(R.id.tvTarif);
			viewHolder.tvVolume = (TextView)convertView.findViewById(R.id.tvVolume);
			
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();

		}
		
		viewHolder.tvArticle.setText(list.get(position).getArticle());
		viewHolder.tvTarif.setText(list.get(position).getTarif());
		// getVolume returns an object whose toString is shown, so a null volume throws here.
		viewHolder.tvVolume.setText(list.get(position).getVolume().toString());
		
		// USD is formatted with 2 as the second argument and suffixed " $"; CDF below uses 0 and
		// is suffixed " Fc".
		viewHolder.tvUSD.setText(AppUtility.numberFormatToString(list.get(position).getUsd(),2)+" $");
		viewHolder.tvCDF.setText(AppUtility.numberFormatToString(list.get(position).getCdf(),0)+" Fc");
		
		return convertView;
	}
}
