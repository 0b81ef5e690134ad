// Tient lieu du bureau de change des serveurs : service/change/run.do (en-tête q getRate ou doForex), au taux
// de data.json (taux : unités pour 1 USD), entre deux caisses du même titulaire.
package backend;

import com.google.gson.JsonObject;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Utilisateur;

class Change {

    static void enregistrer() {
        Backend.service("/service/change/run.do", Change::changer);
    }

    /**
     * Basic login:pwd:pin:token ; corps {deviseOrigine, deviseDestination[, montant]} ; enveloppe "200",
     * response {deviseOrigine, deviseDestination, montantConverted, rateApplied}. doForex débite l'origine
     * du montant et crédite la destination du montant converti.
     */
    static Reponse changer(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            if (u.statusInfo == null || "rejected".equalsIgnoreCase(u.statusInfo))
                return Reponse.enveloppe("403", "Votre identité n'est pas encore vérifiée", null);
            String operation = r.entete("q");
            JsonObject json = r.json();
            String de = Session.texte(json, "deviseOrigine"), vers = Session.texte(json, "deviseDestination");
            Compte origine = de == null ? null : u.compte(de), destination = vers == null ? null : u.compte(vers);
            if (origine == null || destination == null)
                return Reponse.enveloppe("400", "Choisissez deux de vos caisses", null);
            if (origine == destination)
                return Reponse.enveloppe("400", "Choisissez deux devises différentes", null);
            double taux = d.taux.get(destination.devise) / d.taux.get(origine.devise);
            JsonObject reponse = new JsonObject();
            reponse.addProperty("deviseOrigine", origine.devise);
            reponse.addProperty("deviseDestination", destination.devise);
            reponse.addProperty("rateApplied", taux);
            if ("getRate".equals(operation)) {
                reponse.addProperty("montantConverted", taux);
                return Reponse.enveloppe("200", "Taux du jour", reponse);
            }
            if (!"doForex".equals(operation)) return Reponse.enveloppe("400", "Opération inconnue", null);
            Double montant = json.has("montant") && !json.get("montant").isJsonNull() ? json.get("montant").getAsDouble() : null;
            if (montant == null || !(montant > 0)) return Reponse.enveloppe("400", "Montant incorrect", null);
            double converti = Donnees.arrondi(montant * taux).doubleValue();
            try {
                d.mouvoir(origine, montant, destination, converti, "FOREX", "CHANGE",
                        "Change " + origine.devise + " -> " + destination.devise);
            } catch (IllegalStateException e) {
                return Reponse.enveloppe("400", "Solde insuffisant dans votre caisse " + origine.devise, null);
            } catch (IllegalArgumentException e) {
                return Reponse.enveloppe("400", "Montant trop faible pour ce change", null);
            }
            reponse.addProperty("montantConverted", converti);
            return Reponse.enveloppe("200", "Change effectué", reponse);
        }
    }
}
