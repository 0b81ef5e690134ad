// Tient lieu des services Western Union des serveurs (https://prod.paynet.example:8443/westernunionv1/*) et de
// la présence en agence (api/gps/push) : listes du formulaire, estimation selon le barème de data.json
// (westernUnion), contrôle et envoi d'un transfert gardé avec son MTCN jusqu'à son paiement, paiement.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Utilisateur;

class WesternUnion {

    static final String BASE = "/westernunionv1";

    /** Le bloc westernUnion de data.json. */
    static JsonObject config;
    /** Référence de sendvalidate -> envoi contrôlé, en attente de send. */
    static final Map<String, JsonObject> validations = new LinkedHashMap<>();
    /** MTCN -> transfert envoyé (statut A PAYER ou PAYE). */
    static final Map<String, JsonObject> transferts = new LinkedHashMap<>();
    /** Positions poussées par api/gps/push, la dernière d'abord retrouvée par posId. */
    static final Map<String, JsonObject> positions = new LinkedHashMap<>();
    /** Agent -> code promotionnel de sa dernière estimation, que sendvalidate et send n'envoient pas. */
    static final Map<String, String> promos = new LinkedHashMap<>();

    static void enregistrer() throws Exception {
        config = MobileMoney.lire().getAsJsonObject("westernUnion");
        validations.clear();
        transferts.clear();
        positions.clear();
        promos.clear();
        service("/formfields", WesternUnion::formFields);
        service("/deliveryservicesdevise", WesternUnion::devises);
        service("/deliveryservices", WesternUnion::services);
        service("/deliveryfields", WesternUnion::champs);
        service("/estimation", WesternUnion::estimation);
        service("/sendvalidate", WesternUnion::sendValidate);
        service("/send", WesternUnion::send);
        service("/checkmtcn", WesternUnion::checkMtcn);
        service("/payout", WesternUnion::payout);
        Backend.service("/api/gps/push", WesternUnion::pushPosition);
    }

    /** Une opération WU : session (Basic login:pwd:pin:token) d'un agent au rôle WU, corps JSON. */
    interface Operation {
        JsonElement traiter(Donnees d, Utilisateur u, JsonObject json) throws Refus;
    }

    static class Refus extends Exception {
        final String code;

        Refus(String code, String message) {
            super(message);
            this.code = code;
        }

        Refus(String message) {
            this("400", message);
        }
    }

