/*
 * Lets a host track a ViewPager whose pages report step completion through completeStep, and
 * handle next clicks by position.
 */
package rdc.cfc.mwallet.listeners;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public interface IFragmentViewPagerListener {
    interface IFragmentViewPageObserved {
        boolean completeStep();
    }

    void addObservedViewPager(List<IFragmentViewPageObserved> observeds, ViewPager viewPager);
    void onNextClicked(int position);
}
