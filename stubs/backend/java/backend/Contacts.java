// Tient lieu du carnet des contacts produits des serveurs (bénéficiaires bancaires et mes comptes
// bancaires, abonnés TV, mes numéros mobile money, marchands FlashPay) : api/contacts/product/save et
// api/contacts/product/delete, pour tous les écrans qui les appellent. Les contacts sont rangés dans
// utilisateurs[].contacts sous la forme des lignes de api/contacts/product/list (LoadContactResponse),
// que Synchro (sync, list) lit et remplit par les mêmes outils (trouver, remplir).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Utilisateur;

class Contacts {

    /** Type envoyé (SaveAccountEntityRequest.type) -> produitnom rendu par la liste. */
    static final String[] TYPES = {"FLASHBANK", "FLASHTV", "MOBILE MONEY", "FLASH PAY"};

    static void enregistrer() {
        Backend.service("/api/contacts/product/save", Contacts::enregistrerContact);
        Backend.service("/api/contacts/product/delete", Contacts::supprimer);
    }

    /** builRequest SaveAccountEntityRequest ; enveloppe "200", response = ContactSyncResponse {type,idLocal,saved}. */
    static Reponse enregistrerContact(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            JsonObject s = r.json();
            if (s == null) return Reponse.enveloppe("400", "Requête invalide", null);
            String type = texte(s, "type"), numero = texte(s, "accountNumber");
            if (type == null || !java.util.Arrays.asList(TYPES).contains(type))
                return Reponse.enveloppe("400", "Type de contact inconnu", null);
            if (!u.fpid.equals(texte(s, "owner")))
                return Reponse.enveloppe("403", "Ce carnet n'est pas le vôtre", null);
            if (numero == null || numero.trim().isEmpty())
                return Reponse.enveloppe("400", "Numéro du contact manquant", null);
            if (texte(s, "name") == null || texte(s, "name").trim().isEmpty())
                return Reponse.enveloppe("400", "Nom du contact manquant", null);
            if ("FLASHBANK".equals(type) && !numero.replaceAll("[\\s-]", "").matches("[0-9]{23}"))
                return Reponse.enveloppe("400", "Numéro de compte bancaire incorrect", null);
            String email = texte(s, "email");
            if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return Reponse.enveloppe("400", "Adresse email incorrecte", null);
            JsonObject c = trouver(u, type, numero);
            // l'application garde le marchand à chaque paiement FlashPay : il est alors mis à jour
            if (c != null && !"FLASH PAY".equals(type))
                return Reponse.enveloppe("409", "Ce contact est déjà enregistré", null);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", d.suivant());
                u.contacts.add(c);
            }
            remplir(c, s, type, numero.trim());

            JsonObject reponse = new JsonObject();
            reponse.addProperty("type", type);
            if (s.has("id") && !s.get("id").isJsonNull()) reponse.add("idLocal", s.get("id"));
            reponse.addProperty("saved", true);
            return Reponse.enveloppe("200", "Contact enregistré", reponse);
        }
    }

    /** DELETE avec corps {owner, accountNumber, type} (en-têtes de getMapHeader) ; enveloppe "200", response = true. */
    static Reponse supprimer(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            JsonObject s = r.json();
            if (s == null) return Reponse.enveloppe("400", "Requête invalide", null);
            if (!u.fpid.equals(texte(s, "owner")))
                return Reponse.enveloppe("403", "Ce carnet n'est pas le vôtre", null);
            JsonObject c = trouver(u, texte(s, "type"), texte(s, "accountNumber"));
            if (c == null) return Reponse.enveloppe("404", "Contact introuvable", null);
            u.contacts.remove(c);
            return Reponse.enveloppe("200", "Contact supprimé", new com.google.gson.JsonPrimitive(true));
        }
    }

    /** SaveAccountEntityRequest s -> les champs de la ligne LoadContactResponse c. */
    static void remplir(JsonObject c, JsonObject s, String type, String numero) {
        c.addProperty("produitnom", type);
        c.addProperty("nom", texte(s, "name"));
        c.addProperty("postnom", texte(s, "middleName"));
        c.addProperty("prenom", texte(s, "firstName"));
        c.addProperty("numero", numero);
        c.addProperty("numphone", texte(s, "phoneNumber"));
        c.addProperty("email", texte(s, "email"));
        c.addProperty("countryName", texte(s, "countryName"));
        c.addProperty("countryID", texte(s, "countryID"));
        c.addProperty("deviseISO", texte(s, "deviseISO"));
        c.addProperty("avenue", texte(s, "street"));
        c.addProperty("ville", texte(s, "city"));
        c.addProperty("numeroAdress", texte(s, "streetNumber"));
        c.addProperty("commune", texte(s, "commune"));
        c.addProperty("quartier", texte(s, "quartier"));
        c.addProperty("typecontact", texte(s, "typeContact"));
        c.addProperty("category", texte(s, "category"));
        if (s.has("idBank") && !s.get("idBank").isJsonNull()) c.add("idBank", s.get("idBank"));
        c.addProperty("merchant", s.has("merchant") && !s.get("merchant").isJsonNull() && s.get("merchant").getAsBoolean());
        if (s.has("forMySelf")) c.add("forMySelf", s.get("forMySelf"));
        if ("FLASH PAY".equals(type)) c.addProperty("posid", numero);
    }

    static JsonObject trouver(Utilisateur u, String type, String numero) {
        if (type == null || numero == null) return null;
        for (JsonObject c : u.contacts)
            if (type.equals(texte(c, "produitnom")) && numero.trim().equals(texte(c, "numero"))) return c;
        return null;
    }

    static String texte(JsonObject json, String cle) {
        JsonElement e = json == null ? null : json.get(cle);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
