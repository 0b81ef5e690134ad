/*
 * Wraps one HTTP or HTTPS connection used to post credential-bearing requests and read back the
 * text reply. A caller first runs a connect overload, which opens either a plain or a TLS
 * connection and records which one in isHttps. One build method then sets the headers, writes the
 * body and closes the output stream. getResponse reads the reply from that same connection. The
 * build methods branch on isHttps, so they only work after connect has set the matching field,
 * while the static helpers build the same Basic authorization value and header maps without
 * touching any connection.
 */
package rdc.cfc.mwallet.utilitaire;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.NameValuePair;

import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.model.UserValidation;

public class HttpRequest {
	HttpURLConnection con;
	HttpsURLConnection conn;
	/**
	 * Starts true and is only ever set to false, so an instance that once connected over plain
	 * HTTP keeps routing every later build and read call to con.
	 */
	boolean isHttps = true;
	public static final String _JSON = "application/json";
	/**
	 * Appended after "; " by the credential builders to form the Content-Type value
	 * "application/json; charset=utf8".
	 */
	public static final String _CHARSET = "charset=utf8";
	public static final String _ENCODING = "UTF8";

	public HttpRequest connect(String url, boolean looking)
			throws IOException, NoSuchAlgorithmException,
			KeyManagementException, CertificateException, KeyStoreException {

		InputStream caInput;
		CertificateFactory cf;
		X509Certificate ca;
		if (looking) {
			// Bloc de certification SSL
			cf = CertificateFactory.getInstance("X.509");
			// A missing certificate file surfaces here as an IOException thrown to the caller,
			// before any connection is opened.
			caInput = new BufferedInputStream(new FileInputStream(
					"load-der.crt"));
			try {
				ca = (X509Certificate) cf.generateCertificate(caInput);
				System.out.println("ca=" + ca.getSubjectDN());
			} finally {
				// Closing in finally releases the file even when generateCertificate throws
				// CertificateException on a malformed file.
				caInput.close();
			}
			// Gestion des TrustManagers
			String keyStoreType = KeyStore.getDefaultType();
			KeyStore keyStore = KeyStore.getInstance(keyStoreType);
			// Loading with null creates an empty key store, so the trust managers below trust only
			// the file's certificate and not the platform's default authorities.
			keyStore.load(null, null);
			keyStore.setCertificateEntry("ca", ca);
			String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
			TrustManagerFactory tmf = TrustManagerFactory
					.getInstance(tmfAlgorithm);
			tmf.init(keyStore);
			// Creation d'un SSLContext qui utilise notre TrustManager
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// Null key managers mean no client certificate is offered; null randomness lets the
			// provider pick its default source.
			sslContext.init(null, tmf.getTrustManagers(), null);
			conn = (HttpsURLConnection) new URL(url).openConnection();
			// The pinned factory is set on this connection only, so other HttpsURLConnection
			// instances in the process keep the default trust.
			conn.setSSLSocketFactory(sslContext.getSocketFactory());
			// 60 * 1000 = 60000 ms, giving one minute each for connecting and for each read.
			conn.setReadTimeout(60 * 1000);
			conn.setConnectTimeout(60 * 1000);
			conn.setDoInput(true);
			// With output enabled, asking for the output stream turns the default GET into POST,
			// which is what the build methods rely on.
			conn.setDoOutput(true);

		} else {
			if (url.startsWith("http://", 0)) {
				con = (HttpURLConnection) new URL(url).openConnection();
				con.setReadTimeout(60 * 1000);
				con.setConnectTimeout(60 * 1000);
				con.setDoInput(true);
				con.setDoOutput(true);
				isHttps = false;
			} else {
				conn = (HttpsURLConnection) new URL(url).openConnection();
				conn.setReadTimeout(60 * 1000);
				conn.setConnectTimeout(60 * 1000);
				conn.setDoInput(true);
				conn.setDoOutput(true);
			}
		}
		return this;
	}

