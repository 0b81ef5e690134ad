/*
 * Typed holder for the button_mobile_money layout, whose LinearLayout root is its only bound view,
 * reachable as getRoot or llButtonMobileMoney. Both inflate overloads end in bind, which can also
 * wrap an existing view.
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

public final class ButtonMobileMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtonMobileMoney;

    private ButtonMobileMoneyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llButtonMobileMoney) {
        this.rootView = rootView;
        this.llButtonMobileMoney = llButtonMobileMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; the root is added once by
        // addView below, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.button_mobile_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonMobileMoneyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any LinearLayout root is accepted since no children are looked up; other types throw
        // ClassCastException.
        LinearLayout llButtonMobileMoney = (LinearLayout) rootView;

        return new ButtonMobileMoneyBinding((LinearLayout) rootView, llButtonMobileMoney);
    }
}
