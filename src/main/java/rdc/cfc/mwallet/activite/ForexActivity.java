/*
 * Hosts ForexFragment in frame_layout_forex under a custom action bar. The bar's title shows the
 * lblBureauChange string, and its left return control finishes the activity. onCreate binds the
 * bar, runs init and then shows the fragment, all inside one try whose catch does nothing. The
 * FragmentBasicInterractionListener callbacks are empty methods, so any fragment calls to them
 * have no effect.
 */
package rdc.cfc.mwallet.activite;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.fragment.ForexFragment;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConst;

public class ForexActivity extends AppCompatActivity implements FragmentBasicInterractionListener {

    LinearLayout tvRetour;
    TextView tvTitle;
    ImageView ivLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forex);

        // If there is no support action bar, tvTitle stays null and init throws; the empty catch
        // swallows the error and the fragment is never shown.
        try {
            onBindView();
            init();
            showFragment(new ForexFragment());
        } catch (Exception ex) {

        }
    }

    private void onBindView() {
        if (getSupportActionBar() != null) {
            // The custom layout_action_bar replaces the standard title. Its logo is hidden, and
            // its title and return views are kept for init.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(R.layout.layout_action_bar);

            View view = getSupportActionBar().getCustomView();
            ivLogo = (ImageView) view.findViewById(R.id.imageView);
            ivLogo.setVisibility(View.GONE);

            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvRetour = (LinearLayout) view.findViewById(R.id.btnReturnLeft);

        }
    }

    private void init() {

        // Sets the shared AppConst flag that marks an activity as being displayed.
        AppConst.isAnActivityDisplayed = true;
        tvTitle.setText(getText(R.string.lblBureauChange));
        tvRetour.setVisibility(View.VISIBLE);
        tvRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showFragment(Fragment _fragment) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout_forex, _fragment);
        transaction.commit();
    }

    @Override
    public void homePressed() {

    }

    @Override
    public void addReturnButtonObserver(BackPressedObserver _observer) {

    }

    @Override
    public void removeReturnButtonObserver(BackPressedObserver _observer) {

    }

    @Override
    public void sendMessage(Object _objet) {

    }

    @Override
    public void applicationChoice(int _resourceName) {

    }

    @Override
    public void backPressed() {

    }

}
