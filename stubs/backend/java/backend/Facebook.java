// Tient lieu du service de connexion Facebook, pour l'appel « me » de son Graph API :
// GET https://graph.facebook.com/v8.0/me?fields=...&access_token=... rend le compte connecté avec ce jeton.
// Les comptes viennent de la clé comptesFacebook de stubs/backend/data.json.
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import backend.Backend.Reponse;
import backend.Backend.Requete;

class Facebook {

    /** Jeton d'accès -> compte Facebook. */
    static Map<String, JsonObject> comptes = new HashMap<>();

    static void enregistrer() throws Exception {
        comptes = new HashMap<>();
        for (JsonObject compte : MobileMoney.liste(MobileMoney.lire(), "comptesFacebook"))
            comptes.put(compte.get("jeton").getAsString(), compte);
        Backend.service("/v8.0/me", Facebook::moi);
    }

    /** Les champs demandés (fields) et id, en objet JSON simple ; jeton inconnu : 400 et l'erreur OAuthException 190. */
    static Reponse moi(Requete r) {
        String jeton = r.champ("access_token");
        JsonObject compte = jeton == null ? null : comptes.get(jeton);
        if (compte == null) {
            JsonObject erreur = new JsonObject();
            erreur.addProperty("message", "Invalid OAuth access token.");
            erreur.addProperty("type", "OAuthException");
            erreur.addProperty("code", 190);
            JsonObject json = new JsonObject();
            json.add("error", erreur);
            return new Reponse().statut(400).corps(json);
        }
        JsonObject moi = new JsonObject();
        moi.add("id", compte.get("id"));
        String champs = r.champ("fields");
        if (champs != null)
            for (String champ : champs.split(","))
                if (compte.has(champ.trim()) && !champ.trim().equals("jeton")) moi.add(champ.trim(), compte.get(champ.trim()));
        return new Reponse().corps(moi);
    }
}
