/*
 * Shows a two-button menu through view binding and passes each click to the host as a fixed
 * number, while listening for the back button to send the user home. The host listener is captured
 * in onAttach and released in onDetach. The fragment registers and unregisters itself as the
 * host's back-press observer at the same points.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.databinding.FragmentMainFlashLimbaBinding;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;

/**
 * Menu Flash Limba : Canal+ ou Easy TV. Un choix envoie son code à l'activité hôte, le retour
 * ramène à l'accueil.
 */
public class MainFlashLimbaFragment extends Fragment implements BackPressedObserver {

    private FragmentBasicInterractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager inserts the returned root into the
        // container itself.
        FragmentMainFlashLimbaBinding binding = FragmentMainFlashLimbaBinding.inflate(inflater, container, false);

        binding.llButtonCanalPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceDone(3);
            }
        });

        binding.llButtonEasyTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceDone(4);
            }
        });

        return binding.getRoot();
    }

    private void choiceDone(int choice) {
        // Null when the host doesn't implement the listener interface or after onDetach; the click
        // is then dropped.
        if (mListener != null) {
            mListener.applicationChoice(choice);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            mListener = (FragmentBasicInterractionListener) context;
            mListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering before clearing the reference stops the host from calling
        // returnButtonIsPressed on a detached fragment.
        if (mListener != null) {
            mListener.removeReturnButtonObserver(this);
        }
        mListener = null;
    }

    @Override
    public void returnButtonIsPressed() {
        if (mListener != null) {
            mListener.homePressed();
        }
    }
}
