/*
 * Fragment that inflates a form layout and exposes its three name fields as public static
 * EditTexts, assigned in onCreateView, for code outside the fragment to read. A fourth field is
 * bound as a package-private instance member, and no listeners or filters are set here.
 */
package rdc.cfc.mwallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;

public class InfosBeneficiaireFragment extends Fragment {

    /**
     * Null until onCreateView runs; every later view creation overwrites them, so readers always
     * get the latest instance's fields.
     */
    public static EditText txtnom;
    public static EditText txtpostnom;
    public static EditText txtprenom;
    EditText txtbeneficiaire;

    public InfosBeneficiaireFragment() {
        // Required empty public constructor
    }

    public static InfosBeneficiaireFragment newInstance() {

        return new InfosBeneficiaireFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         View layout = inflater.inflate(R.layout.activity_infos_beneficiaire, container, false);

        // Bound on the instance, not statically, so it can only be reached through a reference to
        // this fragment.
        txtbeneficiaire=(EditText )layout.findViewById(R.id.edittxtbeneficiaireexistantben);
        txtnom=(EditText ) layout.findViewById(R.id.edittxtnomben);
        txtpostnom=(EditText )layout.findViewById(R.id.edittxtpostnomben);
        txtprenom=(EditText )layout.findViewById(R.id.edittxtprenomben);

        return  layout;
    }
}
