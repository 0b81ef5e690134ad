/*
 * Shows a date picker that opens on today's date and, when the user confirms a date, writes it as
 * day/month/year into an EditText in the hosting activity. onCreateDialog registers this fragment
 * as the picker's listener, so onDateSet runs only after a date is chosen.
 */
package rdc.cfc.mwallet.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import rdc.cfc.mwallet.R;

public class DatePickerFragmentExpediteurFlashCash2 extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {
    EditText txtdate;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    public void onDateSet(DatePicker view, int year, int month, int day)
    {

        // The field is looked up in the hosting activity on every pick, so that activity's layout
        // has to contain this id; otherwise the lookup gives null and setText throws.
        txtdate = (EditText)getActivity().findViewById(R.id.edittxtdatenaissanceretfc);

        String Date = "";
        String Month = "";

        // Values are read from the picker rather than the callback arguments, and single digits
        // are padded, so day 7 becomes "07".
        day = view.getDayOfMonth();
        if(day < 10){
            Date = "0"+day;
        }else{
            Date = ""+day;
        }

        // DatePicker months are zero-based, so index 2 is written as "03".
        month = (view.getMonth()+1);
        if(month < 10){
            Month = "0"+month;
        }else{
            Month = ""+month;
        }
        // Day 9 with month index 11 gives text starting "09/12/", followed by the year.
        txtdate.setText(Date + "/" + Month + "/" +view.getYear());

    }
}