    private static void service(String chemin, Operation operation) {
        Backend.service(BASE + chemin, r -> {
            Donnees d = Backend.donnees;
            synchronized (d) {
                Utilisateur u = d.parBasic(r.basic(), true);
                if (u == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
                if (!u.roles.containsKey("WU"))
                    return Reponse.enveloppe("403", "Vous n'êtes pas autorisé aux opérations Western Union", null);
                JsonObject json = r.json();
                if (json == null) return Reponse.enveloppe("400", "Requête invalide", null);
                try {
                    return Reponse.enveloppe("200", "Succès", operation.traiter(d, u, json));
                } catch (Refus refus) {
                    return Reponse.enveloppe(refus.code, refus.getMessage(), null);
                }
            }
        });
    }

    // ------------------------------------------------------------------ listes

    static JsonElement formFields(Donnees d, Utilisateur u, JsonObject json) {
        JsonArray pays = new JsonArray(), indicatifs = new JsonArray();
        for (JsonElement e : config.getAsJsonArray("pays")) {
            JsonObject p = e.getAsJsonObject();
            pays.add(champ(texte(p, "id"), texte(p, "label")));
            JsonObject indicatif = new JsonObject();
            indicatif.addProperty("id", texte(p, "indicatif"));
            indicatifs.add(indicatif);
        }
        JsonObject reponse = new JsonObject();
        reponse.add("countries", pays);
        reponse.add("countriesphonecodes", indicatifs);
        reponse.add("typenom", config.getAsJsonArray("typenom").deepCopy());
        reponse.add("typeid", config.getAsJsonArray("typeid").deepCopy());
        return reponse;
    }

    /** {country} -> devises de réception et états/villes (imbriqués : statestowns, sinon etats + villes). */
    static JsonElement devises(Donnees d, Utilisateur u, JsonObject json) throws Refus {
        JsonObject p = pays(texte(json, "country"));
        JsonArray devises = new JsonArray();
        for (JsonElement devise : p.getAsJsonArray("devises")) devises.add(champ(devise.getAsString(), devise.getAsString()));
        JsonObject reponse = new JsonObject();
        reponse.add("devises", devises);
        for (String cle : new String[]{"statestowns", "etats", "villes"})
            if (p.has(cle)) reponse.add(cle, p.get(cle).deepCopy());
        return reponse;
    }

    /** {country, deviseIsoDestination} -> [services de livraison du pays]. */
    static JsonElement services(Donnees d, Utilisateur u, JsonObject json) throws Refus {
        JsonObject p = pays(texte(json, "country"));
        devisePays(p, texte(json, "deviseIsoDestination"));
        JsonArray services = new JsonArray();
        for (JsonElement e : config.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            if (servi(s, texte(p, "id"))) services.add(champ(texte(s, "id"), texte(s, "label")));
        }
        return services;
    }

    /** {deliveryService} -> les champs à remplir pour ce service. */
    static JsonElement champs(Donnees d, Utilisateur u, JsonObject json) throws Refus {
        return service(texte(json, "deliveryService")).getAsJsonArray("champs").deepCopy();
    }

    // ------------------------------------------------------------------ estimation

    /** Estimation d'un envoi de montant (deviseIso) vers country en deviseIsoDestination par deliveryService. */
    static JsonElement estimation(Donnees d, Utilisateur u, JsonObject json) throws Refus {
        JsonObject p = pays(texte(json, "country"));
        JsonObject s = service(texte(json, "deliveryService"));
        if (!servi(s, texte(p, "id"))) throw new Refus("Ce service de livraison n'est pas offert pour " + texte(p, "label"));
        lieu(p, texte(json, "state"), texte(json, "town"));
        JsonObject e = estimer(d, u, nombre(json, "montant"), texte(json, "deviseIso"), p, texte(json, "deviseIsoDestination"),
                texte(json, "promocode"));
        promos.put(u.username, texte(json, "promocode"));
        return e;
    }

    static JsonObject estimer(Donnees d, Utilisateur u, Double montant, String devise, JsonObject p, String deviseDestination,
                              String promo) throws Refus {
        if (montant == null || !(montant > 0)) throw new Refus("Montant incorrect");
        if (devise == null || u.compte(devise) == null) throw new Refus("Vous n'avez pas de caisse en " + devise);
        devisePays(p, deviseDestination);
        double enUsd = d.convertir(montant, devise, "USD");
        if (enUsd > config.get("plafond").getAsDouble())
            throw new Refus("Le montant dépasse le plafond d'un envoi (" + config.get("plafond").getAsString() + " USD)");
        Double fraisUsd = null;
        for (JsonElement e : config.getAsJsonArray("frais")) {
            if (enUsd <= e.getAsJsonObject().get("jusqua").getAsDouble()) {
                fraisUsd = e.getAsJsonObject().get("frais").getAsDouble();
                break;
            }
        }
        if (fraisUsd == null) throw new Refus("Aucun tarif pour ce montant");
        if (promo != null && !promo.trim().isEmpty()) {
            JsonObject promotions = config.getAsJsonObject("promotions");
            if (!promotions.has(promo.trim().toUpperCase())) throw new Refus("Code promotionnel inconnu : " + promo);
            fraisUsd = fraisUsd * (1 - promotions.get(promo.trim().toUpperCase()).getAsDouble());
        }
        double frais = arrondi(d.convertir(fraisUsd, "USD", devise));
        double taxe = arrondi(frais * config.get("taxe").getAsDouble());
        double taux = taux(d, deviseDestination) / taux(d, devise);
        double recu = "CDF".equalsIgnoreCase(deviseDestination) ? Math.floor(montant * taux) : arrondi(montant * taux);

        JsonObject e = new JsonObject();
        e.addProperty("payoutcountry", texte(p, "id"));
        e.addProperty("exchangerate", taux);
        e.addProperty("transaferfee", frais);
        e.addProperty("extracharges", 0.0);
        e.addProperty("amounttosend", montant);
        e.addProperty("totalamount", arrondi(montant + frais + taxe));
        e.addProperty("amountToReceive", recu);
        JsonArray taxes = new JsonArray();
        JsonObject t = new JsonObject();
        t.addProperty("calculatedamount", taxe);
        taxes.add(t);
        e.add("taxes", taxes);
        return e;
    }

    // ------------------------------------------------------------------ envoi

    /** SendMoneyEntity complet : contrôlé, estimé de nouveau ; rend la référence que send doit rappeler dans extra. */
    static JsonElement sendValidate(Donnees d, Utilisateur u, JsonObject json) throws Refus {
        JsonObject envoi = controlerEnvoi(d, u, json);
        String ref = "WUV" + d.suivant();
        envoi.addProperty("agent", u.username);
        validations.put(ref, envoi);
        return new JsonPrimitive(ref);
    }

    /** L'envoi validé (extra = la référence) : retire le total de la caisse, garde le transfert sous son MTCN. */
    static JsonElement send(Donnees d, Utilisateur u, JsonObject json) throws Refus {
        String ref = texte(json, "extra");
        JsonObject valide = ref == null ? null : validations.get(ref);
        if (valide == null || !u.username.equals(texte(valide, "agent")))
            throw new Refus("Cet envoi n'a pas été validé, recommencez la vérification");
        JsonObject envoi = controlerEnvoi(d, u, json);
        JsonObject estimation = envoi.getAsJsonObject("estimation");
        String devise = texte(envoi.getAsJsonObject("transaction"), "deviseiso");
        Compte caisse = u.compte(devise);
        double total = estimation.get("totalamount").getAsDouble();
        double frais = estimation.get("transaferfee").getAsDouble();
        String mtcn = String.format("%010d", 7100000000L + d.suivant());
        try {
            d.mouvoir(caisse, total, null, total, "WU", "ENVOI", "Envoi Western Union MTCN " + mtcn);
        } catch (IllegalStateException e) {
            throw new Refus("Solde insuffisant dans votre caisse " + devise);
        }
        validations.remove(ref);
        double commission = commission(d, u, frais, devise, "commissionEnvoi", "Commission envoi WU " + mtcn);

        JsonObject transaction = envoi.getAsJsonObject("transaction");
        transaction.addProperty("amountToSend", estimation.get("amounttosend").getAsDouble());
        transaction.addProperty("amountToReceive", estimation.get("amountToReceive").getAsDouble());
        transaction.addProperty("exchangeRate", estimation.get("exchangerate").getAsDouble());
        transaction.addProperty("transferFee", frais);
        transaction.addProperty("totalAmount", total);
        envoi.addProperty("mtcn", mtcn);
        envoi.addProperty("statut", "A PAYER");
        envoi.addProperty("originatingCountryName", u.libellePaysOr);
        transferts.put(mtcn, envoi);

        JsonObject reponse = new JsonObject();
        reponse.addProperty("mtcn", mtcn);
        reponse.addProperty("pourcentageCom", 0.0);
        reponse.addProperty("pourcentageFcn", commission);
        return reponse;
    }

    static JsonObject controlerEnvoi(Donnees d, Utilisateur u, JsonObject json) throws Refus {
        JsonObject exp = objet(json, "sender"), dest = objet(json, "receiver"), transaction = objet(json, "transaction");
        if (exp == null) throw new Refus("Renseignez l'expéditeur");
        if (dest == null) throw new Refus("Renseignez le bénéficiaire");
        if (transaction == null) throw new Refus("Faites d'abord l'estimation de l'envoi");
        exiger(exp, "lastname", "le nom de l'expéditeur");
        exiger(exp, "firstname", "le prénom de l'expéditeur");
        exiger(exp, "phone", "le téléphone de l'expéditeur");
        exiger(exp, "dob", "la date de naissance de l'expéditeur");
        exiger(exp, "idnumber", "le numéro de pièce de l'expéditeur");
        typePiece(texte(exp, "idtype"));
        exiger(dest, "lastname", "le nom du bénéficiaire");
        exiger(dest, "firstname", "le prénom du bénéficiaire");
        exiger(dest, "phone", "le téléphone du bénéficiaire");

        JsonObject p = pays(texte(transaction, "payoutcountry"));
        lieu(p, texte(transaction, "payoutstate"), texte(transaction, "payoutcity"));
        JsonObject s = service(texte(json, "deliveryService"));
        if (!servi(s, texte(p, "id"))) throw new Refus("Ce service de livraison n'est pas offert pour " + texte(p, "label"));
        for (JsonElement e : s.getAsJsonArray("champs")) {
            JsonObject attendu = e.getAsJsonObject();
            if (!attendu.get("required").getAsBoolean()) continue;
            String valeur = null;
            if (json.has("dynamicFields") && json.get("dynamicFields").isJsonArray())
                for (JsonElement f : json.getAsJsonArray("dynamicFields"))
                    if (texte(attendu, "id").equals(texte(f.getAsJsonObject(), "id"))) valeur = texte(f.getAsJsonObject(), "value");
            if (valeur == null || valeur.trim().isEmpty())
                throw new Refus("Renseignez le champ « " + texte(attendu, "label") + " » du service de livraison");
        }
        String devise = texte(transaction, "deviseiso");
        JsonObject estimation = estimer(d, u, nombre(transaction, "amountToSend"), devise, p,
                texte(transaction, "deviseisoRetrait"), promos.get(u.username));
        Compte caisse = u.compte(devise);
        if (caisse.solde.compareTo(BigDecimal.valueOf(estimation.get("totalamount").getAsDouble())) < 0)
            throw new Refus("Solde insuffisant dans votre caisse " + devise);

        JsonObject envoi = new JsonObject();
        envoi.add("sender", sansImage(exp));
        envoi.add("receiver", sansImage(dest));
        JsonObject t = transaction.deepCopy();
        t.addProperty("payoutcountryname", texte(p, "label"));
        envoi.add("transaction", t);
        envoi.add("estimation", estimation);
        envoi.addProperty("deliveryService", texte(s, "id"));
        if (json.has("dynamicFields")) envoi.add("dynamicFields", json.get("dynamicFields").deepCopy());
        return envoi;
    }

    // ------------------------------------------------------------------ paiement

    /** {mtcn, transaction{deviseisoRetrait = caisse de l'agent payeur}} -> le transfert à payer. */
    static JsonElement checkMtcn(Donnees d, Utilisateur u, JsonObject json) throws Refus {
        JsonObject envoi = aPayer(texte(json, "mtcn"));
        String devise = texte(envoi.getAsJsonObject("transaction"), "deviseisoRetrait");
        String caisse = texte(objet(json, "transaction"), "deviseisoRetrait");
        if (caisse != null && !caisse.isEmpty() && !caisse.equalsIgnoreCase(devise))
            throw new Refus("Ce transfert se paie en " + devise + " : choisissez votre caisse " + devise);
        JsonObject reponse = new JsonObject();
        reponse.addProperty("mtcn", texte(envoi, "mtcn"));
        reponse.addProperty("extra", texte(envoi, "reference"));
        reponse.addProperty("originatingCountryName", texte(envoi, "originatingCountryName"));
        JsonObject exp = new JsonObject();
        for (String cle : new String[]{"firstname", "lastname", "maternalName", "email", "phone", "phoneprefix"})
            if (envoi.getAsJsonObject("sender").has(cle)) exp.add(cle, envoi.getAsJsonObject("sender").get(cle));
        reponse.add("sender", exp);
        JsonObject dest = new JsonObject();
        for (String cle : new String[]{"firstname", "lastname", "maternalName", "email", "phone"})
            if (envoi.getAsJsonObject("receiver").has(cle)) dest.add(cle, envoi.getAsJsonObject("receiver").get(cle));
        reponse.add("receiver", dest);
        JsonObject t = envoi.getAsJsonObject("transaction"), transaction = new JsonObject();
        for (String cle : new String[]{"deviseiso", "deviseisoRetrait", "amountToSend", "amountToReceive", "payoutcountryname"})
            transaction.add(cle, t.get(cle));
        reponse.add("transaction", transaction);
        return reponse;
    }

    /** {receiver (pièce, adresse), mtcn} : verse le montant à recevoir dans la caisse de l'agent qui paie en espèces. */
    static JsonElement payout(Donnees d, Utilisateur u, JsonObject json) throws Refus {
        JsonObject envoi = aPayer(texte(json, "mtcn"));
        if (!texte(envoi, "reference").equals(texte(json, "extra"))) throw new Refus("Vérifiez d'abord le MTCN");
        JsonObject dest = objet(json, "receiver");
        if (dest == null) throw new Refus("Renseignez le bénéficiaire");
        exiger(dest, "idnumber", "le numéro de pièce du bénéficiaire");
        typePiece(texte(dest, "idtype"));
        exiger(dest, "dob", "la date de naissance du bénéficiaire");
        exiger(dest, "city", "la ville du bénéficiaire");
        JsonObject t = envoi.getAsJsonObject("transaction");
        String devise = texte(t, "deviseisoRetrait");
        Compte caisse = u.compte(devise);
        if (caisse == null) throw new Refus("Vous n'avez pas de caisse en " + devise);
        double montant = t.get("amountToReceive").getAsDouble();
        d.mouvoir(null, montant, caisse, montant, "WU", "PAIEMENT", "Paiement Western Union MTCN " + texte(envoi, "mtcn"));
        envoi.addProperty("statut", "PAYE");
        envoi.addProperty("payeur", u.username);
        double commission = commission(d, u, envoi.getAsJsonObject("estimation").get("transaferfee").getAsDouble(),
                texte(t, "deviseiso"), "commissionPaiement", "Commission paiement WU " + texte(envoi, "mtcn"));
        JsonObject reponse = new JsonObject();
        reponse.addProperty("pourcentageCom", 0.0);
        reponse.addProperty("pourcentageComFcn", commission);
        return reponse;
    }

    static JsonObject aPayer(String mtcn) throws Refus {
        JsonObject envoi = mtcn == null ? null : transferts.get(mtcn.replaceAll("[^0-9]", ""));
        if (envoi == null) throw new Refus("404", "Aucun transfert ne correspond à ce MTCN");
        if (!"A PAYER".equals(texte(envoi, "statut"))) throw new Refus("Ce transfert a déjà été payé");
        if (!envoi.has("reference")) envoi.addProperty("reference", "WUP" + Backend.donnees.suivant());
        return envoi;
    }

    // ------------------------------------------------------------------ présence en agence

    /** PushPositionRequestEntity {posId, agence, agentId, typeOperation IN|OUT, mLong, mLat} ; succès "OK". */
    static Reponse pushPosition(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(r.entete64("username"), r.entete64("token"));
            if (u == null || !u.password.equals(r.entete64("pwd")))
                return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            JsonObject json = r.json();
            String type = texte(json, "typeOperation");
            if (json == null || !u.fpid.equalsIgnoreCase(texte(json, "posId")) || !String.valueOf(u.idAgent).equals(texte(json, "agentId")))
                return Reponse.enveloppe("KO", "Ce point de vente n'est pas le vôtre", null);
            if (!"IN".equals(type) && !"OUT".equals(type))
                return Reponse.enveloppe("KO", "Type d'opération inconnu", null);
            JsonObject position = json.deepCopy();
            position.addProperty("date", Donnees.maintenant());
            positions.put(u.fpid, position);
            return Reponse.enveloppe("OK", "Position enregistrée", null);
        }
    }

