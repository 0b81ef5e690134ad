/*
 * Binds the tx_peage_pointvente layout, a LinearLayout root holding one required text view.
 * inflate builds the tree and passes it to bind, which checks for the text view first and then
 * reuses the root as wrapItemPoint. As a result, getRoot and wrapItemPoint return the same object.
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

public final class TxPeagePointventeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView pointVente;

    @NonNull
    public final LinearLayout wrapItemPoint;

    private TxPeagePointventeBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView pointVente,
        @NonNull LinearLayout wrapItemPoint
    ) {
        this.rootView = rootView;
        this.pointVente = pointVente;
        this.wrapItemPoint = wrapItemPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxPeagePointventeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxPeagePointventeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, parent supplies layout parameters only, and attaching happens
        // explicitly below.
        View root = inflater.inflate(R.layout.tx_peage_pointvente, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxPeagePointventeBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants, so pointVente may sit at any
        // depth.
        TextView pointVente = rootView.findViewById(R.id.pointVente);
        if (pointVente == null) {
            String missingId = rootView.getResources().getResourceName(R.id.pointVente);
            // This check runs before the LinearLayout cast below, so a missing id is reported even
            // when the root type is also wrong.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException when the root is not a LinearLayout.
        LinearLayout wrapItemPoint = (LinearLayout) rootView;

        return new TxPeagePointventeBinding((LinearLayout) rootView, pointVente, wrapItemPoint);
    }
}
