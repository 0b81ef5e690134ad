/*
 * Bundles what a school payment ticket shows: a logo bitmap, the student details and the payment
 * request. The constructor sets only the logo and the details, so the request stays null until
 * setSchoolAppPaymentRequest is called. Getters return the held objects themselves, so changes
 * made through them affect this ticket.
 */
package rdc.cfc.mwallet.entities;

import android.graphics.Bitmap;

public class PaySchoolTicket {

    private Bitmap paysSchoolLogo;
    private PaySchoolStudentDetails studentDetails;
    private SchoolAppPaymentRequest schoolAppPaymentRequest;

    public PaySchoolTicket(Bitmap paysSchoolLogo, PaySchoolStudentDetails studentDetails) {
        this.paysSchoolLogo = paysSchoolLogo;
        this.studentDetails = studentDetails;
    }

    public Bitmap getPaysSchoolLogo() {
        return paysSchoolLogo;
    }

    public void setPaysSchoolLogo(Bitmap paysSchoolLogo) {
        this.paysSchoolLogo = paysSchoolLogo;
    }

    public PaySchoolStudentDetails getStudentDetails() {
        return studentDetails;
    }

    public void setStudentDetails(PaySchoolStudentDetails studentDetails) {
        this.studentDetails = studentDetails;
    }

    public SchoolAppPaymentRequest getSchoolAppPaymentRequest() {
        return schoolAppPaymentRequest;
    }

    public void setSchoolAppPaymentRequest(SchoolAppPaymentRequest schoolAppPaymentRequest) {
        this.schoolAppPaymentRequest = schoolAppPaymentRequest;
    }
}
