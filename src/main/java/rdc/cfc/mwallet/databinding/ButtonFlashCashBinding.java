/*
 * Binds the button_flash_cash layout, exposing its LinearLayout root as llButtonFlashCash and a
 * TextView found by ID tvTitleFlashCash. bind casts the root first, then looks up the text view,
 * throwing with the resource name if it is missing; both inflate overloads end in bind.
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

public final class ButtonFlashCashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtonFlashCash;

    @NonNull
    public final TextView tvTitleFlashCash;

    private ButtonFlashCashBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llButtonFlashCash, @NonNull TextView tvTitleFlashCash) {
        this.rootView = rootView;
        this.llButtonFlashCash = llButtonFlashCash;
        this.tvTitleFlashCash = tvTitleFlashCash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonFlashCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonFlashCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params here; attaching is done by addView
        // below and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.button_flash_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonFlashCashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type throws
            // ClassCastException before the ID check runs.
            LinearLayout llButtonFlashCash = (LinearLayout) rootView;
            id = R.id.tvTitleFlashCash;
            TextView tvTitleFlashCash = rootView.findViewById(id);
            if (tvTitleFlashCash == null) {
                break missingId;
            }

            return new ButtonFlashCashBinding((LinearLayout) rootView, llButtonFlashCash,
                    tvTitleFlashCash);
        }
        // Reached only after the break, when id still holds R.id.tvTitleFlashCash, so the message
        // names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
