/*
 * Prints the encoded form, the decoded form and the login check result for sample inputs.
 */
package password;

public class Main {
    public static void main(String[] args) {
        System.out.println(Password.coderMotDePass(""));
        System.out.println(Password.decoderMdp(""));
        System.out.println(Password.verifierMotDePasse("mike",""));
    }

}
