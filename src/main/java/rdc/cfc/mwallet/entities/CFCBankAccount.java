/*
 * Holds one bank account record: bank ids and name, a list of Numcompte entries (each pairing an
 * account number with a currency code and a bank id), status and date strings, and an icon
 * resource id. The icon id is either set directly or derived from bankName by looking up a
 * drawable field through reflection, with a default drawable as the fallback.
 */
package rdc.cfc.mwallet.entities;

import android.util.Log;

import java.util.List;

import rdc.cfc.mwallet.R;

public class CFCBankAccount {
    private int cfcAccount;
    private int idBank;
    private String bankName;
    private String bankSortCode;
    private String bankCodeSwift;
    /**
     * Null until setNumcomptes is called. The getter returns the same list instance, so changes
     * made through it affect this object.
     */
    private List<Numcompte> numcomptes;
    private String date;
    private String etat;



    /**
     * Drawable resource id for the bank icon. It stays 0 until one of the setImageResourceId
     * overloads runs.
     */
    private int imageResourceId;
    private int idbankaccount;

    public CFCBankAccount(){

    }

    public int getIdbankaccount() {
        return idbankaccount;
    }

    public void setIdbankaccount(int cfcidbankaccount) {
        this.idbankaccount = cfcidbankaccount;
    }

    public int getIdBank() {
        return idBank;
    }

    public void setIdBank(int idBank) {
        this.idBank = idBank;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankSortCode() {
        return bankSortCode;
    }

    public void setBankSortCode(String bankSortCode) {
        this.bankSortCode = bankSortCode;
    }

    public String getBankCodeSwift() {
        return bankCodeSwift;
    }

    public void setBankCodeSwift(String bankCodeSwift) {
        this.bankCodeSwift = bankCodeSwift;
    }

    public List<Numcompte> getNumcomptes() {
        return numcomptes;
    }

    public void setNumcomptes(List<Numcompte> numcomptes) {
        this.numcomptes = numcomptes;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEtat() {
        return etat;
    }

    public void setEtat(String etat) {
        this.etat = etat;
    }

    public int getCfcAccount() {
        return cfcAccount;
    }

    public void setCfcAccount(int cfcAccount) {
        this.cfcAccount = cfcAccount;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Derives the id from the current bankName, so call it after setBankName. A later name change
     * does not refresh the stored id.
     */
    public void setImageResourceId() {
        this.imageResourceId = getDeclaredDrawable();
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    /**
     * Builds a resource name from bankName (for example "My Bank" becomes "ic_bank_mybank") and
     * reads that static field of R.drawable through reflection. A missing field, an access failure
     * or a value of 0 all return R.drawable.ic_bank_yellow. bankName must be non-null, and
     * toLowerCase uses the default locale.
     */
    private int getDeclaredDrawable(){
        String resName = "ic_bank_"+this.bankName.toLowerCase().replaceAll(" ", "").trim();
        Object value;
        try {
            value = R.drawable.class.getDeclaredField(resName).get(null);
            if(value!= null && (Integer) value != 0){
                return (Integer) value;
            }else
                return R.drawable.ic_bank_yellow;

        } catch (IllegalAccessException e) {
            Log.e("---error drawable--", resName+": "+e);
            return R.drawable.ic_bank_yellow;
        } catch (NoSuchFieldException e) {
            Log.e("---error drawable--", resName+": "+e);
            return R.drawable.ic_bank_yellow;
        }

    }
    public static class Numcompte{
        String deviseISO;
        int idbank;
        String accountNumber;
        public Numcompte(){

        }

        public String getDeviseISO() {
            return deviseISO;
        }

        public void setDeviseISO(String deviseISO) {
            this.deviseISO = deviseISO;
        }

        public int getIdbank() {
            return idbank;
        }

        public void setIdbank(int idbank) {
            this.idbank = idbank;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }
    }
}
