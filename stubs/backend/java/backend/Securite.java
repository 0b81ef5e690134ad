// Tient lieu des services de compte des serveurs : inscription (asyncEnregistrement.jsp, api/config/setSponsor),
// activation à la première connexion (api/GetAuthetificationCode.jsp, api/ConfirmDoubleAuthentification.jsp),
// mot de passe et code PIN oubliés (api/setting/password/reset), premier code PIN (api/setCodePIN), et de la
// passerelle SMS qui porte les codes aux téléphones (boîte d'envoi lue par les tests).
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Utilisateur;

public class Securite {

    private static final SecureRandom HASARD = new SecureRandom();
    /** Login -> code d'activation envoyé par SMS. */
    private static final Map<String, String> activations = new HashMap<>();
    /** Login -> code de vérification de la réinitialisation en cours (étape 0 faite). */
    private static final Map<String, String> reinitialisations = new HashMap<>();
    /** Login -> code FID du parrain. */
    private static final Map<String, String> parrains = new HashMap<>();
    /** SMS envoyés, du plus ancien au plus récent : {numéro, texte}. */
    private static final List<String[]> sms = new ArrayList<>();

    static synchronized void enregistrer() {
        activations.clear();
        reinitialisations.clear();
        parrains.clear();
        sms.clear();
        Backend.service("/asyncEnregistrement.jsp", Securite::inscription);
        Backend.service("/api/config/setSponsor", Securite::parrain);
        Backend.service("/api/GetAuthetificationCode.jsp", Securite::codeActivation);
        Backend.service("/api/ConfirmDoubleAuthentification.jsp", Securite::activation);
        Backend.service("/api/setting/password/reset", Securite::reinitialisation);
        Backend.service("/api/setCodePIN", Securite::codePin);
    }

    /** Le dernier SMS reçu par ce numéro (chiffres seuls comparés), ou null. */
    public static synchronized String dernierSms(String numero) {
        String cherche = numero.replaceAll("[^0-9]", "");
        for (int i = sms.size() - 1; i >= 0; i--)
            if (sms.get(i)[0].replaceAll("[^0-9]", "").equals(cherche)) return sms.get(i)[1];
        return null;
    }

    /** Le parrain enregistré pour ce login, ou null. */
    public static synchronized String parrainDe(String login) {
        return parrains.get(login);
    }

    private static synchronized void envoyerSms(String numero, String texte) {
        sms.add(new String[]{numero == null ? "" : numero, texte});
    }

