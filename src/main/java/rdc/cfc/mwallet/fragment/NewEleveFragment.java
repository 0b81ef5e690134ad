/*
 * Collects a pupil record with a required pupil ID and optional nom, postnom and prenom, validates
 * each filled field and saves it through FlashTVManager as a ContactTV. On success it asks the
 * host, through FragmentBasicInterractionListener, to move to choice 17; validation failures and
 * failed saves are shown in a MessageDialog.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.metier.FlashTVManager;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class NewEleveFragment extends Fragment {


    ContactTV contactTV;
    // Vue du fichier
    View view;
    // Declaration des composantes graphiques
    private EditText etNom, etPrenom, etPostnom, etIdEleve;
    private Button btnValider;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;

    public NewEleveFragment() {
        // Required empty public constructor
    }


    /**
     * Attaches an empty Bundle so getArguments() returns non-null for this fragment.
     */
    public static NewEleveFragment newInstance() {
        NewEleveFragment fragment = new NewEleveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_new_eleve, container, false);
        // Binding errors are swallowed and the inflated view is still returned.
        try {
            // FONCTION D'INITIALISATION DES COMPOSANTES GRAPHIQUE DU LAYOUT
            onBindView();
            // FONCTION INITIALISATION DES ECOUTEURS D'EVENEMENT
            onBindEvent();
        } catch (Exception ignored) {

        }
        return view;
    }

    private void onBindView() {
        etNom = (EditText) view.findViewById(R.id.etNom);
        etPrenom = (EditText) view.findViewById(R.id.etPrenom);
        etPostnom = (EditText) view.findViewById(R.id.etPostnom);
        etIdEleve = (EditText) view.findViewById(R.id.etIdEleve);
        btnValider = (Button) view.findViewById(R.id.btnValidate);
    }

    private void onBindEvent() {

        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    contactTV = new ContactTV();
                    // CONTRÔLE NUMERO ELEVE
                    if (etIdEleve.getText() == null || (etIdEleve.getText() != null && etIdEleve.getText().toString().isEmpty()))
                        throw new ValueDataException(getString(R.string.IDeleveNonSaisie));
                    // The ID is stored with setNumero, not setNumCard.
                    contactTV.setNumero(etIdEleve.getText().toString());
                    // CONTRÔLE NOM
                    if (etNom.getText() != null && !etNom.getText().toString().isEmpty()) {
                        AppUtility.controlValue(etNom.getText().toString(), getString(R.string.nomNonRenseigner));
                        contactTV.setNom(etNom.getText().toString());
                    }
                    // CONTRÔLE POSTNOM
                    if (etPostnom.getText() != null && !etPostnom.getText().toString().isEmpty()) {
                        AppUtility.controlValue(etPostnom.getText().toString(), getString(R.string.nomNonRenseigner));
                        contactTV.setPostnom(etPostnom.getText().toString());
                    }
                    // CONTRÔLE PRENOM
                    if (etPrenom.getText() != null && !etPrenom.getText().toString().isEmpty()) {
                        AppUtility.controlValue(etPrenom.getText().toString(), getString(R.string.incorrect_prenom));
                        contactTV.setPrenom(etPrenom.getText().toString());
                    }
                    // ENREGISTREMENT
                    if(FlashTVManager.getInstance().saveEleve(getContext(),contactTV)){
                        if (fragmentBasicInterractionListener != null)
                            fragmentBasicInterractionListener.applicationChoice(17);
                    }
                    else {
                        MessageDialog.getDialog(getContext()).createDialog(getString(R.string.lbl_eleve_not_saved)).show();
                    }
                } catch (ValueDataException ex) {
                    if (getContext() != null)
                        MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                } catch (Exception ex) {
                    if (getContext() != null)
                        MessageDialog.getDialog(getContext()).createDialog(getString(R.string.lbl_eleve_not_saved)).show();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null when the host does not implement the interface, so a successful save then
        // does nothing visible.
        if (context instanceof FragmentBasicInterractionListener)
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the click handler cannot call back into a host that is gone.
        fragmentBasicInterractionListener = null;
    }
}
