/*
 * Shows the user's accounts of one type, taken from the bank list held by AppConfig and filtered
 * by the integer "typeBank" fragment argument. onCreateView inflates the layout, finds the views,
 * then runs init, which builds the list and either fills the RecyclerView or hides it. When the
 * host implements IProfileListener, init also sets the action bar's left button to load
 * MyProfileFragment. onAttach captures that host listener and onDetach drops it.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.MyAccountsAdapter;
import rdc.cfc.mwallet.entities.Bank;
import rdc.cfc.mwallet.fragmentsV3.MyProfileFragment;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class MyAccountsFragment  extends Fragment {

    View v;
    RecyclerView recyclerView;
    Button btnValider;
    Guideline bottomGuideline;

    private List<Bank> listBank =  new ArrayList<>();
    IProfileListener iProfileListener;
    MyAccountsAdapter myAccountsAdapter;

    int typeBank = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_my_accounts, container, false);
        try {
            // onBindView must run before init, because init uses btnValider and recyclerView.
            onBindView();
            init();
        }catch (Exception e)
        {

        }
        return v;
    }

    private void onBindView(){
        recyclerView = v.findViewById(R.id.rvMyAccounts);
        btnValider = v.findViewById(R.id.btnAddedAccount);
        bottomGuideline = v.findViewById(R.id.bottomGuide);
    }

    private void init(){
        if (iProfileListener != null)
        iProfileListener.setActionBarListner("leftButton", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iProfileListener.loadFragment(new MyProfileFragment(), R.anim.slide_in_from_top,R.anim.slide_out_to_bottom);
            }
        });
        // getListBank also sets typeBank from the arguments, so it must run before the typeBank
        // check below.
        listBank = getListBank();
        if (typeBank > 0) {
            // type 2: mobile money accounts
            if (typeBank == 2) {
                btnValider.setText(getText(R.string.lblAddCompteMobileMoney));
            }
        }
        // With no matching banks no adapter is created, and the list is hidden.
        if (listBank.size()>0){
            myAccountsAdapter = new MyAccountsAdapter(getContext(), listBank);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(myAccountsAdapter);
        }else{
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the banks whose getType equals typeBank. Example: typeBank 2 over banks of types 1, 2,
     * 2 returns the two of type 2. The result is empty when there are no arguments, no configured
     * banks, or typeBank is 0 or below; getInt yields 0 when the key is absent.
     */
    public List<Bank> getListBank(){
        List<Bank> list = new ArrayList<>();
        if(getArguments() != null){
            typeBank = getArguments().getInt( "typeBank" );
            if (AppConfig.getBanks() != null) {
                for (Bank b:AppConfig.getBanks()){
                    if (typeBank>0 && b.getType() == typeBank)
                        list.add(b);
                }
            }
        }
        return list;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context!= null){
            // The listener is set only when the host activity implements IProfileListener, so init
            // may skip registering the back button.
            if (context instanceof IProfileListener) {
                iProfileListener = (IProfileListener) context;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to a host it has left.
        iProfileListener = null;
    }
}
