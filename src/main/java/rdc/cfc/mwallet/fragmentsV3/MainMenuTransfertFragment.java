/*
 * Shows a transfer menu whose cards pass the user's choice to the hosting activity. onCreateView
 * inflates the layout, then binds the send and receive cards to calls of applicationChoice with
 * the send or receive constant. onAttach stores the host as a listener only when it implements
 * FragmentBasicInterractionListener and registers this fragment for return-button events; onDetach
 * unregisters and clears that reference. The return button forwards to the host's homePressed.
 */
package rdc.cfc.mwallet.fragmentsV3;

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

public class MainMenuTransfertFragment extends Fragment implements BackPressedObserver {

    View view;
    /**
     * Set only in onAttach when the host implements the interface and cleared in onDetach; the
     * click and return handlers all go through it.
     */
    FragmentBasicInterractionListener fragmentBasicInterractionListener;

    CardView btnSend;
    CardView btnReceive;
    CardView btnSOS;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_main_menu_transfert, container, false);

        try {
            // onBindView must run first: onBindEvent sets listeners on the cards it looks up.
            onBindView();
            onBindEvent();
        } catch (Exception e) {}

        return view;
    }

    private void onBindView() {
        btnSend = (CardView) view.findViewById(R.id.cardSend);
        btnReceive = (CardView) view.findViewById(R.id.cardReceive);
        btnSOS = (CardView) view.findViewById(R.id.cardSOS);
    }

    private void onBindEvent() {
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host receives the send constant and decides which screen follows.
                fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_TRANSFERT_ENVOI);
            }
        });

        btnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_TRANSFERT_RECEPTION);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering before the reference is cleared stops the host from calling back into a
        // detached fragment.
        if(fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
        fragmentBasicInterractionListener = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            // Links this fragment to the host's return-button dispatch until onDetach undoes it.
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void returnButtonIsPressed() {
        // The reference is null after detach or when the host does not implement the interface.
        if(fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.homePressed();
    }
}
