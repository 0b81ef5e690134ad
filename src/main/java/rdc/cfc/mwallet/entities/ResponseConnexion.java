/*
 * Holds a login response on top of the inherited User fields: a result code, a message, role and
 * role-name maps, wallet balances keyed by string, two rates and a merchant count. The maps start
 * as empty HashMaps, so their getters return non-null values unless a setter passes null.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rdc.cfc.mwallet.dao.model.TauxProduit;

public class ResponseConnexion extends User implements Serializable {

    private String resultCode;
	private String msg;
	private Map<String, String> listApplicationRole = new HashMap<>();
	private Map<String, Double> mwalletBalanceKey = new HashMap<>();
	private Map<String, String> appRoleNoms = new HashMap<>();
	private double taux;
	private Integer marchands;
	private double tauxFCN;

	public ResponseConnexion() {
		// Gives the inherited list set through setListTypeCarte a fresh empty ArrayList on every
		// new instance.
		setListTypeCarte(new ArrayList<>());
	}

	public String getResultCode() {
		// Replaces a null code with "" and stores it, so callers can compare the result without a
		// null check.
		if (resultCode == null) {
			resultCode = "";
		}
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Map<String, String> getAppRoleNoms() {
		return appRoleNoms;
	}

	public void setAppRoleNoms(Map<String, String> appRoleNoms) {
		this.appRoleNoms = appRoleNoms;
	}
	public Map<String, String> getListApplicationRole() {
		return listApplicationRole;
	}

	public void setListApplicationRole(Map<String, String> listApplicationRole) {
		this.listApplicationRole = listApplicationRole;
	}

	public Map<String, Double> getMwalletBalanceKey() {
		return mwalletBalanceKey;
	}

	public void setMwalletBalanceKey(Map<String, Double> mwalletBalanceKey) {
		this.mwalletBalanceKey = mwalletBalanceKey;
	}

	/**
	 * Builds a new TauxProduit on each call, with montant taken from taux. Changing the returned
	 * object does not change taux.
	 */
	public TauxProduit getTauxProduit() {
		TauxProduit tauxProduit = new TauxProduit();
		tauxProduit.setMontant(taux);
		return tauxProduit;
	}

	/**
	 * Writes the same taux field as setTaux, so the last of the two calls wins.
	 */
	public void setTauxProduit(double tauxProduit) {
		this.taux = tauxProduit;
	}

	public double getTauxFCN() {
		return tauxFCN;
	}

	public void setTauxFCN(double tauxFCN) {
		this.tauxFCN = tauxFCN;
	}

	public double getTaux() {
		return taux;
	}

	public void setTaux(double taux) {
		this.taux = taux;
	}

	/**
	 * marchands is an Integer, so reading it before any set returns 0, like an unset int.
	 */
	public int getMarchands() {
		return marchands == null ? 0 : marchands;
	}

	public void setMarchands(int marchands) {
		this.marchands = marchands;
	}

}
