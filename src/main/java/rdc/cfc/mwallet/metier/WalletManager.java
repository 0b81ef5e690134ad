/*
 * Talks to the wallet back end for the connected agent: it loads the caisses and balances, sends
 * mobile money, bank and POS cash in and cash out requests, manages bank accounts and loads
 * reporting pages. WalletManager is one shared Observable instance whose fields keep the result of
 * the last call. Most methods check their input, build a JSON body, post it through HttpRequest or
 * HttpUtility, parse the reply with Gson and return a boolean. The details go into one of three
 * places: the `error` map with keys "errorCode" and "errorDescrption", `mError` for the mobile
 * money calls, or `httpDataResponse` for reporting. Callers therefore read the matching getter
 * right after the call, before another call overwrites it. Caisses, accounts and balances are also
 * copied into AppConfig and the connected user, and a successful balance refresh notifies the
 * observers.
 */
package rdc.cfc.mwallet.metier;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.apache.http.ConnectionClosedException;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.Balance;
import rdc.cfc.mwallet.dao.model.TauxProduit;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.Bank;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.CashInRequest;
import rdc.cfc.mwallet.entities.CashInResponse;
import rdc.cfc.mwallet.entities.CashOutRequest;
import rdc.cfc.mwallet.entities.CashOutResponse;
import rdc.cfc.mwallet.entities.Compte;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.JournalTransaction;
import rdc.cfc.mwallet.entities.MobileMoneyCashinResponse;
import rdc.cfc.mwallet.entities.MobileMoneyResponse;
import rdc.cfc.mwallet.entities.ResponseBalance;
import rdc.cfc.mwallet.entities.TypeOfTransactionsScreen;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.metier.controllers.BalanceUIProcess;
import rdc.cfc.mwallet.metier.controllers.CashOutController;
import rdc.cfc.mwallet.metier.controllers.LocationController;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.HttpUtility;

/**
 * This class manages the balance of an agent and the requests for cash in,
 * cash out, mobile money, bank accounts and reporting.
 */
public class WalletManager extends Observable {

	/**
	 * Used only to look up the localized messages that the methods put into the error fields.
	 */
	private Resources resources;

	/**
	 * Created by the first getInstance call. Every later caller gets this same object, with the
	 * Resources that were passed the first time.
	 */
	private static WalletManager mInstance = null;
	/**
	 * The list from the last getLastMouvement call. It shares its Caisse objects with
	 * AppConfig.caisses after that method copies them.
	 */
	private List<Caisse> caisses;
	/**
	 * The status of the last mobile money call. effecuerDepot, validateMobileMoney, pushCashIn,
	 * effectuerCashOut and pushRetrait each replace it at the start.
	 */
	private ErrorResponse mError;
	/**
	 * Set only by pushCashIn and pushRetrait, with a MobileMoneyResponse payload. effecuerDepot
	 * and effectuerCashOut parse into local variables and leave this field unchanged.
	 */
	private HttpDataResponse dataResponse;
	/**
	 * One object reused by every getBalance call. Its error map is changed in place, and its
	 * Balance is replaced only after a successful refresh.
	 */
	private ResponseBalance responseBalance = new ResponseBalance();
	private BalanceUIProcess mBalanceUIProcess = null;
	/**
	 * A status map shared by most of the non mobile money methods. getLastMouvement replaces it
	 * with a new map, while the other methods clear it. A reference taken earlier through getError
	 * can therefore go stale after getLastMouvement.
	 */
	Map<String, String> error = new HashMap<String, String>();
	CashInResponse cashInResponse = null;
	CashOutResponse cashOutResponse = null;
	private List<Compte> comptes;
	/**
	 * Stays null until getBankList parses a reply. After that it keeps the last list, even when
	 * later calls fail.
	 */
	private List<Bank> bankList = null;
	/**
	 * Reset to 0 at the start of each saveAccount call. It is set only when a successful reply
	 * carries an "id" field.
	 */
	private int idAccountBank = 0;
	/**
	 * Written only by loadReporting. It is set to null at the start of that method and is never
	 * left null once the method returns.
	 */
	private HttpDataResponse httpDataResponse = null;

	public static boolean CAISSE_HAS_TRANSACTIONS = false;
	public static Caisse _CAISSE_SELECTED = null;
	public static boolean _CAN_REFRESH_CAISSE = false;
	public static boolean _CAN_UPDATE_CAISSE_ADAPTER = false;

	/**
	 * Private, so the only way to get an instance is through getInstance.
	 */
	private WalletManager(Resources resources) {
		this.resources = resources;
	}

	/**
	 * Creates the instance lazily on the first call. When the instance already exists, the
	 * Resources argument is ignored.
	 */
	public static WalletManager getInstance(Resources resources) {
		if (mInstance == null)
			mInstance = new WalletManager(resources);
		return mInstance;
	}

	/**
	 * Each endpoint is a path appended to one of three base URLs: the main application, the mobile
	 * money service or the reporting service.
	 */
	private static final String urlBalance = ConfigurationURL.URL_APPLI
			+ "GetBalance.jsp";
	private static final String urlCashInBanque = ConfigurationURL.URL_APPLI
			+ "CashInBank";
	private static final String urlCashOutBanque = ConfigurationURL.URL_APPLI
			+ "CashOutBank";
	private static final String urlBankList = ConfigurationURL.URL_APPLI
			+ "getBankList";
	private static final String urlCashOutPos = ConfigurationURL.URL_APPLI
			+ "CashOutByPos";
	private static final String urlCashInPos = ConfigurationURL.URL_APPLI
			+ "CashInByPos";
	private static final String urlAccountList = ConfigurationURL.URL_APPLI
			+ "getAccountsList";
	private static final String urlSaveAccount = ConfigurationURL.URL_APPLI
			+ "saveAccount";
	private static final String urlDeleteAccount = ConfigurationURL.URL_APPLI
			+ "deleteAccount";
	private static final String urlTransaction = ConfigurationURL.URL_APPLI
			+ "getTransactions";
	private static final String urlLastMouvement = ConfigurationURL.URL_APPLI
			+ "getLastMouvements";
	/**
	 * The mobile money endpoints. effecuerDepot, pushRetrait, pushCashIn and effectuerCashOut pick
	 * among these.
	 */
	private static final String urlMobileMoneyCashOut = ConfigurationURL.URL_MOBILE_MONEY
			+ "cashout";
	private static final String urlMobileMoneyCashIn = ConfigurationURL.URL_MOBILE_MONEY
			+ "cashin";
	private static final String urlMobileMoneyRetrait = ConfigurationURL.URL_MOBILE_MONEY
			+ "retrait";
	private static final String urlMobileMoneyDepot = ConfigurationURL.URL_MOBILE_MONEY
			+ "depot";
	private static final String urlReportingV3 = ConfigurationURL.URL_REPORTING_V3
			+ "getReporting";

	/**
	 * validateMobileMoney uses the retrait URL when isRetrait is true, and the cash in URL
	 * otherwise.
	 */
	private static final String urlMobileMoneyValiderCashIn = ConfigurationURL.URL_MOBILE_MONEY
			+ "validationcashin";
	private static final String urlMobileMoneyValiderRetrait = ConfigurationURL.URL_MOBILE_MONEY
			+ "validationretrait";

	/**
	 * This method returns the caisse list, creating it when needed.
	 * 
	 * @return The caisse list.
	 */
	public List<Caisse> getCaisses() {
		// Never returns null. The list is created empty the first time if getLastMouvement has not
		// filled it yet.
		if (caisses == null)
			caisses = new ArrayList<Caisse>();
		return caisses;
	}

