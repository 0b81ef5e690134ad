/*
 * Write-only contact body in which each product sets its own fields. It has a no-arg constructor
 * for filling by setters and four constructors, one per contact kind, each setting that kind's
 * fields plus id and type. No constructor sets owner, so setOwner must follow whichever one is
 * used, and forMySelf stays false unless it is set.
 */
package rdc.cfc.mwallet.entities;

/**
 * A saved contact sent to the server (api/contacts/product/save, /sync, api/bankaccount/save).
 * type is the product (FLASHBANK, FLASHTV, MOBILE MONEY, FLASH PAY), id the local row id that
 * the server hands back as idLocal, owner the fpid of the user. accountNumber holds the bank
 * account, the TV card, the mobile-money number or the merchant's fpid; typeContact the TV or
 * mobile-money operator.
 */
public class SaveAccountEntityRequest {
    private String owner;
    private String type;
    private Long id;
    private String name;
    private String middleName;
    private String firstName;
    private String accountNumber;
    private Long idBank;
    private String deviseISO;
    private String email;
    private String phoneNumber;
    private String street;
    /**
     * The street number is a Long while accountNumber and phoneNumber are text, so a number such
     * as "12B" has no place here.
     */
    private Long streetNumber;
    /**
     * quartier, commune, countryName, countryID, typeContact, merchant and category have no
     * setters. Only the constructors can fill them, so a contact built with the no-arg constructor
     * leaves them null.
     */
    private String quartier;
    private String commune;
    private String city;
    private String countryName;
    private String countryID;
    private boolean forMySelf;
    private String typeContact;
    private Boolean merchant;
    private String category;

    public SaveAccountEntityRequest() {
    }

    /**
     * Bank contact.
     */
    public SaveAccountEntityRequest(String countryName, String countryID, String accountNumber, Long idBank,
                                    String deviseISO, String email, String name, String middleName,
                                    String firstName, String phoneNumber, String street, Long streetNumber,
                                    String quartier, String commune, String city, Long id, String category,
                                    String type) {
        // Takes eighteen positional arguments, three of them Longs (idBank, streetNumber, id) and
        // many Strings. Swapping two arguments of the same type still compiles, so the order must
        // match this signature exactly. forMySelf, typeContact and merchant stay unset.
        this.countryName = countryName;
        this.countryID = countryID;
        this.accountNumber = accountNumber;
        this.idBank = idBank;
        this.deviseISO = deviseISO;
        this.email = email;
        this.name = name;
        this.middleName = middleName;
        this.firstName = firstName;
        this.phoneNumber = phoneNumber;
        this.street = street;
        this.streetNumber = streetNumber;
        this.quartier = quartier;
        this.commune = commune;
        this.city = city;
        this.id = id;
        this.category = category;
        this.type = type;
    }

    /**
     * Mobile-money number.
     */
    public SaveAccountEntityRequest(String accountNumber, String name, String typeContact, Long id,
                                    String type, Boolean merchant) {
        // Takes six arguments ending in Long id, String type, Boolean merchant. The merchant
        // constructor also takes six but ends in String category, Long id, String type, so the
        // argument types at positions four to six pick the overload.
        this.accountNumber = accountNumber;
        this.name = name;
        this.typeContact = typeContact;
        this.id = id;
        this.type = type;
        this.merchant = merchant;
    }

    /**
     * FlashPay merchant.
     */
    public SaveAccountEntityRequest(String accountNumber, String name, String firstName, String category,
                                    Long id, String type) {
        // Sets no middleName, typeContact or merchant, so these stay null.
        this.accountNumber = accountNumber;
        this.name = name;
        this.firstName = firstName;
        this.category = category;
        this.id = id;
        this.type = type;
    }

    /**
     * TV subscriber.
     */
    public SaveAccountEntityRequest(String accountNumber, String name, String middleName, String firstName,
                                    String typeContact, Long id, String type) {
        // Takes seven arguments. It is the only constructor that sets both middleName and
        // typeContact, along with first and last name.
        this.accountNumber = accountNumber;
        this.name = name;
        this.middleName = middleName;
        this.firstName = firstName;
        this.typeContact = typeContact;
        this.id = id;
        this.type = type;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setIdBank(Long idBank) {
        this.idBank = idBank;
    }

    public void setDeviseISO(String deviseISO) {
        this.deviseISO = deviseISO;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(Long streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setForMySelf(boolean forMySelf) {
        this.forMySelf = forMySelf;
    }
}
