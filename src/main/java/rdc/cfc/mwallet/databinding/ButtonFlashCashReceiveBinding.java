/*
 * Exposes the button_flash_cash_receive layout's LinearLayout root through a typed holder, both as
 * getRoot and as llButtonFlashCashReceive. The inflate overloads create the root and pass it to
 * bind, which callers may also use directly on an existing view.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ButtonFlashCashReceiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtonFlashCashReceive;

    private ButtonFlashCashReceiveBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llButtonFlashCashReceive) {
        this.rootView = rootView;
        this.llButtonFlashCashReceive = llButtonFlashCashReceive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonFlashCashReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonFlashCashReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards keeps layout params from the
        // parent while attaching at most once; parent must not be null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.button_flash_cash_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonFlashCashReceiveBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made; the root must be a LinearLayout or the cast throws
        // ClassCastException.
        LinearLayout llButtonFlashCashReceive = (LinearLayout) rootView;

        return new ButtonFlashCashReceiveBinding((LinearLayout) rootView, llButtonFlashCashReceive);
    }
}
