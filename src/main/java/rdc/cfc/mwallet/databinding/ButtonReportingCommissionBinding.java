/*
 * Wraps the button_reporting_commission layout, whose LinearLayout root is the single bound view,
 * available as getRoot and as llButtonReportingCommission. The inflate overloads create the root
 * and pass it to bind, which also works on a view inflated elsewhere.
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

public final class ButtonReportingCommissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtonReportingCommission;

    private ButtonReportingCommissionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llButtonReportingCommission) {
        this.rootView = rootView;
        this.llButtonReportingCommission = llButtonReportingCommission;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonReportingCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonReportingCommissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params only; addView below performs the single
        // attach when attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.button_reporting_commission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonReportingCommissionBinding bind(@NonNull View rootView) {
        // The explicit null check matters because casting null succeeds, which would otherwise
        // yield a binding holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout llButtonReportingCommission = (LinearLayout) rootView;

        return new ButtonReportingCommissionBinding((LinearLayout) rootView,
                llButtonReportingCommission);
    }
}
