package rdc.cfc.mwallet.cash;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/** What the server's own answers show, asked the way the app asks (api/services/login, api/CashOut.jsp, api/getLastMouvements). */
final class Server {

    private static final String HOST = "https://prod.paynet.example:8443";

    private Server() {
    }

    /** The balance of an account as api/getLastMouvements gives it, written with two decimals whatever the scale the figure had in the data file. */
    static String balance(String username, String posId, String devise) throws Exception {
        JSONObject body = new JSONObject().put("username", xor(username)).put("posId", xor(posId));
        JSONArray caisses = new JSONObject(post("/api/getLastMouvements", "application/json", body.toString(), null)).getJSONArray("response");
        for (int i = 0; i < caisses.length(); i++)
            if (devise.equals(caisses.getJSONObject(i).getString("currency")))
                return new BigDecimal(caisses.getJSONObject(i).getString("amount")).setScale(2).toPlainString();
        return null;
    }

    /** A customer signs in and asks for a withdrawal code (the requests of the app's J20); returns the code. */
    static String withdrawalCode(String login, String password, String devise, double montant) throws Exception {
        JSONObject auth = new JSONObject().put("login", xor(login)).put("pwd", xor(password)).put("imei", xor("test-device"));
        JSONObject connexion = new JSONObject(new JSONObject(post("/api/services/login", "application/json", auth.toString(), null)).getString("response"));
        JSONObject cashOut = new JSONObject().put("token", connexion.getString("token")).put("login", login).put("pwd", password)
                .put("montant", String.valueOf(montant)).put("devise", devise);
        String[] json = new String[1];
        post("/api/CashOut.jsp", "application/x-www-form-urlencoded",
                "jsoncashout=" + URLEncoder.encode(xor(cashOut.toString()), "UTF-8"), json);
        return new JSONObject(json[0]).getString("codeRetrait");
    }

    private static String post(String path, String type, String body, String[] jsonHeader) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(HOST + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (jsonHeader != null) jsonHeader[0] = c.getHeaderField("json");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The request fields' XOR coding of the wire protocol. */
    private static String xor(String text) {
        StringBuilder sb = new StringBuilder();
        for (char ch : text.toCharArray()) sb.append((char) (ch ^ 0x30));
        return sb.toString();
    }
}
