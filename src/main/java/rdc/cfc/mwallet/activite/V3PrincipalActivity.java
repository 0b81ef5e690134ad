/*
 * Runs the app's main screen, with one fragment container (R.id.fragment) under a title bar and
 * above a three-tab bottom bar. Hosted fragments call back through IFragmentListener with an
 * integer application code, and itemChoiced maps each code to a new fragment, or to a separate
 * activity for flash tickets. showFragment swaps the container and records the shown fragment's
 * simple class name in currentFragment. onCreate rebuilds that name after recreation, and
 * onBackPressed reads it to choose between going back to the menu and leaving. bindUIElements must
 * run first, because init, bindEvents and itemChoiced use the views it looks up.
 */
package rdc.cfc.mwallet.activite;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.flashticket.Main2Activity;
import rdc.cfc.mwallet.fragment.AgentToAgentFragment;
import rdc.cfc.mwallet.fragment.BalanceFragment;
import rdc.cfc.mwallet.fragment.BluesatFragment;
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
import rdc.cfc.mwallet.fragment.CommissionReportFragment;
import rdc.cfc.mwallet.fragment.DataFragment;
import rdc.cfc.mwallet.fragment.EasyTVFragment;
import rdc.cfc.mwallet.fragment.FlashCashLiteFragment;
import rdc.cfc.mwallet.fragment.FlashCashLiteSendMoneyFragment;
import rdc.cfc.mwallet.fragment.FlashCashLiteTakeMoneyFragment;
import rdc.cfc.mwallet.fragment.FlashNetFragment;
import rdc.cfc.mwallet.fragment.ForexFragment;
import rdc.cfc.mwallet.fragment.IFragmentListener;
import rdc.cfc.mwallet.fragment.MapLocFragment;
import rdc.cfc.mwallet.fragment.ReportingFragmentV3;
import rdc.cfc.mwallet.fragment.ServicesFragment;
import rdc.cfc.mwallet.fragment.SetCodePINFragment;
import rdc.cfc.mwallet.fragment.StatistiquesFragment;
import rdc.cfc.mwallet.fragment.TVFragment;
import rdc.cfc.mwallet.fragment.TelcoFragment;
import rdc.cfc.mwallet.fragment.TransfertFragment;
import rdc.cfc.mwallet.fragment.V3MenuPrincipalFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;

/**
 * Implementing IFragmentListener lets each hosted fragment ask this activity to switch screens
 * through onChoiceListener, or to go back to the menu through _OnReturnPressed, without knowing
 * the other screens.
 */
