// Tient lieu des services Konnect (internet par satellite) des serveurs : recherche d'un client
// (konnect/getclientslist), ses abonnements (GetListSubscriptionFromDbServlet, GetListSubscriptionServlet),
// les forfaits (GetListPlanServlet), la conversion de leur prix (convertcurrency), le changement ou
// renouvellement payé par l'agent (ChangePlanServlet), l'enregistrement d'un nouveau client et de son kit
// (listcategory, listforfaits, enregistrement) et l'activation d'un kit par l'installateur
// (finalisationenregistrement, ActivationForfaitEnregistrement). Données : data.json konnectPlans,
// konnectCategories, konnectClients, konnectKits.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Utilisateur;

class Konnect {

    static List<JsonObject> plans = new ArrayList<>();
    static List<JsonObject> clients = new ArrayList<>();
    static List<JsonObject> kits = new ArrayList<>();
    static List<JsonObject> categories = new ArrayList<>();

    interface Traitement {
        Reponse traiter(Donnees d, Utilisateur u, JsonObject json);
    }

    static void enregistrer() throws Exception {
        JsonObject racine = MobileMoney.lire();
        plans = MobileMoney.liste(racine, "konnectPlans");
        clients = MobileMoney.liste(racine, "konnectClients");
        kits = MobileMoney.liste(racine, "konnectKits");
        categories = MobileMoney.liste(racine, "konnectCategories");
        service("/konnect/getclientslist", Konnect::chercherClients);
        service("/konnect/GetListSubscriptionFromDbServlet", Konnect::abonnementsDuClient);
        service("/konnect/GetListSubscriptionServlet", Konnect::etatAbonnement);
        service("/konnect/GetListPlanServlet", Konnect::forfaits);
        service("/konnect/convertcurrency", Konnect::convertir);
        service("/konnect/ChangePlanServlet", Konnect::changerForfait);
        service("/konnect/listcategory", Konnect::categories);
        service("/konnect/listforfaits", Konnect::forfaitsDeCategorie);
        service("/konnect/enregistrement", Konnect::enregistrerClient);
        service("/konnect/finalisationenregistrement", (d, u, json) -> activer(u, json, true));
        service("/konnect/ActivationForfaitEnregistrement", (d, u, json) -> activer(u, json, false));
    }

