/*
 * Runs the wallet home screen. It shows the connected user's accounts (Caisse items) as swipeable
 * cards with paging dots. It hosts one feature fragment at a time and turns numeric application
 * ids into fragments, dialogs or other activities. Hosted fragments call back through the listener
 * interfaces it implements: they register as wallet observers to receive the selected account,
 * register back-button observers, and request pager scrolling or a custom right button. A
 * RefreshData task reloads accounts through WalletManager, pushes them into the adapter and asks
 * observers to redraw. onPause records a session time, and onResume compares it with the
 * configured timeout to decide whether to ask for the PIN again.
 */
package rdc.cfc.mwallet.activite;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.flashchat.FlashChatActivity;
import rdc.cfc.mwallet.activite.flashchat.FlashNotificationActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.profil.MyProfileV3Activity;
import rdc.cfc.mwallet.adapter.HomeAccountsAdapter;
import rdc.cfc.mwallet.dialog.CashInCashOutDialog;
import rdc.cfc.mwallet.dialog.CodeQRDialog;
import rdc.cfc.mwallet.dialog.FlashTicketMenuDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.TransfertTypeDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.GeofenceBroadcastMessageEntity;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.fragment.AccountListFragment;
import rdc.cfc.mwallet.fragment.BluesatFragment;
import rdc.cfc.mwallet.fragment.BulkCashInDoJobFragment;
import rdc.cfc.mwallet.fragment.CanalPlusFragment;
import rdc.cfc.mwallet.fragment.CashInAgentFragment;
import rdc.cfc.mwallet.fragment.CashInByCashOutFragment;
import rdc.cfc.mwallet.fragment.CashInCashOutFragment;
import rdc.cfc.mwallet.fragment.CashOutAgentFragment;
import rdc.cfc.mwallet.fragment.CashinClientFragment;
import rdc.cfc.mwallet.fragment.DataFragment;
import rdc.cfc.mwallet.fragment.DataKonnectFragment;
import rdc.cfc.mwallet.fragment.DepotMobileMoneyFragment_2;
import rdc.cfc.mwallet.fragment.DgrkPayFragment;
import rdc.cfc.mwallet.fragment.ETaxeFragment;
import rdc.cfc.mwallet.fragment.EasyTVFragment;
import rdc.cfc.mwallet.fragment.FlashCashLiteSendMoneyFragment;
import rdc.cfc.mwallet.fragment.FlashCashLiteTakeMoneyFragment;
import rdc.cfc.mwallet.fragment.FlashMegaFragment;
import rdc.cfc.mwallet.fragment.GalitosFragment;
import rdc.cfc.mwallet.fragment.HomeFragment;
import rdc.cfc.mwallet.fragment.KonnectSavingFragment;
import rdc.cfc.mwallet.fragment.MainFlashLimbaFragment;
import rdc.cfc.mwallet.fragment.MobileMoneyFragment;
import rdc.cfc.mwallet.fragment.NewTicketFragment;
import rdc.cfc.mwallet.fragment.PeageFragment;
import rdc.cfc.mwallet.fragment.ReportingFragmentV3;
import rdc.cfc.mwallet.fragment.RetraitMobileMoneyFragment;
import rdc.cfc.mwallet.fragment.SchoolFragment;
import rdc.cfc.mwallet.fragment.ServicesFragment;
import rdc.cfc.mwallet.fragment.SetCodePINFragment;
import rdc.cfc.mwallet.fragment.StartimesFragment;
import rdc.cfc.mwallet.fragment.TVFragment;
import rdc.cfc.mwallet.fragment.TaxeAeroFragment;
import rdc.cfc.mwallet.fragment.TaxeMenuFragment;
import rdc.cfc.mwallet.fragment.TelcoFragment;
import rdc.cfc.mwallet.fragment.TransfertFragment;
import rdc.cfc.mwallet.fragment.flashpay.FlashPayFragment;
import rdc.cfc.mwallet.fragment.flashpay.FlashPayTPEClientFragment;
import rdc.cfc.mwallet.fragment.flashpay.MainFlashPayFragment;
import rdc.cfc.mwallet.fragment.konnect.KonnectEnregistrementClientFragment;
import rdc.cfc.mwallet.fragment.konnect.KonnectReabonnementFragment;
import rdc.cfc.mwallet.fragment.listCategoryTaxtFragment;
import rdc.cfc.mwallet.fragmentsV3.MainMenuTransfertFragment;
import rdc.cfc.mwallet.fragmentsV3.MainWUSendFragment;
import rdc.cfc.mwallet.fragmentsV3.WuMainReceiveFragment;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.IFragmentViewPagerListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.FlashPayController;
import rdc.cfc.mwallet.model.PendingQueryInstance;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.ContactObserver;
import rdc.cfc.mwallet.observers.GeofenceBroadcastObservable;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.process.ScrollCaisseBehavior;
import rdc.cfc.mwallet.service.FlashFirebaseMessagingService;
import rdc.cfc.mwallet.service.MainService;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.SysAppConfig;

/**
 * Each implemented interface is a callback path from hosted fragments into this activity, and
 * Observer lets the geofence observable push messages to update().
 */
