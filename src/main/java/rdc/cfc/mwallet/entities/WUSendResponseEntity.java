/*
 * Holds an id, an mtcn string and three percentage values, with no logic beyond plain access. The
 * Long and Double wrappers read back as null until assigned.
 */
package rdc.cfc.mwallet.entities;

public class WUSendResponseEntity {

    private Long id;
    private String mtcn;
    private Double pourcentageCom;
    private Double pourcentageFcn;
    private Double pourcentageComFcn;

    /**
     * id is a Long wrapper, so an unset value comes back as null rather than 0; unboxing it before
     * it is set throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMtcn() {
        return mtcn;
    }

    public void setMtcn(String mtcn) {
        this.mtcn = mtcn;
    }

    public Double getPourcentageCom() {
        return pourcentageCom;
    }

    public void setPourcentageCom(Double pourcentageCom) {
        this.pourcentageCom = pourcentageCom;
    }

    public Double getPourcentageFcn() {
        return pourcentageFcn;
    }

    public void setPourcentageFcn(Double pourcentageFcn) {
        this.pourcentageFcn = pourcentageFcn;
    }

    public Double getPourcentageComFcn() {
        return pourcentageComFcn;
    }
}
