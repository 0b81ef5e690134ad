/*
 * Hosts the reporting tabs: three tabs labelled all, debit and credit over a ViewPager whose pages
 * come from ViewPagerReportingAdapter on the child fragment manager. Swipes update the selected
 * tab through TabLayoutOnPageChangeListener, and tab taps move the pager to the same index, so
 * both stay on one position. While attached, the fragment is also registered with the host as a
 * back-button observer and turns a return press into homePressed.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.ViewPagerReportingAdapter;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;

public class ReportingFragmentV3 extends Fragment implements BackPressedObserver {

    View view;

    TabLayout tabLayout;
    ViewPager viewPager;

    /* Adpater to charge into view pager */
    ViewPagerReportingAdapter adapter;
    FragmentBasicInterractionListener fragmentBasicInterractionListener = null;

    public ReportingFragmentV3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_reporting_v3, container, false);


        // Any exception while building the tabs is swallowed, and the inflated view is still
        // returned.
        try {
            bindUIElements();
            init();
            bindEvents();
        } catch (Exception ex) {

        }

        return view;
    }

    private void bindUIElements() {
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
    }

    private void init() {
        // Tabs are added in pager order: positions 0, 1 and 2 go straight to setCurrentItem, so
        // this order has to match the pages the adapter returns for those positions.
        tabLayout.addTab(tabLayout.newTab().setText(getContext().getResources().getString(R.string.all)));
        tabLayout.addTab(tabLayout.newTab().setText(getContext().getResources().getString(R.string.debit)));
        tabLayout.addTab(tabLayout.newTab().setText(getContext().getResources().getString(R.string.credit)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The child fragment manager keeps the page fragments inside this fragment rather than at
        // the activity level.
        adapter = (new ViewPagerReportingAdapter(getContext(), getChildFragmentManager()));

        viewPager.setAdapter(adapter);

        // Keep the selected tab in sync when swiping the view pager
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    viewPager.setCurrentItem(tab.getPosition());
                } catch (Exception e) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {

                    Fragment fragment = adapter.getItem(tab.getPosition());
                    fragment.onDetach();

                } catch (Exception e) {
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void bindEvents() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Called by the host after onAttach registered this observer, and forwarded as homePressed.
     * After onDetach clears the listener, it does nothing.
     */
    @Override
    public void returnButtonIsPressed() {
        if (this.fragmentBasicInterractionListener != null) {
            this.fragmentBasicInterractionListener.homePressed();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof  FragmentBasicInterractionListener) {
            this.fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            // Registration only happens when the host implements the interface, and onDetach
            // removes the same observer, so the two calls stay paired.
            this.fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (this.fragmentBasicInterractionListener != null) {
            this.fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            this.fragmentBasicInterractionListener = null;
        }
    }
}