	/**
	 * Loads the connected POS's caisses, completes and reorders them, copies them into
	 * AppConfig.caisses and formats their amounts. It returns true only when the server code is
	 * "OK" and all of that processing finishes without an exception.
	 */
	public boolean getLastMouvement() {
		HttpURLConnection connection;
		String networkError = "";
		// A new map that starts as KO, so every early return below already reports a failure.
		error = new HashMap<String, String>();
		error.put("errorCode", "KO");
		error.put("errorDescrption", "");

		try {
			JSONObject jsonObject = new JSONObject();
			// The username and POS id are each passed through Password.coderMotDePass before they
			// are sent.
			jsonObject.put("username", Password.coderMotDePass(AppConfig
					.getConnectedUSer().getUsername()));
			jsonObject.put("posId", Password.coderMotDePass(AppConfig
					.getConnectedUSer().getFpid()));

			connection = HttpUtility.postRequest(false, urlLastMouvement,
					jsonObject.toString());

			int code = connection.getResponseCode();

			// A non-200 status stops here, with a description such as "Error code : 500".
			if (code != HttpURLConnection.HTTP_OK) {
				networkError = "Error code : " + code;
				error.put("errorDescrption", networkError);
				return false;
			}

			String jsonReponseDataServer = HttpUtility
					.getResponse(connection);

			Gson gson = new Gson();
			// The TypeToken types the payload as a list of Caisse, so the unchecked cast on the
			// next line holds when the server sends that shape.
			HttpDataResponse dataResponse = gson
					.fromJson(
							jsonReponseDataServer,
							new TypeToken<HttpDataResponse<List<Caisse>>>() {
							}.getType());

			// Assigned before the status check, so the field holds the server list even when the
			// server answers KO.
			caisses = (List<Caisse>) dataResponse.getResponse();
			boolean isAllright = dataResponse.getError().getErrorCode()
					.equals("OK");
			// On a non-OK server code, the method goes to the else branch below and returns false,
			// with "errorCode" still KO and an empty description.
			if (isAllright) {
				try {

					if (AppConfig.caisses == null) {
						AppConfig.caisses = new ArrayList<Caisse>();
					}

					// With no caisses, three placeholders with id "0" are used, for FCN, USD and
					// CDF. Only the FCN one is built with the six-argument constructor.
					if (caisses == null || caisses.isEmpty()) {
						caisses = new ArrayList<Caisse>();
						caisses.add(new Caisse("0", "FLASH COIN", "FCN", false,
								false, false));
						caisses.add(new Caisse("0", "DOLLARS AMERICAIN", "USD",
								false));
						caisses.add(new Caisse("0", "FRANC CONGOLAIS", "CDF",
								false));

					} else if (caisses.size() > 2) {
						// With three or more caisses from the server, the two swaps rotate the
						// first three entries. For example, [A,B,C] becomes [C,B,A] and then
						// [B,C,A]. The server's order is used here without sorting.
						Collections.swap(caisses, 0, 2);
						Collections.swap(caisses, 0, 1);
					} else {

						// With one or two caisses, the method collects their currency codes so it
						// can add only the placeholders that are missing.
						List<String> intemKevoy = new ArrayList<String>();

						for (Caisse caisse : caisses) {
							intemKevoy.add(caisse.getCurrency());
						}

						// Each check adds a placeholder only when no caisse has that exact
						// currency code. After these three checks all of FCN, USD and CDF are
						// present.
						if (!intemKevoy.contains("FCN"))
							caisses.add(new Caisse("0", "FLASH COIN", "FCN",
									false, false, false));

						if (!intemKevoy.contains("USD"))
							caisses.add(new Caisse("0", "DOLLARS AMERICAIN",
									"USD", false));

						if (!intemKevoy.contains("CDF"))
							caisses.add(new Caisse("0", "FRANC CONGOLAIS",
									"CDF", false));

						try {
							// Sorts by currency code and then applies the same rotation. For
							// example, a server list of only USD becomes [USD,FCN,CDF], then
							// sorted [CDF,FCN,USD], then [FCN,USD,CDF] after the swaps. If the
							// sort throws, for instance on a null currency, the list keeps its
							// unsorted order.
							Collections.sort(caisses, new Comparator<Caisse>() {
								@Override
								public int compare(Caisse lhs, Caisse rhs) {
									return lhs.getCurrency().compareTo(
											rhs.getCurrency());
								}
							});
							if (caisses.size() > 2) {
								Collections.swap(caisses, 0, 2);
								Collections.swap(caisses, 0, 1);
							}
						} catch (Exception e) {
						}
					}

					// AppConfig.caisses receives the same Caisse references, so the formatting
					// below also changes the entries in `caisses`.
					AppConfig.caisses.clear();
					AppConfig.caisses.addAll(caisses);

					for (Caisse cai : AppConfig.caisses) {
						
						// Only caisses that are neither fake nor invisible have their amount
						// formatted. The others keep their amount string as it is.
						if(!cai.isFake() && !cai.isInvisible()) {
							// If the amount string does not parse, amount stays 0 and
							// setDoubleAmount is skipped for that caisse.
							Double amount = (double) 0;
							try {
								amount = Double.valueOf(cai.getAmount());
								cai.setDoubleAmount(amount);
							} catch (Exception e) {
							}
							cai.setAccount(cai.getAccount());
							// CDF amounts are shown as whole numbers. For example, "1500.75" gives
							// intValue 1500, which is then formatted. Other currencies are parsed
							// again and formatted with 2 decimals. A parse failure there goes to
							// the catch below, and the method then returns false with the
							// errorOccured message.
							if (cai.getCurrency().equals("CDF")) {
								cai.setAmount(AppUtility
										.numberFormatToString(String.valueOf(amount
												.intValue())));
							} else {
								cai.setAmount(AppUtility
										.numberFormatToString(
												Double.valueOf(cai.getAmount()), 2));

								// FCN caisses are marked as not cashable.
								if (cai.getCurrency().equalsIgnoreCase("FCN")) {
									cai.setCashable(false);
								}
							}														
						}
						
					}

					// On success, the map carries the server's own code and description instead of
					// the initial KO.
					error.put("errorCode", dataResponse.getError()
							.getErrorCode());
					error.put("errorDescrption", dataResponse.getError()
							.getErrorDescription());
					return true;
				} catch (Exception e) {
				}
			} else {
				return false;
			}
		} catch (SocketTimeoutException socketTimeoutException) {
			// The catch blocks map the failure type to a message: a timeout gives
			// serverConnexionError, a closed connection gives networkProbleme, and anything else
			// gives errorOccured. Each returns false.
			error.put("errorDescrption",
					resources.getString(R.string.serverConnexionError));
			return false;
		} catch (ConnectionClosedException connectionClosedException) {
			error.put("errorDescrption",
					resources.getString(R.string.networkProbleme));
			return false;
		} catch (Exception exception) {
			error.put("errorDescrption",
					resources.getString(R.string.errorOccured));
			return false;
		}

		// Reached only when processing after an "OK" reply threw inside the inner try block.
		error.put("errorDescrption", resources.getString(R.string.errorOccured));
		return false;
	}

	/**
	 * This method will return the caisse process used to get balance by device.
	 * 
	 * @param activite
	 *            The activity containing the ui caisse process tabs.
	 * @param context
	 *            The Context.
	 * @param txtMontantCDF
	 *            The cdf montant text view ui.
	 * @param txtMontantUSD
	 *            The usd montant text view ui.
	 * @param txtMontantXAF
	 *            The xaf montant text view ui.
	 * @param lyCDF
	 *            The cdf linearlayout.
	 * @param lyUSD
	 *            The usd linearlayout.
	 * @param lyXAF
	 *            The xaf linearlayout.
	 * @param isNotify
	 *            Boolean to notify or not.
	 * @param lyLoading
	 *            The loading linearlayout.
	 * @param tvMessage
	 *            The message textview.
	 * @param lyFCN
	 *            The flash coin linear layout
	 * @param txtMontantFCN
	 *            The text view for flash coin.
	 * @return The balance UI process.
	 */
	public BalanceUIProcess getBalanceProcess(AppCompatActivity activite,
			Context context, TextView txtMontantCDF, TextView txtMontantUSD,
			TextView txtMontantXAF, LinearLayout lyCDF, LinearLayout lyUSD,
			LinearLayout lyXAF, boolean isNotify, LinearLayout lyLoading,
			TextView tvMessage, LinearLayout lyFCN, TextView txtMontantFCN) {
		// Builds a new BalanceUIProcess on each call from the given views. The reference in
		// mBalanceUIProcess is replaced each time.
		mBalanceUIProcess = new BalanceUIProcess(activite, context,
				txtMontantCDF, txtMontantUSD, txtMontantXAF, lyCDF, lyUSD,
				lyXAF, isNotify, lyLoading, tvMessage, lyFCN, txtMontantFCN);
		return mBalanceUIProcess;
	}

