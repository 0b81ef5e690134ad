/*
 * Binds the fragment_reporting_credit_transaction layout, exposing a ProgressBar named loading and
 * a RecyclerView under a FrameLayout root. inflate builds the layout and hands its root to bind.
 * bind finds loading, then recycleView, and returns the binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentReportingCreditTransactionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Both public views come from lookups that bind has already checked, so neither is null on a
     * built instance.
     */
    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView recycleView;

    private FragmentReportingCreditTransactionBinding(@NonNull FrameLayout rootView,
                                                      @NonNull ProgressBar loading,
                                                      @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.loading = loading;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportingCreditTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportingCreditTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind gets this layout's root; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_reporting_credit_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportingCreditTransactionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // These ids match those looked up in the all-transaction binding, but each search is
            // limited to this rootView and its descendants, so views in another inflated layout
            // never match.
            id = R.id.loading;
            ProgressBar loading = ((ProgressBar) (rootView.findViewById(id)));
            if (loading == null) {
                break missingId;
            }

            id = R.id.recycleView;
            // Reached only when loading was found; if both views are missing, the error names
            // loading.
            RecyclerView recycleView = ((RecyclerView) (rootView.findViewById(id)));
            if (recycleView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout after both lookups succeed, so a root of another
            // type throws ClassCastException here.
            return new FragmentReportingCreditTransactionBinding(((FrameLayout) (rootView)), loading,
                recycleView);
        }
        // Reached only after a break, with id still holding the resource id of the view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
