/*
 * Displays FlashNotification items as chat-bubble rows with a title, a body and a formatted date.
 * The list is set, replaced or cleared through the public methods, and each of them calls
 * notifyDataSetChanged. Until a list is set, the adapter shows no rows.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.FlashNotification;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class FlashNotificationAdapter extends RecyclerView.Adapter<FlashNotificationAdapter.VH> {

    /**
     * Null until setFlashNotificationList is called; getItemCount guards that case by returning 0.
     */
    private List<FlashNotification> flashNotificationList;
    private Context context;

    public FlashNotificationAdapter(Context mContext){
        this.context = mContext;
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context)
                .inflate(R.layout.chatbubble, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        FlashNotification notification = flashNotificationList.get(position);

        // A null entry binds nothing, so the recycled views keep their previous text.
        if (notification != null) {
            holder.tvTitle.setText(notification.getTitle());
            holder.tvMessage.setText(notification.getBody());

            // Set date

            try {
                Calendar c = Calendar.getInstance(Locale.getDefault());
                c.setTime(notification.getDate());

                // Calendar.MONTH is zero-based
                String year = String.valueOf(c.get(Calendar.YEAR)),
                        month = String.valueOf(c.get(Calendar.MONTH) + 1),
                        day = String.valueOf(c.get(Calendar.DAY_OF_MONTH)),
                        hour = String.valueOf(c.get(Calendar.HOUR)),
                        _min = String.valueOf(c.get(Calendar.MINUTE));

                // Fields are not zero-padded, and Calendar.HOUR is the 12-hour field: day 5, MONTH
                // 2, HOUR 2 and MINUTE 7 give "5/3/", then the year, then " a 2:7".
                String format = day+"/"+month+"/"+year+" a "+hour+":"+_min;

                holder.tvDate.setText(format);

            }catch (Exception e){
                // If formatting throws, the Date's own toString is shown instead and the error is
                // logged.
                holder.tvDate.setText(notification.getDate().toString());
                AppUtility.debug("format Date Failed:::", e.toString());
            }
        }
    }

    @Override
    public int getItemCount() {
        return (flashNotificationList != null ? flashNotificationList.size() : 0);
    }

    public List<FlashNotification> getFlashNotificationList() {
        return flashNotificationList;
    }

    /**
     * Empties the list object that was passed to setFlashNotificationList, so the caller's list is
     * cleared too; with no list set, it only refreshes.
     */
    public void clear(){
        if (flashNotificationList != null){
            flashNotificationList.clear();
        }
        notifyDataSetChanged();
    }

    public void setFlashNotificationList(List<FlashNotification> flashNotificationList) {
        // The reference is stored, not copied, so later changes to the caller's list show only
        // after a notify call.
        this.flashNotificationList = flashNotificationList;
        notifyDataSetChanged();
    }

    static class VH extends RecyclerView.ViewHolder{
        final TextView tvTitle, tvMessage, tvDate;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.txtTitle);
            tvMessage = itemView.findViewById(R.id.txtMessage);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }
}