    // ------------------------------------------------------------------ outils

    static JsonObject pays(String id) throws Refus {
        for (JsonElement e : config.getAsJsonArray("pays"))
            if (e.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(String.valueOf(id))) return e.getAsJsonObject();
        throw new Refus("Pays de destination inconnu");
    }

    static void devisePays(JsonObject p, String devise) throws Refus {
        for (JsonElement e : p.getAsJsonArray("devises"))
            if (e.getAsString().equalsIgnoreCase(String.valueOf(devise))) return;
        throw new Refus("La devise " + devise + " ne se reçoit pas en " + texte(p, "label"));
    }

    /** L'état et la ville, quand ils sont donnés, appartiennent au pays. */
    static void lieu(JsonObject p, String etat, String ville) throws Refus {
        if (etat != null && p.has("statestowns")) {
            JsonObject trouve = null;
            for (JsonElement e : p.getAsJsonArray("statestowns"))
                if (etat.equals(texte(e.getAsJsonObject(), "id"))) trouve = e.getAsJsonObject();
            if (trouve == null) throw new Refus("État inconnu pour " + texte(p, "label"));
            if (ville != null && !contient(trouve.getAsJsonArray("options"), ville))
                throw new Refus("Ville inconnue pour " + texte(trouve, "label"));
        } else if (ville != null && p.has("villes") && !contient(p.getAsJsonArray("villes"), ville)) {
            throw new Refus("Ville inconnue pour " + texte(p, "label"));
        }
    }

