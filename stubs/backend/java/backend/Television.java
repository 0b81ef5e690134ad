// Tient lieu des services de télévision payante des serveurs et, derrière eux, des opérateurs :
// canalplus/catalogue, ReaboDirect, AbonnementBouquet, ReaboDirectConfirmation,
// ConfirmationAbonnementBouquet, VerificationTansaction (Canal+ et EasyTV), startimes/listbouquettv,
// sousbouquet, sousbouquetreabo, validatetransaction, validatetransactionreabo,
// bleusat/GetListBouquetServlet, AbonnementServlet. Catalogues et abonnés : clés canalPlus, easyTv,
// startimes et bluesat de data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import backend.Backend.Reponse;
import backend.Backend.Requete;
import backend.Donnees.Compte;
import backend.Donnees.Operation;
import backend.Donnees.Utilisateur;

class Television {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** Catalogues et abonnés de chaque opérateur, relus à chaque démarrage. */
    static JsonObject canal, easy, startimes, bluesat;
    /** Estimations Canal+ / EasyTV en attente de confirmation, par tokenId. */
    static final Map<String, JsonObject> estimations = new HashMap<>();
    /** Transactions Canal+ / EasyTV confirmées ou en attente de vérification, par idTransac. */
    static final Map<Long, JsonObject> transactions = new HashMap<>();
    /** L'opération de chacune au journal, par idTransac : l'échéance s'y ajoute quand l'abonnement est prolongé. */
    static final Map<Long, Operation> operations = new HashMap<>();

    static void enregistrer() throws Exception {
        JsonObject tout = MobileMoney.lire();
        canal = tout.getAsJsonObject("canalPlus");
        easy = tout.getAsJsonObject("easyTv");
        startimes = tout.getAsJsonObject("startimes");
        bluesat = tout.getAsJsonObject("bluesat");
        estimations.clear();
        transactions.clear();
        operations.clear();
        Backend.service("/canalplus/catalogue", Television::catalogue);
        Backend.service("/canalplus/ReaboDirect", r -> estimer(r, false));
        Backend.service("/canalplus/AbonnementBouquet", r -> estimer(r, true));
        Backend.service("/canalplus/ReaboDirectConfirmation", Television::confirmer);
        Backend.service("/canalplus/ConfirmationAbonnementBouquet", Television::confirmer);
        Backend.service("/canalplus/VerificationTansaction", Television::verifier);
        Backend.service("/startimes/listbouquettv", Television::startimesBouquets);
        Backend.service("/startimes/sousbouquet", r -> startimesSousBouquets(r, false));
        Backend.service("/startimes/sousbouquetreabo", r -> startimesSousBouquets(r, true));
        Backend.service("/startimes/validatetransaction", r -> startimesPayer(r, false));
        Backend.service("/startimes/validatetransactionreabo", r -> startimesPayer(r, true));
        Backend.service("/bleusat/GetListBouquetServlet", Television::bluesatBouquets);
        Backend.service("/bleusat/AbonnementServlet", Television::bluesatPayer);
    }

    // ------------------------------------------------------------ Canal+ et EasyTV

