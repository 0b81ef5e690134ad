/*
 * Binds the tx_row_categorie_vehicule layout, a LinearLayout root with an image view and a text
 * view. bind looks up the image, takes the root itself as layoutCatVehicul, and then looks up the
 * text view. If either child is missing, it throws naming that id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class TxRowCategorieVehiculeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTypeCar;

    /**
     * Refers to the same object as the root, not to a child view.
     */
    @NonNull
    public final LinearLayout layoutCatVehicul;

    @NonNull
    public final TextView peageCat;

    private TxRowCategorieVehiculeBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView imgTypeCar,
        @NonNull LinearLayout layoutCatVehicul,
        @NonNull TextView peageCat
    ) {
        this.rootView = rootView;
        this.imgTypeCar = imgTypeCar;
        this.layoutCatVehicul = layoutCatVehicul;
        this.peageCat = peageCat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxRowCategorieVehiculeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxRowCategorieVehiculeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters only; attaching is explicit below.
        View root = inflater.inflate(R.layout.tx_row_categorie_vehicule, parent, false);
        if (attachToParent) {
            // Throws NullPointerException here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxRowCategorieVehiculeBinding bind(@NonNull View rootView) {
        // id keeps the first missing view's ID for the error below.
        int id;
        missingId: {
            id = R.id.imgTypeCar;
            ImageView imgTypeCar = rootView.findViewById(id);
            if (imgTypeCar == null) {
                break missingId;
            }

            // No lookup is needed because the root itself fills this field. The cast throws
            // ClassCastException if the root is not a LinearLayout, before peageCat is checked.
            LinearLayout layoutCatVehicul = (LinearLayout) rootView;

            // The field peageCat maps to the underscored id peage_cat. If that view is missing, id
            // now holds this value, so the message names peage_cat.
            id = R.id.peage_cat;
            TextView peageCat = rootView.findViewById(id);
            if (peageCat == null) {
                break missingId;
            }

            return new TxRowCategorieVehiculeBinding((LinearLayout) rootView, imgTypeCar,
                    layoutCatVehicul, peageCat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
