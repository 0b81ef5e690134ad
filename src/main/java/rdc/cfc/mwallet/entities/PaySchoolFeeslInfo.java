package rdc.cfc.mwallet.entities;

/**
 * One fee of a pupil: amount, already paid and still due, in currency.
 */
public class PaySchoolFeeslInfo {
    private Long id;
    private String label;
    private Double amount;
    private Double paid;
    private Double due;
    private String currency;

    public Long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getPaid() {
        return paid;
    }

    public Double getDue() {
        return due;
    }

    public String getCurrency() {
        return currency;
    }
}
