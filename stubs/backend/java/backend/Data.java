// Tient lieu des services de forfaits internet des serveurs : telco/listforfaitsv3 (les forfaits du réseau
// d'un numéro, au prix de la devise du compte) et telco/validatetransactionV2 (l'achat, payé par l'agent,
// sa commission versée en FCN). Le catalogue vient de data.json (forfaitsData, prix en USD).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Utilisateur;

class Data {

    static List<JsonObject> produits = new ArrayList<>();

    static void enregistrer() throws Exception {
        produits = MobileMoney.liste(MobileMoney.lire(), "forfaitsData");
        Backend.service("/telco/listforfaitsv3", Data::forfaits);
        Backend.service("/telco/validatetransactionV2", Data::acheter);
    }

    static boolean couvre(JsonObject produit, String numero) {
        String pays = produit.get("pays").getAsString();
        for (JsonElement p : produit.getAsJsonArray("prefixes"))
            if (numero != null && numero.startsWith(pays + p.getAsString()) && numero.length() == pays.length() + 9) return true;
        return false;
    }

    /** Prix d'un forfait dans la devise demandée : au centime, à l'unité en CDF. */
    static BigDecimal prix(Donnees d, JsonObject paquet, String devise) {
        double montant = d.convertir(paquet.get("prixUSD").getAsDouble(), "USD", devise);
        return BigDecimal.valueOf(montant).setScale("CDF".equals(devise) ? 0 : 2, RoundingMode.HALF_UP);
    }

    static Utilisateur agent(Donnees d, Requete r) {
        Utilisateur u = d.parBasic(r.basic(), true);
        return u != null && u.roles.containsKey("DATA") ? u : null;
    }

    /** builRequest {phone,isflashnet,deviseiso,mobile} ; enveloppe "200"/"OK", response = [ProduitDataEntity{id,nom,jour,isNight,extra,dataPackageEntities}]. */
    static Reponse forfaits(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            if (agent(d, r) == null) return Reponse.enveloppe("401", "Session expirée ou accès aux forfaits refusé", null);
            JsonObject json = r.json();
            String devise = Session.texte(json, "deviseiso");
            String numero = MobileMoney.normaliser(Session.texte(json, "phone"));
            if (devise == null || !d.taux.containsKey(devise) || "FCN".equals(devise))
                return Reponse.enveloppe("400", "Les forfaits ne se vendent pas en " + devise, null);
            JsonArray liste = new JsonArray();
            for (JsonObject p : produits) {
                if (!couvre(p, numero)) continue;
                JsonObject produit = new JsonObject();
                for (String cle : new String[]{"id", "nom", "jour", "isNight", "extra"}) produit.add(cle, p.get(cle));
                JsonArray paquets = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("paquets")) {
                    JsonObject paquet = e.getAsJsonObject().deepCopy();
                    paquet.remove("prixUSD");
                    paquet.addProperty("montant", prix(d, e.getAsJsonObject(), devise));
                    paquet.addProperty("deviseiso", devise);
                    paquet.addProperty("extra", p.get("extra").getAsString());
                    paquets.add(paquet);
                }
                produit.add("dataPackageEntities", paquets);
                liste.add(produit);
            }
            if (liste.size() == 0)
                return Reponse.enveloppe("404", "Aucun forfait pour le numéro " + Session.texte(json, "phone"), null);
            return Reponse.enveloppe("200", "OK", liste);
        }
    }

    /**
     * builRequest DatapackageRequest {iddatapackage,phone,montant,bundleid,deviseiso,extra,dataPackageEntity} ; enveloppe
     * "200", response = ValidationDataResponse{message,commissionDevise,commissionFcn}.
     */
    static Reponse acheter(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = agent(d, r);
            if (u == null) return Reponse.enveloppe("401", "Session expirée ou accès aux forfaits refusé", null);
            JsonObject json = r.json();
            String devise = Session.texte(json, "deviseiso");
            String numero = MobileMoney.normaliser(Session.texte(json, "phone"));
            long id = json != null && json.has("iddatapackage") ? json.get("iddatapackage").getAsLong() : 0;
            JsonObject produit = null, paquet = null;
            for (JsonObject p : produits)
                for (JsonElement e : p.getAsJsonArray("paquets"))
                    if (e.getAsJsonObject().get("id").getAsLong() == id) {
                        produit = p;
                        paquet = e.getAsJsonObject();
                    }
            if (paquet == null || !paquet.get("bundleid").getAsString().equals(Session.texte(json, "bundleid")))
                return Reponse.enveloppe("404", "Forfait inconnu", null);
            if (!couvre(produit, numero))
                return Reponse.enveloppe("400", "Le forfait " + paquet.get("diasplayname").getAsString() + " n'est pas vendu pour le numéro " + numero, null);
            if (devise == null || !d.taux.containsKey(devise) || "FCN".equals(devise))
                return Reponse.enveloppe("400", "Les forfaits ne se vendent pas en " + devise, null);
            BigDecimal prix = prix(d, paquet, devise);
            if (!json.has("montant") || json.get("montant").getAsBigDecimal().compareTo(prix) != 0)
                return Reponse.enveloppe("400", "Le forfait " + paquet.get("diasplayname").getAsString() + " coûte " + prix.toPlainString() + " " + devise, null);
            Compte compte = u.compte(devise);
            if (compte == null) return Reponse.enveloppe("400", "Vous n'avez pas de compte en " + devise, null);
            String libelle = "Forfait " + paquet.get("diasplayname").getAsString() + " pour " + numero;
            try {
                d.mouvoir(compte, prix.doubleValue(), null, prix.doubleValue(), produit.get("nom").getAsString(), "DATA", libelle);
                // le numéro servi, que l'historique montre
                Donnees.derniere(compte).numref = numero;
            } catch (IllegalStateException | IllegalArgumentException e) {
                return Reponse.enveloppe("402", e.getMessage(), null);
            }
            BigDecimal commission = prix.multiply(produit.get("commission").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
            BigDecimal commissionFcn = Donnees.arrondi(d.convertir(commission.doubleValue(), devise, "FCN"));
            Compte fcn = u.compte("FCN");
            if (fcn != null && commissionFcn.signum() > 0)
                d.mouvoir(null, commissionFcn.doubleValue(), fcn, commissionFcn.doubleValue(), "COMMISSION", "DATA", "Commission " + libelle);
            JsonObject reponse = new JsonObject();
            reponse.addProperty("message", libelle + " activé");
            reponse.addProperty("commissionDevise", commission);
            reponse.addProperty("commissionFcn", commissionFcn);
            return Reponse.enveloppe("200", "OK", reponse);
        }
    }
}
