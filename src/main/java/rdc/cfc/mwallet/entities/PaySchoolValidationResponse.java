package rdc.cfc.mwallet.entities;

/**
 * Answer of the school payment servlets: status false when nothing was found; taux and token
 * come with the login, details with the pupil search.
 */
public class PaySchoolValidationResponse<T> {
    private boolean status;
    private Double taux;
    private String token;
    private T details;

    public boolean getStatus() {
        return status;
    }

    public Double getTaux() {
        return taux;
    }

    public String getToken() {
        return token;
    }

    public T getDetails() {
        return details;
    }
}
