package rdc.cfc.mwallet.entities;

/**
 * Response of telco/cashin and telco/depot: only its error code is read.
 */
public class MobileMoneyCashinResponse {
}
