/*
 * Runs the main screen: a navigation drawer, a header with balances, exchange-rate labels and a
 * notification badge, and one container that holds a single fragment at a time. Menu choices
 * arrive as integer codes from PrincipalMenuFragment or as drawer item ids, and itemChoiced maps
 * them to fragments or activities. Every fragment goes through showFragment, which records its
 * simple class name in actualFragment. That name is saved with the instance state, and init turns
 * it back into a fragment when the activity is recreated. This activity is handed to a
 * FlashChatObserver and a FlashReceiver, and its two _OnNewNotification overloads refresh the
 * badge and the rate labels.
 */
package rdc.cfc.mwallet.activite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.flashchat.FlashChatActivity;
import rdc.cfc.mwallet.activite.flashticket.Main2Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.profil.MonProfilActivity;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.NotificationMessage;
import rdc.cfc.mwallet.entities.NotificationTaux;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.fragment.ActivationFragment;
import rdc.cfc.mwallet.fragment.AgentToAgentFragment;
import rdc.cfc.mwallet.fragment.BalanceFragment;
import rdc.cfc.mwallet.fragment.BulkCashInFragment;
import rdc.cfc.mwallet.fragment.CanalPlusFragment;
import rdc.cfc.mwallet.fragment.CashInAgentFragment;
import rdc.cfc.mwallet.fragment.CashInByBankFragment;
import rdc.cfc.mwallet.fragment.CashInByCashOutFragment;
import rdc.cfc.mwallet.fragment.CashInByFlashCashFragment;
import rdc.cfc.mwallet.fragment.CashInCashOutAgentFragment;
import rdc.cfc.mwallet.fragment.CashInCashOutClientFragment;
import rdc.cfc.mwallet.fragment.CashInCashOutFragment;
import rdc.cfc.mwallet.fragment.CashInMobileBankingFragment;
import rdc.cfc.mwallet.fragment.CashOutAgentFragment;
import rdc.cfc.mwallet.fragment.CashOutByBankFragment;
import rdc.cfc.mwallet.fragment.CashOutByCFCFragment;
import rdc.cfc.mwallet.fragment.CashOutClientFragment;
import rdc.cfc.mwallet.fragment.CashOutMobileBankingFragment;
import rdc.cfc.mwallet.fragment.CashinClientFragment;
import rdc.cfc.mwallet.fragment.CommissionReportFragment;
import rdc.cfc.mwallet.fragment.DataFragment;
import rdc.cfc.mwallet.fragment.DataKonnectFragment;
import rdc.cfc.mwallet.fragment.DepotMobileMoneyFragment;
import rdc.cfc.mwallet.fragment.EasyTVFragment;
import rdc.cfc.mwallet.fragment.EnvoieArgentWuFragment;
import rdc.cfc.mwallet.fragment.FlashCashLiteFragment;
import rdc.cfc.mwallet.fragment.FlashCashLiteSendMoneyFragment;
import rdc.cfc.mwallet.fragment.FlashCashLiteTakeMoneyFragment;
import rdc.cfc.mwallet.fragment.FlashMegaFragment;
import rdc.cfc.mwallet.fragment.FlashNetFragment;
import rdc.cfc.mwallet.fragment.ForexFragment;
import rdc.cfc.mwallet.fragment.IFragmentListener;
import rdc.cfc.mwallet.fragment.KonnectSavingFragment;
import rdc.cfc.mwallet.fragment.KonnectSubscriptionFragment;
import rdc.cfc.mwallet.fragment.MapLocFragment;
import rdc.cfc.mwallet.fragment.PrincipalMenuFragment;
import rdc.cfc.mwallet.fragment.ReportingFragment;
import rdc.cfc.mwallet.fragment.RetraitArgentWuFragment;
import rdc.cfc.mwallet.fragment.RetraitMobileMoneyFragment;
import rdc.cfc.mwallet.fragment.SetCodePINFragment;
import rdc.cfc.mwallet.fragment.StartimesFragment;
import rdc.cfc.mwallet.fragment.StatistiquesFragment;
import rdc.cfc.mwallet.fragment.TVFragment;
import rdc.cfc.mwallet.fragment.TelcoFragment;
import rdc.cfc.mwallet.fragment.TransfertFragment;
import rdc.cfc.mwallet.metier.FlashChatFactory;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.BalanceUIProcess;
import rdc.cfc.mwallet.observers.FlashChatObserver;
import rdc.cfc.mwallet.service.FlashReceiver;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.BounceInterpolator;

