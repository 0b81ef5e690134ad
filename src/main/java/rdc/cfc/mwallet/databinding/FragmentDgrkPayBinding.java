/*
 * Binds the fragment_dgrk_pay layout, which has two ScrollView children under a FrameLayout root.
 * Both inflate overloads lead to bind, which checks each ScrollView by id and throws with the id's
 * resource name if one is missing. Both are final and set for the life of the binding, so callers
 * can switch their visibility directly.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentDgrkPayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ScrollView llLayoutSearchFacture;

    @NonNull
    public final ScrollView llLayoutValidationPayment;

    /**
     * Reached only through bind, once both ScrollViews are found.
     */
    private FragmentDgrkPayBinding(@NonNull FrameLayout rootView,
            @NonNull ScrollView llLayoutSearchFacture,
            @NonNull ScrollView llLayoutValidationPayment) {
        this.rootView = rootView;
        this.llLayoutSearchFacture = llLayoutSearchFacture;
        this.llLayoutValidationPayment = llLayoutValidationPayment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDgrkPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDgrkPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. When attachToParent is true the root is added by
        // addView, so parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_dgrk_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDgrkPayBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // llLayoutSearchFacture is checked first. If both are absent, the message names it and the
        // second lookup never runs.
        missingId: {
            id = R.id.llLayoutSearchFacture;
            ScrollView llLayoutSearchFacture = rootView.findViewById(id);
            if (llLayoutSearchFacture == null) {
                break missingId;
            }

            id = R.id.llLayoutValidationPayment;
            ScrollView llLayoutValidationPayment = rootView.findViewById(id);
            if (llLayoutValidationPayment == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new FragmentDgrkPayBinding((FrameLayout) rootView, llLayoutSearchFacture,
                llLayoutValidationPayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