    static JsonObject service(String id) throws Refus {
        for (JsonElement e : config.getAsJsonArray("services"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Refus("Service de livraison inconnu");
    }

    static boolean servi(JsonObject service, String pays) {
        return !service.has("pays") || contient(service.getAsJsonArray("pays"), pays);
    }

    static void typePiece(String id) throws Refus {
        if (!contient(config.getAsJsonArray("typeid"), id)) throw new Refus("Type de pièce d'identité inconnu");
    }

    static boolean contient(JsonArray liste, String id) {
        for (JsonElement e : liste) {
            String valeur = e.isJsonObject() ? texte(e.getAsJsonObject(), "id") : e.getAsString();
            if (valeur != null && valeur.equalsIgnoreCase(id)) return true;
        }
        return false;
    }

    static double taux(Donnees d, String devise) {
        Double t = d.taux.get(devise);
        return t != null ? t : config.getAsJsonObject("taux").get(devise).getAsDouble();
    }

    /** La part des frais due à l'agent, versée dans sa caisse FCN au taux du jour ; 0 sans caisse FCN. */
    static double commission(Donnees d, Utilisateur u, double frais, String devise, String cle, String commentaire) {
        Compte fcn = u.compte("FCN");
        double montant = arrondi(d.convertir(frais * config.get(cle).getAsDouble(), devise, "FCN"));
        if (fcn == null || !(montant > 0)) return 0;
        d.mouvoir(null, montant, fcn, montant, "COMMISSION", "WU", commentaire);
        return montant;
    }

    static void exiger(JsonObject json, String cle, String nom) throws Refus {
        String valeur = texte(json, cle);
        if (valeur == null || valeur.trim().isEmpty() || "null".equals(valeur)) throw new Refus("Renseignez " + nom);
    }

    static JsonObject sansImage(JsonObject client) {
        JsonObject copie = client.deepCopy();
        copie.remove("idimage");
        return copie;
    }

    static JsonObject champ(String id, String label) {
        JsonObject champ = new JsonObject();
        champ.addProperty("id", id);
        champ.addProperty("label", label);
        return champ;
    }

    static JsonObject objet(JsonObject json, String cle) {
        return json != null && json.has(cle) && json.get(cle).isJsonObject() ? json.getAsJsonObject(cle) : null;
    }

    static Double nombre(JsonObject json, String cle) throws Refus {
        String valeur = texte(json, cle);
        try {
            return valeur == null ? null : Double.valueOf(valeur);
        } catch (NumberFormatException e) {
            throw new Refus("Montant incorrect");
        }
    }

    static String texte(JsonObject json, String cle) {
        return Session.texte(json, cle);
    }

    static double arrondi(double montant) {
        return BigDecimal.valueOf(montant).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
