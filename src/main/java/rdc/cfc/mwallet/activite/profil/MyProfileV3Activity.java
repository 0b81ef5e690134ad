/*
 * Runs the profile screen, locked to portrait, with a custom action bar and a content frame that
 * starts with MyProfileFragment. Fragments call back through IProfileListener and IListerner to
 * swap themselves into the same frame, relabel or hide the three action bar slots, rebind their
 * click handlers and show message dialogs. The action bar views are looked up once in onBindUI, so
 * every later method needs that step to have run first. On each resume the activity closes itself
 * when AppConfig reports no connected user.
 */
package rdc.cfc.mwallet.activite.profil;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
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
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.fragmentsV3.MyProfileFragment;
import rdc.cfc.mwallet.fragmentsV3.StatusXInfoFragment;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.IListerner;

public class MyProfileV3Activity extends AppCompatActivity implements IProfileListener, IListerner {

    private static final long FADE_DEFAULT_TIME = 300;
    private static final long MOVE_DEFAULT_TIME = 1000;

    /**
     * Logo sur la barre de titre
     */
    ImageView ivLogo;

    /**
     * Information
     */
    ImageView ivInfo;

    /**
     * Titre de la page
     */
    TextView tvTitle;

    TextView tvRetour;

    TextView tvRetourRight;

    LinearLayout btnRetour;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_my_profile_v3);
        // onBindUI must come before init, because init uses the view fields it fills. An exception
        // in any of these three steps is caught here, and the activity keeps whatever was set up
        // before it.
        try {
            onBindUI();
            init();
            launchFrangment(new MyProfileFragment());
        } catch (Exception e) {

        }

    }

    /**
     * Replaces the default action bar content with layout_action_bar and keeps references to its
     * views. With no support action bar, the fields stay null.
     */
    private void onBindUI() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.layout_action_bar);
            View view = actionBar.getCustomView();
            ivLogo = (ImageView) view.findViewById(R.id.imageView);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            ivInfo = view.findViewById(R.id.btnInfo);
            ivInfo.setVisibility(View.VISIBLE);
            tvRetour = (TextView) view.findViewById(R.id.tvRetourLeft);
            tvRetourRight = (TextView) view.findViewById(R.id.btnReturn);
            btnRetour = (LinearLayout) view.findViewById(R.id.btnReturnLeft);

        }
    }

    private void init() {
        AppConst.isAnActivityDisplayed = true;
        this.tvTitle.setText(getString(R.string.app_monprofil));
        this.ivLogo.setVisibility(View.INVISIBLE);
        this.btnRetour.setVisibility(View.VISIBLE);
        this.ivInfo.setVisibility(View.VISIBLE);
        // The default info action slides StatusXInfoFragment in from the bottom.
        // setActionBarRightIconDrawable can later replace this listener.
        ivInfo.setOnClickListener(view -> {
            loadFragment(new StatusXInfoFragment(), R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);

        });

        // The default back action closes the activity. setActionBarListner with "leftButton" can
        // replace it.
        this.btnRetour.setOnClickListener(view -> finish());
    }

    /**
     * The transaction is not added to the back stack, so the system back key leaves the activity
     * instead of returning to the previous fragment.
     */
    private void launchFrangment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout_content_my_profile, fragment).commit();
    }

    @Override
    public void loadFragment(Fragment fragment, int in, int out) {
        try {
            // Both animation ids set to zero means no animation, so loadFragment(f, 0, 0) takes
            // the plain path. Any nonzero value passes both ids to setCustomAnimations.
            if (in == 0 && out == 0) {
                launchFrangment(fragment);
            } else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(in,out);
                transaction.replace(R.id.frame_layout_content_my_profile, fragment);
                transaction.commit();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void changeActionBarValue(String left, String center, String right) {
        if (left!=null && !left.isEmpty()){
            this.tvRetour.setText(left);
            this.btnRetour.setVisibility(View.VISIBLE);
        }
        if (center!=null && !center.isEmpty()){
            this.tvTitle.setText(center);
            this.tvTitle.setVisibility(View.VISIBLE);
        }
        if (right!=null && !right.isEmpty()){
            this.tvRetourRight.setText(right);
            this.tvRetourRight.setVisibility(View.VISIBLE);
        }
        if (left!=null && left.isEmpty()) { btnRetour.setVisibility(View.GONE); }
        if (center!=null && center.isEmpty()) { tvTitle.setVisibility(View.GONE); }
        if (right!=null && right.isEmpty()) { tvRetourRight.setVisibility(View.GONE); }
    }

    @Override
    public void setActionBarListner(String button, View.OnClickListener listener) {
        if (button!=null &&!button.isEmpty()){
            if (button.equalsIgnoreCase("rightButton")) {
                this.tvRetourRight.setOnClickListener(listener);
            }
            if (button.equalsIgnoreCase("leftButton")) {
                // A null listener restores the default that closes the activity and shows the info
                // icon again. A custom listener hides the info icon while it is bound.
                if (listener==null){
                    this.ivInfo.setVisibility(View.VISIBLE);
                    this.btnRetour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                }
                else {
                    this.ivInfo.setVisibility(View.GONE);
                    this.btnRetour.setOnClickListener(listener);
                }
            }
            if (button.equalsIgnoreCase("logo")) {
                this.ivLogo.setOnClickListener(listener);
            }
            if (button.equalsIgnoreCase("title")) {
                this.tvTitle.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void performFadeTransition(Fragment fromFragment, Fragment toFragment, View targetView, String sTransitionName) {

        getSupportFragmentManager().beginTransaction();
    }

    @Override
    public void logout() {
        finish();
    }

    @Override
    public void sendMessageDialog(String message) {
        MessageDialog.getDialog(this).createDialog(message).show();
    }


    @Override
    public void setActionBarRightIconDrawable(Drawable drawable, View.OnClickListener listener) {
        if (drawable!=null){
            this.ivInfo.setImageDrawable(drawable);
            this.ivInfo.setVisibility(View.VISIBLE);
        }
        if (listener!=null){
            this.ivInfo.setOnClickListener(listener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This catches a user who was logged out while the activity was paused.
        if (AppConfig.getConnectedUSer()==null) finish();
    }

    @Override
    public void removeAccount(long id) {

    }
}
