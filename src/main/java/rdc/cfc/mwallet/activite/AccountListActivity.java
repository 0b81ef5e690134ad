/*
 * Hosts a navigation graph in the R.id.fragment container under a custom action bar and hands a
 * chosen Caisse's currency back to the calling activity. Fragments report through the
 * FragmentBasicInterractionListener callbacks. Only sendMessage acts on them: it turns the
 * selection into a RESULT_OK result and closes the screen.
 */
package rdc.cfc.mwallet.activite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConst;

public class AccountListActivity extends AppCompatActivity implements FragmentBasicInterractionListener {


    private NavController navController;
    private FragmentBasicInterractionListener mListener;

    TextView tvTitle, tvRetourRight;
    LinearLayout tvRetour;
    ImageView ivLogo;
    ImageView ivInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        // Any failure while setting up the action bar or navigation is caught and dropped. The
        // layout is still shown, with whatever was set up before the failure.
        try {
            AppConst.isAnActivityDisplayed = true;

            bindActionBar();

            // The controller can only be looked up after setContentView, because the R.id.fragment
            // host lives in that layout.
            navController = Navigation.findNavController(this, R.id.fragment);
            NavigationUI.setupActionBarWithNavController(this, navController);
        }catch(Exception e){}

    }

    private void bindActionBar(){


        // When there is no support action bar, no custom header is built and the title and return
        // fields stay unset.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(R.layout.layout_action_bar);
            View view = getSupportActionBar().getCustomView();

            ivLogo = (ImageView) view.findViewById(R.id.imageView);

            tvTitle = (TextView)view.findViewById(R.id.tvTitle);
            tvTitle.setText(getText(R.string.mes_comptes));
            ivInfo = (ImageView)view.findViewById(R.id.btnInfo);
            ivInfo.setVisibility(View.GONE);
            tvRetour = (LinearLayout)view.findViewById(R.id.btnReturnLeft);
            // The return control closes the screen without calling setResult, so the caller gets
            // the default cancelled result.
            tvRetour.setOnClickListener(v -> finish());
        }
    }

    /**
     * These observer and navigation callbacks are required by the listener interface but do
     * nothing here.
     */
    @Override
    public void addReturnButtonObserver(BackPressedObserver observer) {

    }

    @Override
    public void backPressed() {

    }

    @Override
    public void homePressed() {

    }

    @Override
    public void removeReturnButtonObserver(BackPressedObserver observer) {

    }

    @Override
    public void applicationChoice(int i) {

    }

    @Override
    public void sendMessage(Object object) {
        // The object must be a Caisse; any other type makes the cast throw ClassCastException.
        Caisse caisse = (Caisse)object;

        Intent intent = new Intent();
        // Only the currency travels back, under the key DATA in the result intent.
        intent.putExtra("DATA", caisse.getCurrency());
        setResult(RESULT_OK, intent);

        super.finish();
    }
}
