/*
 * Wraps the button_depot_mobile_money layout so its LinearLayout root is exposed both as getRoot
 * and as llButtonDepot. Either inflate overload leads to bind, and bind alone can wrap a view
 * built elsewhere.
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

public final class ButtonDepotMobileMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtonDepot;

    private ButtonDepotMobileMoneyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llButtonDepot) {
        this.rootView = rootView;
        this.llButtonDepot = llButtonDepot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonDepotMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonDepotMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params matching that parent;
        // attaching is left to addView, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.button_depot_mobile_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonDepotMobileMoneyBinding bind(@NonNull View rootView) {
        // Without this check a null view would cast without error and yield a binding holding
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout llButtonDepot = (LinearLayout) rootView;

        return new ButtonDepotMobileMoneyBinding((LinearLayout) rootView, llButtonDepot);
    }
}
