package rdc.cfc.mwallet.process;

import android.widget.CheckBox;

import java.util.List;

import rdc.cfc.mwallet.entities.PosidSearchRequest;
import rdc.cfc.mwallet.entities.Propos;

/**
 * Etapes de la recherche d'un POS ID.
 */
public interface ISearchPosidProcess {
    void onLoad();

    void onSuccess(List<PosidSearchRequest> posidSearchRequests);

    void onFailed(String message);

    /**
     * Choix des POS ID dans une liste à cocher.
     */
    interface IOnChoosePosId {
        void onChooseOne(Propos propos);

        void onRemoveOne(Propos propos);

        void addCheckBox(CheckBox checkBox);
    }
}
