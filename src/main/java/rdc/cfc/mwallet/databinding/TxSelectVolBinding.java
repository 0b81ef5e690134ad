/*
 * Binds the tx_select_vol layout, a LinearLayout root with five text views. The root itself is
 * exposed as itemVol. bind looks up the five children in declaration order and throws with the
 * resource name of the first one not found. inflate builds the tree and delegates to bind.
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

public final class TxSelectVolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout itemVol;

    @NonNull
    public final TextView txt555;

    @NonNull
    public final TextView txt556;

    @NonNull
    public final TextView txtVol;

    @NonNull
    public final TextView txtVolEntry;

    @NonNull
    public final TextView txtVolOut;

    private TxSelectVolBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout itemVol,
        @NonNull TextView txt555,
        @NonNull TextView txt556,
        @NonNull TextView txtVol,
        @NonNull TextView txtVolEntry,
        @NonNull TextView txtVolOut
    ) {
        this.rootView = rootView;
        this.itemVol = itemVol;
        this.txt555 = txt555;
        this.txt556 = txt556;
        this.txtVol = txtVol;
        this.txtVolEntry = txtVolEntry;
        this.txtVolOut = txtVolOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxSelectVolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxSelectVolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout parameters only; the view is added below only if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.tx_select_vol, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxSelectVolBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException even if all children exist.
        LinearLayout itemVol = (LinearLayout) rootView;

        // id keeps the first missing view's ID for the error below.
        int id;
        missingId: {
            // If both txt555 and txt_vol_out are missing, the first check fires, so the message
            // names txt555.
            id = R.id.txt555;
            TextView txt555 = rootView.findViewById(id);
            if (txt555 == null) {
                break missingId;
            }

            id = R.id.txt556;
            TextView txt556 = rootView.findViewById(id);
            if (txt556 == null) {
                break missingId;
            }

            // The underscored ids here map to camel-case field names, for example txt_vol to
            // txtVol.
            id = R.id.txt_vol;
            TextView txtVol = rootView.findViewById(id);
            if (txtVol == null) {
                break missingId;
            }

            id = R.id.txt_vol_entry;
            TextView txtVolEntry = rootView.findViewById(id);
            if (txtVolEntry == null) {
                break missingId;
            }

            id = R.id.txt_vol_out;
            TextView txtVolOut = rootView.findViewById(id);
            if (txtVolOut == null) {
                break missingId;
            }

            // Reached only after all five text views were found.
            return new TxSelectVolBinding((LinearLayout) rootView, itemVol, txt555, txt556,
                    txtVol, txtVolEntry, txtVolOut);
        }
        // Resolves the stored id into its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
