/*
 * Response holding two FieldEntity lists and one RecetteRessource list, each null until filled.
 */
package rdc.cfc.mwallet.process.taxe.process;

import java.util.List;

import rdc.cfc.mwallet.model.FieldEntity;
import rdc.cfc.mwallet.model.RecetteRessource;

public class RecettesResponse {
    private List<FieldEntity> listRecettes;
    private List<FieldEntity> listFaitGenerator;
    /**
     * This list has no setter, so getRecetteRessource returns null unless the field is filled
     * without going through a setter, for example by reflection.
     */
    private List<RecetteRessource> recetteRessources;

    public List<FieldEntity> getListRecettes() {
        return listRecettes;
    }

    public void setListRecettes(List<FieldEntity> listRecettes) {
        this.listRecettes = listRecettes;
    }

    public List<FieldEntity> getListFaitGenerator() {
        return listFaitGenerator;
    }

    public void setListFaitGenerator(List<FieldEntity> listFaitGenerator) {
        this.listFaitGenerator = listFaitGenerator;
    }

    public List<RecetteRessource> getRecetteRessource() {
        return recetteRessources;
    }
}