    /** builRequest corps "null" ; enveloppe "200", response = {bouquets:[{code,label,option{option},periode{periode,code}}]}, textes codés. */
    static Reponse catalogue(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            if (d.parBasic(r.basic(), true) == null)
                return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            JsonArray bouquets = new JsonArray();
            for (JsonElement e : canal.getAsJsonArray("bouquets")) {
                JsonObject b = e.getAsJsonObject();
                StringBuilder periodes = new StringBuilder();
                for (JsonElement m : b.getAsJsonArray("mois")) periodes.append(m.getAsInt()).append("_mois;");
                JsonObject produit = new JsonObject();
                produit.addProperty("code", Backend.xor(texte(b, "code")));
                produit.addProperty("label", Backend.xor(texte(b, "label")));
                JsonObject option = new JsonObject();
                option.addProperty("option", Backend.xor(b.has("option") ? texte(b, "option") : ""));
                produit.add("option", option);
                JsonObject periode = new JsonObject();
                periode.addProperty("periode", Backend.xor(periodes.toString()));
                periode.addProperty("code", Backend.xor(texte(b, "code")));
                produit.add("periode", periode);
                bouquets.add(produit);
            }
            JsonObject catalogue = new JsonObject();
            catalogue.add("bouquets", bouquets);
            return Reponse.enveloppe("200", "Catalogue", catalogue);
        }
    }

    /**
     * Formulaire codé login, token, numCanal, devise, numPhone, type ("canal" en clair, ou "easy" codé)
     * [+ codeBouquet, periode (mois), options] ; en-têtes resultCode/msg, corps = enveloppe de l'estimation.
     */
    static Reponse estimer(Requete r, boolean autreBouquet) {
        boolean estEasy = "easy".equals(Backend.xor(r.champ("type")));
        JsonObject operateur = estEasy ? easy : canal;
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(Backend.xor(r.champ("login")), Backend.xor(r.champ("token")));
            if (u == null) return Reponse.resultat("450", "Session expirée, veuillez vous reconnecter");
            String carte = Backend.xor(r.champ("numCanal")), devise = Backend.xor(r.champ("devise"));
            String telephone = Backend.xor(r.champ("numPhone"));
            if (carte == null || !carte.matches("[0-9]{14}"))
                return Reponse.resultat("400", "Numéro de carte incorrect");
            if (telephone == null || !telephone.matches("[0-9]{11,13}"))
                return Reponse.resultat("400", "Numéro de téléphone incorrect");
            if (devise == null || u.compte(devise) == null || !d.taux.containsKey(devise))
                return Reponse.resultat("400", "Devise non prise en charge");
            JsonObject abonne = abonne(operateur, "numCard", carte);
            if (abonne == null) return Reponse.resultat("404", "Carte inconnue de l'opérateur");
            JsonObject bouquet;
            int mois;
            String option = "";
            if (autreBouquet) {
                bouquet = parCle(operateur.getAsJsonArray("bouquets"), "code", Backend.xor(r.champ("codeBouquet")));
                if (bouquet == null) return Reponse.resultat("404", "Bouquet inconnu");
                try {
                    mois = Integer.parseInt(Backend.xor(r.champ("periode")));
                } catch (Exception e) {
                    return Reponse.resultat("400", "Période incorrecte");
                }
                boolean periodeOfferte = false;
                for (JsonElement m : bouquet.getAsJsonArray("mois")) periodeOfferte |= m.getAsInt() == mois;
                if (!periodeOfferte) return Reponse.resultat("400", "Période non proposée pour ce bouquet");
                option = r.champ("options") == null ? "" : Backend.xor(r.champ("options"));
                String offerte = bouquet.has("option") ? texte(bouquet, "option").split("_")[0] : "";
                if (!option.isEmpty() && !option.equals(offerte))
                    return Reponse.resultat("400", "Option non proposée pour ce bouquet");
            } else {
                bouquet = parCle(operateur.getAsJsonArray("bouquets"), "code", texte(abonne, "bouquet"));
                mois = 1;
            }
            double usd = bouquet.get("prixUSD").getAsDouble() * mois;
            if (!option.isEmpty()) usd += canal.getAsJsonObject("options").get(option).getAsDouble() * mois;
            BigDecimal montant = enDevise(d, usd, devise);
            long id = d.suivant();
            String tokenId = "TV" + id;

            JsonObject memo = new JsonObject();
            memo.addProperty("login", u.username);
            memo.addProperty("operateur", estEasy ? "EASY TV" : "CANAL PLUS");
            memo.addProperty("numCard", carte);
            memo.addProperty("numPhone", telephone);
            memo.addProperty("bouquet", texte(bouquet, "code"));
            memo.addProperty("mois", mois);
            memo.addProperty("option", option);
            memo.addProperty("devise", devise);
            memo.addProperty("montant", montant);
            memo.addProperty("idTransac", id);
            estimations.put(tokenId, memo);

            JsonObject e = new JsonObject();
            e.addProperty("numCard", Backend.xor(carte));
            e.addProperty("numPhone", Backend.xor(telephone));
            e.addProperty("amount", Backend.xor(montant.toPlainString()));
            e.addProperty("currency", Backend.xor(devise));
            e.addProperty("deviseTransaction", Backend.xor(devise));
            e.addProperty("tokenId", Backend.xor(tokenId));
            e.addProperty("numSubscriber", Backend.xor(texte(abonne, "numSubscriber")));
            e.addProperty("numContrat", Backend.xor(texte(abonne, "numContrat")));
            e.addProperty("operatorName", Backend.xor(estEasy ? "EASY TV" : "CANAL PLUS"));
            // la date de fin actuelle accompagne un réabonnement au même bouquet
            if (!autreBouquet) e.addProperty("endDate", Backend.xor(fin(abonne).format(DATE)));
            JsonObject offre = new JsonObject();
            offre.addProperty("label", texte(bouquet, "label"));
            e.add("mainOffer", offre);
            JsonObject duree = new JsonObject();
            duree.addProperty("label", mois + " mois");
            e.add("duration", duree);
            e.addProperty("idTransac", id);
            e.addProperty("resultCode", "200");
            e.addProperty("subscriberFound", 1);
            JsonObject corps = Reponse.enveloppeJson("200", "Estimation", e);
            if (!option.isEmpty()) {
                JsonObject offer = new JsonObject();
                offer.addProperty("label", option);
                JsonObject liste = new JsonObject();
                liste.add("offer", offer);
                corps.add("optionsList", liste);
            }
            return Reponse.resultat("200", "Estimation de " + montant.toPlainString() + " " + devise).corps(corps);
        }
    }

    /**
     * Formulaire confirmation = l'estimation reçue (champs codés), login et token codés. Débite le compte,
     * prolonge l'abonnement ; un opérateur qui répond en différé laisse la transaction "A VERIFIER".
     */
    static Reponse confirmer(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(Backend.xor(r.champ("login")), Backend.xor(r.champ("token")));
            if (u == null) return refus("450", "Session expirée, veuillez vous reconnecter");
            JsonObject confirmation = Requete.objet(r.champ("confirmation"));
            String tokenId = confirmation == null ? null : Backend.xor(texte(confirmation, "tokenId"));
            JsonObject memo = tokenId == null ? null : estimations.get(tokenId);
            if (memo == null || !u.username.equals(texte(memo, "login")))
                return refus("404", "Estimation inconnue ou déjà utilisée");
            boolean estEasy = "EASY TV".equals(texte(memo, "operateur"));
            JsonObject abonne = abonne(estEasy ? easy : canal, "numCard", texte(memo, "numCard"));
            Compte compte = u.compte(texte(memo, "devise"));
            String ref;
            try {
                ref = d.mouvoir(compte, null, memo.get("montant").getAsDouble(), texte(memo, "operateur"), "ABONNEMENT",
                        "Carte " + texte(memo, "numCard") + " : " + texte(memo, "bouquet") + ", " + memo.get("mois").getAsInt() + " mois");
            } catch (IllegalStateException | IllegalArgumentException e) {
                return refus("402", e.getMessage());
            }
            estimations.remove(tokenId);
            memo.addProperty("ref", ref);
            transactions.put(memo.get("idTransac").getAsLong(), memo);
            // ce que l'historique montre d'un abonnement : la carte, le bouquet et sa période (Canal+), le téléphone
            Operation o = Donnees.derniere(compte);
            o.numref = texte(memo, "numCard");
            o.other2 = estEasy ? texte(memo, "numPhone") : texte(parCle(canal.getAsJsonArray("bouquets"), "code", texte(memo, "bouquet")), "label");
            o.other3 = estEasy ? null : memo.get("mois").getAsString();
            o.extra1 = texte(memo, "numPhone");
            operations.put(memo.get("idTransac").getAsLong(), o);

            JsonObject reponse = confirmation.deepCopy();
            reponse.addProperty("idTransac", memo.get("idTransac").getAsLong());
            if (abonne.has("reponseDifferee") && abonne.get("reponseDifferee").getAsBoolean()) {
                // l'opérateur n'a pas encore répondu : à vérifier plus tard (VerificationTansaction)
                memo.addProperty("statut", "A VERIFIER");
                reponse.addProperty("resultCode", "-250");
                reponse.addProperty("statutTransac", "A VERIFIER");
                String msg = "Paiement reçu, en attente de la réponse de l'opérateur : confirmez de nouveau pour vérifier";
                JsonObject corps = Reponse.enveloppeJson("-250", msg, reponse);
                corps.addProperty("msg", msg);
                return new Reponse().entete("msg", msg).corps(corps);
            }
            LocalDate nouvelleFin = prolonger(abonne, memo);
            memo.addProperty("statut", "VALIDE");
            reponse.addProperty("resultCode", "200");
            reponse.addProperty("statutTransac", "VALIDE");
            reponse.addProperty("expiration", Backend.xor(nouvelleFin.format(DATE)));
            return Reponse.resultat("200", "Abonnement effectué").corps(Reponse.enveloppeJson("200", "Abonnement effectué", reponse));
        }
    }

    /** Formulaire codé login, token, type ("CANAL PLUS" | "EASY TV"), idTransaction ; en-têtes resultCode, msg, jsonCode {transaction,msg}. */
    static Reponse verifier(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parSession(Backend.xor(r.champ("login")), Backend.xor(r.champ("token")));
            if (u == null) return Reponse.resultat("450", "Session expirée, veuillez vous reconnecter");
            JsonObject memo = null;
            try {
                memo = transactions.get(Long.parseLong(Backend.xor(r.champ("idTransaction"))));
            } catch (Exception ignored) {
            }
            JsonObject jsonCode = new JsonObject();
            if (memo == null || !u.username.equals(texte(memo, "login")) || !texte(memo, "operateur").equals(Backend.xor(r.champ("type")))) {
                jsonCode.addProperty("transaction", "{}");
                jsonCode.addProperty("msg", "Transaction introuvable");
                return Reponse.resultat("404", "Transaction introuvable").enteteJson("jsonCode", jsonCode);
            }
            boolean estEasy = "EASY TV".equals(texte(memo, "operateur"));
            JsonObject abonne = abonne(estEasy ? easy : canal, "numCard", texte(memo, "numCard"));
            // l'opérateur a répondu depuis : la transaction en attente est validée
            if ("A VERIFIER".equals(texte(memo, "statut"))) {
                memo.addProperty("statut", "VALIDE");
                memo.addProperty("expiration", prolonger(abonne, memo).format(DATE));
            }
            JsonObject transaction = new JsonObject();
            transaction.addProperty("idTransac", memo.get("idTransac").getAsLong());
            transaction.addProperty("statutTransac", texte(memo, "statut"));
            transaction.addProperty("resultCode", "200");
            // EasyTV décode ces champs comme ceux d'une estimation
            transaction.addProperty("amount", estEasy ? Backend.xor(memo.get("montant").getAsString()) : memo.get("montant").getAsString());
            transaction.addProperty("currency", estEasy ? Backend.xor(texte(memo, "devise")) : texte(memo, "devise"));
            transaction.addProperty("numCard", estEasy ? Backend.xor(texte(memo, "numCard")) : texte(memo, "numCard"));
            // Canal+ décode la date d'expiration à part, EasyTV la garde telle quelle
            transaction.addProperty("dateexpiration", estEasy ? fin(abonne).format(DATE) : Backend.xor(fin(abonne).format(DATE)));
            jsonCode.addProperty("transaction", Backend.GSON.toJson(transaction));
            jsonCode.addProperty("msg", "Transaction validée");
            return Reponse.resultat("200", "Transaction validée").enteteJson("jsonCode", jsonCode);
        }
    }

    /** Refus d'une confirmation : resultCode et msg en en-têtes (Canal+), la même chose dans le corps (EasyTV). */
    private static Reponse refus(String code, String msg) {
        JsonObject reponse = new JsonObject();
        reponse.addProperty("resultCode", code);
        reponse.addProperty("statutTransac", "ECHEC");
        return Reponse.resultat(code, msg).corps(Reponse.enveloppeJson(code, msg, reponse));
    }

    private static LocalDate prolonger(JsonObject abonne, JsonObject memo) {
        LocalDate depart = fin(abonne).isBefore(LocalDate.now()) ? LocalDate.now() : fin(abonne);
        LocalDate nouvelleFin = depart.plusMonths(memo.get("mois").getAsInt());
        abonne.addProperty("bouquet", texte(memo, "bouquet"));
        abonne.addProperty("finAbonnement", nouvelleFin.toString());
        Operation o = operations.get(memo.get("idTransac").getAsLong());
        if ("EASY TV".equals(texte(memo, "operateur"))) o.other3 = nouvelleFin.format(DATE);
        else o.extra0 = nouvelleFin.format(DATE);
        return nouvelleFin;
    }

    // ------------------------------------------------------------ StarTimes

    /** builRequest corps "" ; enveloppe "200", response = [StartimesBouquet{id,code,nom}]. */
    static Reponse startimesBouquets(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            if (d.parBasic(r.basic(), true) == null)
                return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            JsonArray liste = new JsonArray();
            for (JsonElement e : startimes.getAsJsonArray("bouquets")) {
                JsonObject b = e.getAsJsonObject(), sortie = new JsonObject();
                sortie.add("id", b.get("id"));
                sortie.add("code", b.get("code"));
                sortie.add("nom", b.get("nom"));
                liste.add(sortie);
            }
            return Reponse.enveloppe("200", "Bouquets", liste);
        }
    }

    /** builRequest {code|numcarte, mobile, currency} ; enveloppe "200", response = [StartimesSousBouquet{display_name,displayNameOriginal,description,amount}]. */
    static Reponse startimesSousBouquets(Requete r, boolean reabo) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            if (d.parBasic(r.basic(), true) == null)
                return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            JsonObject json = r.json();
            String devise = texte(json, "currency");
            if (devise == null || !d.taux.containsKey(devise))
                return Reponse.enveloppe("400", "Devise non prise en charge", null);
            JsonObject bouquet;
            if (reabo) {
                JsonObject abonne = abonne(startimes, "numCard", texte(json, "numcarte"));
                if (abonne == null) return Reponse.enveloppe("404", "Carte StarTimes inconnue", null);
                bouquet = parCle(startimes.getAsJsonArray("bouquets"), "code", texte(abonne, "bouquet"));
            } else {
                bouquet = parCle(startimes.getAsJsonArray("bouquets"), "code", texte(json, "code"));
                if (bouquet == null) return Reponse.enveloppe("404", "Bouquet inconnu", null);
            }
            JsonArray liste = new JsonArray();
            for (JsonElement e : bouquet.getAsJsonArray("sousBouquets")) {
                JsonObject s = e.getAsJsonObject(), sortie = new JsonObject();
                BigDecimal montant = enDevise(d, s.get("prixUSD").getAsDouble(), devise);
                sortie.addProperty("displayNameOriginal", texte(s, "nom"));
                sortie.addProperty("display_name", texte(s, "libelle") + " : " + montant.toPlainString() + " " + devise);
                sortie.addProperty("description", texte(bouquet, "nom") + ", " + s.get("jours").getAsInt() + " jours");
                sortie.addProperty("amount", montant);
                liste.add(sortie);
            }
            return Reponse.enveloppe("200", "Formules", liste);
        }
    }

    /** builRequest StartimesTransaction {deviseiso,idbouquet,numcarte,montant,phone,posid,displayNameOriginal} ; enveloppe "200", response = {message (fin de validité),commissionDevise,commissionFcn}. */
    static Reponse startimesPayer(Requete r, boolean reabo) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            JsonObject json = r.json();
            String carte = texte(json, "numcarte"), devise = texte(json, "deviseiso");
            if (!u.fpid.equals(texte(json, "posid"))) return Reponse.enveloppe("403", "Point de vente incorrect", null);
            if (carte == null || !carte.matches("[0-9]{11}"))
                return Reponse.enveloppe("400", "Le numéro de carte StarTimes doit contenir 11 chiffres", null);
            String telephone = texte(json, "phone");
            if (telephone == null || !telephone.matches("0[0-9]{9}"))
                return Reponse.enveloppe("400", "Numéro de téléphone incorrect", null);
            Compte compte = devise == null ? null : u.compte(devise);
            if (compte == null) return Reponse.enveloppe("400", "Devise non prise en charge", null);
            JsonObject abonne = abonne(startimes, "numCard", carte);
            JsonObject bouquet;
            if (reabo) {
                if (abonne == null) return Reponse.enveloppe("404", "Carte StarTimes inconnue", null);
                bouquet = parCle(startimes.getAsJsonArray("bouquets"), "code", texte(abonne, "bouquet"));
            } else {
                bouquet = json.has("idbouquet") ? parCle(startimes.getAsJsonArray("bouquets"), "id", json.get("idbouquet").getAsString()) : null;
                if (bouquet == null) return Reponse.enveloppe("404", "Bouquet inconnu", null);
            }
            JsonObject formule = parCle(bouquet.getAsJsonArray("sousBouquets"), "nom", texte(json, "displayNameOriginal"));
            if (formule == null) return Reponse.enveloppe("404", "Formule inconnue pour ce bouquet", null);
            BigDecimal montant = enDevise(d, formule.get("prixUSD").getAsDouble(), devise);
            if (!json.has("montant") || montant.compareTo(BigDecimal.valueOf(json.get("montant").getAsDouble())) != 0)
                return Reponse.enveloppe("400", "Montant incorrect : la formule coûte " + montant.toPlainString() + " " + devise, null);
            try {
                d.mouvoir(compte, null, montant.doubleValue(), "STARTIMES", reabo ? "REABONNEMENT" : "ABONNEMENT",
                        "Carte " + carte + " : " + texte(formule, "libelle"));
            } catch (IllegalStateException | IllegalArgumentException e) {
                return Reponse.enveloppe("402", e.getMessage(), null);
            }
            // ce que l'historique montre d'un abonnement : la carte, le bouquet et la formule, l'échéance
            Operation o = Donnees.derniere(compte);
            o.numref = carte;
            o.other2 = texte(bouquet, "nom");
            o.other3 = texte(formule, "libelle");
            if (abonne == null) {
                abonne = new JsonObject();
                abonne.addProperty("numCard", carte);
                abonne.addProperty("finAbonnement", LocalDate.now().toString());
                startimes.getAsJsonArray("abonnes").add(abonne);
            }
            LocalDate depart = fin(abonne).isBefore(LocalDate.now()) ? LocalDate.now() : fin(abonne);
            LocalDate nouvelleFin = depart.plusDays(formule.get("jours").getAsInt());
            abonne.addProperty("bouquet", texte(bouquet, "code"));
            abonne.addProperty("finAbonnement", nouvelleFin.toString());
            o.extra0 = nouvelleFin.format(DATE);
            JsonObject validation = new JsonObject();
            validation.addProperty("message", nouvelleFin.format(DATE));
            validation.addProperty("commissionDevise", 0.0);
            validation.addProperty("commissionFcn", 0.0);
            return Reponse.enveloppe("200", "Abonnement valide jusqu'au " + nouvelleFin.format(DATE), validation);
        }
    }

    // ------------------------------------------------------------ Bluesat

    /** builRequest {codeiso, mobile} ; enveloppe "200", response = {listBouquet:[{label,idBouquet,prix,prixTransaction,duration,durationType}]}. */
    static Reponse bluesatBouquets(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            if (d.parBasic(r.basic(), true) == null)
                return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            String devise = texte(r.json(), "codeiso");
            if (devise == null || !d.taux.containsKey(devise))
                return Reponse.enveloppe("400", "Devise non prise en charge", null);
            JsonArray liste = new JsonArray();
            for (JsonElement e : bluesat.getAsJsonArray("bouquets")) {
                JsonObject b = e.getAsJsonObject(), sortie = new JsonObject();
                BigDecimal prix = enDevise(d, b.get("prixUSD").getAsDouble(), devise);
                sortie.add("label", b.get("label"));
                sortie.add("idBouquet", b.get("idBouquet"));
                sortie.addProperty("prix", prix);
                sortie.addProperty("prixTransaction", prix);
                sortie.add("duration", b.get("duration"));
                sortie.add("durationType", b.get("durationType"));
                liste.add(sortie);
            }
            JsonObject catalogue = new JsonObject();
            catalogue.add("listBouquet", liste);
            return Reponse.enveloppe("200", "Catalogue", catalogue);
        }
    }

    /** builRequest BluesatRequest {label,prix,prixTransaction,duration,numPhone,deviseiso,idBouquet,durationType,mobile,numcard} ; enveloppe "200", response = BluesatResult. */
    static Reponse bluesatPayer(Requete r) {
        Donnees d = Backend.donnees;
        synchronized (d) {
            Utilisateur u = d.parBasic(r.basic(), true);
            if (u == null) return Reponse.enveloppe("401", "Session expirée, veuillez vous reconnecter", null);
            JsonObject json = r.json();
            String carte = texte(json, "numcard"), devise = texte(json, "deviseiso"), telephone = texte(json, "numPhone");
            if (carte == null || !carte.matches("[0-9]{16}"))
                return Reponse.enveloppe("400", "Numéro de carte Bluesat incorrect", null);
            if (telephone == null || !telephone.matches("[0-9]{11,13}"))
                return Reponse.enveloppe("400", "Numéro de téléphone incorrect", null);
            Compte compte = devise == null ? null : u.compte(devise);
            if (compte == null) return Reponse.enveloppe("400", "Devise non prise en charge", null);
            JsonObject bouquet = json.has("idBouquet") ? parCle(bluesat.getAsJsonArray("bouquets"), "idBouquet", json.get("idBouquet").getAsString()) : null;
            if (bouquet == null) return Reponse.enveloppe("404", "Bouquet inconnu", null);
            BigDecimal prix = enDevise(d, bouquet.get("prixUSD").getAsDouble(), devise);
            if (!json.has("prixTransaction") || prix.compareTo(BigDecimal.valueOf(json.get("prixTransaction").getAsDouble())) != 0)
                return Reponse.enveloppe("400", "Montant incorrect : le bouquet coûte " + prix.toPlainString() + " " + devise, null);
            String ref;
            try {
                ref = d.mouvoir(compte, null, prix.doubleValue(), "BLEUSAT", "ABONNEMENT", "Carte " + carte + " : " + texte(bouquet, "label"));
            } catch (IllegalStateException | IllegalArgumentException e) {
                return Reponse.enveloppe("402", e.getMessage(), null);
            }
            JsonObject abonne = abonne(bluesat, "numCard", carte);
            if (abonne == null) {
                abonne = new JsonObject();
                abonne.addProperty("numCard", carte);
                abonne.addProperty("finAbonnement", LocalDate.now().toString());
                bluesat.getAsJsonArray("abonnes").add(abonne);
            }
            LocalDate depart = fin(abonne).isBefore(LocalDate.now()) ? LocalDate.now() : fin(abonne);
            int duree = bouquet.get("duration").getAsInt();
            String type = texte(bouquet, "durationType");
            LocalDate nouvelleFin = "DAY".equals(type) ? depart.plusDays(duree) : "YEAR".equals(type) ? depart.plusYears(duree) : depart.plusMonths(duree);
            abonne.addProperty("idBouquet", bouquet.get("idBouquet").getAsInt());
            abonne.addProperty("finAbonnement", nouvelleFin.toString());
            JsonObject resultat = new JsonObject();
            resultat.add("idBouquet", bouquet.get("idBouquet"));
            resultat.addProperty("montant", prix);
            resultat.addProperty("numCard", carte);
            resultat.addProperty("tokenId", ref);
            resultat.addProperty("dateExpiration", nouvelleFin.format(DATE));
            resultat.add("label", bouquet.get("label"));
            resultat.addProperty("duration", String.valueOf(duree));
            resultat.addProperty("durationType", type);
            resultat.addProperty("numPhone", telephone);
            resultat.addProperty("currency", devise);
            resultat.addProperty("returnCode", 0);
            resultat.addProperty("commentaire", "Abonnement " + texte(bouquet, "label") + " jusqu'au " + nouvelleFin.format(DATE));
            resultat.addProperty("sms", "Carte " + carte + " : abonnement valide jusqu'au " + nouvelleFin.format(DATE));
            resultat.addProperty("commission", 0.0);
            resultat.addProperty("commissionFcn", 0.0);
            return Reponse.enveloppe("200", "Abonnement effectué", resultat);
        }
    }

    // ------------------------------------------------------------ outils

    /** Montant en USD converti dans la devise : entier en CDF, deux décimales ailleurs. */
    static BigDecimal enDevise(Donnees d, double usd, String devise) {
        return BigDecimal.valueOf(d.convertir(usd, "USD", devise)).setScale("CDF".equals(devise) ? 0 : 2, RoundingMode.HALF_UP);
    }

    static JsonObject abonne(JsonObject operateur, String cle, String valeur) {
        return parCle(operateur.getAsJsonArray("abonnes"), cle, valeur);
    }

    static JsonObject parCle(JsonArray liste, String cle, String valeur) {
        if (valeur == null) return null;
        for (JsonElement e : liste) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(cle) && valeur.equals(o.get(cle).getAsString())) return o;
        }
        return null;
    }

    static LocalDate fin(JsonObject abonne) {
        return LocalDate.parse(texte(abonne, "finAbonnement"));
    }

    static String texte(JsonObject json, String cle) {
        return Session.texte(json, cle);
    }
}
