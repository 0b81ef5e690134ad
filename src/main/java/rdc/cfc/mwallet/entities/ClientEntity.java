/*
 * Holds the identity, contact, ID document and address data of one transfer party as plain strings
 * behind getters and setters. Nothing here checks, trims or converts a value, so formats such as
 * dates and phone numbers are whatever the caller stores.
 */
package rdc.cfc.mwallet.entities;

/**
 * Sender or receiver of a Western Union transfer. The ...Value fields keep the labels shown on
 * screen for the coded values (name type, ID type, countries).
 */
public class ClientEntity {
    private String firstname;
    private String lastname;
    private String maternalName;
    /**
     * Coded name type; its screen label lives in nameTypeValue, and the two setters are
     * independent, so a caller changing one must also set the other to keep them matching.
     */
    private String nameType;
    private String nameTypeValue;
    private String email;
    /**
     * The prefix is kept apart from phone, so a full number is the two joined by the caller.
     */
    private String phoneprefix;
    private String phone;
    /**
     * Stored as text; no date format is enforced by this class.
     */
    private String dob;
    private String countryOfBirth;
    private String countryOfBirthValue;
    /**
     * Coded ID type, paired with idTypeValue in the same way as nameType with nameTypeValue.
     */
    private String idtype;
    private String idTypeValue;
    private String idnumber;
    /**
     * ID picture as text; only a setter is declared for it.
     */
    private String idimage;
    private String countryIssue;
    private String countryIssueValue;
    /**
     * Expiry of the ID document, as free text with no format check here.
     */
    private String expiryDate;
    private String addressNumber;
    private String street;
    private String locality;
    private String city;
    private String zipcode;
    /**
     * Unlike the countries of birth and issue, the address country has no matching label field.
     */
    private String adresseCountryIsoCd;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMaternalName() {
        return maternalName;
    }

    public void setMaternalName(String maternalName) {
        this.maternalName = maternalName;
    }

    /**
     * Only a setter is declared for nameType, so within this class it can be written but not read
     * back.
     */
    public void setNameType(String nameType) {
        this.nameType = nameType;
    }

    public String getNameTypeValue() {
        return nameTypeValue;
    }

    public void setNameTypeValue(String nameTypeValue) {
        this.nameTypeValue = nameTypeValue;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneprefix() {
        return phoneprefix;
    }

    public void setPhoneprefix(String phoneprefix) {
        this.phoneprefix = phoneprefix;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public String getCountryOfBirthValue() {
        return countryOfBirthValue;
    }

    public void setCountryOfBirthValue(String countryOfBirthValue) {
        this.countryOfBirthValue = countryOfBirthValue;
    }

    /**
     * Like nameType, idtype has a setter but no getter in this class.
     */
    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public String getIdTypeValue() {
        return idTypeValue;
    }

    public void setIdTypeValue(String idTypeValue) {
        this.idTypeValue = idTypeValue;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    /**
     * Write-only here, like idtype.
     */
    public void setIdimage(String idimage) {
        this.idimage = idimage;
    }

    public String getCountryIssue() {
        return countryIssue;
    }

    public void setCountryIssue(String countryIssue) {
        this.countryIssue = countryIssue;
    }

    public String getCountryIssueValue() {
        return countryIssueValue;
    }

    public void setCountryIssueValue(String countryIssueValue) {
        this.countryIssueValue = countryIssueValue;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * No setter is declared for zipcode, so no caller in this class's API can fill it.
     */
    public String getZipcode() {
        return zipcode;
    }

    /**
     * Only a setter exists for the address country code.
     */
    public void setAdresseCountryIsoCd(String adresseCountryIsoCd) {
        this.adresseCountryIsoCd = adresseCountryIsoCd;
    }
}
