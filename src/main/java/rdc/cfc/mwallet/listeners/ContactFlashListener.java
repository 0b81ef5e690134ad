/*
 * Callback through which a chosen ContactFlash is handed to its implementer.
 */
package rdc.cfc.mwallet.listeners;

import rdc.cfc.mwallet.entities.ContactFlash;

public interface ContactFlashListener {
    void onChoiceContact(final ContactFlash contactFlash);
}
