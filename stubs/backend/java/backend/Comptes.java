// Tient lieu des services de relevé, de comptes partenaires et d'agences des serveurs :
// api/getReporting (historique paginé), api/services/finca/balance (solde d'un compte FINCA) et
// api/async/agences/locations/get (positions des agences). Les comptes FINCA et les agences viennent
// des clés comptesFinca et agences de stubs/backend/data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Operation;
import backend.Donnees.Utilisateur;

class Comptes {

    /** Opérations par page de getReporting. */
    static final int PAGE = 10;

    static List<JsonObject> comptesFinca = new ArrayList<>();
    static JsonArray agences = new JsonArray();

    static void enregistrer() throws Exception {
        JsonObject data = MobileMoney.lire();
        comptesFinca = MobileMoney.liste(data, "comptesFinca");
        agences = data.has("agences") ? data.getAsJsonArray("agences") : new JsonArray();
        Backend.service("/api/getReporting", Comptes::releve);
        Backend.service("/api/services/finca/balance", Comptes::soldeFinca);
        Backend.service("/api/async/agences/locations/get", Comptes::agences);
    }

    /**
     * builRequest {id (dernière opération déjà reçue, 0 pour la première page), currency, type ALL|DEBIT|CREDIT|LAST_OPERATIONS,
     * agence} ; enveloppe, succès "OK", response = [JournalTransaction] de la plus récente à la plus ancienne.
     * Session refusée : "450".
     */
    static Reponse releve(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("450", "Session expirée, veuillez vous reconnecter", null);
            JsonObject json = r.json();
            String devise = Session.texte(json, "currency"), type = Session.texte(json, "type");
            if (devise == null || type == null || !json.has("id"))
                return Reponse.enveloppe("400", "Requête invalide", null);
            if (!type.matches("ALL|DEBIT|CREDIT|LAST_OPERATIONS"))
                return Reponse.enveloppe("400", "Type d'opérations inconnu : " + type, null);
            if (!u.codeAgence.equalsIgnoreCase(Session.texte(json, "agence")))
                return Reponse.enveloppe("403", "Cette agence n'est pas la vôtre", null);
            Compte c = u.compte(devise);
            if (c == null) return Reponse.enveloppe("404", "Aucun compte en " + devise, null);
            long dernier = json.get("id").getAsLong();
            JsonArray page = new JsonArray();
            for (int i = c.historique.size() - 1; i >= 0 && page.size() < PAGE; i--) {
                Operation o = c.historique.get(i);
                if (dernier > 0 && o.idjournaltransaction >= dernier) continue;
                if (type.equals("DEBIT") || type.equals("CREDIT"))
                    if (!type.equals(o.typetransaction)) continue;
                page.add(Backend.GSON.toJsonTree(o));
            }
            return Reponse.enveloppe("OK", "Succès", page);
        }
    }

    /**
     * Retrofit, en-têtes de HttpRequest.getMapHeader (Basic login:pwd:pin:token), corps {accountNo} ;
     * enveloppe, succès "200", response = {responseCode, accountNo, strAvailableBalance, strClearedBalance, strLedgerBalance}.
     */
    static Reponse soldeFinca(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("450", "Session expirée, veuillez vous reconnecter", null);
            String numero = Session.texte(r.json(), "accountNo");
            if (numero == null || numero.trim().isEmpty())
                return Reponse.enveloppe("400", "Veuillez renseigner le numéro de compte", null);
            for (JsonObject compte : comptesFinca) {
                if (!numero.trim().equalsIgnoreCase(Session.texte(compte, "accountNo"))) continue;
                if (!u.username.equalsIgnoreCase(Session.texte(compte, "titulaire")))
                    return Reponse.enveloppe("403", "Ce compte FINCA n'est pas à votre nom", null);
                JsonObject solde = new JsonObject();
                solde.addProperty("responseCode", "00");
                solde.addProperty("accountNo", Session.texte(compte, "accountNo"));
                solde.add("strAvailableBalance", compte.get("disponible"));
                solde.add("strClearedBalance", compte.get("compense"));
                solde.add("strLedgerBalance", compte.get("comptable"));
                return Reponse.enveloppe("200", "Succès", solde);
            }
            return Reponse.enveloppe("404", "Compte FINCA introuvable : " + numero.trim(), null);
        }
    }

    /** Formulaire login, token (en clair) ; en-têtes resultCode (200), msg, agences = [AgencesLocation]. */
    static Reponse agences(Requete r) {
        String login = r.champ("login"), token = r.champ("token");
        if (login == null || token == null) return Reponse.resultat("400", "Requête invalide");
        Donnees d = Backend.donnees;
        synchronized (d) {
            if (d.parSession(login, token) == null)
                return Reponse.resultat("450", "Session expirée, veuillez vous reconnecter");
            return Reponse.resultat("200", "Succès").enteteJson("agences", agences);
        }
    }
}
