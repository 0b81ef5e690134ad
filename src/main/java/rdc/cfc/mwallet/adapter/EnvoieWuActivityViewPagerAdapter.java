/*
 * Feeds a three-page ViewPager. getItem builds a new fragment for each page and getPageTitle gives
 * the matching tab label, both keyed by the same positions 0 to 2.
 */
package rdc.cfc.mwallet.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import rdc.cfc.mwallet.fragment.EnvoieArgentWuFragment;
import rdc.cfc.mwallet.fragment.InfosBeneficiaireFragment;
import rdc.cfc.mwallet.fragment.InfosExpediteurFragment;

public class EnvoieWuActivityViewPagerAdapter extends FragmentStatePagerAdapter {
    public EnvoieWuActivityViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls getItem whenever it instantiates a page, so a new instance is returned
        // each time instead of a cached one; any other position gives null.
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = EnvoieArgentWuFragment.newInstance();
                break;
            case 1:
                fragment = InfosExpediteurFragment.newInstance();
                break;
            case 2:
                fragment = InfosBeneficiaireFragment.newInstance();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Has to stay in step with the cases in getItem and getPageTitle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String strTitle = null;

        switch (position) {
            case 0:
                strTitle = "Estimation";
                break;
            case 1:
                strTitle = "Expediteur";
                break;
            case 2:
                strTitle = "Bénéficiaire";
                break;
        }

        return strTitle;
    }
}
