/*
 * Shows the app's accounts in a vertical list and offers a menu action that navigates to the
 * add-account-balance screen. Once the view exists, onViewCreated keeps it and finds the
 * RecyclerView. It then filters the global AppConfig.caisses into a local list that backs a single
 * adapter. The click listener given to the adapter comes from the host activity in onAttach, or
 * from setListener.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.RecyclerAccountsListAdapter;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class AccountListFragment extends Fragment
{
    private RecyclerView recyclerView;
    private View view;
    /**
     * Set by onAttach only when the host implements the interface, or by setListener. Cleared in
     * onDetach. The adapter gets whatever value it holds when the adapter is first created.
     */
    FragmentBasicInterractionListener mListener = null;

    private RecyclerAccountsListAdapter  adapter = null;
    /**
     * Backing list of the adapter. It is cleared and refilled in place, so the adapter, built
     * once, keeps showing the current filtered accounts.
     */
    private List<Caisse> list = new ArrayList<>();


    public void setListener(FragmentBasicInterractionListener listener) {
        mListener = listener;
    }

    public AccountListFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_account_list, container, false);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);

        return v;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.view = view;

        // bindUIElements must run first because initAccounts uses recyclerView. Any exception in
        // these steps is silently dropped, leaving the list empty.
        try {
            bindUIElements();
            init(savedInstanceState);
            bindEvents();
        } catch (Exception e) {
        }
    }

    private void bindUIElements() {
        recyclerView = view.findViewById(R.id.recycleView);
    }

    private void initAccounts() {

        // The constructor asks for reverse layout, but the next line turns it off, so items are
        // laid out top to bottom.
        LinearLayoutManager stacklyout = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, true);
        stacklyout.setReverseLayout(false);
        recyclerView.setLayoutManager(stacklyout);

        // A null global list is replaced with an empty one, so the loop below runs zero times
        // instead of failing.
        if(AppConfig.caisses == null)
            AppConfig.caisses = new ArrayList<>();

        list.clear();

        // Only visible, real accounts are listed
        for (int i = 0; i < AppConfig.caisses.size(); i++) {
            if(AppConfig.caisses.get(i).isFake() || AppConfig.caisses.get(i).isInvisible())
                continue;

            list.add(AppConfig.caisses.get(i));

        }

        // The adapter is created only on the first call for this instance. Later calls reuse it
        // with the refilled list.
        if(adapter == null)
            adapter = new RecyclerAccountsListAdapter(getContext(), list, mListener);

        recyclerView.setAdapter(adapter);
    }

    private void init(Bundle savedInstanceState) {
        initAccounts();

    }




    private void bindEvents() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            mListener = (FragmentBasicInterractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_account_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Navigation uses the root view saved in onViewCreated, so this only works once that view
        // exists.
        if (item.getItemId() == R.id.addAccount) {
            NavDirections action = AccountListFragmentDirections.actionAccountListFragmentToAddAcountBalanceFragment();
            Navigation.findNavController(view).navigate(action);
        }

        // The superclass result is returned even when the add action was handled here.
        return super.onOptionsItemSelected(item);
    }
}
