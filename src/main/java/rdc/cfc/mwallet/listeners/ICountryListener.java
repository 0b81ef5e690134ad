/*
 * Callback invoked with the Country that was selected.
 */
package rdc.cfc.mwallet.listeners;

import rdc.cfc.mwallet.entities.Country;

public interface ICountryListener {
    void onCountrySelected(final Country country);
}
