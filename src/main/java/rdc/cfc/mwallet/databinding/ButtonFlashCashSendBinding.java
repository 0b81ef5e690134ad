/*
 * Typed holder for the button_flash_cash_send layout, whose LinearLayout root is the single bound
 * view. Inflation through either overload ends in bind, which wraps the root without searching for
 * children.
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

public final class ButtonFlashCashSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtonFlashCashSend;

    private ButtonFlashCashSendBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llButtonFlashCashSend) {
        this.rootView = rootView;
        // Both fields point at one LinearLayout, since bind passes the root as each argument.
        this.llButtonFlashCashSend = llButtonFlashCashSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonFlashCashSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonFlashCashSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; addView below does the
        // attaching, so attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.button_flash_cash_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonFlashCashSendBinding bind(@NonNull View rootView) {
        // Guards the null case, which the cast alone would let through into a binding holding
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout llButtonFlashCashSend = (LinearLayout) rootView;

        return new ButtonFlashCashSendBinding((LinearLayout) rootView, llButtonFlashCashSend);
    }
}
