/*
 * Package-private sync callbacks; success and failure each pass a ThreadCallback along.
 */
package rdc.cfc.mwallet.listeners;

interface IContactSync {
    void onSyncSuccess(ThreadCallback threadCallback);
    void onSyncFailed(ThreadCallback threadCallback);
    void onFirstLaunch();
}