	/**
	 * This method control all needed value for getting balance like token and
	 * login
	 * 
	 * @param token
	 *            The token used.
	 * @param login
	 *            The login of the user.
	 * @throws Exception
	 *             Any error detected.
	 */
	private void validateInformations(String token, String login)
			throws Exception {

		// The token is checked first. When both the token and the login are missing, only the
		// token message is thrown.
		if (token == null || token != null && token.isEmpty()) {
			throw new Exception("Veuillez renseigner le token");
		} else if (login == null || login != null && login.isEmpty()) {
			throw new Exception("Veuillez renseigner le login");
		}

	}

	/**
	 * This method is used to renew amount value of the balance of an agent.
	 */
	public void renewBalance() {
		try {

			// Uses the connected user's token and username. A validation exception from getBalance
			// is printed and swallowed, so callers see no failure from this method.
			responseBalance = getBalance(AppConfig.getConnectedUSer()
					.getToken(), AppConfig.getConnectedUSer().getUsername());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reflects only the most recent mobile money call. Read it right after the call whose boolean
	 * result was false.
	 */
	public ErrorResponse getmError() {
		return mError;
	}

	/**
	 * This method allow to push an deposit to the account of user given the
	 * phone number and amount.
	 * 
	 * @param isoCurrency
	 *            The currency used.
	 * @param montant
	 *            The amount deposit.
	 * @param phoneNumber
	 *            The phone number of the user.
	 * @return True on success false erroneous.
	 * 
	 */
	public boolean effecuerDepot(String isoCurrency, Double montant,
			String phoneNumber, String modeDepot, Boolean isOM) {

		// Deposits an amount to a phone number. On failure it returns false, and the reason is in
		// mError.
		boolean isOk;
		mError = new ErrorResponse();

		try {
			// controlStringValue rejects null and blank text. The throw and catch that follow only
			// turn that into the localized emptyDevise message.
			controlStringValue(isoCurrency);
		} catch (Exception e) {
			try {
				throw new ValueDataException(resources.getString(R.string.emptyDevise));
			} catch (ValueDataException e2) {
				mError.setErrorDescription(e2.getMessage());
				return false;
			}
		}

		try {
			// The amount must be non-null and greater than 0.
			controlDoubleValue(montant);
		} catch (Exception e) {
			try {
				throw new ValueDataException(resources.getString(R.string.emptyMontant));
			} catch (ValueDataException e2) {
				mError.setErrorDescription(e2.getMessage());
				return false;
			}
		}

		try {

			JSONObject jsonObject = new JSONObject();
			// "posid" comes from the connected user. The provider name and "mobile" fields are
			// fixed values, and "type" carries modeDepot as given.
			jsonObject.put("phone", phoneNumber);
			jsonObject.put("posid", AppConfig.getConnectedUSer().getFpid());
			jsonObject.put("deviseiso", isoCurrency);
			jsonObject.put("montant", montant.toString());
			jsonObject.put("mobile", "android");
			jsonObject.put("mobilemoney", "ORANGEMONEY");
			jsonObject.put("type", modeDepot);

			String urlTemp;
			// When isOM is true, the mobile money cashin endpoint is used, and otherwise the depot
			// endpoint. A null isOM fails on unboxing and ends in the generic catch with
			// errorOccured.
			if (isOM)
				urlTemp = urlMobileMoneyCashIn;
			else
				urlTemp = urlMobileMoneyDepot;

			// Sends the JSON body along with the authentication information built by AppUtility.
			HttpRequest httpRequest = new HttpRequest()
					.connect(urlTemp, false).builRequest(
							AppUtility.getAuthentificationInformations(),
							jsonObject.toString());

			int code = httpRequest.getConnexion().getResponseCode();

			// This exception is caught by the generic catch below, so mError ends up with
			// errorOccured rather than the status code text.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new Exception("Error code : " + String.valueOf(code));
			}

			String jsonReponse = httpRequest.getResponse();
			Gson gson = new Gson();
			HttpDataResponse dataResponse = gson
					.fromJson(
							jsonReponse,
							new TypeToken<HttpDataResponse<MobileMoneyCashinResponse>>() {
							}.getType());
			// mError becomes the server's error object. Success here requires the code "200"; "OK"
			// is not accepted.
			mError = dataResponse.getError();
			isOk = dataResponse.getError().getErrorCode().equals("200");
			return isOk;
		} catch (ValueDataException e) {
			mError.setErrorDescription(e.getMessage());
		} catch (ConnectException e) {
			mError.setErrorDescription(resources
					.getString(R.string.serverConnexionError));
		} catch (Exception e) {
			mError.setErrorDescription(resources
					.getString(R.string.errorOccured));
		}
		return false;
	}

	/**
	 * Validates a pending mobile money transaction by its id. The id must be non-null and
	 * positive, otherwise the emptyIdTransaction message is used.
	 */
	public boolean validateMobileMoney(Long idTransaction, boolean isRetrait) {

		boolean isOk;
		mError = new ErrorResponse();

		try {
			if (idTransaction == null || idTransaction != null
					&& idTransaction <= 0) {
				throw new ValueDataException(
						resources.getString(R.string.emptyIdTransaction));
			} else {
				JSONObject jSonObject = new JSONObject();
				jSonObject.put("id", idTransaction);
				jSonObject.put("mobile", "android");
				String urlRequest = isRetrait ? urlMobileMoneyValiderRetrait
						: urlMobileMoneyValiderCashIn;
				HttpRequest httpRequest = new HttpRequest()
						.connect(urlRequest, false).builRequest(
								AppUtility.getAuthentificationInformations(),
								jSonObject.toString());

				int code = httpRequest.getConnexion().getResponseCode();

				if (code == HttpURLConnection.HTTP_OK) {
					String jsonResponse = httpRequest.getResponse();
					Gson gson = new Gson();
					// Parsed with the raw HttpDataResponse type, since only the error part of the
					// reply is read.
					HttpDataResponse dataResponse = gson.fromJson(jsonResponse,
							new TypeToken<HttpDataResponse>() {
							}.getType());
					mError = dataResponse.getError();
					isOk = dataResponse.getError().getErrorCode()
							.equals("200");
					return isOk;
				} else
					mError.setErrorDescription("Error code : "
							+ String.valueOf(code));

			}

		} catch (ValueDataException e) {
			mError.setErrorDescription(e.getMessage());
		} catch (Exception e) {
			mError.setErrorDescription(resources
					.getString(R.string.unknowError));
		}

		return false;
	}

	public HttpDataResponse getDataResponse() {
		return dataResponse;
	}

	/**
	 * Sends a mobile money cash in with the currency, amount, phone number and the connected
	 * user's POS id.
	 */
	public boolean pushCashIn(String isoCurrency, Double montant,
			String phoneNumber) {

		boolean isOk;
		mError = new ErrorResponse();

		try {
			controlStringValue(isoCurrency);
		} catch (Exception e) {
			// The specific message thrown here is caught right away. The description set is
			// unknowError, the same text a server failure produces.
			try {
				throw new Exception(resources.getString(R.string.emptyDevise));
			} catch (Exception e2) {
				mError.setErrorDescription(resources
						.getString(R.string.unknowError));
				return false;
			}
		}

		try {
			controlDoubleValue(montant);
		} catch (Exception e) {
			try {
				throw new Exception(resources.getString(R.string.emptyMontant));
			} catch (Exception e2) {
				mError.setErrorDescription(resources
						.getString(R.string.unknowError));
				return false;
			}
		}

		try {

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("phone", phoneNumber);
			jsonObject.put("posid", AppConfig.getConnectedUSer().getFpid());
			jsonObject.put("deviseiso", isoCurrency);
			jsonObject.put("montant", montant.toString());
			jsonObject.put("mobile", "android");

			HttpRequest httpRequest = new HttpRequest()
					.connect(urlMobileMoneyCashIn, false).builRequest(
							AppUtility.getAuthentificationInformations(),
							jsonObject.toString());

			int code = httpRequest.getConnexion().getResponseCode();

			// This exception is caught below and also becomes unknowError.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new Exception("Error code : " + String.valueOf(code));
			}

			String jsonReponse = httpRequest.getResponse();

			Gson gson = new Gson();
			// Stored in the field that getDataResponse returns, typed with a MobileMoneyResponse
			// payload. Success again requires the code "200".
			dataResponse = gson.fromJson(jsonReponse,
					new TypeToken<HttpDataResponse<MobileMoneyResponse>>() {
					}.getType());
			mError = dataResponse.getError();
			isOk = dataResponse.getError().getErrorCode().equals("200");
			return isOk;
		} catch (Exception e) {
			mError.setErrorDescription(resources
					.getString(R.string.unknowError));
		}
		return false;
	}

