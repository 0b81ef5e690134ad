/*
 * Holds the two CardView children of the fragment_data layout and its FrameLayout root. Inflating
 * and binding both go through bind, which resolves each card by id and fails fast if either is
 * absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView llButtonDataFlashNet;

    @NonNull
    public final CardView llButtonDataKonnect;

    /**
     * Reached only from bind, once both cards are found.
     */
    private FragmentDataBinding(@NonNull FrameLayout rootView, @NonNull CardView llButtonDataFlashNet,
            @NonNull CardView llButtonDataKonnect) {
        this.rootView = rootView;
        this.llButtonDataFlashNet = llButtonDataFlashNet;
        this.llButtonDataKonnect = llButtonDataKonnect;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and then added to parent only when attachToParent is true. A
     * null parent is fine when attachToParent is false.
     */
    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDataBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // llButtonDataFlashNet is checked first. When both cards are missing, the exception names
        // that id and never reaches llButtonDataKonnect.
        missingId: {
            id = R.id.llButtonDataFlashNet;
            CardView llButtonDataFlashNet = rootView.findViewById(id);
            if (llButtonDataFlashNet == null) {
                break missingId;
            }

            id = R.id.llButtonDataKonnect;
            CardView llButtonDataKonnect = rootView.findViewById(id);
            if (llButtonDataKonnect == null) {
                break missingId;
            }

            // Casting to FrameLayout assumes the layout's root element is one. Any other root
            // fails here.
            return new FragmentDataBinding((FrameLayout) rootView, llButtonDataFlashNet,
                llButtonDataKonnect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
