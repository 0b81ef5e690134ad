/*
 * Fragment that builds a form for a person's name, contact, address, occupation, birth date and
 * identity document, binding every input to a public static field that code outside the fragment
 * reads after onCreateView has run. Two spinners are filled from ItemData lists: the card-type
 * spinner copies its selection into the static idtypecarte and typecarte strings through a
 * listener, while the country spinner only exposes its selection through the static Spinner
 * itself. The label beside the phone field shows the country prefix read from the app's private
 * preferences. Tapping the birth-date or validity field opens a date picker dialog.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.DatePickerFragmentExpediteurFlashCash;
import rdc.cfc.mwallet.dialog.DatePickerFragmentValidite;
import rdc.cfc.mwallet.utilitaire.Utils;

public class InfosExpediteurFlashcashFragment extends Fragment {

    public static EditText txtnom;
    public static EditText txtpostnom;
    public static EditText txtprenom;
    public static EditText txtavenue;
    public static EditText txtnumeroadresse;
    public static EditText txtnumtelephone;
    public static EditText txtoccupation;
    public static EditText txtnumerocarte ;
    public static EditText txtautorite;
    public static EditText txtdatenaissanceexp;
    public static  EditText txtvilleexp;
    public static EditText txtvalidte;
    public static TextView txtprefixepays;
    public static TextView txtnumtelrecherche;
    public static EditText txtcommune;
    public static Spinner sppaysexp;
    /**
     * Text of the chosen card-type item, set by the spinner listener; null until that listener
     * first runs, and "0" after onNothingSelected.
     */
    public static  String typecarte ;
    /**
     * Id of the chosen card-type item, such as "1" for PASSPORT; onNothingSelected leaves it
     * unchanged.
     */
    public static  String idtypecarte ;
    public static final String blockCharacterSet ="~#^|$%&*!`.%$-+()@/*1234567890_\":;?={}[]\\%<>£™¢∞§¶•ªº–≠œ∑´†¥¨ˆπ“‘«å∂ƒ©˙∆˚¬…æΩç√∫˜µ≤≥µ,÷≠`«'°®⨯€c/o";
    public  static Spinner sptypecarte ;
    /**
     * Both lists are instance fields, so they survive when the fragment's view is destroyed and
     * created again.
     */
    ArrayList<ItemData> datatypecarte = new ArrayList<ItemData>();
    final ArrayList<ItemData> listPaysExpediteurFlashCash =new ArrayList<ItemData>();
    public  static EditText txtemail ;
    String prefixe;
    /**
     * Name of the preferences file the prefix is read from; opened with MODE_PRIVATE on the
     * application context.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    public InfosExpediteurFlashcashFragment() {
        // Required empty public constructor
    }


    public static InfosExpediteurFlashcashFragment newInstance() {
        return new InfosExpediteurFlashcashFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.activity_infos_expediteur_flashcash, container,false);
         // If no prefix was saved, the prefix label shows nothing.
         settings = getActivity().getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
         // Read once per view creation, so a prefix saved after the view exists appears only the
         // next time onCreateView runs.
         prefixe = settings.getString("prefixepays","");

        // Cleared first because onCreateView can run again on the same fragment; without clear the
        // five entries would be appended again and appear twice.
        datatypecarte.clear();
        datatypecarte.add(new ItemData("0", "SELECT",0));
        datatypecarte.add(new ItemData("1", "PASSPORT",0));
        datatypecarte.add(new ItemData("2", "CARTE D'ELECTEUR",0));
        datatypecarte.add(new ItemData("3", "PERMIS DE CONDUIRE",0));
        datatypecarte.add(new ItemData("4", "AUTRE",0));
        sptypecarte = (Spinner )layout.findViewById(R.id.sptypecartefc);
        // The spinner shows each ItemData through the txt view of spinner_layout; position in
        // datatypecarte matches position in the spinner.
        SpinnerAdapter adapter = new SpinnerAdapter(getActivity(),R.layout.spinner_layout,R.id.txt, datatypecarte);
        sptypecarte.setAdapter(adapter);

        sptypecarte.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Looks the item up by the spinner's current position, which equals the position
                // argument here. Example: choosing PASSPORT at position 1 sets idtypecarte to "1"
                // and typecarte to "PASSPORT"; position 0 records the "SELECT" placeholder as id
                // "0".
                idtypecarte = datatypecarte.get(sptypecarte.getSelectedItemPosition()).getIdItem();
                typecarte = datatypecarte.get(sptypecarte.getSelectedItemPosition()).getText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                // Sets only typecarte; idtypecarte keeps whatever was chosen before.
                typecarte ="0";
            }
        });

        txtnom=(EditText ) layout.findViewById(R.id.edittxtnomfc);
        txtpostnom=(EditText ) layout.findViewById(R.id.edittxtpostnomfc);
        txtprenom=(EditText ) layout.findViewById(R.id.edittxtprenomfc);
        txtemail=(EditText)layout.findViewById(R.id.edittxemailfc);
        txtnumeroadresse=(EditText ) layout.findViewById(R.id.edittxtnumadressefc);
        txtdatenaissanceexp=(EditText ) layout.findViewById(R.id.edittxtdatenaissancefc);
        txtavenue=(EditText ) layout.findViewById(R.id.edittxtavenueadressefc);
        txtnumtelephone=(EditText ) layout.findViewById(R.id.edittxtnumtelfc);
        txtoccupation=(EditText ) layout.findViewById(R.id.edittxtoccupationfc);
        txtnumerocarte=(EditText ) layout.findViewById(R.id.edittxtnumcartefc);
        txtvalidte =(EditText ) layout.findViewById(R.id.edittxtvaliditefc);
        txtautorite=(EditText )layout.findViewById(R.id.edittxtautoritefc);
        txtvilleexp=(EditText ) layout.findViewById(R.id.edittxtvilleadressefc);
        // The prefix and search fields are cast to TextView, so their statics are typed TextView
        // even if the layout holds EditTexts.
        txtprefixepays =(TextView )layout.findViewById(R.id.txtviewprefixepays);
        txtnumtelrecherche=(TextView )layout.findViewById(R.id.edittxtrechercheexpnumtelfc);
        txtcommune =(EditText )layout.findViewById(R.id.edittxtcommuneadressefc);

        // Shows the prefix read from preferences, or an empty label when none was saved.
        txtprefixepays.setText(prefixe);


        // Each tap creates a new dialog and shows it on the activity's fragment manager under the
        // tag "datePicker"; the validity field below uses the same tag.
        txtdatenaissanceexp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment newFragment = new DatePickerFragmentExpediteurFlashCash();
                newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
            }
        });

        // Opens a separate picker class for the validity field, so it is independent of the
        // birth-date picker.
        txtvalidte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment newFragment = new DatePickerFragmentValidite();
                newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
            }
        });

        // Cleared for the same reason as the card-type list; index 0 is a "SELECT" placeholder,
        // followed by two countries with flag drawables.
        listPaysExpediteurFlashCash.clear();
        listPaysExpediteurFlashCash.add(new ItemData("0","SELECT",0));
        listPaysExpediteurFlashCash.add(new ItemData("1","Rd Congo",R.drawable.rdc));
        listPaysExpediteurFlashCash.add(new ItemData("2","Congo",R.drawable.congo));


        // No selection listener is attached, so code outside reads the chosen country from this
        // static Spinner directly.
        sppaysexp = (Spinner) layout.findViewById(R.id.sppaysadressefc);
        SpinnerAdapter adapterPays= new SpinnerAdapter(getActivity(),R.layout.spinner_layout,R.id.txt, listPaysExpediteurFlashCash);
        sppaysexp.setAdapter(adapterPays);



        // Twelve inputs get the Utils blocking filter, email included; the birth-date and validity
        // fields and the two TextViews get none, and setFilters replaces any layout-declared
        // filters on each field.
        txtnom.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtpostnom.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtprenom.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtnumeroadresse.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtavenue.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtnumtelephone.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtoccupation.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtnumerocarte.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtautorite.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtvilleexp.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtemail.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtcommune.setFilters(new InputFilter[] { Utils.blockCaracters() });


        return layout;
    }

}
