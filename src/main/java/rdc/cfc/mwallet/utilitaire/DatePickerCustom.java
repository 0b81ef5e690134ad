/*
 * Drives a start/end period chooser inside an existing view. Two buttons show the dates, and each
 * opens a date picker dialog whose result updates the matching Calendar and redraws the labels. A
 * refresh image spins and notifies the listener. Both calendars start at the current moment, so
 * the end button is hidden until the two dates fall on different days.
 */
package rdc.cfc.mwallet.utilitaire;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import rdc.cfc.mwallet.R;

public class DatePickerCustom {

    private View view;
    private Button btnDebut, btnFin;
    private ImageView btnRefresh;
    private Calendar periodeDebut, periodeFin;
    private Context context;
    private Animation animation;
    private LayoutInflater inflater;
    DatePickerDialog datePickerDialog;
    /**
     * Hold the day, month and year of the calendar being edited, copied just before each dialog
     * opens; Calendar months are 0-based, which is what DatePickerDialog expects.
     */
    int day = 0, month = 0, year = 0;

    IChangeDateListener mListener;


    /**
     * The call order matters: displayDate in init needs the buttons from bindUIElements, and
     * bindEvents needs both calendars from init. The view must be non-null and hold the three
     * period views, because bindEvents uses the buttons without a null check.
     */
    public DatePickerCustom(final Context context, View view, IChangeDateListener listener){
        this.view = view;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mListener = listener;
        bindUIElements();
        init();
        bindEvents();
    }


    private void bindUIElements() {
        if(view!=null) {
            btnDebut = (Button) view.findViewById(R.id.btnPeriodeDebut);
            btnFin = (Button) view.findViewById(R.id.btnPeriodeFin);
            btnRefresh = (ImageView) view.findViewById(R.id.btnPeriodeRefresh);
        }
    }

    private void init(){
        periodeDebut = Calendar.getInstance();
        periodeFin = Calendar.getInstance();
        displayDate();
        // A context that implements IChangeDateListener replaces the listener passed to the
        // constructor.
        if(context!=null && context instanceof IChangeDateListener) mListener = (IChangeDateListener)context;

    }

    /**
     * Compares the two dates only as dd/MM/yyyy strings, so the time of day is ignored; if both
     * are today, the end button is hidden and only the start date shows. Any exception is printed,
     * not thrown.
     */
    private void displayDate(){
        try{
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            if(dateFormat.format(periodeFin.getTime()).equals(dateFormat.format(periodeDebut.getTime()))){
                btnFin.setVisibility(View.GONE);
            }else{
                btnFin.setVisibility(View.VISIBLE);
            }
            btnDebut.setText(dateFormat.format(periodeDebut.getTime()));
            btnFin.setText(dateFormat.format(periodeFin.getTime()));
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    private void bindEvents(){
        btnDebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                day = periodeDebut.get(Calendar.DAY_OF_MONTH);
                month = periodeDebut.get(Calendar.MONTH);
                year = periodeDebut.get(Calendar.YEAR);
                // The dialog opens on the current start date. The listener is called right after
                // show(), before any date is picked, and it gets the same Calendar object that
                // date_debut_change_event changes later.
                datePickerDialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, date_debut_change_event, year, month, day);
                datePickerDialog.show();
                if(mListener!=null) mListener.changePerideDebut(periodeDebut);
            }
        });

        btnFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                day = periodeFin.get(Calendar.DAY_OF_MONTH);
                month = periodeFin.get(Calendar.MONTH);
                year = periodeFin.get(Calendar.YEAR);
                datePickerDialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, date_fin_change_event, year, month, day);
                datePickerDialog.show();
                if(mListener!=null) mListener.changePeriodeFin(periodeFin);
            }
        });

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in the field so cancelAmination can reach the running animation.
                animation = AppUtility.getRoatateAnimation();
                v.startAnimation(animation);
                if(mListener!=null) mListener.onRefreshPressed();
            }
        });
    }


    /**
     * Writes the picked date into periodeDebut; set(year, month, day) leaves the hour and minutes
     * as they were. The labels are then redrawn, which can show or hide the end button.
     */
    DatePickerDialog.OnDateSetListener date_debut_change_event = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            periodeDebut.set(year, month, dayOfMonth);
            displayDate();
        }
    };

    /**
     * Same as the start handler, but for periodeFin.
     */
    DatePickerDialog.OnDateSetListener date_fin_change_event = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            periodeFin.set(year, month, dayOfMonth);
            displayDate();
        }
    };

    /**
     * Does nothing until refresh has been pressed at least once. Setting the repeat count to 0 and
     * restarting the animation on btnRefresh lets it run one more pass and then stop.
     */
    public void cancelAmination(){if(animation!=null){
            animation.setRepeatCount(0);
            animation.setRepeatMode(0);
            btnRefresh.startAnimation(animation);
        }
    }
}
