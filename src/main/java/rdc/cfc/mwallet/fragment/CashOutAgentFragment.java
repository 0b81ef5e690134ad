/*
 * Shows the cash-out screen: three tab buttons (point flash, bank, mobile money) above a nested
 * container whose child fragment changes with the chosen tab. The chosen tab is held in the app
 * field. It is first read from the "param" argument in init, then set by tab clicks or the
 * add-contact button, and each change goes through displayFragment. displayFragment highlights the
 * active tab, sets up the host's right-hand button through FragmentLoadingProcessListener, and
 * swaps the child in. onAttach must run before onCreateView, because displayFragment already uses
 * the listener that onAttach stores, and the fragment registers itself there as a back-press
 * observer until onDetach.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.fragment.flashbank.ContactBankFragment;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class CashOutAgentFragment extends Fragment implements BackPressedObserver {

    private View view;
    private ImageView ic_bancaire,ic_flash,ic_mmoney;
    private LinearLayout btnPointFlash,btnBanque,btnMobileMoney;

    /**
     * Selects the child: 1 cash out via CFC, 2 bank contacts, 3 mobile money contacts, 4 agent
     * mobile money cash-out; any other value leaves the tabs as drawn and adds no child.
     */
    private int app = 1; // 1 = point flash


    private FragmentBasicInterractionListener fragmentBasicInterractionListener = null;
    FragmentLoadingProcessListener fragmentLoadingProcessListener;


    public CashOutAgentFragment() { }

    /**
     * Read only in case 3; only the add-contact right button sets it true, and every tab click
     * resets it to false.
     */
    private boolean isForAddingContact = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cash_out_agent, container, false);

        // bindUIElements must come first, since init calls displayFragment, which touches the
        // buttons and icons.
        bindUIElements();
        init();
        bindEvents();

        return(view);
    }

    /**
     * Initialise les elements graphiques
     */
    private void bindUIElements() {

        btnPointFlash = (LinearLayout) view.findViewById(R.id.btnPointFlash);
        btnBanque = (LinearLayout) view.findViewById(R.id.btnBanque);
        btnMobileMoney = (LinearLayout) view.findViewById(R.id.btnMobileMoney);
        // The mobile money tab is hidden only when a user is connected and lacks the role; with no
        // connected user it stays visible.
        if (AppConfig.getConnectedUSer()!=null && !AppConfig.getConnectedUSer().hasRole("MOBILEMONEY")){
            btnMobileMoney.setVisibility(View.GONE);
        }
        ic_flash = (ImageView) view.findViewById(R.id.ic_flash);
        ic_bancaire = (ImageView) view.findViewById(R.id.ic_bancaire);
        ic_mmoney = (ImageView) view.findViewById(R.id.ic_mmoney);

    }
    /**
     * Initialise les donnees
     */
    private void init() {
        Bundle args = getArguments();
        if(args!=null){
            // Bundle.getInt returns 0 when "param" is missing, and 0 matches no case in
            // displayFragment.
            app = args.getInt("param");
        }
        displayFragment();
    }

    private void refreshButton()
    {
        // Resets all three tabs to inactive so that only the tab re-activated by displayFragment
        // looks selected.
        btnPointFlash.setBackgroundResource(R.drawable.ic_background_inactive);
        ic_flash.setImageResource(R.drawable.ic_flash_inactive);
        btnBanque.setBackgroundResource(R.drawable.ic_background_inactive);
        ic_bancaire.setImageResource(R.drawable.ic_bancaire_inactive);
        btnMobileMoney.setBackgroundResource(R.drawable.ic_background_inactive);
        ic_mmoney.setImageResource(R.drawable.ic_mmoney_inactive);

    }
    /**
     * Afficher le fragment associe
     */
    private void displayFragment()
    {
        // Clears the right button first, so cases 1 and 4 leave it hidden, while cases 2 and 3
        // turn it back on with their own handler and icon.
        fragmentLoadingProcessListener.addRightButtonBehavior(false, null, null);
        switch (app)
        {
            case 1://cash out
                refreshButton();
                btnPointFlash.setBackgroundResource(R.drawable.ic_background_active);
                ic_flash.setImageResource(R.drawable.ic_flash);
                changeFragment(new CashOutByCFCFragment());
                break;
            case 2://par banque
                refreshButton();
                btnBanque.setBackgroundResource(R.drawable.ic_background_active);

                if(fragmentLoadingProcessListener!=null) {
                    fragmentLoadingProcessListener.addRightButtonBehavior(true, __onclickAddBankContact, ResourcesCompat.getDrawable(getResources(),R.drawable.ic_add_bank_yellow,getContext().getTheme()));
                }

                ic_bancaire.setImageResource(R.drawable.ic_bancaire);
                changeFragment(new ContactBankFragment());
                break;
            case 3://mobilemoney contacts
                if(fragmentLoadingProcessListener!=null) {
                    fragmentLoadingProcessListener.addRightButtonBehavior(true, __onClickAddNewMobileMoneyContact , ResourcesCompat.getDrawable(getResources(),R.drawable.ic_add_contact_yellow,getContext().getTheme()));
                }
                refreshButton();
                btnMobileMoney.setBackgroundResource(R.drawable.ic_background_active);
                ic_mmoney.setImageResource(R.drawable.ic_mmoney);
                final MyMobileNumbersFragment fragment = new MyMobileNumbersFragment();
                // List mode passes "param" "cash_out"; add mode passes "ADD_CONTACT" plus
                // "pageTag" "cash_out" to the same child type.
                if(!isForAddingContact) {
                    Bundle bundle = new Bundle();
                    bundle.putString("param", "cash_out");
                    fragment.setArguments(bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("param", "ADD_CONTACT");
                    bundle.putString("pageTag", "cash_out");
                    fragment.setArguments(bundle);
                }

                changeFragment(fragment);
                break;
            // No tab click sets 4, so this case is reached only through the "param" argument; like
            // case 3, it highlights the mobile money tab.
            case 4://mobilemoney
                refreshButton();
                btnMobileMoney.setBackgroundResource(R.drawable.ic_background_active);
                ic_mmoney.setImageResource(R.drawable.ic_mmoney);
                final CashoutAgentMobileMoneyFragment fragment2 = new CashoutAgentMobileMoneyFragment();
                Bundle bundle = new Bundle();
                bundle.putString("param", "cash_out");
                fragment2.setArguments(bundle);
                changeFragment(fragment2);
                break;
        }
    }
    /**
     * Remplace le fragment associe
     */
    private void changeFragment(Fragment fragment)
    {
        try
        {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Uses the child manager, so the nested fragment is tied to this fragment.
            // commitAllowingStateLoss lets the commit go ahead after state is saved, but that
            // change may not survive a restore.
            fragmentTransaction.replace(R.id.nestedFrameLayout, fragment);
            fragmentTransaction.commitAllowingStateLoss();

        }catch (Exception e){}
    }
    /**
     * Ecouteur d'evenement
     */
    private void bindEvents()
    {
        // Every tab click clears add mode, so a tab always opens its list or form view.
        btnPointFlash.setOnClickListener((v)-> {
            app=1;
            isForAddingContact = false;
            displayFragment();
        });
        btnBanque.setOnClickListener((v)-> {
            app=2;
            isForAddingContact = false;
            displayFragment();
        });
        btnMobileMoney.setOnClickListener((v)-> {
            app=3;
            isForAddingContact = false;
            displayFragment();
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener){
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            // Lets the host call returnButtonIsPressed; onDetach undoes this registration.
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }

        if (context instanceof FragmentLoadingProcessListener){
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }


    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (fragmentBasicInterractionListener != null){
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }
        fragmentLoadingProcessListener = null;
    }

    @Override
    public void returnButtonIsPressed() {
        // Hides the right button, then passes the code 68 to applicationChoice on the host.
        fragmentLoadingProcessListener.addRightButtonBehavior(false, null, null);
        fragmentBasicInterractionListener.applicationChoice(68);
    }

    private View.OnClickListener __onClickAddNewMobileMoneyContact = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Re-runs case 3 in add mode, replacing the child with a new MyMobileNumbersFragment.
            app=3;
            isForAddingContact = true;
            displayFragment();

        }
    };

    private View.OnClickListener __onclickAddBankContact = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Sets the shared static flag to true before passing 87 to applicationChoice; nothing
            // here sets it back.
            SecondActivity.IS_MY_BANK_ACCOUNT = true;
            fragmentBasicInterractionListener.applicationChoice(87);
        }
    };
}
