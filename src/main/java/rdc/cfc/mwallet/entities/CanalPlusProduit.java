/*
 * Serializable bouquet product with a code, a label, a chosen option and a period. The copy
 * constructor builds a separate instance of each part.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class CanalPlusProduit implements Serializable {

	CanalPlusOption option;
	CanalPlusPeriode periode;
	String code;
	String label;

	public CanalPlusProduit(String label) {
		super();
		this.label = label;
	}

	/**
	 * Requires non-null label, code and periode in obj. new String and the CanalPlusPeriode copy
	 * constructor both throw NullPointerException when given null.
	 */
	public CanalPlusProduit(CanalPlusProduit obj) {
		super();
		this.label = new String(obj.getLabel());
		this.code = new String(obj.getCode());
		this.option = new CanalPlusOption(obj.getOption());
		this.periode = new CanalPlusPeriode(obj.getPeriode());
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public CanalPlusOption getOption() {
		return option;
	}

	public void setOption(CanalPlusOption option) {
		this.option = option;
	}

	public CanalPlusPeriode getPeriode() {
		return periode;
	}

	public void setPeriode(CanalPlusPeriode periode) {
		this.periode = periode;
	}
}
