/*
 * Binds the button_data_vodacom layout, a ConstraintLayout root holding an ImageView with ID
 * ivIconMenu. Inflation runs through bind, which looks the image up by ID and fails with a named
 * error if it is absent, so a returned binding holds both views.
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

public final class ButtonDataVodacomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIconMenu;

    @NonNull
    public final ConstraintLayout llButtonDataVodacom;

    private ButtonDataVodacomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIconMenu,
            @NonNull ConstraintLayout llButtonDataVodacom) {
        this.rootView = rootView;
        this.ivIconMenu = ivIconMenu;
        this.llButtonDataVodacom = llButtonDataVodacom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonDataVodacomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonDataVodacomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the explicit addView controls attaching;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.button_data_vodacom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonDataVodacomBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID looked up, so on break the message names the view that was missing,
        // here ivIconMenu.
        missingId: {
            id = R.id.ivIconMenu;
            ImageView ivIconMenu = rootView.findViewById(id);
            if (ivIconMenu == null) {
                break missingId;
            }

            // The root itself serves as llButtonDataVodacom; a root that is not a ConstraintLayout
            // throws ClassCastException.
            ConstraintLayout llButtonDataVodacom = (ConstraintLayout) rootView;
            return new ButtonDataVodacomBinding((ConstraintLayout) rootView, ivIconMenu,
                    llButtonDataVodacom);
        }
        // getResourceName turns the int ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
