/*
 * Shows a cash-in/cash-out menu whose buttons send different numeric codes to the host depending
 * on the ACTION argument. onCreateView copies ACTION from the arguments into a static field, then
 * looks up the three cards, adjusts their visibility and wires the click handlers. Cash-in and
 * cash-out send one code for "myself", another for "customer", and nothing for any other value,
 * while the map card sends 28 in every case. While attached, the fragment registers as a
 * back-button observer with the host and answers a back press by calling homePressed.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * A simple {@link Fragment} subclass.
 */
public class CashInCashOutFragment extends Fragment implements BackPressedObserver {
    /*
     * VAR
     * */
    private FragmentBasicInterractionListener fragmentBasicInterractionListener = null;

    /*
     * FRAGMENT
     * */
    View view;

    /*
     * Interface
     * */
    private CardView llButtonCashIn;
    private CardView llButtonCashOut;
    private CardView llButtonMapCFC;
    /*
     * bundle
     * */
    public static String action;

    public CashInCashOutFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cash_in_cash_out, container, false);

        // Any exception while reading the arguments is printed and ignored, leaving action at its
        // earlier value.
        try {
            if (getArguments() != null) {
                AppUtility.controlValue(getArguments().getString("ACTION"),"");

                // For example, ACTION "myself" makes cash-in send 31 and cash-out send 32.
                action = getArguments().getString("ACTION");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements() {
        llButtonCashIn = (CardView) view.findViewById(R.id.llButtonCashIn);
        llButtonCashOut = (CardView) view.findViewById(R.id.llButtonCashOut);
        llButtonMapCFC = (CardView) view.findViewById(R.id.llButtonMapCFC);
    }

    private void init() {
        // A null action is treated as not "customer". "customer" hides the map
        // button.
        if ("customer".equals(action)) {
            llButtonMapCFC.setVisibility(View.GONE);
        }
    }

    private void bindEvents() {
        llButtonCashIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tests run, but action can match only one string, so a tap sends at most one
                // code; null or any other value sends none.
                if ("myself".equals(action)) {
                   fragmentBasicInterractionListener.applicationChoice(31);
                }
                if ("customer".equals(action)) {
                    fragmentBasicInterractionListener.applicationChoice(33);
                }
            }
        });
        llButtonCashOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("myself".equals(action)) {
                    fragmentBasicInterractionListener.applicationChoice(32);
                }

                if ("customer".equals(action)) {
                    // With "customer", cash-out sends 27, the same number the client menu's
                    // cash-out button sends.
                    fragmentBasicInterractionListener.applicationChoice(27);
                }
            }
        });
        llButtonMapCFC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code does not depend on action. For "customer" this card is only hidden, and
                // its handler is unchanged.
                fragmentBasicInterractionListener.applicationChoice(28);
            }
        });

    }

    private void choiceDone(int app) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context != null && context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
        }

        // Registering right after the assignment means back presses reach returnButtonIsPressed
        // for as long as the fragment is attached.
        if (fragmentBasicInterractionListener != null && context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        if (fragmentBasicInterractionListener != null) {
            // Unregisters before the reference is cleared, so the host stops calling back into a
            // detached fragment.
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
        }

        fragmentBasicInterractionListener = null;
        super.onDetach();
    }

    @Override
    public void returnButtonIsPressed() {
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.homePressed();
        }
    }
}
