// Tient lieu des services de portefeuille des serveurs : api/GetBalance.jsp, api/getLastMouvements,
// api/getAccountsList.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Utilisateur;

class Portefeuille {

    /** Nombre d'opérations jointes à chaque caisse par getLastMouvements. */
    static final int DERNIERES = 10;

    static void enregistrer() {
        Backend.service("/api/GetBalance.jsp", Portefeuille::solde);
        Backend.service("/api/getLastMouvements", Portefeuille::derniersMouvements);
        Backend.service("/api/getAccountsList", Portefeuille::comptesBancaires);
    }

    /** Formulaire jsonbalance = coderMotDePass({token,login}) ; en-têtes resultCode "200", msg, json {"USD":..,"CDF":..}. */
    static Reponse solde(Requete r) {
        JsonObject json = r.champJsonXor("jsonbalance");
        String login = Session.texte(json, "login"), token = Session.texte(json, "token");
        if (login == null || token == null) return Reponse.resultat("400", "Requête invalide");
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(login, token);
            if (u == null) return Reponse.resultat("450", "Session expirée, veuillez vous reconnecter");
            JsonObject soldes = new JsonObject();
            for (Compte c : u.comptes) soldes.addProperty(c.devise, c.solde.doubleValue());
            return Reponse.resultat("200", "Solde mis à jour").enteteJson("json", soldes);
        }
    }

    /**
     * Corps (et en-tête data) {"username","posId"} codés par coderMotDePass ; enveloppe, succès "OK",
     * response = [Caisse{amount,account,currency,fake,invisible,isCashable,transactions}] par ordre de devise.
     */
    static Reponse derniersMouvements(Requete r) {
        JsonObject json = r.json();
        if (json == null) json = Requete.objet(r.entete("data"));
        String username = Backend.xor(Session.texte(json, "username"));
        String posId = Backend.xor(Session.texte(json, "posId"));
        if (username == null || posId == null) return Reponse.enveloppe("KO", "Requête invalide", null);
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parLogin(username);
            if (u == null || !posId.equalsIgnoreCase(u.fpid))
                return Reponse.enveloppe("KO", "Compte introuvable", null);
            List<Compte> comptes = new ArrayList<>(u.comptes);
            comptes.sort(Comparator.comparing(c -> c.devise));
            JsonArray caisses = new JsonArray();
            for (Compte c : comptes) {
                JsonObject caisse = new JsonObject();
                caisse.addProperty("amount", c.solde.toPlainString());
                caisse.addProperty("account", d.devises.getOrDefault(c.devise, c.devise));
                caisse.addProperty("currency", c.devise);
                caisse.addProperty("fake", false);
                caisse.addProperty("invisible", false);
                caisse.addProperty("isCashable", !"FCN".equals(c.devise));
                JsonArray operations = new JsonArray();
                for (int i = c.historique.size() - 1; i >= 0 && operations.size() < DERNIERES; i--)
                    operations.add(Backend.GSON.toJsonTree(c.historique.get(i)));
                caisse.add("transactions", operations);
                caisses.add(caisse);
            }
            return Reponse.enveloppe("OK", "Succès", caisses);
        }
    }

    /** builRequest2 {"idAgent"} ; en-tête response = enveloppe, succès "200", response = [Compte{agent,bank,date,numcompte,codeiso,etat,compteCFC,idbankaccount}]. */
    static Reponse comptesBancaires(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            JsonObject json = r.json();
            JsonObject reponse;
            if (u == null)
                reponse = Reponse.enveloppeJson("401", "Session expirée, veuillez vous reconnecter", null);
            else if (json == null || !json.has("idAgent"))
                reponse = Reponse.enveloppeJson("400", "Requête invalide", null);
            else if (json.get("idAgent").getAsLong() != u.idAgent)
                reponse = Reponse.enveloppeJson("403", "Ces comptes ne sont pas les vôtres", null);
            else {
                JsonArray comptes = new JsonArray();
                for (JsonObject c : u.comptesBancaires) {
                    JsonObject compte = c.deepCopy();
                    compte.addProperty("agent", u.idAgent);
                    comptes.add(compte);
                }
                reponse = Reponse.enveloppeJson("200", "Succès", comptes);
            }
            return new Reponse().enteteJson("response", reponse).corps(reponse);
        }
    }
}