    private static String code(int chiffres) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chiffres; i++) sb.append(HASARD.nextInt(10));
        return sb.toString();
    }

    private static boolean vide(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Formulaire nom, prenom, email, login, numPhone, numPhoneRecovery, ville, avenue, numAdress, commune,
     * quartier, gender, birthday (jj/MM/aaaa), imei, isFromFacebook [, passwordFaceBook codé] ;
     * en-têtes resultCode 200, errMsg, mdp, id, login.
     */
    static Reponse inscription(Requete r) {
        String nom = r.champ("nom"), prenom = r.champ("prenom"), email = r.champ("email");
        String numPhone = r.champ("numPhone"), birthday = r.champ("birthday");
        String erreur = null;
        if (vide(nom) || vide(prenom)) erreur = "Le nom et le prénom sont obligatoires";
        else if (vide(email) || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) erreur = "Adresse e-mail incorrecte";
        else if (vide(numPhone) || !numPhone.matches("[0-9]{9,15}")) erreur = "Numéro de téléphone incorrect";
        else if (!String.valueOf(r.champ("numPhoneRecovery")).matches("243[89][0-9]{8}|2420[0-6][0-9]{7}"))
            erreur = "Numéro de téléphone de récupération incorrect";
        else if (vide(r.champ("ville")) || vide(r.champ("commune")) || vide(r.champ("avenue")) || vide(r.champ("numAdress")))
            erreur = "L'adresse est incomplète";
        else if (vide(r.champ("imei"))) erreur = "Identifiant de l'appareil manquant";
        else if (!majeur(birthday)) erreur = "Date de naissance incorrecte : il faut avoir au moins 18 ans";
        boolean social = "1".equals(r.champ("isFromFacebook"));
        String motDePasse = social ? Backend.xor(r.champ("passwordFaceBook")) : null;
        if (erreur == null && social && vide(motDePasse)) erreur = "Mot de passe du compte social manquant";
        if (erreur != null) return inscriptionRefusee(erreur);

        Donnees d = Backend.donnees;
        synchronized (d) {
            email = email.trim();
            if (d.parEmail(email) != null || d.parLogin(email) != null)
                return inscriptionRefusee("Un compte existe déjà avec cette adresse e-mail");
            for (Utilisateur autre : d.utilisateurs)
                if (numPhone.equals(autre.numPhone))
                    return inscriptionRefusee("Ce numéro de téléphone est déjà utilisé");
            Utilisateur u = new Utilisateur();
            long id = d.suivant();
            u.username = email;
            u.email = email;
            u.password = motDePasse != null ? motDePasse : "Fl" + code(6);
            u.codePin = "";
            u.nom = nom.trim().toUpperCase();
            u.prenom = prenom.trim().toUpperCase();
            u.gender = r.champ("gender");
            u.birthday = birthday;
            u.numPhone = numPhone;
            u.numPhoneRecovery = r.champ("numPhoneRecovery");
            u.ville = r.champ("ville");
            u.commune = r.champ("commune");
            u.quartier = r.champ("quartier");
            u.avenue = r.champ("avenue");
            u.numAdress = r.champ("numAdress");
            u.fpid = "FC" + id;
            u.codeAgence = u.fpid;
            u.idAgent = id;
            u.idsagid = id + 5000;
            u.idPaysOr = numPhone.startsWith("242") ? "2" : "1";
            u.libellePaysOr = "2".equals(u.idPaysOr) ? "Congo" : "RD Congo";
            u.prefixePays = "2".equals(u.idPaysOr) ? "242" : "243";
            u.categorytype = "ENDUSER";
            u.categorynom = "Client";
            u.categoryid = 1L;
            u.firstAuth = "KO";
            u.etat = "ACTIF";
            u.flashCashLite = false;
            u.fraisCashOut = 2.0;
            u.roles.put("TRANSFERT FOND", "AUTORISE");
            for (String devise : new String[]{"USD", "CDF"}) {
                Compte c = new Compte();
                c.devise = devise;
                c.titulaire = u;
                u.comptes.add(c);
            }
            d.utilisateurs.add(u);
            envoyerSms(numPhone, "Bienvenue " + u.prenom + ". Identifiant : " + u.username + " ; mot de passe : " + u.password);
            return new Reponse().entete("resultCode", "200").entete("errMsg", "Compte créé")
                    .entete("mdp", u.password).entete("id", u.username).entete("login", u.email);
        }
    }

    private static Reponse inscriptionRefusee(String message) {
        return new Reponse().entete("resultCode", "400").entete("errMsg", message);
    }

    private static boolean majeur(String date) {
        if (vide(date)) return false;
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        f.setLenient(false);
        try {
            Calendar naissance = Calendar.getInstance();
            naissance.setTime(f.parse(date.trim()));
            naissance.add(Calendar.YEAR, 18);
            return !naissance.after(Calendar.getInstance());
        } catch (ParseException e) {
            return false;
        }
    }

    /** JSON {posid, codeFID}, Basic login:pwd:pin:token ; enveloppe, succès "200". */
    static Reponse parrain(Requete r) {
        String[] basic = r.basic();
        JsonObject json = r.json();
        String codeFid = Session.texte(json, "codeFID");
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = basic == null || basic.length < 2 ? null : d.parLogin(basic[0]);
            if (u == null || !basic[1].equals(u.password))
                return Reponse.enveloppe("401", "Identifiant ou mot de passe incorrect", null);
            String posid = Session.texte(json, "posid");
            if (posid != null && !posid.equalsIgnoreCase(u.fpid))
                return Reponse.enveloppe("403", "Ce compte n'est pas le vôtre", null);
            if (vide(codeFid)) return Reponse.enveloppe("400", "Veuillez saisir le code FID du parrain", null);
            Utilisateur parrain = d.parFpid(codeFid);
            if (parrain == null) return Reponse.enveloppe("404", "Aucun compte ne porte le code " + codeFid.trim(), null);
            if (parrain == u) return Reponse.enveloppe("400", "Vous ne pouvez pas être votre propre parrain", null);
            synchronized (Securite.class) {
                if (parrains.containsKey(u.username)) return Reponse.enveloppe("409", "Vous avez déjà un parrain", null);
                parrains.put(u.username, parrain.fpid);
            }
            return Reponse.enveloppe("200", "Parrain enregistré : " + parrain.prenom + " " + parrain.nom, null);
        }
    }

    /** jsongetauthentification = codé({token, login, numPhone}) ; en-têtes msg "OK", json {statutCode, messageText}. */
    static Reponse codeActivation(Requete r) {
        JsonObject json = r.champJsonXor("jsongetauthentification");
        String login = Session.texte(json, "login"), token = Session.texte(json, "token");
        String numPhone = Session.texte(json, "numPhone");
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(login, token);
            if (u == null) return Reponse.resultat("450", "Session expirée, veuillez vous reconnecter");
            JsonObject statut = new JsonObject();
            if (numPhone == null || !numPhone.replaceAll("[^0-9]", "").equals(u.numPhone)) {
                statut.addProperty("statutCode", "400");
                statut.addProperty("messageText", "Ce numéro n'est pas celui du compte");
            } else if (!"KO".equalsIgnoreCase(u.firstAuth)) {
                statut.addProperty("statutCode", "409");
                statut.addProperty("messageText", "Ce compte est déjà activé");
            } else {
                String code = code(6);
                synchronized (Securite.class) {
                    activations.put(u.username, code);
                }
                envoyerSms(u.numPhone, "Votre code d'activation : " + code);
                statut.addProperty("statutCode", "200");
                statut.addProperty("messageText", "Code envoyé au +" + u.numPhone);
            }
            return Reponse.resultat("200", "OK").enteteJson("json", statut).entete("jsoncode", Session.texte(statut, "statutCode"));
        }
    }

    /** jsondoubleauthentification = codé({token, login, code, newPwd}) ; en-têtes resultCode "200", msg. */
    static Reponse activation(Requete r) {
        JsonObject json = r.champJsonXor("jsondoubleauthentification");
        String login = Session.texte(json, "login"), token = Session.texte(json, "token");
        String code = Session.texte(json, "code"), nouveau = Session.texte(json, "newPwd");
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(login, token);
            if (u == null) return Reponse.resultat("450", "Session expirée, veuillez vous reconnecter");
            if (vide(code)) return Reponse.resultat("400", "Veuillez saisir le code d'activation");
            synchronized (Securite.class) {
                String attendu = activations.get(u.username);
                if (attendu == null) return Reponse.resultat("404", "Aucun code d'activation n'a été demandé");
                if (!attendu.equals(code.trim())) return Reponse.resultat("401", "Code d'activation incorrect");
                activations.remove(u.username);
            }
            if (!vide(nouveau)) u.password = nouveau;
            u.firstAuth = "OK";
            return Reponse.resultat("200", "Votre compte est activé");
        }
    }

    /**
     * req = {username, [isResetPin:1], pin, numPin (4 derniers chiffres du téléphone), wCanal} (étape 0) ou
     * {..., pwd, q:1} ; en-têtes resultCode (201 = succès) et resp {"msg"[, "codeVald"]}.
     */
    static Reponse reinitialisation(Requete r) {
        JsonObject json = Requete.objet(r.champ("req"));
        if (json == null) return reponseReinit(400, "Requête invalide", null);
        String username = Session.texte(json, "username"), pin = Session.texte(json, "pin");
        String numPin = Session.texte(json, "numPin");
        boolean pourPin = json.has("isResetPin") && json.get("isResetPin").getAsInt() == 1;
        int etape = json.has("q") ? json.get("q").getAsInt() : 0;
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parLogin(username);
            if (u == null) return reponseReinit(404, "Aucun compte ne porte cet identifiant", null);
            if (numPin == null || u.numPhone == null || !u.numPhone.endsWith(numPin.trim()) || numPin.trim().length() != 4)
                return reponseReinit(401, "Les 4 derniers chiffres du téléphone ne correspondent pas", null);
            // Pour le mot de passe, le code PIN prouve l'identité ; pour le code PIN, le mot de passe.
            boolean preuve = pourPin ? u.password.equals(pin) : (!vide(u.codePin) && u.codePin.equals(pin));
            if (!preuve)
                return reponseReinit(401, pourPin ? "Mot de passe incorrect" : "Code PIN incorrect", null);
            if (etape == 0) {
                String code = code(6);
                synchronized (Securite.class) {
                    reinitialisations.put(u.username, code);
                }
                envoyerSms(u.numPhone, "Votre code de vérification : " + code);
                return reponseReinit(201, "Un code de vérification a été envoyé au +" + u.numPhone, code);
            }
            synchronized (Securite.class) {
                if (!reinitialisations.containsKey(u.username))
                    return reponseReinit(409, "Demandez d'abord un code de vérification", null);
            }
            String nouveau = Session.texte(json, "pwd");
            if (pourPin) {
                if (nouveau == null || !nouveau.matches("[0-9]{5,}"))
                    return reponseReinit(400, "Le code PIN doit contenir au moins 5 chiffres", null);
                u.codePin = nouveau;
            } else {
                if (nouveau == null || nouveau.length() < 5)
                    return reponseReinit(400, "Le mot de passe doit contenir au moins 5 caractères", null);
                u.password = nouveau;
                u.token = null;
            }
            synchronized (Securite.class) {
                reinitialisations.remove(u.username);
            }
            return reponseReinit(201, pourPin ? "Code PIN modifié" : "Mot de passe modifié", null);
        }
    }

    private static Reponse reponseReinit(int code, String msg, String codeVald) {
        Map<String, String> resp = new LinkedHashMap<>();
        resp.put("msg", msg);
        if (codeVald != null) resp.put("codeVald", codeVald);
        return new Reponse().entete("resultCode", String.valueOf(code)).enteteJson("resp", Backend.GSON.toJsonTree(resp));
    }

    /** setCodePIN = codé({token, login, pwd, codePin}) ; en-têtes resultCode 200, msg. */
    static Reponse codePin(Requete r) {
        JsonObject json = r.champJsonXor("setCodePIN");
        String login = Session.texte(json, "login"), token = Session.texte(json, "token");
        String pwd = Session.texte(json, "pwd"), pin = Session.texte(json, "codePin");
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(login, token);
            if (u == null) return Reponse.resultat("450", "Session expirée, veuillez vous reconnecter");
            if (pwd == null || !pwd.equals(u.password)) return Reponse.resultat("401", "Mot de passe incorrect");
            if (pin == null || !pin.matches("[0-9]{5,}"))
                return Reponse.resultat("400", "Le code PIN doit contenir au moins 5 chiffres");
            u.codePin = pin;
            return Reponse.resultat("200", "Code PIN enregistré");
        }
    }
}
