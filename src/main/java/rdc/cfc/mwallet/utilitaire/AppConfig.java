/*
 * Holds process-wide session state and helpers as static members. It defines string and integer
 * constants: role names, reporting labels, bundle and intent keys, screen identifiers and request
 * codes. It caches session data in memory, such as the connected user, accounts, cash boxes,
 * catalogue lists, rates, the home menu and a device identifier. It also reads and writes several
 * SharedPreferences files, using Gson where values are JSON. Setters called from elsewhere fill
 * the fields, and getters filter, copy or lazily load them, so the user and lists must be set
 * before the methods that read them. The menu and the favourites share one cached list, rebuilt
 * either from the "menuFavoris" preference or from the user's roles.
 */
package rdc.cfc.mwallet.utilitaire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dao.model.TauxProduit;
import rdc.cfc.mwallet.entities.Article;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.Bank;
import rdc.cfc.mwallet.entities.BankSortCode;
import rdc.cfc.mwallet.entities.ButtonCustom;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.CashOut;
import rdc.cfc.mwallet.entities.Categorie;
import rdc.cfc.mwallet.entities.Compte;
import rdc.cfc.mwallet.entities.Devise;
import rdc.cfc.mwallet.entities.FlashPayContact;
import rdc.cfc.mwallet.entities.JournalTransaction;
import rdc.cfc.mwallet.entities.Tarif;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.MainSocketFactory;
import rdc.cfc.mwallet.observers.MainNotificationObserver;
import rdc.cfc.mwallet.sharedprefs.SharedPref;

/**
 * Every member is static, so values are shared by all activities and last only as long as the
 * process, unless a method here writes them to preferences.
 */
public class AppConfig {
    public static final String ARGS_OK = "OK";
    public static final String ARGS_KO = "KO";
    // AUTHENTIFICATION ROLES
    public static final String _ROLE_TELCO = "TELCO";
    /**
     * getMenu passes these role values to User.hasRole, so each must match the role string the
     * user object carries, spaces included.
     */
    public static final String _ROLE_CANAL_PLUS = "CANAL PLUS";
    public static final String _ROLE_STARTIMES = "STARTIMES";
    public static final String _ROLE_DATA = "DATA";
    /**
     * Use these names as they stand: their values are the role strings checked, and several differ
     * from the constant names.
     */
    public static final String _ROLE_CASHIN_CASHOUT = "MWALLETBACKEND";
    public static final String _ROLE_AGENT_TO_AGENT = "TRANSFERT FOND";
    public static final String _ROLE_BUREAU_CHANGE = "FOREXBACKEND";
    public static final String _ROLE_FLASHCASH = "FLASHCASH";
    public static final String _ROLE_FLASH_TICKET = "FLASHTICKET";
    public static final String _ROLE_FLASH_GAME = "FLASHGAME";
    public static final String _ROLE_BLEUSAT = "BLEUSAT";
    public static final String _ROLE_WU = "WU";
    public static final String _ROLE_KONNECT = "KONNECT";
    public static final String _ROLE_KONNECT_INSTALLATEUR = "INSTALLATEUR";
    public static final String _ROLE_KONNECT_OPERATEUR = "OPERATEUR";
    public static final String _ROLE_FLASH_PAY = "E-VOUCHER";
    public static final String _ROLE_MOBILE_BANCAIRE = "FLASHBANK";
    public static final String _ROLE_MOBILE_MONEY = "MOBILEMONEY";

    /**
     * Response codes are kept as strings, so compare them with equals rather than numerically.
     */
    public static final String _SUCCESS_CODE = "200";
    public static final String _ERROR_450 = "450";
    public static final String _ERROR_CODE = "errorCode";
    /**
     * The value is the literal key string as spelled here; changing its spelling changes the key
     * that every user of this constant reads or writes.
     */
    public static final String _ERROR_DESCRIPTION = "errorDescrption";

    // PACKAGES TYPE CASHIN OUT
    public static final String _REPORTING_TELCO = "TELCO";
    /**
     * The reporting labels CANAL PLUS and TRANSFERT FOND have the same values as the matching role
     * constants, so a string compared against either constant gives the same result.
     */
    public static final String _REPORTING_CANAL_PLUS = "CANAL PLUS";
    public static final String _REPORTING_EASY_TV = "EASY TV";
    public static final String _REPORTING_TRANSFERT_FOND = "TRANSFERT FOND";
    public static final String _REPORTING_FLASHCASH_RETRAIT = "FLASHCASH RETRAIT";
    public static final String _REPORTING_FLASHCASH_ENVOI = "FLASHCASH ENVOI";
    public static final String _REPORTING_FLASH_TICKET = "FLASH TICKET";
    public static final String __REPORTING_DATAS = "FLASH DATA";

    public static final String __REPORTING_STARTIMES = "STARTIMES";
    public static final String __REPORTING_KONNECT = "KONNECT";
    public static final String __REPORTING_CASH_IN = "CASHIN";
    public static final String __REPORTING_CASH_OUT = "CASHOUT";
    public static final String __REPORTING_MOBILEMONEY = "MOBILE MONEY";
    public static final String __REPORTING_TRANSFERT_IN = "TRANSFERT IN";
    public static final String __REPORTING_TRANSFERT_OUT = "TRANSFERT OUT";

    public static final String _IDENTITE = "IDENTITE";
    public static final String _USERNAME = "username";
    public static final String _PASSWORD = "password";
    public static final String _PRODUCT = "produit";
    public static final String _CONFIRMATION_PASSWORD = "CONFIRMATION_PASSWORD";
    public static final String _CONFIRMATION_CODE_PIN = "OLD_CODE_PIN";
    public static final String _DATAS = "datas";
    public static final String _TYPE_IDENTIFICATION = "typeIdentification";
    public static final String _NEW_PASSWORD = "NEW_PASSWORD";
    public static final String _CODE_PIN = "CODE_PIN";
    public static final String _NEW_CODE_PIN = "NEW_CODE_PIN";
    public static final String _MIN_VERSION = "minVersion";
    /**
     * getLastCashOut uses this value both as the preferences file name and as the key inside that
     * file.
     */
    public static final String _LAST_CASH_OUT = "lastCashOut";

    //Keys
    public static final String KEY_FRAGMENT = "FRAGMENT";
    public static final String KEY_PAGE_TAG = "pageTag";
    public static final String KEY_CASH_IN_OUT = "ACTION";

    public static final String KEY_PARAM = "param";

