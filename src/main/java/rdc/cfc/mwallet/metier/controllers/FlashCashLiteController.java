/*
 * Validates and sends Flash Cash Lite money operations to a remote API: estimating fees, sending
 * money to someone else or to oneself, requesting a withdrawal code, closing a withdrawal, and
 * cash-in. getInstance hands out one shared instance and rebinds the Android resources used for
 * every localized message. Each operation clears the shared error map and runs local checks, which
 * write a description into the map when they fail. Only if the map is still empty does it build
 * credentials from the connected user, post a Gson-serialized packet through HttpRequest, and turn
 * the HTTP status and server code into "errorCode" and "errorDescrption". Callers then read
 * getError and the response getters.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.FlashCashEstimationRequest;
import rdc.cfc.mwallet.entities.FlashCashEstimationResponse;
import rdc.cfc.mwallet.entities.FlashCashReceiveValidationRequest;
import rdc.cfc.mwallet.entities.FlashCashReceiveValidationResponse;
import rdc.cfc.mwallet.entities.FlashCashReceiveVerificationRequest;
import rdc.cfc.mwallet.entities.FlashCashReceiveVerificationResponse;
import rdc.cfc.mwallet.entities.FlashCashValidationRequest;
import rdc.cfc.mwallet.entities.FlashCashValidationResponse;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

/**
 * Holds the outcome of the last operation between calls, so a result stays readable until a later
 * operation resets or replaces it.
 */
public class FlashCashLiteController {

    /**
     * Created lazily by getInstance; the constructor is private, so this is the only instance the
     * class hands out.
     */
    private static FlashCashLiteController mInstance;
    /**
     * Each endpoint URL is fixed at class load by appending an operation name to a configured
     * base. Only the self-send URL uses a different base from the others.
     */
    private static final String urlEstimation = ConfigurationURL.URL_API_FLASH_CASH_LITE + "getEstimation";
    private static final String urlValidation = ConfigurationURL.URL_API_FLASH_CASH_LITE + "sendMoney";
    private static final String urlSelfValidation = ConfigurationURL.URL_API_FLASH_CASH_LITE_SELF + "sendMoney";
    private static final String urlReceiveVerification = ConfigurationURL.URL_API_FLASH_CASH_LITE + "sendCode";
    private static final String urlReceiveValidation = ConfigurationURL.URL_API_FLASH_CASH_LITE + "receiveMoney";
    private static final String urlCashIn = ConfigurationURL.URL_API_FLASH_CASH_LITE + "cashin";

    /**
     * Outcome map that callers read through getError. Its keys are "errorCode" (OK or KO) and
     * "errorDescrption" (a user-facing message). Every sending operation clears it first. Whether
     * it is still empty after the local checks decides if the request goes out.
     */
    private Map<String, String> error = new HashMap();
    /**
     * Set only after an estimate whose server code is "200". It is cleared at the start of the
     * estimation and of both send operations.
     */
    private FlashCashEstimationResponse estimationResponse;
    /**
     * Holds the parsed send reply even when the server reported a failure. It is cleared at the
     * start of estimation, both sends, withdrawal closing and cash-in.
     */
    private FlashCashValidationResponse validationResponse;
    /**
     * Parsed reply of the withdrawal-code request, kept whatever code the server returned. It is
     * cleared only when that request starts again.
     */
    private FlashCashReceiveVerificationResponse flashCashReceiveVerificationResponse;
    /**
     * Context and resources are replaced on every getInstance call. The resources supplied by the
     * most recent caller provide all message strings.
     */
    private Context context;
    private Resources resources;

    /**
     * Creates the instance on first use. On every call it also overwrites the stored context and
     * resources with the caller's, so they must be valid before any check or operation runs.
     */
    public static FlashCashLiteController getInstance(Context context, Resources resources) {

        if (mInstance == null)
            mInstance = new FlashCashLiteController();

        mInstance.context = context;
        mInstance.resources = resources;

        return mInstance;
    }

    private FlashCashLiteController() {
    }

