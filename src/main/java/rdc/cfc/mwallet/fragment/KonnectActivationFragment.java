/*
 * Shows the fragment_konnect_activation layout and has no logic of its own apart from back
 * navigation. While attached to a host that implements FragmentBasicInterractionListener, it
 * registers for back presses and answers them by asking the host to open application choice 48.
 * Its wallet-change callbacks and onBindView are empty.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;

public class KonnectActivationFragment extends Fragment implements WalletChangeObserver, BackPressedObserver {

    /**
     * Root view inflated in onCreateView; nothing else in this class reads it.
     */
    private View view;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    public KonnectActivationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_konnect_activation, container, false);

        return view;
    }

    private void onBindView() {


    }

    @Override
    public void onRefreshGUI() {
    }

    @Override
    public void updateInterface(Object object) {

    }

    @Override
    public void returnButtonIsPressed() {
        // The null check covers hosts that never set the listener and back presses that arrive
        // after detaching.
        Log.d("BackPressed", "pressed");
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.applicationChoice(48);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("NewContextAttachec", "NewContextAttachec");
        // Only a host implementing the listener gets this fragment registered as a back-press
        // observer.
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = ((FragmentBasicInterractionListener) context);
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (fragmentBasicInterractionListener != null) {
            // Unregistering stops the host from calling this fragment after it is detached, and
            // the listener is cleared even if it was never set.
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
        }

        fragmentBasicInterractionListener = null;
    }

}