    //FlashPay
    public static final String FOR_CUSTOMER = "customer";
    public static final String FOR_MYSELF = "myself";
    /**
     * This is a boxed Boolean constant, so unboxing it is needed wherever a primitive boolean is
     * expected.
     */
    public static final Boolean KEY_VALUE_IS_FOR_MYSELF = true;
    public static final String KEY_TRANSFERT = "transfert";
    /**
     * The escape keeps the source ASCII while the value carries an accented e.
     */
    public static final String KEY_TELCO_UNITE = "Unit\u00e9s";
    /**
     * These application identifiers are passed to ButtonCustom in getMenu and to FlashPayContact;
     * all values are distinct, and the numbering skips 57, 64 and 76.
     */
    public static final int APPLICATION_FLASH_CASH = 1;
    public static final int APPLICATION_TELCO = 2;
    public static final int APPLICATION_CANAL_PLUS = 3;
    public static final int APPLICATION_EASY_TV  = 4;
    public static final int APPLICATION_REPORTING  = 5;
    public static final int APPLICATION_CASH_OUT = 6;
    public static final int APPLICATION_BALANCE = 7;
    public static final int APPLICATION_MENU = 8;
    public static final int APPLICATION_SEND_MONEY = 9;
    public static final int APPLICATION_TAKE_MONEY = 10;
    public static final int APPLICATION_AGENT_TO_AGENT = 11;
    public static final int APPLICATION_CASH_IN = 12;
    public static final int APPLICATION_CASH_IN_BY_BANK = 13;
    public static final int APPLICATION_CASH_OUT_BY_CFC = 14;
    public static final int APPLICATION_CASH_OUT_BY_BANK = 15;
    public static final int APPLICATION_TV = 16;
    public static final int APPLICATION_TRANSFERT = 17;
    public static final int APPLICATION_DATA = 18;
    public static final int APPLICATION_BUREAU_CHANGE = 19;
    public static final int APPLICATION_CASH_IN_CASH_OUT = 20;
    public static final int APPLICATION_CASH_IN_BY_PCN = 21;
    public static final int APPLICATION_CASH_IN_MOBILE_BANKING = 22;
    public static final int APPLICATION_CASH_OUT_MOBILE_BANKING = 23;
    public static final int APPLICATION_FLASH_NET = 24;
    public static final int APPLICATION_REPORTING_TRANSACTION = 25;
    public static final int APPLICATION_REPORTING_COMMISSION = 26;
    public static final int APPLICATION_CASH_IN_BY_CASH_OUT = 27;
    public static final int APPLICATION_MAP_CFC = 28;
    public static final int APPLICATION_CASHIN_CASHOUT_AGENT = 29;
    public static final int APPLICATION_CASHIN_CASHOUT_CLIENT = 30;
    public static final int APPLICATION_CASH_IN_AGENT = 31;
    public static final int APPLICATION_CASH_OUT_AGENT = 32;
    public static final int APPLICATION_CASH_IN_CLIENT = 33;
    public static final int APPLICATION_CASH_OUT_CLIENT = 34;
    public static final int APPLICATION_FLASH_TICKET = 35;
    public static final int APPLICATION_SERVICES = 36;
    public static final int APPLICATION_STARTIMES = 37;
    public static final int APPLICATION_FLASH_MEGA = 38;
    public static final int APPLICATION_MOBILE_MONEY= 39;
    public static final int APPLICATION_RETRAIT_MOBILE_MONEY= 40;
    public static final int APPLICATION_DEPOT_MOBILE_MONEY= 41;
    public static final int APPLICATION_CASHIN_CLIENT= 42;
    public static final int APPLICATION_ACCOUNT_LIST= 43;
    public static final int APPLICATION_DATA_KONNECT= 44;
    public static final int APPLICATION_ACTIVATION= 45;
    public static final int APPLICATION_KONNECT_MENU= 46;
    public static final int APPLICATION_KONNECT_SAVE= 47;
    public static final int APPLICATION_KONNECT_DATA= 48;
    public static final int APPLICATION_WU= 49;
    public static final int APPLICATION_WU_SEND= 50;
    public static final int APPLICATION_WU_RECEIVE= 51;
    public static final int APPLICATION_FOREX= 52;
    public static final int APPLICATION_TRANSFERT_ENVOI= 53;
    public static final int APPLICATION_TRANSFERT_RECEPTION= 54;
    public static final int APPLICATION_FLASHCASH_RECEPTION= 55;
    public static final int APPLICATION_FLASHCASH_FOR_CLIENT= 56;
    public static final int APPLICATION_LIST_COUNTRY= 58;
    public static final int APPLICATION_FLASH_BANK= 59;
    public static final int APPLICATION_SCAN_QRCODE= 60;
    public static final int APPLICATION_FLASH_PAY= 61;
    public static final int APPLICATION_SELF_TRANSFERT= 62;
    public static final int APPLICATION_TRANSFERT_CLIENT= 63;
    public static final int APPLICATION_KONNECT_ABONNEMENT= 65;
    public static final int APPLICATION_BULK_CASH_IN= 66;
    public static final int APPLICATION_CASH_IN_CASH_OUT_MENU= 67;
    public static final int APPLICATION_CASH_IN_CASH_OUT_FOR_SELF= 68;
    public static final int APPLICATION_CASH_IN_CASH_OUT_FOR_CUSTOMER= 69;
    public static final int APPLICATION_CASH_IN_CASH_OUT_FOR_MANY= 70;
    public static final int APPLICATION_PAY_SCHOOL= 71;
    public static final int APPLICATION_REGIDESO= 72;
    public static final int APPLICATION_PAY_SCHOOL_DO_JOB= 73;
    public static final int APPLICATION_PAY_SCHOOL_REPORTING= 74;
    public static final int APPLICATION_FLASH_TICKET_ACHAT= 75;
    public static final int APPLICATION_FLASH_PAY_OP= 77;
    public static final int APPLICATION_FLASH_TAXE= 78;
    public static final int APPLICATION_ETAXE= 79;
    public static final int APPLICATION_TAXE_AERO= 80;
    public static final int APPLICATION_TAXE_LIST_CATEGORY= 81;
    public static final int APPLICATION_PEAGE= 82;
    public static final int APPLICATION_MOBILE_MONEY_CASHOUT= 83;
    public static final int APPLICATION_KYC= 84;
    public static final int APPLICATION_MOBILE_MONEY_CASHIN= 85;
    public static final int APPLICATION_PAY_DGRK= 86;
    public static final int APPLICATION_CREATE_NEW_CONTACT_BANK= 87;
    public static final int APPLICATION_BLUESAT= 88;
    public static final int APPLICATION_FLASH_LIMBA= 89;
    public static final int APPLICATION_GALITOS= 90;
    public static final int APPLICATION_KONNECT_SAVE_OLD_CLIENT= 91;
    public static final int APPLICATION_ADD_FINCA_ACCOUNT= 92;
    public static final int APPLICATION_FLASH_PAY_MARCHAND_ARTICLE= 93;


    /**
     * Request codes for activity results; the three values differ from each other.
     */
    public static final int LAUNCH_SELECT_COMPAGNY = 602;
    public static final int LAUNCH_SELECT_VOL = 603;
    public static final int LIST_PROVINCE_REQUEST = 501;

    public static final String OPTIONS_MENU_PIN_EDIT = "changeCodePIN";
    public static final String OPTIONS_MENU_COMPTES_PASSWORD_EDIT = "changePassword";
    public static final String OPTIONS_MENU_COMPTES_BACAIRES = "myBankAccounts";
    public static final String OPTIONS_MENU_COMPTES_MOBILE_MONEY = "myMobileNumbers";

