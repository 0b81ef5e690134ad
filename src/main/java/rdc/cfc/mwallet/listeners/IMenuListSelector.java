/*
 * Holds only a nested callback that receives any number of item data values.
 */
package rdc.cfc.mwallet.listeners;

public interface IMenuListSelector {

    interface IDataListSelector {
        void onItemClickListener(Object... data);
    }

}
