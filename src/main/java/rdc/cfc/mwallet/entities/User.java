/*
 * Holds an account's profile, credentials, roles, balances and settings, and is Serializable. Most
 * members only get and set fields. The few with logic derive answers from stored strings: role
 * checks on the roles map, category tests on categorytype, conversion between country id and
 * dialling prefix, and parsing typeCarteIdentities into a list. getBonus, getListTypeCarte,
 * getRoles and getBalance write a default into their field when it is null, so they return
 * non-null from then on. getListTypeCarteFromJson has to run after setTypeCarteIdentities before
 * getListTypeCarte reflects that JSON.
 */
package rdc.cfc.mwallet.entities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.utilitaire.AppUtility;

public class User  implements Serializable {

	private String nom;
	private String prenom;
	private String password;
	private String username;
	/**
	 * Maps a role name to its access value. hasRole treats any value other than "INTERDIT" as
	 * granted.
	 */
	private Map<String, String> roles;
	private String token;
	private String codeAgence,firstAuth,idPaysOr,libellePaysOr,prefixePays,codePin;

	//Extra info
	private String email,numPhone,ville,avenue,numAdress,commune,quartier,etat,gender,birthday;

	//Type Carte identities
	private String typeCarteIdentities;
	/**
	 * Filled either by setListTypeCarte or by getListTypeCarteFromJson; getListTypeCarte replaces
	 * a null here with an empty list.
	 */
	private List<TypeCarteIdentity> listTypeCarte;

	//Flash Cash lite
	private Boolean flashCashLite;

	//Category
	private String categorynom,moduleRole;
	private Long categoryid;
	private String categorytype, iscategorydefault,statusInfo,categoryStatut;
	private String numPhoneRecovery,prefixPaysRecovery;
	private long idsagid,idAgent;
	private String role;
	private String bonus;
	private Map typecartemap;
	private Map paysmap;
	private String partenaire;		//Partenaire du user
	private Double fraisCashOut = 0.0;

	private String fpid;
    private Map<String, Double> balance = new HashMap<>();

	private double longitude,latitude;
	/**
	 * rayonGPS is read and written only through getRadius and setRadius.
	 */
	private int rayonGPS;

	//FlashCashLite
	private FlashCashLiteState flashcashLiteState;
	private int bankLen;
	private int nbContact;

	//Login FB
	private String idFacebook;
    private String login;
    private String pwd;


	private boolean isFromFacebook = false;

	public void setFraisCashOut(Double fraisCashOut){
		this.fraisCashOut = fraisCashOut;
	}

	public Double getFraisCashOut(){
		return fraisCashOut;
	}

	/**
	 * Stores and returns "Bonus X1" when no bonus was set, so later reads see the default in the
	 * field too.
	 */
	public String getBonus() {
		if(bonus == null){
			bonus = "Bonus X1";
		}
		return bonus;
	}

	public void setBonus(String bonus) {
		this.bonus = bonus;
	}

	public String getPartenaire() {
		return partenaire;
	}

	public void setPartenaire(String partenaire) {
		this.partenaire = partenaire;
	}

	public List<TypeCarteIdentity> getListTypeCarte() {
		if(listTypeCarte == null){
			listTypeCarte = new ArrayList<>();
		}
		return listTypeCarte;
	}

	public void setListTypeCarte(List<TypeCarteIdentity> listTypeCarte) {
		this.listTypeCarte = listTypeCarte;
	}

	public FlashCashLiteState getFlashcashLiteState() {
		return flashcashLiteState;
	}

	public void setFlashcashLiteState(FlashCashLiteState flashcashLiteState) {
		this.flashcashLiteState = flashcashLiteState;
	}

	public Map getPaysmap() {
		return paysmap;
	}

	public void setPaysmap(Map paysmap) {
		this.paysmap = paysmap;
	}

	public Map getTypecartemap() {
		return typecartemap;
	}