    public static final String KEY_BANK_TMB = "TMB";
    public static final String KEY_BANK_ECOBANK = "ECOBANK";
    public static final String KEY_BANK_UBA = "UBA";
    public static final String KEY_BANK_STANDARD = "STANDARD";
    public static final String KEY_BANK_ORANGE_MONEY = "ORANGE";
    /**
     * Shares the value 6 with APPLICATION_CASH_OUT, so the two can't be told apart in the same
     * request-code or switch check.
     */
    public final static int IDENTITY_ACTIVITY = 6;

    public static final String ARG_SENDER = "sender";
    /**
     * Mutable and null until some caller assigns it; no method in this class sets or reads it.
     */
    public static String _ACCOUNT_BANK_FINCA_ADDED;
    public static final String KEY_TYPE_BANK = "typeBank";
    /**
     * The two bank-type values sit beside the KEY_TYPE_BANK key.
     */
    public static final int NORMAL_BANK = 1;
    public static final int MOBILE_BANK = 2;

    //Bank Config
    private static List<Bank> banks = new ArrayList<>();


    /**
     * Mutable global flag starting at false; it is boxed, so it can also be set to null.
     */
    public static Boolean timeoutTelco = false;

    /**
     * The catalogue lists stay null until assigned. getCategories, getArticles with a positive id,
     * getTarifs with a positive id and findCategorieById iterate them without a null check, so
     * they must be set first; only findArticleById tolerates a null list.
     */
    public static List<Categorie> categorieList= null;
    public static List<Article> articleList = null;
    public static List<Tarif> tarifList = null;
    public static List<Devise> deviseList = null;

    /**
     * Cached device identifier, filled by getUuid(Context), setUuid, setImei and generateNewUUID.
     */
    private static String uuid;

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in
     * getBanqueIntitule.
     */
    public static void setBanks(List<Bank> banks) {
        AppConfig.banks = banks;
    }

    /**
     * Returns the live list; changes made to it change what getBanqueIntitule finds.
     */
    public static List<Bank> getBanks() {
        return banks;
    }
    /**
     * Returns only the in-memory value, which is null until setUuid, setImei, generateNewUUID or
     * getUuid(Context) has run; getAuthentificationInfos uses this overload.
     */
    public static String getUuid(){
        return uuid;
    }

    /**
     * Loads the persisted SysAppConfig through getConfig. When it holds a non-empty device id, the
     * id is cached in uuid and returned. Otherwise the method returns null and leaves any cached
     * uuid untouched.
     */
    public static String getUuid(Context ctx){
        final SysAppConfig appConfig = getConfig(ctx);
        if(appConfig != null && appConfig.getDeviceUUID() != null && !appConfig.getDeviceUUID().isEmpty()){
            uuid = appConfig.getDeviceUUID();
            return appConfig.getDeviceUUID();
        }
        return null;
    }

    public static void setUuid(String uuid) {
        AppConfig.uuid = uuid;
    }

    /**
     * Stores the given string as the device id in memory and in the persisted config; a null
     * argument does nothing. With no stored config a new SysAppConfig is created, and the JSON its
     * getConfig() returns replaces the "sysAppConfig" entry.
     */
    public static void setImei(Context ctx, String imei){
        SysAppConfig sysAppConfig = getConfig(ctx);
        if(imei != null) {
            if(sysAppConfig == null){
                sysAppConfig = new SysAppConfig();
            }
            sysAppConfig.setDeviceUUID(imei);
            AppConfig.setUuid(imei);
            persistConfig(ctx,sysAppConfig.getConfig());
        }
    }

    /**
     * Creates an id only when uuid is still null; otherwise it returns the cached value and writes
     * nothing. Call getUuid(Context) first so that a persisted id is loaded, or a fresh id will be
     * generated and persisted over it.
     */
    public static String generateNewUUID(Context ctx) {
        if(uuid == null) {
            try {
                // randomUUID gives the usual 36-character hyphenated form.
                uuid = UUID.randomUUID().toString();
            } catch (Exception e) {
                // The fallback id is 10 random alphanumerics, a hyphen, the SDK level and a fixed
                // literal; on SDK 30 that is "aB3dE9fGh1-30" followed by the literal.
                uuid = RandomStringUtils.randomAlphanumeric(10);
                uuid += ("-" + Build.VERSION.SDK_INT + "703.3.2");
            }
            // Persisting through setImei keeps the generated id across restarts.
            setImei(ctx, uuid);
        }
        return uuid;

    }
    /**
     * Written only by setDeviceConnected; isDeviceConnected asks the system each time instead of
     * reading this field.
     */
    private static boolean deviceConnected = false;

    /**
     * Returns false when there is no ConnectivityManager or no active network, and true only when
     * the active network reports itself connected; the app needs the ACCESS_NETWORK_STATE
     * permission for this query.
     */
    public static boolean isDeviceConnected(final AppCompatActivity activity) {
        final ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connMgr != null ? connMgr.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void setDeviceConnected(final boolean isConnected) {
        AppConfig.deviceConnected = isConnected;
    }

    /**
     * The logged-in user. getAuthentificationInfos, both controlPIN overloads and getMyLocation
     * dereference it without a null check, so it must be set after login before they run; getMenu
     * catches the failure instead.
     */
    private static User connectedUSer;

    public static User getConnectedUSer() {
        return connectedUSer;
    }

    public static void setConnectedUSer(User connectedUSer) {
        AppConfig.connectedUSer = connectedUSer;
    }

    //get last cash out information

    private static CashOut lastCashOut;

    /**
     * Lazily loads the last cash-out from its own preferences file. When nothing is stored, Gson
     * returns null for the null string, so the field stays null and the next call reads the
     * preferences again. A parse error also leaves null. Once a value is cached, the preferences
     * are not read again.
     */
    public static CashOut getLastCashOut(Context ctx) {
        if(lastCashOut == null) {
            try {

                SharedPreferences lastCashOutPreference = ctx.getSharedPreferences(_LAST_CASH_OUT, Context.MODE_PRIVATE);
                String jsonEntete = lastCashOutPreference.getString(_LAST_CASH_OUT, null);
                Gson gson = new Gson();
                lastCashOut = gson.fromJson(jsonEntete,new TypeToken<CashOut>() {}.getType());
                lastCashOutPreference = null;
            }catch (Exception e) {
                lastCashOut = null;
            }

        }
        return lastCashOut;
    }

    /**
     * Updates memory only and does not write to preferences; a non-null value stops getLastCashOut
     * from reading storage.
     */
    public static void setLastCashOut(CashOut lastCashOutParam) {
        lastCashOut = lastCashOutParam;
    }

    /**
     * Hiding needs the focused view's window token, so nothing happens when no view has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(inputMethodManager != null && activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * SHOW_IMPLICIT is only a hint; the system may ignore it if the EditText is not focused.
     */
    public static void showSoftKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null)
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * In-memory rate object, null until set; it is not persisted.
     */
    private static TauxProduit tauxProduit;
    public static TauxProduit getTauxProduit() {
        return tauxProduit;
    }
    public static void setTauxProduit(TauxProduit tauxProduit) {
        AppConfig.tauxProduit = tauxProduit;
    }

