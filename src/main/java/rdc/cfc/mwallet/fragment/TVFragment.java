/*
 * Offers TV-provider choices as cards, shown only to a user who holds the Canal Plus role, and
 * forwards each tap to the host activity as a numeric choice code. While attached it also
 * registers with the host as a back-button observer and answers a back press by asking the host to
 * go home; onDetach removes that registration.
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
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class TVFragment extends Fragment implements BackPressedObserver {

    private View view;

    CardView btnCanalPlus, btnStarTimes, btnEasyTV,btnBluesat;

    private FragmentBasicInterractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_tv, container, false);
        // A failure in any step, such as a card missing from the layout, is printed and the view
        // is still returned, possibly without click handlers.
        try {
            bindUIElements();
            init();
            bindEvents();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return view;
    }

    private void bindUIElements() {

        btnCanalPlus = (CardView) view.findViewById(R.id.llButtonCanalPlus);
        btnEasyTV = (CardView) view.findViewById(R.id.llButtonEasyTV);
        btnStarTimes = (CardView) view.findViewById(R.id.llButtonStartimes);
        btnBluesat=  (CardView) view.findViewById(R.id.llButtonBluesat);
    }

    private void init() {

        // All four cards share this one role check, so they are shown or hidden together.
        if (AppConfig.getConnectedUSer().hasRole(AppConfig._ROLE_CANAL_PLUS)) {
            btnCanalPlus.setVisibility(View.VISIBLE);
            btnEasyTV.setVisibility(View.VISIBLE);
            btnStarTimes.setVisibility(View.VISIBLE);
            btnBluesat.setVisibility(View.VISIBLE);
        } else {
            btnCanalPlus.setVisibility(View.GONE);
            btnEasyTV.setVisibility(View.GONE);
            btnStarTimes.setVisibility(View.GONE);
            btnBluesat.setVisibility(View.GONE);
        }

    }

    private void bindEvents() {

        btnEasyTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Each card passes its own fixed code to the host: 4 here, 3 for Canal Plus, 37
                // for StarTimes and 88 for Bluesat.
                choiceDone(4);
            }
        });

        btnCanalPlus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                choiceDone(3);
            }
        });

        btnStarTimes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                choiceDone(37);
            }
        });

        btnBluesat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                choiceDone(88);
            }
        });
    }

    private void choiceDone(int choice) {
        // Taps before attachment or after detachment do nothing.
        if (mListener != null) {
            mListener.applicationChoice(choice);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            mListener = (FragmentBasicInterractionListener) context;
            // Registers only when the host implements the interface, so a non-null mListener also
            // means this fragment is a registered observer.
            mListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            // Removes the registration made in onAttach before the reference is cleared.
            mListener.removeReturnButtonObserver(this);
        }
        mListener = null;
    }

    @Override
    public void returnButtonIsPressed() {
        // Every back press while attached goes straight to the host's home action.
        if (mListener != null) {
            mListener.homePressed();
        }
    }

}
