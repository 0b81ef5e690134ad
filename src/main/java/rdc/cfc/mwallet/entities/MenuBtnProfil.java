/*
 * Describes one profile menu button with a title, an options string, an int id, an int
 * notification value and an optional Android Bundle.
 */
package rdc.cfc.mwallet.entities;

import android.os.Bundle;

public class MenuBtnProfil {
    private String titleMenu;
    private String options;
    private int id;
    private int notification;
    private Bundle mBundle;
    /**
     * Leaves mBundle null, so getBundle returns null for buttons built this way.
     */
    public MenuBtnProfil(String titleMenu, String options, int id, int notification) {
        this.titleMenu = titleMenu;
        this.options = options;
        this.id = id;
        this.notification = notification;
    }
    /**
     * Stores the given Bundle reference itself. With no setter for it, the Bundle reference is
     * fixed after construction.
     */
    public MenuBtnProfil(String titleMenu, String options, int id, int notification, Bundle bundle) {
        this.titleMenu = titleMenu;
        this.options = options;
        this.id = id;
        this.notification = notification;
        this.mBundle = bundle;
    }

    public String getTitleMenu() {
        return titleMenu;
    }

    public void setTitleMenu(String titleMenu) {
        this.titleMenu = titleMenu;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNotification() {
        return notification;
    }

    public void setNotification(int notification) {
        this.notification = notification;
    }

    public Bundle getBundle() {
        return mBundle;
    }
}
