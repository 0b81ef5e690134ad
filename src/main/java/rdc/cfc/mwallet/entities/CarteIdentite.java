/*
 * Serializable identity document record holding a number, validity and issuing authority as
 * strings, plus a numeric type.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class CarteIdentite implements Serializable {

	private String numero;
	private String validite;
	/**
	 * Primitive long, so an unset type reads 0 rather than null.
	 */
	private long type;
	private String autorite;

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getValidite() {
		return validite;
	}

	public void setValidite(String validite) {
		this.validite = validite;
	}

	public long getType() {
		return type;
	}

	public void setType(long type) {
		this.type = type;
	}

	public String getAutorite() {
		return autorite;
	}

	public void setAutorite(String autorite) {
		this.autorite = autorite;
	}

}
