/*
 * Builds the value-added-services menu for one instance, at construction, from the connected
 * user's roles. The Canal+ role adds the CANAL+ and EASY entries, and the TELCO role then adds
 * TELCO, so with both roles the order is CANAL+, EASY, TELCO. Nothing is rebuilt later, so a new
 * instance is needed after a role change.
 */
package rdc.cfc.mwallet.dao.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.utilitaire.AppConfig;

public final class DataProviderVAS {

    private List<MenuPrincipal> menuList = new ArrayList<>();
    private Map<String,MenuPrincipal> menuMap = new HashMap<>();

    public DataProviderVAS() {
        // The user returned by AppConfig is used without a null check, so a connected user is a
        // precondition for constructing this class.
        if (AppConfig.getConnectedUSer().hasRole("CANAL PLUS")) {
            addProduct("logomwallet06", "CANAL+");
            addProduct("logomwallet12", "EASY");
        }

        if (AppConfig.getConnectedUSer().hasRole("TELCO")) {
            addProduct("logomwallet09", "TELCO");
        }

    }

    public List<MenuPrincipal> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuPrincipal> menuList) {
        this.menuList = menuList;
    }

    /**
     * The getters hand out the internal collections, and the setters replace them independently,
     * so the list and map can drift apart.
     */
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
