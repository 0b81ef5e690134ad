package rdc.cfc.mwallet.process.taxe.process;

/**
 * Réponse du serveur des taxes : {"error":{"code":200,"message":"..."},"response":...}.
 * Le code 200 veut dire succès ; response n'est lu qu'alors.
 */
public class HttpDataResponse<T> {
    private Erreur error;
    private T response;

    public Erreur getError() {
        return error;
    }

    public T getResponse() {
        return response;
    }

    public static class Erreur {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
