/*
 * Binds the tx_row_compagnie layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. inflate builds the tree, and bind wraps it after a null check.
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

public final class TxRowCompagnieBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TxRowCompagnieBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxRowCompagnieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxRowCompagnieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tx_row_compagnie, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxRowCompagnieBinding bind(@NonNull View rootView) {
        // The NonNull annotation does not stop null at runtime, so a null argument fails here with
        // a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a LinearLayout makes this cast throw ClassCastException.
        return new TxRowCompagnieBinding((LinearLayout) rootView);
    }
}
