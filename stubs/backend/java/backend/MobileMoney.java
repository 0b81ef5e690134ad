// Tient lieu des services mobile money des serveurs : telco/depot (dépôt de l'agent vers le portefeuille
// mobile money d'un numéro) et telco/retrait (retrait depuis ce portefeuille, versé à l'agent). Les
// opérateurs (préfixes, devises, plafonds) et les portefeuilles des numéros viennent de data.json
// (operateursMobileMoney, portefeuillesMobileMoney). L'opérateur prévient le titulaire d'un dépôt par
// SMS (gardé dans Transferts.sms). Appelé par le dépôt de l'agent (DepotMobileMoneyFragment_2) et par
// le dépôt vers un de mes contacts (SelfMobileMoneyFragment).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Utilisateur;

class MobileMoney {

    /** Les opérateurs et les portefeuilles, relus de data.json à chaque démarrage. */
    static List<JsonObject> operateurs = new ArrayList<>();
    static List<JsonObject> portefeuilles = new ArrayList<>();

    static void enregistrer() throws Exception {
        JsonObject racine = lire();
        operateurs = liste(racine, "operateursMobileMoney");
        portefeuilles = liste(racine, "portefeuillesMobileMoney");
        Backend.service("/telco/depot", r -> operation(r, true));
        Backend.service("/telco/retrait", r -> operation(r, false));
    }

    static JsonObject lire() throws Exception {
        try (Reader in = Files.newBufferedReader(Backend.DOSSIER.resolve("data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    static List<JsonObject> liste(JsonObject racine, String cle) {
        List<JsonObject> liste = new ArrayList<>();
        if (racine.has(cle))
            for (JsonElement e : racine.getAsJsonArray(cle)) liste.add(e.getAsJsonObject().deepCopy());
        return liste;
    }

    /** Chiffres seuls, indicatif 243 compris : "+243 81 234 5678" et "0812345678" donnent "243812345678". */
    static String normaliser(String telephone) {
        if (telephone == null) return null;
        String chiffres = telephone.replaceAll("[^0-9]", "");
        if (chiffres.startsWith("00")) chiffres = chiffres.substring(2);
        if (chiffres.startsWith("0")) chiffres = "243" + chiffres.substring(1);
        return chiffres;
    }

    /** L'opérateur dont un préfixe couvre le numéro (indicatif du pays + préfixe réseau), ou null. */
    static JsonObject operateur(String numero) {
        if (numero == null) return null;
        for (JsonObject o : operateurs) {
            String pays = o.get("pays").getAsString();
            for (JsonElement p : o.getAsJsonArray("prefixes"))
                if (numero.startsWith(pays + p.getAsString()) && numero.length() == pays.length() + 9) return o;
        }
        return null;
    }

    static JsonObject portefeuille(String numero) {
        for (JsonObject p : portefeuilles)
            if (p.get("phone").getAsString().equals(numero)) return p;
        return null;
    }

    /**
     * builRequest {phone,posid,deviseiso,montant,mobile,mobilemoney,type "BC"|"BB"} ; enveloppe, succès "200".
     * Dépôt : le compte de l'agent paie, le portefeuille du numéro reçoit. Retrait : l'inverse.
     */
    static Reponse operation(Requete r, boolean depot) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            if (!u.roles.containsKey("MOBILEMONEY"))
                return Reponse.enveloppe("403", "Vous n'avez pas accès au mobile money", null);
            JsonObject json = r.json();
            String numero = normaliser(Session.texte(json, "phone"));
            String devise = Session.texte(json, "deviseiso");
            String type = Session.texte(json, "type");
            double montant;
            try {
                montant = Double.parseDouble(Session.texte(json, "montant"));
            } catch (Exception e) {
                return Reponse.enveloppe("400", "Montant incorrect", null);
            }
            if (!u.fpid.equalsIgnoreCase(Session.texte(json, "posid")))
                return Reponse.enveloppe("403", "Ce point de vente n'est pas le vôtre", null);
            JsonObject operateur = operateur(numero);
            if (operateur == null)
                return Reponse.enveloppe("404", "Aucun opérateur mobile money pour le numéro " + Session.texte(json, "phone"), null);
            String nomOperateur = operateur.get("nom").getAsString();
            JsonObject limites = operateur.getAsJsonObject("limites");
            if (devise == null || !limites.has(devise))
                return Reponse.enveloppe("400", nomOperateur + " n'opère pas en " + devise, null);
            JsonObject limite = limites.getAsJsonObject(devise);
            if (!(montant >= limite.get("min").getAsDouble()) || montant > limite.get("max").getAsDouble())
                return Reponse.enveloppe("400", "Le montant doit être compris entre " + limite.get("min").getAsString()
                        + " et " + limite.get("max").getAsString() + " " + devise, null);
            JsonObject portefeuille = portefeuille(numero);
            if (portefeuille == null || !portefeuille.get("operateur").getAsString().equals(operateur.get("code").getAsString()))
                return Reponse.enveloppe("404", "Le numéro " + numero + " n'a pas de compte " + nomOperateur, null);
            if (!portefeuille.get("type").getAsString().equals(type))
                return Reponse.enveloppe("400", "BB".equals(type) ? "Ce numéro n'est pas un compte marchand"
                        : "Ce numéro est un compte marchand", null);
            Compte compte = u.compte(devise);
            if (compte == null) return Reponse.enveloppe("400", "Vous n'avez pas de compte en " + devise, null);
            JsonObject soldes = portefeuille.getAsJsonObject("soldes");
            BigDecimal solde = soldes.has(devise) ? soldes.get(devise).getAsBigDecimal() : BigDecimal.ZERO;
            BigDecimal somme = Donnees.arrondi(montant);
            String commentaire = (depot ? "Dépôt " : "Retrait ") + nomOperateur + " " + numero;
            try {
                if (depot) {
                    d.mouvoir(compte, montant, null, montant, nomOperateur, "MOBILE MONEY", commentaire);
                    solde = solde.add(somme);
                } else {
                    if (solde.compareTo(somme) < 0)
                        return Reponse.enveloppe("402", "Solde " + nomOperateur + " du client insuffisant", null);
                    d.mouvoir(null, montant, compte, montant, nomOperateur, "MOBILE MONEY", commentaire);
                    solde = solde.subtract(somme);
                }
                // ce que l'historique montre d'une opération mobile money : le numéro et le type de transaction
                Donnees.derniere(compte).numref = numero;
                Donnees.derniere(compte).other2 = depot ? "DEPOT" : "RETRAIT";
            } catch (IllegalStateException | IllegalArgumentException e) {
                return Reponse.enveloppe("402", e.getMessage(), null);
            }
            soldes.addProperty(devise, solde);
            if (depot)
                Transferts.envoyerSms(numero, "Mobile money : dépôt de " + Transferts.montantTexte(montant, devise) + " reçu de " + u.fpid);
            JsonObject reponse = new JsonObject();
            reponse.addProperty("id", d.suivant());
            reponse.addProperty("phone", numero);
            reponse.addProperty("operateur", nomOperateur);
            reponse.addProperty("montant", somme);
            reponse.addProperty("deviseiso", devise);
            return Reponse.enveloppe("200", "Opération effectuée", reponse);
        }
    }
}