    /**
     * Boxed rate that stays null until setTauxUSDFCN runs, so unboxing it before then throws.
     */
    private static Double tauxUSD_FCN;
    public static Double getTauxUSDFCN() {
        return tauxUSD_FCN;
    }
    public static void setTauxUSDFCN(Double tx) {
        AppConfig.tauxUSD_FCN = tx;
    }

    /**
     * Public and replaceable through setComptes; getComptes calls size() on it, so it must not be
     * set to null.
     */
    public static List<Compte> comptes = new ArrayList<>();

    /**
     * Builds a new list whose index 0 is a placeholder account with id 0, followed by every stored
     * account. Result index i therefore maps to comptes.get(i - 1): two accounts give a list of
     * three.
     */
    public static List<Compte> getComptes() {
        List<Compte> resultat = new ArrayList<>();
        resultat.add(new Compte(0L, "--- Séléctionner un compte ---", "", 0L));
        if(comptes.size() > 0) resultat.addAll(comptes);
        return resultat;
    }

    /**
     * Combines the cached uuid (possibly null if never loaded) with credentials from the connected
     * user, which must be set. A new object is returned on each call.
     */
    public static AuthentificationInformations getAuthentificationInfos(){
        AuthentificationInformations resp = new AuthentificationInformations();
        resp.setImei(AppConfig.getUuid());
        resp.setToken(AppConfig.getConnectedUSer().getToken());
        resp.setLogin(AppConfig.getConnectedUSer().getUsername());
        resp.setPwd(AppConfig.getConnectedUSer().getPassword());
        resp.setCodePin(AppConfig.getConnectedUSer().getCodePin());
        return resp;
    }
    /**
     * Replaces the list reference; the argument must be non-null for getComptes to work.
     */
    public static void setComptes(List<Compte> c) {
        AppConfig.comptes = c;
    }

    /**
     * Coordinates default to 0 until assigned; getMyLocation does not use them and reads the
     * user's coordinates instead.
     */
    public static Double mLong = 0D;
    public static Double mLat = 0D;

    /**
     * Linear search that returns the name of the first bank with the given id, or "" when none
     * matches or the list is empty.
     */
    public static String getBanqueIntitule(long id) {
        String resultat = "";
        for(int i = 0; i < banks.size(); i++) {
            if(banks.get(i).getIdBank() == id) {
                resultat = banks.get(i).getNom();
                break;
            }
        }
        return resultat;
    }

    /**
     * Returns a shallow copy, so adding or removing items does not affect categorieList, but the
     * Categorie objects are shared.
     */
    public static List<Categorie> getCategories() {
        List<Categorie> resultat = new ArrayList<>();
        for(int i = 0; i < categorieList.size(); i++) {
            resultat.add(categorieList.get(i));
        }
        return resultat;
    }

    /**
     * A non-positive id returns an empty list without touching articleList; otherwise every
     * article whose category key equals the id is collected in list order.
     */
    public static List<Article> getArticles(long idCategorie) {
        List<Article> resultat = new ArrayList<>();
        if(idCategorie > 0) {
            for(Article article : articleList) {
                if(article.getFkCategorie() == idCategorie) {
                    resultat.add(article);
                }
            }
        }
        return resultat;
    }

    /**
     * Same filtering as getArticles, applied to tarifList by article key; a non-positive id yields
     * an empty list.
     */
    public static List<Tarif> getTarifs(long idArticle) {
        List<Tarif> resultat = new ArrayList<>();
        if(idArticle > 0) {
            for(Tarif tarif : tarifList) {
                if(tarif.getFkArticle() == idArticle) {
                    resultat.add(tarif);
                }
            }
        }
        return resultat;
    }

    /**
     * Never returns null: when no id matches, a new empty Categorie comes back. The stored id is
     * narrowed with intValue() before being compared with the long argument.
     */
    public static Categorie findCategorieById(long _id) {
        Categorie resultat = new Categorie();
        for(Categorie categorie : categorieList) {
            if (categorie.getId().intValue() == _id) {
                resultat = categorie;
                break;
            }
        }
        return resultat;
    }

    /**
     * Returns the first article with the given id, or null when none matches or articleList is
     * null.
     */
    public static Article findArticleById(long _id) {
        Article resultat = null;
        if (articleList != null) {
            for(Article _article : articleList) {
                if(_article.getId() == _id) {
                    resultat = _article;
                    break;
                }
            }
        }
        return resultat;
    }


    // Menu
    private static List<ButtonCustom> menu = null;
    /**
     * Sets the in-memory menu only; a stored "menuFavoris" preference still replaces it on the
     * next getMenu call that has a context.
     */
    public static void setMenu(List<ButtonCustom> _menu) {
        menu = _menu;
    }

    /**
     * Clearing the cache makes the next getMenu rebuild the list, from preferences or from roles;
     * Logout calls this.
     */
    public static void reInitMenu(){
        menu = null;
    }

    /**
     * When the context is non-null and the "menuFavoris" preference exists, the stored list
     * replaces menu on every call. Only if menu is still null is a list built from the connected
     * user's roles, in a fixed order. For a user with the TELCO and E-VOUCHER roles, the result is
     * telco, pay, transfer, then the separator.
     */
    public static List<ButtonCustom> getMenu(Context ctx) {
        Gson gson;
        if(ctx != null) {
            SharedPreferences menuFavorisPreference = ctx.getSharedPreferences("menuFavoris", Context.MODE_PRIVATE);
            String jsonEntete = menuFavorisPreference.getString("menuFavoris", null);
            if (jsonEntete != null) {
                gson = new Gson();
                menu = gson.fromJson(jsonEntete, new TypeToken<List<ButtonCustom>>() {
                }.getType());
            }
        }
        // A cached menu from setMenu or an earlier call is returned as is when no preference
        // overrides it.
        if(menu == null) {
            menu = new ArrayList<>();
            try {
                if(getConnectedUSer().hasRole(_ROLE_TELCO))
                    menu.add(new ButtonCustom(ctx, APPLICATION_TELCO, ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.btn_menu_telco, ctx.getTheme()), WordUtils.capitalize(ctx.getResources().getString(R.string.app_telco).toLowerCase())));

                if(getConnectedUSer().hasRole(_ROLE_DATA) || getConnectedUSer().hasRole(_ROLE_KONNECT))
                    menu.add(new ButtonCustom(ctx, APPLICATION_DATA, ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.btn_menu_data, ctx.getTheme()), WordUtils.capitalize(ctx.getResources().getString(R.string.lblData).toLowerCase())));

                if(getConnectedUSer().hasRole(_ROLE_CANAL_PLUS) || getConnectedUSer().hasRole(_ROLE_STARTIMES))
                    menu.add(new ButtonCustom(ctx, APPLICATION_TV, ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.btn_menu_tv, ctx.getTheme()), ctx.getResources().getString(R.string.lblTV)));

