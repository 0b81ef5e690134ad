// Tient lieu des serveurs de l'application : https://prod.paynet.example:8443 et
// https://notify.paynet.example (port 443) par HttpsServer, https://socket.example:1337 par socket.io
// (Engine.IO 3) ; graph.facebook.com (l'appel « me » du Graph API, Facebook.java) va au serveur du
// port 443. L'application les joint par -Djdk.net.hosts.file=stubs/backend/hosts et
// -Djavax.net.ssl.trustStore=stubs/backend/truststore.jks (mot de passe changeit).
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend {

    public static final Path DOSSIER = Paths.get("stubs", "backend");
    static final char[] MOT_DE_PASSE = "changeit".toCharArray();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Un service : traite une requête et rend la réponse. */
    public interface Service {
        Reponse traiter(Requete requete) throws Exception;
    }

    /** Chemin (doubles barres réduites) -> service, pour les deux hôtes HTTPS. */
    static final Map<String, Service> SERVICES = new ConcurrentHashMap<>();

    static Donnees donnees;
    static SocketIOServer socket;
    private static final List<HttpsServer> serveurs = new ArrayList<>();
    private static ExecutorService executeur;

    public static void service(String chemin, Service service) {
        SERVICES.put(normaliser(chemin), service);
    }

    public static synchronized void start() throws Exception {
        if (donnees != null) return;
        try {
            demarrer();
        } catch (Exception e) {
            stop();
            throw e;
        }
    }

    private static void demarrer() throws Exception {
        // Les requêtes recopient leur corps dans un en-tête (estimationRequest, data) : images en base64
        if (System.getProperty("sun.net.httpserver.maxReqHeaderSize") == null)
            System.setProperty("sun.net.httpserver.maxReqHeaderSize", String.valueOf(64 << 20));
        donnees = Donnees.charger(DOSSIER.resolve("data.json"));
        Session.enregistrer();
        Portefeuille.enregistrer();
        Securite.enregistrer();
        Comptes.enregistrer();
        WesternUnion.enregistrer();
        Change.enregistrer();
        Credit.enregistrer(); Television.enregistrer(); Contacts.enregistrer();
        MobileMoney.enregistrer();
        Profil.enregistrer();
        Notifications.enregistrer();
        Synchro.enregistrer();
        FlashPay.enregistrer();
        Data.enregistrer();
        Konnect.enregistrer();
        Transferts.enregistrer();
        Guichet.enregistrer();
        Facebook.enregistrer();

        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(DOSSIER.resolve("keystore.p12"))) {
            ks.load(in, MOT_DE_PASSE);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, MOT_DE_PASSE);
        ssl.init(kmf.getKeyManagers(), null, null);
        executeur = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        // each name listens on the address the hosts file (-Djdk.net.hosts.file) gives it
        String[][] hotes = {{"prod.paynet.example", "8443"}, {"notify.paynet.example", "443"}};
        for (String[] hote : hotes) {
            HttpsServer serveur = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(hote[0]), Integer.parseInt(hote[1])), 50);
            serveur.setHttpsConfigurator(new HttpsConfigurator(ssl));
            serveur.createContext("/", Backend::repondre);
            serveur.setExecutor(executeur);
            serveur.start();
            serveurs.add(serveur);
        }

        Configuration config = new Configuration();
        config.setHostname(InetAddress.getByName("socket.example").getHostAddress());
        config.setPort(1337);
        config.setKeyStore(new ByteArrayInputStream(Files.readAllBytes(DOSSIER.resolve("keystore.p12"))));
        config.setKeyStoreFormat("PKCS12");
        config.setKeyStorePassword(new String(MOT_DE_PASSE));
        config.getSocketConfig().setReuseAddress(true);
        // Un seul fil traite les paquets d'un client dans l'ordre de leur envoi : netty-socketio répond à
        // un POST de polling avant d'en traiter les paquets, et un autre fil pourrait traiter le POST
        // suivant (la synchro des contacts) avant celui du fposid_connected qui la précède
        config.setWorkerThreads(1);
        socket = new SocketIOServer(config);
        Session.enregistrerSocket(socket);
        Notifications.enregistrerSocket(socket);
        Transferts.enregistrerSocket(socket);
        socket.start();
    }

    public static synchronized void stop() {
        for (HttpsServer serveur : serveurs) serveur.stop(0);
        serveurs.clear();
        if (socket != null) socket.stop();
        socket = null;
        if (executeur != null) executeur.shutdownNow();
        donnees = null;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend prêt : prod.paynet.example:8443, notify.paynet.example:443, socket.example:1337");
        Thread.currentThread().join();
    }

    static String normaliser(String chemin) {
        return chemin.replaceAll("/{2,}", "/");
    }

    private static void repondre(HttpExchange echange) {
        Reponse reponse;
        try {
            Requete requete = new Requete(echange);
            Service service = SERVICES.get(requete.chemin);
            if (service == null)
                reponse = Reponse.enveloppe("404", "Service introuvable : " + requete.chemin, null).statut(404);
            else
                reponse = service.traiter(requete);
        } catch (Exception e) {
            e.printStackTrace();
            reponse = Reponse.enveloppe("500", "Erreur du serveur : " + e.getMessage(), null).statut(500);
        }
        try {
            for (Map.Entry<String, String> e : reponse.entetes.entrySet())
                echange.getResponseHeaders().set(e.getKey(), e.getValue());
            byte[] corps = reponse.corps.getBytes(StandardCharsets.UTF_8);
            if (corps.length > 0)
                echange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            echange.sendResponseHeaders(reponse.statut, corps.length == 0 ? -1 : corps.length);
            if (corps.length > 0) {
                try (OutputStream out = echange.getResponseBody()) {
                    out.write(corps);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            echange.close();
        }
    }

    /** Le codage de password.Password (coderMotDePass) : chaque caractère XOR 0x30, son propre inverse. */
    public static String xor(String texte) {
        if (texte == null) return null;
        StringBuilder sb = new StringBuilder(texte.length());
        for (int i = 0; i < texte.length(); i++) sb.append((char) (texte.charAt(i) ^ 0x30));
        return sb.toString();
    }

    /** JSON en une ligne et en ASCII (le reste en \\uXXXX) : en-têtes, et corps lus avec le jeu de caractères par défaut. */
    static String ascii(String json) {
        StringBuilder sb = new StringBuilder(json.length());
        for (char c : json.toCharArray()) {
            if (c < 0x20 || c > 0x7e) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.toString();
    }

    public static class Requete {
        public final String chemin;
        public final String methode;
        public final String corps;
        final HttpExchange echange;
        private Map<String, String> formulaire;

        Requete(HttpExchange echange) throws Exception {
            this.echange = echange;
            // Le texte brut : URI lirait "//api/..." comme un hôte
            String brut = echange.getRequestURI().toString();
            this.chemin = normaliser(brut.split("\\?", 2)[0]);
            this.methode = echange.getRequestMethod();
            try (InputStream in = echange.getRequestBody()) {
                this.corps = texte(in.readAllBytes());
            }
        }

        /** Le corps tel que l'application l'a écrit : UTF-8 (Retrofit) s'il en est, sinon un octet par caractère (writeBytes). */
        static String texte(byte[] octets) {
            try {
                return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(octets)).toString();
            } catch (CharacterCodingException e) {
                return new String(octets, StandardCharsets.ISO_8859_1);
            }
        }

        public String entete(String nom) {
            return echange.getRequestHeaders().getFirst(nom);
        }

        /** En-tête en Base64 (DEFAULT ou NO_WRAP). */
        public String entete64(String nom) {
            String valeur = entete(nom);
            return valeur == null ? null : new String(Base64.getMimeDecoder().decode(valeur), StandardCharsets.UTF_8);
        }

        /** Authorization: Basic login:pwd:pin:token (ou login:pwd) -> ses morceaux. */
        public String[] basic() {
            String valeur = entete("Authorization");
            if (valeur == null || !valeur.startsWith("Basic ")) return null;
            String clair;
            try {
                clair = new String(Base64.getMimeDecoder().decode(valeur.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return null;
            }
            int premier = clair.indexOf(':');
            if (premier < 0) return null;
            int dernier = clair.lastIndexOf(':');
            int avantDernier = dernier > premier ? clair.lastIndexOf(':', dernier - 1) : -1;
            if (avantDernier <= premier)
                return new String[]{clair.substring(0, premier), clair.substring(premier + 1)};
            return new String[]{clair.substring(0, premier), clair.substring(premier + 1, avantDernier),
                    clair.substring(avantDernier + 1, dernier), clair.substring(dernier + 1)};
        }

        /** Champs du formulaire (corps urlencodé et paramètres de l'URL). */
        public String champ(String nom) {
            if (formulaire == null) {
                formulaire = new HashMap<>();
                lire(echange.getRequestURI().getRawQuery());
                lire(corps);
            }
            return formulaire.get(nom);
        }

        private void lire(String texte) {
            if (texte == null || texte.isEmpty()) return;
            for (String paire : texte.split("&")) {
                int i = paire.indexOf('=');
                String cle = URLDecoder.decode(i < 0 ? paire : paire.substring(0, i), StandardCharsets.UTF_8);
                formulaire.put(cle, i < 0 ? "" : URLDecoder.decode(paire.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        /** Un champ du formulaire codé par coderMotDePass, décodé et lu en JSON ; null s'il manque ou ne se lit pas. */
        public JsonObject champJsonXor(String nom) {
            return objet(xor(champ(nom)));
        }

        /** Le corps lu en JSON, quel que soit le Content-Type ; null s'il ne se lit pas. */
        public JsonObject json() {
            return objet(corps);
        }

        static JsonObject objet(String texte) {
            try {
                JsonElement e = JsonParser.parseString(texte);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static class Reponse {
        int statut = 200;
        final Map<String, String> entetes = new LinkedHashMap<>();
        String corps = "";

        public Reponse statut(int statut) {
            this.statut = statut;
            return this;
        }

        public Reponse entete(String nom, String valeur) {
            entetes.put(nom, valeur);
            return this;
        }

        public Reponse enteteJson(String nom, JsonElement valeur) {
            return entete(nom, ascii(GSON.toJson(valeur)));
        }

        public Reponse corps(JsonElement json) {
            corps = ascii(GSON.toJson(json));
            return this;
        }

        /** {"error":{"errorCode","errorDescription"},"response":...} */
        public static JsonObject enveloppeJson(String code, String description, JsonElement reponse) {
            JsonObject erreur = new JsonObject();
            erreur.addProperty("errorCode", code);
            erreur.addProperty("errorDescription", description);
            JsonObject json = new JsonObject();
            json.add("error", erreur);
            if (reponse != null) json.add("response", reponse);
            return json;
        }

        /** L'enveloppe dans le corps. */
        public static Reponse enveloppe(String code, String description, JsonElement reponse) {
            return new Reponse().corps(enveloppeJson(code, description, reponse));
        }

        /** Style JSP : resultCode et msg en en-têtes. */
        public static Reponse resultat(String code, String msg) {
            return new Reponse().entete("resultCode", code).entete("msg", msg);
        }
    }
}
