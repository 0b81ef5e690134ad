/*
 * Declares one callback that takes two int values, a source and a target, for a rearrangement.
 */
package rdc.cfc.mwallet.ui;

public interface OnRearrangeListener {
    void onRearrange(int viewHolderFrom, int viewHolderTo);
}
