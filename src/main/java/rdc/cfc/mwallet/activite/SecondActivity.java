/*
 * Shows one of many payment, contact and subscription screens in a shared container, picked by an
 * integer code from the launch intent, under a custom action bar with a left back button and a
 * right icon. onCreate checks for a connected user, binds the views, reads the code in init and
 * hands it to choiceAPP, which either replaces the fragment or opens a dialog. Hosted fragments
 * can switch screens through applicationChoice, which rewrites TAG_SEND and runs choiceAPP again.
 * A pull-to-refresh, or the first launch of the transfer screen, sends the local contact list
 * through a shared socket factory and re-runs choiceAPP when it finishes. Contact picks and
 * operation results come back through the listener callbacks, which either switch screens or set a
 * result and close the activity.
 */
package rdc.cfc.mwallet.activite;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.flashchat.FlashChatActivity;
import rdc.cfc.mwallet.dialog.CreateContactBankDialog;
import rdc.cfc.mwallet.dialog.FinalizeContactBankDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SOSDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.entities.ContactBank;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.ContactProduct;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.fragment.BulkCashInFragment;
import rdc.cfc.mwallet.fragment.ContactFragment;
import rdc.cfc.mwallet.fragment.ContactTVFragment;
import rdc.cfc.mwallet.fragment.EleveFragment;
import rdc.cfc.mwallet.fragment.KYCFragment;
import rdc.cfc.mwallet.fragment.NewContactTVFragment;
import rdc.cfc.mwallet.fragment.NewEleveFragment;
import rdc.cfc.mwallet.fragment.SelfFlashCashTransferFragment;
import rdc.cfc.mwallet.fragment.SelfMobileMoneyFragment;
import rdc.cfc.mwallet.fragment.account.DepotToFincaFragment;
import rdc.cfc.mwallet.fragment.flashbank.ContactBankFragment;
import rdc.cfc.mwallet.fragment.flashbank.FlashBankFragment;
import rdc.cfc.mwallet.fragment.flashbank.NewContactBankFragment;
import rdc.cfc.mwallet.fragmentsV3.SelfTransfertFragment;
import rdc.cfc.mwallet.listeners.ContactFlashListener;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IActionBarListener;
import rdc.cfc.mwallet.listeners.IContactProduct;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.ContactController;
import rdc.cfc.mwallet.metier.MainSocketFactory;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.FlashBankController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * The implemented listener interfaces let hosted fragments and dialogs call back into this
 * activity to switch screens, report a picked contact, drive the action bar icon and report an
 * operation's outcome.
 */
public class SecondActivity extends AppCompatActivity implements FragmentBasicInterractionListener, ContactFlashListener, IActionBarListener, IContactProduct, ThreadCallback {
    private AHBottomNavigation bottomNavigation;
    private final ExecutorService executorService = Executors.newFixedThreadPool(3);

    /**
     * Screen codes read into TAG_SEND and matched in choiceAPP. The values must stay distinct from
     * each other and from AppConfig.APPLICATION_BULK_CASH_IN, because they share one switch. Codes
     * with no case there, such as APP_TRANSFERT or APP_CODE_PIN, reach the default branch, which
     * shows a message dialog.
     */
    public static final int APP_SELF_TRANSFERT = 0;
    public static final int APP_DO_FLASHBANK_JOB = 7;
    public static final int APP_SELF_TRANSFER_FLASH_CASH = 2;
    /**
     * Set only by the bulk cash-in case of choiceAPP. It decides whether onSuccessed and onFinish
     * send a result list back to the caller.
     */
    boolean isForBulkCashin = false;

    public static final int APP_SOS = 1;
    public static final int APP_TRANSFERT = 14;
    public static final int APP_FINALIZE_NEW_BANK_CONTACT = 5;
    public static final int APP_SAVE_NEW_BANK_CONTACT = 6;
    private static final int APP_SOS_MODE_DIALOG = 11;
    private static final int APP_SELF_TRANSFER_MOBILE_MONEY = 12;
    public static final int APP_CREATE_NEW_BANK_CONTACT = 3;
    public static boolean IS_MY_BANK_ACCOUNT = false;
    /**
     * Blank final. The static block near the end of the class assigns it.
     */
    public static final String STATE_BANK_CREATE;
    /**
     * Read once by the APP_CHECK_KYC case into the KYC fragment's arguments and then reset to
     * null, so it must be set before each dispatch that needs it.
     */
    public static String TYPE_TAG = null;

