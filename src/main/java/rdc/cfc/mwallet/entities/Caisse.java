/*
 * Holds one cash box entry: amount, account and currency as strings, display flags, an optional
 * numeric amount and a list of journal transactions. Each longer constructor takes the next flag
 * in turn, so any field not passed keeps its default.
 */
package rdc.cfc.mwallet.entities;

import java.util.List;

public class Caisse {

	/**
	 * These strings default to empty rather than null, so the no-argument constructor gives an
	 * entry with empty amount, account and currency.
	 */
	private String amount = "";
	private String account = "";
	private String currency = "";
	private boolean fake = false;
	private boolean invisible= false;

	/**
	 * Defaults to true, unlike fake and invisible. Only the six-argument constructor or
	 * setCashable can make it false.
	 */
	private boolean isCashable = true;

	/**
	 * Not derived from amount. It stays null until setDoubleAmount is called, and changing either
	 * one does not update the other.
	 */
	private Double doubleAmount;

	private List<JournalTransaction> transactions;

	public Caisse() {
		super();
	}

	public Caisse(String amount, String accout, String devise) {
		super();
		this.amount = amount;
		this.account = accout;
		this.currency = devise;
	}

	public Caisse(String amount, String accout, String devise, boolean fake) {
		super();
		this.amount = amount;
		this.account = accout;
		this.currency = devise;
		this.fake = fake;
	}

	public Caisse(String amount, String accout, String devise, boolean fake,
				  boolean invisible) {
		super();
		this.amount = amount;
		this.account = accout;
		this.currency = devise;
		this.fake = fake;
		this.invisible = invisible;
	}
	public Caisse(String amount, String accout, String devise, boolean fake,
				  boolean invisible, boolean iscashable) {
		super();
		this.amount = amount;
		this.account = accout;
		this.currency = devise;
		this.fake = fake;
		this.invisible = invisible;
		this.isCashable = iscashable;
	}
	public List<JournalTransaction> getTransactions() {
		return transactions;
	}

	public void setTransactions(List<JournalTransaction> transactions) {
		this.transactions = transactions;
	}

	public boolean isInvisible() {
		return invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean isFake() {
		return fake;
	}

	public void setFake(boolean fake) {
		this.fake = fake;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String accout) {
		this.account = accout;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String devise) {
		this.currency = devise;
	}

	public Double getDoubleAmount() {
		return doubleAmount;
	}

	public void setDoubleAmount(Double doubleAmount) {
		this.doubleAmount = doubleAmount;
	}

	public boolean isCashable() {
		return isCashable;
	}

	public void setCashable(boolean cashable) {
		isCashable = cashable;
	}
}
