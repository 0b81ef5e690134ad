/*
 * Empty Fragment subclass with no layout, state or behaviour of its own.
 */
package rdc.cfc.mwallet.fragment;

import androidx.fragment.app.Fragment;

public class KonnectAbonnementFragment extends Fragment {
}