    private static final String LOG = SecondActivity.class.getName();
    public static final int APP_NEW_BANK_CONTACT_FOR_MYSELF = 4;
    public static final int APP_CONTACT_TV = 8;
    public static final int APP_CREATE_NEW_CONTACT_TV = 9;
    public static final int APP_CONTACT_FLASH = 10;
    public static final int APP_CHECK_KYC = 13;
    public static final int APPLICATION_FOREX = 15;
    public static final int APP_CODE_PIN = 16;
    public static final int APP_NEW_SCHOOLAP_IDELEVE = 18;
    public static final int APP_SCHOOLAP_IDELEVE = 17;
    public static final int APP_DO_DEPOSITE_FINCA = 19;


    /**
     * Tab positions follow the order in which loadBottomNavigation adds items: 0 home closes this
     * activity, 1 chat opens the chat activity on top, and 2 help does nothing. Returning true
     * accepts every selection.
     */
    private AHBottomNavigation.OnTabSelectedListener tabSelectedListener = (position, wasSelected) -> {
        switch (position) {
            case 0:
                finish();
                break;

            case 1:
                Intent intent = new Intent(SecondActivity.this, FlashChatActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }

        return true;
    };
    /**
     * Current screen code. It is -1 when the launch intent carries no code, and init then closes
     * the activity.
     */
    int TAG_SEND;
    /**
     * Fragments register here. While the page state is STATE_SELF_TRANSFER, a back press notifies
     * all of them instead of closing the activity.
     */
    List<BackPressedObserver> backPressedObserverList = new ArrayList<>();
    private LinearLayout btnRetour;
    private ImageView ivInfo;
    private TextView tvRetour;
    private TextView tvRetourRight;
    private TextView tvTitle;
    private ImageView ivLogo;
    SwipeRefreshLayout swpListRefreshSynchro;
    ProgressBar progressBarRefreshContact;
    /**
     * Selects the doSync branch. init sets it to STATE_FOR_CONTACT and the public setter can
     * change it.
     */
    protected SWIPE_REFRESH_STATE_FOR swipe_refresh_state_for;
    /**
     * Set to true by the APP_SELF_TRANSFERT case and to false by the APP_CONTACT_FLASH case.
     * onChoiceContact uses it to choose between the transfer flow and the SOS dialog.
     */
    boolean isSelfTransfertFragment;
    /**
     * Bank contact from onContactSelected. The APP_DO_FLASHBANK_JOB case prefers it over the
     * controller's static contact.
     */
    ContactBank contactBank = null;
    /**
     * True while the first automatic sync runs. The sync callback clears it.
     */
    boolean isFirstSynchroRefreshing;


    /**
     * Every entry point also requires a connected user; without one the activity is closed. Any
     * exception during setup also closes the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        try {
            if (AppConfig.getConnectedUSer() == null) {
                finish();
                return;
            }
            // Order matters: init and its dispatch use the views found by onBindView. The header
            // views are assigned only when an action bar exists. Without one, the later calls on
            // them throw, and the catch closes the activity.
            onBindView();
            init();
            onBindEvent();
        } catch (Exception ignored) {
            finish();
        }
    }

    /**
     * Hides the bottom bar and installs the custom action bar layout. It shows only the left back
     * button and the title, and leaves the logo, the right text and the right icon hidden until a
     * screen asks for them.
     */
    private void onBindView() {
        bottomNavigation = findViewById(R.id.bottomNavigation);
        bottomNavigation.setVisibility(View.GONE);
        swpListRefreshSynchro = findViewById(R.id.swpListRefreshSynchro);
        progressBarRefreshContact = findViewById(R.id.progress_bar_refresh_contact);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(R.layout.layout_action_bar);

            View view = getSupportActionBar().getCustomView();
            ivLogo = view.findViewById(R.id.imageView);
            ivLogo.setVisibility(View.GONE);
            tvTitle = view.findViewById(R.id.tvTitle);

            tvRetour = view.findViewById(R.id.tvRetourLeft);
            tvRetour.setText(getText(R.string.retour));

            btnRetour = view.findViewById(R.id.btnReturnLeft);
            btnRetour.setVisibility(View.VISIBLE);

            tvRetourRight = view.findViewById(R.id.btnReturn);
            tvRetourRight.setVisibility(View.GONE);

            ivInfo = view.findViewById(R.id.btnInfo);
            ivInfo.setVisibility(View.GONE);

        }

    }

