/*
 * Names three receive-flow steps: ENTER_PCN, ENTER_VALIDATION_CODE and SUMMARY.
 */
package rdc.cfc.mwallet.utilitaire;

public enum FlashCashLiteActivityReceiveState {


    ENTER_PCN,
    ENTER_VALIDATION_CODE,
    SUMMARY
}
