/*
 * Holds typed access to the button_data_konnect layout, whose only bound view is its LinearLayout
 * root. Both inflate overloads end in bind, and bind can also wrap a view inflated elsewhere; each
 * path returns the same immutable holder.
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

public final class ButtonDataKonnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtonDataKonnect;

    private ButtonDataKonnectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llButtonDataKonnect) {
        this.rootView = rootView;
        this.llButtonDataKonnect = llButtonDataKonnect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonDataKonnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonDataKonnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params for it; attaching happens
        // through addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.button_data_konnect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonDataKonnectBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child IDs are checked, so any LinearLayout passes; a different root type throws
        // ClassCastException here.
        LinearLayout llButtonDataKonnect = (LinearLayout) rootView;

        return new ButtonDataKonnectBinding((LinearLayout) rootView, llButtonDataKonnect);
    }
}