    /**
     * A missing code (-1) closes the activity. Otherwise the spinner is turned on and choiceAPP
     * dispatches right away, whether the device is online or not. When a first sync was started,
     * its callback later dispatches again, which rebuilds the screen.
     */
    private void init() {
        TAG_SEND = getIntent().getIntExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY, -1);
        swipe_refresh_state_for = SWIPE_REFRESH_STATE_FOR.STATE_FOR_CONTACT;
        loadBottomNavigation();
        if (TAG_SEND > -1) {

            swpListRefreshSynchro.setRefreshing(true);
            if (AppConfig.isDeviceConnected(this)) {
                if (AppConfig.isFirstSyncLaunched(this)) {
                    // The automatic first sync happens only for the transfer screen and only while
                    // AppConfig still reports it as pending. The sync callback persists false, so
                    // later launches skip it.
                    if (TAG_SEND == APP_SELF_TRANSFERT) {
                        progressBarRefreshContact.setVisibility(View.VISIBLE);
                        isFirstSynchroRefreshing = true;
                        doSync(true);
                    }
                }
            } else {
                progressBarRefreshContact.setVisibility(View.GONE);
                // Offline path: the message dialog's success callback stops the spinner.
                MessageDialog.getDialog(this, new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object reponseTransfert) {
                        swpListRefreshSynchro.setRefreshing(false);

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(Object errorMessage) {

                    }

                    @Override
                    public void onFinish(boolean finished, Object data) {

                    }
                }).createDialog(getString(R.string.notConnected)).show();
            }
            choiceAPP();
        } else {
            finish();
        }

    }


    /**
     * The header back button shares backPressed with the system back key. A pull on the list syncs
     * when online, with the first-launch progress bar hidden. Offline, it shows the not-connected
     * dialog, whose success callback stops the spinner.
     */
    private void onBindEvent() {
        btnRetour.setOnClickListener(view -> backPressed());
        bottomNavigation.setOnTabSelectedListener(tabSelectedListener);
        swpListRefreshSynchro.setOnRefreshListener(() -> {
            if (AppConfig.isDeviceConnected(SecondActivity.this)) {
                progressBarRefreshContact.setVisibility(View.GONE);
                doSync(false);
            } else {
                MessageDialog.getDialog(this, new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object reponseTransfert) {
                        swpListRefreshSynchro.setRefreshing(false);

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(Object errorMessage) {

                    }

                    @Override
                    public void onFinish(boolean finished, Object data) {

                    }
                }).createDialog(getString(R.string.notConnected))
                        .show();
            }
        });
    }


    /**
     * STATE_FOR_CONTACT defers the sync by 200 ms and pushes every local contact through the
     * shared socket factory. Only the factory's onFinish(true) is acted on: it stops the spinner,
     * clears the first-sync flags and re-runs choiceAPP. STATE_FOR_BANK and any other state only
     * stop the spinner.
     */
    private void doSync(boolean isFirstLaunch) {

        switch (this.swipe_refresh_state_for) {
            case STATE_FOR_CONTACT: {
                final Handler handler = new Handler();
                // The no-argument Handler is bound to the calling thread's Looper. doSync is
                // called from init and from the refresh listener, so the task runs on the UI
                // thread after 200 ms.
                handler.postDelayed(() -> {
                    // After a pull the spinner is still on at this point, so the sync toast is
                    // shown and the spinner cycles through six colours. init's own dispatch has
                    // already cleared the spinner, so the first-launch toast below covers that
                    // path.
                    if (swpListRefreshSynchro.isRefreshing()) {
                        Toast toast = Toast.makeText(this, getText(R.string.lbl_sync_in_progress), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                        swpListRefreshSynchro.setColorSchemeResources(R.color.color_gold,
                                R.color.BackgroundYellowColor,
                                R.color.orange,
                                R.color.swpblue,
                                R.color.swpgreen,
                                R.color.purple);
                    }
                    if (isFirstLaunch) {
                        Toast toast = Toast.makeText(this, getText(R.string.lbl_sync_in_progress), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                    try {
                        MainSocketFactory socketFactory = MainSocketFactory.getInstance(this);
                        // The factory is a shared instance, so this callback is installed just
                        // before the sync call that reports to it. Exceptions from obtaining the
                        // factory or from the call are swallowed.
                        socketFactory.setThreadCallback(new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object reponseTransfert) {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onFailed(Object errorMessage) {

                            }

                            @Override
                            public void onFinish(boolean finished, Object data) {
                                if (finished) {
                                    try {
                                        // runOnUiThread keeps the view updates and the fragment
                                        // change on the UI thread, whichever thread reports the
                                        // finish.
                                        runOnUiThread(() -> {
                                            if (swpListRefreshSynchro.isRefreshing()) {
                                                if (TAG_SEND == APP_SELF_TRANSFERT)
                                                    swpListRefreshSynchro.setRefreshing(false);
                                            }

                                            if (isFirstLaunch) {
                                                isFirstSynchroRefreshing = false;
                                                // Persisting false stops init from starting the
                                                // automatic sync on later launches.
                                                AppConfig.setIsFirstSyncLaunched(SecondActivity.this, false);

                                                if (!isFirstSynchroRefreshing) {
                                                    progressBarRefreshContact.setVisibility(View.GONE);
                                                }
                                            }

                                            // Re-dispatches the current TAG_SEND, which replaces
                                            // the shown fragment with a fresh instance after the
                                            // sync.
                                            choiceAPP();
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        });


                        // Sends the complete contact list that ContactController holds locally.
                        socketFactory.syncContactEvent(ContactController.getInstance(this).getListAllContact());
                    } catch (Exception ignored) {

                    }

                }, 200);
            }
            break;

            case STATE_FOR_BANK: {
                swpListRefreshSynchro.setRefreshing(false);
                getSupportFragmentManager();
            }

            break;

            default:
                swpListRefreshSynchro.setRefreshing(false);
                break;
        }
    }

    /**
     * Every call resets the page state to STATE_SELF_TRANSFER and stops the spinner; only the
     * APP_CONTACT_FLASH case switches the page state to SOS. Fragment cases replace the container,
     * while the dialog cases leave the current fragment in place.
     */
    final void choiceAPP() {
        page_statement = PAGE_STATE.STATE_SELF_TRANSFER;
        if (swpListRefreshSynchro.isRefreshing()) {
            swpListRefreshSynchro.setRefreshing(false);
        }
        switch (TAG_SEND) {
            case APP_SELF_TRANSFERT:
                tvTitle.setText(getString(R.string.lbl_transfer));
                ivInfo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_contact_yellow));
                ivInfo.setVisibility(View.VISIBLE);
                isSelfTransfertFragment = true;
                // The currency of the selected cash box picks the fragment. For example, a box in
                // "FCN" (any case) shows ContactFragment, while a null box or any other currency
                // shows SelfTransfertFragment.
                if (WalletManager._CAISSE_SELECTED != null && WalletManager._CAISSE_SELECTED.getCurrency().equalsIgnoreCase("FCN")) {
                    showFragment(new ContactFragment());
                } else {
                    showFragment(new SelfTransfertFragment());
                }
                break;

            case APP_CREATE_NEW_BANK_CONTACT:
                CreateContactBankDialog dialog = new CreateContactBankDialog(this);
                dialog.show();
                break;

            case APP_SAVE_NEW_BANK_CONTACT:
                // Saves the controller's static contact, which must already be set by earlier
                // steps. On success the dialog's success callback closes the activity; when saving
                // returns false nothing is shown.
                boolean isSaved = FlashBankController.getInstance(getResources()).saveContact(this, FlashBankController.contactBank);
                if (isSaved) {
                    SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(this, new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object reponseTransfert) {
                            SecondActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFailed(Object errorMessage) {

                        }

                        @Override
                        public void onFinish(boolean finished, Object data) {

                        }
                    });
                    // The title names the saved contact by its nom, postnom and prenom joined with
                    // single spaces, passing an empty string as the default for the last two.
                    successOperationDialog.setTitle(getString(R.string.lbl_compte_created_successful,
                            FlashBankController.contactBank.getNom() + " " + AppUtility.getValue(FlashBankController.contactBank.getPostnom(), "")
                                    + " " + AppUtility.getValue(FlashBankController.contactBank.getPrenom(), "")));
                    successOperationDialog.setMessage("");
                    successOperationDialog.show();
                }
                break;

            case APP_FINALIZE_NEW_BANK_CONTACT:
                FinalizeContactBankDialog finalizeContactBankDialog = new FinalizeContactBankDialog(this);
                finalizeContactBankDialog.show();
                break;

            case APP_SOS:
                tvTitle.setText(getString(R.string.lbl_sos));
                break;

            case APPLICATION_FOREX:
                // Closes this activity once the forex activity starts, so backing out of it does
                // not return here.
                startActivity(new Intent(this, ForexActivity.class));
                finish();
                break;

            case APP_SELF_TRANSFER_FLASH_CASH:
                ivInfo.setVisibility(View.INVISIBLE);

                tvTitle.setText(getString(R.string.lbl_transfer));
                SelfFlashCashTransferFragment fragment2 = new SelfFlashCashTransferFragment();
                // The selected flash contact travels to the fragment as Gson JSON. With no
                // selection the fragment gets no arguments.
                if (ContactController.contactFlashSelected != null) {
                    Bundle args = new Bundle();
                    args.putString(SelfFlashCashTransferFragment.KEY_TAG_CONTACT_SELECTED, new Gson().toJson(ContactController.contactFlashSelected));
                    fragment2.setArguments(args);
                }
                showFragment(fragment2);
                break;

            case APP_SELF_TRANSFER_MOBILE_MONEY:
                ivInfo.setVisibility(View.INVISIBLE);
                tvTitle.setText(getString(R.string.lbl_transfer));

                SelfMobileMoneyFragment fragment3 = new SelfMobileMoneyFragment();
                if (ContactController.contactFlashSelected != null) {
                    Bundle args = new Bundle();
                    // Uses the flash-cash fragment's argument key for the mobile money fragment
                    // too.
                    args.putString(SelfFlashCashTransferFragment.KEY_TAG_CONTACT_SELECTED, new Gson().toJson(ContactController.contactFlashSelected));
                    fragment3.setArguments(args);
                }
                showFragment(fragment3);
                break;

            case APP_CHECK_KYC:
                ivInfo.setVisibility(View.INVISIBLE);
                tvTitle.setText(getString(R.string.lblmonprofil));
                KYCFragment kycFragment = new KYCFragment();
                Bundle bundle = new Bundle();
                // Passes TYPE_TAG through and then clears it, so a later KYC dispatch receives
                // null unless the static is set again.
                bundle.putString(AppConfig.KEY_PARAM, TYPE_TAG);
                kycFragment.setArguments(bundle);
                showFragment(kycFragment);
                TYPE_TAG = null;
                break;

            case APP_NEW_BANK_CONTACT_FOR_MYSELF: {
                ivInfo.setVisibility(View.INVISIBLE);
                NewContactBankFragment contactBankFragment = new NewContactBankFragment();
                Bundle bundle1 = new Bundle();
                // Forwards the launch intent's KEY_PARAM when it is non-zero; otherwise it passes
                // 2. For example, an intent without the extra reads 0 and the fragment receives 2.
                if (getIntent().getIntExtra(AppConfig.KEY_PARAM, 0) != 0) {
                    bundle1.putInt(AppConfig.KEY_PARAM, getIntent().getIntExtra(AppConfig.KEY_PARAM, 0));
                } else {
                    bundle1.putInt(AppConfig.KEY_PARAM, 2);
                }
                contactBankFragment.setArguments(bundle1);
                showFragment(contactBankFragment);
            }

            break;

            case APP_DO_FLASHBANK_JOB:
                ivInfo.setVisibility(View.INVISIBLE);
                Bundle bundle1 = new Bundle();
                // A contact from onContactSelected wins. Failing that, the controller's static
                // contact is saved and then passed on. With neither, the fragment gets an empty
                // bundle.
                if (contactBank != null) {
                    bundle1.putString("contact_selected", new Gson().toJson(contactBank));
                } else if (FlashBankController.contactBank != null) {
                    FlashBankController.getInstance(getResources()).saveContact(this, FlashBankController.contactBank);
                    bundle1.putString("contact_selected", new Gson().toJson(FlashBankController.contactBank));
                }
                FlashBankFragment flashBankFragment = new FlashBankFragment();
                flashBankFragment.setArguments(bundle1);
                showFragment(flashBankFragment);
                break;

            case APP_SOS_MODE_DIALOG:
                // On success the dialog is expected to return a String[] of at least two location
                // parts. These, with the user's fpid, fill the SOS text, which is shared as plain
                // text through an ACTION_SEND intent. A null response sends nothing.
                SOSDialog sosDialog = new SOSDialog(this, new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object reponseTransfert) {
                        if (reponseTransfert != null) {
                            String[] location = (String[]) reponseTransfert;

                            String message = SecondActivity.this.getString(R.string.lbl_sos_txt, location[0], location[1],
                                    AppConfig.getConnectedUSer().getFpid());

                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_SEND);
                            i.putExtra(Intent.EXTRA_TEXT, message);
                            i.setType("text/plain");
                            SecondActivity.this.startActivity(i);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(Object errorMessage) {

                    }

                    @Override
                    public void onFinish(boolean finished, Object data) {

                    }
                });
                sosDialog.show();
                break;

            case APP_CONTACT_FLASH:
                tvTitle.setText(getText(R.string.lbl_sos));
                isSelfTransfertFragment = false;
                // The SOS page state makes back return to code 0, the transfer screen, instead of
                // closing the activity.
                page_statement = PAGE_STATE.STATE_SOS;
                showFragment(new ContactFragment());
                break;

            case APP_CONTACT_TV:
                tvTitle.setText(getText(R.string.lbl_my_subscriptions));
                showFragment(new ContactTVFragment());
                break;

            case APP_CREATE_NEW_CONTACT_TV:
                tvTitle.setText(getText(R.string.lbl_new_subscription));
                showFragment(new NewContactTVFragment());
                break;

            case APP_SCHOOLAP_IDELEVE:
                tvTitle.setText(getText(R.string.lbl_my_pupil));
                showFragment(new EleveFragment());
                break;

            case APP_NEW_SCHOOLAP_IDELEVE:
                tvTitle.setText(getText(R.string.lbl_new_pupil));
                showFragment(new NewEleveFragment());
                break;

            case APP_DO_DEPOSITE_FINCA:
                tvTitle.setText(getText(R.string.lbl_deposite_finca));
                showFragment(new DepotToFincaFragment());
                break;

            // bulk cash-in
            case AppConfig.APPLICATION_BULK_CASH_IN:
                // Marks the session as bulk cash-in so that onSuccessed and onFinish return the
                // list to the caller.
                isForBulkCashin = true;
                tvTitle.setText(getText(R.string.lbl_several_deposites));
                showFragment(new BulkCashInFragment());
                break;

            default:
                MessageDialog.getDialog(this).createDialog(getString(R.string.bientot)).show();
                break;
        }
    }

    /**
     * Chooses what backPressed does: STATE_SELF_TRANSFER defers to observers or closes the
     * activity, and STATE_SOS returns to the transfer screen.
     */
    private enum PAGE_STATE {
        STATE_SELF_TRANSFER,
        STATE_SOS
    }

    private PAGE_STATE page_statement;

    /**
     * Replaces the single container with a fade and adds nothing to the back stack, so back
     * presses are left to backPressed. commitAllowingStateLoss also lets the delayed sync callback
     * swap fragments after the state is saved, at the price that such a change can be lost on
     * restore.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.frameLayoutSecond, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Adds the three tabs in the order that tabSelectedListener's positions rely on: home, chat
     * and help.
     */
    private void loadBottomNavigation() {
        if (bottomNavigation != null) {
            bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.home), R.drawable.zb_btn_home));
            bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.chat), R.drawable.zb_btn_chat));
            bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.lbl_help), R.drawable.zb_btn_autres));
            bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
            bottomNavigation.setDefaultBackgroundColor(android.graphics.Color.parseColor("#f9f9f9"));
            bottomNavigation.setAccentColor(android.graphics.Color.parseColor("#000000"));
            Typeface typefaceM = ResourcesCompat.getFont(this, R.font.sf_ui_text_medium);
            bottomNavigation.setTitleTypeface(typefaceM);
            bottomNavigation.setInactiveColor(android.graphics.Color.parseColor("#4d4d4d"));
            bottomNavigation.setForceTint(false);
            bottomNavigation.setNotificationBackgroundColor(Color.parseColor("#F63D2B"));
            bottomNavigation.setCurrentItem(-1);
        }
    }

    /**
     * Overwrites TAG_SEND, so any later sync re-dispatch also lands on the new screen.
     */
    @Override
    public void applicationChoice(int tag) {
        TAG_SEND = tag;
        choiceAPP();
    }

    @Override
    public void homePressed() {
        finish();
    }

    /**
     * page_statement is assigned on each choiceAPP call, which init makes before any back press.
     * For example, on the SOS contact list a back press calls applicationChoice(0), which shows
     * the transfer screen and resets the state to STATE_SELF_TRANSFER.
     */
    @Override
    public void backPressed() {
        if (page_statement.equals(PAGE_STATE.STATE_SELF_TRANSFER)) {
            // Registered observers take over the back action, and the activity stays open; only an
            // empty list closes it.
            if (backPressedObserverList.size() > 0) {
                for (BackPressedObserver observer : backPressedObserverList) {
                    observer.returnButtonIsPressed();
                }
            } else {
                finish();
            }
        } else if (page_statement.equals(PAGE_STATE.STATE_SOS)) {
            applicationChoice(0);
        } else {
            finish();
        }

    }

    @Override
    public void sendMessage(Object object) {

    }

    /**
     * The list allows duplicates, so an observer added twice is notified twice; remove drops only
     * the first equal entry.
     */
    @Override
    public void addReturnButtonObserver(BackPressedObserver backPressedObserver) {
        backPressedObserverList.add(backPressedObserver);
    }

    @Override
    public void removeReturnButtonObserver(BackPressedObserver backPressedObserver) {
        backPressedObserverList.remove(backPressedObserver);
    }

    /**
     * Stores the pick in ContactController's static field, which the next flash-cash or mobile
     * money screen reads as its arguments. On the transfer screen with an "FCN" box, only
     * flash-user contacts move on to flash cash and others are ignored. With any other box, the
     * transfer fragment's static state chooses flash cash or mobile money, and a null state does
     * nothing. Outside the transfer screen, the SOS dialog opens.
     */
    @Override
    public void onChoiceContact(ContactFlash flash) {
        ContactController.contactFlashSelected = flash;

        if (isSelfTransfertFragment) {
            if (WalletManager._CAISSE_SELECTED != null && WalletManager._CAISSE_SELECTED.getCurrency().equalsIgnoreCase("FCN")) {
                if (flash != null && flash.isUserFlash()) {
                    applicationChoice(APP_SELF_TRANSFER_FLASH_CASH);
                }
            } else {
                if (SelfTransfertFragment._EtatContactSelected != null) {
                    if (SelfTransfertFragment._EtatContactSelected == SelfTransfertFragment.EtatContactSelected.FLASHCASH) {
                        applicationChoice(APP_SELF_TRANSFER_FLASH_CASH);
                    } else if (SelfTransfertFragment._EtatContactSelected == SelfTransfertFragment.EtatContactSelected.MOBILEMONEY) {
                        applicationChoice(APP_SELF_TRANSFER_MOBILE_MONEY);
                    }
                }
            }
        } else {
            applicationChoice(APP_SOS_MODE_DIALOG);
        }
    }

    /**
     * Makes the right icon visible with the given image. onRemoveActionBarIcon hides it again and
     * drops its click listener.
     */
    @Override
    public void onChangeRightIcon(Drawable drawable) {
        ivInfo.setImageDrawable(drawable);
        ivInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAddActionRightIcon(View.OnClickListener onClickListener) {
        ivInfo.setOnClickListener(onClickListener);
    }

    @Override
    public void onRemoveActionBarIcon() {
        ivInfo.setVisibility(View.INVISIBLE);
        ivInfo.setOnClickListener(null);
    }

    /**
     * Decides whether a pull-to-refresh syncs contacts or only stops the spinner.
     */
    public enum SWIPE_REFRESH_STATE_FOR {
        STATE_FOR_CONTACT, STATE_FOR_BANK;
    }

    /**
     * A bank contact is stored and then confirmed through the ContactBankFragment nested in the
     * transfer fragment; a true answer opens the FlashBank screen, which reads the stored contact.
     * A TV contact is returned to the caller as JSON and the activity closes. Other contact types
     * are ignored.
     */
    @Override
    public void onContactSelected(ContactProduct contactProduct) {
        if (contactProduct instanceof ContactBank) {
            contactBank = (ContactBank) contactProduct;
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            // only the first SelfTransfertFragment and its first ContactBankFragment are used
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof SelfTransfertFragment) {
                    for (Fragment fragment1 : fragment.getChildFragmentManager().getFragments()) {
                        if (fragment1 instanceof ContactBankFragment) {
                            ((ContactBankFragment) fragment1).getUserAction(contactBank, user -> {
                                if (user) {
                                    applicationChoice(APP_DO_FLASHBANK_JOB);
                                }
                            });
                            return;
                        }
                    }
                    // Stops after the first transfer fragment even when it holds no bank fragment,
                    // so nothing more happens beyond storing the contact.
                    return;
                }
            }
        } else if (contactProduct instanceof ContactTV) {
            Intent intent = new Intent();
            intent.putExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY, new Gson().toJson(contactProduct));
            setResult(AppConst.RESULT_SUCCESS_CONTACT_TV, intent);
            finish();
        }

    }

    static {
        STATE_BANK_CREATE = null;
    }

    /**
     * Checks the user again on each resume, so a session that ended while the screen was in the
     * background closes it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppConfig.getConnectedUSer() == null) {
            finish();
        }
    }

    /**
     * Sets the result only. It sends the response as Gson JSON under the third-activity key, and
     * only during bulk cash-in with a non-null response. Closing is left to onFinish.
     */
    @Override
    public void onSuccessed(Object reponseTransfert) {
        if (isForBulkCashin) {
            if (reponseTransfert != null) {
                Intent intent = new Intent();
                intent.putExtra(AppConst.KEY_TAG_APP_THIRD_ACTIVITY, new Gson().toJson(reponseTransfert));
                setResult(AppConst.RESULT_BULK_CASHIN_LIST_CODE, intent);
            }
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailed(Object errorMessage) {

    }

    /**
     * Always closes the activity. A successful bulk cash-in first sets the list result, though
     * null data leaves the result unset, so the caller sees the default cancelled result. An
     * unfinished operation sets RESULT_ACTIVITY_ERROR.
     */
    @Override
    public void onFinish(boolean finished, Object data) {
        if (finished) {
            if (isForBulkCashin) {
                onSuccessed(data);
            }
        } else {
            setResult(AppConst.RESULT_ACTIVITY_ERROR);
        }
        finish();
    }

    /**
     * Sends the system back key through the same page-state logic as the header button.
     */
    @Override
    public void onBackPressed() {
        backPressed();
    }


    /**
     * Lets code that holds this activity read or change which branch a pull-to-refresh runs in
     * doSync.
     */
    public SWIPE_REFRESH_STATE_FOR getSwipe_refresh_state_for() {
        return swipe_refresh_state_for;
    }

    public void setSwipe_refresh_state_for(SWIPE_REFRESH_STATE_FOR swipe_refresh_state_for) {
        this.swipe_refresh_state_for = swipe_refresh_state_for;
    }
}
