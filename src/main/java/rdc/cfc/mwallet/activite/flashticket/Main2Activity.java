/*
 * Hosts the main ticketing screen for a logged-in user, showing the user's name and swapping
 * fragments according to the user's FLASHTICKET role. On first start it picks the opening fragment
 * by role, checking OPERATEUR, then CONTROLEUR, then CONOP; after a restart it reuses the fragment
 * name saved in onSaveInstanceState. applyRigth then sets the scan and add buttons for the role,
 * and the home, scan, add and disconnect buttons switch fragments or close the screen.
 * actualFragment, set by showFragment, is the state shared between these steps.
 */
package rdc.cfc.mwallet.activite.flashticket;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.fragment.ControlAccessDashBoardFragment;
import rdc.cfc.mwallet.fragment.NewTicketFragment;
import rdc.cfc.mwallet.fragment.ScanFragment;
import rdc.cfc.mwallet.fragment.SellDashBoardFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class Main2Activity extends AppCompatActivity {

    /**
     * The application name under which every role check in this class is made.
     */
    private final String _ROLE="FLASHTICKET";
    TextView tvPageTitle, tvUser;
    FloatingActionButton fab;
    /**
     * Name of the fragment shown last, saved and restored across restarts so the same screen comes
     * back.
     */
    private String title,actualFragment;
    ImageView btnHome,btnScanne,btnDisconnect;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main2);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        try {
            bindUIElements();
            init(savedInstanceState);
            bindEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindUIElements() {
        tvPageTitle = findViewById(R.id.tvTitle);
        tvUser = findViewById(R.id.tvUser);
        fab = findViewById(R.id.fab);
        btnHome=findViewById(R.id.btnHome);
        btnScanne=findViewById(R.id.btnScan);
        btnDisconnect = findViewById(R.id.btnDisconnect);

    }


    private void init(Bundle savedInstanceState) {
        try {
            tvPageTitle.setText(getResources().getString(R.string.app_flash_ticket));
            tvUser.setText(AppConfig.getConnectedUSer().getNom());

            //Choisir le fragment à afficher selon l'état sauvegardé ou le rôle
            if (savedInstanceState!=null)
                actualFragment = savedInstanceState.getString("FRAGMENT");
            else if (AppConfig.getConnectedUSer().hasRole(_ROLE, "OPERATEUR"))
                    actualFragment = NewTicketFragment.class.getSimpleName();
            else if (AppConfig.getConnectedUSer().hasRole(_ROLE, "CONTROLEUR"))
                actualFragment = ScanFragment.class.getSimpleName();
            else if (AppConfig.getConnectedUSer().hasRole(_ROLE, "CONOP"))
                actualFragment = NewTicketFragment.class.getSimpleName();
            else
                actualFragment = "";


            if (actualFragment.equals(SellDashBoardFragment.class.getSimpleName())) {
                fab.setVisibility(View.VISIBLE);
                showFragment(new SellDashBoardFragment());
            }
            else if (actualFragment.equals(ScanFragment.class.getSimpleName())) {
                fab.setVisibility(View.VISIBLE);
                showFragment(new ScanFragment());
            }
            else if (actualFragment.equals(NewTicketFragment.class.getSimpleName())) {
                fab.setVisibility(View.GONE);
                showFragment(new NewTicketFragment());
            }
            else if (actualFragment.equals(ControlAccessDashBoardFragment.class.getSimpleName())) {
                fab.setVisibility(View.GONE);
                showFragment(new ControlAccessDashBoardFragment());
            }

            // Runs after the fragment choice, so for the three known roles it overrides the
            // add-button visibility set in the branches above.
            applyRigth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the scan button only to CONTROLEUR and CONOP users and hides the add button for any of
     * the three roles; a user with none of them keeps whatever add-button state was set before.
     */
    private void applyRigth() {
        try {
            User user = AppConfig.getConnectedUSer();
            if (user.hasRole(_ROLE,"CONTROLEUR")) {
                btnScanne.setVisibility(View.VISIBLE);
            }else{
                btnScanne.setVisibility(View.GONE);
            }
            if(user.hasRole(_ROLE,"OPERATEUR")){
                fab.setVisibility(View.GONE);
            }else if(user.hasRole(_ROLE,"CONTROLEUR")){
                fab.setVisibility(View.GONE);
            }else if(user.hasRole(_ROLE,"CONOP")){
                fab.setVisibility(View.GONE);
                btnScanne.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindEvents() {
        try {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add button opens the new-ticket form and hides itself.
                    Main2Activity.this.showFragment(new NewTicketFragment());
                    view.setVisibility(View.GONE);
                }
            });
            btnHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // applyRigth runs first so that the add button, which it hides, can be made
                    // visible again below for OPERATEUR and CONOP.
                    applyRigth();
                    if (AppConfig.getConnectedUSer().hasRole(_ROLE, "OPERATEUR")) {
                        Main2Activity.this.showFragment(new SellDashBoardFragment());
                        fab.setVisibility(View.VISIBLE);
                    } else if (AppConfig.getConnectedUSer().hasRole(_ROLE, "CONTROLEUR")) {
                        Main2Activity.this.showFragment(new ControlAccessDashBoardFragment());
                    }else if (AppConfig.getConnectedUSer().hasRole(_ROLE, "CONOP")) {
                        Main2Activity.this.showFragment(new NewTicketFragment());
                        fab.setVisibility(View.VISIBLE);
                    }

                }
            });
            btnScanne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add button is made visible before applyRigth, which hides it again for
                    // the three known roles, so it stays visible only for other users.
                    fab.setVisibility(View.VISIBLE);

                    applyRigth();
                    Main2Activity.this.showFragment(new ScanFragment());
                }
            });
            btnDisconnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Main2Activity.this.finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // A null fragment name is saved as an empty string; restoring it then shows no fragment.
        outState.putString("FRAGMENT",actualFragment==null?"":actualFragment);
        super.onSaveInstanceState(outState);
    }


    /**
     * Replaces the content of R.id.fragmentView with the given fragment and records its class
     * name; a null fragment is ignored.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) return;
        actualFragment=fragment.getClass().getSimpleName();
        FragmentManager supportFragmentmanager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentmanager.beginTransaction();
        transaction.replace(R.id.fragmentView, fragment);
        transaction.commit();
    }
}