	/**
	 * Sends a mobile money cash out using the same payload shape as pushCashIn, to the cashout
	 * endpoint.
	 */
	public boolean effectuerCashOut(String isoCurrency, Double montant,
			String phoneNumber) {

		boolean isOk;
		mError = new ErrorResponse();

		try {
			controlStringValue(isoCurrency);
		} catch (Exception e) {
			try {
				throw new Exception(resources.getString(R.string.emptyDevise));
			} catch (Exception e2) {
				mError.setErrorDescription(resources
						.getString(R.string.unknowError));
				return false;
			}
		}

		try {
			controlDoubleValue(montant);
		} catch (Exception e) {
			try {
				throw new Exception(resources.getString(R.string.emptyMontant));
			} catch (Exception e2) {
				mError.setErrorDescription(resources
						.getString(R.string.unknowError));
				return false;
			}
		}

		try {

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("phone", phoneNumber);
			jsonObject.put("posid", AppConfig.getConnectedUSer().getFpid());
			jsonObject.put("deviseiso", isoCurrency);
			jsonObject.put("montant", montant.toString());
			jsonObject.put("mobile", "android");

			HttpRequest httpRequest = new HttpRequest()
					.connect(urlMobileMoneyCashOut, false).builRequest(
							AppUtility.getAuthentificationInformations(),
							jsonObject.toString());

			int code = httpRequest.getConnexion().getResponseCode();

			if (code == HttpURLConnection.HTTP_OK) {
				String jsonReponse = httpRequest.getResponse();

				Gson gson = new Gson();
				// This dataResponse is local, so getDataResponse keeps returning whatever an
				// earlier call stored.
				HttpDataResponse dataResponse = gson.fromJson(jsonReponse,
						new TypeToken<HttpDataResponse>() {
						}.getType());
				mError = dataResponse.getError();
				isOk = dataResponse.getError().getErrorCode().equals("200");
				return isOk;
			} else
				mError.setErrorDescription("Error code : "
						+ String.valueOf(code));
		} catch (Exception e) {
			mError.setErrorDescription(resources
					.getString(R.string.unknowError));
		}
		return false;
	}

	/**
	 * This method control a string value, checking if is not empty or null.
	 * 
	 * @param value
	 *            The string to check.
	 * @throws ValueDataException
	 *             Any error raised.
	 */
	public static void controlStringValue(String value)
			throws ValueDataException {
		// Blank text counts as empty because of the trim. For example, "  " trims to "" and is
		// rejected.
		if (value == null || value != null && value.trim().isEmpty())
			throw new ValueDataException("Valeur nulle");
	}

	/**
	 * This method control a double value, checking if it's not null, empty or
	 * less than or equal 0.
	 * 
	 * @param value
	 *            The double value to control.
	 * @throws ValueDataException
	 *             Any error raised.
	 */
	public static void controlDoubleValue(Double value)
			throws ValueDataException {
		// Zero and negative amounts are rejected along with null. For example, 0.0 throws and 0.01
		// passes.
		if (value == null || value != null && value <= 0)
			throw new ValueDataException("Valeur nulle");
	}

	/**
	 * This method allow to push retrail to the account of user given the phone
	 * number and amount.
	 * 
	 * @param isoCurrency
	 *            The currency used.
	 * @param montant
	 *            The amount deposit.
	 * @param phoneNumber
	 *            The phone number of the user.
	 * @return True on success false in error.
	 * 
	 */
	public boolean pushRetrait(String isoCurrency, Double montant,
			String phoneNumber, String modeRetrait, Boolean isOm) {

		// Sends a withdrawal for a phone number. It follows the same validation and message rules
		// as effecuerDepot.
		boolean isOk;

		mError = new ErrorResponse();

		try {
			controlStringValue(isoCurrency);
		} catch (Exception e) {
			try {
				throw new ValueDataException(resources.getString(R.string.emptyDevise));
			} catch (ValueDataException e1) {
				mError.setErrorDescription(e1.getMessage());
				return false;
			}
		}

		try {
			controlDoubleValue(montant);
		} catch (Exception e) {
			try {
				throw new ValueDataException(resources.getString(R.string.emptyMontant));
			} catch (ValueDataException e1) {
				mError.setErrorDescription(e1.getMessage());
				return false;
			}
		}

		try {

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("phone", phoneNumber);
			jsonObject.put("posid", AppConfig.getConnectedUSer().getFpid());
			jsonObject.put("deviseiso", isoCurrency);
			jsonObject.put("montant", montant.toString());
			jsonObject.put("mobile", "android");
			jsonObject.put("mobilemoney", "ORANGEMONEY");
			jsonObject.put("type", modeRetrait);

			String url;
			// When isOm is true, the cashout endpoint is used, and otherwise the retrait endpoint.
			// A null isOm ends in the generic catch.
			if (isOm)
				url = urlMobileMoneyCashOut;
			else
				url = urlMobileMoneyRetrait;

			HttpRequest httpRequest = new HttpRequest().connect(url, false)
					.builRequest(AppUtility.getAuthentificationInformations(),
							jsonObject.toString());

			int code = httpRequest.getConnexion().getResponseCode();

			if (code == HttpURLConnection.HTTP_OK) {
				String jsonReponse = httpRequest.getResponse();
				// Fails early when the response is not valid JSON
				new JSONObject(jsonReponse);

				Gson gson = new Gson();
				// Stored in the dataResponse field, the same field that pushCashIn writes. Success
				// requires the code "200".
				dataResponse = gson
						.fromJson(jsonReponse,
								new TypeToken<HttpDataResponse<MobileMoneyResponse>>() {
								}.getType());
				mError = dataResponse.getError();
				isOk = dataResponse.getError().getErrorCode().equals("200");
				return isOk;
			} else
				mError.setErrorDescription("Error code : "
						+ String.valueOf(code));
		} catch (ValueDataException e) {
			mError.setErrorDescription(e.getMessage());
		} catch (ConnectException e) {
			mError.setErrorDescription(resources
					.getString(R.string.serverConnexionError));
		} catch (Exception e) {
			mError.setErrorDescription(resources
					.getString(R.string.errorOccured));
		}
		return false;
	}

