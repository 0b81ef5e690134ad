/*
 * A date picker fragment that opens on today's date and writes the chosen date as dd/MM/yyyy into
 * an EditText found in the host activity.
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

public class DatePickerFragmentExpediteurFlashCash extends DialogFragment implements
        DatePickerDialog.OnDateSetListener {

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

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The field is looked up in the host activity on each pick. The activity's layout must
        // contain this id, or setText fails.
        txtdate = (EditText) getActivity().findViewById(R.id.edittxtdatenaissancefc);

        int daynaiss = view.getDayOfMonth();
        String jour = "";
        // Pads to two digits. For example, day 5 and month index 2 give "05" and "03", so the
        // result is "05/03/" plus the year.
        if (daynaiss < 10) {
            jour = "0" + daynaiss;
        } else {
            jour = "" + daynaiss;
        }
        // +1 because January is zero
        int monthnaiss = view.getMonth() + 1;
        String mois = "";
        if (monthnaiss < 10) {
            mois = "0" + monthnaiss;
        } else {
            mois = "" + monthnaiss;
        }


        String selectedDate = jour + "/" + mois + "/" + view.getYear();
        txtdate.setText(selectedDate);
    }
}
