// Tient lieu du service de recharge de crédit téléphonique des serveurs et des opérateurs mobiles :
// api/telco/etopup/send/run.do. Opérateurs (préfixes), commission et limites : clé credit de data.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Utilisateur;

class Credit {

    static JsonObject credit;

    static void enregistrer() throws Exception {
        credit = MobileMoney.lire().getAsJsonObject("credit");
        Backend.service("/api/telco/etopup/send/run.do", Credit::recharger);
    }

    /**
     * Formulaire jsonenvoicredit = coderMotDePass(Telco {token,login,pwd,codePIN,numPhone,montant,devise,exception}) ;
     * en-têtes resultCode "200", msg, json = Telco {TXNSTATUS,MESSAGE,PourcentageCom,Balance,commissionDevise,commissionFcn}.
     */
    static Reponse recharger(Requete r) {
        JsonObject json = r.champJsonXor("jsonenvoicredit");
        if (json == null) return Reponse.resultat("400", "Requête invalide");
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(Session.texte(json, "login"), Session.texte(json, "token"));
            if (u == null || !u.password.equals(Session.texte(json, "pwd")))
                return Reponse.resultat("450", "Session expirée, veuillez vous reconnecter");
            if (!u.pinValide(Session.texte(json, "codePIN")))
                return Reponse.resultat("401", "Code PIN incorrect");
            if (!u.roles.containsKey("TELCO"))
                return Reponse.resultat("403", "Service de recharge non autorisé pour ce compte");
            String numero = Session.texte(json, "numPhone");
            String national = numero == null ? null : numero.replaceFirst("^\\+?243", "");
            JsonObject operateur = null;
            if (national != null && national.matches("[0-9]{9}"))
                for (JsonElement e : credit.getAsJsonArray("operateurs"))
                    for (JsonElement p : e.getAsJsonObject().getAsJsonArray("prefixes"))
                        if (national.startsWith(p.getAsString())) operateur = e.getAsJsonObject();
            if (operateur == null)
                return Reponse.resultat("404", "Numéro d'aucun opérateur desservi : " + numero);
            String devise = Session.texte(json, "devise");
            Compte compte = devise == null ? null : u.compte(devise);
            if (compte == null) return Reponse.resultat("400", "Devise non prise en charge");
            double montant;
            try {
                montant = Double.parseDouble(Session.texte(json, "montant"));
            } catch (Exception e) {
                return Reponse.resultat("400", "Montant incorrect");
            }
            double usd = d.convertir(montant, devise, "USD");
            double minimum = credit.get("minimumUSD").getAsDouble(), maximum = credit.get("maximumUSD").getAsDouble();
            if (usd < minimum - 1e-9 || usd > maximum + 1e-9)
                return Reponse.resultat("400", "Le montant d'une recharge va de " + minimum + " à " + maximum + " USD");
            String nom = Session.texte(operateur, "nom");
            try {
                d.mouvoir(compte, null, montant, nom, "TELCO", "Recharge " + nom + " " + numero);
                // le numéro rechargé, que l'historique montre
                Donnees.derniere(compte).numref = numero;
            } catch (IllegalStateException | IllegalArgumentException e) {
                return Reponse.resultat("402", e.getMessage());
            }
            // la commission de l'agent lui revient en FLASH COIN
            double taux = credit.get("commission").getAsDouble();
            double commission = BigDecimal.valueOf(montant * taux).setScale(2, RoundingMode.HALF_UP).doubleValue();
            double commissionFcn = BigDecimal.valueOf(d.convertir(commission, devise, "FCN")).setScale(2, RoundingMode.HALF_UP).doubleValue();
            Compte fcn = u.compte("FCN");
            if (fcn != null && commissionFcn > 0)
                d.mouvoir(null, commissionFcn, fcn, commissionFcn, "COMMISSION", "TELCO", "Commission recharge " + numero);
            long unites = Math.round(usd * 100);
            JsonObject telco = new JsonObject();
            telco.addProperty("TXNSTATUS", "200");
            telco.addProperty("MESSAGE", unites + " unités " + nom + " envoyées au " + numero);
            telco.addProperty("PourcentageCom", taux * 100);
            telco.addProperty("Balance", compte.solde.doubleValue());
            telco.addProperty("commissionDevise", commission);
            telco.addProperty("commissionFcn", commissionFcn);
            return Reponse.resultat("200", "Recharge effectuée").enteteJson("json", telco);
        }
    }
}
