/*
 * Date picker dialog that writes the chosen date as dd/MM/yyyy into an EditText of the hosting
 * activity. addEditText must supply the view id of that EditText before a date is set, and returns
 * this for chaining.
 */
package rdc.cfc.mwallet.utilitaire;

import android.app.Activity;
import android.widget.DatePicker;
import android.widget.EditText;

import rdc.cfc.mwallet.dialog.DatePickerFragmentExpediteurFlashCash;

public class MwDatePicker extends DatePickerFragmentExpediteurFlashCash {

    int editTxtDateNaissace;
    EditText date;

    public MwDatePicker addEditText(int editTxtDateNaissace){

        this.editTxtDateNaissace = editTxtDateNaissace;
        return this;
    }
    /**
     * Reads day, month and year back from the picker view rather than from the parameters. Nothing
     * is written when the fragment is not attached to an activity.
     */
    public void onDateSet(DatePicker view, int year, int month, int day) {

        Activity activity = getActivity();
        if (activity != null) {
            date = (EditText) activity.findViewById(editTxtDateNaissace);
            String jourDuMois;
            int dayOfMonth = view.getDayOfMonth();
            if (dayOfMonth < 10) {
                jourDuMois = "0" + dayOfMonth;
            } else {
                jourDuMois = "" + dayOfMonth;
            }

            String mois;
            // DatePicker months are zero-based, so one is added. Day and month are then
            // zero-padded: day 5 with picker month 2 gives "05/03/".
            int monthNumber = view.getMonth() + 1;
            if (monthNumber < 10) {
                mois = "0" + monthNumber;
            } else {
                mois = "" + monthNumber;
            }
            int annee = view.getYear();
            date.setText(jourDuMois + "/" + mois + "/" + annee);

        }
    }
}
