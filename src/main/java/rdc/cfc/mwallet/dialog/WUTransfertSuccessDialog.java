/*
 * Always builds the parent dialog in print mode, so both the finish and print buttons appear and
 * finish reports onFinish.
 */
package rdc.cfc.mwallet.dialog;

import android.content.Context;

import rdc.cfc.mwallet.listeners.ThreadCallback;

public class WUTransfertSuccessDialog extends TransfertSuccessDialog{
    public WUTransfertSuccessDialog(Context context, String _mTitle, String _mMessage, String _mSubMessage
            , ThreadCallback threadCallback) {
        super(context, _mTitle, _mMessage, _mSubMessage, threadCallback, true);
    }
}
