/*
 * Holds a static factory for the argument-free navigation action from the account list to the
 * add-account-balance screen.
 */
package rdc.cfc.mwallet.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import rdc.cfc.mwallet.R;

public class AccountListFragmentDirections {
  private AccountListFragmentDirections() {
  }

  public static NavDirections actionAccountListFragmentToAddAcountBalanceFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountListFragment_to_addAcountBalanceFragment);
  }
}
