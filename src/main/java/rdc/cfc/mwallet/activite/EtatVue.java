/*
 * Four view states: identity, ID card, address, summary.
 */
package rdc.cfc.mwallet.activite;

enum EtatVue {
    IDENTITY, IDCARD, ADDRESS, SUMMARY;
}
