// Tient lieu des services de dépôt et de retrait des serveurs : api/CashOut.jsp (code de retrait),
// api/CashOutByPos et api/CashInByPos (l'agent paie un code ou dépose chez un client),
// telco/cashin et telco/cashout (mon numéro mobile money, gardé parmi mes contacts produits de
// Contacts), api/bankaccount/list et api/CashInBank (dépôt par bordereau), api/cashin/bulk (dépôt
// groupé d'un PRO chez ses sous-agents). La liste des banques api/getBankList est dans Synchro.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Operation;
import backend.Donnees.Utilisateur;

class Guichet {

    /** Codes de retrait en attente : code -> {code, montant, devise, posId, frais}. */
    static final Map<String, JsonObject> CODES = new LinkedHashMap<>();
    /** Bordereaux de dépôt bancaire reçus, à valider par le back-office. */
    static final List<JsonObject> BORDEREAUX = new ArrayList<>();
    /** Les comptes de la maison où les clients déposent (clé comptesDepot de data.json). */
    static JsonArray DEPOTS = new JsonArray();
    private static final SecureRandom HASARD = new SecureRandom();

    static void enregistrer() throws Exception {
        CODES.clear();
        BORDEREAUX.clear();
        JsonElement depots = MobileMoney.lire().get("comptesDepot");
        DEPOTS = depots == null ? new JsonArray() : depots.getAsJsonArray();
        Backend.service("/api/CashOut.jsp", Guichet::codeRetrait);
        Backend.service("/api/CashOutByPos", Guichet::payerCode);
        Backend.service("/api/CashInByPos", Guichet::deposerChezClient);
        Backend.service("/telco/cashin", r -> mobileMoney(r, true));
        Backend.service("/telco/cashout", r -> mobileMoney(r, false));
        Backend.service("/api/bankaccount/list", Guichet::comptesCFC);
        Backend.service("/api/CashInBank", Guichet::bordereau);
        Backend.service("/api/cashin/bulk", Guichet::depotGroupe);
    }