    /** Chaque appel porte Authorization Basic login:pwd:pin:token d'un agent ayant le rôle KONNECT ; réponses en enveloppe, succès "200". */
    static void service(String chemin, Traitement t) {
        Backend.service(chemin, r -> {
            Donnees d = Backend.donnees;
            synchronized (d) {
                Utilisateur u = d.parBasic(r.basic(), true);
                if (u == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
                if (!u.roles.containsKey("KONNECT")) return Reponse.enveloppe("403", "Vous n'avez pas accès à Konnect", null);
                JsonObject json = r.json();
                return t.traiter(d, u, json == null ? new JsonObject() : json);
            }
        });
    }

    static JsonObject client(long id) {
        for (JsonObject c : clients)
            if (c.get("customerId").getAsLong() == id) return c;
        return null;
    }

    static JsonObject abonnement(long id) {
        for (JsonObject c : clients)
            for (JsonElement a : c.getAsJsonArray("abonnements"))
                if (a.getAsJsonObject().get("subscriptionId").getAsLong() == id) return a.getAsJsonObject();
        return null;
    }

    static JsonObject titulaire(JsonObject abonnement) {
        for (JsonObject c : clients)
            if (c.getAsJsonArray("abonnements").contains(abonnement)) return c;
        return null;
    }

    static JsonObject plan(String id) {
        for (JsonObject p : plans)
            if (p.get("planId").getAsString().equals(id)) return p;
        return null;
    }

    /** {email, phone0} -> [KonnectSubscriberResult{customerId,nom,postnom,prenom,phone0}]. */
    static Reponse chercherClients(Donnees d, Utilisateur u, JsonObject json) {
        String email = Session.texte(json, "email"), phone = MobileMoney.normaliser(Session.texte(json, "phone0"));
        if ((email == null || email.isEmpty()) && (phone == null || phone.isEmpty()))
            return Reponse.enveloppe("400", "Indiquez l'adresse ou le téléphone du client", null);
        JsonArray trouves = new JsonArray();
        for (JsonObject c : clients)
            if ((email != null && email.equalsIgnoreCase(c.get("email").getAsString())) || (phone != null && phone.equals(c.get("phone0").getAsString()))) {
                JsonObject res = new JsonObject();
                for (String cle : new String[]{"customerId", "nom", "postnom", "prenom", "phone0"}) res.add(cle, c.get(cle));
                trouves.add(res);
            }
        if (trouves.size() == 0) return Reponse.enveloppe("404", "Aucun client Konnect pour cette recherche", null);
        return Reponse.enveloppe("200", "Succès", trouves);
    }

    static JsonObject pourApp(JsonObject abonnement) {
        JsonObject a = abonnement.deepCopy();
        a.remove("planId");
        a.remove("planSuivant");
        return a;
    }

    /** {customerId} -> {listSouscription:[KonnectSubscriptionEntity]}. */
    static Reponse abonnementsDuClient(Donnees d, Utilisateur u, JsonObject json) {
        JsonObject c = json.has("customerId") ? client(json.get("customerId").getAsLong()) : null;
        if (c == null) return Reponse.enveloppe("404", "Client Konnect inconnu", null);
        JsonArray liste = new JsonArray();
        for (JsonElement a : c.getAsJsonArray("abonnements")) liste.add(pourApp(a.getAsJsonObject()));
        if (liste.size() == 0) return Reponse.enveloppe("404", "Ce client n'a aucun abonnement Konnect", null);
        JsonObject reponse = new JsonObject();
        reponse.add("listSouscription", liste);
        return Reponse.enveloppe("200", "Succès", reponse);
    }

    /** {activationkey} (l'identifiant de l'abonnement) -> {listSouscription:[l'abonnement et son état]}. */
    static Reponse etatAbonnement(Donnees d, Utilisateur u, JsonObject json) {
        JsonObject a = null;
        try {
            a = abonnement(Long.parseLong(Session.texte(json, "activationkey")));
        } catch (Exception ignored) {
        }
        JsonObject reponse = new JsonObject();
        JsonArray liste = new JsonArray();
        if (a != null) liste.add(pourApp(a));
        reponse.add("listSouscription", liste);
        return Reponse.enveloppe(a == null ? "404" : "200", a == null ? "Abonnement inconnu" : "Succès", reponse);
    }

    /** {} -> {listPlan:[KonnectListPlanEntity]} : les forfaits en vente. */
    static Reponse forfaits(Donnees d, Utilisateur u, JsonObject json) {
        JsonArray liste = new JsonArray();
        for (JsonObject p : plans)
            if ("ACTIF".equals(p.get("planStatus").getAsString())) liste.add(p.deepCopy());
        JsonObject reponse = new JsonObject();
        reponse.add("listPlan", liste);
        return Reponse.enveloppe("200", "Succès", reponse);
    }

    static boolean devise(Donnees d, String devise) {
        return devise != null && d.taux.containsKey(devise) && !"FCN".equals(devise);
    }

    /** {montant, devise0, devise1} -> {montant, deviseIso, taux} au taux du jour. */
    static Reponse convertir(Donnees d, Utilisateur u, JsonObject json) {
        String de = Session.texte(json, "devise0"), vers = Session.texte(json, "devise1");
        if (!devise(d, de) || !devise(d, vers) || !json.has("montant"))
            return Reponse.enveloppe("400", "Conversion impossible de " + de + " en " + vers, null);
        JsonObject reponse = new JsonObject();
        reponse.addProperty("taux", d.convertir(1, de, vers));
        reponse.addProperty("montant", d.convertir(json.get("montant").getAsDouble(), de, vers));
        reponse.addProperty("deviseIso", vers);
        return Reponse.enveloppe("200", "Succès", reponse);
    }

    /**
     * ChangePlanRequestEntity {subscriptionId,idPlan,devisePrix,prix,montant,deviseTransaction,type,dateAbonnement,
     * planName,planCategory,numPhone} : l'agent paie le forfait ; type "N/A" pour un abonnement sans forfait,
     * IMMEDIAT ou FIN_FORFAIT sinon.
     */
    static Reponse changerForfait(Donnees d, Utilisateur u, JsonObject json) {
        JsonObject a = json.has("subscriptionId") ? abonnement(json.get("subscriptionId").getAsLong()) : null;
        if (a == null) return Reponse.enveloppe("404", "Abonnement inconnu", null);
        JsonObject p = plan(Session.texte(json, "idPlan"));
        if (p == null || !"ACTIF".equals(p.get("planStatus").getAsString())) return Reponse.enveloppe("404", "Forfait inconnu", null);
        boolean sansForfait = a.get("status").getAsString().toUpperCase().contains("NO PLAN");
        String type = Session.texte(json, "type");
        if (sansForfait ? !"N/A".equals(type) : !("IMMEDIAT".equals(type) || "FIN_FORFAIT".equals(type)))
            return Reponse.enveloppe("400", "Type de réabonnement incorrect", null);
        String devisePrix = p.get("deviseIso").getAsString(), deviseTransaction = Session.texte(json, "deviseTransaction");
        if (!devise(d, deviseTransaction)) return Reponse.enveloppe("400", "Devise incorrecte", null);
        if (!devisePrix.equals(Session.texte(json, "devisePrix")) || !json.has("prix")
                || json.get("prix").getAsBigDecimal().compareTo(p.get("prix").getAsBigDecimal()) != 0)
            return Reponse.enveloppe("400", "Le forfait " + p.get("planName").getAsString() + " coûte "
                    + p.get("prix").getAsString() + " " + devisePrix, null);
        BigDecimal montant = Donnees.arrondi(d.convertir(p.get("prix").getAsDouble(), devisePrix, deviseTransaction));
        if (!json.has("montant") || Donnees.arrondi(json.get("montant").getAsDouble()).compareTo(montant) != 0)
            return Reponse.enveloppe("400", "Le montant à payer est de " + montant.toPlainString() + " " + deviseTransaction, null);
        Compte compte = u.compte(deviseTransaction);
        if (compte == null) return Reponse.enveloppe("400", "Vous n'avez pas de compte en " + deviseTransaction, null);
        try {
            d.mouvoir(compte, montant.doubleValue(), null, montant.doubleValue(), "KONNECT DATA", "ABONNEMENT",
                    p.get("planName").getAsString() + " pour " + a.get("nomCompte").getAsString());
            // le numéro de série du modem, que l'historique montre
            Donnees.derniere(compte).numref = Session.texte(a, "numSerie");
        } catch (IllegalStateException | IllegalArgumentException e) {
            return Reponse.enveloppe("402", e.getMessage(), null);
        }
        if ("FIN_FORFAIT".equals(type)) a.addProperty("planSuivant", p.get("planId").getAsString());
        else {
            a.addProperty("planId", p.get("planId").getAsString());
            a.addProperty("status", "ACTIVE - " + p.get("planName").getAsString());
        }
        JsonObject reponse = new JsonObject();
        reponse.add("subscriptionId", a.get("subscriptionId"));
        reponse.add("planName", p.get("planName"));
        reponse.addProperty("montant", montant);
        reponse.addProperty("deviseIso", deviseTransaction);
        reponse.addProperty("type", type);
        reponse.addProperty("numPhone", Session.texte(titulaire(a), "phone0"));
        return Reponse.enveloppe("200", "Abonnement effectué", reponse);
    }

    static JsonObject categorie(JsonObject json) {
        JsonObject entite = json.has("konnectEntity") && json.get("konnectEntity").isJsonObject() ? json.getAsJsonObject("konnectEntity") : null;
        if (entite == null || !entite.has("categorie")) return null;
        for (JsonObject c : categories)
            if (c.get("categorie").getAsLong() == entite.get("categorie").getAsLong()) return c;
        return null;
    }

    /** Les forfaits d'une catégorie, au prix de la devise demandée (KonnectForfait{id,nom,prixMontant,prixDeviseIso}). */
    static List<JsonObject> forfaitsEn(Donnees d, JsonObject categorie, String devise) {
        List<JsonObject> liste = new ArrayList<>();
        for (JsonElement id : categorie.getAsJsonArray("forfaits")) {
            JsonObject p = plan(id.getAsString());
            if (p == null || !"ACTIF".equals(p.get("planStatus").getAsString())) continue;
            JsonObject f = new JsonObject();
            f.add("id", p.get("id"));
            f.add("nom", p.get("planName"));
            double prix = d.convertir(p.get("prix").getAsDouble(), p.get("deviseIso").getAsString(), devise);
            f.addProperty("prixMontant", "CDF".equals(devise) ? Math.round(prix) : Donnees.arrondi(prix).doubleValue());
            f.addProperty("prixDeviseIso", devise);
            f.add("planId", p.get("planId"));
            liste.add(f);
        }
        return liste;
    }

    /** {} -> [KonnectEntity{categorie, categorieNom}]. */
    static Reponse categories(Donnees d, Utilisateur u, JsonObject json) {
        JsonArray liste = new JsonArray();
        for (JsonObject c : categories) {
            JsonObject e = new JsonObject();
            e.add("categorie", c.get("categorie"));
            e.add("categorieNom", c.get("categorieNom"));
            liste.add(e);
        }
        return Reponse.enveloppe("200", "Succès", liste);
    }

    /** {konnectEntity:{categorie}, konnectTransactionEntity:{deviseIso}} -> [KonnectForfait]. */
    static Reponse forfaitsDeCategorie(Donnees d, Utilisateur u, JsonObject json) {
        JsonObject c = categorie(json);
        if (c == null) return Reponse.enveloppe("404", "Catégorie inconnue", null);
        String devise = json.has("konnectTransactionEntity") ? Session.texte(json.getAsJsonObject("konnectTransactionEntity"), "deviseIso") : null;
        if (!devise(d, devise)) return Reponse.enveloppe("400", "Les forfaits Konnect ne se vendent pas en " + devise, null);
        JsonArray liste = new JsonArray();
        for (JsonObject f : forfaitsEn(d, c, devise)) {
            f.remove("planId");
            liste.add(f);
        }
        return Reponse.enveloppe("200", "Succès", liste);
    }

    /**
     * KonnectClientRequest (identité, adresse, konnectEntity{categorie, forfait, modemNumSerie},
     * konnectTransactionEntity{deviseIso}) : le client est créé avec le kit livré de ce numéro de série et son
     * premier forfait, payé par l'agent, qui touche sa commission en FCN. Réponse KonnectTransactionResponse.
     */
    static Reponse enregistrerClient(Donnees d, Utilisateur u, JsonObject json) {
        for (String cle : new String[]{"nom", "prenom", "phone0", "email", "pieceIdNum"})
            if (Session.texte(json, cle) == null || Session.texte(json, cle).trim().isEmpty())
                return Reponse.enveloppe("400", "Champ manquant : " + cle, null);
        String phone = MobileMoney.normaliser(json.get("phone0").getAsString());
        for (JsonObject c : clients)
            if (c.get("email").getAsString().equalsIgnoreCase(json.get("email").getAsString()) || c.get("phone0").getAsString().equals(phone))
                return Reponse.enveloppe("409", "Ce client est déjà enregistré (" + c.get("customerId").getAsString() + ")", null);
        JsonObject c = categorie(json);
        if (c == null) return Reponse.enveloppe("404", "Catégorie inconnue", null);
        JsonObject entite = json.getAsJsonObject("konnectEntity");
        String devise = json.has("konnectTransactionEntity") && json.get("konnectTransactionEntity").isJsonObject()
                ? Session.texte(json.getAsJsonObject("konnectTransactionEntity"), "deviseIso") : null;
        if (!devise(d, devise)) return Reponse.enveloppe("400", "Devise incorrecte", null);
        JsonObject forfait = null;
        for (JsonObject f : forfaitsEn(d, c, devise))
            if (entite.has("forfait") && f.get("id").getAsLong() == entite.get("forfait").getAsLong()) forfait = f;
        if (forfait == null) return Reponse.enveloppe("404", "Ce forfait n'est pas proposé dans la catégorie " + c.get("categorieNom").getAsString(), null);
        String serie = Session.texte(entite, "modemNumSerie");
        JsonObject kit = null;
        for (JsonObject k : kits)
            if (serie != null && serie.trim().equalsIgnoreCase(Session.texte(k, "numSerie"))) kit = k;
        if (kit == null) return Reponse.enveloppe("404", "Aucun kit livré sous le numéro de série " + serie, null);
        if (!"LIVRE".equals(kit.get("etat").getAsString()) || kit.has("customerId"))
            return Reponse.enveloppe("409", "Ce kit appartient déjà à un client", null);
        Compte compte = u.compte(devise);
        if (compte == null) return Reponse.enveloppe("400", "Vous n'avez pas de compte en " + devise, null);
        double montant = forfait.get("prixMontant").getAsDouble();
        String nomClient = json.get("nom").getAsString() + " " + json.get("prenom").getAsString();
        try {
            d.mouvoir(compte, montant, null, montant, "KONNECT DATA", "ENREGISTREMENT", forfait.get("nom").getAsString() + " pour " + nomClient);
            Donnees.derniere(compte).numref = serie.trim();
        } catch (IllegalStateException | IllegalArgumentException e) {
            return Reponse.enveloppe("402", e.getMessage(), null);
        }
        long id = 7000 + clients.size() + 1;
        while (client(id) != null) id++;
        JsonObject client = new JsonObject();
        client.addProperty("customerId", id);
        for (String cle : new String[]{"nom", "postnom", "prenom", "email", "pieceIdNum", "adresseAvenue", "adresseCommune", "adresseVille"})
            client.addProperty(cle, Session.texte(json, cle) == null ? "" : Session.texte(json, cle));
        client.addProperty("phone0", phone);
        JsonObject abonnement = new JsonObject();
        abonnement.addProperty("subscriptionId", 9000 + d.suivant());
        abonnement.addProperty("subscriptionCode", "KNT-" + kit.get("activationNumber").getAsString());
        abonnement.addProperty("status", "EN ATTENTE D'ACTIVATION - " + forfait.get("nom").getAsString());
        abonnement.addProperty("dateActivation", "");
        abonnement.add("activationKey", kit.get("activationNumber"));
        abonnement.addProperty("nomCompte", nomClient);
        abonnement.addProperty("numSerie", serie.trim());
        abonnement.add("planId", forfait.get("planId"));
        JsonArray abonnements = new JsonArray();
        abonnements.add(abonnement);
        client.add("abonnements", abonnements);
        clients.add(client);
        kit.addProperty("customerId", id);
        double commission = Donnees.arrondi(montant * c.get("commission").getAsDouble()).doubleValue();
        double commissionFcn = Donnees.arrondi(d.convertir(commission, devise, "FCN")).doubleValue();
        Compte fcn = u.compte("FCN");
        if (fcn != null && commissionFcn > 0)
            d.mouvoir(null, commissionFcn, fcn, commissionFcn, "COMMISSION", "KONNECT DATA", "Commission enregistrement " + nomClient);
        JsonObject reponse = new JsonObject();
        reponse.addProperty("id", id);
        reponse.addProperty("montant", montant);
        reponse.addProperty("deviseIso", devise);
        JsonObject commissions = new JsonObject();
        commissions.addProperty("commission", commission);
        commissions.addProperty("commissionFcn", commissionFcn);
        reponse.add("commissionentity", commissions);
        return Reponse.enveloppe("200", "Client enregistré", reponse);
    }

    /**
     * KonnectActivation {activationNumber, posid, longitude, latitude} : le kit livré est activé à sa position
     * (finalisationenregistrement) ; ActivationForfaitEnregistrement {activationNumber, posid} active ensuite son forfait.
     */
    static Reponse activer(Utilisateur u, JsonObject json, boolean kit) {
        if (!u.fpid.equalsIgnoreCase(Session.texte(json, "posid")))
            return Reponse.enveloppe("403", "Ce point de vente n'est pas le vôtre", null);
        String code = Session.texte(json, "activationNumber");
        JsonObject k = null;
        for (JsonObject x : kits)
            if (x.get("activationNumber").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())) k = x;
        if (k == null) return Reponse.enveloppe("404", "Code d'activation inconnu", null);
        String etat = k.get("etat").getAsString();
        if (kit) {
            if (!"LIVRE".equals(etat)) return Reponse.enveloppe("409", "Ce kit est déjà activé", null);
            double lon = json.has("longitude") ? json.get("longitude").getAsDouble() : 0, lat = json.has("latitude") ? json.get("latitude").getAsDouble() : 0;
            if (lon == 0 || lat == 0 || Math.abs(lon) > 180 || Math.abs(lat) > 90)
                return Reponse.enveloppe("400", "Position du kit incorrecte", null);
            k.addProperty("etat", "ACTIVE");
            k.addProperty("longitude", lon);
            k.addProperty("latitude", lat);
        } else {
            if ("LIVRE".equals(etat)) return Reponse.enveloppe("409", "Activez d'abord le kit", null);
            if ("FORFAIT ACTIVE".equals(etat)) return Reponse.enveloppe("409", "Le forfait de ce kit est déjà activé", null);
            k.addProperty("etat", "FORFAIT ACTIVE");
        }
        k.addProperty("installateur", u.fpid);
        k.addProperty("date", Donnees.maintenant());
        return Reponse.enveloppe("200", "Activation effectuée", new JsonPrimitive(code));
    }
}
