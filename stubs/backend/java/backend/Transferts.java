// Tient lieu des services de transfert des serveurs : api/TransfertFond.jsp (Flash à Flash),
// FlashCash Lite (flashcash/api/v2 et v3 : getEstimation, sendMoney, sendCode, receiveMoney), MTN
// (mtnmoney/EstimationServlet, TransfertServlet), FlashBank (flashbank/getfeesentity,
// savetransferself), et l'événement /services/contact/sync_v2.cha du socket qui dit quels contacts
// du téléphone sont des utilisateurs Flash (le dépôt mobile money telco/depot est dans MobileMoney,
// l'enregistrement d'un bénéficiaire api/contacts/product/save dans Contacts). Les frais viennent de la clé
// tarifsTransfert de data.json ; chaque transfert FlashCash est gardé avec son code jusqu'au
// paiement, et les SMS partis sont gardés dans sms (numéro -> textes).
package backend;

import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Operation;
import backend.Donnees.Utilisateur;

public class Transferts {

    /** Un devis (getEstimation, EstimationServlet, getfeesentity) en attente de validation. */
    static class Devis {
        String jeton, service, devise, deviseDestination, paysOrigine, paysDestination;
        double montant, frais, total, recu;
        Utilisateur auteur;
    }

    /** Un envoi FlashCash en attente de paiement (ou payé). */
    public static class Envoi {
        public String pcn, code, expediteur, destinataire, devise, statut;
        public double montant, frais;
        String paysExpediteur;
        JsonObject identite;
    }

    static JsonObject tarifs;
    static final Map<String, Devis> devis = new LinkedHashMap<>();
    public static final Map<String, Envoi> envois = new LinkedHashMap<>();
    /** SMS envoyés : numéro (chiffres, indicatif compris) -> textes, le plus récent en dernier. */
    public static final Map<String, List<String>> sms = new LinkedHashMap<>();
    private static final SecureRandom hasard = new SecureRandom();

    static void enregistrer() throws Exception {
        tarifs = MobileMoney.lire().getAsJsonObject("tarifsTransfert");
        devis.clear();
        envois.clear();
        sms.clear();
        Backend.service("/api/TransfertFond.jsp", Transferts::flashAFlash);
        Backend.service("/flashcash/api/v2/FlashCashLite/getEstimation", Transferts::estimation);
        Backend.service("/flashcash/api/v2/FlashCashLite/sendMoney", r -> envoi(r, true));
        Backend.service("/flashcash/api/v3/FlashCashLite/sendMoney", r -> envoi(r, false));
        Backend.service("/flashcash/api/v2/FlashCashLite/sendCode", Transferts::envoyerCode);
        Backend.service("/flashcash/api/v2/FlashCashLite/receiveMoney", Transferts::paiement);
        Backend.service("/mtnmoney/EstimationServlet", Transferts::estimationMtn);
        Backend.service("/mtnmoney/TransfertServlet", Transferts::envoiMtn);
        Backend.service("/flashbank/getfeesentity", Transferts::fraisBanque);
        Backend.service("/flashbank/savetransferself", Transferts::virementBanque);
    }

    // ------------------------------------------------------------------ Flash à Flash

