// Tient lieu des services du profil des serveurs : api/profileboard/load.do (amis parrainés et
// bonus), api/PasswordChange.jsp (api/setCodePIN : Securite).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Utilisateur;

class Profil {

    /** Parrainages du fichier (clé parrainages) : {parrain, filleul, date "yyyy-MM-dd", bonus en FCN}. */
    static final List<JsonObject> parrainages = new ArrayList<>();

    static void enregistrer() throws Exception {
        parrainages.clear();
        JsonElement liste = MobileMoney.lire().get("parrainages");
        if (liste != null)
            for (JsonElement p : liste.getAsJsonArray()) parrainages.add(p.getAsJsonObject());
        Backend.service("/api/profileboard/load.do", Profil::tableau);
        Backend.service("/api/PasswordChange.jsp", Profil::changerMotDePasse);
    }

    /**
     * builRequest, corps ProfileBoard {period "MM/yyyy"} ; enveloppe, succès "200", response =
     * {friendMonth, friendTotal, bonusMonth, bonusTotal, category, period}.
     */
    static Reponse tableau(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("450", "Session expirée, veuillez vous reconnecter", null);
            String periode = Session.texte(r.json(), "period");
            if (periode == null || !periode.matches("(0[1-9]|1[0-2])/[0-9]{4}"))
                return Reponse.enveloppe("400", "Période invalide", null);
            // "MM/yyyy" -> préfixe "yyyy-MM" des dates de parrainage
            String mois = periode.substring(3) + "-" + periode.substring(0, 2);
            int amisMois = 0, amisTotal = 0;
            double bonusMois = 0, bonusTotal = 0;
            for (JsonObject p : parrainages) {
                if (!u.fpid.equalsIgnoreCase(Session.texte(p, "parrain"))) continue;
                double bonus = p.has("bonus") ? p.get("bonus").getAsDouble() : 0;
                amisTotal++;
                bonusTotal += bonus;
                if (Session.texte(p, "date").startsWith(mois)) {
                    amisMois++;
                    bonusMois += bonus;
                }
            }
            JsonObject tableau = new JsonObject();
            tableau.addProperty("friendMonth", amisMois);
            tableau.addProperty("friendTotal", amisTotal);
            tableau.addProperty("bonusMonth", bonusMois);
            tableau.addProperty("bonusTotal", bonusTotal);
            tableau.addProperty("category", u.categorynom);
            tableau.addProperty("period", periode);
            return Reponse.enveloppe("200", "Succès", tableau);
        }
    }

    /** Formulaire jsonpasswordchange = coderMotDePass({token,login,pwd,pwdNew}) ; en-têtes resultCode 200, msg. */
    static Reponse changerMotDePasse(Requete r) {
        JsonObject json = r.champJsonXor("jsonpasswordchange");
        String login = Session.texte(json, "login"), token = Session.texte(json, "token");
        String ancien = Session.texte(json, "pwd"), nouveau = Session.texte(json, "pwdNew");
        if (login == null || token == null || ancien == null || nouveau == null)
            return Reponse.resultat("400", "Requête invalide");
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(login, token);
            if (u == null) return Reponse.resultat("450", "Session expirée, veuillez vous reconnecter");
            if (!u.password.equals(ancien)) return Reponse.resultat("401", "Ancien mot de passe incorrect");
            if (nouveau.trim().length() < 6)
                return Reponse.resultat("400", "Le nouveau mot de passe doit compter au moins 6 caractères");
            if (nouveau.equals(ancien))
                return Reponse.resultat("400", "Le nouveau mot de passe doit différer de l'ancien");
            u.password = nouveau;
            return Reponse.resultat("200", "Mot de passe modifié avec succès");
        }
    }
}
