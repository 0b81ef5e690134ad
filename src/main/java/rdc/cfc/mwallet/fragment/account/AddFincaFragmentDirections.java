/*
 * Supplies the argument-free navigation action from the account-entry screen to the account list.
 * The private constructor keeps it a static holder.
 */
package rdc.cfc.mwallet.fragment.account;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import rdc.cfc.mwallet.R;

public class AddFincaFragmentDirections {
    private AddFincaFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionAddFincaFragmentToAccountListFragment() {
        return new ActionOnlyNavDirections(R.id.action_addFincaFragment_to_accountListFragment);
    }
}
