// Tient lieu des services de démarrage et de connexion des serveurs : api/CheckImei.jsp,
// api/services/login et la poignée de main fposid_connected du socket (socket.example:1337).
package backend;

import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Utilisateur;

class Session {

    /** Champs de Utilisateur qui ne partent pas dans la réponse de connexion. */
    private static final String[] PRIVES = {"password", "roles", "comptes", "comptesBancaires", "contacts",
            "sousAgents", "notifications", "imei"};

    static void enregistrer() {
        Backend.service("/api/CheckImei.jsp", Session::checkImei);
        Backend.service("/api/services/login", Session::login);
    }

    /** Formulaire jsonimei = coderMotDePass({"imei":...}) ; seul le statut 200 compte, plus l'en-tête minVersion. */
    static Reponse checkImei(Requete r) {
        JsonObject json = r.champJsonXor("jsonimei");
        String imei = texte(json, "imei");
        if (imei == null || imei.trim().isEmpty())
            return Reponse.resultat("400", "Identifiant de l'appareil manquant").statut(400);
        Donnees d = Backend.donnees;
        synchronized (d) {
            d.appareils.add(imei);
        }
        return Reponse.resultat("200", "OK").entete("minVersion", String.valueOf(d.minVersion));
    }

    /**
     * Corps AuthentificationInformations (login, pwd, imei codés par coderMotDePass) ; réponse
     * {"error":{...},"response":"<ResponseConnexion en chaîne JSON>"}, succès "200".
     */
    static Reponse login(Requete r) {
        JsonObject json = r.json();
        if (json == null) return Reponse.enveloppe("400", "Requête invalide", null);
        String login = Backend.xor(texte(json, "login"));
        String pwd = Backend.xor(texte(json, "pwd"));
        String imei = Backend.xor(texte(json, "imei"));
        boolean social = json.has("isFromFacebook") && json.get("isFromFacebook").getAsBoolean();
        if (login == null || login.trim().isEmpty())
            return Reponse.enveloppe("400", "Veuillez renseigner votre identifiant", null);
        if (imei == null || imei.trim().isEmpty())
            return Reponse.enveloppe("400", "Identifiant de l'appareil manquant", null);
        if (!social && (pwd == null || pwd.isEmpty()))
            return Reponse.enveloppe("400", "Veuillez renseigner votre mot de passe", null);

        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u;
            if (social) {
                // Compte lié au réseau social par son adresse ; le jeton social vient en Authorization
                u = d.parEmail(login);
                if (u == null || r.entete("Authorization") == null)
                    return Reponse.enveloppe("404", "Aucun compte n'est lié à ce compte social", null);
            } else {
                u = d.parLogin(login);
                if (u == null || !u.password.equals(pwd))
                    return Reponse.enveloppe("401", "Identifiant ou mot de passe incorrect", null);
            }
            if (!"ACTIF".equalsIgnoreCase(u.etat))
                return Reponse.enveloppe("403", "Ce compte est bloqué, contactez votre agence", null);
            u.token = UUID.randomUUID().toString().replace("-", "");
            u.imei = imei;
            JsonObject profil = profil(d, u);
            if (social) profil.addProperty("pwd", Backend.xor(u.password));
            return Reponse.enveloppe("200", "Connexion réussie", new JsonPrimitive(Backend.GSON.toJson(profil)));
        }
    }

    /** ResponseConnexion : les champs de User, les rôles, les soldes, les taux. */
    static JsonObject profil(Donnees d, Utilisateur u) {
        JsonObject p = Backend.GSON.toJsonTree(u).getAsJsonObject();
        for (String cle : PRIVES) p.remove(cle);
        p.addProperty("codePin", u.codePin == null ? "" : u.codePin);
        p.add("listApplicationRole", Backend.GSON.toJsonTree(u.roles));
        JsonObject soldes = new JsonObject();
        for (Compte c : u.comptes) soldes.addProperty(c.devise, c.solde.doubleValue());
        p.add("mwalletBalanceKey", soldes);
        p.addProperty("taux", d.taux.get("CDF"));
        p.addProperty("tauxFCN", d.taux.get("FCN"));
        p.addProperty("marchands", d.marchands.size());
        p.addProperty("typeCarteIdentities", Backend.GSON.toJson(d.typeCarteIdentities));
        p.addProperty("nbContact", u.contacts.size());
        // les banques de api/getBankList, que l'application compare à celles qu'elle a gardées
        p.addProperty("bankLen", d.banques.size());
        return p;
    }

    /** fposid_connected {"fpid","name"} -> ack (true, "[notifications en attente]") ; /notify/send.do "[ids]" les retire. */
    static void enregistrerSocket(SocketIOServer serveur) {
        serveur.addEventListener("fposid_connected", Map.class, (client, data, ack) -> {
            Object fpid = data == null ? null : data.get("fpid");
            Donnees d = Backend.donnees;
            synchronized (d) {
                Utilisateur u = fpid == null ? null : d.parFpid(fpid.toString());
                if (u == null || !"ACTIF".equalsIgnoreCase(u.etat)) {
                    ack.sendAckData(false);
                    return;
                }
                client.set("fpid", u.fpid);
                client.joinRoom(u.fpid);
                ack.sendAckData(true, Backend.GSON.toJson(u.notifications));
            }
        });
        serveur.addEventListener("/notify/send.do", String.class, (client, data, ack) -> {
            Donnees d = Backend.donnees;
            synchronized (d) {
                Utilisateur u = client.has("fpid") ? d.parFpid(client.get("fpid")) : null;
                JsonElement ids = data == null ? null : JsonParser.parseString(data);
                if (u != null && ids != null && ids.isJsonArray())
                    for (JsonElement id : (JsonArray) ids)
                        u.notifications.removeIf(n -> n.has("id") && n.get("id").getAsLong() == id.getAsLong());
                if (ack.isAckRequested()) ack.sendAckData(u != null);
            }
        });
    }

    static String texte(JsonObject json, String cle) {
        return json == null || !json.has(cle) || json.get(cle).isJsonNull() ? null : json.get(cle).getAsString();
    }
}
