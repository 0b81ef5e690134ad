/*
 * Holds a bank-account contact on top of ContactProduct: identity, address parts, IBAN and BIC or
 * SWIFT values, devise, country id and name, account number and email. Each value is a plain
 * nullable field with a getter and setter. The only logic is getCategory, which turns the numeric
 * isMine code into a category label, so setIsMine must have been called before getCategory is
 * read.
 */
package rdc.cfc.mwallet.entities;

public class ContactBank extends ContactProduct {

    private Long idBank;
    /**
     * Numeric code read only by getCategory, where 1, 2 and 3 map to SELF, CONTACT and CORPORATE
     * and any other number falls back to SELF.
     */
    private Integer isMine;
    private String street;
    private String streetNumber;
    private String city;
    private String valueIBAN;
    private String valueBICorSWIFT;
    private String devise;
    private String countryID;
    private String countryName;
    private String accountNumber;
    private String email;

    public Long getIdBank() {
        return idBank;
    }

    public void setIdBank(Long idBank) {
        this.idBank = idBank;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public String getValueIBAN() {
        return valueIBAN;
    }

    public void setValueIBAN(String valueIBAN) {
        this.valueIBAN = valueIBAN;
    }

    public String getValueBICorSWIFT() {
        return valueBICorSWIFT;
    }

    public void setValueBICorSWIFT(String valueBICorSWIFT) {
        this.valueBICorSWIFT = valueBICorSWIFT;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getIsMine() {
        return isMine;
    }

    public void setIsMine(Integer isMine) {
        this.isMine = isMine;
    }

    /**
     * Maps isMine to its label through a switch, so isMine must be non-null here, because the
     * switch unboxes the Integer and a null value throws NullPointerException. For example isMine
     * 3 gives CORPORATE, while 0 or 7 fall to the default branch and give SELF, the same label as
     * 1.
     */
    public String getCategory() {
        switch (isMine) {
            case 1:
                return "SELF";
            case 2:
                return "CONTACT";
            case 3:
                return "CORPORATE";
            default:
                return "SELF";
        }
    }
}
