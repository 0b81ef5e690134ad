/*
 * Holds one article's data as plain fields: id and intitule, partner, the categorie key, an event
 * flag, sales count, release and validity dates. The image and banner addresses are built on each
 * call from ConfigurationURL.IP_URL and the current id. getCategorieObject looks up the categorie
 * key in the shared AppConfig.categorieList. The categorie field is reachable under two names:
 * getCategorie/setCategorie and getFkCategorie/setFkCategorie.
 */
package rdc.cfc.mwallet.entities;

import java.util.Date;

import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;

public class Article {
	private String partenaireIntitule;
	private String partenaire;
	private boolean etat;
	private long categorie;
	/**
	 * Boxed, so it stays null until one of the two setEvent overloads assigns it.
	 */
	private Boolean event;
	private String image;
	private String description;
	private Date dateSortie;
	private Integer nombreVente;
	private String banner;

	public String getPartenaireIntitule() {
		return partenaireIntitule;
	}

	public void setPartenaireIntitule(String partenaireIntitule) {
		this.partenaireIntitule = partenaireIntitule;
	}

	public String getPartenaire() {
		return partenaire;
	}

	public void setPartenaire(String partenaire) {
		this.partenaire = partenaire;
	}

	public boolean isEtat() {
		return etat;
	}

	public long getCategorie() {
		return categorie;
	}

	public void setCategorie(long categorie) {
		this.categorie = categorie;
	}

	public Boolean getEvent() {
		return event;
	}

	public void setEvent(Boolean event) {
		this.event = event;
	}

	// The image is served by the backend, addressed by the article id
	public String getImage() {
		// For id 42 this yields IP_URL followed by
		// /FlashTicketV2/getimage?idarticle=42&obj=article&obj1=image, so the result follows any
		// later setId call.
		return ConfigurationURL.IP_URL+ "/FlashTicketV2/getimage?idarticle="+id+"&obj=article&obj1=image";

	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getDateSortie() {
		return dateSortie;
	}

	public void setDateSortie(Date dateSortie) {
		this.dateSortie = dateSortie;
	}

	public Integer getNombreVente() {
		return nombreVente;
	}

	public void setNombreVente(Integer nombreVente) {
		this.nombreVente = nombreVente;
	}

	// The banner is served by the backend, addressed by the article id
	public String getBanner() {
		// Same address as getImage except obj1=banner, so both depend only on id.
		return ConfigurationURL.IP_URL + "/FlashTicketV2/getimage?idarticle="+id+"&obj=article&obj1=banner";

	}

	public void setBanner(String banner) {
		this.banner = banner;
	}

	/**
	 * Primitive overload of setEvent; the value is autoboxed into the Boolean field, so this call
	 * always leaves event non-null.
	 */
	public void setEvent(boolean event) {
		this.event = event;
	}

	/**
	 * Unboxes event, so event must first have been set through either setEvent overload or the
	 * field must otherwise be non-null.
	 */
	public boolean getEven() {
		return event;
	}

	public Article() {
		super();
	}

	/**
	 * Scans AppConfig.categorieList in order and returns the first entry whose id, taken as an
	 * int, equals the categorie key. It returns null when the list is null or nothing matches. For
	 * example, categorie 3 with ids 1, 3, 3 returns the first id-3 entry.
	 */
	public Categorie getCategorieObject(){
		if(AppConfig.categorieList != null){
			for(Categorie cate: AppConfig.categorieList)
				if(cate.getId().intValue() == categorie)
					return cate;
		}
		return null;
	}

	/**
	 * Sets only id and intitule; every other field keeps its default of false, 0 or null.
	 */
	public Article(int id, String intitule) {
		super();
		this.id = id;
		this.intitule = intitule;
	}

	private long id;
	private String intitule;
	private boolean permanent;
	private Date notValidBefore;
	private Date notValidAfter;

	public boolean isPermanent() {
		return permanent;
	}

	public void setPermanent(boolean permanent) {
		this.permanent = permanent;
	}

	public Date getNotValidBefore() {
		return notValidBefore;
	}

	public void setNotValidBefore(Date notValidBefore) {
		this.notValidBefore = notValidBefore;
	}

	public Date getNotValidAfter() {
		return notValidAfter;
	}

	public void setNotValidAfter(Date notValidAfter) {
		this.notValidAfter = notValidAfter;
	}

	/**
	 * Alias of getCategorie; both pairs read and write the same categorie field.
	 */
	public long getFkCategorie() {
		return categorie;
	}

	public void setFkCategorie(long fkCategorie) {
		this.categorie = fkCategorie;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getIntitule() {
		return intitule;
	}

	public void setIntitule(String intitule) {
		this.intitule = intitule;
	}

	public boolean getEtat() {
		return etat;
	}

	public void setEtat(boolean etat) {
		this.etat = etat;
	}

}
