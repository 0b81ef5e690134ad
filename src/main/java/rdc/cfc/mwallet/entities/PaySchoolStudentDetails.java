/*
 * Read-only pupil record: school ids, pupil id, name, school name, and the list of
 * PaySchoolFeeslInfo fees. The list stays null when absent, so check it before iterating.
 */
package rdc.cfc.mwallet.entities;

import java.util.List;

public class PaySchoolStudentDetails {
    private String school_flash_id;
    private String fullname;
    private String school;
    private String school_sa_id;
    private String student_sa_id;
    /**
     * The getter returns this list as held, not a copy.
     */
    private List<PaySchoolFeeslInfo> fees;

    public String getSchool_flash_id() {
        return school_flash_id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getSchool() {
        return school;
    }

    public String getSchool_sa_id() {
        return school_sa_id;
    }

    public String getStudent_sa_id() {
        return student_sa_id;
    }

    public List<PaySchoolFeeslInfo> getFees() {
        return fees;
    }
}
