/*
 * Binds the button_easy_tv layout, a LinearLayout root with two ImageViews whose IDs are icon_left
 * and img. bind looks each up in order and stops at the first one absent, so a returned binding
 * holds both images; the inflate overloads create the root and call bind.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ButtonEasyTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView img;

    private ButtonEasyTvBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconLeft,
            @NonNull ImageView img) {
        this.rootView = rootView;
        this.iconLeft = iconLeft;
        this.img = img;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonEasyTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonEasyTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached afterwards by addView, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.button_easy_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonEasyTvBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup; if icon_left is found but img is not, id equals
        // R.id.img at the break and the message names img.
        missingId: {
            id = R.id.icon_left;
            ImageView iconLeft = rootView.findViewById(id);
            if (iconLeft == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a non-LinearLayout root with both IDs throws
            // ClassCastException only here.
            return new ButtonEasyTvBinding((LinearLayout) rootView, iconLeft, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
