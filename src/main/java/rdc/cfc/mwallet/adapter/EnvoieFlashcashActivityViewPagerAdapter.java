/*
 * Feeds a three-page ViewPager. getItem builds a fresh fragment for each position, getPageTitle
 * gives the tab label, and getPositionFragment turns a page index into a step number. All three
 * switches must cover the same positions that getCount declares.
 */
package rdc.cfc.mwallet.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import rdc.cfc.mwallet.fragment.EnvoieArgentFlashcashFragment;
import rdc.cfc.mwallet.fragment.InfosBeneficiaireFlashcashFragment;
import rdc.cfc.mwallet.fragment.InfosExpediteurFlashcashFragment;

public class EnvoieFlashcashActivityViewPagerAdapter extends FragmentStatePagerAdapter {
    public EnvoieFlashcashActivityViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 2 fall through the switch and return null.
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = EnvoieArgentFlashcashFragment.newInstance();
                break;
            case 1:
                fragment = InfosExpediteurFlashcashFragment.newInstance();
                break;
            case 2:
                fragment = InfosBeneficiaireFlashcashFragment.newInstance();
                break;
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String strTitle = null;

        switch (position) {
            case 0:
                strTitle = "ESTIMATION";
                break;
            case 1:
                strTitle = "EXPEDITEUR";
                break;
            case 2:
                strTitle = "BENEFICIAIRE";
                break;
        }
        return strTitle;
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem and getPageTitle, or the pager would ask for
        // pages that have no fragment.
        return 3;
    }

    public int getPositionFragment(int position) {
        // Converts the zero-based pager index to a one-based step: position 2 gives 3, and any
        // other index leaves 0.
        int positionFragment = 0;

        switch (position) {
            case 0:
                positionFragment = 1;
                break;
            case 1:
                positionFragment = 2;
                break;
            case 2:
                positionFragment = 3;
                break;
        }

        return positionFragment;
    }
}
