/*
 * Plain holder tying an article (fkArticle) to a type complement (fkTypeComplement), together with
 * a fkUser id, an int etat and an int searchKey. Every member is a bare getter or setter over its
 * six primitive fields, with no checks, so unset values read as 0.
 */
package rdc.cfc.mwallet.entities;

public class ArticleTypeComplement {
	private long id;
	private long fkUser;
	private int etat;
	private int searchKey;
	private long fkTypeComplement;
	private long fkArticle;
	
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public long getFkUser() {
		return fkUser;
	}
	public void setFkUser(long fkUser) {
		this.fkUser = fkUser;
	}
	public int getEtat() {
		return etat;
	}
	public void setEtat(int etat) {
		this.etat = etat;
	}
	public int getSearchKey() {
		return searchKey;
	}
	public void setSearchKey(int searchKey) {
		this.searchKey = searchKey;
	}
	public long getFkTypeComplement() {
		return fkTypeComplement;
	}
	public void setFkTypeComplement(long fkTypeComplement) {
		this.fkTypeComplement = fkTypeComplement;
	}
	public long getFkArticle() {
		return fkArticle;
	}
	public void setFkArticle(long fkArticle) {
		this.fkArticle = fkArticle;
	}	
}
