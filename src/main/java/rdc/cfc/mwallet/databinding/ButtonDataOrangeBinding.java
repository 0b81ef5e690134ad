/*
 * Gives typed access to the button_data_orange layout, where the LinearLayout root is the one
 * bound view. Callers inflate through either overload, both reaching bind, or pass an existing
 * view to bind; the result never changes after construction.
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

public final class ButtonDataOrangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtonDataOrange;

    private ButtonDataOrangeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llButtonDataOrange) {
        this.rootView = rootView;
        // llButtonDataOrange and rootView refer to the same LinearLayout, because bind passes the
        // root for both.
        this.llButtonDataOrange = llButtonDataOrange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonDataOrangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonDataOrangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent shape the root's layout params
        // without adding it twice; the addView call then attaches it only when asked.
        View root = inflater.inflate(R.layout.button_data_orange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonDataOrangeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout llButtonDataOrange = (LinearLayout) rootView;

        return new ButtonDataOrangeBinding((LinearLayout) rootView, llButtonDataOrange);
    }
}