	public void setTypecartemap(Map typecartemap) {
		this.typecartemap = typecartemap;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public long getIdsagid() {
		return idsagid;
	}

	public void setIdsagid(long idsagid) {
		this.idsagid = idsagid;
	}

	public long getIdAgent() {
		return idAgent;
	}

	public void setIdAgent(long idAgent) {
		this.idAgent = idAgent;
	}

	public String getPrefixPaysRecovery() {
		return prefixPaysRecovery;
	}

	public void setPrefixPaysRecovery(String prefixPaysRecovery) {
		this.prefixPaysRecovery = prefixPaysRecovery;
	}

	public String getNumPhoneRecovery() {
		return numPhoneRecovery;
	}

	public void setNumPhoneRecovery(String numPhoneRecovery) {
		this.numPhoneRecovery = numPhoneRecovery;
	}

	/**
	 * Lazily creates an empty map and returns the field itself, so entries a caller puts into the
	 * returned map are kept on this user.
	 */
	public Map<String, String> getRoles() {
	    if(roles == null){
	        roles = new HashMap<>();
        }
		return roles;
	}

	public void setFlashCashLite(Boolean flashCashLite) {
		this.flashCashLite = flashCashLite;
	}

	public Boolean getFlashCashLite() {
		return flashCashLite;
	}

	/**
	 * Lowercases both names and joins them with one space, then WordUtils.capitalize upper-cases
	 * the first letter of each whitespace-separated word. For example, prenom "AB" and nom "CD"
	 * give "Ab Cd". Only whitespace separates words, so letters after a hyphen stay lower case.
	 */
	public String getNomComplet()
	{
		return WordUtils.capitalize(prenom.toLowerCase() +" "+nom.toLowerCase());
	}

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Grants the role when its key is present with any value other than "INTERDIT". A null role, a
     * null map (read directly, not through getRoles) or a missing key gives false, and any
     * exception is swallowed as false. For example, {"PAY":"INTERDIT"} gives false for "PAY".
     */
    public boolean hasRole(String role) {
		boolean res=false;
		try {
			if(role!=null && roles!=null && roles.get(role)!=null){
				if(!roles.get(role).equals("INTERDIT")){
					res=true;
				}
			}
		}catch (Exception e) {}
		return res;
	}

	/**
	 * True only when the value stored under role1 equals role2 upper-cased. The stored value
	 * itself is not upper-cased, so {"X":"READ"} matches role2 "read" but {"X":"read"} matches no
	 * role2. A null role2, a null map or a missing value gives false.
	 */
	public boolean hasRole(String role1,String role2) {
		boolean res=false;
		try {
			if(role2!=null && roles!=null && roles.get(role1)!=null){
				if(roles.get(role1).equals(role2.toUpperCase())){
					res=true;
				}
			}
		}catch (Exception e) {}
		return res;
	}

	public void setRoles(Map<String, String> roles) {
		this.roles = roles;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPrenom() {
		return prenom;
	}

	public void setPrenom(String prenom) {
		this.prenom = prenom;
	}

	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getCodeAgence() {
		return codeAgence;
	}

	public void setCodeAgence(String codeAgence) {
		this.codeAgence = codeAgence;
	}

	/**
	 * Returns true only when firstAuth equals "KO", ignoring case; any other text gives false.
	 */
	public Boolean getFirstAuth() {
		if(firstAuth.equalsIgnoreCase("KO")){
			return true;
		}else {
			return false;
		}
	}

	public void setFirstAuth(String firstAuth) {
		this.firstAuth = firstAuth;
	}

	public String getIdPaysOr() {
		return idPaysOr;
	}

	public void setIdPaysOr(String idPaysOr) {
		this.idPaysOr = idPaysOr;
	}

	public String getLibellePaysOr() {
		return libellePaysOr;
	}

	public void setLibellePaysOr(String libellePaysOr) {
		this.libellePaysOr = libellePaysOr;
	}

	public String getPrefixePays() {
		return prefixePays;
	}

	public void setPrefixePays(String prefixePays) {
		this.prefixePays = prefixePays;
	}

	public String getCodePin() {
		return codePin;
	}

	public void setCodePin(String codePin) {
		this.codePin = codePin;
	}

	public String getEtat() {
		return etat;
	}

	public void setEtat(String etat) {
		this.etat = etat;
	}

    public String getModuleRole() {
        return moduleRole;
    }

    public void setModuleRole(String moduleRole) {
        this.moduleRole = moduleRole;
    }

	public String getFpid() {
		return fpid;
	}

	public void setFpid(String fpid) {
		this.fpid = fpid;
	}

	/**
	 * The field starts as an empty map, so the zero entries for FCN, USD and CDF appear only after
	 * setBalance(null). The returned map is the live field.
	 */
	public Map<String, Double> getBalance() {
		if(balance == null){
			balance = new HashMap<>();
			balance.put("FCN",0d);
			balance.put("USD",0d);
			balance.put("CDF",0d);
		}
		return balance;
	}

	public void setBalance(Map<String, Double> balance) {
		this.balance = balance;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		// Stores the input after passing it through AppUtility.stripAccents, so getEmail can
		// return text that differs from what was passed in.
		this.email = AppUtility.stripAccents(email);
	}

	public String getNumPhone() {
		return numPhone;
	}

	public void setNumPhone(String numPhone) {
		this.numPhone = numPhone;
	}

	public String getVille() {
		return ville;
	}

	public void setVille(String ville) {
		this.ville = ville;
	}

	public String getAvenue() {
		return avenue;
	}

	public void setAvenue(String avenue) {
		this.avenue = avenue;
	}

	public String getNumAdress() {
		return numAdress;
	}

	public void setNumAdress(String numAdress) {
		this.numAdress = numAdress;
	}

	public String getCommune() {
		return commune;
	}

	public void setCommune(String commune) {
		this.commune = commune;
	}

	public String getQuartier() {
		return quartier;
	}

	public void setQuartier(String quartier) {
		this.quartier = quartier;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getTypeCarteIdentities() {
		return typeCarteIdentities;
	}

	public void setTypeCarteIdentities(String typeCarteIdentities) {
		this.typeCarteIdentities = typeCarteIdentities;
	}

	/**
	 * Despite its get prefix, it returns nothing. It parses the typeCarteIdentities JSON into
	 * listTypeCarte, replacing any list already there, and does nothing when that string is null.
	 * The TypeToken subclass keeps the List<TypeCarteIdentity> element type, which a plain
	 * List.class would lose to erasure.
	 */
	public void getListTypeCarteFromJson(){
		if(typeCarteIdentities != null) {
			Gson gson = new Gson();
			Type listType = new TypeToken<List<TypeCarteIdentity>>() {
			}.getType();
			listTypeCarte = gson.fromJson(typeCarteIdentities, listType);
		}
	}

	/**
	 * Maps idPaysOr "1" to "00243" and "2" to "00242"; any other id gives null.
	 */
	public String getPaysPrefix(){
		switch (idPaysOr){
			case "1":
				return "00243";
			case "2":
				return "00242";
			default:return null;
		}
	}

	/**
	 * Accepts a prefix in either "+" or "00" form: "+242" and "00242" both give "2", "00243" and
	 * "+243" give "1", and anything else gives null. So getCodePaysByPrefix(getPaysPrefix())
	 * returns idPaysOr for ids "1" and "2".
	 */
	public static String getCodePaysByPrefix(String paysPrefix){
	    switch (paysPrefix){
            case "+242":
            case "00242":
                return "2";
            case "00243":
            case "+243":
                return "1";
            default:return null;
        }
    }

	public boolean isFromFacebook() {
		return isFromFacebook;
	}

	public void setFromFacebook(boolean fromFacebook) {
		isFromFacebook = fromFacebook;
	}

	public String getIdFacebook() {
		return idFacebook;
	}

	public void setIdFacebook(String idFacebook) {
		this.idFacebook = idFacebook;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public int getRadius() {
		return rayonGPS;
	}

	public void setRadius(int rayonGPS) {
		this.rayonGPS = rayonGPS;
	}

	public String getCategorynom() {
		return categorynom;
	}

	public void setCategorynom(String categorynom) {
		this.categorynom = categorynom;
	}

	public Long getCategoryid() {
		return categoryid;
	}

	public void setCategoryid(Long categoryid) {
		this.categoryid = categoryid;
	}

	public String getCategorytype() {
		return categorytype;
	}

	public void setCategorytype(String categorytype) {
		this.categorytype = categorytype;
	}

	public String getCategoryStatut() {
		return categoryStatut;
	}

	public void setCategoryStatut(String categoryStatut) {
		this.categoryStatut = categoryStatut;
	}

	public String getIscategorydefault() {
		return iscategorydefault;
	}

	public void setIscategorydefault(String iscategorydefault) {
		this.iscategorydefault = iscategorydefault;
	}

	public String getStatusInfo() {
		return statusInfo;
	}

	public void setStatusInfo(String statusInfo) {
		this.statusInfo = statusInfo;
	}

	public boolean isStatusInfoConfirmed(){
	    if(statusInfo != null && statusInfo.equalsIgnoreCase("confirmed"))
	        return true;
	    return false;
    }

    /**
     * True for any non-null statusInfo except "rejected" in any letter case, so a "confirmed"
     * status also counts as pushed. Null gives false.
     */
    public boolean isStatusInfoPushed(){
        if(statusInfo != null && !statusInfo.equalsIgnoreCase("rejected"))
            return true;
        return false;
    }

	/**
	 * Lowercases and trims categorytype before comparing, so " End User " counts. The accepted
	 * values are enduser, end user, x1 and x2, and a null categorytype gives false.
	 */
	public boolean isEndUser()
	{
		if(categorytype != null && (categorytype.toLowerCase().trim().equals("enduser") || categorytype.toLowerCase().trim().equals("x1") || categorytype.toLowerCase().trim().equals("end user") || categorytype.toLowerCase().trim().equals("x2"))) {
			return true;
		}

		return false;
	}

	/**
	 * Uses the same normalising as isEndUser and accepts pro, flash pro, flashpro and x4. The two
	 * sets do not overlap, so a category passes at most one test, and "x3" passes neither.
	 */
	public boolean isPRO()
	{
		if(categorytype != null && (categorytype.toLowerCase().trim().equals("pro") || categorytype.toLowerCase().trim().equals("flash pro") || categorytype.toLowerCase().trim().equals("flashpro") || categorytype.toLowerCase().trim().equals("x4"))) {
			return true;
		}

		return false;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getPwd() {
		return pwd;
	}

	public int getNbContact() {
		return nbContact;
	}

	public void setNbContact(int nbContact) {
		this.nbContact = nbContact;
	}

	public int getBankLen() {
		return bankLen;
	}

	public void setBankLen(int bankLen) {
		this.bankLen = bankLen;
	}
}
