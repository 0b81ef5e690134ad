/*
 * Hosts the agent cash-in screen: a row of three option buttons above a nested container whose
 * child fragment is chosen by the integer app, taken from the "param" argument or left at 1.
 * onCreateView looks up the views, reads that choice and shows the matching child, and only then
 * wires the button clicks, each of which sets app and redraws. displayFragment also drives the
 * host activity through listeners captured in onAttach, blurring or unblurring the account box and
 * setting or clearing a right-hand toolbar button. While attached the fragment receives back
 * presses, and it forwards activity results to its children.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class CashInAgentFragment extends Fragment implements BackPressedObserver {

    private LinearLayout btnPointFlash;
    private LinearLayout btnBanque;
    private LinearLayout btnMobileMoney;
    private ImageView ic_flash;
    private ImageView ic_bancaire;
    private ImageView ic_mmoney;
    /**
     * Selects the child: 1 shows CodeQRFragment, 2 CashInByBankFragment, 3 MyMobileNumbersFragment
     * and 4 CashoutAgentMobileMoneyFragment; any other value only clears the right button.
     */
    private int app = 1;

    private FragmentBasicInterractionListener fragmentBasicInterractionListener = null;
    private WalletChangeListener.IBoxAccountUI iBoxAccountUI = null;
    View view;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener;

    public CashInAgentFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cash_in_agent, container, false);
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements() {
        btnPointFlash = view.findViewById(R.id.btnPointFlash);
        btnBanque = view.findViewById(R.id.btnBanque);
        btnMobileMoney = view.findViewById(R.id.btnMobileMoney);

        // With no connected user the mobile-money button stays visible; it is hidden only when a
        // known user lacks the MOBILEMONEY role.
        if (AppConfig.getConnectedUSer() != null) {
            if (!AppConfig.getConnectedUSer().hasRole("MOBILEMONEY")) {
                btnMobileMoney.setVisibility(View.GONE);
            }
        }
        ic_flash = view.findViewById(R.id.ic_flash);
        ic_bancaire = view.findViewById(R.id.ic_bancaire);
        ic_mmoney = view.findViewById(R.id.ic_mmoney);
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // An argument bundle overrides the default of 1; a bundle without "param" yields 0
            // from getInt, which matches no case.
            app = bundle.getInt("param");
        }
        displayFragment();
    }

    /**
     * Resets all three buttons and icons to their inactive look so each case can then highlight
     * only its own button.
     */
    private void refreshButton() {
        btnPointFlash.setBackgroundResource(R.drawable.ic_background_inactive);
        ic_flash.setImageResource(R.drawable.ic_flash_inactive);
        btnBanque.setBackgroundResource(R.drawable.ic_background_inactive);
        ic_bancaire.setImageResource(R.drawable.ic_bancaire_inactive);
        btnMobileMoney.setBackgroundResource(R.drawable.ic_background_inactive);
        ic_mmoney.setImageResource(R.drawable.ic_mmoney_inactive);
    }

    private void displayFragment() {
        // Clears any right-hand button first, and only case 3 adds one back. This call and the
        // iBoxAccountUI calls rely on the host activity implementing those listeners, since
        // onAttach is their only source.
        fragmentLoadingProcessListener.addRightButtonBehavior(false, null, null);
        switch (app) {
            case 1:
                refreshButton();
                // Only the first option blurs the account box; the others unblur it.
                iBoxAccountUI.onSetBlur(true);
                btnPointFlash.setBackgroundResource(R.drawable.ic_background_active);
                ic_flash.setImageResource(R.drawable.ic_flash);
                changeFragment(new CodeQRFragment());
                break;
            case 2:
                refreshButton();
                iBoxAccountUI.onSetBlur(false);
                btnBanque.setBackgroundResource(R.drawable.ic_background_active);
                ic_bancaire.setImageResource(R.drawable.ic_bancaire);
                changeFragment(new CashInByBankFragment());
                break;
            case 3:
                // The right button offers adding a contact; its listener re-enters this method
                // with app 3 and isForAddingContact set.
                if(fragmentLoadingProcessListener!=null)
                    fragmentLoadingProcessListener.addRightButtonBehavior(true, onClickAddNewMobileMoneyContact, getResources().getDrawable(R.drawable.ic_add_contact_yellow));
                refreshButton();
                iBoxAccountUI.onSetBlur(false);
                btnMobileMoney.setBackgroundResource(R.drawable.ic_background_active);
                ic_mmoney.setImageResource(R.drawable.ic_mmoney);
                MyMobileNumbersFragment fragment = new MyMobileNumbersFragment();
                // A normal visit opens the number list with "cash_in"; after the add-contact
                // button the child gets "ADD_CONTACT", with the calling page passed as "pageTag".
                if(!isForAddingContact){
                    Bundle bundle = new Bundle();
                    bundle.putString("param", "cash_in");
                    fragment.setArguments(bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("param", "ADD_CONTACT");
                    bundle.putString("pageTag", "cash_in");
                    fragment.setArguments(bundle);
                }
                changeFragment(fragment);
                break;
            // No button sets 4, so this case is reached only through the "param" argument; like
            // case 3 it highlights the mobile-money button.
            case 4:
                refreshButton();
                iBoxAccountUI.onSetBlur(false);
                btnMobileMoney.setBackgroundResource(R.drawable.ic_background_active);
                ic_mmoney.setImageResource(R.drawable.ic_mmoney);
                CashoutAgentMobileMoneyFragment cashoutAgentMobileMoneyFragment = new CashoutAgentMobileMoneyFragment();
                Bundle bundle = new Bundle();
                bundle.putString("param", "cash_in");
                cashoutAgentMobileMoneyFragment.setArguments(bundle);
                changeFragment(cashoutAgentMobileMoneyFragment);
                break;
        }
    }

    /**
     * Set only by the add-contact button and cleared by every option button, so tapping mobile
     * money again returns to the plain number list.
     */
    boolean isForAddingContact = false;
    View.OnClickListener onClickAddNewMobileMoneyContact = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            app = 3;
            isForAddingContact = true;
            displayFragment();
        }
    };

    /**
     * Replaces whatever child sits in nestedFrameLayout through the child fragment manager, so the
     * nested screen is tied to this fragment's lifecycle; commit is asynchronous, so the swap
     * happens after the current call returns.
     */
    private void changeFragment(Fragment currentFragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.nestedFrameLayout, currentFragment);
        ft.commit();
    }


    private void bindEvents() {
        btnPointFlash.setOnClickListener(view -> {
            app = 1;
            isForAddingContact = false;
            displayFragment();
        });
        btnBanque.setOnClickListener(view -> {
            app = 2;
            isForAddingContact = false;
            displayFragment();
        });
        btnMobileMoney.setOnClickListener(view -> {
            app = 3;
            isForAddingContact = false;
            displayFragment();
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each listener is taken only if the host context implements its interface; registering
        // here is what routes back presses to returnButtonIsPressed.
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(CashInAgentFragment.this);
        }
        if (context instanceof WalletChangeListener.IBoxAccountUI) {
            iBoxAccountUI = (WalletChangeListener.IBoxAccountUI) context;
        }
        if(context instanceof FragmentLoadingProcessListener){
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Undoes onAttach by unregistering from back presses and dropping every host reference
        // before the fragment leaves the activity.
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }
        iBoxAccountUI = null;
        fragmentLoadingProcessListener = null;
        super.onDetach();
    }

    @Override
    public void returnButtonIsPressed() {
        // Leaving removes any right button this fragment added, then hands the host code 20.
        fragmentLoadingProcessListener.addRightButtonBehavior(false, null, null);
        if (fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.applicationChoice(20);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes each activity result to every current child, so a nested screen that started an
        // activity, such as the bank screen's camera capture with request code 4, can read it.
        FragmentManager fm = getChildFragmentManager();
        if (fm.getFragments().size() > 0) {
            for (Fragment f : fm.getFragments()) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
