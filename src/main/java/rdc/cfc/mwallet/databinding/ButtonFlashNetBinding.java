/*
 * Binds the button_flash_net layout, a ConstraintLayout root that contains an ImageView with ID
 * ivIconMenu2. bind finds that image by ID and throws with the resource name if it is absent; the
 * inflate overloads feed bind a fresh root.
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

public final class ButtonFlashNetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIconMenu2;

    @NonNull
    public final ConstraintLayout llButtonDataFlashNet;

    private ButtonFlashNetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIconMenu2,
            @NonNull ConstraintLayout llButtonDataFlashNet) {
        this.rootView = rootView;
        this.ivIconMenu2 = ivIconMenu2;
        this.llButtonDataFlashNet = llButtonDataFlashNet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonFlashNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonFlashNetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false at inflation so the root is added at most once, by addView, and only
        // when attachToParent is true; that path needs a non-null parent.
        View root = inflater.inflate(R.layout.button_flash_net, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonFlashNetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIconMenu2;
            ImageView ivIconMenu2 = rootView.findViewById(id);
            if (ivIconMenu2 == null) {
                break missingId;
            }

            // The root doubles as llButtonDataFlashNet; a root that is not a ConstraintLayout
            // throws ClassCastException here, after the image lookup has passed.
            ConstraintLayout llButtonDataFlashNet = (ConstraintLayout) rootView;
            return new ButtonFlashNetBinding((ConstraintLayout) rootView, ivIconMenu2,
                    llButtonDataFlashNet);
        }
        // Only the ivIconMenu2 lookup can break out, so id names that view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