    /**
     * Formulaire jsoncashout = coderMotDePass({token,login,pwd,montant,devise}) : débite montant + frais
     * (fraisCashOut %) et rend un code ; en-têtes resultCode "200", msg, json = CashOut.
     */
    static Reponse codeRetrait(Requete r) {
        JsonObject json = r.champJsonXor("jsoncashout");
        if (json == null) return Reponse.resultat("400", "Requête invalide");
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(Session.texte(json, "login"), Session.texte(json, "token"));
            if (u == null || !u.password.equals(Session.texte(json, "pwd")))
                return Reponse.resultat("450", "Session expirée, veuillez vous reconnecter");
            double montant = nombre(Session.texte(json, "montant"));
            String devise = Session.texte(json, "devise");
            Compte compte = devise == null ? null : u.compte(devise);
            if (!(montant > 0)) return Reponse.resultat("400", "Montant incorrect");
            if (compte == null || "FCN".equalsIgnoreCase(devise))
                return Reponse.resultat("400", "Cette caisse ne permet pas de retrait");
            double frais = Donnees.arrondi(montant * (u.fraisCashOut == null ? 0 : u.fraisCashOut) / 100).doubleValue();
            if (compte.solde.compareTo(Donnees.arrondi(montant + frais)) < 0)
                return Reponse.resultat("402", "Solde insuffisant");
            String code;
            do code = String.valueOf(100000 + HASARD.nextInt(900000)); while (CODES.containsKey(code));
            String ref = d.mouvoir(compte, montant + frais, null, montant + frais, "MWALLET", "CASHOUT", "Code de retrait " + code);
            JsonObject cashOut = new JsonObject();
            cashOut.addProperty("login", u.username);
            cashOut.addProperty("montant", montant);
            cashOut.addProperty("devise", compte.devise);
            cashOut.addProperty("codeRetrait", code);
            JsonObject attente = cashOut.deepCopy();
            attente.addProperty("posId", u.fpid);
            attente.addProperty("ref", ref);
            CODES.put(code, attente);
            return Reponse.resultat("200", "Code de retrait créé").enteteJson("json", cashOut);
        }
    }

    /** builRequest2 {login,token,montant,devise,code,pin,posId} : l'agent paie le code du client et en reçoit le montant ; en-tête response = ErrorResponse. */
    static Reponse payerCode(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur agent = d.parBasic(r.basic(), true);
            JsonObject json = r.json();
            if (agent == null) return erreur("401", "Session expirée, veuillez vous reconnecter");
            if (json == null) return erreur("400", "Requête invalide");
            JsonObject attente = CODES.get(Session.texte(json, "code"));
            String posId = Session.texte(json, "posId");
            double montant = nombre(Session.texte(json, "montant"));
            if (attente == null) return erreur("404", "Code de retrait inconnu ou déjà payé");
            if (posId == null || !posId.trim().equalsIgnoreCase(Session.texte(attente, "posId")))
                return erreur("403", "Ce code n'appartient pas à ce client");
            if (montant != attente.get("montant").getAsDouble()
                    || !attente.get("devise").getAsString().equalsIgnoreCase(Session.texte(json, "devise")))
                return erreur("400", "Le montant ou la devise ne correspondent pas au code");
            if (agent.fpid.equalsIgnoreCase(posId)) return erreur("403", "Vous ne pouvez pas payer votre propre code");
            Compte compte = agent.compte(attente.get("devise").getAsString());
            if (compte == null) return erreur("400", "Vous n'avez pas de caisse dans cette devise");
            d.mouvoir(null, montant, compte, montant, "MWALLET", "CASHOUT", "Retrait client " + posId.trim().toUpperCase());
            // chacun voit l'autre dans son historique : l'agent, le client qui a retiré ; le client, l'agent qui l'a payé
            Utilisateur client = d.parFpid(posId);
            Donnees.derniere(compte).other2 = client.nomComplet();
            for (Operation o : client.compte(compte.devise).historique)
                if (o.numref.equals(Session.texte(attente, "ref"))) o.other2 = agent.nomComplet();
            CODES.remove(attente.get("codeRetrait").getAsString());
            return erreur("200", "Retrait payé");
        }
    }

    /** builRequest2 {login,token,montant,devise,pin,posId} : l'agent dépose de sa caisse vers celle du client ; en-tête response = ErrorResponse. */
    static Reponse deposerChezClient(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur agent = d.parBasic(r.basic(), true);
            JsonObject json = r.json();
            if (agent == null) return erreur("401", "Session expirée, veuillez vous reconnecter");
            if (json == null) return erreur("400", "Requête invalide");
            Utilisateur client = d.parFpid(Session.texte(json, "posId"));
            double montant = nombre(Session.texte(json, "montant"));
            String devise = Session.texte(json, "devise");
            if (client == null) return erreur("404", "Aucun compte ne porte ce POS ID");
            if (client == agent) return erreur("403", "Vous ne pouvez pas déposer sur votre propre compte");
            if (!(montant > 0)) return erreur("400", "Montant incorrect");
            Compte de = devise == null ? null : agent.compte(devise), vers = devise == null ? null : client.compte(devise);
            if (de == null || vers == null) return erreur("400", "Le client n'a pas de caisse dans cette devise");
            if (de.solde.compareTo(Donnees.arrondi(montant)) < 0) return erreur("402", "Solde insuffisant");
            d.mouvoir(de, vers, montant, "MWALLET", "CASHIN", "Dépôt pour " + client.fpid);
            return erreur("200", "Dépôt effectué");
        }
    }

    /** builRequest {phone,posid,deviseiso,montant,mobile,mobilemoney,type} ; le numéro doit être un des miens ; enveloppe, succès "200". */
    static Reponse mobileMoney(Requete r, boolean depot) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            JsonObject json = r.json();
            if (u == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            if (json == null) return Reponse.enveloppe("400", "Requête invalide", null);
            String phone = Session.texte(json, "phone");
            double montant = nombre(Session.texte(json, "montant"));
            String devise = Session.texte(json, "deviseiso");
            Compte compte = devise == null ? null : u.compte(devise);
            if (!u.fpid.equalsIgnoreCase(Session.texte(json, "posid")))
                return Reponse.enveloppe("403", "Ce compte n'est pas le vôtre", null);
            if (Contacts.trouver(u, "MOBILE MONEY", phone) == null)
                return Reponse.enveloppe("404", "Ce numéro mobile money n'est pas enregistré", null);
            if (!(montant > 0)) return Reponse.enveloppe("400", "Montant incorrect", null);
            if (compte == null || "FCN".equalsIgnoreCase(devise))
                return Reponse.enveloppe("400", "Devise non prise en charge par le mobile money", null);
            if (!depot && compte.solde.compareTo(Donnees.arrondi(montant)) < 0)
                return Reponse.enveloppe("402", "Solde insuffisant", null);
            // ce que l'historique montre d'une opération mobile money : l'opérateur, le numéro et le type de transaction
            JsonObject operateur = MobileMoney.operateur(MobileMoney.normaliser(phone));
            String produit = operateur == null ? "MOBILE MONEY" : operateur.get("nom").getAsString();
            String ref = depot
                    ? d.mouvoir(null, montant, compte, montant, produit, "MOBILE MONEY", "Dépôt depuis " + phone)
                    : d.mouvoir(compte, montant, null, montant, produit, "MOBILE MONEY", "Retrait vers " + phone);
            Donnees.derniere(compte).numref = phone;
            Donnees.derniere(compte).other2 = depot ? "CASHIN" : "CASHOUT";
            JsonObject reponse = new JsonObject();
            reponse.addProperty("id", Long.parseLong(ref.substring(2)));
            return Reponse.enveloppe("200", "", reponse);
        }
    }

    /** Retrofit, corps {} : enveloppe [CFCBankAccount], les comptes de la maison où le client dépose. */
    static Reponse comptesCFC(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            if (d.parBasic(r.basic(), true) == null)
                return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            JsonArray comptes = new JsonArray();
            for (JsonElement e : depots(d)) comptes.add(e.deepCopy());
            return Reponse.enveloppe("200", "Succès", comptes);
        }
    }

    /** builRequest CashInRequest{idSagId,idAccount,posId,base64Image} : le bordereau est gardé pour validation ; en-tête response = {"error":...}. */
    static Reponse bordereau(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            JsonObject json = r.json();
            JsonObject reponse;
            if (u == null) reponse = Reponse.enveloppeJson("401", "Session expirée, veuillez vous reconnecter", null);
            else if (json == null) reponse = Reponse.enveloppeJson("400", "Requête invalide", null);
            else if (!u.fpid.equalsIgnoreCase(Session.texte(json, "posId")) || json.get("idSagId").getAsLong() != u.idsagid)
                reponse = Reponse.enveloppeJson("403", "Ce compte n'est pas le vôtre", null);
            else if (compteCFC(d, json.get("idAccount").getAsInt()) == null)
                reponse = Reponse.enveloppeJson("404", "Compte bancaire inconnu", null);
            else if (image(Session.texte(json, "base64Image")) == 0)
                reponse = Reponse.enveloppeJson("400", "La photo du bordereau est illisible", null);
            else {
                JsonObject b = new JsonObject();
                b.addProperty("id", d.suivant());
                b.addProperty("posId", u.fpid);
                b.addProperty("idAccount", json.get("idAccount").getAsInt());
                b.addProperty("octets", image(Session.texte(json, "base64Image")));
                b.addProperty("date", Donnees.maintenant());
                b.addProperty("etat", "EN ATTENTE");
                BORDEREAUX.add(b);
                reponse = Reponse.enveloppeJson("200", "Bordereau reçu, votre compte sera crédité après vérification", null);
            }
            return new Reponse().enteteJson("response", reponse).corps(reponse);
        }
    }

    /**
     * builRequest BulkRequestEntity : tag "list" -> {listPropos:[Propos{idpropos,posId,posName,balance}]} des sous-agents
     * (après lastID) ; tag "doBulk" -> le même montant versé à chaque enfant choisi ; enveloppe, succès "200".
     */
    static Reponse depotGroupe(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur pro = d.parBasic(r.basic(), true);
            JsonObject json = r.json();
            if (pro == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            if (json == null) return Reponse.enveloppe("400", "Requête invalide", null);
            if (!pro.fpid.equalsIgnoreCase(Session.texte(json, "proID")))
                return Reponse.enveloppe("403", "Ce réseau n'est pas le vôtre", null);
            if (pro.sousAgents.isEmpty()) return Reponse.enveloppe("403", "Réservé aux comptes PRO", null);
            if ("list".equals(Session.texte(json, "tag"))) {
                long apres = json.has("lastID") && !json.get("lastID").isJsonNull() ? json.get("lastID").getAsLong() : 0;
                JsonArray liste = new JsonArray();
                for (String fpid : pro.sousAgents) {
                    Utilisateur enfant = d.parFpid(fpid);
                    if (enfant == null || enfant.idAgent <= apres) continue;
                    JsonObject p = new JsonObject();
                    p.addProperty("idpropos", enfant.idAgent);
                    p.addProperty("posId", enfant.fpid);
                    p.addProperty("posName", enfant.prenom + " " + enfant.nom);
                    JsonArray soldes = new JsonArray();
                    for (Compte c : enfant.comptes) {
                        JsonObject caisse = new JsonObject();
                        caisse.addProperty("amount", c.solde.toPlainString());
                        caisse.addProperty("currency", c.devise);
                        caisse.addProperty("account", d.devises.getOrDefault(c.devise, c.devise));
                        soldes.add(caisse);
                    }
                    p.add("balance", soldes);
                    liste.add(p);
                }
                JsonObject reponse = new JsonObject();
                reponse.add("listPropos", liste);
                return Reponse.enveloppe("200", "Succès", reponse);
            }
            if (!"doBulk".equals(Session.texte(json, "tag"))) return Reponse.enveloppe("400", "Opération inconnue", null);
            JsonArray enfants = json.has("childrenID") && json.get("childrenID").isJsonArray() ? json.getAsJsonArray("childrenID") : new JsonArray();
            double montant = json.has("montant") && !json.get("montant").isJsonNull() ? json.get("montant").getAsDouble() : 0;
            String devise = Session.texte(json, "deviseIso");
            Compte de = devise == null ? null : pro.compte(devise);
            if (enfants.size() == 0) return Reponse.enveloppe("400", "Aucun sous-agent choisi", null);
            if (!(montant > 0)) return Reponse.enveloppe("400", "Montant incorrect", null);
            if (de == null) return Reponse.enveloppe("400", "Vous n'avez pas de caisse dans cette devise", null);
            List<Compte> vers = new ArrayList<>();
            for (JsonElement e : enfants) {
                Utilisateur enfant = pro.sousAgents.contains(e.getAsString()) ? d.parFpid(e.getAsString()) : null;
                if (enfant == null) return Reponse.enveloppe("403", e.getAsString() + " n'est pas votre sous-agent", null);
                if (enfant.compte(devise) == null)
                    return Reponse.enveloppe("400", enfant.fpid + " n'a pas de caisse " + devise, null);
                vers.add(enfant.compte(devise));
            }
            if (de.solde.compareTo(Donnees.arrondi(montant).multiply(BigDecimal.valueOf(vers.size()))) < 0)
                return Reponse.enveloppe("402", "Solde insuffisant", null);
            for (Compte c : vers) d.mouvoir(de, c, montant, "MWALLET", "CASHIN", "Dépôt groupé pour " + c.titulaire.fpid);
            return Reponse.enveloppe("200", "Succès", new JsonPrimitive(
                    "Dépôt de " + Donnees.arrondi(montant).toPlainString() + " " + de.devise + " effectué pour " + vers.size() + " sous-agent(s)"));
        }
    }

    /** Les comptes de dépôt de la maison (clé comptesDepot de data.json). */
    static JsonArray depots(Donnees d) {
        return DEPOTS;
    }

    static JsonObject compteCFC(Donnees d, int id) {
        for (JsonElement e : depots(d)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("idBank").getAsInt() == id || c.get("idbankaccount").getAsInt() == id) return c;
        }
        return null;
    }

    static int image(String base64) {
        try {
            return base64 == null ? 0 : Base64.getMimeDecoder().decode(base64).length;
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    static double nombre(String texte) {
        try {
            return texte == null ? 0 : Double.parseDouble(texte.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** En-tête response = ErrorResponse{errorCode,errorDescription} (CashInByPos, CashOutByPos). */
    static Reponse erreur(String code, String description) {
        JsonObject e = new JsonObject();
        e.addProperty("errorCode", code);
        e.addProperty("errorDescription", description);
        return new Reponse().enteteJson("response", e);
    }
}
