/*
 * FlashTVRequest that adds a card number, bouquet code, period and options, all as strings.
 */
package rdc.cfc.mwallet.entities;

public class CanalPlusRequest extends FlashTVRequest {

	/**
	 * Sets the inherited type to "canal" for every instance built through this constructor.
	 */
	public CanalPlusRequest() {
		super();
		this.setType("canal");
	}

	private String numCanal;
	private String codeBouquet;

	private String periode;
	private String options;

	public String getNumCanal() {
		return numCanal;
	}
	public void setNumCanal(String numCanal) {
		this.numCanal = numCanal;
	}
	public String getCodeBouquet() {
		return codeBouquet;
	}
	public void setCodeBouquet(String codeBouquet) {
		this.codeBouquet = codeBouquet;
	}
	public String getPeriode() {
		return periode;
	}
	public void setPeriode(String periode) {
		this.periode = periode;
	}
	public String getOptions() {
		return options;
	}
	public void setOptions(String options) {
		this.options = options;
	}

}
