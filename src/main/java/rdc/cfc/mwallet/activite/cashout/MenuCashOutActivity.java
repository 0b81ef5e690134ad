/*
 * Hosts a single CashOutByCFCFragment in the fragmentView container and turns on the action bar's
 * up arrow. The fragment is added only on a fresh start; when the activity is recreated from saved
 * state, the framework restores the fragment already in the container.
 */
package rdc.cfc.mwallet.activite.cashout;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.fragment.CashOutByCFCFragment;

public class MenuCashOutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_cash_out);
        // getSupportActionBar() returns null when the theme provides no action bar, so this line
        // depends on the activity's theme having one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Fragment cashout:Debut
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        CashOutByCFCFragment cashOutByCFCFragment = new CashOutByCFCFragment();

        // replace() runs only on first creation; after recreation the restored fragment in
        // the container is kept with its state.
        if (savedInstanceState == null) {
            fragmentTransaction.replace(R.id.fragmentView, cashOutByCFCFragment);
            fragmentTransaction.commit();
        }
        //Fin fragment

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
