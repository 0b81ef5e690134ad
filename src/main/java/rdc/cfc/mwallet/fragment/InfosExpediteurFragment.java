/*
 * Fragment that inflates a form layout, fills its card-type spinner with three fixed String
 * labels, and exposes three name fields as public static EditTexts for code outside to read after
 * onCreateView. The spinner, its adapter and a fourth field are instance members, and no selection
 * listener is attached here, so the chosen card type is read through this fragment's spinner.
 */
package rdc.cfc.mwallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import rdc.cfc.mwallet.R;

public class InfosExpediteurFragment extends Fragment {

    public static EditText txtnom;
    public static EditText txtpostnom;
    public static EditText txtprenom;
    EditText txtexpediteur;
    Spinner sptypecarte;
    /**
     * Kept on the fragment, so it outlives each view and must be reset in onCreateView.
     */
    ArrayList<String> datatypecarte =new ArrayList<String>();
    ArrayAdapter<String>   adapt;
    public InfosExpediteurFragment() {
        // Required empty public constructor
    }

    public static InfosExpediteurFragment newInstance() {
        return new InfosExpediteurFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout= inflater.inflate(R.layout.activity_infos_expediteur, container, false);

        // Cleared because onCreateView can run again on the same fragment; without clear the three
        // labels would repeat. Adding at indices 0, 1 and 2 in order gives the same result as
        // plain appends.
        datatypecarte.clear();
        datatypecarte.add(0,"Carte Electeur");
        datatypecarte.add(1,"Passeport");
        datatypecarte.add(2,"Permis de conduire");
        sptypecarte =(Spinner)layout.findViewById(R.id.sptypecarte);
        // The adapter holds this same list, so changing datatypecarte later needs
        // adapt.notifyDataSetChanged() for the spinner to show it.
        adapt =new ArrayAdapter<String>(getContext(),R.layout.spinner_item,datatypecarte);
        sptypecarte.setAdapter(adapt);

        txtexpediteur=(EditText )layout.findViewById(R.id.edittxtexpediteurexistant);
        txtnom=(EditText ) layout.findViewById(R.id.edittxtnom);
        txtpostnom=(EditText )layout.findViewById(R.id.edittxtpostnom);
        txtprenom=(EditText )layout.findViewById(R.id.edittxtprenom);

        return layout;
    }

}