public class V3PrincipalActivity extends AppCompatActivity implements IFragmentListener {
    /**
     * Found in bindUIElements and filled in init; bindEvents uses it without a null check.
     */
    private AHBottomNavigation bottomNavigation;
    /**
     * Simple class name of the screen in the container, such as "ServicesFragment"; it is null
     * until onCreate sets it, and it is compared by string in onCreate and onBackPressed.
     */
    private String currentFragment;
    ImageView imPhotoProfil;
    TextView tvPageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v3_principal);
        // Any exception during setup is printed and swallowed, so the activity stays open with
        // whatever steps finished before the failure.
        try {
            bindUIElements();
            init();
            // On recreation the fragment manager has already put back the last screen; its name is
            // taken so that screen stays instead of being replaced by the menu.
            if(savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.fragment) != null)
                currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment).getClass().getSimpleName();
            // On a fresh start nothing has set the name yet, so it is null here and the menu is
            // chosen; an empty name is treated the same way.
            if(currentFragment == null || (currentFragment != null && currentFragment.isEmpty()))
                currentFragment = V3MenuPrincipalFragment.class.getSimpleName();
            // Only the menu and the services screen are shown again here; for any other restored
            // name nothing is replaced, and the fragment the manager put back stays. Unlike
            // itemChoiced, this path shows the menu without the PIN check and without setting the
            // title.
            if(currentFragment.equals(V3MenuPrincipalFragment.class.getSimpleName()))
                showFragment(new V3MenuPrincipalFragment());
            else if(currentFragment.equals(ServicesFragment.class.getSimpleName())) {
                showFragment(new ServicesFragment());
            }
            // Runs after the first screen is shown; it needs bottomNavigation from bindUIElements,
            // and a missing view makes it throw into the catch below.
            bindEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ids must exist in activity_v3_principal, so this can only run after setContentView.
     */
    private void bindUIElements() {
        bottomNavigation = findViewById(R.id.bottomNavigation);
        tvPageTitle = findViewById(R.id.tvPageTitle);
        imPhotoProfil = findViewById(R.id.ivPhotoProfil);
    }

    private void init() {
        // Global flag shared through AppConst; it is set on every creation of this activity, and
        // nothing here clears it.
        AppConst.isAnActivityDisplayed = true;
        if(bottomNavigation != null) {
            // Create items
            AHBottomNavigationItem item1 = new AHBottomNavigationItem(getString(R.string.home), R.drawable.ic_home32);
            AHBottomNavigationItem item2 = new AHBottomNavigationItem(getString(R.string.service), R.mipmap.ic_add);
            AHBottomNavigationItem item3 = new AHBottomNavigationItem(getString(R.string.notification), R.drawable.ic_notification32);

            // Add items
            bottomNavigation.addItem(item1);
            // Items are added in order, so home, services and notifications get positions 0, 1 and
            // 2, the numbers onTabSelected switches on.
            bottomNavigation.addItem(item2);
            bottomNavigation.addItem(item3);

            // Set background color
            bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#ffffff"));

            // Change colors
            bottomNavigation.setAccentColor(Color.parseColor("#333333"));
            bottomNavigation.setInactiveColor(Color.parseColor("#747474"));
            bottomNavigation.setNotificationBackgroundColor(Color.parseColor("#F63D2B"));
            // Puts a fixed badge text "9" on position 2, the notification tab; nothing here
            // updates it.
            bottomNavigation.setNotification("9",2);
        }
    }

    private void bindEvents() {
        // wasSelected is not checked, so tapping the current tab again builds a fresh fragment and
        // replaces the shown one.
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Tab 0 opens the main menu, tab 1 the services; the notification tab does nothing
                switch(position) {
                    case 0:
                        itemChoiced(AppConfig.APPLICATION_MENU);
                        break;
                    case 1:
                        itemChoiced(AppConfig.APPLICATION_SERVICES);
                        break;
                    case 2:
                        break;
                }
                // True is returned for every position, including the notification tab, which lets
                // the bar mark the tapped tab as selected even when no screen changes.
                return true;
            }
        });
    }

    /**
     * Main entry point for fragments. The keyboard is hidden first so it does not stay open over
     * the next screen, and a failure there is printed without stopping the switch.
     */
    @Override
    public void onChoiceListener(int application) {
        //hide keybard if it is visible
        try {AppConfig.hideSoftKeyboard(V3PrincipalActivity.this);} catch (Exception e1) {
            e1.printStackTrace();
        }

        itemChoiced(application);
    }

    @Override
    public void _OnBalanceUpdated() {

    }

    /**
     * Going back this way uses the APPLICATION_MENU case of itemChoiced, so the PIN check and the
     * menu title both apply, unlike the first display in onCreate.
     */
    @Override
    public void _OnReturnPressed() {
        //hide keybard if it is visible
        try {AppConfig.hideSoftKeyboard(V3PrincipalActivity.this);} catch (Exception e1) {
            e1.printStackTrace();
        }

        itemChoiced(AppConfig.APPLICATION_MENU);
    }

    @Override
    public void _OnProgressUpdate(boolean yes) {
    }

    /**
     * showFragment never adds to a back stack, so back cannot pop screens. From any screen other
     * than the menu it goes straight to the menu. For example, Services, then back, gives the
     * menu, and back again takes the default action for the activity.
     */
    @Override
    public void onBackPressed() {
        if(!currentFragment.equals(V3MenuPrincipalFragment.class.getSimpleName()))
            itemChoiced(AppConfig.APPLICATION_MENU);
        else
            super.onBackPressed();
    }

    /**
     * The name is stored before the commit, so currentFragment already names the new screen even
     * though the commit runs later, when the fragment manager processes it.
     */
    private void showFragment(Fragment fragment) {
        currentFragment = fragment.getClass().getSimpleName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Animations must be set before replace for this transaction to use them.
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // replace removes whatever fragment the container holds and adds this one, so only one
        // screen is ever kept in R.id.fragment.
        fragmentTransaction.replace(R.id.fragment, fragment);
        fragmentTransaction.commit();
    }

    // Shows the screen matching the given menu code; unknown codes are ignored
    private void itemChoiced(int appId) {
        // Each case has its own try, so a screen that fails to build only prints its exception,
        // and the current screen and currentFragment stay unchanged.
        switch(appId) {
            case AppConfig.APPLICATION_MENU :
                try {
                    // Only this case sets the page title; every other case leaves whatever title
                    // was shown before.
                    tvPageTitle.setText(getText(R.string.app_menu));
                    // A PIN that is null or only whitespace sends the user to the PIN setup screen
                    // instead of the menu; for example "  " trims to "" and counts as empty. Any
                    // exception here, such as from a missing connected user, is caught below, and
                    // no screen is shown.
                    if(AppConfig.getConnectedUSer().getCodePin() == null || (AppConfig.getConnectedUSer().getCodePin() != null && AppConfig.getConnectedUSer().getCodePin().trim().isEmpty()))
                        showFragment(new SetCodePINFragment());
                    else
                        showFragment(new V3MenuPrincipalFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASH_IN_CASH_OUT:
                try {
                    showFragment(new CashInCashOutFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_TELCO:
                try {
                    showFragment(new TelcoFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_DATA:
                try {
                    showFragment(new DataFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_TRANSFERT:
                try {
                    showFragment(new TransfertFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_BUREAU_CHANGE:
                try {
                    showFragment(new ForexFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_TV:
                try {
                    showFragment(new TVFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASH_IN_BY_CASH_OUT:
                try {
                    showFragment(new CashInByCashOutFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASH_OUT_BY_BANK:
                try {
                    showFragment(new CashOutByBankFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASH_IN_BY_BANK:
                try {
                    showFragment(new CashInByBankFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_FLASH_CASH:
                try {
                    showFragment(new FlashCashLiteFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_SEND_MONEY:
                try {
                    showFragment(new FlashCashLiteSendMoneyFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_TAKE_MONEY:
                try {
                    showFragment(new FlashCashLiteTakeMoneyFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_FLASH_NET:
                try {
                    showFragment(new FlashNetFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_BALANCE:
                try {
                    showFragment(new BalanceFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_REPORTING_TRANSACTION:
                try {
                    showFragment(new StatistiquesFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_REPORTING_COMMISSION:
                try {
                    showFragment(new CommissionReportFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASH_IN_BY_PCN:
                try {
                    showFragment(new CashInByFlashCashFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASH_IN_MOBILE_BANKING:
                try {
                    showFragment(new CashInMobileBankingFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASH_OUT_MOBILE_BANKING:
                try {
                    showFragment(new CashOutMobileBankingFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASH_OUT_BY_CFC:
                try {
                    showFragment(new CashOutByCFCFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_AGENT_TO_AGENT:
                try {
                    showFragment(new AgentToAgentFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASH_IN:
            // Two codes lead to the same screen: plain cash-in and agent cash-in both show
            // CashInAgentFragment.
            case AppConfig.APPLICATION_CASH_IN_AGENT:
                try {
                    showFragment(new CashInAgentFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASH_OUT:
            // In the same way, plain cash-out and agent cash-out both show CashOutAgentFragment.
            case AppConfig.APPLICATION_CASH_OUT_AGENT:
                try {
                    showFragment(new CashOutAgentFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_MAP_CFC:
                try {
                    showFragment(new MapLocFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASHIN_CASHOUT_CLIENT:
                try {
                    showFragment(new CashInCashOutClientFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_REPORTING:
                try {
                    showFragment(new ReportingFragmentV3());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_EASY_TV:
                try {
                    showFragment(new EasyTVFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CANAL_PLUS:
                try {
                    showFragment(new CanalPlusFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASH_OUT_CLIENT:
                try {
                    showFragment(new CashOutClientFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_CASHIN_CASHOUT_AGENT:
                try {
                    showFragment(new CashInCashOutAgentFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AppConfig.APPLICATION_BLUESAT:
                try {
                    showFragment(new BluesatFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Opens a separate activity instead of a fragment, so the container and
            // currentFragment are left as they were, and coming back returns to the previous
            // screen.
            case AppConfig.APPLICATION_FLASH_TICKET:
                try {
                    startActivity(new Intent(this, Main2Activity.class));
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            // The same screen that bottom tab 1 opens through bindEvents, and one of the two that
            // onCreate shows again after recreation.
            case AppConfig.APPLICATION_SERVICES:
                try {
                    showFragment(new ServicesFragment());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
