/*
 * Gives typed access to the button_report layout, whose LinearLayout root is exposed both by
 * getRoot and as llButtonReport. Callers inflate through either overload, which hands the root to
 * bind, or call bind on a view they already have.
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

public final class ButtonReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtonReport;

    private ButtonReportBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llButtonReport) {
        this.rootView = rootView;
        this.llButtonReport = llButtonReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while leaving attach false keeps its layout params; addView attaches
        // the root afterwards and needs parent to be non-null.
        View root = inflater.inflate(R.layout.button_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonReportBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No IDs are checked; a root of another type throws ClassCastException.
        LinearLayout llButtonReport = (LinearLayout) rootView;

        return new ButtonReportBinding((LinearLayout) rootView, llButtonReport);
    }
}
