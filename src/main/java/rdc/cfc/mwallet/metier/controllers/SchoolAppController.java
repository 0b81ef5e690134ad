/*
 * Handles school-fee payment for the connected agent against three server endpoints: loginToAPI
 * obtains an API token and a rate, checkIdStudent looks up a student and the student's school, and
 * doFeesPayment submits the payment. The token and school flash id are static and the rate is an
 * instance field, so the payment sends whatever the two earlier calls stored. Each request sends
 * JSON through HttpRequest.builRequest with AppConfig's authentication infos and parses the reply
 * body with Gson into a generic HttpDataResponse. Failures give a false return and an entry in the
 * error map, which nothing here clears, so its values stay until a later failure overwrites them.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.PaySchoolStudentDetails;
import rdc.cfc.mwallet.entities.PaySchoolValidationResponse;
import rdc.cfc.mwallet.entities.SchoolAppPaymentObjet;
import rdc.cfc.mwallet.entities.SchoolAppPaymentRequest;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class SchoolAppController {
	/**
	 * Created lazily by getInstance; later Resources arguments are ignored.
	 */
	private static SchoolAppController _Instance;
 	private Resources resources = null;
	/**
	 * Static, so they outlive the instance: token comes from loginToAPI and schoolFlashId from
	 * checkIdStudent, and both are sent with later requests.
	 */
	private static String token;
	private static String schoolFlashId;
	/**
	 * Rate returned by loginToAPI; each login resets it to null first, so it stays null after a
	 * failed login.
	 */
	private Double tauxProduit;
	private String url_check_student = ConfigurationURL.URL_APPLI + "PaySchoolCheckStudentServlet";
	private String url_load_payments_object = ConfigurationURL.URL_APPLI + "PaySchoolLoadPayementObjetsServlet";
	private String url_do_fees_payment = ConfigurationURL.URL_APPLI + "PayschoolServlet";

	/**
	 * Holds errorCode, which is "450" whenever it is set here, and errorDescrption; several
	 * failure paths in loginToAPI set only the description.
	 */
	private Map<String, String> error = new HashMap<String, String>();
	private List<SchoolAppPaymentObjet> schoolAppPaymentObjets = new ArrayList<SchoolAppPaymentObjet>(); ;
	/**
	 * Response from the last payment reply with HTTP 200, stored even when the wrapper's error
	 * code is not 200.
	 */
	private SchoolAppPaymentRequest schoolAppPaymentRequestResponse;
	private PaySchoolValidationResponse<PaySchoolStudentDetails> detailsPaySchoolValidationResponse;

	private SchoolAppController(Resources resources){
		this.resources = resources;
	}

	public static SchoolAppController getInstance(Resources resources) {
		if (_Instance == null) {
			_Instance = new SchoolAppController(resources);
		}
		return _Instance;
	}

	/**
	 * Retourne vrai si l'eleve et son ecole sont trouves, false sinon
	 * @param idStudent
	 */
	public boolean checkIdStudent(String idStudent) {
		boolean res = false;
		try {
			// Sends the API token from loginToAPI, not the user's session token, together with the
			// agent's phone, point-of-sale id and agent id.
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("token", token);
			jsonObject.put("telephone", AppConfig.getConnectedUSer().getNumPhone());
			jsonObject.put("posid", AppConfig.getConnectedUSer().getFpid());
			jsonObject.put("id", AppConfig.getConnectedUSer().getIdAgent());
			jsonObject.put("student_sa_id",idStudent);

			HttpRequest httpRequest = new HttpRequest();
			httpRequest = httpRequest.connect(url_check_student, false).builRequest(AppConfig.getAuthentificationInfos(), jsonObject.toString());

			int code = httpRequest.getConnexion().getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				String response = httpRequest.getResponse();
				Gson gson = new Gson();
				// The body is read as an HttpDataResponse wrapping a validation response with
				// student details; the raw generic type needs the cast below.
				HttpDataResponse dataResponse = gson.fromJson(response,
						new TypeToken<HttpDataResponse<PaySchoolValidationResponse<PaySchoolStudentDetails>>>() {
						}.getType());

				detailsPaySchoolValidationResponse = (PaySchoolValidationResponse<PaySchoolStudentDetails>)dataResponse.getResponse();
				// Three checks must pass in order: a response is present, its status is true, and
				// its details carry a school flash id. Each failure sets code 450 with a matching
				// message.
				if (detailsPaySchoolValidationResponse == null) {
					error.put("errorCode", "450");
					error.put("errorDescrption", resources.getString(R.string.errorStudentNotFound));
				} else {
					if(detailsPaySchoolValidationResponse.getStatus() == false) {
						error.put("errorCode", "450");
						error.put("errorDescrption", resources.getString(R.string.errorStudentNotFound));
					}
					else {
						// Stored in the static field for doFeesPayment before the null check, so a
						// lookup that returns no school id also clears any earlier id.
						schoolFlashId = detailsPaySchoolValidationResponse.getDetails().getSchool_flash_id();

						if (schoolFlashId == null) {
							error.put("errorCode", "450");
							error.put("errorDescrption", resources.getString(R.string.errorSchoolNotFound));
						} else res = true;
					}
				}
			} else {
				error.put("errorCode", "450");
				error.put("errorDescrption", resources.getString(R.string.errorOccured));
			}

		} catch (Exception e) {
			error.put("errorCode", "450");
			error.put("errorDescrption", resources.getString(R.string.unknowError));
		}
		return res;
	}

	/**
	 * fait le paiement des frais scolaires
	 * @param schoolAppPaymentRequest
	 */
	public boolean doFeesPayment(SchoolAppPaymentRequest schoolAppPaymentRequest) {
		boolean res = false;
		try {
			// The entered phone number is rewritten with the connected user's country prefix
			// before sending.
			String telephone = AppUtility.convertPhoneNumberWithCountryPrefix(AppConfig.getConnectedUSer().getPaysPrefix(), schoolAppPaymentRequest.getTelephone());

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("telephone", telephone);
			jsonObject.put("posid", AppConfig.getConnectedUSer().getFpid());
			jsonObject.put("id", AppConfig.getConnectedUSer().getIdAgent());
			jsonObject.put("school_sa_id", schoolAppPaymentRequest.getSchool_sa_id());
			jsonObject.put("student_sa_id", schoolAppPaymentRequest.getStudent_sa_id());
			jsonObject.put("fullname", schoolAppPaymentRequest.getFullname());
			jsonObject.put("comment", schoolAppPaymentRequest.getComment());
			jsonObject.put("amount", schoolAppPaymentRequest.getAmount());
			jsonObject.put("reference", schoolAppPaymentRequest.getReference());
			jsonObject.put("object_id", schoolAppPaymentRequest.getObject_id());
			jsonObject.put("currency", schoolAppPaymentRequest.getCurrency());
			jsonObject.put("school", schoolAppPaymentRequest.getSchool());
			// token, rate and school_flash_id come from the earlier login and student check rather
			// than from the request object.
			jsonObject.put("token", token);
			jsonObject.put("rate", tauxProduit);
			jsonObject.put("school_flash_id", schoolFlashId);

			HttpRequest httpRequest = new HttpRequest();
			httpRequest = httpRequest.connect(url_do_fees_payment, false).builRequest(AppConfig.getAuthentificationInfos(), jsonObject.toString());

			int code = httpRequest.getConnexion().getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {

				String response = httpRequest.getResponse();
				Gson gson = new Gson();
				HttpDataResponse dataResponse = gson.fromJson(response,
						new TypeToken<HttpDataResponse<SchoolAppPaymentRequest>>() {
						}.getType());

				schoolAppPaymentRequestResponse = (SchoolAppPaymentRequest)dataResponse.getResponse();
				// HTTP 200 is not enough: the wrapper's own errorCode must be "200".
				if(!dataResponse.getError().getErrorCode().equals("200")){
					error.put("errorCode", "450");
					error.put("errorDescrption", resources.getString(R.string.errorConnexionToSchoolAppAPI));
				} else res = true;
			} else {
				error.put("errorCode", "450");
				error.put("errorDescrption", resources.getString(R.string.errorOccured0));
			}

		} catch (Exception e) {
			error.put("errorCode", "450");
			error.put("errorDescrption", resources.getString(R.string.unknowError));
		}
		return res;
	}

	public Map<String, String> getError() {
		return error;
	}

	public PaySchoolValidationResponse getDetailsPaySchoolValidationResponse() {
		return detailsPaySchoolValidationResponse;
	}

	public Double getTauxProduit() {
		return tauxProduit;
	}

	/**
	 * Sends the user's session token with the agent identifiers. On success it stores the returned
	 * rate and the API token used by the other two calls.
	 */
	public boolean loginToAPI() {
		this.tauxProduit = null;
		boolean res = false;
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("token", AppConfig.getConnectedUSer().getToken());
			jsonObject.put("telephone", AppConfig.getConnectedUSer().getNumPhone());
			jsonObject.put("posid", AppConfig.getConnectedUSer().getFpid());
			jsonObject.put("id", AppConfig.getConnectedUSer().getIdAgent());
			HttpRequest httpRequest = new HttpRequest();
			httpRequest = httpRequest.connect(url_load_payments_object, false).builRequest(AppConfig.getAuthentificationInfos(), jsonObject.toString());
			int code = httpRequest.getConnexion().getResponseCode();

			if (code == HttpURLConnection.HTTP_OK) {
				String response = httpRequest.getResponse();
				try {
					Gson gson = new Gson();
					HttpDataResponse dataResponse = gson.fromJson(response,
							new TypeToken<HttpDataResponse<PaySchoolValidationResponse>>() {
							}.getType());
					// A missing response object throws here and is handled by the inner catch,
					// which reports the not-connected message.
					if(((PaySchoolValidationResponse)dataResponse.getResponse()).getStatus() == false) {
						error.put("errorCode", "450");
						error.put("errorDescrption", resources.getString(R.string.errorObjectPaymentNotFound));
					} else {
						res = true;
						tauxProduit = ((PaySchoolValidationResponse)dataResponse.getResponse()).getTaux();
						token = ((PaySchoolValidationResponse)dataResponse.getResponse()).getToken();
					}

				} catch (Exception e) {
					e.printStackTrace();
					error.put("errorDescrption", resources.getString(R.string.notConnected));
				}
			} else {
				error.put("errorDescrption", "Error code : "+code);
			}
		}catch (ConnectException e) {
			error.put("errorCode", "450");
			error.put("errorDescrption", resources.getString(R.string.unknowError));
		}catch (SocketTimeoutException e) {
			error.put("errorDescrption", resources.getString(R.string.notConnected));
		} catch (Exception e) {
			error.put("errorDescrption", resources.getString(R.string.unknowError));
		}
		return res;
	}

	/**
	 * Throws with a localized message, first for a null or blank number, then for a number that
	 * AppUtility.isCorrectPhoneNumber rejects for the user's country.
	 */
	public void controlPhoneNumber(String phoneNumber) throws Exception {

		if (phoneNumber == null || (phoneNumber != null && phoneNumber.trim().isEmpty())) {
			throw new Exception(resources.getString(R.string.phoneNoSaisi));
		}

		boolean valid_num = AppUtility.isCorrectPhoneNumber(AppConfig.getConnectedUSer().getIdPaysOr(),phoneNumber);
		if(!valid_num) {
			throw new Exception(resources.getString(R.string.numberIncorrect));
		}
	}

	/**
	 * Conversion du montant selon la devise
	 */
	public Double getAmountToSend(String deviseIso, String amount) {

		// Multiplies the amount by the inverse of a rate: AppConfig.getTauxUSDFCN() when the
		// currency is "FCN", otherwise the montant of AppConfig.getTauxProduit(). Example: amount
		// "10" with a rate of 4 gives 10 × 0.25 = 2.5. A non-numeric amount throws
		// NumberFormatException.
		Double mountToSend = 0.;
		if(deviseIso.equals("FCN"))
			mountToSend = (Double.valueOf(amount) * (1. / (double)AppConfig.getTauxUSDFCN()));
		else
			mountToSend = (Double.valueOf(amount) * (1. / AppConfig.getTauxProduit().getMontant()));

		return mountToSend;
	}
}
