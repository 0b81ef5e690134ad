/*
 * Shows a one-entry list of account types that can be added, and navigates to the account-entry
 * screen when that entry is chosen. onBindView builds the list and gives the adapter this fragment
 * as its listener. applicationChoice then maps the chosen application id to a navigation action.
 * It finds the NavController from the root view kept in onViewCreated. The other listener
 * callbacks do nothing.
 */
package rdc.cfc.mwallet.fragment.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.FlashPayListContactAdapter;
import rdc.cfc.mwallet.entities.FlashPayContact;
import rdc.cfc.mwallet.fragment.BasicFragment;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.metier.controllers.FlashPayController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class AddAcountBalanceFragment extends BasicFragment implements  FragmentBasicInterractionListener {

    @BindView(R.id.rcwAccountList)
    RecyclerView rcwAccountList;
    private FlashPayListContactAdapter flashPayListContactAdapter;
    /**
     * Root view saved in onViewCreated. applicationChoice passes it to
     * Navigation.findNavController, so it must be set before any choice arrives.
     */
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_acount_balance, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View fview, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(fview, savedInstanceState);
        this.view = fview;
        // Binding comes before onCreateFragment so the @BindView field is filled for any setup it
        // triggers.
        ButterKnife.bind(this,fview);
        try {
            onCreateFragment();
        }catch(Exception e){

        }

    }
    @Override
    public void onBindView() {

        List<FlashPayContact> flashPayContacts = new ArrayList<>();
        // The only entry carries AppConfig.APPLICATION_ADD_FINCA_ACCOUNT, the id applicationChoice
        // switches on, plus the logo drawable. getContext() must be non-null here for the drawable
        // lookup.
        flashPayContacts.add(new FlashPayContact(getContext(), getResources().getString(R.string.lbl_app_finca),
                null,null, getString(R.string.lbl_finca_rdc), new Date(),
                null,false, AppConfig.APPLICATION_ADD_FINCA_ACCOUNT, ContextCompat.getDrawable(getContext(), R.drawable.ic_finca_logo)));

        // Passing this as the listener lets the adapter report the selected entry back through
        // applicationChoice.
        flashPayListContactAdapter = new FlashPayListContactAdapter(getContext(), flashPayContacts, FlashPayController.getInstance(getResources()), this);
        rcwAccountList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcwAccountList.setAdapter(flashPayListContactAdapter);

    }

    @Override
    public void onBindEvent() {

    }

    @Override
    public void init() {

    }
    @Override
    public void applicationChoice(int applicationId) {
        // Only APPLICATION_ADD_FINCA_ACCOUNT is handled; any other id falls through the switch and
        // nothing happens.
        switch (applicationId){
            case AppConfig.APPLICATION_ADD_FINCA_ACCOUNT :
                NavDirections action = AddAcountBalanceFragmentDirections.actionAddAcountBalanceFragmentToAddFincaFragment();
                Navigation.findNavController(view).navigate(action);
                break;
        }
    }
    @Override
    public void backPressed() {

    }

    @Override
    public void homePressed() {

    }

    @Override
    public void addReturnButtonObserver(BackPressedObserver observer) {

    }

    @Override
    public void removeReturnButtonObserver(BackPressedObserver observer) {

    }

    @Override
    public void sendMessage(Object message) {

    }



}
