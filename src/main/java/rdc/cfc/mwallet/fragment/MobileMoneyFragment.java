/*
 * Mobile money screen with two buttons that hand a choice code to the host activity through
 * applicationChoice: btn_retrait sends 40 and btn_depot sends 41. onAttach registers the fragment
 * with the host as a wallet-change observer and as a back-button observer. onDetach removes both
 * registrations before dropping the references. A back press is forwarded to the host's
 * homePressed, while the wallet update and refresh callbacks do nothing.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;

/**
 * A simple {@link Fragment} subclass.
 */

public class MobileMoneyFragment extends Fragment implements WalletChangeObserver, BackPressedObserver
{
    private List<Country> countryList = null;
    private CountryListAdapter countryListAdapter = null;
    private View view;
    private LinearLayout btn_depot;
    private LinearLayout btn_retrait;

    private FragmentLoadingProcessListener fragmentLoadingProcessListener = null;

    private FragmentBasicInterractionListener fragmentBasicInterractionListener = null;

    private WalletChangeListener walletChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mobile_money, container, false);
        // bindUI must run before bindEvents, which sets listeners on the buttons that bindUI
        // finds.
        bindUI();
        bindEvents();
        return view;
    }

    public void bindUI() {

        btn_depot = view.findViewById(R.id.btn_mmoney_depot);
        btn_retrait = view.findViewById(R.id.btn_mmoney_retrait);

    }

    public void bindEvents() {

        btn_retrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks are ignored when the host does not implement
                // FragmentBasicInterractionListener.
                if (fragmentBasicInterractionListener != null) {
                    fragmentBasicInterractionListener.applicationChoice(40);
                }
            }
        });
        btn_depot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragmentBasicInterractionListener != null) {
                    fragmentBasicInterractionListener.applicationChoice(41);
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each role is taken only if the host implements that interface; a host that implements
        // none leaves every listener null.
        if (context instanceof WalletChangeListener) {
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }
        if (context instanceof FragmentLoadingProcessListener) {
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }

        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Unregisters before clearing the reference so the host stops notifying this fragment,
        // mirroring the registrations made in onAttach.
        if (walletChangeListener != null) {
            walletChangeListener.removeObserver(this);
            walletChangeListener = null;
        }

        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }

        fragmentLoadingProcessListener = null;
    }

    @Override
    public void updateInterface(Object object) {

    }

    @Override
    public void onRefreshGUI() {

    }

    @Override
    public void returnButtonIsPressed() {
        // Relies on the listener set in onAttach; the fragment is registered as a back-button
        // observer only while that listener is non-null.
        fragmentBasicInterractionListener.homePressed();
    }
}
