/*
 * Describes a priced ticket or entry tariff: an article and event id, a label, a currency, a
 * price, an active flag, counts and limits, place availability, and a phone and wallet.
 */
package rdc.cfc.mwallet.entities;

public class Tarif {

	private long id;
	private long article;
	private String intitule;
	private String devise;
	private double prix;
	private boolean etat;
	private long nbr;
	private long event;
	private long nbrMax;
	private long nbrSaisi;
	private String typeComparaison;
	private int nombreEntreeValide;
	private int placeDisponible;
	private int placeOccupe;
	private String phone;
	private String wallet;	

	public String getWallet() {
		return wallet;
	}

	public void setWallet(String wallet) {
		this.wallet = wallet;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getPlaceDisponible() {
		return placeDisponible;
	}

	public void setPlaceDisponible(int placeDisponible) {
		this.placeDisponible = placeDisponible;
	}

	public int getPlaceOccupe() {
		return placeOccupe;
	}

	public void setPlaceOccupe(int placeOccupe) {
		this.placeOccupe = placeOccupe;
	}

	public int getNombreEntreeValide() {
		return nombreEntreeValide;
	}

	public void setNombreEntreeValide(int nombreEntreeValide) {
		this.nombreEntreeValide = nombreEntreeValide;
	}

	public long getNbrSaisi() {
		return nbrSaisi;
	}

	public void setNbrSaisi(long nbrSaisi) {
		this.nbrSaisi = nbrSaisi;
	}

	public long getNbrMax() {
		return nbrMax;
	}

	public void setNbrMax(long nbrMax) {
		this.nbrMax = nbrMax;
	}

	public String getTypeComparaison() {
		return typeComparaison;
	}

	public void setTypeComparaison(String typeComparaison) {
		this.typeComparaison = typeComparaison;
	}

	public long getNbr() {
		return nbr;
	}

	public void setNbr(long nbr) {
		this.nbr = nbr;
	}

	public long getEvent() {
		return event;
	}

	public void setEvent(long event) {
		this.event = event;
	}

	/**
	 * Declared among the methods, but like every numeric field it starts at zero, and etat starts
	 * false.
	 */
	private int validite;

	public Tarif() {

	}

	/**
	 * The int id widens to the long field. Every other field keeps its default value.
	 */
	public Tarif(int id, String intitule) {
		this.id = id;
		this.intitule = intitule;
	}

	public int getValidite() {
		return validite;
	}

	public void setValidite(int validite) {
		this.validite = validite;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * The property is named fkArticle while the field is article. The currency accessors do the
	 * same, using fkDevise for the field devise.
	 */
	public long getFkArticle() {
		return article;
	}

	public void setFkArticle(long fkArticle) {
		this.article = fkArticle;
	}

	public String getIntitule() {
		return intitule;
	}

	public void setIntitule(String intitule) {
		this.intitule = intitule;
	}

	public String getFkDevise() {
		return devise;
	}

	public void setFkDevise(String fkDevise) {
		this.devise = fkDevise;
	}

	public double getPrix() {
		return prix;
	}

	public void setPrix(double prix) {
		this.prix = prix;
	}

	/**
	 * Named getEtat, not isEtat, even though it returns a primitive boolean.
	 */
	public boolean getEtat() {
		return etat;
	}

	public void setEtat(boolean etat) {
		this.etat = etat;
	}

}