    /**
     * Checks a dial code and a number and throws ValueDataException with a localized message at
     * the first failure. The order is: missing code, then missing number, then the format check.
     */
    public void controlPhone(String code, String number) throws ValueDataException {
        if (code == null || (code != null && code.isEmpty())) {
            throw new ValueDataException(resources.getString(R.string.countryNotSelected));
        }

        if (number == null || (number != null && number.isEmpty())) {
            throw new ValueDataException(resources.getString(R.string.phoneNoSaisi));
        }

        // A ValueDataException is rethrown untouched so its numberIncorrect message survives. Any
        // other exception thrown by the format check is reported with the paysNonGérer message
        // instead.
        try {
            if (!AppUtility.isCorrectPhoneNumberFlash(code, number)) {
                throw new ValueDataException(resources.getString(R.string.numberIncorrect));
            }
        } catch (ValueDataException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ValueDataException(resources.getString(R.string.paysNonGérer));
        }
    }

    /**
     * Rejects null, zero and negative amounts. For example, 0.0 and -5.0 fail, while 0.01 passes.
     */
    public void controlAmount(Double amount) throws ValueDataException {
        if ((amount == null || (amount != null && amount <= 0))) {
            throw new ValueDataException(resources.getString(R.string.errorMontantIncorrect));
        }
    }

    /**
     * A country of "0" is rejected the same way as null or an empty string.
     */
    public void controlContry(String country) throws ValueDataException {
        if (country == null || (country != null && (country.isEmpty() || country.equals("0")))) {
            throw new ValueDataException(resources.getString(R.string.countryNotSelected));
        }
    }

    public void controlCurrency(String currency) throws ValueDataException {
        if (currency == null || (currency != null && currency.isEmpty())) {
            throw new ValueDataException(resources.getString(R.string.devise_non_fournit));
        }
    }

    /**
     * Only strictly positive ids pass; 0 and negative ids throw the devise_non_fournit message.
     */
    public void controlDestCurrency(int id) throws ValueDataException {
        if (id <= 0) {
            throw new ValueDataException(resources.getString(R.string.devise_non_fournit));
        }
    }

    /**
     * Asks the server to estimate a transfer. It returns true, and stores the reply, only when the
     * server code is "200". Failed checks, HTTP errors and exceptions all return false and leave a
     * description in the error map.
     */
    public Boolean getEstimation(FlashCashEstimationRequest packet) {

        Boolean result = false;
        AuthentificationInformations infos;
        // Both stored responses are reset first, so a failed estimate never leaves an older reply
        // readable.
        estimationResponse = null;
        validationResponse = null;
        error.clear();

        // Credentials come from the connected user. The PIN field is filled with "0" rather than a
        // value the user typed.
        infos = new AuthentificationInformations();
        infos.setPwd(AppConfig.getConnectedUSer().getPassword());
        infos.setLogin(AppConfig.getConnectedUSer().getUsername());
        infos.setImei(AppConfig.getUuid());
        infos.setToken(AppConfig.getConnectedUSer().getToken());
        infos.setCodePin("0");

        // The checks run in order and stop at the first failure, whose message becomes the
        // description. The origin and destination countries follow the same rule.
        try {
            controlAmount(packet.getAmount());
            controlContry(packet.getOriginCountry());
            controlContry(packet.getDestinationCountry());
            controlCurrency(packet.getCurrency());

        } catch (Exception e) {
            error.put("errorDescrption", e.getMessage());
        }
        String str_packet = "";
        // KO is the default from here on and is replaced by OK only for server code "200".
        if (error.isEmpty()) {
            error.put("errorCode", "KO");
            try {
                str_packet = (new Gson()).toJson(packet);
            } catch (Exception e) {
                e.printStackTrace();
                error.put("errorDescrption", resources.getString(R.string.dataJsonConversionError));
            }
            try {
                // The body is read and parsed before the status code is examined. A body that Gson
                // cannot parse therefore ends in the generic catch with the unknowError message.
                HttpRequest request = new HttpRequest().connect(urlEstimation, false).builRequest(infos, str_packet);
                String response = request.getResponse();
                Gson gson = new Gson();
                FlashCashEstimationResponse jsonResponse = gson.fromJson(response, new TypeToken<FlashCashEstimationResponse>() {
                }.getType());
                int code = request.getConnexion().getResponseCode();

                // Any status other than 200 produces a description such as "Error code : 500", and
                // errorCode stays KO.
                if (code != HttpURLConnection.HTTP_OK) {
                    error.put("errorDescrption", "Error code : " + code);
                } else {
                    error.put("errorDescrption", jsonResponse.getError().getErrorDescription());
                    if (jsonResponse.getError() != null && jsonResponse.getError().getErrorCode() != null) {
                        // On server code "200" the reply is kept, and its commission is replaced
                        // by fees × commission / 100. For example, fees of 200 and a commission of
                        // 5 give 200 * 5 / 100 = 10.
                        if (jsonResponse.getError().getErrorCode().equals("200")) {
                            this.estimationResponse = jsonResponse;
                            jsonResponse.setCommission(jsonResponse.getFees() * estimationResponse.getCommission() / 100);
                            error.put("errorCode", "OK");
                            error.put("errorDescrption", resources.getString(R.string.flashCashLiteEstimationSuccess));
                            result = true;
                        } else if (jsonResponse.getError().getErrorCode().equals("450")) {
                            error.put("errorDescrption", resources.getString(R.string.invalidToken));
                        } else {
                            error.put("errorCode", "KO");
                        }
                    }
                }
            } catch (ConnectException e) {
                error.put("errorDescrption", resources.getString(R.string.serverUnvailable));
            } catch (Exception e) {
                e.printStackTrace();
                error.put("errorDescrption", resources.getString(R.string.unknowError));
            }
        } else {
            error.put("errorCode", "KO");
        }

        return result;
    }

