package rdc.cfc.mwallet.entities;

import java.io.Serializable;

/**
 * Options of a Canal+ bouquet, all carried in one string.
 */
public class CanalPlusOption implements Serializable {

	private String option;

	public CanalPlusOption() {
		super();
	}

	/**
	 * Copy constructor. obj must not be null; a null option stays null.
	 */
	public CanalPlusOption(CanalPlusOption obj) {
		super();
		if(obj.getOption() != null)
			this.option = new String(obj.getOption());
	}

	public String getOption() {
		return option;
	}

	public void setOption(String option) {
		this.option = option;
	}
}
