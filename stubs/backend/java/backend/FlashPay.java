// Tient lieu des services FlashPay des serveurs : api/flashPay (paiement d'un marchand ou d'un compte
// Flash, par QR, par la liste ou par article), GET Evoucher/list/marchand, POST Evoucher/list/articles.
// L'avis au marchand (socket services/flashpay/notify.do) est dans Notifications, le marchand gardé
// parmi les contacts (api/contacts/product/save) dans Contacts. Marchands (data.json marchands), leurs
// comptes (comptesMarchands) et leurs articles (articlesMarchands).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Utilisateur;

class FlashPay {

    static List<JsonObject> articles = new ArrayList<>();

    static void enregistrer() throws Exception {
        JsonObject racine = MobileMoney.lire();
        articles = MobileMoney.liste(racine, "articlesMarchands");
        // Les marchands ont un compte Flash comme les agents, sans identifiant de connexion
        Donnees d = Backend.donnees;
        for (JsonObject m : MobileMoney.liste(racine, "comptesMarchands")) {
            Utilisateur u = new Utilisateur();
            u.fpid = m.get("fpid").getAsString();
            u.codeAgence = u.fpid;
            u.nom = m.get("nom").getAsString();
            u.etat = "ACTIF";
            u.idAgent = m.get("idAgent").getAsLong();
            for (Map.Entry<String, JsonElement> s : m.getAsJsonObject("soldes").entrySet()) {
                Compte c = new Compte();
                c.devise = s.getKey();
                c.solde = s.getValue().getAsBigDecimal();
                c.titulaire = u;
                u.comptes.add(c);
            }
            d.utilisateurs.add(u);
        }
        Backend.service("/api/flashPay", FlashPay::payer);
        Backend.service("/Evoucher/list/marchand", FlashPay::marchands);
        Backend.service("/Evoucher/list/articles", FlashPay::articles);
    }

    static JsonObject article(long id) {
        for (JsonObject a : articles)
            if (a.get("id").getAsLong() == id) return a;
        return null;
    }

    /**
     * builRequest ou Retrofit, Authorization Basic login:pwd:pin:token ; corps ClientRequestFlayPay
     * {fpid,fpid_client,montant,devise,motif,receivernames,sendernames,article,qte} ; enveloppe "200",
     * response = l'identifiant du paiement.
     */
    static Reponse payer(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            if (!u.roles.containsKey("E-VOUCHER")) return Reponse.enveloppe("403", "Vous n'avez pas accès à FlashPay", null);
            JsonObject json = r.json();
            if (json == null || !u.fpid.equalsIgnoreCase(Session.texte(json, "fpid_client")))
                return Reponse.enveloppe("403", "Ce paiement n'est pas le vôtre", null);
            String devise = Session.texte(json, "devise");
            double montant = json.has("montant") ? json.get("montant").getAsDouble() : 0;
            Utilisateur marchand = d.parFpid(Session.texte(json, "fpid"));
            if (marchand == null || !"ACTIF".equalsIgnoreCase(marchand.etat))
                return Reponse.enveloppe("404", "Aucun point de vente " + Session.texte(json, "fpid"), null);
            if (marchand == u) return Reponse.enveloppe("400", "Vous ne pouvez pas vous payer vous-même", null);
            String motif = Session.texte(json, "motif");
            if (json.has("article") && !json.get("article").isJsonNull()) {
                JsonObject a = article(json.get("article").getAsLong());
                if (a == null || !a.get("marchandFlashID").getAsString().equalsIgnoreCase(marchand.fpid))
                    return Reponse.enveloppe("404", "Cet article n'est pas vendu par " + marchand.nom, null);
                int qte = json.has("qte") && !json.get("qte").isJsonNull() ? json.get("qte").getAsInt() : 0;
                if (a.get("byQte").getAsBoolean() && qte < 1) return Reponse.enveloppe("400", "Quantité incorrecte", null);
                BigDecimal prix = a.get("montant").getAsBigDecimal().multiply(BigDecimal.valueOf(qte > 0 ? qte : 1));
                if (!a.get("devise").getAsString().equals(devise) || Donnees.arrondi(montant).compareTo(Donnees.arrondi(prix.doubleValue())) != 0)
                    return Reponse.enveloppe("400", "Le prix de " + a.get("libelle").getAsString() + " est de " + prix.toPlainString()
                            + " " + a.get("devise").getAsString(), null);
                motif = a.get("libelle").getAsString() + (qte > 0 ? " x" + qte : "") + (motif == null || motif.isEmpty() ? "" : " - " + motif);
            }
            Compte de = u.compte(devise), vers = marchand.compte(devise);
            if (de == null) return Reponse.enveloppe("400", "Vous n'avez pas de compte en " + devise, null);
            if (vers == null) return Reponse.enveloppe("400", marchand.nom + " n'accepte pas les paiements en " + devise, null);
            try {
                d.mouvoir(de, vers, montant, "FLASH PAY", "FLASHPAY", "Paiement " + marchand.nom + (motif == null ? "" : " : " + motif));
                // le motif, que l'historique montre des deux côtés
                Donnees.derniere(de).extra0 = Donnees.derniere(vers).extra0 = motif;
            } catch (IllegalStateException | IllegalArgumentException e) {
                return Reponse.enveloppe("402", e.getMessage(), null);
            }
            long id = d.suivant();
            // à annoncer au marchand quand le payeur l'avise par le socket (Notifications)
            JsonObject paiement = new JsonObject();
            paiement.addProperty("fpid_client", u.fpid);
            paiement.addProperty("fpid", marchand.fpid);
            paiement.addProperty("montant", montant);
            paiement.addProperty("devise", devise);
            Notifications.paiements.add(paiement);
            return Reponse.enveloppe("200", "Paiement effectué", new com.google.gson.JsonPrimitive(id));
        }
    }

    /** GET, Authorization Basic login:pwd:pin:token ; enveloppe "200", response = [FlashMarchand{name,flashID,category,logo}]. */
    static Reponse marchands(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            if (d.parBasic(r.basic(), true) == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            JsonArray liste = new JsonArray();
            for (JsonObject m : d.marchands) liste.add(m.deepCopy());
            return Reponse.enveloppe("200", "Succès", liste);
        }
    }

    /** POST {marchandFlashID, devise} ; enveloppe "200", response = les articles du marchand dans cette devise. */
    static Reponse articles(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            if (d.parBasic(r.basic(), true) == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            JsonObject json = r.json();
            String marchand = Session.texte(json, "marchandFlashID"), devise = Session.texte(json, "devise");
            if (marchand == null || d.parFpid(marchand) == null) return Reponse.enveloppe("404", "Marchand inconnu", null);
            JsonArray liste = new JsonArray();
            for (JsonObject a : articles)
                if (a.get("marchandFlashID").getAsString().equalsIgnoreCase(marchand) && a.get("devise").getAsString().equals(devise)) {
                    JsonObject article = a.deepCopy();
                    article.addProperty("montantString", Donnees.arrondi(a.get("montant").getAsDouble()).toPlainString() + " " + devise);
                    liste.add(article);
                }
            if (liste.size() == 0) return Reponse.enveloppe("404", "Ce marchand ne vend rien en " + devise, null);
            return Reponse.enveloppe("200", "Succès", liste);
        }
    }
}
