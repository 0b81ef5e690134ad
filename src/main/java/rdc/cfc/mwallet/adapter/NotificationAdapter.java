/*
 * Shows notification messages as chat-bubble rows with a title, a message and a display date.
 * getView reuses rows through a tagged holder and hides the title when it has no text. It turns
 * the creation timestamp into either a time of day or a full date. The timestamp is split by hand
 * rather than parsed, and any failure in that step falls back to the message's plain date field.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.NotificationMessage;

public class NotificationAdapter extends BaseAdapter {

	private Context context = null;
	private List<NotificationMessage> list = null;
	private LayoutInflater inflater = null;
	/**
	 * Scratch slot overwritten by each getView call with the holder of the row being filled.
	 */
	private ViewHolder viewHolder = null;
	
	public NotificationAdapter(Context context, List<NotificationMessage> list) {
		
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public NotificationMessage getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so an item's id changes when items before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if(convertView == null){
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.chatbubble, null);
			viewHolder.tvTitle = (TextView)convertView.findViewById(R.id.txtTitle);
			viewHolder.tvMessage = (TextView)convertView.findViewById(R.id.txtMessage);
			viewHolder.tvDate = (TextView)convertView.findViewById(R.id.tvDate);

			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		// The title is hidden when null or empty and shown otherwise; setText below still runs in
		// every case.
		if(list.get(position).getTitle() != null) {
			if((list.get(position).getTitle() != null)
					&& (list.get(position).getTitle().isEmpty())) {
				viewHolder.tvTitle.setVisibility(View.GONE);
			} else {
				viewHolder.tvTitle.setVisibility(View.VISIBLE);
			}
		} else {
			viewHolder.tvTitle.setVisibility(View.GONE);
		}
		
		viewHolder.tvTitle.setText(list.get(position).getTitle());
		viewHolder.tvMessage.setText(list.get(position).getMessage());

		// Formats day/month/year, then a literal "à", then the 24-hour time, in the device locale.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy \u00e0 HH:mm", Locale.getDefault());
		Calendar currentDate = Calendar.getInstance();

		try {
			Log.e("--DateNotif--", list.get(position).getDatecreate());

			// Expects a date and a time separated by "T", the date as three dash-separated numbers
			// and the time starting with HH:mm. A time part 14:05:30 gives timer "14:05", hour 14
			// and minute 5.
			String completeDate = list.get(position).getDatecreate().split("T")[0];
			String timer = list.get(position).getDatecreate().split("T")[1].substring(0, 5);
			String [] yearMonthDays = completeDate.split("-");

			// Calendar months are zero-based
			currentDate.set(Integer.parseInt(yearMonthDays[0]), Integer.parseInt(yearMonthDays[1]) - 1, Integer.parseInt(yearMonthDays[2]),
					Integer.parseInt(timer.substring(0, 2)), Integer.parseInt(timer.substring(3, 5)));

			// Only year, month and day are compared, so the time of day in currentDate does
			// not matter. Same-day messages show only the time.
			if((currentDate.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR))
					&& (currentDate.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH))
					&& (currentDate.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH))) {
				viewHolder.tvDate.setText(timer);
			} else {
				String strSplitDate = dateFormat.format(currentDate.getTime());
				viewHolder.tvDate.setText(strSplitDate);
			}

		} catch (Exception e) {
			// Any split, index or number error in the timestamp lands here, and the row shows
			// getDate() instead.
			e.printStackTrace();
			viewHolder.tvDate.setText(list.get(position).getDate());
		}

		return convertView;
	}
	
	/**
	 * Caches the text views looked up when the row is first inflated.
	 */
	private class ViewHolder{
		TextView tvTitle;
		TextView tvMessage;
		TextView tvDate;
		ImageButton btnRemove;
	}
}