	/**
	 * This method gets the balances of the connected user.
	 * 
	 * @param token
	 *            The token used.
	 * @param login
	 *            The login used.
	 * @return The balance response.
	 * @throws Exception
	 *             When the token or the login is missing.
	 */
	public ResponseBalance getBalance(String token, String login)
			throws Exception {

		// Marks the shared response as KO before any work. A failure anywhere below therefore
		// leaves KO, along with whatever description was set last.
		responseBalance.getError().put("errorCode", "KO");

		try {
			// Missing token or login is not recorded in the response. The exception goes to the
			// caller.
			validateInformations(token, login);
		} catch (Exception exception) {
			throw exception;
		}

		try {

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("token", token);
			jsonObject.put("login", login);

			// The JSON holding the token and login is encoded with Password.coderMotDePass and
			// sent as the single form field "jsonbalance".
			String contentEncrypt = Password.coderMotDePass(jsonObject
					.toString());
			ArrayList<NameValuePair> contentParameters = new ArrayList<NameValuePair>();
			contentParameters.add(new BasicNameValuePair("jsonbalance",
					contentEncrypt));

			HttpRequest httpRequest = new HttpRequest().connect(urlBalance,
					false).buildRequest(contentParameters);

			// The result is read from response headers, not the body: "resultCode", "msg" and
			// "json". A missing resultCode header makes equals fail, and the catch then reports
			// networkProbleme.
			if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {

				String resultCode = httpRequest.getConnexion().getHeaderField(
						"resultCode");
				responseBalance.getError().put(
						"errorDescrption",
						httpRequest.getConnexion().getHeaderField("msg"));

				if (resultCode.equals("200")) {
					String balances = httpRequest.getConnexion()
							.getHeaderField("json");
					JSONObject jsonBalances = new JSONObject(balances);
					// Only the currencies present in the reply overwrite the connected user's
					// balance map. A currency that is absent keeps its earlier value.
					if (jsonBalances.has("USD"))
						AppConfig.getConnectedUSer().getBalance()
								.put("USD", jsonBalances.getDouble("USD"));
					if (jsonBalances.has("CDF"))
						AppConfig.getConnectedUSer().getBalance()
								.put("CDF", jsonBalances.getDouble("CDF"));
					if (jsonBalances.has("XAF"))
						AppConfig.getConnectedUSer().getBalance()
								.put("XAF", jsonBalances.getDouble("XAF"));
					if (jsonBalances.has("FCN"))
						AppConfig.getConnectedUSer().getBalance()
								.put("FCN", jsonBalances.getDouble("FCN"));
					// Builds the Balance from the user's map. Each currency is guarded separately,
					// so one bad value does not stop the others.
					Balance balance = new Balance();
					responseBalance.getError().put("errorCode", "OK");
					responseBalance
							.getError()
							.put("errorDescrption",
									resources
											.getString(R.string.lblSoldeUpdated));
					try {
						if (AppConfig.getConnectedUSer().getBalance().get("CDF") != null)
							balance.setBalancecdf(AppConfig
									.getConnectedUSer().getBalance().get("CDF"));
					} catch (Exception exception) {
					}
					try {
						if (AppConfig.getConnectedUSer().getBalance().get("USD") != null)
							balance.setBalanceUsd(AppConfig
									.getConnectedUSer().getBalance().get("USD"));
					} catch (Exception exception) {
					}
					try {
						if (AppConfig.getConnectedUSer().getBalance().get("XAF") != null)
							balance.setBalanceXaf(AppConfig
									.getConnectedUSer().getBalance().get("XAF"));
					} catch (Exception exception) {
					}
					try {
						if (AppConfig.getConnectedUSer().getBalance().get("FCN") != null)
							balance.setBalanceFcn(AppConfig
									.getConnectedUSer().getBalance().get("FCN"));
					} catch (Exception exception) {
					}
					// Observers are notified before setBalance. During the notification, the
					// user's balance map is already updated, but responseBalance still holds the
					// previous Balance.
					setChanged();
					notifyObservers();
					responseBalance.setBalance(balance);

				}
			}

		} catch (ConnectException connectException) {
			// A refused connection reports serverUnvailable. Any other error, including a
			// malformed "json" header, reports networkProbleme.
			responseBalance.getError().put("errorDescrption",
					resources.getString(R.string.serverUnvailable));
		} catch (Exception exception) {
			responseBalance.getError().put("errorDescrption",
					resources.getString(R.string.networkProbleme));
		}
		return responseBalance;
	}

	/**
	 * This method will return the CashOutController responsible for managing the
	 * cash out equipments for cash out by POS.
	 * 
	 * @param mContext
	 *            The context used.
	 * @return The CashOutController object.
	 */
	public CashOutController getCashOutController(Context mContext) {
		// Delegates to the CashOutController instance, passing this manager's Resources.
		return CashOutController.getInstance(resources, mContext);
	}

	/**
	 * This method control posId.
	 * 
	 * @param posId
	 *            The posId.
	 * @throws Exception
	 *             The error raised when controlling.
	 */
	private void controlPosId(String posId) throws Exception {
		// Throws the localized posIdNonSaisi message when the POS id is null or empty.
		if (posId == null || posId != null && posId.isEmpty()) {
			throw new Exception(resources.getString(R.string.posIdNonSaisi));
		}
	}

	/**
	 * This method control the captured image.
	 * 
	 * @param image
	 *            The image.
	 * @throws Exception
	 *             The error raised when controlling.
	 */
	private void controlImage(String image) throws Exception {
		// The captured image is a base64 string. Null or empty throws the localized
		// captureNonFaite message.
		if (image == null || image != null && image.isEmpty()) {
			throw new Exception(resources.getString(R.string.captureNonFaite));
		}
	}

	/**
	 * This method sends a cash in to a bank account.
	 * @param cashIn The CashIn request object.
	 * @return True on success.
	 * @throws Exception When the request is null.
	 */
	public boolean cashInByBank(CashInRequest cashIn) throws Exception {
		// Sends a cash in to a bank. A null request throws straight to the caller instead of being
		// recorded in `error`.
		boolean isOk = false;

		error.clear();
		cashInResponse = new CashInResponse();

		if (cashIn == null)
			throw new Exception("Erreur : Le paramètre request est vide.");

		try {
			controlPosId(cashIn.getPosId());
			controlImage(cashIn.getBase64Image());
		} catch (Exception e) {
			// A validation message stored here is overwritten by errorOccured in the else branch
			// below. Only the status reaches the caller.
			error.put("errorDescrption", e.getMessage());
		}

		if (error.isEmpty()) {
			try {

				Gson gson = new Gson();
				String jsonRequest = gson.toJson(cashIn);
				// The authentication information is built from the connected user, with
				// AppConfig.getUuid as the device id.
				AuthentificationInformations authentificationInformations = new AuthentificationInformations();
				authentificationInformations.setCodePin(AppConfig.getConnectedUSer().getCodePin());
				authentificationInformations.setToken(AppConfig.getConnectedUSer().getToken()); 
				authentificationInformations.setImei(AppConfig.getUuid());
				authentificationInformations.setLogin(AppConfig.getConnectedUSer().getUsername());
				authentificationInformations.setPwd(AppConfig.getConnectedUSer().getPassword());

				HttpRequest httpRequest = new HttpRequest().connect(
						urlCashInBanque, false).builRequest(
						authentificationInformations, jsonRequest);

				int code = httpRequest.getConnexion().getResponseCode();
				// Both 200 and 201 are accepted. The reply is a CashInResponse read from the
				// "response" header.
				if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {
					String response = httpRequest.getConnexion()
							.getHeaderField("response");
					cashInResponse = gson.fromJson(response,
							new TypeToken<CashInResponse>() {
							}.getType());
					error.put("errorDescrption", cashInResponse.getError()
							.getErrorDescription());
					// On "200" or "OK", the description is replaced by the error code itself. When
					// the server gives another code, only a description is present and "errorCode"
					// is left unset.
					if (cashInResponse.getError().getErrorCode().equals("200")
							|| cashInResponse.getError().getErrorCode()
									.equals("OK")) {
						error.put("errorCode", "OK");
						error.put("errorDescrption", cashInResponse.getError()
								.getErrorCode());
						isOk = true;
					}

				} else {
					error.put("errorCode", "KO");
					error.put("errorDescrption", "Error code : " + code);
				}

			} catch (Exception e) {
				error.put("errorCode", "KO");
				error.put("errorDescrption",
						resources.getString(R.string.errorOccured));
			}

		} else {
			error.put("errorCode", "KO");
			error.put("errorDescrption",
					resources.getString(R.string.errorOccured));
		}
		return isOk;
	}

	/**
	 * For product "fcn", in any letter case, the amount becomes the USD to FCN rate. Any other
	 * product, including null, replaces AppConfig's TauxProduit with a new one holding the amount.
	 */
	public void setTaux(Double montant,String product) {
		if(product != null && product.equalsIgnoreCase("fcn")) {
			AppConfig.setTauxUSDFCN(montant);
		}else {
			TauxProduit tauxProduit = new TauxProduit();
			tauxProduit.setMontant(montant);
			AppConfig.setTauxProduit(tauxProduit);
		}
		 
	}

