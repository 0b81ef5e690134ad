/*
 * Callbacks for the outcome of a thread, which can be success, failure, finish with an error flag,
 * or cancel, each passing an untyped result. A nested contract handles saving or seeking an
 * Assujetti along with its dialog.
 */
package rdc.cfc.mwallet.process.taxe.process.iprocess;

import android.app.Dialog;

import rdc.cfc.mwallet.model.Assujetti;

public interface ThreadCallback {

    void onSuccessed(Object result);
    void onFailed(Object result);
    void onFinish(boolean isError, Object result);
    void onCancel();

    interface ICallbackLiable {
        void onSavePersonLiable(Assujetti assujetti, Dialog dialog);
        void onSaveCorpLiable(Assujetti assujetti, Dialog dialog);
        void onSeek(Assujetti assujetti, Dialog dialog);
    }
}