	/**
	 * Same as the two-argument connect, except that both HTTPS branches also apply the given
	 * method. The plain-HTTP branch takes its connection from ConnectionHttp.seConnecter, and this
	 * code does not apply the method or the timeouts to it.
	 */
	public HttpRequest connect(String url, boolean looking, String method)
			throws IOException, NoSuchAlgorithmException,
			KeyManagementException, CertificateException, KeyStoreException {

		InputStream caInput;
		CertificateFactory cf;
		X509Certificate ca;
		if (looking) {
			// Bloc de certification SSL
			cf = CertificateFactory.getInstance("X.509");
			caInput = new BufferedInputStream(new FileInputStream(
					"load-der.crt"));
			try {
				ca = (X509Certificate) cf.generateCertificate(caInput);
				System.out.println("ca=" + ca.getSubjectDN());
			} finally {
				caInput.close();
			}
			// Gestion des TrustManagers
			String keyStoreType = KeyStore.getDefaultType();
			KeyStore keyStore = KeyStore.getInstance(keyStoreType);
			keyStore.load(null, null);
			keyStore.setCertificateEntry("ca", ca);
			String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
			TrustManagerFactory tmf = TrustManagerFactory
					.getInstance(tmfAlgorithm);
			tmf.init(keyStore);
			// Creation d'un SSLContext qui utilise notre TrustManager
			SSLContext sslContext = SSLContext.getInstance("TLS");
			sslContext.init(null, tmf.getTrustManagers(), null);
			conn = (HttpsURLConnection) new URL(url).openConnection();
			conn.setSSLSocketFactory(sslContext.getSocketFactory());
			conn.setReadTimeout(60 * 1000);
			conn.setConnectTimeout(60 * 1000);
			// The method must be set before the connection is used; an unknown name such as
			// "FETCH" throws ProtocolException here.
			conn.setRequestMethod(method);
			conn.setDoInput(true);
			conn.setDoOutput(true);
		} else {
			if (url.startsWith("http://", 0)) {
				con = ConnectionHttp.seConnecter(url);
				isHttps = false;
			} else {
				conn = (HttpsURLConnection) new URL(url).openConnection();
				conn.setReadTimeout(60 * 1000);
				conn.setConnectTimeout(60 * 1000);
				conn.setRequestMethod(method);
				conn.setDoInput(true);
				conn.setDoOutput(true);
			}

		}
		return this;
	}

