/*
 * Callback invoked with the ContactProduct that was selected.
 */
package rdc.cfc.mwallet.listeners;

import rdc.cfc.mwallet.entities.ContactProduct;

public interface IContactProduct {
    void onContactSelected(ContactProduct contactProduct);
}
