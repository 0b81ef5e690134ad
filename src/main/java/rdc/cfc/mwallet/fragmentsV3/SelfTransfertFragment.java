/*
 * Offers up to three transfer destinations (flash point, bank and mobile money), shows each only
 * when the connected user holds a matching role, and hosts the chosen destination's list in a
 * child container. Setup binds the views first, then the events, and its last step clicks the
 * first visible option, or the tvLblSOS label when none is visible. A click does four things: it
 * puts every button back to inactive and highlights the chosen one, rewires the host's action bar
 * right icon, sets SecondActivity's swipe-refresh target, and swaps in a new ContactFragment or
 * ContactBankFragment. Listener calls are passed on to the host activity captured in onAttach.
 */
package rdc.cfc.mwallet.fragmentsV3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.fragment.ContactFragment;
import rdc.cfc.mwallet.fragment.flashbank.ContactBankFragment;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IActionBarListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class SelfTransfertFragment extends Fragment implements FragmentBasicInterractionListener {


    public enum EtatContactSelected {FLASHCASH, MOBILEMONEY}
    /**
     * Static, so one value is shared by every instance and outlives this fragment. displayFragment
     * sets it to FLASHCASH for option 1 and MOBILEMONEY for option 3. Option 2 leaves it
     * unchanged, and it stays null until option 1 or 3 runs.
     */
    public static EtatContactSelected _EtatContactSelected;

    View view;
    private LinearLayout btnPointFlash, btnBanque, btnMobileMoney;
    /**
     * The host activity, kept in onAttach only if it implements the interface. It is null before
     * attach, after detach, or when the host does not implement it.
     */
    FragmentBasicInterractionListener mParentListener;
    private ImageView ic_flash, ic_bancaire, ic_mmoney;
    private TextView tvLblSOS;

    IActionBarListener iActionBarListener;
    public SelfTransfertFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_self_transfert, container, false);

        // onBindView must run first, because onBindEvent sets listeners on the buttons it finds
        // and then clicks one. Any exception is logged and the view is still returned, possibly
        // with no option selected.
        try {
            onBindView();
            onBindEvent();
        } catch (Exception e) {
            Log.e("SelfTransfertFragment", "Failed to set up the transfer options", e);
        }

        return view;
    }

    private void onBindView() {
        btnPointFlash = view.findViewById(R.id.btnPointFlash);
        // With no connected user, the role checks are skipped and each button keeps its inflated
        // visibility. Flash point stays visible if the user has either the agent-to-agent or the
        // flashcash role.
        if (AppConfig.getConnectedUSer() != null){
            if (!AppConfig.getConnectedUSer().hasRole(AppConfig._ROLE_AGENT_TO_AGENT) && !AppConfig.getConnectedUSer().hasRole(AppConfig._ROLE_FLASHCASH)) {
                btnPointFlash.setVisibility(View.GONE);
            }
        }
        btnBanque = view.findViewById(R.id.btnBanque);
        if (AppConfig.getConnectedUSer() != null){
            if (!AppConfig.getConnectedUSer().hasRole(AppConfig._ROLE_MOBILE_BANCAIRE)) {
                btnBanque.setVisibility(View.GONE);
            }
        }
        btnMobileMoney = view.findViewById(R.id.btnMobileMoney);
        if (AppConfig.getConnectedUSer() != null){
            if (!AppConfig.getConnectedUSer().hasRole(AppConfig._ROLE_MOBILE_MONEY)) {
                btnMobileMoney.setVisibility(View.GONE);
            }
        }

        ic_flash = view.findViewById(R.id.ic_flash);
        ic_bancaire = view.findViewById(R.id.ic_bancaire);
        ic_mmoney = view.findViewById(R.id.ic_mmoney);
        tvLblSOS = view.findViewById(R.id.tvLblSOS);
    }

    private void onBindEvent() {
        btnPointFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visibility check keeps a hidden option from opening, even if performClick or
                // another caller reaches this listener.
                if (btnPointFlash.getVisibility() == View.VISIBLE)
                    displayFragment(1);
            }
        });
        btnBanque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnBanque.getVisibility() == View.VISIBLE)
                    displayFragment(2);
            }
        });
        btnMobileMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnMobileMoney.getVisibility() == View.VISIBLE)
                    displayFragment(3);
            }
        });
        tvLblSOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This label hands control back to the host with APP_CONTACT_FLASH instead of
                // loading a child list. It is also what checkInitOptions clicks when the user
                // holds none of the three roles.
                mParentListener.applicationChoice(SecondActivity.APP_CONTACT_FLASH);
            }
        });

        // Runs last, once every listener is set, because it selects an option through
        // performClick.
        checkInitOptions();
    }

    /**
     * Maps 1 to flash point, 2 to bank and 3 to mobile money; any other value does nothing. Each
     * case calls refreshButton before highlighting its own button, so only one looks active.
     * Options 1 and 3 make the right icon open the system's new-contact screen, while option 2
     * asks the host to create a bank contact. Each case casts getActivity() to SecondActivity, so
     * the host must be one.
     */
    private void displayFragment(int app) {
        switch (app){
            case 1:
                refreshButton();
                btnPointFlash.setBackgroundResource(R.drawable.ic_background_active);
                ic_flash.setImageResource(R.drawable.ic_flash);

                iActionBarListener.onChangeRightIcon(getResources().getDrawable(R.drawable.ic_add_contact_yellow));
                iActionBarListener.onAddActionRightIcon(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                        startActivity(intent);
                    }
                });

                // Set before the new ContactFragment is created, so the value is already in place
                // when that child starts.
                _EtatContactSelected = EtatContactSelected.FLASHCASH;

                ((SecondActivity) getActivity()).setSwipe_refresh_state_for(SecondActivity.SWIPE_REFRESH_STATE_FOR.STATE_FOR_CONTACT);
                showFragment(new ContactFragment());
                break;
            case 2:
                refreshButton();
                btnBanque.setBackgroundResource(R.drawable.ic_background_active);
                ic_bancaire.setImageResource(R.drawable.ic_bancaire);

                iActionBarListener.onChangeRightIcon(getResources().getDrawable(R.drawable.ic_add_bank_yellow));
                iActionBarListener.onAddActionRightIcon(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mParentListener.applicationChoice(SecondActivity.APP_CREATE_NEW_BANK_CONTACT);
                    }
                });

                ((SecondActivity) getActivity()).setSwipe_refresh_state_for(SecondActivity.SWIPE_REFRESH_STATE_FOR.STATE_FOR_BANK);
                showFragment(new ContactBankFragment());
                break;
            case 3:
                refreshButton();
                btnMobileMoney.setBackgroundResource(R.drawable.ic_background_active);
                ic_mmoney.setImageResource(R.drawable.ic_mmoney);

                iActionBarListener.onChangeRightIcon(getResources().getDrawable(R.drawable.ic_add_contact_yellow));
                iActionBarListener.onAddActionRightIcon(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                        startActivity(intent);
                    }
                });

                ((SecondActivity) getActivity()).setSwipe_refresh_state_for(SecondActivity.SWIPE_REFRESH_STATE_FOR.STATE_FOR_CONTACT);
                // Mobile money uses the same ContactFragment class as flash point; only this
                // static value differs between options 1 and 3.
                _EtatContactSelected = EtatContactSelected.MOBILEMONEY;
                showFragment(new ContactFragment());
                break;
            default:
                break;
        }
    }

    /**
     * Replaces whatever child is in frameLayoutSelfTransfer, so each click drops the previous list
     * instance. commit() schedules the change rather than applying it at once.
     */
    private void showFragment(Fragment fragment){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayoutSelfTransfer, fragment);
        transaction.commit();
    }

    /**
     * Sets all three buttons and icons to their inactive look, hidden ones included, so the caller
     * only has to activate one.
     */
    private void refreshButton(){
        btnPointFlash.setBackgroundResource(R.drawable.ic_background_inactive);
        ic_flash.setImageResource(R.drawable.ic_flash_inactive);

        btnBanque.setBackgroundResource(R.drawable.ic_background_inactive);
        ic_bancaire.setImageResource(R.drawable.ic_bancaire_inactive);

        btnMobileMoney.setBackgroundResource(R.drawable.ic_background_inactive);
        ic_mmoney.setImageResource(R.drawable.ic_mmoney_inactive);
    }

    /**
     * Each FragmentBasicInterractionListener method here passes its call unchanged to
     * mParentListener, so code holding this fragment as its listener reaches the host activity.
     */
    @Override
    public void applicationChoice(int uri) {
        mParentListener.applicationChoice(uri);
    }

    @Override
    public void homePressed() {
        mParentListener.homePressed();
    }

    @Override
    public void sendMessage(Object obj) {
        mParentListener.sendMessage(obj);
    }

    @Override
    public void backPressed() {
        mParentListener.backPressed();
    }

    @Override
    public void addReturnButtonObserver(BackPressedObserver o) {
        mParentListener.addReturnButtonObserver(o);
    }

    @Override
    public void removeReturnButtonObserver(BackPressedObserver o) {
        mParentListener.removeReturnButtonObserver(o);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Each reference is kept only if the host implements that interface; otherwise the field
        // stays null.
        if (context instanceof FragmentBasicInterractionListener) {
            mParentListener = (FragmentBasicInterractionListener) context;
        }

        if (context instanceof IActionBarListener) {
            iActionBarListener = (IActionBarListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the action bar icon that displayFragment set, so it does not outlive this
        // screen, then drops both references to the host.
        if(iActionBarListener != null){
            iActionBarListener.onRemoveActionBarIcon();
            iActionBarListener = null;
        }
        mParentListener = null;
    }

    /**
     * Picks the default in a fixed order: flash point, then bank, then mobile money. For example,
     * a user with only the mobile banking role gets the bank list, and a user with none of the
     * roles triggers tvLblSOS.
     */
    private void checkInitOptions(){
        if (btnPointFlash.getVisibility() == View.VISIBLE)
            btnPointFlash.performClick();
        else if (btnBanque.getVisibility() == View.VISIBLE)
            btnBanque.performClick();
        else if (btnMobileMoney.getVisibility() == View.VISIBLE)
            btnMobileMoney.performClick();
        else
            tvLblSOS.performClick();
    }

}