                // This button needs both the mobile-money role and a user that is not an end user.
                if(!getConnectedUSer().isEndUser() && getConnectedUSer().hasRole(_ROLE_MOBILE_MONEY) )
                menu.add(new ButtonCustom(ctx, APPLICATION_MOBILE_MONEY, ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.btn_menu_mobile_money, ctx.getTheme()), WordUtils.capitalize(ctx.getResources().getString(R.string.lbl_mobile_money).toLowerCase())));

                if(getConnectedUSer().hasRole(_ROLE_FLASH_PAY) )
                    menu.add(new ButtonCustom(ctx, APPLICATION_FLASH_PAY, ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.btn_flash_pay, ctx.getTheme()), WordUtils.capitalize(ctx.getResources().getString(R.string.app_flash_pay).toLowerCase())));

                // The transfer button is added for every user, whatever the roles.
                menu.add(new ButtonCustom(ctx, APPLICATION_TRANSFERT, ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.btn_menu_transfert, ctx.getTheme()), WordUtils.capitalize(ctx.getResources().getString(R.string.lbl_transfer).toLowerCase())));

            }catch (Exception e) {
            }
            // The separator marks where the favourites end; getMenuFavoris copies only the items
            // before the first separator.
            ButtonCustom button = new ButtonCustom(ctx);
            button.setSeparator(true);
            menu.add(menu.size(), button);
        }
        return menu;
    }

    /**
     * The currency code must be non-null. It is upper-cased and trimmed, so " usd " matches USD
     * and "$" shares the USD icon. Any unknown code falls back to the empty hexagon drawable.
     */
    public static Drawable getLogoDevise(Context ctx, String _devise) {
        Drawable background;
        _devise = _devise.toUpperCase().trim();
        switch (_devise) {
            case "CDF" :
                background = ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.cdf, ctx.getTheme());
                break;
            case "$" :
            case "USD" :
                background = ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.usd, ctx.getTheme());
                break;
            case "XAF" :
                background = ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.xaf, ctx.getTheme());
                break;
            case "EUR" :
                background = ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.eur, ctx.getTheme());
                break;
            case "FCN" :
                background = ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.flash_logo_blanc, ctx.getTheme());
                break;
            default :
                background = ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.btn_hexagone_vide, ctx.getTheme());
                break;
        }

        return background;
    }

    private static List<ButtonCustom> menuFavoris = null;

    /**
     * getMenuFavoris overwrites this with the index of the first separator, and nothing in this
     * class resets it to 8. A later menu without a separator is therefore cut at the last index
     * found.
     */
    private static int _LIMIT_MENU_FAVORIS = 8;
    /**
     * Unlike getMenu, this reads the "menuFavoris" preference only when menu is still null. If
     * there is still no menu it builds one through getMenu, which assigns the field. It then
     * returns a new list of the items before the first separator: for [A, B, C, separator, D] the
     * limit becomes 3 and the result is [A, B, C].
     */
    public static List<ButtonCustom> getMenuFavoris(Context ctx) {
        menuFavoris = null;
        Gson gson;
        if(ctx != null && menu == null){
            SharedPreferences menuFavorisPreference = ctx.getSharedPreferences("menuFavoris", Context.MODE_PRIVATE);
            String jsonEntete = menuFavorisPreference.getString("menuFavoris", null);
            if(jsonEntete != null){

                gson = new Gson();
                menu = gson.fromJson(jsonEntete,new TypeToken<List<ButtonCustom>>() {}.getType());
            }
        }
        menuFavoris = new ArrayList<>();
        // The return value is ignored because getMenu stores its result in the menu field.
        if(menu == null) getMenu(ctx);
        for (int i = 0; i < menu.size(); i++) {
            if(menu.get(i).isSeparator()) {
                _LIMIT_MENU_FAVORIS = i;
                break;
            }
        }
        for(int i = 0; i < _LIMIT_MENU_FAVORIS && i < menu.size(); i++) {
            menuFavoris.add(menu.get(i));
        }
        return menuFavoris;
    }

    /**
     * The parameter shadows the menu field. It sets menuFavoris and writes the whole list as JSON,
     * which later getMenu and getMenuFavoris calls load into menu. The in-memory menu field is not
     * changed here. With a null context or list, only memory is updated, and apply() writes in the
     * background.
     */
    public static void setMenuFavoris(Context ctx, List<ButtonCustom> menu) {
        menuFavoris = menu;
        Gson gson;
        if(ctx != null && menuFavoris != null) {
            SharedPreferences menuFavorisPreference = ctx.getSharedPreferences("menuFavoris", Context.MODE_PRIVATE);
            SharedPreferences.Editor _edit = menuFavorisPreference.edit();
            gson = new Gson();
            _edit.putString("menuFavoris", gson.toJson(menuFavoris));
            _edit.apply();
            menuFavorisPreference = null;
        }
    }

    /**
     * Only positive volumes are stored; zero or negative leaves the saved value as it was.
     */
    public static void setContactVolume(Context ctx, int volume){
        if(ctx != null && volume > 0) {
            SharedPreferences menuFavorisPreference = ctx.getSharedPreferences("contactVolume", Context.MODE_PRIVATE);
            SharedPreferences.Editor _edit = menuFavorisPreference.edit();
            _edit.putInt("contactVolume", volume);
            _edit.apply();
            menuFavorisPreference = null;
        }
    }

    /**
     * Returns 0 when the context is null or no volume has been saved.
     */
    public static int getContactVolume(Context ctx){
        if(ctx != null ) {
            SharedPreferences menuFavorisPreference = ctx.getSharedPreferences("contactVolume", Context.MODE_PRIVATE);
            return menuFavorisPreference.getInt("contactVolume",0);
        }
        return 0;
    }

    /**
     * The context is used without a null check; isNewInstallation reads the value back into
     * _IS_NEW_INSTALLATION.
     */
    public static void setIsNewInstallation(Context ctx, int _value){
        SharedPreferences isNewOnApp = ctx.getSharedPreferences("isNewInstallation", Context.MODE_PRIVATE);
        SharedPreferences.Editor _edit = isNewOnApp.edit();
        _edit.putInt("isNewInstallation", _value);
        _edit.apply();
        isNewOnApp = null;
    }

    public static void setIsFirstSyncLaunched(Context ctx, boolean value){
        if(ctx != null) {
            SharedPreferences isNewOnApp = ctx.getSharedPreferences("isFirstSyncLaunched", Context.MODE_PRIVATE);
            SharedPreferences.Editor _edit = isNewOnApp.edit();
            _edit.putBoolean("isFirstSyncLaunched", value);
            _edit.apply();
            isNewOnApp = null;
        }
    }

    /**
     * Defaults to true when the flag was never written or the context is null.
     */
    public static boolean isFirstSyncLaunched(Context ctx){
        if(ctx != null) {
            SharedPreferences isNewOnApp = ctx.getSharedPreferences("isFirstSyncLaunched", Context.MODE_PRIVATE);
            return isNewOnApp.getBoolean("isFirstSyncLaunched", true);
        }
        return true;
    }

    /**
     * Holds -1 until isNewInstallation loads it, and stays -1 if nothing was ever stored.
     */
    public static int _IS_NEW_INSTALLATION = -1;
    /**
     * The result goes into _IS_NEW_INSTALLATION instead of being returned; with a null context the
     * field is left unchanged.
     */
    public static void isNewInstallation(Context ctx){
        if(ctx != null) {
            SharedPreferences isNewOnApp = ctx.getSharedPreferences("isNewInstallation", Context.MODE_PRIVATE);
            _IS_NEW_INSTALLATION = isNewOnApp.getInt("isNewInstallation", -1);
            isNewOnApp = null;
        }
    }

    /**
     * Four flags, all false until getParamsInstallationForHomeButton replaces the array.
     */
    public static boolean[] CONF_HOME_CAISSE = {false, false, false, false};
    /**
     * Stores the string as given. It must be a JSON boolean array such as
     * "[true,false,false,true]", because the reader parses it as boolean[].
     */
    public static void setIsNewInstallationForHomeButton(Context ctx, String paramsHomeButton){
        SharedPreferences isNewOnApp = ctx.getSharedPreferences("isNewInstallationHomeButton", Context.MODE_PRIVATE);
        SharedPreferences.Editor _edit = isNewOnApp.edit();
        _edit.putString("isNewInstallationHomeButton", paramsHomeButton);
        _edit.apply();
        isNewOnApp = null;
    }

    /**
     * When nothing was saved, Gson returns null for the null string, so CONF_HOME_CAISSE becomes
     * null and readers must handle that.
     */
    public static void getParamsInstallationForHomeButton(Context ctx){
        if(ctx != null) {
            SharedPreferences homeButtonParamsPreferences = ctx.getSharedPreferences("isNewInstallationHomeButton", Context.MODE_PRIVATE);
            String _paramsHomeButton = homeButtonParamsPreferences.getString("isNewInstallationHomeButton", null);
            Gson gson = new Gson();
            CONF_HOME_CAISSE = gson.fromJson(_paramsHomeButton, new TypeToken<boolean[]>() {}.getType());
            homeButtonParamsPreferences = null;
        }
    }

    /**
     * Replaces any earlier value. getPendingJsonRequest parses the stored text as a JSON array of
     * strings, so it has to be in that form, e.g. ["a","b"].
     */
    public static void setPendingJsonRequest(Context ctx, String json_pending){
        final SharedPreferences pendingJsonRequestPreferences = ctx.getSharedPreferences("pendingJsonRequest", Context.MODE_PRIVATE);
        SharedPreferences.Editor _edit = pendingJsonRequestPreferences.edit();
        _edit.putString("pendingJsonRequest", json_pending);
        _edit.apply();
    }

    /**
     * Returns null, not an empty list, when the context is null or nothing is stored.
     */
    public static List<String> getPendingJsonRequest(Context ctx){
        if(ctx != null) {
            final SharedPreferences pendingJsonRequestPreferences = ctx.getSharedPreferences("pendingJsonRequest", Context.MODE_PRIVATE);
            String result = pendingJsonRequestPreferences.getString("pendingJsonRequest", null);
            if(result != null ){
                final Gson gson = new Gson();
                return gson.fromJson(result, new TypeToken<List<String>>() {}.getType());

            }
        }
        return null;
    }

    /**
     * The whole config is one JSON string under the "sysAppConfig" key; each call replaces it
     * entirely, and getConfig reads it back.
     */
    public static void persistConfig(Context ctx, String json_pending){
        final SharedPreferences pendingJsonRequestPreferences = ctx.getSharedPreferences("sysAppConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor _edit = pendingJsonRequestPreferences.edit();
        _edit.putString("sysAppConfig", json_pending);
        _edit.apply();
    }

    /**
     * Each call parses a new SysAppConfig, so edits to the returned object last only once they are
     * written back through persistConfig.
     */
    public static SysAppConfig getConfig(Context ctx){
        if(ctx != null) {
            final SharedPreferences pendingJsonRequestPreferences = ctx.getSharedPreferences("sysAppConfig", Context.MODE_PRIVATE);
            String result = pendingJsonRequestPreferences.getString("sysAppConfig", null);
            if(result != null ){
                final Gson gson = new Gson();
                return gson.fromJson(result, new TypeToken<SysAppConfig>() {}.getType());

            }
        }
        return null;
    }

    /**
     * Checks run in order. A null or blank PIN is "not entered". A trimmed length of 4 or less is
     * a size error, even if the digits are correct. Otherwise the untrimmed input must equal the
     * user's PIN exactly, so "12345" passes for that PIN but " 12345" does not.
     */
    public static void controlPIN(Resources resources, String codePIN) throws Exception {
        // The sentinel "controlPIN" means no error was recorded; any other value is thrown.
        String error = "controlPIN";
        if (codePIN == null || codePIN.trim().isEmpty()) throw new Exception(resources.getString(R.string.code_PIN_non_saisi));
        else if(codePIN.trim().length() <= 4) throw new Exception(resources.getString(R.string.code_pin_size));
        else {
            if(!codePIN.equals(AppConfig.getConnectedUSer().getCodePin()))
                error = resources.getString(R.string.code_PIN_incorrect);
        }

        if(!error.equals("controlPIN"))
            throw new Exception(error);
    }

    /**
     * The one-element array lets the caller keep the failure count between calls. Null input is
     * "not entered", blank input is "incorrect", and this overload has no length check. A correct
     * PIN resets the count and calls onSuccessed when a callback is given.
     */
    public static void controlPIN(Resources resources, String codePIN, int[] nombreFoisTaper, ThreadCallback callback) throws ValueDataException {
        String error;
        if (codePIN == null) throw new ValueDataException(resources.getString(R.string.code_PIN_non_saisi));
        else if(codePIN.trim().isEmpty()) throw new ValueDataException(resources.getString(R.string.code_PIN_incorrect));
        else {
                if (!codePIN.equals(AppConfig.getConnectedUSer().getCodePin())) {
                    nombreFoisTaper[0]++;
                    // On the third consecutive wrong PIN, the count resets to 0, onFailed is
                    // called and the error is thrown, so the next attempt starts a fresh cycle of
                    // three.
                    if (nombreFoisTaper[0] >= 3) {
                        error = resources.getString(R.string.code_PIN_incorrect);
                        nombreFoisTaper[0] = 0;
                        if(callback != null) callback.onFailed(null);
                        throw new ValueDataException(error);
                    } else {
                        // The remaining attempts are 3 minus the count: after the first wrong PIN
                        // the message starts with 2, after the second with 1.
                        error = (3 - nombreFoisTaper[0]) + " " + resources.getString(R.string.attempt_rest);
                        throw new ValueDataException(error);
                    }
                } else {
                    nombreFoisTaper[0] = 0;
                    if(callback != null) callback.onSuccessed(null);
                }
            }
        }



    /**
     * Public and may be null; getCaisses replaces null with an empty list before reading.
     */
    public static List<Caisse> caisses = null;
    /**
     * Returns a new list without fake, invisible and FCN cash boxes, with the currency compared
     * ignoring case. Each remaining entry must have a non-null currency.
     */
    public static List<Caisse> getCaisses() {
        List<Caisse> caissesEvic = new ArrayList<>();
        if(caisses == null) caisses = new ArrayList<>();
        for(int i = 0; i < caisses.size(); i++) {
            if(!caisses.get(i).isFake() && !caisses.get(i).isInvisible() && !caisses.get(i).getCurrency().equalsIgnoreCase("fcn") ) {
                caissesEvic.add(caisses.get(i));
            }
        }
        return caissesEvic;
    }

    /**
     * Built once from the connected user's coordinates and then cached. Later calls ignore the
     * name argument and any change of user, and nothing here clears the cache.
     */
    private static Location myLocation = null;
    public static Location getMyLocation(String name) {
        if(myLocation == null) {
            myLocation = new Location(name);
            myLocation.setLatitude(connectedUSer.getLatitude());
            myLocation.setLongitude(connectedUSer.getLongitude());
        }
        return myLocation;
    }

    private static List<FlashPayContact> flashPayContacts = new ArrayList<>();


    //Setting default Pay Accounts options
    public static void setFlashPayFirstOptions(Context context){
        // Fills the list only while it is empty, so repeated calls add no duplicates. Each entry
        // gets the current date and its drawable. The first entry uses 0 as its application id;
        // the others use APPLICATION_REGIDESO or APPLICATION_FLASH_PAY_OP.
        if(flashPayContacts != null && flashPayContacts.size() == 0){
            flashPayContacts.add(new FlashPayContact(context, context.getResources().getString(R.string.app_payschool), null, "FP ID ######", "Ecoles", new Date(),null,false,0, ContextCompat.getDrawable(context, R.drawable.ic_payschool)));

            flashPayContacts.add(new FlashPayContact(context, context.getResources().getString(R.string.app_regideso), null, "FP ID ######", "Services", new Date(),null,false,APPLICATION_REGIDESO, ContextCompat.getDrawable(context, R.drawable.ic_regideso)));

            flashPayContacts.add(new FlashPayContact(context, context.getResources().getString(R.string.partenaire_fond_covid), null, "FP14870", "Services", new Date(), null, false, APPLICATION_FLASH_PAY_OP, ContextCompat.getDrawable(context, R.drawable.ic_logo_fond_covid_gov)));

            flashPayContacts.add(new FlashPayContact(context, context.getResources().getString(R.string.partenaire_fond_covid_RDC), null, "FP14967", "Services", new Date(), null, false, APPLICATION_FLASH_PAY_OP, ContextCompat.getDrawable(context, R.drawable.ic_logo_fond_covid_gov_rdc)));

            flashPayContacts.add(new FlashPayContact(context, context.getResources().getString(R.string.partenaire_ladies_queens), null, "FP93266", "Services", new Date(), null, false, APPLICATION_FLASH_PAY_OP, ContextCompat.getDrawable(context, R.drawable.ic_ladies_queen)));

            flashPayContacts.add(new FlashPayContact(context, context.getResources().getString(R.string.trace_congo), null, "FP96015", "Services", new Date(), null, false, APPLICATION_FLASH_PAY_OP, ContextCompat.getDrawable(context, R.drawable.ic_trace_congo)));
        }
    }
    /**
     * Returns the live list, which is empty until setFlashPayFirstOptions has run.
     */
    public static List<FlashPayContact> getFlashPayFirstOptions(){
            return flashPayContacts;
    }


    /**
     * Returns a new list on each call. The localized prompt with id "0" is at index 0 and the
     * three wallet entries follow with ids "1" to "3", so a spinner position equals the entry id.
     */
    public static ArrayList<ItemData> getAccountsMobileMoney(Context context){
        ArrayList<ItemData> list = new ArrayList<ItemData>();
        list.add(new ItemData("0", context.getResources().getString(R.string.select_account_wallet), 0));
        list.add(new ItemData("1", "AIRTEL MONEY", 0));
        list.add(new ItemData("2", "M-PESA", 0));
        list.add(new ItemData("3", "ORANGE MONEY", 0));
        return list;
    }

    /**
     * Same layout as getAccountsMobileMoney: the prompt at index 0 with id "0", then two delivery
     * modes with ids "1" and "2".
     */
    public static ArrayList<ItemData> getDGRKPayDeliveryMode(Context context){
        ArrayList<ItemData> list = new ArrayList<ItemData>();
        list.add(new ItemData("0", context.getResources().getString(R.string.lbl__select_delivery_service), 0));
        list.add(new ItemData("1", "FLASH", 0));
        list.add(new ItemData("2", "MOBILE MONEY", 0));
        return list;
    }

    /**
     * Kept in memory only, unlike the contact volume, which is persisted.
     */
    private static int onFlashVolume;
    public static int getOnFlashVolume() {
        return onFlashVolume;
    }
    public static void setOnFlashVolume(int onFlashVolume) {
        AppConfig.onFlashVolume = onFlashVolume;
    }

    /**
     * Throws only when the cash box, its amount and the amount are all non-null and the balance
     * would go below zero. With a balance of 100, an amount of 100 passes and 100.01 throws; any
     * null skips the check.
     */
    public static void checkBalance(Double amount, Caisse caisse, Resources resources) throws ValueDataException {
         if (caisse != null && caisse.getDoubleAmount() != null && amount != null && caisse.getDoubleAmount() - amount < 0)
             throw new ValueDataException(resources.getString(R.string.lbl_balance_insuf));
    }

    /**
     * Starts from the raw product name and replaces it for known products. getProduit must be
     * non-null, since a switch on a null String throws NullPointerException. Unknown products come
     * back unchanged.
     */
    public static String getProductName(Context context, JournalTransaction transaction){
        String nameProductTemp = transaction.getProduit();
        switch(transaction.getProduit()){
            case "TRANSFERT FOND":
                nameProductTemp = context.getResources().getString(R.string.lbl_transfer_flash_to_flash);
                break;
            case "MWALLET":
                // The product type must be non-null here; values other than CASHIN and CASHOUT
                // keep the raw product name.
                if(transaction.getTypeproduit().equalsIgnoreCase("CASHIN")) nameProductTemp = context.getResources().getString(R.string.depot);
                if(transaction.getTypeproduit().equalsIgnoreCase("CASHOUT"))nameProductTemp = context.getResources().getString(R.string.retrait);
                break;
            case "COMMISSIONCFC":
                nameProductTemp = transaction.getOther3();
                break;
            case "FLASHCASH LITE":
                nameProductTemp = transaction.getOther2();
                break;
            case "COMMISSION":
                nameProductTemp = transaction.getProduit();
                // When both the toll check and the airport check match, the airport check runs
                // second and its label is the one returned.
                if(transaction.getOther2() != null && transaction.getExtra1() != null && transaction.getOther2().equals("TAXE PEAGE") && transaction.getExtra1().equals("DEFAULT")){
                    nameProductTemp = transaction.getOther2();
                }
                if(transaction.getExtra0() != null && transaction.getExtra2() != null && transaction.getExtra0().equals("TAXE AEROPORTUAIRE") && transaction.getExtra2().equals("DEFAULT")){
                    nameProductTemp = transaction.getExtra0();
                }
                break;
            case "FOREX":
                nameProductTemp = transaction.getOther2();
                break;
        }

        return nameProductTemp;
    }

    /*
    * liste des banques avec code sortcode, en dur
    */
    private static List<BankSortCode> bankSortCodeList = new ArrayList<>();

    //Setting List of bank sort code
    public static void setBankListSortCode(){
        // Adds the fixed entries only when the list is non-null and empty, so a second call adds
        // nothing. After a non-empty list is set through the other overload, the built-in entries
        // are never added.
        if(bankSortCodeList != null && bankSortCodeList.isEmpty()){
            bankSortCodeList.add(new BankSortCode("BCC", "00010", "BCCGCDKS", "100000"));

            bankSortCodeList.add(new BankSortCode("BCDC", "00011", "BCDCCDKI", "110101"));

            bankSortCodeList.add(new BankSortCode("BIAC", "00012", "BIACCDKI", "121000"));

            bankSortCodeList.add(new BankSortCode("CITI BANK", "00013", "CITICDKX", "130001"));

            bankSortCodeList.add(new BankSortCode("FBN BANK", "00014", "BICDCDKI", "141000"));

            bankSortCodeList.add(new BankSortCode("STANDARD BANK", "00015", "SBICCDKX", "151000"));

            bankSortCodeList.add(new BankSortCode("RAWBANK", "00016", "RAWBCDKI", "165101"));

            bankSortCodeList.add(new BankSortCode("TMB", "00017", "TRMSCD3L", "171000"));

            bankSortCodeList.add(new BankSortCode("EQUITY BANK", "00018", "PRCBCDKI", "180000"));

            bankSortCodeList.add(new BankSortCode("AFRILAND BANK", "00019", "AFCDCDKI", "190001"));

            bankSortCodeList.add(new BankSortCode("BYBLOS BANK", "00020", "BYBACDKI", "200020"));

            bankSortCodeList.add(new BankSortCode("ACCESS BANK", "00021", "ABNGCDKI", "210100"));

            bankSortCodeList.add(new BankSortCode("SOFI BANK", "00023", "SFBXCDKI", "230100"));

            bankSortCodeList.add(new BankSortCode("CRUCHE BANK", "00025", "CBKICD3B", "250000"));

            bankSortCodeList.add(new BankSortCode("ECOBANK RDC", "00026", "ECOCCDKI", "260001"));

            bankSortCodeList.add(new BankSortCode("FIBANK", "00027", "FIBLCDKI", "271000"));

            bankSortCodeList.add(new BankSortCode("ADVANS BANK", "00028", "ADVBCDKX", "280028"));

            bankSortCodeList.add(new BankSortCode("BOA", "00029", "AFRICDKS", "290101"));

            bankSortCodeList.add(new BankSortCode("UBA", "00030", "UNAFCDKS", "306899"));

            bankSortCodeList.add(new BankSortCode("BGFI BANK", "00031", "BGFICDKI", "310101"));
        }
    }

    /**
     * Replaces the list reference and may set it to null; getBankByCodeNorm handles null, and the
     * no-argument overload then skips filling.
     */
    public static void setBankListSortCode(List<BankSortCode> mBankSortCodeBankList){
        bankSortCodeList = mBankSortCodeBankList;
    }

    public static List<BankSortCode> getBankSortCodeList(){
        return bankSortCodeList;
    }

    /**
     * Returns the first entry whose getCodenorm equals the argument, or null when none matches or
     * the list is null or empty. Each entry's code must be non-null for the equals call.
     */
    public static BankSortCode getBankByCodeNorm(String codenorm){
        if(bankSortCodeList != null && bankSortCodeList.size() > 0){
            for(BankSortCode bank : bankSortCodeList){
                if(bank.getCodenorm().equals(codenorm)) return bank;
            }
        }
        return null;
    }
    /**
     * connection to the socket server
     */
    public static void connectToSocket(Context ctx){

        // initialize singleton pattern class
        MainSocketFactory mainSocketFactory  = MainSocketFactory.getInstance(ctx);

        // attaching the observer to the mainsocket
        mainSocketFactory.addObserver(MainNotificationObserver.getInstace(ctx));

        // Connecting after the observer is attached means events from this connection reach
        // MainNotificationObserver.
        mainSocketFactory.forceConnect();

    }



    /**
     * Removes the stored user and authentication info, clears the menu cache, and opens the login
     * screen. It then saves the current merchant value into the persisted config and closes the
     * main activity if one is recorded. Other statics, such as connectedUSer, uuid and myLocation,
     * keep their values.
     */
    public static void Logout(Context ctx){

		/* REMOVE USER CONNECTED */
        SharedPreferences _sharedpreferences = SharedPref.getSharedPreference(ctx, "AUTHENTIFICATION");
        SharedPreferences.Editor editor = _sharedpreferences.edit();

        editor.remove("USER");
        editor.remove("AUTHENTIFICATION_INFO");

        editor.apply();
        // commit() blocks until the change is on disk, so the removed keys are gone before the
        // login screen starts, even though apply() already queued the same edit.
        editor.commit();

        _sharedpreferences = null;
        AppConfig.reInitMenu();

        ctx.startActivity(new Intent(ctx, MainActivity.class));// go back to connection
        // The config is re-read from storage so that only the merchant field changes before it is
        // written back.
        SysAppConfig appConfig = SysAppConfig.getInstanceFromPersistedConfig(ctx);
        appConfig.setMerchant(getMerchant());
        appConfig.persist(ctx);
        // Finishing the recorded main activity keeps the back button from returning to it after
        // logout.
        if(MainV3Activity.MAIN_ACTIVITY_CONTEXT!= null) MainV3Activity.MAIN_ACTIVITY_CONTEXT.finish();

    }

    /**
     * creates an OkHttp client with 60 second read and connect timeouts
     */
    public static OkHttpClient createOkHttpClient() {
        // Each call builds a separate client with its own connection pool. Read and connect
        // timeouts are 60 seconds, while write and call timeouts keep OkHttp's defaults.
        return new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Holds -1 until the biometric check stores its result.
     */
    public static int AUTHENTICATE_BIOMETRIC_INFO = -1;
    public static boolean CAN_AUTHENTICATE_USING_BIOMETRIC = false;
    public static boolean SERVICE_IS_STARTED = false;
    /**
     * Starts at 0; Logout copies the current value into the persisted SysAppConfig.
     */
    private static int merchant = 0x00;

    public static int getMerchant() {
        return merchant;
    }

    public static void setMerchant(int merchant) {
        AppConfig.merchant = merchant;
    }
}