	/**
	 * This method sends the cash out request from a bank account.
	 * 
	 * @param cashOut
	 *            The CashOut request object.
	 * @return True on success.
	 */
	public boolean cashOutByBank(CashOutRequest cashOut, String codePin)
			throws Exception {
		// Sends a cash out from a bank account. The first failing check wins, in this order: PIN,
		// account greater than 0, amount greater than 0, currency.
		boolean success = false;
		error.clear();
		cashOutResponse = new CashOutResponse();

		if (cashOut == null)
			throw new Exception("La paramètre request est null");

		try {
			if (codePin == null || codePin != null && codePin.isEmpty()) {
				throw new Exception(resources.getString(R.string.code_PIN_non_saisi));
			} else if (cashOut.getAccount() <= 0) {
				throw new Exception(resources.getString(R.string.compteNonRenseigne));
			} else if (cashOut.getAmount() == null || cashOut.getAmount() != null && cashOut.getAmount() <= 0) {
				throw new Exception(resources.getString(R.string.lblMontantNonSaisi));
			} else if (cashOut.getCurrency() == null || cashOut.getCurrency() != null
					&& cashOut.getCurrency().isEmpty()) {
				throw new Exception(resources.getString(R.string.devise_non_fournit));
			} else
				cashOut.setAgent(AppConfig.getConnectedUSer().getIdAgent());
		} catch (Exception e) {
			error.put("errorDescrption", e.getMessage());
		}

		if (error.isEmpty()) {

			AuthentificationInformations authentificationInformations = new AuthentificationInformations();
			authentificationInformations.setPwd(AppConfig.getConnectedUSer().getPassword());
			authentificationInformations.setLogin(AppConfig.getConnectedUSer().getUsername());
			authentificationInformations.setCodePin(codePin);
			authentificationInformations.setToken(AppConfig.getConnectedUSer().getToken());
			// The agency code of the connected user is added just before the request is
			// serialized.
			cashOut.setAgence(AppConfig.getConnectedUSer().getCodeAgence());

			try {
				Gson gson = new Gson();
				String jsonRequest = gson.toJson(cashOut);

				HttpRequest httpRequest = new HttpRequest().connect(
						urlCashOutBanque, false).builRequest2(
						authentificationInformations, jsonRequest);

				int code = httpRequest.getConnexion().getResponseCode();
				// Only 200 is accepted here, unlike cashInByBank which also accepts 201.
				if (code == HttpURLConnection.HTTP_OK) {
					String response = httpRequest.getConnexion()
							.getHeaderField("response");
					cashOutResponse = gson.fromJson(response,
							new TypeToken<CashOutResponse>() {
							}.getType());
					// When the header parses to null, `error` stays empty, with no code and no
					// description, and the method returns false.
					if (cashOutResponse != null) {
						error.put("errorDescrption", cashOutResponse.getError()
								.getErrorDescription());
						if (cashOutResponse.getError().getErrorCode()
								.equals("OK")
								|| cashOutResponse.getError().getErrorCode()
										.equals("200")) {
							error.put("errorCode", "OK");
							success = true;
						} else {
							error.put("errorDescrption", cashOutResponse
									.getError().getErrorDescription());
						}

					}

				} else
					error.put("errorDescrption", "Error code : " + code);
			} catch (Exception e) {
				e.printStackTrace();
				error.put("errorCode", "KO");
				error.put("errorDescrption",
						resources.getString(R.string.errorOccured));
			}
		} else
			error.put("errorCode", "KO");
		return success;
	}

	/**
	 * Returns the live map. Its contents describe only the most recent method that cleared or
	 * replaced it.
	 */
	public Map<String, String> getError() {
		return error;
	}

	public CashInResponse getCashInResponse() {
		// Never returns null. Before any bank cash in, an empty response object is created.
		if (cashInResponse == null)
			cashInResponse = new CashInResponse();
		return cashInResponse;
	}

	public CashOutResponse getCashOutResponse() {
		// Never returns null. Before any bank cash out, an empty response object is created.
		if (cashOutResponse == null)
			cashOutResponse = new CashOutResponse();
		return cashOutResponse;
	}

	/**
	 * Results are delivered to the given listener through LocationController. initialize must run
	 * before run. Only a failure while setting up or running is written to `error`.
	 */
	public void getAgencesCFCLocations(
			LocationController.IReceiptAgencesLocation iReceiptAgencesLocation) {
		error.clear();
		try {

			LocationController locationController = new LocationController(
					iReceiptAgencesLocation, resources, AppConfig
							.getConnectedUSer().getUsername(), AppConfig
							.getConnectedUSer().getToken());
			locationController.initialize();
			locationController.run();

		} catch (Exception exception) {
			error.put("errorDescrption",
					resources.getString(R.string.errorOccured));
		}

	}

	/**
	 * Returns null until getBankList has parsed a reply.
	 */
	public List<Bank> getBanks() {
		return bankList;
	}

	/**
	 * Loads the bank list. Success depends only on getting a non-null parsed object from the
	 * "response" header; the server's error code is not checked.
	 */
	public boolean getBankList() {
		boolean isLoaded = false;
		error.clear();
		error.put("errorCode", "KO");
		try {
			AuthentificationInformations authentificationInformations = new AuthentificationInformations();
			authentificationInformations
					.setToken(AppConfig.getConnectedUSer().getToken());
			authentificationInformations.setLogin(AppConfig.getConnectedUSer()
					.getUsername());
			authentificationInformations.setPwd(AppConfig.getConnectedUSer()
					.getPassword());

			try {
				JSONObject jsonObject = new JSONObject();
				// The body carries only an empty "pin" field. The user's token, login and password
				// travel in the authentication information.
				jsonObject.put("pin", "");

				HttpRequest httpRequest = new HttpRequest().connect(urlBankList,
						false).builRequest(authentificationInformations,
						jsonObject.toString());
				int code = httpRequest.getConnexion().getResponseCode();
				if (code == HttpURLConnection.HTTP_OK) {
					String jsonResponse = httpRequest.getConnexion()
							.getHeaderField("response");
					Gson gson = new Gson();
					HttpDataResponse dataResponse = gson.fromJson(jsonResponse,
							new TypeToken<HttpDataResponse<List<Bank>>>() {
							}.getType());
					if (dataResponse != null) {
						bankList = (List<Bank>) dataResponse.getResponse();
						isLoaded = true;
						error.put("errorCode", "OK");
						error.put("errorDescrption", dataResponse.getError()
								.getErrorDescription());
					} else
						error.put("errorDescrption", "Aucune réponse.");
				} else
					error.put("errorDescrption", "Error code : " + code);
			} catch (Exception e) {
				// An inner failure records the exception's own message. The outer catch is for
				// failures before the request, such as no connected user.
				e.printStackTrace();
				error.put("errorDescrption", e.getMessage());
				error.put("errorCode", "KO");
			}
		} catch (Exception exception) {
			error.put("errorCode", "KO");
			error.put("errorDescrption",
					"Erreur inattendue survenue, contactez le support technique.");
		}

		return isLoaded;
	}

	/**
	 * Unlike controlDoubleValue, this check throws the localized emptyMontant message.
	 */
	public void controlMontant(Double montant) throws Exception {
		if (montant == null || montant != null && montant <= 0) {
			throw new Exception(resources.getString(R.string.emptyMontant));
		}
	}

	/**
	 * These checks use isEmpty without a trim, so text made only of spaces passes, unlike
	 * controlStringValue.
	 */
	public void controlPosIdClient(String posIdClient) throws Exception {
		if (posIdClient == null || posIdClient != null && posIdClient.isEmpty()) {
			throw new Exception(
					resources.getString(R.string.emptyPosIdClient));
		}
	}

	public void controlDevise(String devise) throws Exception {
		if (devise == null || devise != null && devise.isEmpty())
			throw new Exception(resources.getString(R.string.emptyDevise));
	}