    /**
     * Reads the stream line by line and joins the lines with no separator, so "a\nb" becomes "ab".
     * If an IOException occurs mid-read, it returns whatever was read so far. Closing the reader
     * in finally also closes the wrapped stream.
     */
    private String readStream(InputStream inputStream) {
        BufferedReader reader = null;
        StringBuffer response = new StringBuffer();
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return response.toString();
    }

    /**
     * These three checks throw a plain Exception carrying a localized message, which the send
     * operations store as the description.
     */
    public void controlTransactionToken(String token) throws Exception {
        if (token == null || (token != null && token.isEmpty())) {
            throw new Exception(resources.getString(R.string.transactionTokenNotExist));
        }
    }

    /**
     * Only null is rejected; any non-null object passes, whatever its content.
     */
    public void controlIdCard(Object token) throws Exception {
        if (token == null) {
            throw new Exception(resources.getString(R.string.transactionIdCardNotExist));
        }
    }

    /**
     * The PIN must be non-empty and must equal the connected user's stored PIN exactly, including
     * case and whitespace.
     */
    public void controlPIN(String pin) throws Exception {
        if (pin == null || (pin != null && pin.isEmpty())) {
            throw new Exception(resources.getString(R.string.code_PIN_non_saisi));
        }

        if (!pin.equals(AppConfig.getConnectedUSer().getCodePin())) {
            throw new Exception(resources.getString(R.string.code_PIN_incorrect));
        }
    }

