/*
 * Builds the entries of the main menu as code and label pairs from the connected user's roles. The
 * static list and map are shared by the whole process; the static initializer fills them first,
 * and every call to getProductNames or getFilteredList clears and refills them, so results follow
 * whoever is connected at call time. The transfer, reporting and cash-out entries are always
 * present; the telco and Canal+/Easy TV entries depend on roles. getListFromSharedPrefs builds a
 * separate list from stored role strings and leaves the static state untouched.
 */
package rdc.cfc.mwallet.dao.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public final class DataProvider {

    /**
     * Public and mutable, but loadMenu clears both before refilling, so any entry added from
     * outside is lost at the next rebuild.
     */
    public static List<MenuPrincipal> menuList = new ArrayList<>();
    public static Map<String,MenuPrincipal> menuMap = new HashMap<>();

    static{
        // Runs once, when the class is first initialized. If no user is connected at that moment,
        // only the three ungated entries are loaded until the next rebuild.
        loadMenu();
    }

    /**
     * Rebuilds the list and the map from the currently connected user's roles.
     */
    private static void loadMenu(){
        menuList.clear();
        menuMap.clear();
        addProduct("btn_transfert_active", "TRANSFERT D'ARGENT");

        // The null check covers the case where no user is logged in; in that case the role-gated
        // entries are skipped instead of throwing.
        if (AppConfig.getConnectedUSer() != null && AppConfig.getConnectedUSer().hasRole("TELCO")) {
            addProduct("btn_telco_active", "TELCO");
        }

        // One role adds two entries, CANAL+ then EASY TV, so both appear or neither does.
        if (AppConfig.getConnectedUSer() != null && AppConfig.getConnectedUSer().hasRole("CANAL PLUS")) {
            addProduct("btn_canal_plus_active", "CANAL+");
            addProduct("btn_easy_tv_active", "EASY TV");
        }

        addProduct("btn_report_active", "REPORTING");
        addProduct("btn_cash_out_active", "CASH OUT");
    }

    /**
     * The map is keyed by code, so adding a code twice would replace the map entry while the list
     * kept both items.
     */
    private static void addProduct(String code, String name){
        MenuPrincipal item = new MenuPrincipal(code, name);
        menuList.add(item);
        menuMap.put(code, item);
    }

    public static List<String> getProductNames(){
        loadMenu();
        List<String> productNames = new ArrayList<>();

        for(MenuPrincipal item : menuList){
            productNames.add(item.getName());
        }
        return productNames;
    }

    public static List<MenuPrincipal> getFilteredList(String search){
        loadMenu();
        List<MenuPrincipal> filteredList = new ArrayList<>();

        for(MenuPrincipal item : menuList){
            // Substring match on the menu id: "canal" matches only "btn_canal_plus_active",
            // "active" matches every entry, an empty search matches all entries, and a null search
            // makes contains throw NullPointerException.
            if(item.getMenuId().contains(search)){
                filteredList.add(item);
            }
        }

        return filteredList;
    }
    /**
     * Reads the roles from the "MyPrefsFile" preferences under the keys "roletelco" and
     * "rolecanal". A gated entry appears unless its stored value is null or exactly "INTERDIT", so
     * any other text, including an empty string, grants it. The local list shadows the static one
     * and is freshly built on each call.
     */
    public List<MenuPrincipal> getListFromSharedPrefs(Context context){
        List<MenuPrincipal> menuList = new ArrayList<>();
        SharedPref sharedPref = new SharedPref(context, "MyPrefsFile");

        menuList.add(new MenuPrincipal("btn_transfert_active", "TRANSFERT D'ARGENT"));

        String teleco = sharedPref.getRole("roletelco");
        if (null != teleco && !teleco.equals("INTERDIT")) {
            menuList.add(new MenuPrincipal("btn_telco_active", "TELCO"));
        }

        String canalplus = sharedPref.getRole("rolecanal");
        if (null != canalplus && !canalplus.equals("INTERDIT")) {
            menuList.add(new MenuPrincipal("btn_canal_plus_active", "CANAL+"));
            menuList.add(new MenuPrincipal("btn_easy_tv_active", "EASY TV"));
        }

        menuList.add(new MenuPrincipal("btn_report_active", "REPORTING"));
        menuList.add(new MenuPrincipal("btn_cash_out_active", "CASH OUT"));

        return menuList;
    }
}
