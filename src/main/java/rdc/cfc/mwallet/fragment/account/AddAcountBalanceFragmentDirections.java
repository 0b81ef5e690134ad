/*
 * Supplies the navigation action from the account-type list to the account-entry screen as an
 * argument-free NavDirections. The private constructor keeps it a static holder.
 */
package rdc.cfc.mwallet.fragment.account;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import rdc.cfc.mwallet.R;

public class AddAcountBalanceFragmentDirections {
    private AddAcountBalanceFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionAddAcountBalanceFragmentToAddFincaFragment() {
        return new ActionOnlyNavDirections(R.id.action_addAcountBalanceFragment_to_addFincaFragment);
    }
}
