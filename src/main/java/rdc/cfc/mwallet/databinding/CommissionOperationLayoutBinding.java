package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * A view binding class for the layout file {@code commission_operation_layout.xml}.
 * This class provides a type-safe way to access views declared in the layout file.
 */
public final class CommissionOperationLayoutBinding implements ViewBinding {
    // The root view of this layout, which is a LinearLayout.
    @NonNull
    private final LinearLayout rootView;

    // Public references to the views declared in the layout.
    @NonNull
    public final LinearLayout llCommissionReport;
    @NonNull
    public final ListView lvProduits;

    // Private constructor to initialize views from the layout file.
    private CommissionOperationLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout llCommissionReport,
                                            @NonNull ListView lvProduits) {
        // Both fields get the same object from bind(), so llCommissionReport and getRoot() are
        // always the same view.
        this.rootView = rootView;
        this.llCommissionReport = llCommissionReport;
        this.lvProduits = lvProduits;
    }

    /**
     * Returns the root view for this binding class.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout file into a view binding instance.
     * This method can be used to inflate the layout without a parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout file.
     * @return A new instance of the CommissionOperationLayoutBinding class.
     */
    @NonNull
    public static CommissionOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout file into a view binding instance with a parent ViewGroup.
     * This method can be used to inflate the layout with a specific parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout file.
     * @param parent   The parent ViewGroup to attach the inflated layout (can be null).
     * @param attachToParent Whether to attach the inflated layout to its parent.
     * @return A new instance of the CommissionOperationLayoutBinding class.
     */
    @NonNull
    public static CommissionOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is done
        // separately below, so with attachToParent true the parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.commission_operation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided root view with the view binding class.
     * This method is used to map the root view's children to their corresponding views.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of the CommissionOperationLayoutBinding class.
     */
    @NonNull
    public static CommissionOperationLayoutBinding bind(@NonNull View rootView) {
        int id;

        // Mapping the root view to its views.
        LinearLayout llCommissionReport = (LinearLayout) rootView;
        // llCommissionReport is the root itself, not a child found by ID, so it needs no null
        // check. Only lvProduits can be missing.
        id = R.id.lvProduits;
        ListView lvProduits = rootView.findViewById(id);

        // Check for missing views and throw an exception if found.
        if (lvProduits == null) {
            // The message carries the resource name, so a layout without lvProduits fails here at
            // bind time rather than at first use of the list.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Return a new instance of the view binding class.
        return new CommissionOperationLayoutBinding((LinearLayout) rootView, llCommissionReport,
            lvProduits);
    }
}
