// Tient lieu des services de synchronisation des serveurs : les contacts produits
// (api/contacts/product/sync et api/contacts/product/list) et la liste des banques avec leurs codes
// guichet (GET api/getBankList).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Utilisateur;

class Synchro {

    static final List<String> PRODUITS = Arrays.asList("FLASHBANK", "FLASH PAY", "FLASHTV", "MOBILE MONEY");

    /** idBank -> {codenorm, sortcode} (clé codesBanques du fichier). */
    static final Map<String, JsonObject> codesBanques = new HashMap<>();

    static void enregistrer() throws Exception {
        codesBanques.clear();
        JsonElement codes = Profil.graines().get("codesBanques");
        if (codes != null)
            for (Map.Entry<String, JsonElement> e : codes.getAsJsonObject().entrySet())
                codesBanques.put(e.getKey(), e.getValue().getAsJsonObject());
        Backend.service("/api/contacts/product/sync", Synchro::synchroniser);
        Backend.service("/api/contacts/product/list", Synchro::lister);
        Backend.service("/api/getBankList", Synchro::banques);
    }

    /**
     * Basic login:pwd:pin:token ; corps {fpID, bankAccountListEntities:[SaveAccountEntityRequest]} ;
     * enveloppe "200", response = [ContactSyncResponse{type, idLocal, saved}] (saved = gardé sur le serveur).
     */
    static Reponse synchroniser(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("450", "Session expirée, veuillez vous reconnecter", null).statut(401);
            JsonObject json = r.json();
            if (json == null || !json.has("bankAccountListEntities") || !json.get("bankAccountListEntities").isJsonArray())
                return Reponse.enveloppe("400", "Requête invalide", null);
            if (!u.fpid.equalsIgnoreCase(Session.texte(json, "fpID")))
                return Reponse.enveloppe("403", "Ces contacts ne sont pas les vôtres", null);
            JsonArray resultats = new JsonArray();
            for (JsonElement e : json.getAsJsonArray("bankAccountListEntities")) {
                JsonObject c = e.getAsJsonObject();
                String type = Session.texte(c, "type"), numero = Session.texte(c, "accountNumber");
                boolean garde = PRODUITS.contains(type) && numero != null && !numero.trim().isEmpty();
                if (garde && trouver(u, type, numero) == null) u.contacts.add(contact(d, c, type, numero.trim()));
                JsonObject resultat = new JsonObject();
                resultat.addProperty("type", type);
                if (c.has("id") && !c.get("id").isJsonNull()) resultat.add("idLocal", c.get("id"));
                resultat.addProperty("saved", garde);
                resultats.add(resultat);
            }
            return Reponse.enveloppe("200", "Contacts synchronisés", resultats);
        }
    }

    /** JB {owner, mobile} ; enveloppe "200", response = [LoadContactResponse] du titulaire. */
    static Reponse lister(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("450", "Session expirée, veuillez vous reconnecter", null);
            String proprietaire = Session.texte(r.json(), "owner");
            if (proprietaire == null || !proprietaire.equalsIgnoreCase(u.fpid))
                return Reponse.enveloppe("403", "Ces contacts ne sont pas les vôtres", null);
            JsonArray contacts = new JsonArray();
            for (JsonObject c : u.contacts) contacts.add(c.deepCopy());
            return Reponse.enveloppe("200", "Succès", contacts);
        }
    }

    /** GET, Basic login:pwd:pin:token ; enveloppe "200", response = [BankSortCode{nom,codenorm,codeswift,sortcode,idBank,type}]. */
    static Reponse banques(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            if (d.parBasic(r.basic(), true) == null)
                return Reponse.enveloppe("450", "Session expirée, veuillez vous reconnecter", null).statut(401);
            JsonArray banques = new JsonArray();
            for (JsonObject b : d.banques) {
                JsonObject banque = b.deepCopy();
                JsonObject codes = codesBanques.get(b.get("idBank").getAsString());
                if (codes != null)
                    for (Map.Entry<String, JsonElement> e : codes.entrySet()) banque.add(e.getKey(), e.getValue());
                banques.add(banque);
            }
            return Reponse.enveloppe("200", "Succès", banques);
        }
    }

    static JsonObject trouver(Utilisateur u, String produit, String numero) {
        for (JsonObject c : u.contacts)
            if (produit.equals(Session.texte(c, "produitnom")) && numero.equals(Session.texte(c, "numero"))) return c;
        return null;
    }

    /** SaveAccountEntityRequest -> la ligne LoadContactResponse que rend la liste. */
    static JsonObject contact(Donnees d, JsonObject c, String type, String numero) {
        JsonObject l = new JsonObject();
        l.addProperty("id", d.suivant());
        l.addProperty("produitnom", type);
        l.addProperty("nom", Session.texte(c, "name"));
        l.addProperty("postnom", Session.texte(c, "middleName"));
        l.addProperty("prenom", Session.texte(c, "firstName"));
        l.addProperty("numero", numero);
        l.addProperty("numphone", Session.texte(c, "phoneNumber"));
        l.addProperty("email", Session.texte(c, "email"));
        l.addProperty("countryName", Session.texte(c, "countryName"));
        l.addProperty("countryID", Session.texte(c, "countryID"));
        l.addProperty("deviseISO", Session.texte(c, "deviseISO"));
        l.addProperty("avenue", Session.texte(c, "street"));
        l.addProperty("ville", Session.texte(c, "city"));
        l.addProperty("numeroAdress", Session.texte(c, "streetNumber"));
        l.addProperty("typecontact", Session.texte(c, "typeContact"));
        l.addProperty("merchant", c.has("merchant") && !c.get("merchant").isJsonNull() && c.get("merchant").getAsBoolean());
        if ("FLASH PAY".equals(type)) l.addProperty("posid", numero);
        return l;
    }
}
