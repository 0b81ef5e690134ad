/*
 * Single-method callback that receives the chosen item as a plain Object.
 */
package rdc.cfc.mwallet.process.taxe.process.iprocess;

public interface IListChoiceListener {
    void onItemSelected(Object object);
}
