/*
 * Request body filled through setters only, with no getters, grouping the sender's names, contact
 * and address, the beneficiary's names and address, and the transfer details. Every field is a
 * String except amount, a boxed Double that stays null until set.
 */
package rdc.cfc.mwallet.entities;

/**
 * FlashBank transfer to one's own bank account: sender, beneficiary, amount and the extra
 * returned with the fees estimation.
 */
public class FlashBankRequestEntity {
    /**
     * Sender identity and contact; the sender's address is split into the four senderaddress
     * fields below.
     */
    private String nom;
    private String prenom;
    private String phone;
    private String email;
    /**
     * Target account number, kept as text so leading zeros and separators survive.
     */
    private String accountnum;
    /**
     * Paired with currency; no check ties the amount to the currency or to the account's own
     * currency.
     */
    private Double amount;
    private String currency;
    private String motif;
    /**
     * Sender address in parts: avenue, number, city and country, each set on its own.
     */
    private String senderaddressavenue;
    private String senderaddressnum;
    private String senderaddressville;
    private String senderaddresspays;
    /**
     * Beneficiary names in three parts, beneficiaire taking the first name part beside benpostnom
     * and benprenom.
     */
    private String beneficiaire;
    private String benpostnom;
    private String benprenom;
    /**
     * Beneficiary address, split the same way as the sender's.
     */
    private String benaddressavenue;
    private String benaddressnum;
    private String benaddressville;
    private String benaddresspays;
    /**
     * Stored as given and sent back without being read or changed by this class.
     */
    private String extra;
    /**
     * Sort code and transfer type are plain strings; this class applies no format or allowed
     * values to them.
     */
    private String sortcode;
    private String transfertype;

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAccountnum(String accountnum) {
        this.accountnum = accountnum;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMotif(String motif) {
        this.motif = motif;
    }

    public void setSenderaddressavenue(String senderaddressavenue) {
        this.senderaddressavenue = senderaddressavenue;
    }

    public void setSenderaddressnum(String senderaddressnum) {
        this.senderaddressnum = senderaddressnum;
    }

    public void setSenderaddressville(String senderaddressville) {
        this.senderaddressville = senderaddressville;
    }

    public void setSenderaddresspays(String senderaddresspays) {
        this.senderaddresspays = senderaddresspays;
    }

    public void setBeneficiaire(String beneficiaire) {
        this.beneficiaire = beneficiaire;
    }

    public void setBenpostnom(String benpostnom) {
        this.benpostnom = benpostnom;
    }

    public void setBenprenom(String benprenom) {
        this.benprenom = benprenom;
    }

    public void setBenaddressavenue(String benaddressavenue) {
        this.benaddressavenue = benaddressavenue;
    }

    public void setBenaddressnum(String benaddressnum) {
        this.benaddressnum = benaddressnum;
    }

    public void setBenaddressville(String benaddressville) {
        this.benaddressville = benaddressville;
    }

    public void setBenaddresspays(String benaddresspays) {
        this.benaddresspays = benaddresspays;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSortcode(String sortcode) {
        this.sortcode = sortcode;
    }

    public void setTransfertype(String transfertype) {
        this.transfertype = transfertype;
    }
}
