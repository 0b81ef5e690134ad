/*
 * Three-tab pager for transaction reporting: page 0 shows all transactions, page 1 debits and page
 * 2 credits, each built as a new fragment. Tab titles come from string resources, looked up
 * through the stored context. FragmentPagerAdapter keeps the fragments it creates in the
 * FragmentManager, so getItem runs only for a page that has no fragment yet.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.fragment.ReportingAllTransactionFragment;
import rdc.cfc.mwallet.fragment.ReportingCreditTransactionFragment;
import rdc.cfc.mwallet.fragment.ReportingDebitTransactionFragment;

public class ViewPagerReportingAdapter extends FragmentPagerAdapter {
    /**
     * getCount returns this value, so getItem and getPageTitle must cover positions 0 to
     * PAGE_NUMBERS minus 1.
     */
    private final int PAGE_NUMBERS = 3;
    private Context mContext;

    public ViewPagerReportingAdapter (Context context, FragmentManager fm) {
        super(fm);
        // The context is used only to look up the tab titles in getPageTitle.
        mContext = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0 :
                ReportingAllTransactionFragment allTransactionFragment = new ReportingAllTransactionFragment();
                return allTransactionFragment;
            case 1 :
                ReportingDebitTransactionFragment debitTransactionFragment = new ReportingDebitTransactionFragment();
                return debitTransactionFragment;
            case 2 :
                ReportingCreditTransactionFragment creditTransactionFragment = new ReportingCreditTransactionFragment();
                return creditTransactionFragment;

            // Not reached for any position below getCount.
            default: return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            // The titles come from resources, so they follow the device locale.
            case 0 : return mContext.getResources().getString(R.string.all);
            case 1 : return mContext.getResources().getString(R.string.debit);
            case 2 : return mContext.getResources().getString(R.string.credit);
            default: return null;
        }
    }

    @Override
    public int getCount() {
        return PAGE_NUMBERS;
    }
}
