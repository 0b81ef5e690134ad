/*
 * Runs a one-way tutorial in a ViewFlipper, with a row of dots marking the current page, and
 * decides where to go when the user leaves it. The launching intent's KEY_PARAM extra picks the
 * target screen. The default is the splash screen; MainActivity's or MainV3Activity's simple name
 * selects that activity, and AproposActivity's name selects no target. Leaving through Next on the
 * last page or through Skip resets the new-installation flag and starts the target only when one
 * is set. Both exit paths then finish this activity.
 */
package rdc.cfc.mwallet.activite.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.Arrays;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.AproposActivity;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class TutorialActivity extends AppCompatActivity {
    ScrollView scrollView;
    ViewFlipper viewFlipper;
    TextView btnNext;
    Button btnSkip, btnStart;
    /**
     * Screen opened after the tutorial. Null means this activity just closes and the caller's
     * screen shows again.
     */
    Class sendTo = SplashScreenActivity.class;
    LinearLayout llSlidingDots;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_tutorial);

        // lookup views
        viewFlipper = (ViewFlipper)this.findViewById(R.id.vfTuto);
        btnSkip = (Button)this.findViewById(R.id.btnSkip);
        btnNext = (TextView)this.findViewById(R.id.btnNext);
        llSlidingDots = (LinearLayout)this.findViewById(R.id.llIconImageSliderTuto);
        scrollView = (ScrollView) this.findViewById(R.id.llMainTuto);

        // load animation for the slide transition
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
                R.anim.slide_in_from_right));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
                R.anim.slide_out_to_left));
        // The interval only takes effect while the flipper auto-flips; here pages advance through
        // showNext in the Next handler.
        viewFlipper.setFlipInterval(2000);

        // scroll the scrollview back to the top
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        scrollView.scrollTo(0, 0);

        // Draws one dot per flipper child with index 0 active, matching the first page shown at
        // start.
        AppUtility.setDotsLinearLayout(this, llSlidingDots, viewFlipper.getChildCount(), 0,
                R.drawable.paging_dot_active, R.drawable.paging_dot_inactive);
        Intent intent = getIntent();
        if (intent != null){
            String param = intent.getStringExtra(AppConfig.KEY_PARAM);
            // The three checks run in order against distinct simple class names, so at most one
            // changes sendTo. Coming from the about screen sets it to null, which also skips the
            // home-button setup below.
            if (param != null && param.equals(MainActivity.class.getSimpleName())){
                sendTo = MainActivity.class;
            }
            if (param != null && param.equals(MainV3Activity.class.getSimpleName())){
                sendTo = MainV3Activity.class;
            }
            if (param !=  null && param.equals(AproposActivity.class.getSimpleName())){
                sendTo = null;
            }
            // Every entry of the static CONF_HOME_CAISSE array is set to true in place and saved
            // through AppConfig as a JSON array. Other code reading that array sees the change.
            if (sendTo != null) {
                // initialisation du premier lancement des icone de la page acceuil
                Arrays.fill(AppConfig.CONF_HOME_CAISSE, true);
                AppConfig.setIsNewInstallationForHomeButton(this, new Gson().toJson(AppConfig.CONF_HOME_CAISSE));
            }
        }
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last-page test. With 4 children, index 3 exits; from any lower index showNext
                // moves on and the dots are redrawn with the new index active.
                if (viewFlipper.getDisplayedChild() == viewFlipper.getChildCount() - 1) {
                    if (sendTo != null){
                        // The flag is written only when there is a target, so opening the tutorial
                        // from the about screen leaves it as it was.
                        AppConfig.setIsNewInstallation(TutorialActivity.this, 0);
                        startActivity(new Intent(TutorialActivity.this, sendTo));
                    }
                    finish();
                } else {
                    viewFlipper.showNext();
                    AppUtility.setDotsLinearLayout(
                            TutorialActivity.this,
                            llSlidingDots,
                            viewFlipper.getChildCount(),
                            viewFlipper.getDisplayedChild(),
                            R.drawable.paging_dot_active,
                            R.drawable.paging_dot_inactive);
                }
            }
        });

        // Skip exits from any page, using the same logic as Next on the last page.
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sendTo != null){
                    AppConfig.setIsNewInstallation(TutorialActivity.this, 0);
                    startActivity(new Intent(TutorialActivity.this, sendTo));
                }
                finish();
            }
        });

    }
}