/**
 * Acts as the listener for drawer items, PrincipalMenuFragment choices, IFragmentListener
 * callbacks and both kinds of flash-chat notification, so every navigation path in the screen ends
 * in this activity.
 */
public class MenuPrincipalDrawer extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        FlashChatObserver.IFlashChatListener,
        PrincipalMenuFragment.OnItemChoiceListener, IFragmentListener, FlashChatObserver.INotifTauxListener {

    TextView txtmontantcdf, txtmontantusd, txtmontantfcn, txtmontantxaf;
    LinearLayout lycdf, lyusd, lyxaf, lyfcn, llNotConnected, btnNotification;
    TextView nbrNotification, tvTaux, tvTauxFCN;
    ImageView btnHome, btnRefresh;
    /**
     * Built once in init. onPostResume, _OnBalanceUpdated and the refresh button all redraw the
     * four currency views through this one instance.
     */
    BalanceUIProcess balanceUIProcess;
    /**
     * Simple class name of the fragment in the container, or empty before the first one is shown.
     * showFragment writes it, onSaveInstanceState stores it and init reads it back.
     */
    private String actualFragment = "";
    /**
     * Bundle key under which actualFragment survives recreation.
     */
    private final String KEY_FRAGMENT = "actual_fragment";
    Context context = null;
    /**
     * Built in onCreate with this activity, registered in onResume and unregistered in onPause, so
     * it only receives broadcasts while the screen is in the foreground.
     */
    FlashReceiver flashReceiver;
    TextView tvTitle;
    private FlashChatFactory flashChatFactory;
    /**
     * Kept so the observer added in onResume can be removed on the next resume and again in
     * onDestroy.
     */
    private FlashChatObserver flashChatObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait. Rotation therefore never recreates the activity, and
        // restoring actualFragment only matters for other recreations.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_menu_principal_drawer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        try {
            // The title and several later steps dereference AppConfig.getConnectedUSer(). If no
            // user is connected, the resulting NullPointerException is caught below.
            getSupportActionBar().setTitle(AppConfig.getConnectedUSer().getNom() + " " + AppConfig.getConnectedUSer().getPrenom());
            context = this;
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.setDrawerListener(toggle);
            toggle.syncState();

            NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);
            // A restored name takes priority. On a fresh start, a user without a non-blank PIN is
            // sent to SetCodePINFragment instead of the main menu.
            if (savedInstanceState != null) {
                actualFragment = savedInstanceState.getString(KEY_FRAGMENT);
            } else {
                // The PIN counts as set only when it is non-null and not blank after trim. For
                // example, "  " leads to SetCodePINFragment.
                if (AppConfig.getConnectedUSer().getCodePin() != null
                        && !AppConfig.getConnectedUSer().getCodePin().trim().isEmpty()) {
                    actualFragment = PrincipalMenuFragment.class.getSimpleName();
                } else {
                    actualFragment = SetCodePINFragment.class.getSimpleName();
                }
            }

            // Created before onResume runs, because onResume registers this instance without
            // checking it for null.
            flashReceiver = new FlashReceiver(this);

            // Order matters here: views must be bound before init writes balances, rates and the
            // badge into them, and init must run before bindEvents, which relies on the same
            // views.
            bindUIElement();
            init();
            bindEvents();
        } catch (NullPointerException ex) {
            restartApplication();
        }
    }


    private void bindUIElement() {
        txtmontantcdf = findViewById(R.id.txtviewtotalcdfmenu);
        txtmontantusd = findViewById(R.id.txtviewtotalusdmenu);
        txtmontantxaf = findViewById(R.id.txtviewtotalxafmenu);
        txtmontantfcn = findViewById(R.id.txtviewtotalfcnmenu);
        tvTaux = findViewById(R.id.tvTaux);
        tvTauxFCN = findViewById(R.id.tvTauxFCN);
        btnHome = findViewById(R.id.btnHome);
        lycdf = findViewById(R.id.layoutcdfmenu);
        lyusd = findViewById(R.id.layoutusdmenu);
        lyxaf = findViewById(R.id.layoutxafmenu);
        lyfcn = findViewById(R.id.layoutfcnmenu);
        llNotConnected = findViewById(R.id.llNotConnected);
        btnNotification = (LinearLayout)findViewById(R.id.btnNotification);
        nbrNotification = findViewById(R.id.nbrNotification);
        btnRefresh = findViewById(R.id.btnRefreshSolde);
        tvTitle = findViewById(R.id.tvTitle);
    }


    private void init() {
        // Rebuilds the fragment whose simple class name was recorded. Only the name is kept, so
        // arguments such as the flashNet flag or pageTag set in itemChoiced are not restored. A
        // name with no matching branch shows nothing.
        if (actualFragment != null && !actualFragment.isEmpty()) {
            if (actualFragment.equals(PrincipalMenuFragment.class.getSimpleName())) {
                showFragment(new PrincipalMenuFragment());
            } else if (actualFragment.equals(BalanceFragment.class.getSimpleName())) {
                showFragment(new BalanceFragment());
            } else if (actualFragment.equals(CashOutAgentFragment.class.getSimpleName())) {
                showFragment(new CashOutAgentFragment());
            } else if (actualFragment.equals(SetCodePINFragment.class.getSimpleName())) {
                showFragment(new SetCodePINFragment());
            } else if (actualFragment.equals(TelcoFragment.class.getSimpleName())) {
                showFragment(new TelcoFragment());
            } else if (actualFragment.equals(EasyTVFragment.class.getSimpleName())) {
                showFragment(new EasyTVFragment());
            } else if (actualFragment.equals(CanalPlusFragment.class.getSimpleName())) {
                showFragment(new CanalPlusFragment());
            } else if (actualFragment.equals(FlashCashLiteSendMoneyFragment.class.getSimpleName())) {
                showFragment(new FlashCashLiteSendMoneyFragment());
            } else if (actualFragment.equals(ReportingFragment.class.getSimpleName())) {
                showFragment(new ReportingFragment());
            } else if (actualFragment.equals(FlashCashLiteFragment.class.getSimpleName())) {
                showFragment(new FlashCashLiteFragment());
            } else if (actualFragment.equals(CashInAgentFragment.class.getSimpleName())) {
                showFragment(new CashInAgentFragment());
            } else if (actualFragment.equals(CashInByBankFragment.class.getSimpleName())) {
                showFragment(new CashInByBankFragment());
            } else if (actualFragment.equals(CashOutByCFCFragment.class.getSimpleName())) {
                showFragment(new CashOutByCFCFragment());
            } else if (actualFragment.equals(CashOutByBankFragment.class.getSimpleName())) {
                showFragment(new CashOutByBankFragment());
            } else if (actualFragment.equals(FlashCashLiteTakeMoneyFragment.class.getSimpleName())) {
                showFragment(new FlashCashLiteTakeMoneyFragment());
            } else if (actualFragment.equals(AgentToAgentFragment.class.getSimpleName())) {
                showFragment(new AgentToAgentFragment());
            } else if (actualFragment.equals(ForexFragment.class.getSimpleName())) {
                showFragment(new ForexFragment());
            } else if (actualFragment.equals(TVFragment.class.getSimpleName())) {
                showFragment(new TVFragment());
            } else if (actualFragment.equals(DataFragment.class.getSimpleName())) {
                showFragment(new DataFragment());
            } else if (actualFragment.equals(TransfertFragment.class.getSimpleName())) {
                showFragment(new TransfertFragment());
            } else if (actualFragment.equals(CashInCashOutFragment.class.getSimpleName())) {
                showFragment(new CashInCashOutFragment());
            } else if (actualFragment.equals(CashInByFlashCashFragment.class.getSimpleName())) {
                showFragment(new CashInByFlashCashFragment());
            }else if (actualFragment.equals(CashInMobileBankingFragment.class.getSimpleName())) {
                showFragment(new CashInMobileBankingFragment());
            }else if (actualFragment.equals(CashOutMobileBankingFragment.class.getSimpleName())) {
                showFragment(new CashOutMobileBankingFragment());
            }else if (actualFragment.equals(FlashNetFragment.class.getSimpleName())) {
                showFragment(new FlashNetFragment());
            } else if (actualFragment.equals(StatistiquesFragment.class.getSimpleName())) {
                showFragment(new StatistiquesFragment());
            } else if (actualFragment.equals(CommissionReportFragment.class.getSimpleName())) {
                showFragment(new CommissionReportFragment());
            }else if (actualFragment.equals(CashInByCashOutFragment.class.getSimpleName())) {
                showFragment(new CashInByCashOutFragment());
            }else if (actualFragment.equals(MapLocFragment.class.getSimpleName())) {
                showFragment(new MapLocFragment());
            }else if (actualFragment.equals(CashInCashOutAgentFragment.class.getSimpleName())) {
                showFragment(new CashInCashOutAgentFragment());
            }else if (actualFragment.equals(CashInCashOutClientFragment.class.getSimpleName())) {
                showFragment(new CashInCashOutClientFragment());
            }else if (actualFragment.equals(CashOutClientFragment.class.getSimpleName())) {
                showFragment(new CashOutClientFragment());
            }else if (actualFragment.equals(FlashMegaFragment.class.getSimpleName())) {
                showFragment(new FlashMegaFragment());
            }else if (actualFragment.equals(FlashNetFragment.class.getSimpleName())) {
                itemChoiced(24);
            }else if (actualFragment.equals(RetraitMobileMoneyFragment.class.getSimpleName())){
                showFragment(new RetraitMobileMoneyFragment());
            }else if (actualFragment.equals(DepotMobileMoneyFragment.class.getSimpleName())){
                showFragment(new DepotMobileMoneyFragment());
            }else if (actualFragment.equals(CashOutMobileBankingFragment.class.getSimpleName())){
                showFragment(new CashOutMobileBankingFragment());
            }else if (actualFragment.equals(CashInMobileBankingFragment.class.getSimpleName())){
                showFragment(new CashInMobileBankingFragment());
            }
        } else {
            // Same PIN rule as in onCreate, used when the restored name is null or empty, for
            // example an empty string saved by onSaveInstanceState.
            if (AppConfig.getConnectedUSer().getCodePin() != null
                    && !AppConfig.getConnectedUSer().getCodePin().trim().isEmpty()) {
                showFragment(new PrincipalMenuFragment());
            } else {
                showFragment(new SetCodePINFragment());
            }
        }

        tvTitle.setText(AppConfig.getConnectedUSer().getNomComplet());
        // Wires the currency text views and their layouts, including the FCN pair passed last,
        // into one helper that fills them.
        balanceUIProcess = new BalanceUIProcess(this,
                this,
                txtmontantcdf,
                txtmontantusd,
                txtmontantxaf,
                lycdf,
                lyusd,
                lyxaf,
                false,
                null,
                null,
                lyfcn,
                txtmontantfcn
                );

        // Draws the balances immediately so the header is filled before any refresh.
        balanceUIProcess.setBalanceViews();

        // Shows the rates cached in AppConfig at start. setTaux ignores values that are null or
        // not above zero.
        if (AppConfig.getTauxProduit() != null)
            setTaux(AppConfig.getTauxProduit().getMontant(), "CDF");

        if (AppConfig.getTauxUSDFCN() != null)
            setTaux(AppConfig.getTauxUSDFCN(), "FCN");

        // The badge shows the number of notifications held by FlashChatFactory and is hidden when
        // that number is zero. Errors while reading the list are only logged.
        try {
            nbrNotification.setText(String.valueOf(FlashChatFactory.getNotifications().size()));
            if (FlashChatFactory.getNotifications().size() > 0) {
                nbrNotification.setVisibility(View.VISIBLE);
            } else {
                nbrNotification.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void bindEvents() {
        // The home button goes through _OnReturnPressed, which uses the same code 8 as the
        // drawer's home item.
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _OnReturnPressed();
            }
        });

        btnNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MenuPrincipalDrawer.this, FlashChatActivity.class);
                startActivity(intent);
            }
        });

        // Starts a rotation, asks WalletManager to renew the balance, then redraws the header from
        // whatever the helper reads right after that call returns.
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Animation rotateAnimation = AppUtility.getRoatateAnimation();
                    btnRefresh.startAnimation(rotateAnimation);

                    WalletManager.getInstance(getResources()).renewBalance();
                    _OnBalanceUpdated();

                    // Animation.ABSOLUTE is the constant 0. Used as the repeat count, it makes the
                    // restarted rotation play once without repeating.
                    rotateAnimation.setRepeatCount(Animation.ABSOLUTE);
                    rotateAnimation.setRepeatMode(Animation.ABSOLUTE);
                    btnRefresh.startAnimation(rotateAnimation);
                }catch(Exception ex){ex.printStackTrace();}
            }
        });
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Refreshes the balances and the badge each time the screen comes back, but only while a
        // user is connected.
        if (AppConfig.getConnectedUSer() != null) {
            balanceUIProcess.setBalanceViews();

            nbrNotification.setText(String.valueOf(FlashChatFactory.getNotifications().size()));
            if (FlashChatFactory.getNotifications().size() > 0) {
                nbrNotification.setVisibility(View.VISIBLE);
            } else {
                nbrNotification.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onChoiceListener(int application) {
        // Closes the keyboard a fragment may have opened before the container content is replaced.
        hideSoftKeyboard();
        itemChoiced(application);
    }

    @Override
    public void _OnProgressUpdate(boolean show) {
    }


    @Override
    public void _OnReturnPressed() {
        // Code 8 shows the main menu, or SetCodePINFragment when no PIN is set.
        itemChoiced(8);
        hideSoftKeyboard();
    }


    @Override
    public void _OnBalanceUpdated() {
      // Null check because a fragment may call back before init has built the helper, or after
      // onCreate failed.
      if (balanceUIProcess != null) {
            balanceUIProcess.setBalanceViews();
        }

    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Only a second press reaches the default behaviour.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores an empty string instead of null, and init treats that as having no saved
        // fragment.
        outState.putString(KEY_FRAGMENT, actualFragment != null ? actualFragment : "");
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_accueil) {
            itemChoiced(8);

        } else if (id == R.id.nav_monprofil) {
            startActivity(new Intent(this, MonProfilActivity.class));
        } else if (id == R.id.nav_balance) {
            itemChoiced(7);
        } else if (id == R.id.nav_apropos) {
            Intent intent = new Intent(this, AproposActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_notification) {
            Intent intent = new Intent(this, FlashChatActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_deconnexion) {
            // Logout removes the stored user and authentication entries from the
            // "AUTHENTIFICATION" preferences, opens MainActivity and finishes this activity so
            // Back cannot return to it.
            SharedPreferences preferences = SharedPref.getSharedPreference(this, "AUTHENTIFICATION");
            SharedPreferences.Editor preferencesEditor = preferences.edit();
            preferencesEditor.remove("USER");
            preferencesEditor.remove("AUTHENTIFICATION_INFO");
            preferencesEditor.apply();
            preferencesEditor.commit();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.nav_position) {
            Intent intent = new Intent(this, MapActivity.class);
            startActivity(intent);
        }

        // Runs for every item, including ones that start another activity, and returns true so the
        // item is marked as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }



    /**
     * Maps the integer codes sent by PrincipalMenuFragment, the home button and the drawer to
     * screens. Several codes share a target: 6 and 32 both open CashOutAgentFragment, 12 and 31
     * both open CashInAgentFragment, and 39 and 41 both open DepotMobileMoneyFragment. Codes with
     * no case, such as 33, 36 or 43, do nothing.
     */
    private void itemChoiced(int itemChoiced) {
        switch (itemChoiced) {
            case 1:
                showFragment(new FlashCashLiteFragment());
                break;
            case 2:
                showFragment(new TelcoFragment());
                break;
            case 3:
                showFragment(new CanalPlusFragment());
                break;
            case 4:
                showFragment(new EasyTVFragment());
                break;
            case 5:
                showFragment(new ReportingFragment());
                break;
            case 6:
                showFragment(new CashOutAgentFragment());
                break;
            case 7:
                showFragment(new BalanceFragment());
                break;
            // Applies the PIN rule again, so a user who has no PIN is held on SetCodePINFragment
            // even when asking for the home screen.
            case 8:
                if (AppConfig.getConnectedUSer().getCodePin() != null
                        && !AppConfig.getConnectedUSer().getCodePin().trim().isEmpty()) {
                    showFragment(new PrincipalMenuFragment());
                } else {
                    showFragment(new SetCodePINFragment());
                }
                break;
            case 9:
                showFragment(new FlashCashLiteSendMoneyFragment());
                break;
            case 10:
                showFragment(new FlashCashLiteTakeMoneyFragment());
                break;
            case 11:
                showFragment(new AgentToAgentFragment());
                break;
            case 12:
                showFragment(new CashInAgentFragment());
                break;
            case 13:
                showFragment(new CashInByBankFragment());
                break;
            case 14:
                showFragment(new CashOutByCFCFragment());
                break;
            case 15:
                showFragment(new CashOutByBankFragment());
                break;
            case 16:
                showFragment(new TVFragment());
                break;
            case 17:
                showFragment(new TransfertFragment());
                break;
            case 18:
                showFragment(new DataFragment());
                break;
            case 19:
                showFragment(new ForexFragment());
                break;
            case 20:
                showFragment(new CashInCashOutFragment());
                break;
            case 21:
                showFragment(new CashInByFlashCashFragment());
                break;
            case 22:
                showFragment(new CashInMobileBankingFragment());
                break;
            case 23:
                showFragment(new CashOutMobileBankingFragment());
                break;
            // Shows the same fragment class as code 38, but with the boolean argument flashNet set
            // to true. actualFragment still records only FlashMegaFragment.
            case 24: {
                Fragment fragment = new FlashMegaFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("flashNet", true);
                fragment.setArguments(bundle);
                showFragment(fragment);
                break;
            }
            case 25:
                showFragment(new StatistiquesFragment());
                break;
            case 26:
                showFragment(new CommissionReportFragment());
                break;
            case 27:
                showFragment(new CashInByCashOutFragment());
                break;
            case 28:
                showFragment(new MapLocFragment());
                break;
            case 29:
                showFragment(new CashInCashOutAgentFragment());
                break;
            case 30:
                showFragment(new CashInCashOutClientFragment());
                break;
            case 31:
                showFragment(new CashInAgentFragment());
                break;
            case 32:
                showFragment(new CashOutAgentFragment());
                break;
            case 34:
                showFragment(new CashOutClientFragment());
                break;
            // Opens a separate activity instead of a fragment. Any failure to start it is logged,
            // and the current fragment stays in place.
            case 35:
                try{
                    startActivity(new Intent(this,Main2Activity.class));
                }catch (Exception exception){
                    exception.printStackTrace();
                }

                break;
            case 37:
                showFragment(new StartimesFragment());
                break;
            case 38:
                showFragment(new FlashMegaFragment());
                break;
            case 39:
                showFragment(new DepotMobileMoneyFragment());
                break;
            case 40:
                showFragment(new RetraitMobileMoneyFragment());
                break;
            case 41:
                showFragment(new DepotMobileMoneyFragment());
                break;
            case 42:
                showFragment(new CashinClientFragment());
                break;
            case 44:
                showFragment(new DataKonnectFragment());
                break;
            case 45:
                showFragment(new ActivationFragment());
                break;
            case 47:
                showFragment(new KonnectSavingFragment());
                break;
            case 48:
                showFragment(new KonnectSubscriptionFragment());
                break;
            // Reuses FlashCashLiteFragment with the integer argument pageTag set to 49, which sets
            // it apart from code 1.
            case 49: {
                Fragment fragment = new FlashCashLiteFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("pageTag", 49);
                fragment.setArguments(bundle);
                showFragment(fragment);
                break;
            }
            case 50:
                showFragment(new EnvoieArgentWuFragment());
                break;
            case 51:
                showFragment(new RetraitArgentWuFragment());
                break;
            case 66:
                showFragment(new BulkCashInFragment());
                break;
            // Unknown codes leave both the container and actualFragment unchanged.
            default:
                break;
        }
    }

    @Override
    public void _OnNewNotification(NotificationMessage notification) {
        // The update is posted to the UI thread, so the badge can be changed safely whatever
        // thread the notification arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    nbrNotification.setText(String.valueOf(FlashChatFactory.getNotifications().size()));

                    Animation myAnim = AnimationUtils.loadAnimation(MenuPrincipalDrawer.this, android.R.anim.slide_in_left);

                    BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
                    nbrNotification.startAnimation(myAnim);
                    // Same visibility rule as in init: the badge is shown only when the count is
                    // above zero, for example hidden at 0 and shown as "3" at 3.
                    if (FlashChatFactory.getNotifications().size() > 0) {
                        nbrNotification.setVisibility(View.VISIBLE);
                    } else {
                        nbrNotification.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses a white background with black text when there are notifications, and a yellow
     * background with white text otherwise.
     */
    private void changeNotificationColor() {
        if (FlashChatFactory.getNotifications().size() > 0) {
            nbrNotification.setBackgroundColor(getResources().getColor(R.color.color_blanc));
            nbrNotification.setTextColor(getResources().getColor(R.color.color_black));
        } else {
            nbrNotification.setBackgroundColor(getResources().getColor(R.color.BackgroundYellowColor));
            nbrNotification.setTextColor(getResources().getColor(R.color.color_blanc));
        }

    }

   private void showFragment(Fragment fragment) {
        // A null fragment is ignored, and actualFragment keeps the previous name.
        if (fragment == null) {
            return;
        }

        // Records the name before the commit, so a save that happens right after still restores
        // the new screen.
        actualFragment = fragment.getClass().getSimpleName();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in the container with a fade. No back-stack entry is added, so Back
        // does not step through previous fragments.
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.fragmentViewPrincipal, fragment);
        fragmentTransaction.commit();
    }


    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        // No focused view means there is no keyboard to hide
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Adds a fresh observer each time the screen resumes. The previous one is removed first,
        // so this activity never receives the same notification twice.
        flashChatFactory = FlashChatFactory.getInstance(this, getApplicationContext());
        if (flashChatObserver != null) {
            flashChatFactory.deleteObserver(flashChatObserver);
        }
        flashChatObserver = new FlashChatObserver(this);
        flashChatFactory.addObserver(flashChatObserver);

        // Registered for one action only. The onPause counterpart keeps registrations and
        // unregistrations in pairs.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cfc.mwallet.flash.INTENT_NOTIF_RATECHANGED");
        registerReceiver(flashReceiver, filter);


    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the receiver that onResume registered, so the activity does not keep
        // receiving broadcasts while paused.
        if (flashReceiver != null) {
            unregisterReceiver(flashReceiver);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the observer added in the last onResume so the factory stops calling back into
        // this destroyed activity.
        flashChatFactory.deleteObserver(flashChatObserver);
        flashChatObserver = null;
        super.onDestroy();
    }

    @Override
    public void _OnNewNotification(NotificationTaux notificationTaux) {
        // A rate for application "telco" is stored and shown as the CDF rate, and a rate for "fcn"
        // as the FCN rate, both ignoring case. A rate that is null or not above zero, or any other
        // application name, is ignored.
        if (notificationTaux.getApplication().equalsIgnoreCase("telco")
                && notificationTaux.getTaux() != null && notificationTaux.getTaux() > 0) {
            WalletManager.getInstance(getResources()).setTaux(notificationTaux.getTaux(), "CDF");
            setTaux(notificationTaux.getTaux(), "CDF");
        } else if (notificationTaux.getApplication().equalsIgnoreCase("fcn")
                && notificationTaux.getTaux() != null && notificationTaux.getTaux() > 0) {
            WalletManager.getInstance(getResources()).setTaux(notificationTaux.getTaux(), "FCN");
            setTaux(notificationTaux.getTaux(), "FCN");
        }
    }

    private void setTaux(Double taux, String produit) {
        // Rejects a rate that is null, zero or negative before any label is touched.
        if (taux != null && taux > 0) {
            // Truncates the rate to an integer. For example, 2850.9 is shown as "1 USD = 2850
            // CDF".
            int montant = taux.intValue();
            User utilisateur = AppConfig.getConnectedUSer();
            // Compares the user with the second entry of the country list. Its prefix is trimmed
            // and its "+" removed before the comparison, so "+12" would match a user prefix of
            // "12".
            Country country = AppUtility.getCountryList(getResources()).get(1);

            String codePays = country.getPrefix();
            // For a user from that country, a CDF rate goes to tvTaux and any other product to
            // tvTauxFCN.
            if (utilisateur != null && utilisateur.getPrefixePays().equalsIgnoreCase(codePays.trim().replace("+", ""))) {
                if (produit != null && produit.equalsIgnoreCase("CDF")) {
                    String strMontant = "1 USD = " + String.valueOf(montant) + " CDF";
                    tvTaux.setText(strMontant);
                } else {
                    String strMontant = "1 USD = " + String.valueOf(montant) + " FCN";
                    tvTauxFCN.setText(strMontant);
                }
            } else {
                // For any other user, or when the user is null, only a non-CDF rate is shown in
                // tvTauxFCN, and tvTaux is hidden even when the call carried the CDF rate.
                String strMontant = "1 USD = " + String.valueOf(montant) + " FCN";
                if (produit == null || !produit.equalsIgnoreCase("CDF"))
                    tvTauxFCN.setText(strMontant);
                tvTaux.setVisibility(View.GONE);
            }
        }
    }

    private void compaoseEmail(String email, String title, String body) {
    }

    /**
     * Sends the user back to the splash screen so the session can be set up again when onCreate
     * cannot find the connected user.
     */
    private void restartApplication() {
        Intent mStartActivity = new Intent(this, SplashScreenActivity.class);
        startActivity(mStartActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
