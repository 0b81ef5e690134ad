/*
 * Supplies the fixed two-entry reporting menu: daily transactions and daily commissions. The
 * static initializer fills the shared list and map once, with no role check, and nothing here
 * rebuilds them. Every caller therefore sees the same entries, in insertion order.
 */
package rdc.cfc.mwallet.dao.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataProviderReporting {

    public static List<MenuPrincipal> menuList = new ArrayList<>();
    public static Map<String, MenuPrincipal> menuMap = new HashMap<>();

    static {

        addProduct("logomwallet11", "TRANSACTIONS JOURNALIERES");
        addProduct("logomwallet10", "COMMISSIONS JOURNALIERES");

    }

    /**
     * A repeated key would overwrite the map entry but leave two entries in the list.
     */
    private static void addProduct(String searchString, String message) {
        MenuPrincipal item = new MenuPrincipal(searchString, message);
        menuList.add(item);
        menuMap.put(searchString, item);
    }

    public static List<String> getProductNames() {
        List<String> productNames = new ArrayList<>();

        for (MenuPrincipal item : menuList) {
            productNames.add(item.getName());
        }

        return productNames;
    }

    public static List<MenuPrincipal> getFilteredList(String search) {
        List<MenuPrincipal> filteredList = new ArrayList<>();

        for (MenuPrincipal item : menuList) {
            // Matches substrings of the menu id: "logomwallet1" matches both entries,
            // "logomwallet11" matches only the first, and a null search throws
            // NullPointerException.
            if (item.getMenuId().contains(search))
                filteredList.add(item);
        }

        return filteredList;
    }


}
