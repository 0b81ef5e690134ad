/*
 * Serializable holder for one sign-in's values: login, pwd, imei, codePin, token and userID, plus
 * the isFromFacebook and newVersion flags. version and versionBuild have fixed defaults and only
 * getters, so every instance reports the same values for them.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class AuthentificationInformations implements Serializable {
	private String login = null;
	private String pwd = null;
	private String imei = null;
	/**
	 * codePin starts as an empty string, whereas login, pwd, imei and token start as null.
	 */
	private String codePin = "";
	private String token = null;
	private Boolean newVersion = true;
	private Boolean isFromFacebook = false;
	/**
	 * No setter exists for version or versionBuild, so getVersion and getVersionBuild always
	 * return these defaults.
	 */
	private String version = "3.3.2";
	private int versionBuild = 70;
	private String userID;


	public AuthentificationInformations() {
		super();
	}

	/**
	 * Leaves isFromFacebook at its default false and newVersion at true.
	 */
	public AuthentificationInformations(String username, String password, String imei) {
		this.login = username;
		this.pwd = password;
		this.imei = imei;
	}

	public AuthentificationInformations(String login, String pwd, String imei, Boolean isFromFacebook) {
		super();
		this.login = login;
		this.pwd = pwd;
		this.imei = imei;
		this.isFromFacebook = isFromFacebook;
	}

	public Boolean getNewVersion() {
		return newVersion;
	}

	public void setNewVersion(Boolean newVersion) {
		this.newVersion = newVersion;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getCodePin() {
		return codePin;
	}

	public void setCodePin(String codePin) {
		this.codePin = codePin;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	/**
	 * Returns the boxed flag. It is false unless changed, but setFromFacebook or the four-argument
	 * constructor can store null, so check before unboxing.
	 */
	public Boolean isFromFacebook() {
		return isFromFacebook;
	}

	public void setFromFacebook(Boolean fromFacebook) {
		isFromFacebook = fromFacebook;
	}

	public String getVersion() {
		return version;
	}

	public int getVersionBuild() {
		return versionBuild;
	}

	public String getUserID()
	{
		return userID;
	}

	public void setUserID(String userid)
	{
		this.userID = userid;
	}

}
