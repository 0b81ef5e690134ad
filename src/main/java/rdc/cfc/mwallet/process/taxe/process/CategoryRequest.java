/*
 * Request holding a single competence value, a Long that stays null until set.
 */
package rdc.cfc.mwallet.process.taxe.process;

public class CategoryRequest {
    private Long competence;

    public Long getCompetence() {
        return competence;
    }

    public void setCompetence(Long competence) {
        this.competence = competence;
    }
}
