/*
 * Callbacks reporting a background task's failure, success, finish and cancellation.
 */
package rdc.cfc.mwallet.listeners;

public interface ThreadCallback {
    public void onFailed(Object value);
    public void onSuccessed(Object value);
    public void onFinish(boolean fomSynchronization, Object value);
    public void onCancel();
}