	public void controlCodeCashOut(String codeCashOut) throws Exception {
		if (codeCashOut == null || codeCashOut != null && codeCashOut.isEmpty())
			throw new Exception(resources.getString(R.string.emptyCodeCashOut));
	}
	
	/**
	 * Redeems a cash out code at a POS. The amount, currency and code are checked in that order,
	 * while the pin and posId are sent as given.
	 */
	public boolean cashOutPos(Double montant, String devise, String codeCashOut,String pin,String posId) {
		boolean isOk = false;
		error.clear();

		try {
			controlMontant(montant);
			controlDevise(devise);
			controlCodeCashOut(codeCashOut);
		} catch (Exception e) {
			error.put("errorDescrption", e.getMessage());
		}

		if (error.isEmpty()) {
			error.put("errorCode", "KO");
			JSONObject jsonObject = new JSONObject();
			// If a put fails, the exception is only printed, and the request goes out with
			// whichever fields were already set.
			try {
				jsonObject.put("login", AppConfig.getConnectedUSer()
						.getUsername());
				jsonObject.put("token", AppConfig.getConnectedUSer().getToken());
				jsonObject.put("montant", String.valueOf(montant));
				jsonObject.put("devise", devise);
				jsonObject.put("code", codeCashOut);
				jsonObject.put("pin", pin);
				jsonObject.put("posId", posId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			List<NameValuePair> contentParameters = new ArrayList<NameValuePair>();
			contentParameters.add(new BasicNameValuePair("request", jsonObject
					.toString()));

			try {

				AuthentificationInformations authentificationInformations = new AuthentificationInformations();
				authentificationInformations.setPwd(AppConfig.getConnectedUSer().getPassword());
				authentificationInformations.setLogin(AppConfig.getConnectedUSer().getUsername());
				authentificationInformations.setCodePin(pin);
				authentificationInformations.setToken(AppConfig.getConnectedUSer().getToken());
				// The device id is sent as an empty string for POS operations.
				authentificationInformations.setImei("");
								
				HttpRequest httpRequest = new HttpRequest().connect(
						urlCashOutPos, false).builRequest2(
						authentificationInformations, jsonObject.toString());

				int code = httpRequest.getConnexion().getResponseCode();
				if (code == HttpURLConnection.HTTP_OK) {
					String response = httpRequest.getConnexion()
							.getHeaderField("response");
					// Fails early when the response is not valid JSON
					new JSONObject(response);
					// The "response" header is parsed directly as an ErrorResponse. "OK" and "200"
					// both count as success.
					ErrorResponse errorResponse = new Gson().fromJson(response,
							new TypeToken<ErrorResponse>() {
							}.getType());
					if (errorResponse != null) {

						if (errorResponse.getErrorCode().equals("OK")
								|| errorResponse.getErrorCode().equals("200")) {
							isOk = true;
							error.put(
									"errorDescrption",
									resources
											.getString(R.string.succesCashOutPos));
							error.put("errorCode", "OK");
						} else
							error.put("errorDescrption",
									errorResponse.getErrorDescription());
					} else
						error.put("errorDescrption",
								resources.getString(R.string.errorResponse));

				} else
					error.put("errorDescrption", "Error code : " + code);
			} catch (Exception e) {
				e.printStackTrace();
				error.put("errorDescrption",
						"Erreur inattendue, contacter le support technique.");
			}
		} else
			error.put("errorCode", "KO");
		return isOk;
	}
	
	/**
	 * Sends a POS cash in. The PIN must match the connected user's code PIN locally before any
	 * request is made. For example, "1234" against a stored "4321" fails with the emptyPin
	 * message.
	 */
	public boolean cashInPos(Double montant, String devise,String pin, String posId) {
		boolean isOk = false;
		error.clear();

		try {
			// The amount and currency are checked only after the PIN has passed.
			if(pin == null || pin != null && pin.isEmpty() || !pin.equals(AppConfig.getConnectedUSer().getCodePin()))
				throw new Exception(resources.getString(R.string.emptyPin));
			controlMontant(montant);
			controlDevise(devise);
		} catch (Exception e) {
			error.put("errorDescrption", e.getMessage());
		}

		if (error.isEmpty()) {
			error.put("errorCode", "KO");
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("login", AppConfig.getConnectedUSer()
						.getUsername());
				jsonObject.put("token", AppConfig.getConnectedUSer().getToken());
				jsonObject.put("montant", String.valueOf(montant));
				jsonObject.put("devise", devise);
				jsonObject.put("pin", pin);
				jsonObject.put("posId", posId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			List<NameValuePair> contentParameters = new ArrayList<NameValuePair>();
			contentParameters.add(new BasicNameValuePair("request", jsonObject
					.toString()));

			try {

				AuthentificationInformations authentificationInformations = new AuthentificationInformations();
				authentificationInformations.setPwd(AppConfig.getConnectedUSer().getPassword());
				authentificationInformations.setLogin(AppConfig.getConnectedUSer().getUsername());
				authentificationInformations.setCodePin(pin);
				authentificationInformations.setToken(AppConfig.getConnectedUSer().getToken());
				authentificationInformations.setImei("");
								
				HttpRequest httpRequest = new HttpRequest().connect(
						urlCashInPos, false).builRequest2(
						authentificationInformations, jsonObject.toString());

				int code = httpRequest.getConnexion().getResponseCode();
				if (code == HttpURLConnection.HTTP_OK) {
					String response = httpRequest.getConnexion()
							.getHeaderField("response");
					// Fails early when the response is not valid JSON
					new JSONObject(response);
					ErrorResponse errorResponse = new Gson().fromJson(response,
							new TypeToken<ErrorResponse>() {
							}.getType());
					if (errorResponse != null) {

						if (errorResponse.getErrorCode().equals("OK")
								|| errorResponse.getErrorCode().equals("200")) {
							isOk = true;
							error.put(
									"errorDescrption",
									resources
											.getString(R.string.succesCashOutPos));
							error.put("errorCode", "OK");
						} else
							error.put("errorDescrption",
									errorResponse.getErrorDescription());
					} else
						error.put("errorDescrption",
								resources.getString(R.string.errorResponse));

				} else
					error.put("errorDescrption", "Error code : " + code);
			} catch (Exception e) {
				e.printStackTrace();
				error.put("errorDescrption",
						"Erreur inattendue, contacter le support technique.");
			}
		} else
			error.put("errorCode", "KO");
		return isOk;
	}

	/**
	 * Deletes a bank account by id. Ids of 0 or less are rejected without a request.
	 */
	public boolean removeAccount(long account) {
		boolean isDeleted = false;
		error.clear();

		try {
			if (account <= 0)
				throw new Exception(resources.getString(R.string.emptyAccount));
		} catch (Exception e) {
			error.put("errorDescrption", e.getMessage());
		}

		if (error.isEmpty()) {

			error.put("errorCode", "KO");

			try {

				JSONObject jsonObject = new JSONObject();
				jsonObject.put("idAccount", account);

				HttpRequest httpRequest = new HttpRequest();
				// Uses AppConfig's stored authentication information, not information built from
				// the connected user.
				httpRequest.connect(urlDeleteAccount, false).builRequest2(
						AppConfig.getAuthentificationInfos(),
						jsonObject.toString());

				int code = httpRequest.getConnexion().getResponseCode();
				if (code == HttpURLConnection.HTTP_OK) {
					String jsonResponse = httpRequest.getConnexion()
							.getHeaderField("response");
					Gson gson = new Gson();
					HttpDataResponse dataResponse = gson.fromJson(jsonResponse,
							new TypeToken<HttpDataResponse>() {
							}.getType());
					if (dataResponse != null) {
						error.put("errorDescrption", dataResponse.getError()
								.getErrorDescription());
						// Success requires the code "OK" or "200". An exception is only printed,
						// which leaves "errorCode" as KO with no description.
						if (dataResponse.getError().getErrorCode()
								.equals("OK")
								|| dataResponse.getError().getErrorCode()
										.equals("200")) {
							isDeleted = true;
							error.put("errorCode", "OK");

						}
					} else
						error.put("errorDescrption",
								resources.getString(R.string.lblNullResponse));
				} else
					error.put("errorDescrption", "Error code : " + code);

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else
			error.put("errorCode", "KO");

		return isDeleted;
	}

	/**
	 * Loads the agent's bank accounts. On success they are stored in `comptes`, and
	 * AppConfig.comptes gets them or an empty list when the payload is null.
	 */
	public boolean getMyAccounts() {
		error.clear();
		error.put("errorCode", "KO");
		boolean isOk = false;
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("idAgent", AppConfig.getConnectedUSer().getIdAgent());

			HttpRequest httpRequest = new HttpRequest().connect(urlAccountList,
					false).builRequest2(AppConfig.getAuthentificationInfos(),
					jsonObject.toString());
			int code = httpRequest.getConnexion().getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				String jsonResponse = httpRequest.getConnexion()
						.getHeaderField("response");
				Gson gson = new Gson();
				HttpDataResponse dataResponse = gson.fromJson(jsonResponse,
						new TypeToken<HttpDataResponse<List<Compte>>>() {
						}.getType());

				if (dataResponse != null)
					error.put("errorDescrption", dataResponse.getError()
							.getErrorDescription());
				// Exceptions here are swallowed, so the caller sees false with "errorCode" KO.
				if (dataResponse.getError().getErrorCode().equals("200")
						|| dataResponse.getError().getErrorCode().equals("OK")) {
					isOk = true;
					error.put("errorCode", "OK");
					error.put("errorDescrption",
							resources.getString(R.string.lblSucces));
					comptes = (List<Compte>) dataResponse.getResponse();
					AppConfig.comptes = comptes == null ? new ArrayList<Compte>() : comptes;

				} else
					error.put("errorDescrption",
							dataResponse.getError().getErrorDescription());
			} else
				error.put("errorDescrption", "Error Code : " + code);

		} catch (Exception e) {
		}
		return isOk;
	}

	/**
	 * Returns null until getMyAccounts succeeds.
	 */
	public List<Compte> getComptes() {
		return comptes;
	}

	/**
	 * Checks the account and fills in the agent, the CFC flag 1, the current date and the state
	 * "ON" before sending it. A null account gives the description "Object".
	 */
	public boolean saveAccount(Compte compte) {
		boolean isSaved = false;
		error.clear();
		idAccountBank = 0;

		try {
			// The checks run in this order: bank greater than 0, non-empty account number,
			// non-empty currency code. The first failure stops the field filling below.
			if (compte == null)
				throw new Exception("Object");
			else if (compte != null && compte.getBank() <= 0)
				throw new Exception(resources.getString(R.string.bankEmpty));
			else if (compte.getNumcompte() == null || compte != null
					&& compte.getNumcompte().isEmpty())
				throw new Exception(resources.getString(R.string.compteEmpty));
			else if (compte.getCodeiso() == null || compte != null
					&& compte.getCodeiso().isEmpty())
				throw new Exception(
						resources.getString(R.string.lbl_select_currency));

			compte.setAgent(AppConfig.getConnectedUSer().getIdAgent());
			compte.setCompteCFC(1);
			compte.setDate(Calendar.getInstance().getTime());
			compte.setEtat("ON");
		} catch (Exception e) {
			error.put("errorDescrption", e.getMessage());
		}

		if (error.isEmpty()) {
			error.put("errorCode", "KO");

			Gson gson = new Gson();
			String jsonString = gson.toJson(compte);
			HttpRequest httpRequest = new HttpRequest();
			try {
				httpRequest.connect(urlSaveAccount, false).builRequest2(
						AppConfig.getAuthentificationInfos(), jsonString);
				int code = httpRequest.getConnexion().getResponseCode();
				if (code == HttpURLConnection.HTTP_OK) {
					String jsonResponse = httpRequest.getConnexion()
							.getHeaderField("response");
					HttpDataResponse dataResponse = gson.fromJson(jsonResponse,
							new TypeToken<HttpDataResponse>() {
							}.getType());

					if (dataResponse != null) {
						error.put("errorDescrption", dataResponse.getError()
								.getErrorDescription());
						if (dataResponse.getError().getErrorCode()
								.equals("OK")
								|| dataResponse.getError().getErrorCode()
										.equals("200")) {
							// The new account id is read from the top level of the reply JSON when
							// present. If it is absent, getIdAccountBank stays 0 even on success.
							JSONObject jsonObject = new JSONObject(jsonResponse);
							if (jsonObject.has("id"))
								idAccountBank = jsonObject.getInt("id");
							error.put("errorCode", "OK");
							isSaved = true;
							error.put("errorDescrption",
									resources.getString(R.string.accountSaved));
						}

					} else
						error.put("errorDescrption",
								resources.getString(R.string.lblNullResponse));

				} else
					error.put("errorDescrption", "Error code : " + code);
			} catch (Exception e) {
			}

		} else
			error.put("errorCode", "KO");

		return isSaved;
	}

	/**
	 * Returns 0 unless the last saveAccount call succeeded and the reply carried an id.
	 */
	public int getIdAccountBank() {
		return idAccountBank;
	}

	public HttpDataResponse getHttpDataResponse() {
		return httpDataResponse;
	}
	/**
	 * This method loads the reporting transactions.
	 * 
	 * @param lastIndex
	 *            The id of the last transaction already loaded.
	 * @param type
	 *            The type of transactions.
	 * @param isoCurrency
	 *            The currency.
	 * @return True when the transactions were loaded.
	 */
	public boolean loadReporting(long lastIndex, TypeOfTransactionsScreen type,String isoCurrency) {
		// Loads one page of journal transactions after lastIndex for the given type, currency and
		// the user's agency. Only the code "OK" counts as success.
		boolean isLoaded = false;
		httpDataResponse = null;
		try {
			HttpRequest httpRequest = new HttpRequest();
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("id", lastIndex);
			jsonObject.put("currency", isoCurrency);
			jsonObject.put("type", type.toString());
			jsonObject.put("agence", AppConfig.getConnectedUSer()
					.getCodeAgence());
			httpRequest.connect(urlReportingV3, false).builRequest(
					AppConfig.getAuthentificationInfos(), jsonObject.toString());
			int code = httpRequest.getConnexion().getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				// Unlike most calls in this class, the reply is read from the body and not from a
				// "response" header.
				String jsonString = httpRequest.getResponse();
				Gson gson = new Gson();
				httpDataResponse = gson.fromJson(jsonString,
						new TypeToken<HttpDataResponse<List<JournalTransaction>>>() {
						}.getType());
				if (httpDataResponse == null)
					throw new Exception(
							resources.getString(R.string.emptyDatas));
				isLoaded = httpDataResponse.getError().getErrorCode()
						.equals("OK");
			} else
				throw new Exception("Err. code : " + code);

		} catch (ConnectException connectException) {
			// A refused connection is recorded with code "400". Any other failure, including a
			// non-200 status described as "Err. code : 503", is recorded with code "450". The
			// reporting screen therefore always has an error object to read.
			if (httpDataResponse == null)
				httpDataResponse = new HttpDataResponse();
			httpDataResponse.getError()
					.setErrorDescription(connectException.getMessage());
			httpDataResponse.getError().setErrorCode("400");
		} catch (Exception exception) {
			if (httpDataResponse == null)
				httpDataResponse = new HttpDataResponse();
			httpDataResponse.getError()
					.setErrorDescription(exception.getMessage());
			httpDataResponse.getError().setErrorCode("450");
		}
		return isLoaded;
	}
	
	/**
	 * Removes fake and invisible caisses from AppConfig.caisses in place. It removes through the
	 * iterator, since removing from the list while looping over it would throw
	 * ConcurrentModificationException.
	 */
	public void removeFakeAccount() {
		if(AppConfig.caisses !=null && AppConfig.caisses.size() >0) {

			Iterator<Caisse> iterator = AppConfig.caisses.iterator();

			while(iterator.hasNext()) {

				Caisse caisse = iterator.next();
				if(caisse.isFake() || caisse.isInvisible())
					iterator.remove();

			}
		}
	}

}
