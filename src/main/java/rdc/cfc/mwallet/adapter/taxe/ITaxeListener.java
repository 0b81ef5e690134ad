/*
 * Callbacks through which the taxe adapters report a tapped row, by position or by company.
 */
package rdc.cfc.mwallet.adapter.taxe;

import rdc.cfc.mwallet.model.CompagnieAviation;

public interface ITaxeListener {

    void OnClickItemAdapter(int position);

    void onClickRecycler(CompagnieAviation aviation);
}
