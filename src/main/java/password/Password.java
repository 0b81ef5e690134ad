/*
 * Encodes passwords by appending a salt and XOR-ing every character with 0x30, and reverses or
 * checks that encoding. XOR with the same mask undoes itself, so encrypt and decrypt do identical
 * work and every coder pairs with its decoder or checker. The plain methods pick the salt by
 * length parity, while the MYSQL variants always use saltPaire.
 */
package password;

public class Password {

    /**
     * Example: 'a' (0x61) XOR 0x30 gives 'Q' (0x51), and XOR-ing 'Q' again returns 'a'.
     */
    private static String encrypt(String text) {
        String encryptedText = "";
        for (int i = 0; i < text.length(); i++) {
            encryptedText += (char) ((int) text.charAt(i) ^ 0x30);
        }
        return encryptedText;
    }

    private static String decrypt(String text) {
        String decryptedText = "";
        for (int i = 0; i < text.length(); i++) {
            decryptedText += (char) ((int) text.charAt(i) ^ 0x30);
        }
        return decryptedText;
    }
    
    private static String saltImpaire = "";
    private static String saltPaire = "";
    
    /**
     * A length of 4 takes saltPaire and a length of 5 takes saltImpaire; the salt is appended
     * before encoding.
     */
    public static String coderMotDePass(String motDePasse) {
        String saltCoder = motDePasse.length()%2==0?saltPaire:saltImpaire;
        String motDePasseSalt = motDePasse.concat(saltCoder);
        String motDePasseCrypte = encrypt(motDePasseSalt);
        return motDePasseCrypte;
    }

    /**
     * The expected plain text is the login plus the salt chosen by the login's length parity,
     * compared with the decoded value.
     */
    public static boolean verifierMotDePasse(String login,String motDePasse) {
        String motDePasseDecoder = decrypt(motDePasse);
        String saltCoder = login.length()%2==0?saltPaire:saltImpaire;
        String motDePasseSalt = login.concat(saltCoder);
        return motDePasseSalt.equals(motDePasseDecoder);
    }

    /**
     * replace strips every occurrence of the salt; saltPaire is removed only when saltImpaire is
     * not found.
     */
    public static String decoderMdp(String motDePasse) {
        String motDePasseDecoder = decrypt(motDePasse);
        if (motDePasseDecoder.contains(saltImpaire)) {
            motDePasseDecoder = motDePasseDecoder.replace(saltImpaire, "");
        }else{
            motDePasseDecoder = motDePasseDecoder.replace(saltPaire, "");
        }
        return motDePasseDecoder;
    }

    public static String coderMotDePassMYSQL(String motDePasse) {
        String motDePasseSalt = motDePasse.concat(saltPaire);
        String motDePasseCrypte = encrypt(motDePasseSalt);
        return motDePasseCrypte;
    }

    public static boolean verifierMotDePasseMYSQL(String login,String motDePasse) {
        String motDePasseDecoder = decrypt(motDePasse);
        String motDePasseSalt = login.concat(saltPaire);
        return motDePasseSalt.equals(motDePasseDecoder);
    }

    public static String decoderMdpMYSQL(String motDePasse) {
        return decrypt(motDePasse).replace(saltPaire, "");
    }
}
