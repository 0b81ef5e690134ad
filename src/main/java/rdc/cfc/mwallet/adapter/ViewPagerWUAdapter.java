/*
 * Pager adapter that serves fragments and their tab titles from two parallel lists, filled by
 * addFragment in page order.
 */
package rdc.cfc.mwallet.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages des parcours Western Union (envoi et paiement), dans l'ordre de addFragment, avec leurs
 * titres d'onglet.
 */
public class ViewPagerWUAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays the same length as fragments because both lists are only added to together in
     * addFragment.
     */
    private final List<String> titles = new ArrayList<>();

    public ViewPagerWUAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Pages added after the adapter is attached to a pager need notifyDataSetChanged before they
     * show, because getCount is read from the list size.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title at an index belongs to the fragment added in the same call.
        return titles.get(position);
    }
}
