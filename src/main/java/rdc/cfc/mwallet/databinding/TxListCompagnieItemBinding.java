/*
 * Wraps the tx_list_compagnie_item layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * finds the name text view and stores it with the root. bind can also be called directly on a view
 * inflated elsewhere.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class TxListCompagnieItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view, since bind casts the root itself rather than searching for a
     * child.
     */
    @NonNull
    public final LinearLayout itemSelectedCompagnie;

    @NonNull
    public final TextView txtItemCompagnieName;

    private TxListCompagnieItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout itemSelectedCompagnie,
        @NonNull TextView txtItemCompagnieName
    ) {
        this.rootView = rootView;
        this.itemSelectedCompagnie = itemSelectedCompagnie;
        this.txtItemCompagnieName = txtItemCompagnieName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxListCompagnieItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxListCompagnieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater take layout parameters from
        // the parent without adding the view; adding happens below only on request.
        View root = inflater.inflate(R.layout.tx_list_compagnie_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxListCompagnieItemBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout; any other type makes this cast throw
        // ClassCastException.
        LinearLayout itemSelectedCompagnie = (LinearLayout) rootView;

        TextView txtItemCompagnieName = rootView.findViewById(R.id.txt_item_compagnie_name);
        // A null lookup means the layout has no view with this id, and the thrown message carries
        // the id's full resource name.
        if (txtItemCompagnieName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txt_item_compagnie_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new TxListCompagnieItemBinding((LinearLayout) rootView, itemSelectedCompagnie,
            txtItemCompagnieName);
    }
}
