package rdc.cfc.mwallet.entities;

/**
 * Response of telco/RetraitExt: only its error code is read.
 */
public class MobileMoneyRetraitApiResponseEntity {
}
