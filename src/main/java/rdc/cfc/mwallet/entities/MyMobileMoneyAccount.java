/*
 * Extends ContactProduct with a mobile account's type, phone number, title and merchant flag.
 */
package rdc.cfc.mwallet.entities;

public class MyMobileMoneyAccount extends  ContactProduct {
    private String mobileType;

    private String phone;

    private String title;

    /**
     * Defaults to false after the no-arg constructor, but the four-argument constructor may store
     * null, and unboxing a null getMerchant() result throws NullPointerException.
     */
    private Boolean isMerchant = false;

    public MyMobileMoneyAccount() {
    }

    public MyMobileMoneyAccount(String mobileType, String phone, String title, Boolean isMerchant) {
        this.mobileType = mobileType;
        this.phone = phone;
        this.title = title;
        this.isMerchant = isMerchant;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getMerchant() {
        return isMerchant;
    }

    public void setMerchant(Boolean merchant) {
        isMerchant = merchant;
    }
}
