package rdc.cfc.mwallet.fragment;

import androidx.fragment.app.Fragment;

public class MapLocFragment extends Fragment {
}
