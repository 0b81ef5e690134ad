/*
 * Serializable request that bundles the competence, categorie and faitGenerator values with a tag
 * and a recette flag. The Long fields stay null until set, so callers can leave any of them out.
 */
package rdc.cfc.mwallet.process.taxe.process;

import java.io.Serializable;

public class RecettesRequest implements Serializable{
    private Long competence;
    private Long categorie;
    private Long faitGenerator;
    private String tag;
    /**
     * A primitive flag, so it reads false until setRecette is called.
     */
    private boolean isRecette;

    public Long getCompetence() {
        return competence;
    }

    public void setCompetence(Long competence) {
        this.competence = competence;
    }

    public Long getCategorie() {
        return categorie;
    }

    public void setCategorie(Long categorie) {
        this.categorie = categorie;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getFaitGenerator() {
        return faitGenerator;
    }

    public void setFaitGenerator(Long faitGenerator) {
        this.faitGenerator = faitGenerator;
    }

    public boolean isRecette() {
        return isRecette;
    }

    public void setRecette(boolean recette) {
        isRecette = recette;
    }
}