public class MainV3Activity extends AppCompatActivity implements WalletChangeListener,
        FragmentLoadingProcessListener , FragmentBasicInterractionListener,
        IFragmentViewPagerListener ,
        WalletChangeListener.IBoxAccountUI , Observer {


    /**
     * A TextView used as an avatar: init writes the user's initials into it, and clicking it opens
     * the profile screen.
     */
    private TextView ivLogo;
    /**
     * Back button whose visibility drives the header layout. A global layout listener in
     * bindEvents hides the avatar, status icon, account list link and card action buttons while it
     * is visible, and shows them again when it hides.
     */
    private LinearLayout tvRetour;
    private TextView tvTitle;
    private ImageView btnMonCodeQR;
    private TextView tvMesComptes;
    private AHBottomNavigation bottomNavigation;
    /**
     * Pager of account cards. Its current index is the account sent to observers and stored as
     * WalletManager._CAISSE_SELECTED.
     */
    private ViewPager vpAccounts;
    private ImageView imgFlashStatus1;
    private LinearLayout llSlidingDots;

    /**
     * Pager of a multi-step fragment. onNextClicked advances it once the step at the current
     * position reports completion.
     */
    ViewPager observedViewPager;

    private ConstraintLayout caisse_zone;
    private SysAppConfig sysAppConfig = null;

    String userNameToDisplay ;
    private ContactObserver contactObserver;
    /**
     * Accounts backing the pager, kept index-aligned with the pages and the dots. The list is
     * replaced when fresh data comes from AppConfig.caisses or from the WalletManager after a
     * refresh.
     */
    private List<Caisse> caisses;
    private HomeAccountsAdapter homeAccountsAdapter;
    private BroadcastReceiver receiver;
    private IntentFilter filter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private WaitingDialog waitingDialog;
    /**
     * Restored from saved state. When it describes a fragment, onCreate recreates that fragment
     * from the stored class name by reflection.
     */
    private PendingQueryInstance pendingQueryInstance;

    /**
     * Kept in a field so the header can reattach the QR code action after a feature has replaced
     * the button's icon and click handler.
     */
    private View.OnClickListener __onClickBtnMonCodeQRListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            new CodeQRDialog(MainV3Activity.this, AppConfig.getConnectedUSer()).show();
        }
    };
    /**
     * Opens the TV contact picker. The chosen contact comes back in onActivityResult under
     * REQUEST_SUCCESS_CONTACT_TV and is routed to the matching TV fragment.
     */
    private View.OnClickListener __onClickBtnRepertoireTV = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The flag is set before launching so that onPause treats this as an in-app screen and
            // does not start the session timeout clock.
            AppConst.isAnActivityDisplayed = true;
            Intent intent = new Intent(MainV3Activity.this, SecondActivity.class);
            intent.putExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY, SecondActivity.APP_CONTACT_TV);
            startActivityForResult(intent, AppConst.REQUEST_SUCCESS_CONTACT_TV);
        }
    };

    private View.OnClickListener __onClickBtnGalitos = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Fragment fragment = new GalitosFragment();
            showFragment(fragment);
        }
    };
    /**
     * Index of the selected account page, 1 by default. It is reused whenever the pager is rebuilt
     * so the same card stays selected after a refresh.
     */
    private int currentItemSelected = 1;

    /**
     * One observer per step page, indexed by the observed pager's current position in
     * onNextClicked.
     */
    List<IFragmentViewPageObserved> wufragmentListObservers = new ArrayList<>();
    /**
     * Static handle to this activity, set before opening the profile screen and before logging out
     * from the PIN result.
     */
    static public Activity MAIN_ACTIVITY_CONTEXT;
    /**
     * An AsyncTask can execute only once, so this field is swapped for a new PENDING instance
     * whenever the previous one has finished or must restart.
     */
    private RefreshData refreshData = new RefreshData();
    private String currency = "";
    /**
     * When false, landing on the FCN card forces the pager back to page 1. Every choiceApplication
     * call resets it to true, and addOnScrollCaisseBehavior, the customer cash in/out case and the
     * bulk result set it.
     */
    private boolean canUseFCNCurrency = true;
    /**
     * Fragments that receive the selected account through updateInterface and the redraw signal
     * through onRefreshGUI.
     */
    private List<WalletChangeObserver> observers = new ArrayList<>();
    boolean isNewRefresh = false;
    /**
     * Records whether the account cards are blurred so that choiceApplication can remove the blur
     * when another feature opens.
     */
    boolean isBlurringBoxAccount = false ;
    /**
     * Set only when a QR scan is started for payment. onActivityResult reads it to decide whether
     * a scan opens the payment fragment or is forwarded to the attached fragments.
     */
    boolean isForFlashPay = false ;
    /**
     * True while a feature has replaced the QR button's icon and action. The header listener uses
     * it to keep that button visible in sub-screens and to restore the QR icon and handler on
     * return home.
     */
    boolean isLeftIconVisibleForOthersApp = false;
    /**
     * Simple class name of the last fragment shown, or empty before the first one. init falls back
     * to HomeFragment when it is still empty, and the TV contact result compares against it.
     */
    String currentFragment = "";
    Boolean useAllPage  = false ;
    /**
     * Back presses counted while no back observer is registered. Two in a row close the activity.
     */
    int backReturnNumber = 0 ;
    /**
     * While non-empty, back presses go to these observers instead of the exit counter.
     */
    List<BackPressedObserver> backPressedObservers = new ArrayList<>();
    /**
     * Set when the account list returns a currency. onPostResume then opens the reporting screen
     * once and clears it.
     */
    private boolean openReportingFragment  = false ;
    /**
     * Set by onPause only when the user leaves for something other than an in-app screen. onResume
     * consumes it to run the PIN timeout check once.
     */
    boolean activityWasInPause = false ;
    boolean isCaisseOptionsVisible = true ;
    private FrameLayout frameLayoutAllContenair;


    /**
     * Restoring saved state comes first, so the user session exists before the null-user check. A
     * restored fragment is built by reflection, and a failure to instantiate it is only printed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v3);

        // On recreation the user and any pending query come back as JSON strings;
        // onSaveInstanceState writes the user under the same key.
        if(savedInstanceState != null){
            String strUser = savedInstanceState.getString(AppConst._KEY_INSTANCE_SAVED_SESSION);
            String strPQI = savedInstanceState.getString(AppConst._KEY_INSTANCE_SAVED_QUERY_PENDING);

            if(strUser != null && !strUser.isEmpty())
                AppConfig.setConnectedUSer(new Gson().fromJson(strUser, new TypeToken<User>(){}.getType()));

            if(strPQI != null && !strPQI.isEmpty()){
                pendingQueryInstance = PendingQueryInstance.getInstance(strPQI);

                // Only pending queries of the fragment type are recreated. The tag must hold a
                // fully qualified class name whose class has an accessible no-argument
                // constructor, because Class.forName(...).newInstance() builds it.
                if(pendingQueryInstance != null && pendingQueryInstance.isOrActivityFragment() && pendingQueryInstance.getType().equals(
                        AppConst._KEY_TYPE_PENDING_QUERY_FRAGMENT
                )){
                    try {
                        this.showFragment(
                                ((Fragment)Class.forName(pendingQueryInstance.getTag()).newInstance())
                        );
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
        }

        try {

            // Without a connected user the splash screen starts and this activity finishes.
            // finish() does not return from onCreate, so the steps below still run inside this try
            // block.
            if (AppConfig.getConnectedUSer() == null) {
                startActivity(new Intent(MainV3Activity.this, SplashScreenActivity.class));
                finish();
            }

            // Watches phone contacts, descendant URIs included because of the true flag. onDestroy
            // unregisters it.
            contactObserver = new ContactObserver(MainV3Activity.this, new Handler());
            getContentResolver().registerContentObserver(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, true, contactObserver);

            // Geofence messages then arrive in update(). onDestroy removes this registration.
            GeofenceBroadcastObservable.getInstance().addObserver(this);

            // The order matters: views must be found before init uses them, and init creates
            // homeAccountsAdapter, which the listeners attached in bindEvents call.
            bindUIElements();

            init();

            bindEvents();

        }catch (Exception e){
        }
    }

    private void bindUIElements() {
        bottomNavigation = findViewById(R.id.bottomNavigation);
        vpAccounts = findViewById(R.id.vpAccounts);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        ivLogo = findViewById(R.id.imageView);
        tvTitle = findViewById(R.id.tvTitle);
        tvRetour = findViewById(R.id.btnReturn);
        tvMesComptes = findViewById(R.id.tvMesComptes);
        btnMonCodeQR = findViewById(R.id.btnQRCode);

        imgFlashStatus1 = findViewById(R.id.notifFlashFan1);

        llSlidingDots = findViewById(R.id.llIconImageSlider);

    }

    /**
     * Moves the observed pager forward only when the step at the given position accepts through
     * completeStep(). For example, position 0 with a completing step animates to page 1. With no
     * registered steps or no pager, nothing happens.
     */
    @Override
    public void onNextClicked(int position) {
            // position is the index of the current page of the observed ViewPager
            if(wufragmentListObservers != null && wufragmentListObservers.size() > 0 && observedViewPager != null && wufragmentListObservers.get(position).completeStep()){
                observedViewPager.setCurrentItem(position + 1, true);
            }
    }

    /**
     * Replaces any earlier registration, so only the most recently registered multi-step pager can
     * be advanced.
     */
    @Override
    public void addObservedViewPager(List<IFragmentViewPageObserved> observers, ViewPager observedViewPager) {
        this.wufragmentListObservers = observers;
        this.observedViewPager = observedViewPager;
    }

    /**
     * Relies on homeAccountsAdapter, which exists only after init has built the accounts pager.
     */
    @Override
    public void onSetBlur(boolean isBlur) {
        homeAccountsAdapter.setBlurOnAccout(isBlur);
        isBlurringBoxAccount = isBlur;
    }

    /**
     * Called by GeofenceBroadcastObservable. The in/out flag is pushed to the first attached
     * TransfertFragment only. When getIn() is false the message is also shown in a dialog. Any
     * exception is swallowed.
     */
    @Override
    public void update(Observable observable, Object o) {
        try {
            if(o instanceof GeofenceBroadcastMessageEntity){
                GeofenceBroadcastMessageEntity geofenceBroadcastMessageEntity = (GeofenceBroadcastMessageEntity)o;

                for(Fragment fragment : getSupportFragmentManager().getFragments()){

                    if(fragment instanceof TransfertFragment){
                        ((TransfertFragment)fragment).pushPosition(geofenceBroadcastMessageEntity.getIn());
                        break;
                    }
                }

                if(!geofenceBroadcastMessageEntity.getIn())
                    MessageDialog.getDialog(this)
                            .createDialog(geofenceBroadcastMessageEntity.getMessage())
                            .show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Makes sure the shared AppConfig.caisses list exists before the pager is built. An error here
     * leaves the pager without an adapter.
     */
    private void initCaisses() {

        try{
            if(AppConfig.caisses == null)
                AppConfig.caisses = new ArrayList<>();

            setViewAccountsPager();
        }catch (Exception e){}
    }

    /**
     * Sets up the header from the connected user, builds the accounts pager, starts the first
     * refresh, builds the bottom menu and picks the first fragment. A user without a PIN gets the
     * PIN setup screen; otherwise HomeFragment is shown. Everything runs in one try block, so a
     * failure part way silently skips every later step.
     */
    private void init() {

        try{
            // Timeout settings come from the persisted config. If loading fails, sysAppConfig
            // stays null and the later timeout steps throw inside their own try blocks.
            sysAppConfig = SysAppConfig.getInstanceFromPersistedConfig(this);
        }catch (Exception e){
        }

        try{
            // The first name is lowercased and then capitalised word by word, so "ANNE MARIE"
            // becomes "Anne Marie". The result is also kept in userNameToDisplay so later title
            // resets can reuse it.
            String userName = userNameToDisplay =  WordUtils.capitalize(StringUtils.lowerCase(AppConfig.getConnectedUSer().getPrenom()));

            if(tvTitle != null) tvTitle.setText(userName);

            imgFlashStatus1.setImageDrawable(AppUtility.getFlashNotifStatus(this.getResources()));

            // Initials come from the name parts. If one name is null, only the other is used.
            // Otherwise a prenom "Ab Cd" with a nom "Ef" gives "AE", because multi-word names keep
            // only their first word.
            if(this.ivLogo != null){
                String acronymeNM  = null;
                if(AppConfig.getConnectedUSer().getPrenom() == null ){
                    acronymeNM = WordUtils.initials(AppConfig.getConnectedUSer().getNom()).toUpperCase();
                }else if(AppConfig.getConnectedUSer().getNom() == null ){
                    acronymeNM = WordUtils.initials(AppConfig.getConnectedUSer().getPrenom()).toUpperCase();
                }else{
                    String prenom = AppConfig.getConnectedUSer().getPrenom();
                    String nom = AppConfig.getConnectedUSer().getNom();

                    // If either name contains more than one word, both are cut to their first
                    // word. WordUtils.initials then takes the first letter of each space-separated
                    // word.
                    if(nom.split(" ").length > 1 || prenom.split(" ").length > 1){
                        if(nom.contains(" ")) nom = nom.split(" ")[0];
                        if(prenom.contains(" ")) prenom = prenom.split(" ")[0];
                    }

                    acronymeNM = WordUtils.initials(
                            prenom+" "+nom,
                            ' '
                    ).toUpperCase();
                }

                // If setting the initials fails, the first letter of the first name is shown
                // instead.
                try{
                    this.ivLogo.setText(acronymeNM);
                    this.ivLogo.setTextSize(22);
                }catch (Exception e){
                    this.ivLogo.setText(AppConfig.getConnectedUSer().getPrenom()
                            .substring(0, 1).toUpperCase());
                }
            }

            initCaisses();

            // Offline, a notice replaces the refresh. Online, the refresh is posted 300 ms later
            // and executes only while the task is PENDING, so a task that is already running is
            // never started twice.
            if(!AppConfig.isDeviceConnected(this)){
                MessageDialog.getDialog(this)
                        .createDialog(getString(R.string.notConnected))
                        .show();
            }else{
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A FINISHED AsyncTask cannot run again, so it is replaced with a new one.
                        // A RUNNING task is left as it is and the execute step below skips it.
                        if(refreshData == null || refreshData.getStatus() == AsyncTask.Status.FINISHED )
                            refreshData = new RefreshData();

                        if(refreshData != null && refreshData.getStatus() == AsyncTask.Status.PENDING)
                            refreshData.execute();
                    }
                } , 300);

            }


            // Three tabs in this order: home, chat, help. onTabSelected and refreshBottomMenu
            // depend on positions 0 to 2, and the chat badge is placed on position 1.
            if(bottomNavigation != null){
                bottomNavigation.addItem(
                        new AHBottomNavigationItem(
                                getString(R.string.home)  ,
                                R.drawable.zb_btn_home_actif
                        )
                );
                bottomNavigation.addItem(
                        new AHBottomNavigationItem(
                                getString(R.string.chat),
                                R.drawable.zb_btn_chat)
                );
                bottomNavigation.addItem(
                        new AHBottomNavigationItem(
                                getString(R.string.lbl_help),
                                R.drawable.zb_btn_autres)
                );

                bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
                bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#f9f9f9"));
                bottomNavigation.setAccentColor(Color.parseColor("#000000"));
                bottomNavigation.setTitleTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_medium));
                bottomNavigation.setInactiveColor(Color.parseColor("#4d4d4d"));
                bottomNavigation.setForceTint(false);
                bottomNavigation.setNotificationBackgroundColor(Color.parseColor("#F63D2B"));
            }

            // Before opening the profile, the click stores this activity in MAIN_ACTIVITY_CONTEXT
            // and flags an in-app screen so onPause skips the session clock.
            if(ivLogo != null){
                ivLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MAIN_ACTIVITY_CONTEXT = MainV3Activity.this;
                        AppConst.isAnActivityDisplayed = true;
                        startActivity(new Intent(MainV3Activity.this, MyProfileV3Activity.class));
                    }
                });
            }


            // A user without a PIN is sent to PIN setup first. currentFragment is set here, and
            // also by showFragment, which prevents the HomeFragment fallback below.
            if(AppConfig.getConnectedUSer() != null){
                if(AppConfig.getConnectedUSer().getCodePin() == null || AppConfig.getConnectedUSer().getCodePin().isEmpty()){
                    currentFragment = SetCodePINFragment.class.getSimpleName();
                    showFragment(new SetCodePINFragment());
                }
            }



            if(currentFragment == null || currentFragment.trim().isEmpty()){
                showFragment(new HomeFragment());
            }

        }catch (Exception e){
        }
    }

    /**
     * Cancels a running refresh and always leaves a fresh PENDING task in refreshData, so the
     * caller can execute it right away.
     */
    private void stopRefreshTask(){
        if(refreshData != null && refreshData.getStatus() == AsyncTask.Status.RUNNING)
            refreshData.cancel(true);

        refreshData = new RefreshData();
    }


    private void bindEvents(){

        // The on-screen back button uses the same logic as the system back key.
        if(tvRetour != null)
            tvRetour.setOnClickListener(view -> MainV3Activity.this.backPressed());

        // On a pull-to-refresh, observers redraw first, then the refresh task restarts.
        // onPostExecute stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    MainV3Activity.this.onRefreshCaisses();

                    stopRefreshTask();
                    refreshData.execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Tab 0 returns to the home menu, tab 1 opens notifications and tab 2 opens the help
        // screen. Returning true keeps the tab highlighted until onResume resets the menu to home.
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {

                switch (position){
                    case 0 :
                        choiceApplication(AppConfig.APPLICATION_MENU);
                        if(tvRetour != null)
                            tvRetour.setVisibility(View.GONE);
                        break;
                    case 1 :
                        AppConst.isAnActivityDisplayed = true;
                        startActivity(new Intent(MainV3Activity .this, FlashNotificationActivity.class));
                        break;
                    case 2 :
                        if(tvRetour != null)
                            tvRetour.setVisibility(View.GONE);
                        AppConst.isAnActivityDisplayed = true;
                        startActivity(new Intent(MainV3Activity .this,AproposActivity.class));
                        break;
                    default:
                        if(tvRetour != null)
                            tvRetour.setVisibility(View.GONE);
                        break;
                }

                return true;
            }
        });

        // Opens the account list with request code 1. The chosen currency comes back in
        // onActivityResult and selects the matching card.
        if(tvMesComptes != null)
            tvMesComptes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConst.isAnActivityDisplayed = true;
                    startActivityForResult(new Intent(MainV3Activity.this,AccountListActivity.class),1);
                }
            });

        if(btnMonCodeQR != null){
            btnMonCodeQR.setOnClickListener(__onClickBtnMonCodeQRListener);
        }

        // The tag holds the last seen visibility, so the listener reacts only when visibility
        // really changes and not on every layout pass.
        if(tvRetour != null){

            tvRetour.setTag(tvRetour.getVisibility());
            tvRetour.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int currentVisibility = tvRetour.getVisibility();
                    if (((int) tvRetour.getTag()) != currentVisibility) {
                        tvRetour.setTag(tvRetour.getVisibility());
                        // Back visible means a sub-screen: header extras and card action buttons
                        // are hidden. The QR button stays only when a feature has installed its
                        // own right button.
                        if (tvRetour.getVisibility() == View.VISIBLE) {

                            if(!isLeftIconVisibleForOthersApp)
                                btnMonCodeQR.setVisibility(View.GONE);

                            ivLogo.setVisibility(View.GONE);
                            imgFlashStatus1.setVisibility(View.GONE);
                            homeAccountsAdapter.actionButtonsBox(false);
                            isCaisseOptionsVisible = false;
                            tvMesComptes.setVisibility(View.GONE);
                        } else {

                            // On return home, a feature's custom right button is switched back to
                            // the QR code icon and handler before the header items are shown
                            // again.
                            if(isLeftIconVisibleForOthersApp){
                                btnMonCodeQR.setImageDrawable(ContextCompat.getDrawable(MainV3Activity.this, R.drawable.btn_menu_home_id_qr_code));
                                btnMonCodeQR.setOnClickListener(__onClickBtnMonCodeQRListener);
                                isLeftIconVisibleForOthersApp = false;
                            }

                            btnMonCodeQR.setVisibility(View.VISIBLE);
                            ivLogo.setVisibility(View.VISIBLE);
                            imgFlashStatus1.setVisibility(View.VISIBLE);
                            homeAccountsAdapter.actionButtonsBox(true);
                            isCaisseOptionsVisible = true;
                            tvMesComptes.setVisibility(View.VISIBLE);

                        }


                    }
                }
            });
        }


        // Selecting a page publishes that account to WalletManager._CAISSE_SELECTED and to every
        // observer, and redraws the dots.
        vpAccounts.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if(caisses.size() > 0){
                    currency = caisses.get(position).getCurrency();
                    WalletManager._CAISSE_SELECTED = caisses.get(position);
                    currentItemSelected = position;

                    // With FCN disallowed, landing on an FCN card forces page 1. For example,
                    // swiping to page 0 holding FCN moves the pager to 1 and sends caisses.get(1)
                    // to the observers.
                    if(!canUseFCNCurrency && currency.equals("FCN")){
                        vpAccounts.setCurrentItem(1, true);
                        setDotsLinearLayout(1);
                        notifyAllObservers(caisses.get(1));
                    }else{
                        setDotsLinearLayout(position);
                        notifyAllObservers(caisses.get(position));
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Empties the chat notification list before opening chat, so setNotif clears the badge and
     * refresh reloads account data first.
     */
    private void startChatActivity(){

        AppConst.isAnActivityDisplayed = true;

        Intent intent = new Intent(this, FlashChatActivity.class);

        MainService.LIST_MESSAGES_NOTIFICATIONS = new ArrayList<>();

        setNotif();
        refresh();

        startActivity(intent);
    }

    /**
     * The receiver is registered on every start and unregistered in onStop, so the two must stay
     * paired.
     */
    @Override
    protected void onStart() {

        startService(new Intent(this, FlashFirebaseMessagingService.class));

        // *** Gestion de notification *** //
        filter = new IntentFilter();
        // Broadcasts with this action update the chat tab's badge through updateNotificationBadge.
        filter.addAction("badge_update_action");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateNotificationBadge();
            }
        };
        registerReceiver(receiver , filter);

        super.onStart();
    }


    @Override
    protected void onStop() {
        unregisterReceiver(receiver);
        super.onStop();
    }

    /**
     * Registration calls fragmentLoaded at once, so a new observer gets the currently selected
     * account without waiting for a page change.
     */
    @Override
    public void addObserver(WalletChangeObserver o) {

        try{
            if (this.observers != null) {
                this.observers.add(o);
                fragmentLoaded();
            }
        }catch (Exception e){
        }
    }
    @Override
    public void removeObserver(WalletChangeObserver o) {
        try{
            if (this.observers != null) {
                this.observers.remove(o);
            }
        }catch (Exception e){
        }
    }
    /**
     * Walks the live list by index and sends the same value to each observer in registration
     * order.
     */
    @Override
    public void notifyAllObservers(Object valueToSend) {

        for (int i = 0;i < this.observers.size(); i++)
            this.observers.get(i).updateInterface(valueToSend);

    }

    /**
     * Asks each observer to redraw. It runs before a pull-to-refresh and after every refresh task.
     */
    @Override
    public void onRefreshCaisses() {


        for (int i = 0;i < this.observers.size(); i++)
            this.observers.get(i).onRefreshGUI();
    }

    /**
     * Works only when the device is online. It posts to the main looper after 100 ms and executes
     * only a PENDING task, after replacing a finished one, so calls made while a refresh runs are
     * ignored.
     */
    @Override
    public void refresh() {

        if(AppConfig.isDeviceConnected(this)){
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(refreshData == null || refreshData.getStatus() == AsyncTask.Status.FINISHED )
                        refreshData = new RefreshData();

                    if(refreshData != null && refreshData.getStatus() == AsyncTask.Status.PENDING)
                        refreshData.execute();
                }
            } , 100);
        }
    }

    /**
     * Maps an AppConfig application id to its screen. Most cases set the title and show a
     * fragment. Some start an activity, and some open a dialog that calls back into
     * applicationChoice. Unknown ids show the bientot message. Every call first allows FCN again
     * and removes the blur, and any exception is swallowed.
     */
    private void choiceApplication(int appId) {

       try{
            canUseFCNCurrency = true ;

            if(isBlurringBoxAccount){
                onSetBlur(false);
            }


            switch (appId){

                case AppConfig.APPLICATION_FLASH_CASH:
                    // ScrollCaisseBehavior(false, 0, 1) disallows FCN and scrolls the pager from 0
                    // to page 1, as applied by addOnScrollCaisseBehavior. The other cases pass the
                    // same arguments.
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getString(R.string.app_flashcash_lite));
                    FlashCashLiteSendMoneyFragment flashCashLiteSendMoneyFragment = new FlashCashLiteSendMoneyFragment();

                    Bundle bundle = new Bundle();
                    // Passes AppConfig.KEY_VALUE_IS_FOR_MYSELF unchanged.
                    // APPLICATION_FLASHCASH_FOR_CLIENT passes its negation.
                    bundle.putBoolean(AppConfig.KEY_PARAM, AppConfig.KEY_VALUE_IS_FOR_MYSELF);
                    flashCashLiteSendMoneyFragment.setArguments(bundle);

                    showFragment(flashCashLiteSendMoneyFragment);
                    break;

                case AppConfig.APPLICATION_TRANSFERT:
                    // End users go straight to self transfer. Other users choose between self and
                    // client transfer in a dialog that calls back with one of those two ids.
                    if(AppConfig.getConnectedUSer().isEndUser()){
                        choiceApplication(AppConfig.APPLICATION_SELF_TRANSFERT);
                    }else{
                        new TransfertTypeDialog(this, AppConfig.APPLICATION_SELF_TRANSFERT, AppConfig.APPLICATION_TRANSFERT_CLIENT, this);
                    }
                    break;

                case AppConfig.APPLICATION_TELCO:
                    tvTitle.setText(getString(R.string.app_telco));
                    showFragment(new TelcoFragment());
                    break;
                case AppConfig.APPLICATION_CANAL_PLUS:
                    tvTitle.setText(getString(R.string.app_canal));
                    // The QR button is hidden for this TV screen. The back-button layout listener
                    // shows it again on return home.
                    btnMonCodeQR.setVisibility(View.GONE);
                    showFragment(new CanalPlusFragment());
                    break;
                case AppConfig.APPLICATION_EASY_TV:
                    tvTitle.setText(getString(R.string.app_easy));
                    btnMonCodeQR.setVisibility(View.GONE);
                    showFragment(new EasyTVFragment());
                    break;
                case AppConfig.APPLICATION_REPORTING:
                    tvTitle.setText(userNameToDisplay);

                    // A refresh is requested before the reporting fragment opens so it can show
                    // recent movements.
                    refresh();
                    showFragment(new ReportingFragmentV3());
                    break;

                case AppConfig.APPLICATION_MENU:
                    tvTitle.setText(userNameToDisplay);
                    HomeFragment homeFragment = new HomeFragment();
                    Bundle bundle2  = new Bundle();

                    // This HomeFragment gets "DATA" set to false. The HomeFragment shown by init
                    // gets no arguments.
                    bundle2.putBoolean("DATA" , false);
                    homeFragment.setArguments(bundle2);

                    showFragment(homeFragment);
                    break;

                case AppConfig.APPLICATION_TV:
                    tvTitle.setText(getString(R.string.lblTV));
                    // The TV screen turns the QR button into a contact directory button.
                    // addRightButtonBehavior marks this so the header can restore the QR button
                    // later.
                    addRightButtonBehavior(true ,
                            __onClickBtnRepertoireTV ,
                            ContextCompat.getDrawable(this, R.drawable.ic_identification_yellow) );
                    showFragment(new TVFragment());
                    break;

                case AppConfig.APPLICATION_FLASH_TICKET:
                    new FlashTicketMenuDialog(this , this).show();

                    break;

                case AppConfig.APPLICATION_CASH_IN_BY_CASH_OUT:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getString(R.string.app_retrait));
                    showFragment(new CashInByCashOutFragment());
                    break;

                case AppConfig.APPLICATION_MAP_CFC:
                    AppConst.isAnActivityDisplayed = true;
                    Intent intentMap = new Intent(this, MapActivity.class);
                    startActivity(intentMap);
                    break;

                case AppConfig.APPLICATION_CASH_OUT_AGENT:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getResources().getString(R.string.app_retrait));
                    showFragment(new CashOutAgentFragment());
                    break;
                case AppConfig.APPLICATION_MOBILE_MONEY_CASHOUT:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getText(R.string.retrait));
                    CashOutAgentFragment cashOutAgentFragment = new CashOutAgentFragment();
                    Bundle bundleRetrait = new Bundle();
                    bundleRetrait.putInt(AppConfig.KEY_PARAM, 4);
                    cashOutAgentFragment.setArguments(bundleRetrait);
                    showFragment(cashOutAgentFragment);
                    break;

                case AppConfig.APPLICATION_CASH_IN_CLIENT:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getResources().getString(R.string.app_depot));
                    showFragment(new CashinClientFragment());
                    break;

                case AppConfig.APPLICATION_CASH_IN_AGENT:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getResources().getString(R.string.app_depot));
                    showFragment(new CashInAgentFragment());
                    break;

                case AppConfig.APPLICATION_MOBILE_MONEY_CASHIN:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getText(R.string.depot));
                    CashInAgentFragment cashInAgentFragment = new CashInAgentFragment();
                    Bundle bundleDepot = new Bundle();
                    bundleDepot.putInt(AppConfig.KEY_PARAM, 4);
                    cashInAgentFragment.setArguments(bundleDepot);
                    showFragment(cashInAgentFragment);
                    break;

                case AppConfig.APPLICATION_SERVICES:
                    tvTitle.setText(getString(R.string.app_service));
                    showFragment(new ServicesFragment());
                    break;

                case AppConfig.APPLICATION_SELF_TRANSFERT:

                    // Without pushed status information, a dialog asks for it. Confirming sets
                    // SecondActivity.TYPE_TAG to "SELF_TRANSFER" and opens KYC; the other
                    // callbacks do nothing.
                    if(!AppConfig.getConnectedUSer().isStatusInfoPushed()){
                        MessageDialog.getDialog(this, new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object myObject) {
                                SecondActivity.TYPE_TAG = "SELF_TRANSFER";
                                choiceApplication(AppConfig.APPLICATION_KYC);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onFailed(Object exception) {

                            }

                            @Override
                            public void onFinish(boolean isSuccess, Object returnValue) {

                            }
                        })
                                .createDialog(getString(R.string.action_settings_info_required))
                                .show();
                    }else{
                        AppConst.isAnActivityDisplayed = true;
                        Intent intent = new Intent(this, SecondActivity.class);
                        intent.putExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY, SecondActivity.APP_SELF_TRANSFERT);
                        startActivity(intent);
                    }

                    break;
                case AppConfig.APPLICATION_KYC:

                    AppConst.isAnActivityDisplayed = true;
                    Intent intent = new Intent(this, SecondActivity.class);
                    intent.putExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY, SecondActivity.APP_CHECK_KYC);
                    startActivity(intent);
                    break;
                case AppConfig.APPLICATION_STARTIMES:
                    tvTitle.setText(getString(R.string.app_startimes));
                    btnMonCodeQR.setVisibility(View.GONE);
                    showFragment(new StartimesFragment());
                    break;
                case AppConfig.APPLICATION_FLASH_MEGA:
                    tvTitle.setText(getString(R.string.app_flash_mega));
                    showFragment(new FlashMegaFragment());
                    break;
                case AppConfig.APPLICATION_MOBILE_MONEY:
                    tvTitle.setText(getString(R.string.lbl_mobile_money));
                    showFragment(new MobileMoneyFragment());
                    break;
                case AppConfig.APPLICATION_KONNECT_SAVE_OLD_CLIENT:
                    tvTitle.setText(getString(R.string.lbl_konnect_saving));
                    showFragment(new KonnectSavingFragment());
                    break;
                case AppConfig.APPLICATION_WU_SEND:
                    tvTitle.setText(getString(R.string.app_western));
                    showFragment(new MainWUSendFragment());
                    break;
                case AppConfig.APPLICATION_WU_RECEIVE:
                    tvTitle.setText(getString(R.string.app_western));
                    showFragment(new WuMainReceiveFragment());
                    break;
                case AppConfig.APPLICATION_FOREX:
                    AppConst.isAnActivityDisplayed = true;
                    Intent intent1 = new Intent(this, ForexActivity.class);
                    startActivity(intent1);
                    break;
                case AppConfig.APPLICATION_TRANSFERT_ENVOI:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getString(R.string.lbl_sending_mode));
                    Bundle bundle3 = new Bundle();
                    bundle3.putBoolean(AppConfig.KEY_PARAM, false);
                    TransfertFragment transfertFragment = new TransfertFragment();
                    transfertFragment.setArguments(bundle3);
                    showFragment(transfertFragment);
                    break;
                case AppConfig.APPLICATION_TRANSFERT_RECEPTION:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getString(R.string.lbl_receiving_mode));

                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean(AppConfig.KEY_PARAM, true);
                    bundle1.putString(AppConfig.KEY_TRANSFERT, "reception");
                    TransfertFragment transfertFragment1 = new TransfertFragment();
                    transfertFragment1.setArguments(bundle1);
                    showFragment(transfertFragment1);
                    break;
                case AppConfig.APPLICATION_FLASHCASH_FOR_CLIENT:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getString(R.string.app_flashcash_lite));
                    FlashCashLiteSendMoneyFragment flashCashLiteSendMoneyFragment1 = new FlashCashLiteSendMoneyFragment();
                    Bundle bundle4 = new Bundle();

                    bundle4.putBoolean(
                            AppConfig.KEY_PARAM,
                            (AppConfig.KEY_VALUE_IS_FOR_MYSELF)?false:true
                    );
                    flashCashLiteSendMoneyFragment1.setArguments(bundle4);
                    showFragment(flashCashLiteSendMoneyFragment1);
                    break;
                case AppConfig.APPLICATION_FLASHCASH_RECEPTION:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getString(R.string.app_flashcash_lite));
                    showFragment(new FlashCashLiteTakeMoneyFragment());
                    break;
                case AppConfig.APPLICATION_LIST_COUNTRY:
                    AppConst.isAnActivityDisplayed = true;
                    Intent intentCountry = new Intent(this, CountriesActivity.class);
                    startActivityForResult(intentCountry , AppConst.REQUEST_COUNTRY_CODE);
                    break;
                case AppConfig.APPLICATION_CREATE_NEW_CONTACT_BANK:
                    AppConst.isAnActivityDisplayed = true;
                    Intent intentIdentification = new Intent(this, SecondActivity.class);
                    intentIdentification.putExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY, SecondActivity.APP_NEW_BANK_CONTACT_FOR_MYSELF);
                    intentIdentification.putExtra(AppConfig.KEY_PARAM , 1);
                    startActivity(intentIdentification);
                    break;
                case AppConfig.APPLICATION_PAY_SCHOOL:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getText(R.string.app_payschool));
                    showFragment(new SchoolFragment());
                    break;

                case AppConfig.APPLICATION_FLASH_LIMBA:
                    tvTitle.setText(getText(R.string.app_flash_limba));
                    showFragment(new MainFlashLimbaFragment());
                    break;
                case AppConfig.APPLICATION_PAY_DGRK:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getText(R.string.app_dgrk));
                    showFragment(new DgrkPayFragment());
                    break;
                case AppConfig.APPLICATION_FLASH_TAXE:
                    tvTitle.setText(getText(R.string.app_taxes));
                    showFragment(new TaxeMenuFragment());
                    break;
                case AppConfig.APPLICATION_TAXE_AERO:
                    tvTitle.setText(getText(R.string.e_tax_taxe_aero));
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    showFragment(new TaxeAeroFragment());
                    break;
                case AppConfig.APPLICATION_ETAXE:

                    tvTitle.setText(getText(R.string.e_tax_app).toString());
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    showFragment(new ETaxeFragment());
                    break;


                case AppConfig.APPLICATION_FLASH_PAY :
                    tvTitle.setText(getText(R.string.app_flash_pay));
                    showFragment(new MainFlashPayFragment());
                    break;

                case AppConfig.APPLICATION_SCAN_QRCODE :
                    // Marks the next scan as a payment scan. The zxing result reaches
                    // onActivityResult, which opens FlashPayFragment with the scanned text.
                    isForFlashPay = true;
                    AppUtility.ScanQRCode(this);
                    break;
                case AppConfig.APPLICATION_TAXE_LIST_CATEGORY:
                    tvTitle.setText(getText(R.string.e_tax_taxe_cat));
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    showFragment(new listCategoryTaxtFragment());
                    break;
                case AppConfig.APPLICATION_PEAGE :
                    tvTitle.setText(getText(R.string.lbl_peage));
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    showFragment(new PeageFragment());
                    break;

                case AppConfig.APPLICATION_TRANSFERT_CLIENT:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getString(R.string.lblMenuTransfert));
                    showFragment(new MainMenuTransfertFragment());
                    break;

                case AppConfig.APPLICATION_KONNECT_SAVE :
                    tvTitle.setText(getString(R.string.lbl_konnect_saving));
                    showFragment(new KonnectEnregistrementClientFragment());
                    break;

                case AppConfig.APPLICATION_KONNECT_ABONNEMENT :
                    tvTitle.setText(
                            getString(R.string.lbl_konnect_abonnement) );
                    showFragment(new KonnectReabonnementFragment());
                    break;

                case AppConfig.APPLICATION_DATA:
                    tvTitle.setText(getString(R.string.lblData));
                    showFragment(new DataFragment());
                    break;
                case AppConfig.APPLICATION_KONNECT_DATA:
                    tvTitle.setText(getString(R.string.lbl_Konnect_activation));
                    showFragment(new DataKonnectFragment());
                    break;

                case AppConfig.APPLICATION_CASH_IN_CASH_OUT:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getResources().getString(R.string.app_depot_retrait));
                    showFragment(new CashInCashOutFragment());
                    break;

                case AppConfig.APPLICATION_CASH_IN_CASH_OUT_MENU:
                    // As with transfers, end users go straight to self cash in/out, and other
                    // users choose in CashInCashOutDialog.
                    if(AppConfig.getConnectedUSer().isEndUser()){
                        choiceApplication(AppConfig.APPLICATION_CASH_IN_CASH_OUT_FOR_SELF);
                    }else{
                        new CashInCashOutDialog(this, this).show();
                    }
                    break;

                case AppConfig.APPLICATION_CASH_IN_CASH_OUT_FOR_CUSTOMER:

                    // Customer operations disallow FCN without scrolling the pager, unlike the
                    // cases that pass a ScrollCaisseBehavior.
                    canUseFCNCurrency = false;

                    tvTitle.setText(getResources().getString(R.string.app_depot_retrait));


                    CashInCashOutFragment cashInCashOutFragmentOnCustomer = new CashInCashOutFragment();

                    Bundle bundleOnCustomer = new Bundle();


                    bundleOnCustomer.putString(AppConfig.KEY_CASH_IN_OUT, AppConfig.FOR_CUSTOMER);


                    cashInCashOutFragmentOnCustomer.setArguments(bundleOnCustomer);

                    showFragment(cashInCashOutFragmentOnCustomer);
                    break;

                //*** ---BULK CASHIN -- *** //
                case AppConfig.APPLICATION_CASH_IN_CASH_OUT_FOR_MANY :
                    tvTitle.setText(
                            getResources().getString(R.string.app_depot_retrait)
                    );

                    // The bulk deposit list is chosen in SecondActivity. A successful result under
                    // REQUEST_BULK_CASHIN_LIST_CODE opens BulkCashInDoJobFragment.
                    AppConst.isAnActivityDisplayed = true;
                    Intent intent2 = new Intent(this, SecondActivity.class);
                    intent2.putExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY, AppConfig.APPLICATION_BULK_CASH_IN);
                    startActivityForResult(intent2 , AppConst.REQUEST_BULK_CASHIN_LIST_CODE);

                    break;

                case AppConfig.APPLICATION_CASH_IN_CASH_OUT_FOR_SELF:

                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));

                    tvTitle.setText(getResources().getString(R.string.app_depot_retrait));


                    CashInCashOutFragment cashInCashOutFragmentOnMyself = new CashInCashOutFragment();

                    Bundle bundleOnMyself = new Bundle();


                    bundleOnMyself.putString(AppConfig.KEY_CASH_IN_OUT, AppConfig.FOR_MYSELF);


                    cashInCashOutFragmentOnMyself.setArguments(bundleOnMyself);

                    showFragment(cashInCashOutFragmentOnMyself);
                    break;

                case AppConfig.APPLICATION_DEPOT_MOBILE_MONEY:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getString(R.string.lbl_mobile_money_depot));
                    showFragment(new DepotMobileMoneyFragment_2());
                    break;
                case AppConfig.APPLICATION_RETRAIT_MOBILE_MONEY:
                    addOnScrollCaisseBehavior(new ScrollCaisseBehavior(false , 0 , 1));
                    tvTitle.setText(getString(R.string.lbl_mobile_money_retrait));
                    showFragment(new RetraitMobileMoneyFragment());
                    break;
                case AppConfig.APPLICATION_ACCOUNT_LIST:
                    tvTitle.setText(AppConfig.getConnectedUSer().getNomComplet());
                    showFragment(new AccountListFragment());
                    break;
                case AppConfig.APPLICATION_BLUESAT :
                    tvTitle.setText(getString(R.string.app_bluesat));
                    btnMonCodeQR.setVisibility(View.GONE);
                    showFragment(new BluesatFragment());
                    break;
                case AppConfig.APPLICATION_GALITOS :
                    Fragment fragment = new GalitosFragment();
                    showFragment(fragment);
                    break;
                case AppConfig.APPLICATION_FLASH_TICKET_ACHAT :
                    showFragment(new NewTicketFragment());
                    break;
                case AppConfig.APPLICATION_FLASH_PAY_OP :
                    FlashPayFragment flashPayFragment = new FlashPayFragment();
                    // The merchant info from the last QR code is passed as Base64 of its JSON,
                    // with NO_WRAP so it has no line breaks. Without qrInfo the fragment opens
                    // with no arguments.
                    if(FlashPayController.qrInfo != null){
                        final Bundle argsMarchand = new Bundle();
                        argsMarchand.putString(
                                AppConst.KEY_INFO_MARCHAND,
                                Base64.encodeToString(new Gson().toJson(FlashPayController.qrInfo).getBytes(), Base64.NO_WRAP)
                        );
                        flashPayFragment.setArguments(argsMarchand);
                    }
                    showFragment(flashPayFragment);
                    break;
                case AppConfig.APPLICATION_FLASH_PAY_MARCHAND_ARTICLE :
                    tvTitle.setText(getText(R.string.app_flash_pay));
                    FlashPayTPEClientFragment flashPayTPEClientFragment = new FlashPayTPEClientFragment();
                    // Here the JSON is passed without Base64, and the fragment is shown only when
                    // qrInfo exists. Otherwise the screen stays unchanged.
                    if(FlashPayController.qrInfo != null){
                        final Bundle args = new Bundle();
                        args.putString(
                                AppConst.KEY_INFO_MARCHAND,
                                new Gson().toJson(FlashPayController.qrInfo)
                        );
                        flashPayTPEClientFragment.setArguments(args);
                        showFragment(flashPayTPEClientFragment);
                    }

                    break;
                default:
                    MessageDialog.getDialog(this)
                            .createDialog(getString(R.string.bientot))
                            .show();
                    break;

            }

        }catch (Exception e) {
        }
    }

    /**
     * Records the fragment's simple name and replaces the contents of fragment_content with a
     * fade. commitAllowingStateLoss lets this run from onActivityResult or after state was saved,
     * but such a change is not kept if the activity is recreated.
     */
    private void showFragment(Fragment fragment) {
        if (useAllPage) {
            useAllPage = false;
            frameLayoutAllContenair.setVisibility(View.GONE);
        }

        currentFragment = fragment.getClass().getSimpleName();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.fragment_content, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Sends the account at the pager's current index to all observers. Nothing is sent while
     * caisses is null or empty.
     */
    @Override
    public void fragmentLoaded() {
        int currentItem = vpAccounts.getCurrentItem();
        if (currentItem >= 0) {
            if (caisses != null && caisses.size() > 0) {
                notifyAllObservers(caisses.get(currentItem));
            }
        }
    }

    @Override
    public void applicationChoice(int appId) {
        choiceApplication(appId);
    }

    /**
     * Hides the back button first, so the header switches to home mode, and then shows the home
     * menu.
     */
    @Override
    public void homePressed() {

        if(tvRetour != null)
            tvRetour.setVisibility(View.GONE);

        choiceApplication(AppConfig.APPLICATION_MENU);
    }

    /**
     * Only the lbl_app_finca string is recognised. It reloads the cards from AppConfig.caisses
     * when WalletManager allows adapter updates.
     */
    @Override
    public void sendMessage(Object message) {

        if(message instanceof  String && message.equals(getString(R.string.lbl_app_finca))){
            if(WalletManager._CAN_UPDATE_CAISSE_ADAPTER){
                caisses = AppConfig.caisses;
                homeAccountsAdapter.addCaisse(caisses);
            }
        }

    }

    /**
     * With back observers registered, each one is notified and the exit counter resets. Otherwise
     * the count runs like this: from 0 the first press makes 1, which is below 2, and shows a
     * toast; the next press makes 2, which resets the count and finishes. A press handled by an
     * observer in between restarts the count.
     */
    @Override
    public void backPressed() {

        if(backPressedObservers != null && backPressedObservers.size() > 0){
            for(BackPressedObserver observer : backPressedObservers){
                observer.returnButtonIsPressed();
            }
            backReturnNumber = 0 ;
        }else{

            if(++backReturnNumber < 2 ){

                if(backReturnNumber == 1){

                    Toast toast = Toast.makeText(
                            getApplicationContext(),
                            getString(R.string.lbl_click_for_closing_app),
                            Toast.LENGTH_SHORT
                    );
                    toast.setGravity(Gravity.CENTER, 0 ,0 );
                    toast.show();
                }
            }else{
                backReturnNumber = 0;
                finish();
            }
        }
    }

    /**
     * super is not called, so the system back key always goes through the two-press logic instead
     * of finishing directly.
     */
    @Override
    public void onBackPressed() {
            backPressed();
    }

    /**
     * Registering also shows the back button, and through the layout listener the header switches
     * to sub-screen mode. Removing an observer leaves the button visible.
     */
    @Override
    public void addReturnButtonObserver(BackPressedObserver observer) {
        if(tvRetour != null)
            tvRetour.setVisibility(View.VISIBLE);
        this.backPressedObservers.add(observer);
    }

    @Override
    public void removeReturnButtonObserver(BackPressedObserver observer) {
        backPressedObservers.remove(observer);
    }

    /**
     * The first step tries to read a zxing scan result. A scan with contents either opens the
     * payment fragment or is forwarded to every attached fragment. All other results are
     * dispatched by request code. One outer try block swallows every error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that do not belong to the scanner, so
        // those results take the request-code branch.
        IntentResult result = IntentIntegrator.parseActivityResult( requestCode, resultCode, data );
        // The flag of choice 60 is for that scan alone: any scan result, even a cancelled one, clears it.
        boolean scanForFlashPay = isForFlashPay;
        if (result != null) isForFlashPay = false;

        try {
            if(result != null && result.getContents() != null ){

                if(scanForFlashPay){

                    FlashPayFragment flashPayFragment = new FlashPayFragment();
                    final Bundle args = new Bundle();
                    args.putString(
                            AppConst.KEY_INFO_MARCHAND,
                            result.getContents()
                    );
                    flashPayFragment.setArguments(args);

                    showFragment(flashPayFragment);
                }else{
                    FragmentManager fragmentManager = getSupportFragmentManager();

                    List<Fragment> fragments = null;
                    if (fragmentManager != null) {
                        fragments = fragmentManager.getFragments();
                        for(Fragment f : fragments) {
                            f.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
            }else{
                super.onActivityResult(requestCode, resultCode, data);

                // traitement des autres resultats

                FragmentManager fragmentManager = getSupportFragmentManager();
                switch (requestCode){

                    // These results are forwarded unchanged to every attached fragment, each call
                    // in its own try block so one failing fragment does not stop the rest.
                    case 2 :

                        if (fragmentManager != null) {
                            for(Fragment f : fragmentManager.getFragments()) {
                                try{
                                    f.onActivityResult(requestCode, resultCode, data);
                                }catch (Exception e){}
                            }
                        }
                        break;

                    // The returned currency selects the first card with that currency; for
                    // example, "USD" with cards [FCN, USD, CDF] moves to index 1.
                    // openReportingFragment then makes onPostResume open reporting. Without data
                    // the currency becomes null and nothing else changes.
                    case 1 :
                        /// ECRAN : ACCOUNT LIST

                        if (data !=null){
                            currency = data.getStringExtra("DATA");
                        }else{
                            currency = null;
                        }

                        if(currency != null){
                            openReportingFragment = true ;
                            int i = 0 ;
                            for(Caisse caisse : caisses){
                                if(currency.equals(caisse.getCurrency())){
                                    vpAccounts.setCurrentItem(i);
                                    currentItemSelected = i ;
                                    break;
                                }
                                i++;
                            }
                        }

                        break;

                    case 3 :

                        if(fragmentManager != null){
                            List<Fragment> fragmentList = fragmentManager.getFragments();

                            if(fragmentList != null)
                                for(Fragment f : fragmentList) {
                                    try{
                                        f.onActivityResult(requestCode, resultCode, data);
                                    }catch (Exception e){}
                                }
                        }

                        break;

                    case 4 :

                        if(fragmentManager != null){
                            List<Fragment> fragmentList = fragmentManager.getFragments();

                            if(fragmentList != null)
                                for(Fragment f : fragmentList) {
                                    try{
                                        f.onActivityResult(requestCode, resultCode, data);
                                    }catch (Exception e){}
                                }
                        }

                        break;

                    case 233 :
                        if(fragmentManager != null){
                            List<Fragment> fragmentList = fragmentManager.getFragments();

                            if(fragmentList != null && fragmentList.size() >  0)
                                for(Fragment f : fragmentList) {
                                    try{
                                        f.onActivityResult(requestCode, resultCode, data);
                                    }catch (Exception e){}
                                }
                        }
                        break;
                    case AppConst.REQUEST_BULK_CASHIN_LIST_CODE:

                        // Only a success result that carries data opens the bulk fragment. The
                        // selection string is passed under KEY_PARAM_SELECTED_POS, and FCN is
                        // disallowed.
                        if(resultCode == AppConst.RESULT_BULK_CASHIN_LIST_CODE  && data!= null){

                            canUseFCNCurrency = false;

                            BulkCashInDoJobFragment fragment = new BulkCashInDoJobFragment();
                            final Bundle args = new Bundle();
                            args.putString(
                                    AppConst.KEY_PARAM_SELECTED_POS, data.getStringExtra(AppConst.KEY_TAG_APP_THIRD_ACTIVITY)
                            );
                            fragment.setArguments(args);
                            tvTitle.setText(
                                    getText(R.string.lbl_several_deposites)
                            );

                            showFragment(fragment);
                        }

                        break;

                    case AppConst.REQUEST_SUCCESS_CONTACT_TV:

                        if(resultCode == AppConst.RESULT_SUCCESS_CONTACT_TV  && data!= null){

                            // The contact arrives as JSON. If the fragment for its TV type is not
                            // the current one, that fragment opens with the contact. If it is
                            // already current, or the type is not handled, the result is forwarded
                            // to the attached fragments.
                            String tvItem = data.getStringExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY);

                            ContactTV contactTV = new Gson().fromJson(tvItem,
                                    new TypeToken<ContactTV>(){}.getType());


                            if(contactTV != null){
                               btnMonCodeQR.setVisibility(View.GONE);

                               if(contactTV.getTvType().equals("CANAL PLUS") && !currentFragment.equals(CanalPlusFragment.class.getSimpleName())){
                                  CanalPlusFragment newFragment = new CanalPlusFragment();

                                   final Bundle args = new Bundle();
                                   args.putString(
                                           AppConst.KEY_PARAM_CONTACT_TV,
                                           tvItem
                                   );
                                   newFragment.setArguments(args);
                                   showFragment(newFragment);
                               }else if(contactTV.getTvType().equals("EASY TV") && !currentFragment.equals(EasyTVFragment.class.getSimpleName())){
                                   EasyTVFragment newFragment = new EasyTVFragment();

                                   final Bundle args = new Bundle();
                                   args.putString(
                                           AppConst.KEY_PARAM_CONTACT_TV,
                                           tvItem
                                   );
                                   newFragment.setArguments(args);
                                   showFragment(newFragment);
                               }else if(contactTV.getTvType().equals("BLUESAT") && !currentFragment.equals( BluesatFragment.class.getSimpleName())){
                                   BluesatFragment newFragment = new BluesatFragment();

                                   final Bundle args = new Bundle();
                                   args.putString(
                                           AppConst.KEY_PARAM_CONTACT_TV,
                                           tvItem
                                   );
                                   newFragment.setArguments(args);
                                   showFragment(newFragment);
                               }else if(contactTV.getTvType().equals("STARTIMES") && !currentFragment.equals( StartimesFragment.class.getSimpleName())){
                                   StartimesFragment newFragment = new StartimesFragment();

                                   final Bundle args = new Bundle();
                                   args.putString(
                                           AppConst.KEY_PARAM_CONTACT_TV,
                                           tvItem
                                   );
                                   newFragment.setArguments(args);
                                   showFragment(newFragment);
                               }else if(contactTV.getTvType().equals("BLUESAT") && !currentFragment.equals( BluesatFragment.class.getSimpleName())){
                                   BluesatFragment newFragment = new BluesatFragment();

                                   final Bundle args = new Bundle();
                                   args.putString(
                                           AppConst.KEY_PARAM_CONTACT_TV,
                                           tvItem
                                   );
                                   newFragment.setArguments(args);
                                   showFragment(newFragment);
                               }else {
                                   fragmentManager = getSupportFragmentManager();
                                   List<Fragment> fragments;
                                   if (fragmentManager != null) {
                                       fragments = fragmentManager.getFragments();
                                       for(Fragment f : fragments) {
                                           f.onActivityResult(requestCode, resultCode, data);
                                       }
                                   }

                               }
                           }
                        }
                        break;

                    // On a PIN success the session clock restarts and is persisted. On cancel the
                    // activity closes. Any other result logs out, after this activity has been
                    // stored in MAIN_ACTIVITY_CONTEXT.
                    case AppConst.REQUEST_CODE_PIN:

                        if(resultCode == AppConst.RESULT_SUCCESS_CODE_PIN){
                            activityWasInPause = false ;

                            /// Reinitialise le SysAppConfig
                            Calendar cal = Calendar.getInstance();
                            sysAppConfig.setCurrentTimeSession(cal.getTimeInMillis());
                            sysAppConfig.setLastTimeOutSaved(cal.getTimeInMillis());
                            AppConfig.persistConfig(this, sysAppConfig.getConfig());

                        }else if(resultCode == RESULT_CANCELED){
                            finish();
                        }else{
                            MAIN_ACTIVITY_CONTEXT = this;
                            AppConfig.Logout(this);
                        }

                        break;
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Steps run in this order: user check, data refresh or cached accounts, PIN timeout check,
     * service start, badge and menu reset.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(AppConfig.getConnectedUSer() == null){
            startActivity(new Intent(MainV3Activity.this, SplashScreenActivity.class));
            finish();
        }

        // WalletManager flags choose between reloading and reusing AppConfig.caisses. A successful
        // refresh clears _CAN_REFRESH_CAISSE in onPostExecute.
        if(WalletManager._CAN_REFRESH_CAISSE){
            refresh();
        }

        if(WalletManager._CAN_UPDATE_CAISSE_ADAPTER){
            caisses = AppConfig.caisses;
            homeAccountsAdapter.addCaisse(caisses);
        }

        try{

            // Coming back from an in-app screen clears the flag so the next pause counts as
            // leaving the app.
            if(AppConst.isAnActivityDisplayed)
                AppConst.isAnActivityDisplayed = false ;

            // Both times come from getTimeInMillis. For example, with a timeout of 300000, a pause
            // at t and a resume at t+400000 give a diff of 400000, which is at least 300000, so
            // the PIN screen opens. Under the limit, the pause stamp moves to now and is
            // persisted. Users without a PIN skip the check.
            if(activityWasInPause){
                activityWasInPause = false ;

                if(AppConfig.getConnectedUSer().getCodePin() != null && !AppConfig.getConnectedUSer().getCodePin().isEmpty()){
                    Calendar cal = Calendar.getInstance();
                    sysAppConfig.setCurrentTimeSession(cal.getTimeInMillis());

                    long diff = sysAppConfig.getCurrentTimeSession() - sysAppConfig.getLastTimeOutSaved();

                    if(diff >= sysAppConfig.getTimeout()){
                        AppConst.isAnActivityDisplayed = true;
                        Intent intent = new Intent(this, ThirdActivity.class);
                        intent.putExtra(AppConst.KEY_TAG_APP_THIRD_ACTIVITY, ThirdActivity.APP_CODE_PIN);
                        startActivityForResult(intent , AppConst.REQUEST_CODE_PIN);
                    }else{
                        sysAppConfig.setLastTimeOutSaved(cal.getTimeInMillis());
                        AppConfig.persistConfig(this, sysAppConfig.getConfig());
                    }
                }
            }

        }catch (RuntimeException e){ }

        try{
            // Starts MainService unless AppConfig reports it as already started.
            if (!AppConfig.SERVICE_IS_STARTED)
                startService(new Intent(this, MainService.class));

        }catch (Exception e){
        }

        setNotif();

        // Resets the menu highlight and icons to home after returning from the notification or
        // help screens.
        refreshBottomMenu( 0 );
    }

    /**
     * Only leaving for another app, with no in-app screen flagged, stamps the pause time and
     * persists it. A null sysAppConfig throws here and is swallowed.
     */
    @Override
    protected void onPause() {

        super.onPause();
        try{

            if( ! AppConst.isAnActivityDisplayed){
                activityWasInPause = true ;

                Calendar cal = Calendar.getInstance();
                sysAppConfig.setLastTimeOutSaved(cal.getTimeInMillis());
                Log.e("ConfigSaved", sysAppConfig.getConfig());
                AppConfig.persistConfig(this, sysAppConfig.getConfig());
           }

        }catch (Exception e){ }
    }

    /**
     * Reporting requested from the account list result opens here, once the activity has fully
     * resumed, and runs only once.
     */
    @Override
    public void onPostResume() {

        super.onPostResume();

        if(openReportingFragment){
            choiceApplication(AppConfig.APPLICATION_REPORTING);
            openReportingFragment = false;
        }
    }


    /**
     * Cancels a running refresh, drops both observer registrations made in onCreate and stops
     * MainService.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(refreshData != null && refreshData.getStatus() == AsyncTask.Status.RUNNING)
            refreshData.cancel(true);

        getContentResolver().unregisterContentObserver(contactObserver);

        GeofenceBroadcastObservable.getInstance().deleteObserver(this);

        try{
            stopService(new Intent(this, MainService.class));
        }catch (Exception e){
        }

    }


    /**
     * Rebuilds one dot per account on each call and uses the active drawable at the given index.
     * For example, 3 accounts and position 1 give inactive, active, inactive. Each dot gets 6 px
     * side margins.
     */
    private void setDotsLinearLayout(int currentSLiderPosition) {

        if(llSlidingDots.getChildCount() > 0) llSlidingDots.removeAllViews();

        ImageView[] imgDots = new ImageView[caisses.size()];

        for (int i = 0 ; i < caisses.size(); i++){

            imgDots[i] = new ImageView(this);
            if(currentSLiderPosition == i){
                imgDots[i].setImageDrawable( ContextCompat.getDrawable(this , R.drawable.home_paging_dot_active) );
            }else{
                imgDots[i].setImageDrawable( ContextCompat.getDrawable(this , R.drawable.home_paging_dot_inactive) );
            }
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            layoutParam.setMargins(6,0,6,0);
            llSlidingDots.addView(imgDots[i] , layoutParam);
        }
    }


    /**
     * When no accounts exist yet, they are built from the user's balance map in the fixed order
     * FCN, USD, CDF, using only the keys present and formatting amounts with 2 decimals. An empty
     * balance map gives all three with "0". A new adapter is then bound.
     */
    private void setViewAccountsPager() {

       if(caisses == null || caisses.size()  == 0){
           caisses = new ArrayList<>();

            if(!AppConfig.getConnectedUSer().getBalance().isEmpty()){
                if(AppConfig.getConnectedUSer().getBalance().containsKey("FCN")){
                    caisses.add(new Caisse(
                            AppUtility.numberFormatToString(AppConfig.getConnectedUSer().getBalance().get("FCN") , 2),
                            " FLASH COIN" ,
                            "FCN" ,
                            false, false , false));
                }

                if(AppConfig.getConnectedUSer().getBalance().containsKey("USD")){
                    caisses.add(new Caisse(
                            AppUtility.numberFormatToString(AppConfig.getConnectedUSer().getBalance().get("USD") , 2) ,
                            " DOLLARS AMERICAIN" ,
                            "USD" , false));
                }

                if(AppConfig.getConnectedUSer().getBalance().containsKey("CDF")){
                    caisses.add(new Caisse(
                            AppUtility.numberFormatToString(AppConfig.getConnectedUSer().getBalance().get("CDF") , 2) ,
                            " FRANC CONGOLAIS" ,
                            "CDF" , false));
                }

            }else{
                caisses.add(new Caisse("0", " FLASH COIN" , "FCN" , false, false , false));
                caisses.add(new Caisse("0", "DOLLARS" , "USD" , false));
                caisses.add(new Caisse("0", "FRANC CONGOLAIS" , "CDF" , false));
            }
       }

        homeAccountsAdapter = new HomeAccountsAdapter(this, caisses );
        vpAccounts.setAdapter(homeAccountsAdapter);
        setTransformAnimationOnPage(currentItemSelected);

    }

    /**
     * transformPos is the page's offset in page widths: 0 for the centred page, -1 one page left,
     * 1 one page right. Pages within [-1, 1] keep full height and 8 dp button margins; pages
     * further out are scaled to 0.94 with no margin.
     */
    private void setTransformAnimationOnPage(int currentItem) {

        vpAccounts.setPageMargin( 27 );

        vpAccounts.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View view, float position) {

                int pageWidth = vpAccounts.getMeasuredWidth() -
                        vpAccounts.getPaddingLeft() - vpAccounts.getPaddingRight();
                int pageHeight = vpAccounts.getHeight();
                int paddingLeft = vpAccounts.getPaddingLeft();
                // Example: a page width of 1000, left padding of 50, scrollX of 1000 and a view
                // left of 2050 give (2050 - 1050) / 1000 = 1.0, which falls in the visible range.
                float transformPos = (float) (view.getLeft() -
                        (vpAccounts.getScrollX() + paddingLeft)) / pageWidth;
                int paddingToScale = pageHeight/10;


                if (transformPos < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    view.setScaleY(0.94f);
                   transformHomePageBottomButtom(view, 0);
                } else if (transformPos <= 1) { // [-1,1]
                    view.setScaleY(1);
                    transformHomePageBottomButtom(view, 8);
                } else {
                    // This page is way off-screen to the right.
                    view.setScaleY(0.94f);
                    transformHomePageBottomButtom(view, 0);
                }
                view.animate();
            }
        });

        // Reapplies the selection and the dots. An offscreen limit of 3 keeps up to three pages on
        // each side alive, so the cards stay built while swiping.
        vpAccounts.setCurrentItem(currentItem);
        setDotsLinearLayout(currentItem);
        vpAccounts.setOffscreenPageLimit(3);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try{
            processIntent(intent);

        }catch (Exception e){}
    }
    /**
     * Whatever the new intent holds, it opens the notification screen as an in-app screen.
     */
    private void processIntent(Intent intent) {
        AppConst.isAnActivityDisplayed = true;
        startActivity(new Intent(MainV3Activity.this,FlashNotificationActivity.class));
    }


    /**
     * A bound of -1 in either scroll value means the pager stays where it is. Otherwise the pager
     * animates to scrollTo, which is remembered for rebuilds.
     */
    @Override
    public void addOnScrollCaisseBehavior(ScrollCaisseBehavior scrollCaisseBehavior) {

        canUseFCNCurrency = scrollCaisseBehavior.isCanUseFCNAccount();

        if(scrollCaisseBehavior.getScrollFrom() != -1 && scrollCaisseBehavior.getScrollTo() != -1 ){
           currentItemSelected = scrollCaisseBehavior.getScrollTo();
           vpAccounts.setCurrentItem( scrollCaisseBehavior.getScrollTo() , true );
        }
    }

    /**
     * Lets a feature take over the QR button. A clickAction that is not a View.OnClickListener
     * clears the click handler. Setting isLeftIconVisibleForOthersApp lets the header restore the
     * QR button when the back button hides.
     */
    @Override
    public void addRightButtonBehavior(boolean isRightButtonVisible, Object clickAction, Drawable icon) {


        isLeftIconVisibleForOthersApp = true ;

        if(icon != null)
            btnMonCodeQR.setImageDrawable(icon);

        if(isRightButtonVisible)
            btnMonCodeQR.setVisibility(View.VISIBLE);
        else
            btnMonCodeQR.setVisibility(View.GONE);

            if(clickAction instanceof View.OnClickListener){
                btnMonCodeQR.setOnClickListener(
                        (View.OnClickListener)clickAction
                );
            }else{
                btnMonCodeQR.setOnClickListener(null);
            }

    }

    /**
     * Does nothing when the menu has no items. Both branches set the same drawables; positions 1
     * and 2 also move the current tab back to home before the refresh.
     */
    private void refreshBottomMenu(int currentMenuItem) {


        if(bottomNavigation == null || bottomNavigation.getItemsCount() <= 0 ) return;

        switch (currentMenuItem){

            case 0 :
                bottomNavigation.getItem(0).setDrawable(R.drawable.zb_btn_home_actif);
                bottomNavigation.getItem(1).setDrawable(R.drawable.zb_btn_chat);
                bottomNavigation.getItem(2).setDrawable(R.drawable.zb_btn_autres);
                break;

            case 1 :
            case 2 :
                bottomNavigation.setCurrentItem(0);
                bottomNavigation.getItem(0).setDrawable(R.drawable.zb_btn_home_actif);
                bottomNavigation.getItem(1).setDrawable(R.drawable.zb_btn_chat);
                bottomNavigation.getItem(2).setDrawable(R.drawable.zb_btn_autres);
                break;
        }

        bottomNavigation.refresh();

    }

    /**
     * The chat tab badge shows the number of pending messages. An empty list clears the badge with
     * an empty string and resets MainService.NOTIFICATION_ID.
     */
    private void setNotif(){

        if(MainService.LIST_MESSAGES_NOTIFICATIONS != null){

            if(MainService.LIST_MESSAGES_NOTIFICATIONS.size() > 0){
                bottomNavigation.setNotification(""+MainService.LIST_MESSAGES_NOTIFICATIONS.size(), 1);
            }else{
                bottomNavigation.setNotification("", 1);
                MainService.NOTIFICATION_ID = 0 ;
            }
        }
    }

    /**
     * Passes each navigation position change to refreshBottomMenu.
     */
    private AHBottomNavigation.OnNavigationPositionListener __onNavigationOnBottomNavigation = new AHBottomNavigation.OnNavigationPositionListener() {
        @Override
        public void onPositionChange(int y) { refreshBottomMenu(y); }
    };



    /**
     * Sizes are converted from dp with the system density. At density 2.0, each icon is 80 px
     * square and a margin of 8 dp becomes 16 px. The page view must contain all four icon ids.
     */
    private void transformHomePageBottomButtom(View view , int marginInDP){

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int)((40 * Resources.getSystem().getDisplayMetrics().density)),
                (int)((40 * Resources.getSystem().getDisplayMetrics().density))
        );

        params.setMargins(
                (int)(marginInDP * Resources.getSystem().getDisplayMetrics().density),
                0,
                (int)(marginInDP * Resources.getSystem().getDisplayMetrics().density),
                0
        );

        view.findViewById(R.id.ivCashIn).setLayoutParams(params);
        view.findViewById(R.id.ivTransfert).setLayoutParams(params);
        view.findViewById(R.id.ivForex).setLayoutParams(params);
        view.findViewById(R.id.ivPay).setLayoutParams(params);

    }

    /**
     * Counts come from FlashNotificationActivity.NOTIFICATION_COUNT rather than the message list
     * used by setNotif, and a zero count clears the badge the same way.
     */
    public void updateNotificationBadge(){

        if(FlashNotificationActivity.NOTIFICATION_COUNT > 0){
            bottomNavigation.setNotification(""+FlashNotificationActivity.NOTIFICATION_COUNT, 1);
        }else{
            bottomNavigation.setNotification("", 1);
            MainService.NOTIFICATION_ID = 0 ;
        }
    }


    /**
     * Only the user is saved, as JSON, under the key onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(AppConst._KEY_INSTANCE_SAVED_SESSION, new Gson().toJson(AppConfig.getConnectedUSer()));
    }

    /**
     * onPreExecute gets the WalletManager on the main thread. doInBackground calls
     * getLastMouvement and treats any exception as false. onPostExecute updates the UI back on the
     * main thread.
     */
    private class RefreshData extends AsyncTask<Void , Void, Boolean>{

        WalletManager controller;

        @Override
        protected void onPreExecute() {
            controller = WalletManager.getInstance(getResources());
        }

        @Override
        protected Boolean doInBackground(Void... params) {


            boolean isLoadingDone = false;

            try {
                isLoadingDone = controller.getLastMouvement();
            } catch (Exception e) {
            }

            return isLoadingDone;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            try {
                // On success the cards are replaced only if some were already shown and the
                // adapter exists. The transform, selection and dots are then reapplied at
                // currentItemSelected.
                if(result){
                    WalletManager._CAN_REFRESH_CAISSE = false;
                    if(caisses.size() > 0 && homeAccountsAdapter != null){
                        caisses = controller.getCaisses();
                        homeAccountsAdapter.addCaisse(caisses);
                        setTransformAnimationOnPage(currentItemSelected);
                    }
                }else{

                    // On failure with no transactions, AppConfig.caisses is rebuilt from the
                    // balance map between two extra Caisse entries whose currency fields are "0"
                    // and "1". The error text is then read from the "errorDescrption" key and
                    // shown.
                    if(!WalletManager.CAISSE_HAS_TRANSACTIONS){

                        AppConfig.caisses.clear();

                        if(!AppConfig.getConnectedUSer().getBalance().isEmpty()){


                            AppConfig.caisses.add(new Caisse("0", "" , "0" , false, true ));

                            if(AppConfig.getConnectedUSer().getBalance().containsKey("FCN")){
                                AppConfig.caisses.add(new Caisse(
                                        AppUtility.numberFormatToString(AppConfig.getConnectedUSer().getBalance().get("FCN") , 2) ,
                                        " FLASH COIN" ,
                                        "FCN" ,
                                        false, false , false));
                            }

                            if(AppConfig.getConnectedUSer().getBalance().containsKey("USD")){
                                AppConfig.caisses.add(new Caisse(
                                        AppUtility.numberFormatToString(AppConfig.getConnectedUSer().getBalance().get("USD") , 2) ,
                                        " DOLLARS AMERICAIN" ,
                                        "USD" , false));
                            }

                            if(AppConfig.getConnectedUSer().getBalance().containsKey("CDF")){
                                AppConfig.caisses.add(new Caisse(
                                        AppUtility.numberFormatToString(AppConfig.getConnectedUSer().getBalance().get("CDF") , 2) ,
                                        " FRANC CONGOLAIS" ,
                                        "CDF" , false));
                            }

                            AppConfig.caisses.add(new Caisse("0", ""  , "1" , false, true ));

                        }

                        MessageDialog.getDialog(MainV3Activity.this)
                                .createDialog(controller.getError().get("errorDescrption"))
                                .show();
                    }

                }
            } catch (Exception e) {

                // Any error while applying the result shows the generic unknownError message
                // instead.
                MessageDialog.getDialog(MainV3Activity.this)
                        .createDialog((MainV3Activity.this).getString(R.string.unknowError))
                        .show();
            }
            // Runs after success, failure or an error: observers redraw and the pull-to-refresh
            // spinner stops.
            onRefreshCaisses();
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