	/**
	 * Writes the parameters as a URL-encoded form body and sets no headers. Closing the stream
	 * ends the body, so nothing more can be written before getResponse is called.
	 */
	public HttpRequest buildRequest(List<NameValuePair> params)
			throws IOException {
		OutputStream os;
		if (isHttps) {
			os = conn.getOutputStream();
		} else {
			os = con.getOutputStream();
		}
		// The writer is built with an explicit UTF-8 charset, though getQuery's output is already
		// pure ASCII after URL encoding.
		BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os,
				"UTF-8"));
		writer.write(getQuery(params));
		writer.flush();
		writer.close();
		os.close();
		return this;
	}

	/**
	 * Forces POST and the JSON headers whatever method connect set, then writes the string as the
	 * whole body.
	 */
	public HttpRequest buildRequest(String jsonString) throws Exception {

		DataOutputStream wr;
		if (isHttps) {
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", _JSON);
			conn.setRequestProperty("Accept", _JSON);
			conn.setRequestProperty("Accept-Encoding", _ENCODING);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			wr = new DataOutputStream(conn.getOutputStream());
		} else {
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", _JSON);
			con.setRequestProperty("Accept", _JSON);
			con.setRequestProperty("Accept-Encoding", _ENCODING);
			con.setDoInput(true);
			con.setDoOutput(true);
			wr = new DataOutputStream(con.getOutputStream());
		}
		// Encoding explicitly as UTF-8 keeps non-ASCII JSON independent of the device's default
		// charset.
		wr.write(jsonString.getBytes("UTF-8"));
		wr.close();
		wr.flush();
		return this;
	}

	/**
	 * Sends idx as the Basic credential, so for idx "a:b" the header becomes "Basic YTpi".
	 * idx.getBytes() uses the platform default charset, whereas the body is always UTF-8.
	 */
	public HttpRequest buildRequestBySocilaNetWork(String idx, String jsonString)
			throws Exception {
		DataOutputStream wr;
		String authorizationKey = "Basic "
				+ Base64.encodeToString(idx.getBytes(), Base64.NO_WRAP);
		if (isHttps) {
			conn.setRequestProperty("Authorization", authorizationKey);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", _JSON);
			conn.setRequestProperty("Accept", _JSON);
			conn.setRequestProperty("Accept-Encoding", _ENCODING);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			wr = new DataOutputStream(conn.getOutputStream());
		} else {
			con.setRequestProperty("Authorization", authorizationKey);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", _JSON);
			con.setRequestProperty("Accept", _JSON);
			con.setRequestProperty("Accept-Encoding", _ENCODING);
			con.setDoInput(true);
			con.setDoOutput(true);
			wr = new DataOutputStream(con.getOutputStream());
		}
		wr.write(jsonString.getBytes("UTF-8"));
		wr.close();
		wr.flush();
		return this;
	}

	/**
	 * Sends authorisation verbatim as the Authorization value. The body is the URL-encoded query
	 * from getQuery, while Content-Type still reads application/json.
	 */
	public HttpRequest buildRequest(String authorisation,
			List<NameValuePair> params) throws Exception {
		String query = getQuery(params);
		DataOutputStream wr = null;
		if (isHttps) {
			conn.setRequestProperty("Authorization", authorisation);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", _JSON);
			conn.setRequestProperty("Accept", _JSON);
			conn.setRequestProperty("Accept-Encoding", _ENCODING);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			wr = new DataOutputStream(conn.getOutputStream());
		} else {
			con.setRequestProperty("Authorization", authorisation);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", _JSON);
			con.setRequestProperty("Accept", _JSON);
			con.setRequestProperty("Accept-Encoding", _ENCODING);
			con.setDoInput(true);
			con.setDoOutput(true);
			wr = new DataOutputStream(con.getOutputStream());
		}
		if (wr != null) {
			// writeBytes keeps only the low byte of each char, which loses nothing here because
			// URL encoding leaves only ASCII.
			wr.writeBytes(query);
			wr.close();
			wr.flush();
		}
		return this;
	}

	/**
	 * Builds the Basic value from four fields joined by colons: login "u", pwd "p", pin "1" and
	 * token "t" give "u:p:1:t" before Base64. The same string goes out both as the "request"
	 * header and as the UTF-8 body.
	 */
	public HttpRequest builRequest2(AuthentificationInformations infos,
			String stringToEncode) throws Exception {
		String source = infos.getLogin() + ":" + infos.getPwd() + ":"
				+ infos.getCodePin() + ":" + infos.getToken();
		byte[] utf8bytes = source.getBytes("UTF-8");
		String encoded = Base64.encodeToString(utf8bytes, Base64.NO_WRAP);
		String authorization = "Basic " + encoded;
		DataOutputStream wr;
		if (isHttps) {
			conn.setRequestProperty("Authorization", authorization);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", _JSON + "; " + _CHARSET);
			conn.setRequestProperty("Accept", _JSON);
			conn.setRequestProperty("Accept-Encoding", _ENCODING);
			conn.setRequestProperty("request", stringToEncode);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			wr = new DataOutputStream(conn.getOutputStream());
		} else {
			con.setRequestProperty("Authorization", authorization);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", _JSON + "; " + _CHARSET);
			con.setRequestProperty("Accept", _JSON);
			con.setRequestProperty("Accept-Encoding", _ENCODING);
			con.setRequestProperty("request", stringToEncode);
			con.setDoInput(true);
			con.setDoOutput(true);
			wr = new DataOutputStream(con.getOutputStream());
		}
		if (wr != null) {
			wr.write(stringToEncode.getBytes("UTF-8"));
			wr.close();
			wr.flush();
		}
		return this;
	}	

	/**
	 * Same Authorization as builRequest2, plus each credential field Base64-encoded in its own
	 * header and the body copied into the "estimationRequest" header. The per-field encodings use
	 * getBytes() with the platform charset; only the combined Authorization source is explicitly
	 * UTF-8. A null field throws NullPointerException at its getBytes call, before anything is
	 * sent.
	 */
	public HttpRequest builRequest(AuthentificationInformations infos,
			String stringToEncode) throws Exception {
		String source = infos.getLogin() + ":" + infos.getPwd() + ":"
				+ infos.getCodePin() + ":" + infos.getToken();
		byte[] utf8bytes = source.getBytes("UTF-8");
		String encoded = Base64.encodeToString(utf8bytes, Base64.NO_WRAP);
		String authorization = "Basic " + encoded;
		DataOutputStream wr;
		if (isHttps) {
			conn.setRequestProperty("Authorization", authorization);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", _JSON + "; " + _CHARSET);
			conn.setRequestProperty("Accept", _JSON);
			conn.setRequestProperty("Accept-Encoding", _ENCODING);
			conn.setRequestProperty("username", Base64.encodeToString(infos.getLogin().getBytes(),Base64.NO_WRAP));
			conn.setRequestProperty("pwd", Base64.encodeToString(infos.getPwd().getBytes(),Base64.NO_WRAP));
			conn.setRequestProperty("pin", Base64.encodeToString(infos.getCodePin().getBytes(),Base64.NO_WRAP));
			conn.setRequestProperty("token", Base64.encodeToString(infos.getToken().getBytes(),Base64.NO_WRAP));
			
			conn.setRequestProperty("estimationRequest", stringToEncode);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			wr = new DataOutputStream(conn.getOutputStream());
		} else {
			con.setRequestProperty("Authorization", authorization);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", _JSON + "; " + _CHARSET);
			con.setRequestProperty("Accept", _JSON);
			con.setRequestProperty("Accept-Encoding", _ENCODING);
			con.setRequestProperty("username", Base64.encodeToString(infos.getLogin().getBytes(),Base64.NO_WRAP));
			con.setRequestProperty("pwd", Base64.encodeToString(infos.getPwd().getBytes(),Base64.NO_WRAP));
			con.setRequestProperty("pin", Base64.encodeToString(infos.getCodePin().getBytes(),Base64.NO_WRAP));
			con.setRequestProperty("token", Base64.encodeToString(infos.getToken().getBytes(),Base64.NO_WRAP));
			
			con.setRequestProperty("estimationRequest", stringToEncode);
			con.setDoInput(true);
			con.setDoOutput(true);
			wr = new DataOutputStream(con.getOutputStream());
		}
		if (wr != null) {
			wr.write(stringToEncode.getBytes("UTF-8"));
			wr.close();
			wr.flush();
		}
		return this;
	}
	
	
	/**
	 * Same combined Authorization and per-field headers as builRequest, but the body goes out only
	 * as the stream payload and not as a header.
	 */
	public HttpRequest doRequest(AuthentificationInformations infos,
			String stringToEncode) throws Exception {
		String source = infos.getLogin() + ":" + infos.getPwd() + ":"
				+ infos.getCodePin() + ":" + infos.getToken();
		byte[] utf8bytes = source.getBytes("UTF-8");
		String encoded = Base64.encodeToString(utf8bytes, Base64.NO_WRAP);
		String authorization = "Basic " + encoded;
		DataOutputStream wr;
		if (isHttps) {
			conn.setRequestProperty("Authorization", authorization);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", _JSON + "; " + _CHARSET);
			conn.setRequestProperty("Accept", _JSON);
			conn.setRequestProperty("Accept-Encoding", _ENCODING);
			conn.setRequestProperty("username", Base64.encodeToString(infos.getLogin().getBytes(),Base64.NO_WRAP));
			conn.setRequestProperty("pwd", Base64.encodeToString(infos.getPwd().getBytes(),Base64.NO_WRAP));
			conn.setRequestProperty("pin", Base64.encodeToString(infos.getPwd().getBytes(),Base64.NO_WRAP));
			conn.setRequestProperty("token", Base64.encodeToString(infos.getPwd().getBytes(),Base64.NO_WRAP));
			conn.setDoInput(true);
			conn.setDoOutput(true);
			wr = new DataOutputStream(conn.getOutputStream());
		} else {
			con.setRequestProperty("Authorization", authorization);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", _JSON + "; " + _CHARSET);
			con.setRequestProperty("Accept", _JSON);
			con.setRequestProperty("Accept-Encoding", _ENCODING);
			con.setRequestProperty("username", Base64.encodeToString(infos.getLogin().getBytes(),Base64.NO_WRAP));
			con.setRequestProperty("pwd", Base64.encodeToString(infos.getPwd().getBytes(),Base64.NO_WRAP));
			con.setRequestProperty("pin", Base64.encodeToString(infos.getPwd().getBytes(),Base64.NO_WRAP));
			con.setRequestProperty("token", Base64.encodeToString(infos.getPwd().getBytes(),Base64.NO_WRAP));
			con.setDoInput(true);
			con.setDoOutput(true);
			wr = new DataOutputStream(con.getOutputStream());
		}
		if (wr != null) {
			wr.write(stringToEncode.getBytes("UTF-8"));
			wr.close();
			wr.flush();
		}
		return this;
	}
	
	/**
	 * Builds the Authorization value from login:pwd only. The login, pwd and token headers carry
	 * the raw values without Base64, and source is written unchanged as the UTF-8 body.
	 */
	public HttpRequest buildRequestWithoutEncoding(AuthentificationInformations infos, String source)throws Exception {
		String sourcetoEncoding = infos.getLogin() + ":" + infos.getPwd();
		byte[] utf8bytes = sourcetoEncoding.getBytes("UTF-8");
		String encoded = Base64.encodeToString(utf8bytes, Base64.NO_WRAP);
		String authorization = "Basic " + encoded;
		DataOutputStream wr;
		if (isHttps) {
			conn.setRequestProperty("Authorization", authorization);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", _JSON + "; " + _CHARSET);
			conn.setRequestProperty("Accept", _JSON);
			conn.setRequestProperty("Accept-Encoding", _ENCODING);
			conn.setRequestProperty("login", infos.getLogin());
			conn.setRequestProperty("pwd", infos.getPwd());
			conn.setRequestProperty("token", infos.getToken());
			conn.setDoInput(true);
			conn.setDoOutput(true);
			wr = new DataOutputStream(conn.getOutputStream());
		} else {
			con.setRequestProperty("Authorization", authorization);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", _JSON + "; " + _CHARSET);
			con.setRequestProperty("Accept", _JSON);
			con.setRequestProperty("Accept-Encoding", _ENCODING);
			con.setRequestProperty("login", infos.getLogin());
			con.setRequestProperty("pwd", infos.getPwd());
			con.setRequestProperty("token", infos.getToken());
			con.setDoInput(true);
			con.setDoOutput(true);
			wr = new DataOutputStream(con.getOutputStream());
		}
		if (wr != null) {
			wr.write(source.getBytes("UTF-8"));
			wr.close();
			wr.flush();
		}
		return this;
	}

	/**
	 * Extends the two-argument builRequest with a "q" header carrying typeTransaction. The JSON
	 * goes out both as the "estimationRequest" header and as the body.
	 */
	public HttpRequest builRequest(AuthentificationInformations infos,
			String typeTransaction, String jsonString) throws Exception {
		String source = infos.getLogin() + ":" + infos.getPwd() + ":"
				+ infos.getCodePin() + ":" + infos.getToken();
		byte[] utf8bytes = source.getBytes("UTF-8");
		String encoded = Base64.encodeToString(utf8bytes, Base64.NO_WRAP);
		String authorization = "Basic " + encoded;
		DataOutputStream wr;
		if (isHttps) {
			conn.setRequestProperty("Authorization", authorization);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", _JSON + "; " + _CHARSET);
			conn.setRequestProperty("Accept", _JSON);
			conn.setRequestProperty("Accept-Encoding", _ENCODING);
			conn.setRequestProperty("username", Base64.encodeToString(infos.getLogin().getBytes(),Base64.NO_WRAP));
			conn.setRequestProperty("pwd", Base64.encodeToString(infos.getPwd().getBytes(),Base64.NO_WRAP));
			conn.setRequestProperty("pin", Base64.encodeToString(infos.getCodePin().getBytes(),Base64.NO_WRAP));
			conn.setRequestProperty("token", Base64.encodeToString(infos.getToken().getBytes(),Base64.NO_WRAP));
			conn.setRequestProperty("estimationRequest", jsonString);
			conn.setRequestProperty("q", typeTransaction);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			wr = new DataOutputStream(conn.getOutputStream());
		} else {
			con.setRequestProperty("Authorization", authorization);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", _JSON + "; " + _CHARSET);
			con.setRequestProperty("Accept", _JSON);
			con.setRequestProperty("Accept-Encoding", _ENCODING);
			con.setRequestProperty("username", Base64.encodeToString(infos.getLogin().getBytes(),Base64.NO_WRAP));
			con.setRequestProperty("pwd", Base64.encodeToString(infos.getPwd().getBytes(),Base64.NO_WRAP));
			con.setRequestProperty("pin", Base64.encodeToString(infos.getCodePin().getBytes(),Base64.NO_WRAP));
			con.setRequestProperty("token", Base64.encodeToString(infos.getToken().getBytes(),Base64.NO_WRAP));
			con.setRequestProperty("estimationRequest", jsonString);
			con.setRequestProperty("q", typeTransaction);
			con.setDoInput(true);
			con.setDoOutput(true);
			wr = new DataOutputStream(con.getOutputStream());
		}
		if (wr != null) {
			wr.write(jsonString.getBytes("UTF-8"));
			wr.close();
			wr.flush();
		}
		return this;
	}

	/**
	 * An empty body string makes builRequest write zero bytes and send an empty
	 * "estimationRequest" header.
	 */
	public HttpRequest buildRequest(UserValidation validation) throws Exception {
		return buildRequest(validation, "");
	}

	/**
	 * Authentification de l'utilisateur connecté ; le code PIN de validation remplace le sien
	 * quand il est fourni.
	 */
	public HttpRequest buildRequest(UserValidation validation, String jsonString) throws Exception {
		AuthentificationInformations infos = AppConfig.getAuthentificationInfos();
		if (validation.getCodePin() != null)
			infos.setCodePin(validation.getCodePin());
		// Resolves to the two-argument builRequest, so the chosen PIN ends up both inside the
		// Authorization value and in the Base64 "pin" header.
		return builRequest(infos, jsonString);
	}

	/**
	 * Reads the whole reply and joins lines without separators, so "a\nb" comes back as "ab".
	 * Decoding uses the platform default charset. Any exception returns whatever was read so far,
	 * or "" if reading never started. This includes the IOException that getInputStream throws for
	 * 4xx and 5xx statuses, and the NullPointerException when connect was never called. The method
	 * never returns null.
	 */
	public String getResponse() {
		StringBuilder result = null;
		BufferedReader in = null;
		try {
			if (isHttps) {
				in = new BufferedReader(new InputStreamReader(
						conn.getInputStream()));
			} else {
				in = new BufferedReader(new InputStreamReader(
						con.getInputStream()));
			}
			result = new StringBuilder();
			String line;
			while ((line = in.readLine()) != null) {
				result.append(line);
			}
			in.close();
		} catch (Exception e) {
			return result != null ? result.toString() : "";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		// This line is reached only when the try block finished, so result is non-null here.
		return result.toString();
	}

	/**
	 * Exposes the live connection for status codes and response headers; it is null if connect has
	 * not run.
	 */
	public HttpURLConnection getConnexion() {
		return isHttps ? conn : con;
	}

	/**
	 * Joins pairs as name=value with "&" and URL-encodes both sides: [(a,"x y"),(b,"&")] gives
	 * "a=x+y&b=%26". An empty list gives "", and a null name or value throws NullPointerException
	 * from URLEncoder.encode.
	 */
	private String getQuery(List<NameValuePair> params)
			throws UnsupportedEncodingException {
		StringBuilder result = new StringBuilder();
		boolean first = true;
		for (NameValuePair pair : params) {
			if (first)
				first = false;
			else
				result.append("&");
			result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
			result.append("=");
			result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
		}
		return result.toString();
	}

	/**
	 * Gives the same "Basic " value that the credential builders put in Authorization, for callers
	 * that use another HTTP client. It returns "" only if UTF-8 encoding throws.
	 */
	public static String getEncodedAuthorization(AuthentificationInformations infos){
		String encoding = "";
		 try {
			 String source = infos.getLogin() + ":" + infos.getPwd() + ":"
						+ infos.getCodePin() + ":" + infos.getToken();
			byte[] utf8bytes = source.getBytes("UTF-8");
		    encoding = Base64.encodeToString(utf8bytes, Base64.NO_WRAP);
		    encoding = "Basic "+encoding;
		} catch (UnsupportedEncodingException e) {
			 e.printStackTrace();
		}
		 return encoding;		
	}
	
	/**
	 * Mirrors the headers of the two-argument builRequest, except that Content-Type carries no
	 * charset and there is no estimationRequest entry. The only checked exception comes from
	 * getBytes("UTF-8"), which runs before any put, so in that case the map comes back empty.
	 */
	public static Map<String, String> getMapHeader(AuthentificationInformations infos){
		Map<String,String> header = new HashMap<String,String>();
		 try {
			 String source = infos.getLogin() + ":" + infos.getPwd() + ":"
						+ infos.getCodePin() + ":" + infos.getToken();
			byte[] utf8bytes = source.getBytes("UTF-8");
		    String encoding = Base64.encodeToString(utf8bytes, Base64.NO_WRAP);
		    encoding = "Basic "+encoding;
		    header.put("Authorization", encoding);
			header.put("Content-Type", "application/json");
			header.put("Accept", "application/json");
			header.put("Accept-Encoding", "UTF8");
			header.put("username", Base64.encodeToString(infos.getLogin().getBytes(),Base64.NO_WRAP));
			header.put("pwd", Base64.encodeToString(infos.getPwd().getBytes(),Base64.NO_WRAP));
			header.put("pin", Base64.encodeToString(infos.getCodePin().getBytes(),Base64.NO_WRAP));
			header.put("token", Base64.encodeToString(infos.getToken().getBytes(),Base64.NO_WRAP));
		    
		} catch (UnsupportedEncodingException e) {
			 e.printStackTrace();
		}
		 return header;		
	}

	/**
	 * Expects the keys "username" and "password". A missing key reads as null, which string
	 * concatenation turns into "null" inside the Basic source, and it is stored as a null value in
	 * the returned HashMap.
	 */
	public static Map<String, String> getChatMapHeader(Map<String, String> mapCredentials){
		Map<String,String> header = new HashMap<String,String>();
		 try {
			 String source = mapCredentials.get("username") + ":" + mapCredentials.get("password");
			byte[] utf8bytes = source.getBytes("UTF-8");
		    String encoding = Base64.encodeToString(utf8bytes, Base64.NO_WRAP);
		    encoding = "Basic "+encoding;
		    header.put("Authorization", encoding);
			header.put("Content-Type", "application/json");
			header.put("Accept", "application/json");
			header.put("Accept-Encoding", "UTF8");
			header.put("username", mapCredentials.get("username"));
			header.put("password", mapCredentials.get("password"));
		} catch (UnsupportedEncodingException e) {
			 e.printStackTrace();
		}
		 return header;		
	}
}
