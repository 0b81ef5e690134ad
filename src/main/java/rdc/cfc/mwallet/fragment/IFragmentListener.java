/*
 * Declares four host callbacks: progress, balance, return, and integer choice.
 */
package rdc.cfc.mwallet.fragment;

public interface IFragmentListener {

    void _OnProgressUpdate(boolean choix);

    void _OnBalanceUpdated();

    void _OnReturnPressed();

    public void onChoiceListener(int choice);
}
