/*
 * Shows one event's place and date in a list row and turns a tap on the row into an event
 * selection sent to the ticket listener. The constructor finds the row's views and attaches the
 * click handler once. init must run before any tap, because the handler reads the event stored
 * there. The "no place" label and the click check share one capacity rule: an event is full when
 * its available count is positive and the occupied count reaches it.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Evenement;
import rdc.cfc.mwallet.utilitaire.IFragementNewTicket;

public class LieuEvenementViewHolder extends RecyclerView.ViewHolder {
    private TextView tvLieu;
    private TextView tvDate;
    private Evenement evenement;
    private Context context;
    private Button btnNext;
    private IFragementNewTicket mListener;
    private TextView tvMonth;
    private TextView tvTime;
    private TextView tvPasDisponible;

    public LieuEvenementViewHolder(Context context, IFragementNewTicket mListener, View view) {
        super(view);
        this.context = context;
        this.mListener = mListener;
        bindUIElements();
        bindEvents();
    }

    private void bindUIElements() {
        tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        tvLieu = (TextView) itemView.findViewById(R.id.tvLieu);
        btnNext = (Button) itemView.findViewById(R.id.btnNext);
        tvMonth = (TextView) itemView.findViewById(R.id.tvMonth);
        tvTime = (TextView) itemView.findViewById(R.id.tvTime);
        tvPasDisponible = (TextView) itemView.findViewById(R.id.tvAucunePlace);
    }

    /**
     * Fills the row from the event. Any exception, such as a null date, is printed, and the views
     * not yet reached keep their previous text. The date view is written twice: first with the
     * full Date.toString(), then with the day of month.
     */
    public void init(Evenement evenement) {
        try {
            this.evenement = evenement;
            // Example: capacity 100 with 100 occupied shows the label, and 99 occupied hides it. A
            // capacity of 0 always hides it, matching the click rule.
            if((this.evenement.getPlaceDisponible() > 0) && (this.evenement.getPlaceDisponible() <= this.evenement.getPlaceOccupe() )) {
                tvPasDisponible.setVisibility(View.VISIBLE);
            } else {
                tvPasDisponible.setVisibility(View.GONE);
            }
            tvLieu.setText(evenement.getLieu());
            tvDate.setText(evenement.getDateEvent().toString());
            Calendar cal = Calendar.getInstance();
            cal.setTime(evenement.getDateEvent());

            int month = cal.get(Calendar.MONTH);
            int year = cal.get(Calendar.YEAR);
            // Only the day of month goes into a view, for example 7 for the seventh. Month and
            // year reach the screen through the "MM/yyyy" format below.
            int day = cal.get(Calendar.DAY_OF_MONTH);

            // Both formats use the default locale and time zone. An event at 14:05 in March gives
            // "03/" plus its year, and tvTime reads "h 14:05".
            SimpleDateFormat simpleDateFormatMoths = new SimpleDateFormat("MM/yyyy");
            tvMonth.setText(simpleDateFormatMoths.format(evenement.getDateEvent()));
            tvDate.setText(String.valueOf(day));

            SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat("HH:mm");
            tvTime.setText("h " + simpleDateFormatTime.format(evenement.getDateEvent()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attached once per holder. The handler reads the evenement field at tap time, so a recycled
     * holder acts on whichever event init stored last.
     */
    private void bindEvents() {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a positive capacity, the event is selected while occupied is below the
                // capacity; otherwise a "full" toast shows. Occupied equal to capacity shows the
                // toast. A capacity of zero or less always selects.
                if(evenement.getPlaceDisponible() > 0) {
                    if(evenement.getPlaceDisponible() > evenement.getPlaceOccupe() ) {
                        // With no listener, a tap on an available event does nothing and shows no
                        // message.
                        if(mListener  != null) {
                            mListener.eventSelected(evenement);
                        }
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.eticket_full), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if(mListener != null) {
                        mListener.eventSelected(evenement);
                    }
                }

            }
        });
    }
}
