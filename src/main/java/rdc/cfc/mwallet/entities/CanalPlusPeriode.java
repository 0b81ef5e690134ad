/*
 * Serializable pair of a period label and its code, with a copy constructor.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class CanalPlusPeriode implements Serializable {

	private String periode;
	private String code;

	public CanalPlusPeriode() {
		super();
	}

	/**
	 * Copies each non-null field into a new String; null fields stay null. A null obj throws
	 * NullPointerException.
	 */
	public CanalPlusPeriode(CanalPlusPeriode obj) {
		super();
		if(obj.getCode() != null)
			this.code = new String(obj.getCode());
		if(obj.getPeriode() != null)
			this.periode = new String(obj.getPeriode());
	}

	/**
	 * Takes code first and periode second, the reverse of the field order.
	 */
	public CanalPlusPeriode(String code, String periode) {
		super();
		this.periode = periode;
		this.code = code;
	}
	public String getPeriode() {
		return periode;
	}

	public void setPeriode(String periode) {
		this.periode = periode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
