/*
 * Fragment that inflates a form with three name fields, a phone field and a country-prefix label,
 * and publishes each view through a public static field so code outside the fragment can read what
 * was typed. The statics are set only in onCreateView, so they are null until a view exists and
 * afterwards point at the views of the most recent instance.
 */
package rdc.cfc.mwallet.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.Utils;

public class InfosBeneficiaireFlashcashFragment extends Fragment {

    /**
     * Static fields are shared by every instance: each new view replaces these references, and
     * older views are no longer reachable through them.
     */
    public static EditText txtnom;
    public static EditText txtpostnom;
    public static EditText txtprenom;
    public  static EditText txtnumtelben;
    public static TextView txtprefixepaysben;
    public InfosBeneficiaireFlashcashFragment() {
        // Required empty public constructor
    }

    public static InfosBeneficiaireFlashcashFragment newInstance() {
        return new InfosBeneficiaireFlashcashFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.activity_infos_beneficiaire_flashcash, container, false);

        txtnom=(EditText ) layout.findViewById(R.id.edittxtnombenfc);
        txtpostnom=(EditText )layout.findViewById(R.id.edittxtpostnombenfc);
        txtprenom=(EditText )layout.findViewById(R.id.edittxtprenombenfc);
        txtnumtelben =(EditText )layout.findViewById(R.id.editnumtelbenfc);
        txtprefixepaysben =(TextView )layout.findViewById(R.id.txtviewprefixepaysben);

        // Each of the four inputs gets the Utils blocking filter; setFilters replaces any filters
        // declared in the layout, such as a maxLength, and the prefix label is left unfiltered.
        txtnom.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtpostnom.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtprenom.setFilters(new InputFilter[] { Utils.blockCaracters() });
        txtnumtelben.setFilters(new InputFilter[] { Utils.blockCaracters() });




        return  layout;
    }


}
