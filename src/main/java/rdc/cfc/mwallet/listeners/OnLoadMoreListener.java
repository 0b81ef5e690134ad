/*
 * Callback invoked when more items should be loaded.
 */
package rdc.cfc.mwallet.listeners;

public interface OnLoadMoreListener {
    void onLoadMore();
}
