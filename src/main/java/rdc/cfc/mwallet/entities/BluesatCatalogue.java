/*
 * Wraps a list of BluesatProduit. getChanelPackageList creates an empty list on first call, so
 * callers never receive null and can add to it directly.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BluesatCatalogue implements Serializable {
    private List<BluesatProduit> listBouquet;

    public List<BluesatProduit> getChanelPackageList() {
        if (listBouquet == null) {
            listBouquet = new ArrayList<BluesatProduit>();
        }
        return listBouquet;
    }
}
