package rdc.cfc.mwallet.utilitaire;

import android.app.Activity;
import android.widget.DatePicker;
import android.widget.EditText;

import rdc.cfc.mwallet.dialog.DatePickerFragmentExpediteurFlashCash;

/**
 * Writes the chosen date as dd/MM/yyyy into the host activity's EditText whose id was given
 * through addEditText.
 */
public class MwDatePicker extends DatePickerFragmentExpediteurFlashCash {

    int editTxtDateNaissace;
    EditText date;

    /**
     * Takes a view id, not a view, and returns this so calls can be chained.
     */
    public MwDatePicker addEditText(int editTxtDateNaissace){

        this.editTxtDateNaissace = editTxtDateNaissace;
        return this;
    }
    public void onDateSet(DatePicker view, int year, int month, int day) {

        Activity activity = getActivity();
        // If the fragment is no longer attached, nothing is written.
        if (activity != null) {
            date = (EditText) activity.findViewById(editTxtDateNaissace);
            String jourDuMois;
            int day1 = view.getDayOfMonth();
            if (day1 < 10) {
                jourDuMois = "0" + day1;
            } else {
                jourDuMois = "" + day1;
            }

            String mois;
            // DatePicker months start at 0, so 1 is added. For example, 5 March 2024 becomes
            // "05/03/2024".
            int month1 = view.getMonth() + 1;
            if (month1 < 10) {
                mois = "0" + month1;
            } else {
                mois = "" + month1;
            }
            int annee = view.getYear();
            date.setText(jourDuMois + "/" + mois + "/" + annee);

        }
    }
}
