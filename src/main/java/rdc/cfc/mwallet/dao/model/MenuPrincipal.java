package rdc.cfc.mwallet.dao.model;

/**
 * Menu entry: menuId names its icon in the assets folder, name is the text shown.
 */
public class MenuPrincipal {
    private String menuId;
    private String name;

    public MenuPrincipal(String menuId, String name) {
        this.menuId = menuId;
        this.name = name;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }
}
