/*
 * Shows a static dashboard screen: the fragment inflates fragment_end_user_dash_board and adds no
 * widget lookups, listeners or data loading of its own.
 */
package rdc.cfc.mwallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;

public class EndUserDashBoardFragment extends Fragment {


    public EndUserDashBoardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_end_user_dash_board, container, false);
    }

}
