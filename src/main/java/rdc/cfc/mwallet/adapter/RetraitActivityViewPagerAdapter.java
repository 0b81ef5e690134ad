/*
 * Builds a three-page fragment pager in which pages 0, 1 and 2 come from the newInstance factories
 * of the send, sender and beneficiary flash-cash fragments. The tab titles follow the same order.
 */
package rdc.cfc.mwallet.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import rdc.cfc.mwallet.fragment.EnvoieArgentFlashcashFragment;
import rdc.cfc.mwallet.fragment.InfosBeneficiaireFlashcashFragment;
import rdc.cfc.mwallet.fragment.InfosExpediteurFlashcashFragment;

public class RetraitActivityViewPagerAdapter extends FragmentStatePagerAdapter {

    public RetraitActivityViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // These positions must stay in step with getCount and with the titles in getPageTitle, so
        // adding or moving a page means changing all three methods.
        switch (position){
            case 0 : return EnvoieArgentFlashcashFragment.newInstance();

            case 1 : return InfosExpediteurFlashcashFragment.newInstance();

            case 2 : return InfosBeneficiaireFlashcashFragment.newInstance();

        }
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        switch (position){
            case 0 : return "Envoie Argent";

            case 1 : return "Expediteur";

            case 2 : return "Bénéficiaire";

        }
        return null;
    }
}
