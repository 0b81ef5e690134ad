/*
 * Payment body carrying the payer's phone, school and pupil ids, pupil name, comment, amount,
 * currency, school name, and reference and object ids. Every field except created_at has a setter,
 * so the same class serves as the request and, through created_at, as the answer.
 */
package rdc.cfc.mwallet.entities;

/**
 * School fees payment, as filled by SchoolFragment and answered back by PayschoolServlet
 * (with created_at, "dd/MM/yyyy hh:mm").
 */
public class SchoolAppPaymentRequest {
    private String telephone;
    private String school_sa_id;
    private String student_sa_id;
    private String fullname;
    private String comment;
    /**
     * Boxed Double, null until setAmount is called, so unboxing getAmount before that throws.
     */
    private Double amount;
    /**
     * reference and object_id are boxed Longs and stay null until set.
     */
    private Long reference;
    private Long object_id;
    /**
     * The currency is free text, and nothing here checks it against the amount.
     */
    private String currency;
    private String school;
    /**
     * Has no setter: only deserialising the answer fills it, so it reads null on a request built
     * locally.
     */
    private String created_at;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSchool_sa_id() {
        return school_sa_id;
    }

    public void setSchool_sa_id(String school_sa_id) {
        this.school_sa_id = school_sa_id;
    }

    public String getStudent_sa_id() {
        return student_sa_id;
    }

    public void setStudent_sa_id(String student_sa_id) {
        this.student_sa_id = student_sa_id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getReference() {
        return reference;
    }

    public void setReference(Long reference) {
        this.reference = reference;
    }

    public Long getObject_id() {
        return object_id;
    }

    public void setObject_id(Long object_id) {
        this.object_id = object_id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getCreated_at() {
        return created_at;
    }
}
