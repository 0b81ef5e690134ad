// Tient lieu de la base de données des serveurs : l'état en mémoire, chargé de stubs/backend/data.json
// (utilisateurs, comptes par devise et leurs opérations, taux, banques), et le mouvement d'argent.
package backend;

import com.google.gson.JsonObject;

import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class Donnees {

    /** Version minimale de l'application (en-tête minVersion de CheckImei.jsp). */
    int minVersion;
    /** Unités de chaque devise pour 1 USD. */
    Map<String, Double> taux = new LinkedHashMap<>();
    /** Devise -> intitulé du compte (FLASH COIN, DOLLARS AMERICAIN...). */
    Map<String, String> devises = new LinkedHashMap<>();
    List<JsonObject> banques = new ArrayList<>();
    List<JsonObject> typeCarteIdentities = new ArrayList<>();
    List<JsonObject> marchands = new ArrayList<>();
    List<Utilisateur> utilisateurs = new ArrayList<>();

    /** Appareils vus par CheckImei.jsp. */
    transient Set<String> appareils = new HashSet<>();
    private transient long sequence = 1000;

    public static class Utilisateur {
        // Connus du serveur seul
        String password;
        Map<String, String> roles = new LinkedHashMap<>();
        List<Compte> comptes = new ArrayList<>();
        List<JsonObject> comptesBancaires = new ArrayList<>();
        List<JsonObject> contacts = new ArrayList<>();
        List<String> sousAgents = new ArrayList<>();
        List<JsonObject> notifications = new ArrayList<>();
        String imei;
        // Envoyés à la connexion (noms de entities.User)
        String username, codePin, token, fpid, codeAgence, nom, prenom, email, numPhone, numPhoneRecovery;
        String firstAuth, etat, idPaysOr, libellePaysOr, prefixePays, birthday, gender;
        String ville, avenue, numAdress, commune, quartier;
        String categorynom, categorytype, statusInfo, partenaire;
        Long categoryid;
        long idAgent, idsagid;
        Boolean flashCashLite;
        JsonObject flashcashLiteState;
        Double fraisCashOut;
        double longitude, latitude;
        int rayonGPS;

        public Compte compte(String devise) {
            for (Compte c : comptes)
                if (c.devise.equalsIgnoreCase(devise)) return c;
            return null;
        }

        /** Le nom que l'historique d'un autre montre de lui. */
        String nomComplet() {
            return prenom == null ? nom : prenom + " " + nom;
        }

        public boolean pinValide(String pin) {
            String attendu = codePin == null ? "" : codePin;
            return attendu.equals(pin) || (attendu.isEmpty() && "null".equals(pin));
        }
    }

    public static class Compte {
        String devise;
        BigDecimal solde = BigDecimal.ZERO;
        /** Opérations, la plus ancienne d'abord. */
        List<Operation> historique = new ArrayList<>();
        transient Utilisateur titulaire;
    }

    /** Une ligne du journal (entities.JournalTransaction). typetransaction DEBIT = entrée, CREDIT = sortie. */
    public static class Operation {
        Long idjournaltransaction, idref, idagentref, agentremote;
        String date, typeproduit, produit, codeagence, deviseiso, typetransaction, posid, numref, statut;
        Double montant, montanttotal;
        String commentaire, other1, other2, other3, extra0, extra1, extra2;
    }

    static Donnees charger(Path fichier) throws Exception {
        Donnees d;
        try (Reader in = Files.newBufferedReader(fichier, StandardCharsets.UTF_8)) {
            d = Backend.GSON.fromJson(in, Donnees.class);
        }
        d.appareils = new HashSet<>();
        d.sequence = 1000;
        for (Utilisateur u : d.utilisateurs) {
            for (Compte c : u.comptes) {
                c.titulaire = u;
                // Le solde du fichier est le solde actuel : le journal fourni se termine sur lui
                BigDecimal apres = c.solde;
                for (int i = c.historique.size() - 1; i >= 0; i--) {
                    Operation o = c.historique.get(i);
                    o.montanttotal = apres.doubleValue();
                    o.deviseiso = c.devise;
                    o.codeagence = u.codeAgence;
                    o.posid = u.fpid;
                    o.statut = "VALIDE";
                    BigDecimal m = BigDecimal.valueOf(o.montant);
                    apres = "DEBIT".equals(o.typetransaction) ? apres.subtract(m) : apres.add(m);
                }
                for (Operation o : c.historique) {
                    o.idjournaltransaction = ++d.sequence;
                    // une référence du fichier (compte bancaire d'un virement FLASHBANK) reste la sienne
                    if (o.numref == null) o.numref = "OP" + o.idjournaltransaction;
                }
            }
        }
        return d;
    }

    public synchronized Utilisateur parLogin(String login) {
        if (login == null) return null;
        for (Utilisateur u : utilisateurs)
            if (login.trim().equalsIgnoreCase(u.username)) return u;
        return null;
    }

    public synchronized Utilisateur parEmail(String email) {
        for (Utilisateur u : utilisateurs)
            if (email != null && email.trim().equalsIgnoreCase(u.email)) return u;
        return null;
    }

    public synchronized Utilisateur parFpid(String fpid) {
        for (Utilisateur u : utilisateurs)
            if (fpid != null && fpid.trim().equalsIgnoreCase(u.fpid)) return u;
        return null;
    }

    /** L'utilisateur de cette session (login + jeton de la dernière connexion), sinon null. */
    public synchronized Utilisateur parSession(String login, String token) {
        Utilisateur u = parLogin(login);
        return u != null && u.token != null && u.token.equals(token) ? u : null;
    }

    /** Authorization: Basic login:pwd:pin:token des HttpRequest.builRequest* ; null si la session ne tient pas. */
    public synchronized Utilisateur parBasic(String[] basic, boolean verifierPin) {
        if (basic == null || basic.length < 4) return null;
        Utilisateur u = parSession(basic[0], basic[3]);
        if (u == null || !basic[1].equals(u.password)) return null;
        return !verifierPin || u.pinValide(basic[2]) ? u : null;
    }

    public double convertir(double montant, String de, String vers) {
        return montant / taux.get(de) * taux.get(vers);
    }

    public synchronized long suivant() {
        return ++sequence;
    }

    /**
     * Déplace de l'argent : retire montant de {@code de} et verse montantRecu à {@code vers}
     * (l'un ou l'autre null quand l'argent vient de dehors ou y va), note une opération sur chaque
     * compte et rend la référence. Refuse un montant non positif ou un solde insuffisant.
     */
    public synchronized String mouvoir(Compte de, double montant, Compte vers, double montantRecu,
                                       String produit, String typeproduit, String commentaire) {
        if (!(montant > 0) || !(montantRecu > 0)) throw new IllegalArgumentException("Montant invalide");
        BigDecimal retrait = arrondi(montant), versement = arrondi(montantRecu);
        if (de != null && de.solde.compareTo(retrait) < 0) throw new IllegalStateException("Solde insuffisant");
        long id = suivant();
        String ref = "OP" + id;
        if (de != null) {
            de.solde = de.solde.subtract(retrait);
            noter(de, "CREDIT", retrait, vers, versement, id, ref, produit, typeproduit, commentaire);
        }
        if (vers != null) {
            vers.solde = vers.solde.add(versement);
            noter(vers, "DEBIT", versement, de, retrait, de == null ? id : suivant(), ref, produit, typeproduit, commentaire);
        }
        return ref;
    }

    public String mouvoir(Compte de, Compte vers, double montant, String produit, String typeproduit, String commentaire) {
        return mouvoir(de, montant, vers, montant, produit, typeproduit, commentaire);
    }

    private void noter(Compte c, String sens, BigDecimal montant, Compte autre, BigDecimal montantAutre, long id, String ref,
                       String produit, String typeproduit, String commentaire) {
        Operation o = new Operation();
        o.idjournaltransaction = id;
        o.idref = id;
        o.date = maintenant();
        o.produit = produit;
        o.typeproduit = typeproduit;
        o.typetransaction = sens;
        o.montant = montant.doubleValue();
        o.montanttotal = c.solde.doubleValue();
        o.deviseiso = c.devise;
        o.codeagence = c.titulaire.codeAgence;
        o.posid = c.titulaire.fpid;
        o.idagentref = c.titulaire.idAgent;
        o.numref = ref;
        o.statut = "VALIDE";
        o.commentaire = commentaire;
        if (autre != null) {
            o.agentremote = autre.titulaire.idAgent;
            // la contrepartie (expéditeur, destinataire, client), que l'historique lit dans other2
            o.other2 = autre.titulaire.nomComplet();
        }
        // un change : son libellé dans other2, l'autre côté (montant, devise) dans extra0 et other3
        if ("FOREX".equals(produit)) {
            o.other2 = commentaire;
            o.extra0 = montantAutre.toPlainString();
            o.other3 = autre.devise;
        }
        // un paiement FlashPay : l'autre côté nommé dans other3, son POS ID dans other2
        if ("FLASH PAY".equals(produit)) {
            o.other3 = o.other2;
            o.other2 = autre.titulaire.fpid;
        }
        c.historique.add(o);
    }

    /** La dernière opération notée sur c, où l'appelant met ce que l'historique lit de plus pour son produit. */
    static Operation derniere(Compte c) {
        return c.historique.get(c.historique.size() - 1);
    }

    static BigDecimal arrondi(double montant) {
        return BigDecimal.valueOf(montant).setScale(2, RoundingMode.HALF_UP);
    }

    static String maintenant() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }
}
