package rdc.cfc.mwallet.utilitaire;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.qrcode.QRCodeWriter;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;

import password.Password;
import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.ContactsActivity;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.CanalPlusCatalogue;
import rdc.cfc.mwallet.entities.CanalPlusEstimation;
import rdc.cfc.mwallet.entities.CanalPlusProduit;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.EasyTVEstimation;
import rdc.cfc.mwallet.entities.KonnectListPlanEntity;
import rdc.cfc.mwallet.entities.TransfertFondReportData;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.entities.ValueDataException;

/**
 * Fonctions communes aux écrans : contrôles de saisie, numéros de téléphone, montants, images,
 * animations des étapes et décodage des réponses Canal+ et EasyTV.
 */
public class AppUtility {

    /**
     * Pays pris en charge, par indicatif : motif du numéro national (sans indicatif) et préfixe
     * national composé devant lui dans le pays. En RDC "0812345678" est +243 812345678 ; au Congo
     * le 0 fait partie du numéro : "061234567" est +242 061234567.
     */
    private static final Map<String, String[]> PAYS = new HashMap<>();
    static {
        PAYS.put(AppConst.KEY_DRC_PREFIX, new String[]{"[89][0-9]{8}", "0"});
        PAYS.put(AppConst.KEY_DC_PREFIX, new String[]{"0[0-6][0-9]{7}", ""});
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * Canal des notifications (AppConst.CHANNEL_ID) utilisé par FlashFirebaseMessagingService.
     */
    public static void createChanelID(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(AppConst.CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(context.getString(R.string.channel_description));
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        }
    }

    public static AuthentificationInformations getAuthentificationInformations() {
        return AppConfig.getAuthentificationInfos();
    }

    // ------------------------------------------------------------ contrôles

    /**
     * Refuse un texte nul, vide, ou qui est un nombre nul, négatif ou NaN (le texte brut d'un
     * montant vide est "").
     */
    public static void controlValue(String valeur, String message) throws ValueDataException {
        if (valeur == null || valeur.trim().isEmpty())
            throw new ValueDataException(message);
        try {
            if (!(Double.parseDouble(valeur.trim()) > 0))
                throw new ValueDataException(message);
        } catch (NumberFormatException e) {
            // Pas un nombre : le texte suffit.
        }
    }

    /**
     * Refuse un nombre nul, négatif ou NaN.
     */
    public static void controlValue(Number valeur, String message) throws ValueDataException {
        if (valeur == null || !(valeur.doubleValue() > 0))
            throw new ValueDataException(message);
    }

    public static void checkAmount(Resources resources, double montant) throws ValueDataException {
        if (!(montant > 0))
            throw new ValueDataException(resources.getString(R.string.errorMontantIncorrect));
    }

    /**
     * Champ obligatoire : le message dit "Veuillez renseigner le/l' <champ>".
     */
    public static void checkStringParams(Resources resources, String champ, EditText editText) throws ValueDataException {
        if (editText.getText() == null || editText.getText().toString().trim().isEmpty()) {
            String article = champ.toLowerCase().matches("^[aeiouyé].*") ? "l'" : "le";
            throw new ValueDataException(String.format(resources.getString(R.string.checkValue), article, champ.toLowerCase()));
        }
    }

    public static boolean checkEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Numéro de compte bancaire (RIB) : 23 chiffres, les 5 premiers étant le code d'une banque
     * connue (AppConfig.getBankByCodeNorm). Les espaces et tirets sont ignorés.
     */
    public static void isBankAccountOk(String compte, String message) throws ValueDataException {
        String chiffres = compte == null ? "" : compte.replaceAll("[\\s-]", "");
        if (!chiffres.matches("[0-9]{23}") || AppConfig.getBankByCodeNorm(chiffres.substring(0, 5)) == null)
            throw new ValueDataException(message);
    }

    // ------------------------------------------------------------ téléphones

    /**
     * Indicatif en chiffres seuls, quelle que soit l'écriture : "+243", "00243", "243". Les codes
     * pays de l'application ("1", "2", voir User.getPaysPrefix) donnent leur indicatif.
     */
    private static String indicatif(String prefixe) {
        if (prefixe == null) return null;
        String chiffres = prefixe.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        if (chiffres.equals("1")) return AppConst.KEY_DRC_PREFIX;
        if (chiffres.equals("2")) return AppConst.KEY_DC_PREFIX;
        return chiffres.isEmpty() ? null : chiffres;
    }

    /**
     * Numéro national (sans indicatif ni préfixe national) d'un numéro écrit en local ou en
     * international, ou null s'il n'est pas valable pour ce pays.
     */
    private static String numeroNational(String indicatif, String numero) {
        if (indicatif == null || numero == null || !PAYS.containsKey(indicatif)) return null;
        String[] pays = PAYS.get(indicatif);
        String n = numero.replaceAll("[\\s.()/-]", "");
        boolean international = n.startsWith("+") || n.startsWith("00");
        if (international) n = n.substring(n.startsWith("+") ? 1 : 2);
        if (international || (n.startsWith(indicatif) && n.length() > indicatif.length() + 8)) {
            if (!n.startsWith(indicatif)) return null;
            n = n.substring(indicatif.length());
        } else if (n.startsWith(pays[1])) {
            n = n.substring(pays[1].length());
        }
        return n.matches(pays[0]) ? n : null;
    }

    /**
     * prefixe est un indicatif ("+243", "00243", "243") ou un code pays de l'application ("1").
     */
    public static boolean isCorrectPhoneNumber(String prefixe, String numero) {
        return numeroNational(indicatif(prefixe), numero) != null;
    }

    public static void isCorrectPhoneNumber(String prefixe, String numero, Resources resources) throws ValueDataException {
        if (numero == null || numero.trim().isEmpty())
            throw new ValueDataException(resources.getString(R.string.phoneNoSaisi));
        if (!isCorrectPhoneNumber(prefixe, numero))
            throw new ValueDataException(resources.getString(R.string.phoneIncorrect));
    }

    /**
     * Comme isCorrectPhoneNumber, mais un pays que FlashCash ne gère pas lève
     * IllegalArgumentException.
     */
    public static boolean isCorrectPhoneNumberFlash(String prefixe, String numero) {
        if (!PAYS.containsKey(indicatif(prefixe)))
            throw new IllegalArgumentException("Pays non géré : " + prefixe);
        return isCorrectPhoneNumber(prefixe, numero);
    }

    /**
     * Western Union : les pays gérés sont contrôlés comme ailleurs ; pour les autres (ou sans
     * indicatif), 6 à 15 chiffres, avec un "+" facultatif.
     */
    public static boolean isCorrectPhoneNumberWu(String prefixe, String numero) {
        if (PAYS.containsKey(indicatif(prefixe)))
            return isCorrectPhoneNumber(prefixe, numero);
        return numero != null && numero.replaceAll("[\\s.()/-]", "").matches("\\+?[0-9]{6,15}");
    }

    /**
     * Format E.164, par exemple "+243812345678". Un numéro non valable est rendu tel quel.
     */
    public static String formatPhoneNumber(String prefixe, String numero) {
        String indicatif = indicatif(prefixe);
        String national = numeroNational(indicatif, numero);
        return national != null ? "+" + indicatif + national : numero;
    }

    /**
     * Format envoyé au serveur : indicatif et numéro national, sans "+", par exemple
     * "243812345678". Un numéro non valable est rendu tel quel.
     */
    public static String convertPhoneNumberWithCountryPrefix(String prefixe, String numero) {
        String indicatif = indicatif(prefixe);
        String national = numeroNational(indicatif, numero);
        return national != null ? indicatif + national : numero;
    }

    public static String convertPhoneNumber(String prefixe, String numero) {
        return convertPhoneNumberWithCountryPrefix(prefixe, numero);
    }

    /**
     * Préfixe (celui de getCountryList) du pays auquel le numéro appartient, ou "".
     */
    public static String getCountryPrifixFromPhoneNumber(String numero, Resources resources) {
        for (Country country : getCountryList(resources)) {
            if (!country.getPrefix().isEmpty() && isCorrectPhoneNumber(country.getPrefix(), numero))
                return country.getPrefix();
        }
        return "";
    }

    /**
     * L'opérateur mobile money (AppConst.KEY_MOBILE_TYPE_*) d'un numéro national de RDC.
     */
    private static String operateurMobileMoney(String national) {
        if (national == null) return null;
        switch (national.substring(0, 2)) {
            case "81":
            case "82":
            case "83":
                return AppConst.KEY_MOBILE_TYPE_VODACOM;
            case "80":
            case "84":
            case "85":
            case "89":
                return AppConst.KEY_MOBILE_TYPE_ORANGE;
            case "97":
            case "98":
            case "99":
                return AppConst.KEY_MOBILE_TYPE_AIRTEL;
            default:
                return null;
        }
    }

    /**
     * Vrai si le numéro est un numéro de RDC de l'opérateur du type de compte ("M-PESA",
     * "ORANGE MONEY", "AIRTEL MONEY").
     */
    public static boolean isCorrectPhoneMobileMoney(String typeCompte, String numero, Resources resources) {
        String national = numeroNational(indicatif(getCountryList(resources).get(1).getPrefix()), numero);
        String operateur = operateurMobileMoney(national);
        return operateur != null && operateur.equals(typeCompte);
    }

    /**
     * Logo de l'opérateur mobile money du numéro ; l'image ne change pas pour un autre numéro.
     */
    public static void setMobileMoneyIcon(String numero, Resources resources, ImageView imageView) {
        String operateur = operateurMobileMoney(numeroNational(AppConst.KEY_DRC_PREFIX, numero));
        if (operateur == null) return;
        int logo = operateur.equals(AppConst.KEY_MOBILE_TYPE_VODACOM) ? R.drawable.ic_mpsa
                : operateur.equals(AppConst.KEY_MOBILE_TYPE_ORANGE) ? R.drawable.ic_orange_money
                : R.drawable.ic_airtel_money;
        imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, logo, null));
    }

    /**
     * Liste des pays : l'entrée 0 (code "0", sans préfixe) invite à choisir, l'entrée 1 est la
     * RDC. Le code est celui de User.getIdPaysOr, le préfixe s'écrit "+243".
     */
    public static List<Country> getCountryList(Resources resources) {
        List<Country> countries = new ArrayList<>();
        countries.add(new Country("0", "", resources.getString(R.string.pays), 0));
        countries.add(new Country("1", "+" + AppConst.KEY_DRC_PREFIX, "RD Congo", R.drawable.rdc));
        countries.add(new Country("2", "+" + AppConst.KEY_DC_PREFIX, "Congo", R.drawable.congo));
        return countries;
    }

    /**
     * Remplit la saisie et les libellés avec le contact choisi, ou les vide sans contact.
     */
    public static void setContact(ContactFlash contact, EditText etPhone, TextView tvPhone, TextView tvNom, Spinner spCountry) {
        boolean choisi = contact != null && contact.getPhone() != null;
        etPhone.setText(choisi ? contact.getPhone() : "");
        tvPhone.setText(choisi ? contact.getPhone() : "");
        tvNom.setText(choisi && contact.getNom() != null ? contact.getNom() : "");
    }

    /**
     * Choisit dans le spinner le pays du numéro saisi et le réécrit au format local, par exemple
     * "+243812345678" devient "0812345678". Un numéro d'aucun pays de la liste est signalé.
     */
    public static void updateCountry(Context context, EditText etPhone, TextView tvPhone, TextView tvNom, Spinner spCountry, List<Country> countries) {
        String numero = etPhone.getText().toString();
        for (int i = 0; i < countries.size(); i++) {
            String indicatif = indicatif(countries.get(i).getPrefix());
            String national = numeroNational(indicatif, numero);
            if (national != null) {
                spCountry.setSelection(i);
                String local = PAYS.get(indicatif)[1] + national;
                etPhone.setText(local);
                tvPhone.setText(local);
                return;
            }
        }
        Toast.makeText(context, context.getString(R.string.countryNotSupported), Toast.LENGTH_LONG).show();
    }

    // ------------------------------------------------------------ montants

    /**
     * Montant groupé par milliers avec une espace et la virgule décimale, au plus "decimales"
     * décimales et sans zéro final, par exemple "1 234,5" : MaskEditNumber relit ce format.
     */
    public static String numberFormatToString(double montant, int decimales) {
        DecimalFormatSymbols symboles = new DecimalFormatSymbols(Locale.ROOT);
        symboles.setGroupingSeparator(' ');
        symboles.setDecimalSeparator(',');
        DecimalFormat format = new DecimalFormat("#,##0", symboles);
        format.setMaximumFractionDigits(decimales);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(montant);
    }

    public static String numberFormatToString(long montant) {
        return numberFormatToString(montant, 0);
    }

    public static String numberFormatToString(Double montant) {
        return montant == null ? "" : numberFormatToString(montant.doubleValue(), 2);
    }

    /**
     * Montant en texte ("1500.75" ou "1500,75") affiché sans décimales, tronqué. Un texte qui
     * n'est pas un nombre est rendu tel quel.
     */
    public static String numberFormatToString(String montant) {
        try {
            return numberFormatToString((long) Double.parseDouble(montant.trim().replace(',', '.')));
        } catch (Exception e) {
            return montant;
        }
    }

    public static String convertToString(Double valeur) {
        return numberFormatToString(valeur == null ? 0d : valeur, 2);
    }

    public static String convertNumber(double nombre) {
        return Utils.convertNumber(nombre);
    }

    public static double roundDouble(double valeur, int decimales) {
        return BigDecimal.valueOf(valeur).setScale(decimales, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Devises du pays (code User.getIdPaysOr) : USD puis, avec monnaieLocale, CDF ou XAF. Null
     * pour un autre pays.
     */
    public static ArrayList<ItemData> getCurrencyList(String idPaysOr, boolean monnaieLocale) {
        ArrayList<ItemData> devises = new ArrayList<>();
        devises.add(new ItemData("1", AppConst.KEY_ISO_USD, R.drawable.usd));
        if ("1".equals(idPaysOr)) {
            if (monnaieLocale) devises.add(new ItemData("2", AppConst.KEY_ISO_CDF, R.drawable.cdf));
        } else if ("2".equals(idPaysOr)) {
            if (monnaieLocale) devises.add(new ItemData("2", AppConst.KEY_ISO_XAF, R.drawable.xaf));
        } else {
            return null;
        }
        return devises;
    }

    public static ArrayList<ItemData> getCurrencyList(String idPaysOr) {
        return getCurrencyList(idPaysOr, true);
    }

    /**
     * La caisse de la devise puis la caisse "Unités" (AppConfig.KEY_TELCO_UNITE) du crédit
     * téléphonique.
     */
    public static List<Caisse> getListCaisseWithUnite(String devise, Resources resources) {
        List<Caisse> caisses = new ArrayList<>();
        for (Caisse caisse : AppConfig.getCaisses()) {
            if (caisse.getCurrency().equalsIgnoreCase(devise)) caisses.add(caisse);
        }
        if (caisses.isEmpty()) caisses.add(new Caisse("", "", devise));
        caisses.add(new Caisse("", "", AppConfig.KEY_TELCO_UNITE));
        return caisses;
    }

    /**
     * Lignes du rapport des transferts dont le type est titre ("CASHIN", "TRANSFERT IN", ...).
     */
    public static List<Object> convertToSubListTF(List<TransfertFondReportData> datas, String titre) {
        List<Object> lignes = new ArrayList<>();
        if (datas != null) {
            for (TransfertFondReportData data : datas) {
                if (data.getType() != null && data.getType().equalsIgnoreCase(titre)) lignes.add(data);
            }
        }
        return lignes;
    }

    // ------------------------------------------------------------ textes

    /**
     * valeur, ou defaut si elle est nulle ou contient "null" (un champ nul concaténé).
     */
    public static String getValue(String valeur, String defaut) {
        return valeur == null || valeur.contains("null") ? defaut : valeur;
    }

    public static String stripAccents(String texte) {
        return StringUtils.stripAccents(texte);
    }

    /**
     * Date d'anniversaire Facebook (MM/dd/yyyy) au format de l'application (dd/MM/yyyy).
     */
    public static String convertDate(String date) throws ParseException {
        SimpleDateFormat facebook = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        facebook.setLenient(false);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(facebook.parse(date));
    }

    /**
     * Préfixe aléatoire des références affichées.
     */
    public static String getRandomStringGenerated() {
        return RandomStringUtils.randomAlphanumeric(6).toUpperCase();
    }

    /**
     * Choix du moment où le nouveau forfait Konnect s'applique quand un forfait est en cours ;
     * planId est le type envoyé au serveur.
     */
    public static List<KonnectListPlanEntity> getListKonnectTypeReSubs(Resources resources) {
        ArrayList<KonnectListPlanEntity> types = new ArrayList<>();
        types.add(new KonnectListPlanEntity("IMMEDIAT", "Immédiatement", "Le nouveau forfait remplace le forfait en cours"));
        types.add(new KonnectListPlanEntity("FIN_FORFAIT", "À la fin du forfait en cours", "Le nouveau forfait commence à l'échéance du forfait en cours"));
        return types;
    }

    /**
     * Niveau Flash de l'utilisateur connecté (catégorie x1 à x5).
     */
    public static Drawable getFlashNotifStatus(Resources resources) {
        User user = AppConfig.getConnectedUSer();
        int logo = R.drawable.ic_logo_flash_x1;
        if (user != null && user.isPRO()) logo = R.drawable.ic_logo_flash_x4;
        else if (user != null && user.getCategorytype() != null) {
            switch (user.getCategorytype().toLowerCase().trim()) {
                case "x2":
                    logo = R.drawable.ic_logo_flash_x2;
                    break;
                case "x3":
                    logo = R.drawable.ic_logo_flash_x3;
                    break;
                case "x5":
                    logo = R.drawable.ic_logo_flash_x5;
                    break;
            }
        }
        return ResourcesCompat.getDrawable(resources, logo, null);
    }

    /**
     * Actif quand les informations d'identité de l'utilisateur sont confirmées.
     */
    public static Drawable getFlashStatus(Resources resources) {
        User user = AppConfig.getConnectedUSer();
        return ResourcesCompat.getDrawable(resources, user != null && user.isStatusInfoConfirmed()
                ? R.drawable.ic_flash_user_active : R.drawable.ic_flash_user_inactive, null);
    }

    // ------------------------------------------------------------ écrans

    public static void createAlertDialog(String titre, String message, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(titre)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Le résultat revient par IntentIntegrator.parseActivityResult dans onActivityResult.
     */
    public static void ScanQRCode(Activity activity) {
        AppConst.isAnActivityDisplayed = true;
        new IntentIntegrator(activity).initiateScan(IntentIntegrator.QR_CODE_TYPES);
    }

    /**
     * Le contact choisi revient avec le code de requête 2 et l'extra "contact".
     */
    public static void callContactsActivity(FragmentActivity activity) {
        AppConst.isAnActivityDisplayed = true;
        activity.startActivityForResult(new Intent(activity, ContactsActivity.class), AppConst.CONTACT_ACTIVITY);
    }

    /**
     * Donne au pager la hauteur que l'écran (le défilement qui le contient) laisse sous ses onglets, une fois la vue posée.
     */
    public static void fillHeightLeft(View view, View pager, View tabs) {
        view.post(() -> {
            View ecran = view;
            while (!(ecran instanceof NestedScrollView) && ecran.getParent() instanceof View) ecran = (View) ecran.getParent();
            pager.getLayoutParams().height = ecran.getHeight() - tabs.getHeight();
            pager.requestLayout();
        });
    }

    /**
     * Passe de l'étape courante à la suivante (glissement vers la gauche).
     */
    public static void nextAnimation(Context context, View courante, View suivante) {
        transition(context, courante, suivante, R.anim.slide_out_to_left, R.anim.slide_in_from_right);
    }

    /**
     * Revient de l'étape courante à la précédente (glissement vers la droite).
     */
    public static void previousAnimation(Context context, View courante, View precedente) {
        transition(context, courante, precedente, R.anim.slide_out_to_right, R.anim.slide_in_from_left);
    }

    private static void transition(Context context, View sortante, View entrante, int animSortie, int animEntree) {
        sortante.setVisibility(View.GONE);
        entrante.setVisibility(View.VISIBLE);
        if (context != null) {
            sortante.startAnimation(AnimationUtils.loadAnimation(context, animSortie));
            entrante.startAnimation(AnimationUtils.loadAnimation(context, animEntree));
        }
    }

    /**
     * Rotation sans fin du bouton d'actualisation ; l'appelant l'arrête.
     */
    public static Animation getRoatateAnimation() {
        RotateAnimation rotation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        return rotation;
    }

    /**
     * Un point par page, celui de la page affichée avec l'image active.
     */
    public static void setDotsLinearLayout(Context context, LinearLayout layout, int nombre, int courant, int imageActive, int imageInactive) {
        layout.removeAllViews();
        for (int i = 0; i < nombre; i++) {
            ImageView point = new ImageView(context);
            point.setImageDrawable(ContextCompat.getDrawable(context, i == courant ? imageActive : imageInactive));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            layout.addView(point, params);
        }
    }

    /**
     * Met le titre dans l'en-tête de page et rend ce titre, qui sert de bouton retour.
     */
    public static View setPageTitle(View view, String titre) {
        TextView tvTitre = view.findViewById(R.id.tvPageTitle);
        tvTitre.setText(titre);
        return tvTitre;
    }

    public static void setTitle(Activity activity, ActionBar actionBar, String titre) {
        if (actionBar != null) actionBar.setTitle(titre);
        else activity.setTitle(titre);
    }

    // ------------------------------------------------------------ images

    public static Bitmap generateQR(Resources resources, String contenu) throws WriterException {
        int taille = (int) (200 * resources.getDisplayMetrics().density);
        BitMatrix matrice = new QRCodeWriter().encode(contenu, BarcodeFormat.QR_CODE, taille, taille);
        int largeur = matrice.getWidth();
        int hauteur = matrice.getHeight();
        int[] pixels = new int[largeur * hauteur];
        for (int y = 0; y < hauteur; y++) {
            for (int x = 0; x < largeur; x++) {
                pixels[y * largeur + x] = matrice.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, largeur, 0, 0, largeur, hauteur);
        return bitmap;
    }

    /**
     * L'image en JPEG encodée en Base64 sur une ligne.
     */
    public static String convert(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap scaleToFitHeight(Bitmap bitmap, int hauteur) {
        int largeur = Math.max(1, Math.round(bitmap.getWidth() * (float) hauteur / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, largeur, hauteur, true);
    }

    /**
     * Fichier vide pour la photo de l'appareil, dans les images privées de l'application.
     */
    public static File createImageFile(FragmentActivity activity) throws IOException {
        String horodatage = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.FRENCH).format(new Date());
        return File.createTempFile("JPEG_" + horodatage + "_", ".jpg",
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Enregistre l'image en PNG dans le cache et rend son adresse partageable (FileProvider).
     */
    public static Uri saveImage(Context context, Bitmap bitmap, String nom) throws IOException {
        File dossier = new File(context.getCacheDir(), "images");
        dossier.mkdirs();
        File fichier = new File(dossier, nom + ".png");
        try (FileOutputStream out = new FileOutputStream(fichier)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(context, "rdc.cfc.mwallet", fichier);
    }

    public static void shareImageUri(Context context, Uri uri, String texte) {
        AppConst.isAnActivityDisplayed = true;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, texte);
        intent.setType("image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static void loadImage(ImageView imageView, String url) {
        if (url == null || url.trim().isEmpty()) {
            imageView.setImageResource(R.drawable.no_image_vailable);
            return;
        }
        Picasso.with(imageView.getContext())
                .load(url)
                .error(R.drawable.no_image_vailable)
                .placeholder(R.drawable.lazy_image)
                .into(imageView);
    }

    // ------------------------------------------------------------ Canal+ et EasyTV

    /*
     * Le serveur code avec password.Password les champs texte suivants des estimations :
     * numCard, numPhone, amount, currency, deviseTransaction, tokenId, numSubscriber, numContrat,
     * operatorName, plus endDate pour un réabonnement au même bouquet (et pour EasyTV). Les dates
     * d'expiration sont décodées à part par les contrôleurs. Les libellés du catalogue Canal+
     * (code, label, option, période) sont codés de même.
     */

    private static String transcode(String valeur, boolean coder) {
        if (valeur == null) return null;
        return coder ? Password.coderMotDePass(valeur) : Password.decoderMdp(valeur);
    }

    public static CanalPlusCatalogue decode(CanalPlusCatalogue catalogue) {
        for (CanalPlusProduit produit : catalogue.getChanelPackageList()) {
            produit.setCode(transcode(produit.getCode(), false));
            produit.setLabel(transcode(produit.getLabel(), false));
            if (produit.getOption() != null)
                produit.getOption().setOption(transcode(produit.getOption().getOption(), false));
            if (produit.getPeriode() != null) {
                produit.getPeriode().setCode(transcode(produit.getPeriode().getCode(), false));
                produit.getPeriode().setPeriode(transcode(produit.getPeriode().getPeriode(), false));
            }
        }
        return catalogue;
    }

    /**
     * Estimation d'un abonnement à un autre bouquet, décodée sur place.
     */
    public static CanalPlusEstimation decodeCanalPlusEstimation(CanalPlusEstimation estimation) {
        if (estimation == null) return null;
        estimation.setNumCard(transcode(estimation.getNumCard(), false));
        estimation.setNumPhone(transcode(estimation.getNumPhone(), false));
        estimation.setAmount(transcode(estimation.getAmount(), false));
        estimation.setCurrency(transcode(estimation.getCurrency(), false));
        estimation.setDeviseTransaction(transcode(estimation.getDeviseTransaction(), false));
        estimation.setTokenId(transcode(estimation.getTokenId(), false));
        estimation.setNumSubscriber(transcode(estimation.getNumSubscriber(), false));
        estimation.setNumContrat(transcode(estimation.getNumContrat(), false));
        estimation.setOperatorName(transcode(estimation.getOperatorName(), false));
        return estimation;
    }

    /**
     * Estimation d'un réabonnement au bouquet en cours, qui porte aussi sa date de fin.
     */
    public static CanalPlusEstimation decodeCanalPlusEstimationSamePackage(CanalPlusEstimation estimation) {
        if (decodeCanalPlusEstimation(estimation) != null)
            estimation.setEndDate(transcode(estimation.getEndDate(), false));
        return estimation;
    }

    /**
     * Décode sur place et rend la même estimation.
     */
    public static EasyTVEstimation decodeEasyTVEstimation(EasyTVEstimation estimation) {
        return transcoder(estimation, false);
    }

    /**
     * Rend une copie codée, pour l'envoi ; l'estimation reçue reste en clair.
     */
    public static EasyTVEstimation encodeEasyTVEstimation(EasyTVEstimation estimation) {
        return transcoder(new EasyTVEstimation(estimation), true);
    }

    private static EasyTVEstimation transcoder(EasyTVEstimation estimation, boolean coder) {
        if (estimation == null) return null;
        estimation.setNumCard(transcode(estimation.getNumCard(), coder));
        estimation.setNumPhone(transcode(estimation.getNumPhone(), coder));
        estimation.setAmount(transcode(estimation.getAmount(), coder));
        estimation.setCurrency(transcode(estimation.getCurrency(), coder));
        estimation.setDeviseTransaction(transcode(estimation.getDeviseTransaction(), coder));
        estimation.setTokenId(transcode(estimation.getTokenId(), coder));
        estimation.setNumSubscriber(transcode(estimation.getNumSubscriber(), coder));
        estimation.setNumContrat(transcode(estimation.getNumContrat(), coder));
        estimation.setOperatorName(transcode(estimation.getOperatorName(), coder));
        estimation.setEndDate(transcode(estimation.getEndDate(), coder));
        return estimation;
    }
}
