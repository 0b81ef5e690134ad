/*
 * Shows a home screen with one button and sends navigation requests to the host activity through
 * FragmentBasicInterractionListener. A click on the button requests choice 80, and the back button
 * requests choice 78. onAttach registers the fragment as a back-press observer, and onDetach
 * unregisters it.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;

public class ETaxeFragment extends BasicFragment implements BackPressedObserver {

    @Override
    public void init() {

    }


    @Override
    public void onBindView() {
        btnTaxeAero = view.findViewById(R.id.btn_taxe_aero);
    }

    @Override
    public void onBindEvent() {
        btnTaxeAero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentBasicInterractionListener.applicationChoice(80);
            }
        });
    }

    View view;
    LinearLayout btnTaxeAero;

    FragmentBasicInterractionListener fragmentBasicInterractionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view field is assigned before the base-class call, so any code that reads it during
        // that call finds it set.
        view = inflater.inflate(R.layout.tx_fragment_home, container, false);
        super.onCreateFragment();
        return view;
    }

    @Override
    public void returnButtonIsPressed() {
        fragmentBasicInterractionListener.applicationChoice(78);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is stored and registered only when the host implements the interface.
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {


        super.onDetach();

        // The guard makes onDetach do nothing when onAttach never set the listener. Clearing the
        // field afterwards drops the reference to the activity.
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }
    }
}
