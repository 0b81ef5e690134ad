/*
 * Answers the tests' questions about the backend: balances and saved contacts over HTTPS, a
 * transfer made by another agent, and the SMS texts held in the backend's memory. Each HTTP helper
 * first signs in again through AgentSession.signInElsewhere to get a fresh session, then posts to
 * one endpoint through the shared post helper. That helper fails the test with AssertionError on
 * any response code other than 200. Results come back either in response headers (balance,
 * transfer outcome) or in the body read as UTF-8. The class keeps no state between calls.
 */
package rdc.cfc.mwallet.transfert;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

import password.Password;
import rdc.cfc.mwallet.AgentSession;

/** What the tests ask the backend stand-in: a user's balance over HTTP (login, then GetBalance.jsp), and the SMS it sent. */
final class Stand {

    private Stand() {
    }

    /**
     * The form field carries the JSON {login, token} passed through Password.coderMotDePass and
     * then URL-encoded, because it travels in an application/x-www-form-urlencoded body. The
     * balance comes back in the "json" response header, not the body, keyed by currency code;
     * getDouble throws if that currency is absent.
     */
    static double balance(String login, String password, String currency) throws Exception {
        JSONObject session = login(login, password);
        String form = "jsonbalance=" + URLEncoder.encode(Password.coderMotDePass(new JSONObject().put("login", login)
                .put("token", session.getString("token")).toString()), "UTF-8");
        HttpsURLConnection c = post("/api/GetBalance.jsp", form, "application/x-www-form-urlencoded");
        return new JSONObject(c.getHeaderField("json")).getDouble(currency);
    }

    /** Another agent sends money for a customer by FlashCash Lite (estimation, then v2 sendMoney with the sender's ID card). */
    static void flashCashSend(String login, String password, String pin, String sender, String receiver, double amount) throws Exception {
        JSONObject session = login(login, password);
        String token = session.getString("token");
        // The estimation is authorized with the PIN "0"; only sendMoney carries the agent's real
        // PIN.
        HttpsURLConnection estimation = post("/flashcash/api/v2/FlashCashLite/getEstimation", new JSONObject().put("amount", amount)
                .put("currency", "USD").put("originCountry", "+243").put("destinationCountry", "+243").toString(),
                "application/json", basic(login, password, "0", token));
        JSONObject quote = new JSONObject(read(estimation));
        // The token sent here is the one from the quote, not the session token, which ties the
        // transfer to the estimate just made.
        JSONObject request = new JSONObject().put("sender", sender).put("receiver", receiver).put("token", quote.getString("token"))
                .put("idCard", "aWQ=").put("identity", new JSONObject().put("nom", "MBALA").put("prenom", "Rose"));
        HttpsURLConnection sent = post("/flashcash/api/v2/FlashCashLite/sendMoney", request.toString(), "application/json",
                basic(login, password, pin, token));
        // The HTTP 200 is already checked by post; the business outcome is the error.errorCode
        // inside the validationResponse header, and any value other than "200" fails with the
        // whole answer.
        JSONObject answer = new JSONObject(sent.getHeaderField("validationResponse"));
        if (!"200".equals(answer.getJSONObject("error").getString("errorCode"))) throw new AssertionError(answer);
    }

    /** The account numbers of the user's saved contacts (api/contacts/product/list). */
    static List<String> contacts(String login, String password, String pin) throws Exception {
        JSONObject session = login(login, password);
        // The owner is the session's fpid, not the login.
        HttpsURLConnection c = post("/api/contacts/product/list", new JSONObject().put("owner", session.getString("fpid")).toString(),
                "application/json", basic(login, password, pin, session.getString("token")));
        // Numbers keep the server's order; an empty "response" array gives an empty list.
        JSONArray all = new JSONObject(read(c)).getJSONArray("response");
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) numbers.add(all.getJSONObject(i).getString("numero"));
        return numbers;
    }

    private static JSONObject login(String login, String password) throws Exception {
        // Re-parses the string form of the "response" entry; the token and fpid read by the
        // callers come from it.
        return new JSONObject(AgentSession.signInElsewhere(login, password).get("response").toString());
    }

    private static String basic(String login, String password, String pin, String token) {
        // Joins four fields with colons, where standard Basic auth has two. For example, login
        // "a", password "b", PIN "0" and token "t" encode "a:b:0:t". A colon inside any field
        // would shift the fields after it.
        return "Basic " + Base64.getEncoder().encodeToString((login + ":" + password + ":" + pin + ":" + token).getBytes(StandardCharsets.UTF_8));
    }

    private static String read(HttpsURLConnection c) throws Exception {
        // Only called after post has seen a 200, so the input stream is the body and not an error
        // stream.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The texts the stand-in sent by SMS to this number (digits with the country code). */
    @SuppressWarnings("unchecked")
    static List<String> sms(String number) throws Exception {
        // Reads the public static field sms of backend.Transferts through the system class loader
        // rather than over the network; the map key is the digits with the country code.
        Class<?> transferts = ClassLoader.getSystemClassLoader().loadClass("backend.Transferts");
        Map<String, List<String>> all = (Map<String, List<String>>) transferts.getField("sms").get(null);
        // Returns a copy, so later SMS do not change the caller's list; an unknown number gives an
        // empty list.
        return new ArrayList<>(all.getOrDefault(number, List.of()));
    }

    private static HttpsURLConnection post(String path, String body, String type) throws Exception {
        return post(path, body, type, null);
    }

    /**
     * The order matters: the headers and method are set before getOutputStream opens the
     * connection, and getResponseCode then completes the request. The connection is returned so
     * that callers can read its headers or body.
     */
    private static HttpsURLConnection post(String path, String body, String type, String authorization) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://prod.paynet.example:8443" + path).openConnection();
        // A null authorization sends no Authorization header, as the form-post overload does.
        if (authorization != null) c.setRequestProperty("Authorization", authorization);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        // The body stream is closed before the response code is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new AssertionError(path + " -> " + c.getResponseCode());
        return c;
    }
}
