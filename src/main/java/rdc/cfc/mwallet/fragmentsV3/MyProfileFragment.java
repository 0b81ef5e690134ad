/*
 * Builds the signed-in user's profile screen: onCreateView inflates the layout, onBindView looks
 * up the views, and init fills them from AppConfig's connected user, builds the four-row account
 * menu and wires the click handlers. init also starts a background load of the monthly board
 * through the static profileBoard, whose period it sets first; the callback's kill step then
 * writes friend and bonus figures into the views. Navigation goes through the IProfileListener
 * host, which onAttach sets and onDetach clears. Logout removes the stored credentials before it
 * hands over to the login activity.
 */
package rdc.cfc.mwallet.fragmentsV3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.adapter.MenuBtnProfilAdapter;
import rdc.cfc.mwallet.dialog.CodeQRDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.MenuBtnProfil;
import rdc.cfc.mwallet.entities.ProfileBoard;
import rdc.cfc.mwallet.fragment.SponsorshipFragment;
import rdc.cfc.mwallet.listeners.IProfileListener;
import rdc.cfc.mwallet.metier.controllers.MobileMoneyController;
import rdc.cfc.mwallet.metier.controllers.UserController;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class MyProfileFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; onBindView looks every widget up inside it.
     */
    private View v;
    private RecyclerView menuList;
    private MenuBtnProfilAdapter menuBtnProfilAdapter;
    private CardView btnMonQrCode, btnMyInfo, btnMyFriends;
    private TextView btnLogout, tvFlashID, tvFlashStatus, tvBonusMonth, tvBonusTotal, tvAmisMonth,
            tvAmisTotal, tvMe, tvMonth, txtMyFriends, txtVersionApp, tvIdentitfiant;
    /**
     * Last friends label composed; init sets it with a count of 0 and kill rebuilds it once a
     * positive total is known.
     */
    private String textMyFriends;
    private ImageView imgFlashStatus, imgFlashStatus1, imgStatusIndicator;
    /**
     * Set by onAttach before onCreateView runs, so init's unguarded calls depend on the host
     * implementing IProfileListener.
     */
    IProfileListener iProfileListener;
    private ProgressBar progressBar;
    /**
     * Static, so every instance and the background callback share one board; each init replaces it
     * with a fresh one.
     */
    static ProfileBoard profileBoard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_my_profile, container, false);
        // Any exception from binding or init is swallowed: the steps after the failing one don't
        // run and the partly filled view is still returned.
        try {
            onBindView();
            init();
        } catch (Exception err) {

        }
        return v;
    }

    private void onBindView() {
        menuList = v.findViewById(R.id.menuList);

        btnMonQrCode = v.findViewById(R.id.cardViewQrCodeTxt);
        // The QR card is hidden at bind time, so the click listener init gives it has no visible
        // target while it stays hidden.
        btnMonQrCode.setVisibility(View.GONE);

        btnMyInfo = v.findViewById(R.id.cardViewProfil);
        btnMyFriends = v.findViewById(R.id.cardViewMyFriends);
        txtMyFriends = v.findViewById(R.id.txtMyFriends);
        txtVersionApp = v.findViewById(R.id.txtAppVersion);

        btnLogout = v.findViewById(R.id.btnLogout);
        tvMonth = v.findViewById(R.id.txtMonth);
        tvAmisTotal = v.findViewById(R.id.txtAmiTotal);
        tvFlashID = v.findViewById(R.id.flashIdValue);
        tvFlashStatus = v.findViewById(R.id.identityValue);
        tvIdentitfiant = v.findViewById(R.id.identifiantNumber);
        tvBonusMonth = v.findViewById(R.id.txtExp);
        tvBonusTotal = v.findViewById(R.id.txtExpTotal);
        tvAmisMonth = v.findViewById(R.id.txtAmi);
        tvMe = v.findViewById(R.id.imageView);
        imgFlashStatus = v.findViewById(R.id.notifFlashFan);
        imgStatusIndicator = v.findViewById(R.id.bonus_indicator);
        imgFlashStatus1 = v.findViewById(R.id.notifFlashFan1);

        progressBar = v.findViewById(R.id.progress_bar);

    }

    private void init() {

        // Called without a null check; this relies on onAttach having stored the host. If the host
        // is missing, the call throws and the catch in onCreateView ends the setup here.
        iProfileListener.changeActionBarValue(null, getString(R.string.app_profil), "");
        iProfileListener.setActionBarListner("leftButton", null);
        // The right icon opens StatusXInfoFragment, sliding in from the bottom.
        iProfileListener.setActionBarRightIconDrawable(getResources().getDrawable(R.drawable.img_1356), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iProfileListener.loadFragment(new StatusXInfoFragment(), R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
            }
        });

        // Menu counts are read once, when the list is built, and nothing in this class refreshes
        // them.
        menuBtnProfilAdapter = new MenuBtnProfilAdapter(getActivity(), getListMenu());
        menuList.setLayoutManager(new LinearLayoutManager(getContext()));
        menuList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        menuList.setAdapter(menuBtnProfilAdapter);

        // Shows a friend count of 0 until kill replaces it, which happens only when the loaded
        // total is positive.
        textMyFriends = getString(R.string.myfriendsTxt) + " (" + 0 + ")" + "/" + getString(R.string.inviteTxt);
        txtMyFriends.setText(textMyFriends);

        String versionApp = getString(R.string.versionTxt) + "3.3.2";
        txtVersionApp.setText(versionApp);

        imgStatusIndicator.setImageDrawable(AppUtility.getFlashStatus(getResources()));

        tvFlashID.setText(AppConfig.getConnectedUSer().getFpid());
        tvIdentitfiant.setText(AppConfig.getConnectedUSer().getNumPhone());
        tvFlashStatus.setText(AppConfig.getConnectedUSer().getCategorynom());
        imgFlashStatus.setImageDrawable(AppUtility.getFlashNotifStatus(getResources()));

        imgFlashStatus1.setImageDrawable(AppUtility.getFlashNotifStatus(getResources()));

        Calendar c = Calendar.getInstance();
        // A French month name comes out in lower case, so capitalize turns "mars" into "Mars".
        SimpleDateFormat dfMonth = new SimpleDateFormat("MMMM", Locale.FRENCH);
        String formattedMonth = dfMonth.format(c.getTime());
        tvMonth.setText(WordUtils.capitalize(formattedMonth));

        // lblFriend is a format string; "0" fills it as the total shown before the board loads.
        String amisLabel = String.format(getString(R.string.lblFriend), String.valueOf(0));

        tvAmisTotal.setText(amisLabel);
        try {

            // The period must be set before execute so that loadBoardData receives the current
            // month in the board it is given.
            profileBoard = new ProfileBoard();

            // Two-digit month, a slash, then the four-digit year.
            SimpleDateFormat dfPeriod = new SimpleDateFormat("MM/yyyy", Locale.FRENCH);
            String period = dfPeriod.format(c.getTime());

            profileBoard.setPeriod(period);
            // If the task can't start, the catch below hides the error and the progress bar stays
            // visible, because only kill hides it.
            new BackTaskProcess(__asyncLoadDataBoard).execute();
        } catch (Exception e) {

        }

        if (tvMe != null) {
            String me = AppConfig.getConnectedUSer().getPrenom() + " " + AppConfig.getConnectedUSer().getNom();
            try {
                // Takes the first letter of each space-separated word, so "Abc Def" gives "AD";
                // the size 22 suits two letters.
                tvMe.setText(WordUtils.initials(me, ' ').toUpperCase());
                tvMe.setTextSize(22);
            } catch (Exception e) {
                // Fallback is the first letter of the first name only. An empty or missing first
                // name gives an empty text, so init goes on to the listeners below.
                tvMe.setText(StringUtils.upperCase(StringUtils.left(AppConfig.getConnectedUSer().getPrenom(), 1)));
            }
        }

        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

        btnMonQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a QR dialog built from the connected user.
                new CodeQRDialog(getContext(), AppConfig.getConnectedUSer()).show();
            }
        });

        btnMyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers clicks that arrive after onDetach has cleared the
                // listener.
                if (iProfileListener != null)
                    iProfileListener.loadFragment(new MyProfileInfoFragment(), R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
            }
        });

        btnMyFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iProfileListener != null)
                    iProfileListener.loadFragment(new SponsorshipFragment(), R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
            }
        });

    }

    /**
     * Builds four rows whose third argument runs 1 to 4 and whose fourth is the badge count. The
     * bank count falls back to 0 when AppConfig has no bank list. The PIN and password rows use
     * the constructor without a Bundle and a count of 0.
     */
    private List<MenuBtnProfil> getListMenu() {
        List<MenuBtnProfil> menuBtnProfils = new ArrayList<>();
        MenuBtnProfil menuBtnProfil;

        menuBtnProfil = new MenuBtnProfil(getString(R.string.myAccounts), AppConfig.OPTIONS_MENU_COMPTES_BACAIRES, 1, AppConfig.getBanks() != null ? AppConfig.getBanks().size() : 0,params(AppConfig.KEY_TYPE_BANK, 1));
        menuBtnProfils.add(menuBtnProfil);

        menuBtnProfil = new MenuBtnProfil(getString(R.string.accountsMobileMoneyText), AppConfig.OPTIONS_MENU_COMPTES_MOBILE_MONEY, 2, MobileMoneyController.getCount(getContext()),params(AppConfig.KEY_PARAM, AppConfig.OPTIONS_MENU_COMPTES_MOBILE_MONEY));
        menuBtnProfils.add(menuBtnProfil);

        menuBtnProfil = new MenuBtnProfil(getString(R.string.btn_change_PIN), AppConfig.OPTIONS_MENU_PIN_EDIT, 3, 0);
        menuBtnProfils.add(menuBtnProfil);

        menuBtnProfil = new MenuBtnProfil(getString(R.string.btn_change_password), AppConfig.OPTIONS_MENU_COMPTES_PASSWORD_EDIT, 4, 0);
        menuBtnProfils.add(menuBtnProfil);

        return menuBtnProfils;
    }

    /**
     * run performs the load and kill writes the result into the views. success carries run's
     * outcome to kill and starts false, so kill takes the failure branch unless run sets it to
     * true.
     */
    IBackProcess __asyncLoadDataBoard = new IBackProcess() {
        boolean success = false;

        @Override
        public void initialize() {
        }

        @Override
        public void run() {
            // The controller receives the static board, with its period set, and reports whether
            // the load succeeded.
            success = UserController.getInstance(getResources()).loadBoardData(profileBoard);
        }

        @Override
        public void kill() {
            try {
                // The progress bar is hidden first, on both success and failure.
                progressBar.setVisibility(View.GONE);
                if (success) {
                    // getContext is null once the fragment has detached; the view updates are then
                    // skipped, since getString needs an attached fragment.
                    if (getContext() != null) {
                        // On success the board is read back from the controller, which replaces
                        // the static reference; if the controller returns null, nothing is
                        // updated.
                        profileBoard = UserController.getInstance(getResources()).getProfileBoard();
                        if (profileBoard != null) {
                            // Each label changes only for a positive value, so zeros leave what
                            // init or the layout set. A friendMonth of 3 shows as "+3".
                            if (profileBoard.getFriendMonth() > 0) {
                                String amisLabel = getString(R.string.lbl_amis_profile_board
                                        , "+" + profileBoard.getFriendMonth());
                                tvAmisMonth.setText(amisLabel);
                            }

                            if (profileBoard.getFriendTotal() > 0) {
                                String amiTotal = getString(R.string.lbl_amis_profile_board
                                        , AppUtility.numberFormatToString(profileBoard.getFriendTotal()));
                                tvAmisTotal.setText(amiTotal);

                                textMyFriends = getString(R.string.myfriendsTxt) + " (" + AppUtility.numberFormatToString(profileBoard.getFriendTotal()) + ")" + "/" + getString(R.string.inviteTxt);
                                txtMyFriends.setText(textMyFriends);
                            }

                            // The bonus values are boxed. A null month value is skipped; a null
                            // total throws on unboxing and is caught by the outer catch.
                            if (profileBoard.getBonusMonth() != null && profileBoard.getBonusMonth() > 0) {
                                // The monthly bonus gets a "+" prefix and is formatted with the
                                // precision argument 2.
                                String expLabel = getString(R.string.lbl_fcn_profile_board
                                        , "+" + AppUtility.numberFormatToString(profileBoard.getBonusMonth(), 2));
                                tvBonusMonth.setText(expLabel);
                            }

                            // The total bonus is formatted with the same precision but without the
                            // "+" prefix.
                            if (profileBoard.getBonusTotal() > 0) {
                                String bonusTotal = getString(R.string.lbl_fcn_profile_board
                                        , AppUtility.numberFormatToString(profileBoard.getBonusTotal(), 2));
                                tvBonusTotal.setText(bonusTotal);
                            }
                        }
                    }
                } else {
                    if (getContext() != null) {
                        // On failure the message comes from the controller's error map under
                        // _ERROR_DESCRIPTION. The same figures are then drawn from the board this
                        // fragment sent, not from one fetched from the controller.
                        MessageDialog.getDialog(getContext()).createDialog(UserController.getInstance(getResources()).getError().get(AppConfig._ERROR_DESCRIPTION));
                        if (profileBoard != null) {
                            if (profileBoard.getFriendMonth() > 0) {
                                String amisLabel = getString(R.string.lbl_amis_profile_board
                                        , "+" + profileBoard.getFriendMonth());
                                tvAmisMonth.setText(amisLabel);
                            }
                            if (profileBoard.getFriendTotal() > 0) {
                                String amiTotal = getString(R.string.lbl_amis_profile_board
                                        , AppUtility.numberFormatToString(profileBoard.getFriendTotal()));
                                tvAmisTotal.setText(amiTotal);

                                textMyFriends = getString(R.string.myfriendsTxt) + " (" + AppUtility.numberFormatToString(profileBoard.getFriendTotal()) + ")" + "/" + getString(R.string.inviteTxt);
                                txtMyFriends.setText(textMyFriends);
                            }

                            if (profileBoard.getBonusMonth() != null && profileBoard.getBonusMonth() > 0) {
                                String expLabel = getString(R.string.lbl_fcn_profile_board
                                        , "+" + AppUtility.numberFormatToString(profileBoard.getBonusMonth(), 2));
                                tvBonusMonth.setText(expLabel);
                            }

                            if (profileBoard.getBonusTotal() != null && profileBoard.getBonusTotal() > 0) {
                                String bonusTotal = getString(R.string.lbl_fcn_profile_board
                                        , AppUtility.numberFormatToString(profileBoard.getBonusTotal(), 2));
                                tvBonusTotal.setText(bonusTotal);
                            }

                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * Permet de deconnecter l'uttilisateur
     */
    private void logout() {
        // An exception at any step ends logout at that point without notice.
        try {
            //supprimer infos de prerference
            SharedPreferences pref = SharedPref.getSharedPreference(getContext(), "AUTHENTIFICATION");
            SharedPreferences.Editor editor = pref.edit();
            editor.remove("USER");
            editor.remove("AUTHENTIFICATION_INFO");
            // apply queues an asynchronous write; commit then writes synchronously, so the keys
            // are gone before the login activity starts.
            editor.apply();
            editor.commit();
            //supprimer la liste de menu
            AppConfig.reInitMenu();
            //diriger vers l'activity login
            if (iProfileListener != null) {
                // Reached only while a listener is attached; otherwise the credentials and menu
                // are cleared but the screen stays. Login starts first, then the main activity is
                // finished through its static reference, and then the host's logout callback runs.
                startActivity(new Intent(getContext(), MainActivity.class));
                if (MainV3Activity.MAIN_ACTIVITY_CONTEXT != null)
                    MainV3Activity.MAIN_ACTIVITY_CONTEXT.finish();
                iProfileListener.logout();
            }
        } catch (Exception er) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unchecked, so a host that doesn't implement IProfileListener throws
        // ClassCastException here.
        if (context != null)
            iProfileListener = (IProfileListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once this is cleared, the guarded click handlers skip navigation, while init's unguarded
        // calls would throw.
        iProfileListener = null;
    }

    // bundle holding a single param
    private Bundle params(String key, int value) {
        // The int overload serves the bank row, which passes 1 under KEY_TYPE_BANK.
        Bundle args = new Bundle();
        args.putInt(key, value);
        return args;
    }

    private Bundle params(String key, String value) {
        Bundle args = new Bundle();
        args.putString(key, value);
        return args;
    }


}
