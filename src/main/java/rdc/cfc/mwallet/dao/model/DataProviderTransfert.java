/*
 * Builds the money-transfer menu for one instance, at construction, from the connected user's
 * roles. The Western Union entry is added before Flash Cash, each only when its role is present,
 * so the result can be empty. The lists are a snapshot taken at construction, so a role change
 * afterwards needs a new instance.
 */
package rdc.cfc.mwallet.dao.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.utilitaire.AppConfig;

public final class DataProviderTransfert {

    private List<MenuPrincipal> menuList = new ArrayList<>();
    private Map<String,MenuPrincipal> menuMap = new HashMap<>();

    public DataProviderTransfert() {
        // The connected user is dereferenced without a null check, so constructing this class
        // before a user is connected throws NullPointerException.
        if (AppConfig.getConnectedUSer().hasRole("WU")) {
            addProduct("logomwallet08", "WESTER UNION");
        }

        if (AppConfig.getConnectedUSer().hasRole("FLASHCASH")) {
            addProduct("logomwallet07", "FLASH CASH");
        }

    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up here; the
     * setters swap in whole new collections without keeping the list and map in step.
     */
    public List<MenuPrincipal> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuPrincipal> menuList) {
        this.menuList = menuList;
    }

    public Map<String, MenuPrincipal> getMenuMap() {
        return menuMap;
    }

    public void setMenuMap(Map<String, MenuPrincipal> menuMap) {
        this.menuMap = menuMap;
    }

    private void addProduct(String searchString, String message){
        MenuPrincipal item = new MenuPrincipal(searchString, message);
        menuList.add(item);
        menuMap.put(searchString, item);
    }
}
