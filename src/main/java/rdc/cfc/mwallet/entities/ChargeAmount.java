package rdc.cfc.mwallet.entities;

import java.io.Serializable;

/**
 * One charge of a FlashCash Lite estimation. Nothing reads its fields, so none are declared.
 */
public class ChargeAmount implements Serializable {
}
