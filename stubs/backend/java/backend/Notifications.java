// Tient lieu du serveur de notifications : https://notify.paynet.example/chat/fcm/register (jetons
// FCM des appareils) et, sur le socket (socket.example:1337), services/flashpay/notify.do qui
// pousse la demande de paiement FlashPay au marchand (fposid_client_requete_payement). Le payeur est
// celui que le socket a connecté (fposid_connected), ou celui d'un paiement api/flashPay pas encore
// annoncé (FlashPay les note dans paiements).
package backend;

import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Utilisateur;

class Notifications {

    /** Compte de l'API de chat (getChatMapHeader). */
    static final String COMPTE = "chat_api", MOT_DE_PASSE = "CHAT_API_PASSWORD";

    /** Paiements api/flashPay pas encore annoncés au marchand : {fpid_client, fpid, montant, devise}. */
    static final List<JsonObject> paiements = new ArrayList<>();

    /** fpid -> jeton FCM enregistré. */
    static final Map<String, String> jetons = new ConcurrentHashMap<>();

    static void enregistrer() {
        jetons.clear();
        paiements.clear();
        Backend.service("/chat/fcm/register", Notifications::enregistrerJeton);
    }

    /** Basic chat_api:..., corps {fcmToken, fpid} ; réponse sans enveloppe {id, token}. */
    static Reponse enregistrerJeton(Requete r) {
        String[] basic = r.basic();
        if (basic == null || basic.length != 2 || !COMPTE.equals(basic[0]) || !MOT_DE_PASSE.equals(basic[1]))
            return new Reponse().statut(401).corps(erreur("Accès refusé"));
        JsonObject json = r.json();
        String jeton = Session.texte(json, "fcmToken"), fpid = Session.texte(json, "fpid");
        if (jeton == null || jeton.trim().isEmpty() || fpid == null)
            return new Reponse().statut(400).corps(erreur("Jeton ou identifiant manquant"));
        Donnees d = Backend.donnees;
        Utilisateur u = d.parFpid(fpid);
        if (u == null) return new Reponse().statut(404).corps(erreur("Identifiant inconnu"));
        jetons.put(u.fpid, jeton);
        JsonObject reponse = new JsonObject();
        reponse.addProperty("id", Base64.getUrlEncoder().withoutPadding()
                .encodeToString((u.fpid + ":" + jeton).getBytes(StandardCharsets.UTF_8)));
        reponse.addProperty("token", jeton);
        return new Reponse().corps(reponse);
    }

    /** Le paiement noté qui répond à cet avis (payeur, marchand, montant, devise), ou null. */
    static JsonObject paiement(JsonObject avis) {
        if (avis == null || !avis.has("montant")) return null;
        for (JsonObject p : paiements)
            if (p.get("fpid_client").getAsString().equalsIgnoreCase(String.valueOf(Session.texte(avis, "fpid_client")))
                    && p.get("fpid").getAsString().equalsIgnoreCase(String.valueOf(Session.texte(avis, "fpid")))
                    && p.get("montant").getAsDouble() == avis.get("montant").getAsDouble()
                    && p.get("devise").getAsString().equals(Session.texte(avis, "devise")))
                return p;
        return null;
    }

    private static JsonObject erreur(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        return json;
    }

    /**
     * services/flashpay/notify.do ClientRequestFlayPay {fpid (marchand), fpid_client (payeur), montant,
     * devise, motif, sendernames, typeNotif} envoyé par le payeur connecté (fposid_connected) ; le
     * marchand la reçoit en NotificationResponseEntity par fposid_client_requete_payement, ou à sa
     * prochaine connexion ; ack (remise, acceptée).
     */
    static void enregistrerSocket(SocketIOServer serveur) {
        serveur.addEventListener("services/flashpay/notify.do", Map.class, (client, data, ack) -> {
            Donnees d = Backend.donnees;
            JsonObject notification;
            Utilisateur marchand;
            synchronized (d) {
                Utilisateur payeur = client.has("fpid") ? d.parFpid(client.get("fpid")) : null;
                JsonObject demande = data == null ? null : Backend.GSON.toJsonTree(data).getAsJsonObject();
                JsonObject paiement = paiement(demande);
                if (paiement != null) {
                    paiements.remove(paiement);
                    if (payeur == null) payeur = d.parFpid(paiement.get("fpid_client").getAsString());
                }
                marchand = demande == null ? null : d.parFpid(Session.texte(demande, "fpid"));
                String type = Session.texte(demande, "typeNotif"), devise = Session.texte(demande, "devise");
                double montant = demande != null && demande.has("montant") ? demande.get("montant").getAsDouble() : 0;
                boolean valide = payeur != null && marchand != null && marchand != payeur
                        && payeur.fpid.equalsIgnoreCase(Session.texte(demande, "fpid_client"))
                        && ("FLASHPAY".equals(type) || "FLASHTOFLASH".equals(type))
                        && montant > 0 && devise != null && marchand.compte(devise) != null;
                if (!valide) {
                    if (ack.isAckRequested()) ack.sendAckData(false, false);
                    return;
                }
                JsonObject message = new JsonObject();
                message.addProperty("montant", montant);
                message.addProperty("devise", marchand.compte(devise).devise);
                message.addProperty("motif", Session.texte(demande, "motif"));
                notification = new JsonObject();
                notification.addProperty("id", d.suivant());
                notification.addProperty("dateSent", Donnees.maintenant());
                notification.addProperty("typeNotif", type);
                notification.addProperty("posidSender", payeur.fpid);
                String noms = Session.texte(demande, "sendernames");
                notification.addProperty("senderNames", noms == null || noms.trim().isEmpty() ? payeur.prenom + " " + payeur.nom : noms);
                notification.addProperty("message", Backend.GSON.toJson(message));
                notification.addProperty("statut", "ENVOYE");
                // En attente jusqu'à l'accusé /notify/send.do du marchand
                marchand.notifications.add(notification);
            }
            JsonArray envoi = new JsonArray();
            envoi.add(notification);
            boolean remise = !serveur.getRoomOperations(marchand.fpid).getClients().isEmpty();
            if (remise)
                serveur.getRoomOperations(marchand.fpid).sendEvent("fposid_client_requete_payement", Backend.GSON.toJson(envoi));
            if (ack.isAckRequested()) ack.sendAckData(remise, true);
        });
    }
}
