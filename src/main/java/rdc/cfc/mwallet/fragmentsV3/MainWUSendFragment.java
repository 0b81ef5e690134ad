/*
 * Builds a four-step tabbed flow for sending money: an estimate step, beneficiary details, sender
 * details and verification, shown in that order in a ViewPager tied to a TabLayout. Page-scroll
 * and tab-select listeners read each step fragment's static _STEP_COMPLETE flag and set the pager
 * back to a step from positions 0 to 2 while that step is incomplete. The four step fragments are
 * handed, with the pager, to the host through IFragmentViewPagerListener, which onAttach must have
 * stored before onCreateView runs. The return button goes back to the send choice, and detaching
 * unregisters from the host and calls WesternUnionController.onDestroy.
 */
package rdc.cfc.mwallet.fragmentsV3;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.ViewPagerWUAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.fragment.EnvoieArgentWuFragment;
import rdc.cfc.mwallet.fragment.WuSendReceiverInfoFragment;
import rdc.cfc.mwallet.fragment.WuSendSenderInfoFragment;
import rdc.cfc.mwallet.fragment.WuSendVerifFragment;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IFragmentViewPagerListener;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class MainWUSendFragment extends Fragment implements BackPressedObserver {

    private View view;
    /**
     * Its page order, fixed in setupViewPager, is the order that the position checks in
     * onBindEvent assume.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Stored in onAttach when the host implements the interface; used by returnButtonIsPressed and
     * cleared in onDetach.
     */
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    //fragments viewpager
    private EnvoieArgentWuFragment envoieArgentWuFragment;
    private WuSendSenderInfoFragment wuSendSenderInfoFragment;
    private WuSendReceiverInfoFragment wuSendReceiverInfoFragment;
    private WuSendVerifFragment wuSendVerifFragment;
    /**
     * Receives the step fragments and the pager in setupViewPager, so it has to be set during
     * onAttach, before the view is built.
     */
    IFragmentViewPagerListener iFragmentViewPagerListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_wusend, container, false);

        try {
            onBindView();
            onBindEvent();
        } catch (Exception e) {}

        return view;

    }

    private void onBindView() {
        viewPager = (ViewPager) view.findViewById(R.id.MenuWuSendViewPager);
        // With four pages, a limit of 4 keeps every step alive while the user moves between tabs,
        // so what a step holds survives leaving it.
        viewPager.setOffscreenPageLimit(4);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.MenuWuSendTabs);
        // The tab titles come from the adapter's page titles, the capitalised strings given in
        // setupViewPager.
        tabLayout.setupWithViewPager(viewPager);
        // the steps take the height that the screen leaves under the tabs
        AppUtility.fillHeightLeft(view, viewPager, tabLayout);
    }

    private void setupViewPager(ViewPager viewPager) {
        //new instance
        wuSendReceiverInfoFragment = new WuSendReceiverInfoFragment();
        wuSendSenderInfoFragment = new WuSendSenderInfoFragment();
        envoieArgentWuFragment = new EnvoieArgentWuFragment();
        wuSendVerifFragment = new WuSendVerifFragment();

        ViewPagerWUAdapter adapter = new ViewPagerWUAdapter(getChildFragmentManager());

        //add fragment
        adapter.addFragment(this.envoieArgentWuFragment,  WordUtils.capitalize(getString(R.string.lblestimationcanal)));
        adapter.addFragment(this.wuSendReceiverInfoFragment, WordUtils.capitalize(getString(R.string.app_infosbeneficiaire)));
        adapter.addFragment(this.wuSendSenderInfoFragment, WordUtils.capitalize(getString(R.string.lblExpediteur)));
        adapter.addFragment(this.wuSendVerifFragment, WordUtils.capitalize(getString(R.string.lbl_verification)));

        viewPager.setAdapter(adapter);

        //bind fragments with the iFragmentViewPagerListener
        List<IFragmentViewPagerListener.IFragmentViewPageObserved> iFragmentViewPageObservedList = new ArrayList<>();
        iFragmentViewPageObservedList.add(envoieArgentWuFragment);
        iFragmentViewPageObservedList.add(wuSendReceiverInfoFragment);
        iFragmentViewPageObservedList.add(wuSendSenderInfoFragment);
        iFragmentViewPageObservedList.add(wuSendVerifFragment);

        // The host gets the pager with the step fragments, letting it act on this flow's pages.
        iFragmentViewPagerListener.addObservedViewPager(iFragmentViewPageObservedList, viewPager);
    }

    private void onBindEvent() {
        // keep the user on a step until that step is complete
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                try {
                    if (position == 0 && !EnvoieArgentWuFragment._STEP_COMPLETE) {
                        viewPager.setCurrentItem(0, true);
                    } else if (position == 1 && ! WuSendReceiverInfoFragment._STEP_COMPLETE) {
                        viewPager.setCurrentItem(1, true);
                    } else if (position == 2 && ! WuSendSenderInfoFragment._STEP_COMPLETE) {
                        viewPager.setCurrentItem(2, true);
                    }
                } catch (Exception e) {
                    // The error is shown as a dialog only while the fragment still has a context.
                    if(getContext() != null)
                        MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    if (tab.getPosition() == 0 &&! EnvoieArgentWuFragment._STEP_COMPLETE) {
                        viewPager.setCurrentItem(0, true);
                    } else if (tab.getPosition() == 1 &&! WuSendReceiverInfoFragment._STEP_COMPLETE) {
                        viewPager.setCurrentItem(1, true);
                    } else if (tab.getPosition() == 2 &&! WuSendSenderInfoFragment._STEP_COMPLETE) {
                        viewPager.setCurrentItem(2, true);
                    }
                } catch (Exception e) {
                    if(getContext() != null)
                        MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void returnButtonIsPressed() {
        // Back from this flow leads to the send-transfer choice instead of the home screen.
        fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_TRANSFERT_ENVOI);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }

        // Checked apart from the first interface, since a host may implement either one.
        if(context instanceof IFragmentViewPagerListener) {
            iFragmentViewPagerListener = (IFragmentViewPagerListener) context;
            Log.e(getClass().getSimpleName(), "--TRUE--");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregister before the reference is cleared, so the host stops calling this fragment.
        if(fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
        fragmentBasicInterractionListener = null;
        // Each detach also calls the static WesternUnionController.onDestroy, after both host
        // references are cleared.
        iFragmentViewPagerListener = null;
        //destroy Instance
        WesternUnionController.onDestroy();
    }
}
