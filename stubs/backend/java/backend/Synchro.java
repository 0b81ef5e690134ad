// Tient lieu des services de synchronisation des serveurs : les contacts produits
// (api/contacts/product/sync et api/contacts/product/list, sur le carnet de Contacts) et la liste des
// banques avec leurs codes guichet (api/getBankList : GET Retrofit, enveloppe dans le corps ; POST builRequest,
// la même enveloppe dans l'en-tête response). Les banques viennent de la clé banques de data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Utilisateur;

class Synchro {

    static final List<String> PRODUITS = Arrays.asList("FLASHBANK", "FLASH PAY", "FLASHTV", "MOBILE MONEY");

    static void enregistrer() {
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
                if (garde && Contacts.trouver(u, type, numero) == null) {
                    JsonObject ligne = new JsonObject();
                    ligne.addProperty("id", d.suivant());
                    Contacts.remplir(ligne, c, type, numero.trim());
                    u.contacts.add(ligne);
                }
                JsonObject resultat = new JsonObject();
                resultat.addProperty("type", type);
                if (c.has("id") && !c.get("id").isJsonNull()) resultat.add("idLocal", c.get("id"));
                resultat.addProperty("saved", garde);
                resultats.add(resultat);
            }
            return Reponse.enveloppe("200", "Contacts synchronisés", resultats);
        }
    }

    /** builRequest {owner, mobile} ; enveloppe "200", response = [LoadContactResponse] du titulaire. */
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

    /**
     * GET (Retrofit, BankingAPI) : enveloppe "200" dans le corps, response = [BankSortCode{nom,codenorm,codeswift,
     * sortcode,idBank,type}], HTTP 401 si la session ne tient pas. POST (builRequest {"pin":""}, WalletManager) : la même
     * enveloppe aussi dans l'en-tête response (List<Bank{idBank,nom,codeswift,type}>). Basic login:pwd:pin:token,
     * le PIN n'est pas exigé (le builRequest l'envoie vide).
     */
    static Reponse banques(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            JsonObject reponse;
            int statut = 200;
            if (d.parBasic(r.basic(), false) == null) {
                reponse = Reponse.enveloppeJson("450", "Session expirée, veuillez vous reconnecter", null);
                statut = 401;
            } else {
                JsonArray banques = new JsonArray();
                for (JsonObject b : d.banques) banques.add(b.deepCopy());
                reponse = Reponse.enveloppeJson("200", "Succès", banques);
            }
            return new Reponse().statut(statut).enteteJson("response", reponse).corps(reponse);
        }
    }
}
