/*
 * Builds a tabbed pager of three pages: RetraitArgentWuFragment, then WuPayoutSenderInfoFragment,
 * then WuPayoutReceiverInfoFragment. While the user scrolls onto the second or third page, that
 * page's init() is called again. The fragment also registers itself with the host as a back-press
 * observer, so the return button leads to AppConfig.APPLICATION_TRANSFERT_RECEPTION.
 */
package rdc.cfc.mwallet.fragmentsV3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.ViewPagerWUAdapter;
import rdc.cfc.mwallet.fragment.RetraitArgentWuFragment;
import rdc.cfc.mwallet.fragment.WuPayoutReceiverInfoFragment;
import rdc.cfc.mwallet.fragment.WuPayoutSenderInfoFragment;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class WuMainReceiveFragment extends Fragment implements BackPressedObserver {


    View view;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Kept as fields because the instances given to the adapter are the same ones whose init() the
     * scroll listener calls.
     */
    WuPayoutReceiverInfoFragment wuPayoutReceiverInfoFragment;
    WuPayoutSenderInfoFragment wuPayoutSenderInfoFragment ;

    public WuMainReceiveFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_wu_main_receive, container, false);
        // Any Exception or Error during setup is discarded and the view is returned anyway,
        // possibly without tabs.
        try {
            onBindView();
            onBindEvent();
        }catch (Exception | Error e){}
        return view;
    }

    private void onBindView(){
        viewPager = view.findViewById(R.id.MenuWuReceiveViewPager);
        // With only three pages, a limit of 3 keeps every page's fragment alive once created.
        viewPager.setOffscreenPageLimit(3);
        setupViewPager(viewPager);
        tabLayout = view.findViewById(R.id.MenuWuReceiveTabs);
        // setupViewPager must run before this, since the tabs are built from the adapter already
        // set on the pager.
        tabLayout.setupWithViewPager(viewPager);
        // the steps take the height that the screen leaves under the tabs
        AppUtility.fillHeightLeft(view, viewPager, tabLayout);
    }

    private void setupViewPager(ViewPager viewPager) {
        wuPayoutSenderInfoFragment = new WuPayoutSenderInfoFragment();
        wuPayoutReceiverInfoFragment = new WuPayoutReceiverInfoFragment();
        ViewPagerWUAdapter adapter = new ViewPagerWUAdapter(getChildFragmentManager());
        adapter.addFragment(new RetraitArgentWuFragment(), WordUtils.capitalize(getString(R.string.lbl_verification)));
        adapter.addFragment(wuPayoutSenderInfoFragment, WordUtils.capitalize(getString(R.string.lblExpediteur)));
        adapter.addFragment(wuPayoutReceiverInfoFragment, WordUtils.capitalize(getString(R.string.app_infosbeneficiaire)));
        viewPager.setAdapter(adapter);
    }

    private void onBindEvent(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the index of the leftmost visible page, and this callback fires on
                // every scroll frame, so init() can run many times in one swipe. Page 0 and any
                // other index are ignored. For example, dragging from page 1 toward page 2 keeps
                // reporting position 1 until page 2 fills the screen.
                switch (position){
                    case 1:
                        // A failure in init() is discarded so that scrolling carries on.
                        try {
                            wuPayoutSenderInfoFragment.init();
                        }catch (Exception | Error e){}
                        break;
                    case 2:
                        try {
                            wuPayoutReceiverInfoFragment.init();
                        }catch (Exception | Error e){}
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageSelected(int i) {}

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    @Override
    public void returnButtonIsPressed() {
        fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_TRANSFERT_RECEPTION);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            // Registered only when the host implements the interface. onDetach removes it, so the
            // host stops notifying this fragment once it is detached.
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
        fragmentBasicInterractionListener = null;
    }

}