    /**
     * Sends money to another person. It normalizes both phone numbers, checks the transaction
     * token, identity card and PIN, then posts the packet. It returns true when the server code is
     * "200" or "OK"; validationResponse keeps the parsed reply either way.
     */
    public Boolean pushTransaction(FlashCashValidationRequest packet, String senderCountry, String receiverCountry, String pin) {

        Boolean result = false;
        error.clear();
        estimationResponse = null;
        validationResponse = null;
        AuthentificationInformations infos;

        // Unlike the estimate, the PIN passed in by the caller travels in the credentials.
        infos = new AuthentificationInformations();
        infos.setCodePin(pin);
        infos.setPwd(AppConfig.getConnectedUSer().getPassword());
        infos.setLogin(AppConfig.getConnectedUSer().getUsername());
        infos.setImei(AppConfig.getUuid());
        infos.setToken(AppConfig.getConnectedUSer().getToken());

        try {
            // If the sender number already starts with the country code, that code is swapped for
            // a leading 0 before prefixing. For example, senderCountry "+33" and sender
            // "33612345678" give "0612345678".
            String number = packet.getSender();

            String senderCountryCode = senderCountry.replace("+", "");
            if (packet.getSender().startsWith(senderCountryCode))
                number = "0" + packet.getSender().substring(senderCountryCode.length());

            // The packet is modified in place, so the caller's object holds the converted numbers
            // afterwards. These conversions run before the checks, so an exception from them is
            // recorded like a failed check.
            packet.setSender(AppUtility.convertPhoneNumberWithCountryPrefix(senderCountry, number));
            packet.setReceiver(AppUtility.convertPhoneNumberWithCountryPrefix(receiverCountry, packet.getReceiver()));
            controlTransactionToken(packet.getToken());
            controlIdCard(packet.getIdCard());
            controlPIN(pin);

        } catch (Exception e) {
            error.put("errorDescrption", e.getMessage());
        }

        String str_packet;

        // KO is the default and is replaced by OK only when the server confirms success.
        if (error.isEmpty()) {
            error.put("errorCode", "KO");
            try {

                // The Gson output is parsed again so that identity.dateNaissance can be rewritten
                // as dd/MM/yyyy; for example, 5 March 1990 becomes "05/03/1990". If anything in
                // this rewrite throws, the stack trace is printed and the Gson JSON is sent
                // unchanged.
                str_packet = (new Gson()).toJson(packet);
                try {
                    JSONObject jsonObj = new JSONObject(str_packet);
                    if (jsonObj.has("identity")) {
                        JSONObject jsonIdentity = jsonObj.getJSONObject("identity");
                        if (jsonIdentity != null) {
                            if (jsonIdentity.has("dateNaissance")) {
                                SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy");
                                jsonIdentity.put("dateNaissance", dateformat.format(packet.getIdentity().getDateNaissance().getTime()));
                                jsonObj.put("identity", jsonIdentity);
                                str_packet = jsonObj.toString();
                            }
                        }

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    // The reply is read from the "validationResponse" response header rather than
                    // the body, and only after a 200 status.
                    HttpRequest request = new HttpRequest().connect(urlValidation, false).builRequest(infos, str_packet);
                    int code = request.getConnexion().getResponseCode();

                    if (code != HttpURLConnection.HTTP_OK) {
                        error.put("errorDescrption", "Error code : " + code);
                    } else {
                        String response = request.getConnexion().getHeaderField("validationResponse");
                        Gson gson = new Gson();
                        FlashCashValidationResponse jsonResponse = gson.fromJson(response, new TypeToken<FlashCashValidationResponse>() {
                        }.getType());

                        validationResponse = jsonResponse;

                        if (validationResponse != null) {
                            if (validationResponse.getError() != null && validationResponse.getError().getErrorCode() != null) {
                                error.put("errorDescrption", validationResponse.getError().getErrorDescription());
                                // "200" or "OK" counts as success, with the transactionSendSuccess
                                // message. "450" maps to invalidToken. Any other code keeps the
                                // server's description, with errorCode KO.
                                if (validationResponse.getError().getErrorCode().equals("200") || validationResponse.getError().getErrorCode().equals("OK")) {
                                    result = true;
                                    error.put("errorCode", "OK");
                                    error.put("errorDescrption", resources.getString(R.string.transactionSendSuccess));
                                } else if (validationResponse.getError().getErrorCode().equals("450")) {
                                    error.put("errorDescrption", resources.getString(R.string.invalidToken));
                                }
                            } else {
                                error.put("errorDescrption", resources.getString(R.string.unknowError));
                            }
                        } else {
                            error.put("errorDescrption", resources.getString(R.string.unknowError));
                        }
                    }
                } catch (SocketTimeoutException e) {
                    error.put("errorDescrption", resources.getString(R.string.serverConnexionError));
                } catch (ConnectException e) {
                    error.put("errorDescrption", resources.getString(R.string.serverUnvailable));
                } catch (Exception e) {
                    e.printStackTrace();
                    error.put("errorDescrption", resources.getString(R.string.unknowError));
                }

            } catch (Exception e) {
                e.printStackTrace();
                error.put("errorDescrption", resources.getString(R.string.dataJsonConversionError));
            }
        } else {
            error.put("errorCode", "KO");
        }

        return result;
    }

    /**
     * Follows the same flow as pushTransaction, but posts to the self-send endpoint and skips the
     * identity card check. The transaction token and PIN are still required.
     */
    public Boolean pushSelfTransaction(FlashCashValidationRequest packet, String senderCountry, String receiverCountry, String pin) {

        Boolean result = false;
        error.clear();
        estimationResponse = null;
        validationResponse = null;
        AuthentificationInformations infos;

        infos = new AuthentificationInformations();
        infos.setCodePin(pin);
        infos.setPwd(AppConfig.getConnectedUSer().getPassword());
        infos.setLogin(AppConfig.getConnectedUSer().getUsername());
        infos.setImei(AppConfig.getUuid());
        infos.setToken(AppConfig.getConnectedUSer().getToken());

        try {
            String number = packet.getSender();

            // Same sender rewrite as in pushTransaction: a leading country code becomes a 0 before
            // the prefix is applied.
            String senderCountryCode = senderCountry.replace("+", "");
            if (packet.getSender().startsWith(senderCountryCode))
                number = "0" + packet.getSender().substring(senderCountryCode.length());


            packet.setSender(AppUtility.convertPhoneNumberWithCountryPrefix(senderCountry, number));
            packet.setReceiver(AppUtility.convertPhoneNumberWithCountryPrefix(receiverCountry, packet.getReceiver()));
            controlTransactionToken(packet.getToken());
            controlPIN(pin);

        } catch (Exception e) {
            error.put("errorDescrption", e.getMessage());
        }

        String str_packet;

        if (error.isEmpty()) {
            error.put("errorCode", "KO");
            try {

                // Same dd/MM/yyyy rewrite of identity.dateNaissance as in pushTransaction; if it
                // fails, the Gson JSON is sent unchanged.
                str_packet = (new Gson()).toJson(packet);
                try {
                    JSONObject jsonObj = new JSONObject(str_packet);
                    if (jsonObj.has("identity")) {
                        JSONObject jsonIdentity = jsonObj.getJSONObject("identity");
                        if (jsonIdentity != null) {
                            if (jsonIdentity.has("dateNaissance")) {
                                SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy");
                                jsonIdentity.put("dateNaissance", dateformat.format(packet.getIdentity().getDateNaissance().getTime()));
                                jsonObj.put("identity", jsonIdentity);
                                str_packet = jsonObj.toString();
                            }
                        }

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    // Only the URL differs from pushTransaction; the header name and the mapping
                    // of server codes are identical.
                    HttpRequest request = new HttpRequest().connect(urlSelfValidation, false).builRequest(infos, str_packet);
                    int code = request.getConnexion().getResponseCode();

                    if (code != HttpURLConnection.HTTP_OK) {
                        error.put("errorDescrption", "Error code : " + code);
                    } else {
                        String response = request.getConnexion().getHeaderField("validationResponse");
                        Gson gson = new Gson();
                        FlashCashValidationResponse jsonResponse = gson.fromJson(response, new TypeToken<FlashCashValidationResponse>() {
                        }.getType());

                        validationResponse = jsonResponse;

                        if (validationResponse != null) {
                            if (validationResponse.getError() != null && validationResponse.getError().getErrorCode() != null) {
                                error.put("errorDescrption", validationResponse.getError().getErrorDescription());
                                if (validationResponse.getError().getErrorCode().equals("200") || validationResponse.getError().getErrorCode().equals("OK")) {
                                    result = true;
                                    error.put("errorCode", "OK");
                                    error.put("errorDescrption", resources.getString(R.string.transactionSendSuccess));
                                } else if (validationResponse.getError().getErrorCode().equals("450")) {
                                    error.put("errorDescrption", resources.getString(R.string.invalidToken));
                                }
                            } else {
                                error.put("errorDescrption", resources.getString(R.string.unknowError));
                            }
                        } else {
                            error.put("errorDescrption", resources.getString(R.string.unknowError));
                        }
                    }
                } catch (SocketTimeoutException e) {
                    error.put("errorDescrption", resources.getString(R.string.serverConnexionError));
                } catch (ConnectException e) {
                    error.put("errorDescrption", resources.getString(R.string.serverUnvailable));
                } catch (Exception e) {
                    e.printStackTrace();
                    error.put("errorDescrption", resources.getString(R.string.unknowError));
                }

            } catch (Exception e) {
                e.printStackTrace();
                error.put("errorDescrption", resources.getString(R.string.dataJsonConversionError));
            }
        } else {
            error.put("errorCode", "KO");
        }

        return result;
    }

    /**
     * Returns the live map, not a copy, so the next operation's clear() also empties the map a
     * caller may still hold.
     */
    public Map<String, String> getError() {
        return error;
    }

    public FlashCashEstimationResponse getEstimationResponse() {
        return estimationResponse;
    }

    public FlashCashValidationResponse getValidationResponse() {
        return validationResponse;
    }

    public FlashCashReceiveVerificationResponse getVerificationResponse() {
        return flashCashReceiveVerificationResponse;
    }

    //********************************code de retrait*********************************

    private void controlPCN(String pcn) throws Exception {


        // Only null or an empty string is rejected; case is normalized later by the caller.
        if (pcn == null || (pcn != null && pcn.isEmpty()))
            throw new Exception(resources.getString(R.string.pcnIsEmpty));
    }

    /**
     * Requests a withdrawal validation code for a PCN after checking the PCN and the sender's
     * phone. Unlike the send operations, a null packet throws, and network failures are not
     * caught, so they reach the caller.
     */
    public Boolean verifyPcnForReception(FlashCashReceiveVerificationRequest packet) throws Exception {

        Boolean result = false;
        AuthentificationInformations infos;
        flashCashReceiveVerificationResponse = null;
        error.clear();

        if (packet == null) {
            throw new Exception("La requête n'a pas été passée");
        }

        try {
            controlPCN(packet.getPcn());
            // The PCN is sent upper-cased; for example, "ab12" goes out as "AB12".
            packet.setPcn(packet.getPcn().toUpperCase());

            controlPhone(packet.getCountrySender(), packet.getSender());
            // The sender is converted with the countrySender prefix only after controlPhone
            // accepts it. The packet is modified in place.
            packet.setSender(AppUtility.convertPhoneNumberWithCountryPrefix(packet.getCountrySender(), packet.getSender()));

        } catch (Exception e) {
            error.put("errorDescrption", e.getMessage());
        }

        if (error.isEmpty()) {
            error.put("errorCode", "KO");
            infos = new AuthentificationInformations();
            infos.setToken(AppConfig.getConnectedUSer().getToken());
            infos.setImei(AppConfig.getUuid());
            infos.setLogin(AppConfig.getConnectedUSer().getUsername());
            infos.setPwd(AppConfig.getConnectedUSer().getPassword());
            // As with the estimate, the PIN field is filled with "0".
            infos.setCodePin("0");

            String request = (new Gson()).toJson(packet);
            HttpRequest httpRequest = new HttpRequest().connect(urlReceiveVerification, false).builRequest(infos, request);
            int code = httpRequest.getConnexion().getResponseCode();

            // Both 200 and 201 are accepted here, unlike the send operations, and the reply is
            // read from the "ValidationCodeResponse" header.
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {

                String response = httpRequest.getConnexion().getHeaderField("ValidationCodeResponse");
                Gson gson = new Gson();
                FlashCashReceiveVerificationResponse jsonResponse = gson.fromJson(response, new TypeToken<FlashCashReceiveVerificationResponse>() {
                }.getType());

                flashCashReceiveVerificationResponse = jsonResponse;
                if (jsonResponse != null) {
                    if (jsonResponse.getError().getErrorCode() != null) {
                        error.put("errorDescrption", flashCashReceiveVerificationResponse.getError().getErrorDescription());

                        // "200", "201" or "OK" counts as success, with the codeValidationSent
                        // message. "450" maps to invalidToken. Any other code keeps the server's
                        // description, with errorCode KO.
                        if ((flashCashReceiveVerificationResponse.getError().getErrorCode().equals("200") || flashCashReceiveVerificationResponse.getError().getErrorCode().equals("201") || flashCashReceiveVerificationResponse.getError().getErrorCode().equals("OK"))) {
                            result = true;
                            error.put("errorCode", "OK");
                            error.put("errorDescrption", resources.getString(R.string.codeValidationSent));

                        } else if (flashCashReceiveVerificationResponse.getError().getErrorCode().equals("450")) {
                            error.put("errorDescrption", resources.getString(R.string.invalidToken));
                        }
                    } else {
                        error.put("errorDescrption", resources.getString(R.string.unknowError));
                    }
                } else {
                    error.put("errorDescrption", resources.getString(R.string.unknowError));
                }

            } else {
                // Any other HTTP status gives a description such as "Error Code : 404", with
                // errorCode still KO.
                error.put("errorDescrption", "Error Code : " + code);
            }
        } else {
            error.put("errorCode", "KO");
        }

        return result;
    }

    /**
     * Same rule as controlPCN, but failures carry the validationCodeError message.
     */
    private void controlValidationCode(String pcn) throws Exception {

        if (pcn == null || (pcn != null && pcn.isEmpty()))
            throw new Exception(resources.getString(R.string.validationCodeError));
    }

    /**
     * Shared by clotureReception and cashIn; it holds the last parsed reception reply, whatever
     * its code.
     */
    FlashCashReceiveValidationResponse receiveValidationResponse = null;

    /**
     * Completes a withdrawal using the PCN and the validation code. A null packet throws, and
     * network or parse failures are not caught, so they propagate to the caller.
     */
    public boolean clotureReception(FlashCashReceiveValidationRequest packet) throws Exception {

        Boolean result = false;
        error.clear();
        // Both the reception reply and the send reply are reset before the checks.
        receiveValidationResponse = null;
        validationResponse = null;
        if (packet == null) {
            throw new Exception("Requête non fournie");
        }
        try {
            // The PCN is checked first; the validation code is checked only if the PCN passes.
            controlPCN(packet.getPcn());
            controlValidationCode(packet.getValidationCode());
        } catch (Exception e) {
            error.put("errorDescrption", e.getMessage());
            e.printStackTrace();
        }
        if (error.isEmpty()) {
            error.put("errorCode", "KO");
            AuthentificationInformations infos = new AuthentificationInformations();
            infos.setPwd(AppConfig.getConnectedUSer().getPassword());
            infos.setLogin(AppConfig.getConnectedUSer().getUsername());
            infos.setImei(AppConfig.getUuid());
            // The PIN field is filled with "0", as in the other non-send requests.
            infos.setCodePin("0");
            infos.setToken(AppConfig.getConnectedUSer().getToken());

            String rq = new Gson().toJson(packet);
            HttpRequest httpRequest = new HttpRequest().connect(urlReceiveValidation, false).builRequest(infos, rq);
            int code = httpRequest.getConnexion().getResponseCode();

            // Status 200 or 201 is accepted, and the reply is read from the "ReceptionResponse"
            // header.
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {
                String response = httpRequest.getConnexion().getHeaderField("ReceptionResponse");
                Gson gson = new Gson();
                FlashCashReceiveValidationResponse j = gson.fromJson(response, new TypeToken<FlashCashReceiveValidationResponse>() {
                }.getType());

                receiveValidationResponse = j;
                if (j != null) {
                    error.put("errorDescrption", receiveValidationResponse.getError().getErrorDescription());
                    // "200", "201" or "OK" counts as success, with the receiveSuccess message.
                    // "450" maps to invalidToken. Any other code keeps the server's description,
                    // with errorCode KO.
                    if (receiveValidationResponse.getError().getErrorCode().equals("200") || receiveValidationResponse.getError().getErrorCode().equals("201") || receiveValidationResponse.getError().getErrorCode().equals("OK")) {
                        result = true;
                        error.put("errorDescrption", resources.getString(R.string.receiveSuccess));
                        error.put("errorCode", "OK");
                    } else if (receiveValidationResponse.getError().getErrorCode().equals("450")) {
                        error.put("errorDescrption", resources.getString(R.string.invalidToken));
                    }
                } else {
                    error.put("errorDescrption", resources.getString(R.string.unknowError));
                }
            } else {
                // Other statuses give a description such as "Error code : 500".
                error.put("errorCode", "KO");
                error.put("errorDescrption", "Error code : " + code);
            }
        } else {
            error.put("errorCode", "KO");
            if (!error.containsKey("errorDescrption"))
                error.put("errorDescrption", resources.getString(R.string.unknowError));
        }
        return result;
    }

    //********************************fin code de retrait*********************************

    public boolean cashIn(FlashCashReceiveValidationRequest packet) throws Exception {

        Boolean result = false;
        error.clear();
        validationResponse = null;
        if (packet == null) {
            throw new Exception("Requête non fournie.");
        }
        try {
            controlPCN(packet.getPcn());
        } catch (Exception e) {
            error.put("errorDescrption", e.getMessage());
        }
        if (error.isEmpty()) {
            error.put("errorCode", "KO");
            try {
                AuthentificationInformations infos = new AuthentificationInformations();
                infos.setPwd(AppConfig.getConnectedUSer().getPassword());
                infos.setLogin(AppConfig.getConnectedUSer().getUsername());
                infos.setImei(AppConfig.getUuid());
                infos.setCodePin("0");
                infos.setToken(AppConfig.getConnectedUSer().getToken());

                // The whole packet is serialized, including any fields beyond the PCN.
                String rq = new Gson().toJson(packet);
                HttpRequest httpRequest = new HttpRequest().connect(urlCashIn, false).builRequest(infos, rq);
                int code = httpRequest.getConnexion().getResponseCode();

                // Status 200 or 201 is accepted, as in clotureReception.
                if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {
                    String response = httpRequest.getConnexion().getHeaderField("ReceptionResponse");
                    Gson gson = new Gson();
                    FlashCashReceiveValidationResponse j = gson.fromJson(response, new TypeToken<FlashCashReceiveValidationResponse>() {
                    }.getType());

                    receiveValidationResponse = j;
                    if (j != null) {
                        error.put("errorDescrption", receiveValidationResponse.getError().getErrorDescription());

                        // Success codes and the 450 mapping match clotureReception; any other code
                        // keeps the server's description, with errorCode KO.
                        if (receiveValidationResponse.getError().getErrorCode().equals("200") || receiveValidationResponse.getError().getErrorCode().equals("201") || receiveValidationResponse.getError().getErrorCode().equals("OK")) {
                            result = true;
                            error.put("errorDescrption", resources.getString(R.string.receiveSuccess));
                            error.put("errorCode", "OK");
                        } else if (receiveValidationResponse.getError().getErrorCode().equals("450")) {
                            error.put("errorDescrption", resources.getString(R.string.invalidToken));
                        }

                    } else {
                        error.put("errorDescrption", resources.getString(R.string.unknowError));
                    }
                } else {
                    error.put("errorDescrption", "Error code : " + code);
                }
            } catch (Exception e) {
                // The raw exception message is stored as the description, so it may be technical
                // text or even null.
                error.put("errorDescrption", e.getMessage());
            }
        } else {
            error.put("errorCode", "KO");
        }
        return result;
    }

    /**
     * Last reply stored by clotureReception or cashIn, whichever ran most recently with a 200 or
     * 201 status.
     */
    public FlashCashReceiveValidationResponse getReceiveValidationResponse() {
        return receiveValidationResponse;
    }
}
