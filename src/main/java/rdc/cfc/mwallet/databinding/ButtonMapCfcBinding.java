/*
 * Binds the button_map_cfc layout, a ConstraintLayout root exposed as llButtonMapCFC plus an
 * ImageView found by ID logoMap. bind casts the root, then looks up the image, throwing with its
 * resource name if it is missing, so a returned binding holds both views.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ButtonMapCfcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout llButtonMapCFC;

    @NonNull
    public final ImageView logoMap;

    private ButtonMapCfcBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llButtonMapCFC, @NonNull ImageView logoMap) {
        this.rootView = rootView;
        this.llButtonMapCFC = llButtonMapCFC;
        this.logoMap = logoMap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonMapCfcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonMapCfcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached; addView attaches it only when attachToParent is true, so
        // that path requires a non-null parent.
        View root = inflater.inflate(R.layout.button_map_cfc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonMapCfcBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting before the lookup means a root of another type throws ClassCastException
            // even if logoMap exists.
            ConstraintLayout llButtonMapCFC = (ConstraintLayout) rootView;
            id = R.id.logoMap;
            ImageView logoMap = rootView.findViewById(id);
            if (logoMap == null) {
                break missingId;
            }

            return new ButtonMapCfcBinding((ConstraintLayout) rootView, llButtonMapCFC, logoMap);
        }
        // id still holds R.id.logoMap, the only ID checked, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
