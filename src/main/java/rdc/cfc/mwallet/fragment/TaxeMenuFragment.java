/*
 * Shows a menu of two cards that report the chosen tax application, airport tax or toll, to the
 * host's FragmentBasicInterractionListener. When the host implements that interface, the fragment
 * registers itself on attach as an observer of the return button and unregisters on detach. While
 * registered, a return press is forwarded to the host as homePressed.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class TaxeMenuFragment extends BasicFragment implements BackPressedObserver {

    /**
     * Set only in onAttach when the host implements the interface, and cleared in onDetach; the
     * click and return handlers call it directly.
     */
    FragmentBasicInterractionListener fragmentBasicInterractionListener;

    View view;
    CardView llBtnEtaxe, llBtnPeage;

    public TaxeMenuFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_taxe_menu, container, false);
        // The view is stored before this call so that onBindView can look up the cards from it.
        super.onCreateFragment();
        return this.view;
    }

    @Override
    public void init() {

    }

    @Override
    public void onBindView() {
        llBtnEtaxe = (CardView) view.findViewById(R.id.llButtonETaxe);
        llBtnPeage = (CardView) view.findViewById(R.id.llButtonPeage);
    }

    @Override
    public void onBindEvent() {

        llBtnEtaxe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The airport tax and toll cards differ only in the AppConfig constant passed to
                // applicationChoice.
                fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_TAXE_AERO);
            }
        });

        llBtnPeage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_PEAGE);
            }
        });
    }

    @Override
    public void returnButtonIsPressed() {
        fragmentBasicInterractionListener.homePressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof  FragmentBasicInterractionListener) {
            this.fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            // Registration is undone in onDetach, so the host never calls back into a detached
            // fragment.
            this.fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.fragmentBasicInterractionListener != null){
            // Unregisters before the reference is dropped; in the other order the observer could
            // not be removed.
            this.fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            this.fragmentBasicInterractionListener = null;
        }
    }
}