    /** Formulaire jsontransfertfond = coderMotDePass(AgentToAgentRequest) ; en-têtes resultCode "200", msg. */
    static Reponse flashAFlash(Requete r) {
        JsonObject json = r.champJsonXor("jsontransfertfond");
        if (json == null) return Reponse.resultat("400", "Requête invalide");
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(Session.texte(json, "login"), Session.texte(json, "token"));
            if (u == null || !u.password.equals(Session.texte(json, "pwd"))) return Reponse.resultat("450", "Session expirée");
            if (!u.pinValide(Session.texte(json, "codePin"))) return Reponse.resultat("401", "Code PIN incorrect");
            if (!u.roles.containsKey("TRANSFERT FOND")) return Reponse.resultat("403", "Vous n'avez pas accès à ce service");
            Utilisateur dest = d.parFpid(Session.texte(json, "codeAgenceDest"));
            if (dest == null || !"ACTIF".equalsIgnoreCase(dest.etat)) return Reponse.resultat("404", "Compte Flash destinataire introuvable");
            if (dest == u) return Reponse.resultat("400", "Vous ne pouvez pas vous envoyer de l'argent");
            String devise = Session.texte(json, "devise");
            Compte de = u.compte(devise), vers = dest.compte(devise);
            if (de == null || vers == null) return Reponse.resultat("400", "Devise non disponible : " + devise);
            double montant = nombre(Session.texte(json, "montant"));
            if (!(montant > 0)) return Reponse.resultat("400", "Montant incorrect");
            if (de.solde.doubleValue() < montant) return Reponse.resultat("402", "Solde insuffisant");
            String commentaire = Session.texte(json, "commentaire");
            d.mouvoir(de, vers, montant, "TRANSFERT FOND", "TRANSFERT",
                    "Envoi à " + dest.fpid + (commentaire == null ? "" : " : " + commentaire));
            // le motif, que l'historique montre des deux côtés
            Donnees.derniere(de).extra1 = Donnees.derniere(vers).extra1 = commentaire;
            return Reponse.resultat("200", "Transfert effectué");
        }
    }

    // ------------------------------------------------------------------ FlashCash Lite

    /** builRequest (pin "0") FlashCashEstimationRequest ; corps FlashCashEstimationResponse, succès "200". */
    static Reponse estimation(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), false);
            JsonObject json = r.json();
            if (u == null) return Reponse.enveloppe("450", "Session expirée", null);
            if (!u.roles.containsKey("FLASHCASH")) return Reponse.enveloppe("403", "Vous n'avez pas accès à FlashCash", null);
            if (json == null) return Reponse.enveloppe("400", "Requête invalide", null);
            String devise = Session.texte(json, "currency");
            String origine = indicatif(Session.texte(json, "originCountry")), destination = indicatif(Session.texte(json, "destinationCountry"));
            double montant = json.has("amount") ? json.get("amount").getAsDouble() : 0;
            String refus = controlerPays(origine, destination);
            if (refus == null && (devise == null || u.compte(devise) == null)) refus = "Devise non disponible";
            if (refus == null && !(montant > 0)) refus = "Montant incorrect";
            if (refus != null) return Reponse.enveloppe("400", refus, null);
            Devis dv = devis("FLASHCASH", u, montant, devise, tarif("flashcash"));
            dv.paysOrigine = origine;
            dv.paysDestination = destination;
            JsonObject reponse = Reponse.enveloppeJson("200", "Estimation effectuée", null);
            reponse.addProperty("currency", devise);
            reponse.addProperty("token", dv.jeton);
            reponse.addProperty("fees", dv.frais);
            reponse.addProperty("originAmount", dv.montant);
            reponse.addProperty("totalAmount", dv.total);
            reponse.addProperty("commission", tarif("flashcash").get("commission").getAsDouble());
            reponse.add("chargesAmount", new JsonArray());
            return new Reponse().corps(reponse);
        }
    }

    /**
     * builRequest (pin saisi) FlashCashValidationRequest ; en-tête validationResponse {error,amount,currency,
     * commissionDevise,commissionFcn}, succès "200". Pour un client (v2) la pièce d'identité est exigée.
     */
    static Reponse envoi(Requete r, boolean pourClient) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            JsonObject json = r.json();
            JsonObject reponse;
            Devis dv = json == null ? null : devis.get(Session.texte(json, "token"));
            String expediteur = json == null ? null : chiffres(Session.texte(json, "sender"));
            String destinataire = json == null ? null : chiffres(Session.texte(json, "receiver"));
            if (u == null)
                reponse = Reponse.enveloppeJson("450", "Session expirée ou code PIN incorrect", null);
            else if (dv == null || dv.auteur != u || !"FLASHCASH".equals(dv.service))
                reponse = Reponse.enveloppeJson("404", "Estimation introuvable ou expirée", null);
            else if (expediteur == null || !expediteur.startsWith(dv.paysOrigine) || destinataire == null || !destinataire.startsWith(dv.paysDestination))
                reponse = Reponse.enveloppeJson("400", "Numéros de l'expéditeur ou du bénéficiaire incorrects", null);
            else if (pourClient && (Session.texte(json, "idCard") == null || Session.texte(json, "idCard").isEmpty() || !json.has("identity")))
                reponse = Reponse.enveloppeJson("400", "Pièce d'identité de l'expéditeur manquante", null);
            else if (u.compte(dv.devise).solde.doubleValue() < dv.total)
                reponse = Reponse.enveloppeJson("402", "Solde insuffisant", null);
            else {
                devis.remove(dv.jeton);
                Envoi e = new Envoi();
                e.pcn = "FC" + (100000 + hasard.nextInt(900000));
                e.code = String.valueOf(1000 + hasard.nextInt(9000));
                e.expediteur = expediteur;
                e.paysExpediteur = dv.paysOrigine;
                e.destinataire = destinataire;
                e.devise = dv.devise;
                e.montant = dv.montant;
                e.frais = dv.frais;
                e.statut = "EN ATTENTE";
                if (json.has("identity") && json.get("identity").isJsonObject()) e.identite = json.getAsJsonObject("identity");
                envois.put(e.pcn, e);
                double commission = Donnees.arrondi(dv.frais * tarif("flashcash").get("commission").getAsDouble() / 100).doubleValue();
                Compte compte = u.compte(dv.devise);
                d.mouvoir(compte, dv.total, null, dv.total, "FLASHCASH LITE", "ENVOI", "Envoi " + e.pcn + " vers " + destinataire);
                // ce que l'historique montre d'un envoi : son titre, le téléphone du bénéficiaire
                Operation o = Donnees.derniere(compte);
                o.other2 = "FLASHCASH LITE";
                o.other3 = destinataire;
                if (pourClient && commission > 0)
                    d.mouvoir(null, commission, compte, commission, "COMMISSION", "FLASHCASH LITE", "Commission envoi " + e.pcn);
                envoyerSms(destinataire, "Vous avez reçu " + montantTexte(e.montant, e.devise) + " de " + expediteur
                        + ". Code du transfert : " + e.pcn + ". Code de retrait : " + e.code);
                if (json.has("getSMSWhenReceived") && json.get("getSMSWhenReceived").getAsBoolean())
                    envoyerSms(expediteur, "Votre envoi " + e.pcn + " de " + montantTexte(e.montant, e.devise) + " est disponible.");
                reponse = Reponse.enveloppeJson("200", "Transfert envoyé", null);
                reponse.addProperty("amount", e.montant);
                reponse.addProperty("currency", e.devise);
                reponse.addProperty("fees", e.frais);
                reponse.addProperty("commissionDevise", pourClient ? commission : 0);
                reponse.addProperty("commissionFcn", 0);
            }
            return new Reponse().enteteJson("validationResponse", reponse);
        }
    }

    /** builRequest {pcn,sender,countrySender} ; en-tête ValidationCodeResponse {error,amount,currency,fees,pcn,receiver,sender}. */
    static Reponse envoyerCode(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), false);
            JsonObject json = r.json();
            JsonObject reponse;
            Envoi e = json == null ? null : envois.get(String.valueOf(Session.texte(json, "pcn")).trim().toUpperCase());
            String expediteur = json == null ? null : numeroComplet(Session.texte(json, "countrySender"), Session.texte(json, "sender"));
            if (u == null)
                reponse = Reponse.enveloppeJson("450", "Session expirée", null);
            else if (!u.roles.containsKey("FLASHCASH"))
                reponse = Reponse.enveloppeJson("403", "Vous n'avez pas accès à FlashCash", null);
            else if (e == null || !e.expediteur.equals(expediteur))
                reponse = Reponse.enveloppeJson("404", "Aucun transfert ne correspond à ce code et à cet expéditeur", null);
            else if (!"EN ATTENTE".equals(e.statut))
                reponse = Reponse.enveloppeJson("409", "Ce transfert a déjà été payé", null);
            else {
                envoyerSms(e.destinataire, "Code de retrait du transfert " + e.pcn + " : " + e.code);
                reponse = Reponse.enveloppeJson("200", "Code de retrait envoyé au bénéficiaire", null);
                reponse.addProperty("pcn", e.pcn);
                reponse.addProperty("amount", e.montant);
                reponse.addProperty("currency", e.devise);
                reponse.addProperty("fees", e.frais);
                reponse.addProperty("sender", e.expediteur);
                reponse.addProperty("receiver", e.destinataire);
            }
            return new Reponse().enteteJson("ValidationCodeResponse", reponse);
        }
    }

    /** builRequest {pcn,idCard,validationCode} ; en-tête ReceptionResponse {error,amount,currency,sender} ; l'agent payeur reçoit le montant. */
    static Reponse paiement(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), false);
            JsonObject json = r.json();
            JsonObject reponse;
            Envoi e = json == null ? null : envois.get(String.valueOf(Session.texte(json, "pcn")).trim().toUpperCase());
            if (u == null)
                reponse = Reponse.enveloppeJson("450", "Session expirée", null);
            else if (!u.roles.containsKey("FLASHCASH"))
                reponse = Reponse.enveloppeJson("403", "Vous n'avez pas accès à FlashCash", null);
            else if (e == null)
                reponse = Reponse.enveloppeJson("404", "Transfert introuvable", null);
            else if (!"EN ATTENTE".equals(e.statut))
                reponse = Reponse.enveloppeJson("409", "Ce transfert a déjà été payé", null);
            else if (!e.code.equals(Session.texte(json, "validationCode")))
                reponse = Reponse.enveloppeJson("401", "Code de retrait incorrect", null);
            else if (Session.texte(json, "idCard") == null || Session.texte(json, "idCard").isEmpty())
                reponse = Reponse.enveloppeJson("400", "Pièce d'identité du bénéficiaire manquante", null);
            else if (u.compte(e.devise) == null)
                reponse = Reponse.enveloppeJson("400", "Vous n'avez pas de compte en " + e.devise, null);
            else {
                e.statut = "PAYE";
                d.mouvoir(null, e.montant, u.compte(e.devise), e.montant, "FLASHCASH LITE", "RETRAIT", "Paiement " + e.pcn);
                // ce que l'historique montre d'un paiement : son titre, le téléphone de l'expéditeur
                Operation o = Donnees.derniere(u.compte(e.devise));
                o.other2 = "FLASHCASH LITE";
                o.other3 = e.expediteur;
                reponse = Reponse.enveloppeJson("200", "Transfert payé", null);
                reponse.addProperty("amount", e.montant);
                reponse.addProperty("currency", e.devise);
                reponse.addProperty("sender", e.expediteur);
            }
            return new Reponse().enteteJson("ReceptionResponse", reponse);
        }
    }

    // ------------------------------------------------------------------ MTN (Congo-Brazzaville)

    /** Corps MTNEstimationRequest ; enveloppe "200" -> MTNEstimationResponse. */
    static Reponse estimationMtn(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), false);
            JsonObject json = r.json();
            if (u == null) return Reponse.enveloppe("450", "Session expirée", null);
            if (json == null) return Reponse.enveloppe("500", "Requête invalide", null);
            String devise = Session.texte(json, "currency"), deviseDest = Session.texte(json, "currencyDestination");
            double montant = json.has("amount") ? json.get("amount").getAsDouble() : 0;
            if (!"242".equals(indicatif(Session.texte(json, "destinationCountry"))))
                return Reponse.enveloppe("500", "MTN Money ne sert que le Congo (+242)", null);
            if (devise == null || u.compte(devise) == null || deviseDest == null || !d.taux.containsKey(deviseDest))
                return Reponse.enveloppe("500", "Devise non disponible", null);
            if (!(montant > 0)) return Reponse.enveloppe("500", "Montant incorrect", null);
            Devis dv = devis("MTN", u, montant, devise, tarif("mtn"));
            dv.paysOrigine = indicatif(Session.texte(json, "originCountry"));
            dv.paysDestination = "242";
            dv.deviseDestination = deviseDest;
            dv.recu = Donnees.arrondi(d.convertir(montant, devise, deviseDest)).doubleValue();
            JsonObject reponse = new JsonObject();
            reponse.addProperty("token", dv.jeton);
            reponse.addProperty("currency", devise);
            reponse.addProperty("fees", dv.frais);
            reponse.addProperty("originAmount", dv.montant);
            reponse.addProperty("totalAmount", dv.total);
            reponse.addProperty("receptionAmount", dv.recu + " " + deviseDest);
            reponse.addProperty("taux", String.valueOf(d.convertir(1, devise, deviseDest)));
            reponse.addProperty("commission", tarif("mtn").get("commission").getAsDouble());
            return Reponse.enveloppe("200", "Estimation effectuée", reponse);
        }
    }

    /** Corps MTNValidationRequest {estimation:{token},sender,receiver,idCard,getSMSWhenReceived} ; enveloppe "200" -> {amount,currency}. */
    static Reponse envoiMtn(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            JsonObject json = r.json();
            if (u == null) return Reponse.enveloppe("450", "Session expirée", null);
            JsonObject est = json == null || !json.has("estimation") ? null : json.getAsJsonObject("estimation");
            Devis dv = est == null ? null : devis.get(Session.texte(est, "token"));
            String destinataire = json == null ? null : chiffres(Session.texte(json, "receiver"));
            if (dv == null || dv.auteur != u || !"MTN".equals(dv.service)) return Reponse.enveloppe("500", "Estimation introuvable ou expirée", null);
            if (destinataire == null || !destinataire.startsWith("242")) return Reponse.enveloppe("500", "Numéro MTN du bénéficiaire incorrect", null);
            String expediteur = chiffres(Session.texte(json, "sender")), piece = Session.texte(json, "idCard");
            if (expediteur == null || !expediteur.startsWith(dv.paysOrigine)) return Reponse.enveloppe("500", "Numéro de l'expéditeur incorrect", null);
            // un client qui envoie par un agent montre sa pièce d'identité
            if (!expediteur.equals(chiffres(u.numPhone)) && (piece == null || piece.isEmpty()))
                return Reponse.enveloppe("500", "Pièce d'identité de l'expéditeur manquante", null);
            if (u.compte(dv.devise).solde.doubleValue() < dv.total) return Reponse.enveloppe("500", "Solde insuffisant", null);
            devis.remove(dv.jeton);
            d.mouvoir(u.compte(dv.devise), dv.total, null, dv.total, "MTNMONEY", "ENVOI", "Envoi MTN de " + expediteur + " vers " + destinataire);
            // les téléphones de l'expéditeur et du bénéficiaire, que l'historique montre
            Donnees.derniere(u.compte(dv.devise)).other2 = expediteur;
            Donnees.derniere(u.compte(dv.devise)).other3 = destinataire;
            envoyerSms(destinataire, "MTN Mobile Money : vous avez reçu " + montantTexte(dv.recu, dv.deviseDestination));
            if (json.has("getSMSWhenReceived") && json.get("getSMSWhenReceived").getAsBoolean())
                envoyerSms(expediteur, "Votre envoi MTN de " + montantTexte(dv.montant, dv.devise) + " vers " + destinataire + " est arrivé.");
            JsonObject reponse = new JsonObject();
            reponse.addProperty("amount", dv.montant);
            reponse.addProperty("currency", dv.devise);
            return Reponse.enveloppe("200", "Transfert MTN effectué", reponse);
        }
    }

    // ------------------------------------------------------------------ banque

    /** builRequest FlashBankFeesRequest {amount,currency,acCurrency} ; enveloppe "200" -> {fees,totalamount,amountex,extra}. */
    static Reponse fraisBanque(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            JsonObject json = r.json();
            if (u == null) return Reponse.enveloppe("450", "Session expirée", null);
            if (!u.roles.containsKey("FLASHBANK")) return Reponse.enveloppe("403", "Vous n'avez pas accès à FlashBank", null);
            if (json == null) return Reponse.enveloppe("400", "Requête invalide", null);
            String devise = Session.texte(json, "currency"), deviseCompte = Session.texte(json, "acCurrency");
            double montant = json.has("amount") ? json.get("amount").getAsDouble() : 0;
            if (devise == null || u.compte(devise) == null || "FCN".equals(devise)) return Reponse.enveloppe("400", "Devise non disponible pour un virement", null);
            if (deviseCompte == null || !d.taux.containsKey(deviseCompte)) return Reponse.enveloppe("400", "Devise du compte bancaire inconnue", null);
            if (!(montant > 0)) return Reponse.enveloppe("400", "Montant incorrect", null);
            Devis dv = devis("FLASHBANK", u, montant, devise, tarif("flashbank"));
            dv.deviseDestination = deviseCompte;
            dv.recu = Donnees.arrondi(d.convertir(montant, devise, deviseCompte)).doubleValue();
            JsonObject reponse = new JsonObject();
            reponse.addProperty("fees", dv.frais);
            reponse.addProperty("totalamount", dv.total);
            reponse.addProperty("amountex", dv.recu);
            reponse.addProperty("extra", dv.jeton);
            return Reponse.enveloppe("200", "Frais calculés", reponse);
        }
    }

    /** builRequest FlashBankRequestEntity ; enveloppe "200". */
    static Reponse virementBanque(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            JsonObject json = r.json();
            if (u == null) return Reponse.enveloppe("450", "Session expirée ou code PIN incorrect", null);
            Devis dv = json == null ? null : devis.get(Session.texte(json, "extra"));
            if (dv == null || dv.auteur != u || !"FLASHBANK".equals(dv.service)) return Reponse.enveloppe("404", "Frais introuvables ou expirés", null);
            String compte = Session.texte(json, "accountnum");
            if (compte == null || !compte.replaceAll("[\\s-]", "").matches("[0-9]{23}")) return Reponse.enveloppe("400", "Numéro de compte bancaire incorrect", null);
            if (Session.texte(json, "beneficiaire") == null) return Reponse.enveloppe("400", "Bénéficiaire manquant", null);
            if (json.has("amount") && Math.abs(json.get("amount").getAsDouble() - dv.montant) > 0.001) return Reponse.enveloppe("400", "Le montant ne correspond pas aux frais calculés", null);
            if (u.compte(dv.devise).solde.doubleValue() < dv.total) return Reponse.enveloppe("402", "Solde insuffisant", null);
            devis.remove(dv.jeton);
            d.mouvoir(u.compte(dv.devise), dv.total, null, dv.total, "FLASHBANK", "VIREMENT",
                    "Virement vers " + compte + " (" + Session.texte(json, "beneficiaire") + ")");
            // ce que l'historique montre d'un virement : le compte (dont la banque), le bénéficiaire, le motif
            Operation o = Donnees.derniere(u.compte(dv.devise));
            o.numref = compte.replaceAll("[\\s-]", "");
            o.other2 = Session.texte(json, "beneficiaire") + (Session.texte(json, "benprenom") == null ? "" : " " + Session.texte(json, "benprenom"));
            o.other3 = Session.texte(json, "motif");
            return Reponse.enveloppe("200", "Virement enregistré", null);
        }
    }

    // ------------------------------------------------------------------ socket

    /** /services/contact/sync_v2.cha "[numéros]" -> ack (true, "[{nom: fpid, numphone}]") pour ceux qui sont des utilisateurs Flash. */
    static void enregistrerSocket(SocketIOServer serveur) {
        serveur.addEventListener("/services/contact/sync_v2.cha", String.class, (client, data, ack) -> {
            Donnees d = Backend.donnees;
            synchronized (d) {
                JsonElement numeros;
                try {
                    numeros = JsonParser.parseString(String.valueOf(data));
                } catch (Exception e) {
                    numeros = null;
                }
                if (!client.has("fpid") || numeros == null || !numeros.isJsonArray()) {
                    if (ack.isAckRequested()) ack.sendAckData(false, "[]");
                    return;
                }
                JsonArray trouves = new JsonArray();
                for (JsonElement n : numeros.getAsJsonArray()) {
                    String numero = chiffres(n.getAsString());
                    for (Utilisateur u : d.utilisateurs)
                        if (numero != null && numero.equals(chiffres(u.numPhone)) && "ACTIF".equalsIgnoreCase(u.etat) && !u.fpid.equals(client.get("fpid"))) {
                            JsonObject c = new JsonObject();
                            c.addProperty("nom", u.fpid);
                            c.addProperty("numphone", u.numPhone);
                            trouves.add(c);
                        }
                }
                if (ack.isAckRequested()) ack.sendAckData(true, Backend.GSON.toJson(trouves));
            }
        });
    }

    // ------------------------------------------------------------------ outils

    static JsonObject tarif(String service) {
        return tarifs.getAsJsonObject(service);
    }

    /** Frais = pourcentage du montant, au moins le minimum de la devise (converti de l'USD sinon). */
    static double frais(JsonObject tarif, double montant, String devise) {
        double minimumUsd = tarif.get("minimumUSD").getAsDouble();
        double minimum = Backend.donnees.convertir(minimumUsd, "USD", devise);
        return Donnees.arrondi(Math.max(minimum, montant * tarif.get("pourcentage").getAsDouble() / 100)).doubleValue();
    }

    static Devis devis(String service, Utilisateur u, double montant, String devise, JsonObject tarif) {
        Devis dv = new Devis();
        dv.jeton = Long.toHexString(hasard.nextLong()) + Long.toHexString(hasard.nextLong());
        dv.service = service;
        dv.auteur = u;
        dv.devise = devise;
        dv.montant = Donnees.arrondi(montant).doubleValue();
        dv.frais = frais(tarif, montant, devise);
        dv.total = Donnees.arrondi(dv.montant + dv.frais).doubleValue();
        devis.put(dv.jeton, dv);
        return dv;
    }

    /** Refus si un pays n'est pas servi par FlashCash (RD Congo 243, Congo 242). */
    static String controlerPays(String origine, String destination) {
        List<String> servis = new ArrayList<>();
        for (JsonElement p : tarif("flashcash").getAsJsonArray("pays")) servis.add(p.getAsString());
        if (origine == null || !servis.contains(origine)) return "Pays d'origine non servi";
        if (destination == null || !servis.contains(destination)) return "Pays de destination non servi";
        return null;
    }

    static String indicatif(String pays) {
        return pays == null ? null : pays.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
    }

    static String chiffres(String numero) {
        if (numero == null) return null;
        String c = numero.replaceAll("[^0-9]", "");
        return c.startsWith("00") ? c.substring(2) : c;
    }

    /** Numéro national ou international -> chiffres avec indicatif. */
    static String numeroComplet(String pays, String numero) {
        String c = chiffres(numero), ind = indicatif(pays);
        if (c == null || ind == null) return c;
        if (c.startsWith(ind)) return c;
        return ind + c.replaceFirst("^0", "");
    }

    static double nombre(String texte) {
        try {
            return Double.parseDouble(texte.trim().replace(',', '.'));
        } catch (Exception e) {
            return 0;
        }
    }

    static String montantTexte(double montant, String devise) {
        return Donnees.arrondi(montant).toPlainString() + " " + devise;
    }

    static void envoyerSms(String numero, String texte) {
        sms.computeIfAbsent(numero, k -> new ArrayList<>()).add(texte);
    }
}
