package rdc.cfc.mwallet.entities;

/**
 * Answer of a Konnect plan change. Only its presence is checked.
 */
public class ChangePlanResponseEntity extends Entity {
}
