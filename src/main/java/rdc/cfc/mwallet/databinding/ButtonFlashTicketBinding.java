/*
 * Typed access to the button_flash_ticket layout, whose LinearLayout root is the one view it
 * binds. The inflate overloads build the root and delegate to bind, which also accepts a view
 * inflated elsewhere.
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

public final class ButtonFlashTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtonFlashTicket;

    private ButtonFlashTicketBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llButtonFlashTicket) {
        this.rootView = rootView;
        this.llButtonFlashTicket = llButtonFlashTicket;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonFlashTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonFlashTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView gives the root layout params from the
        // parent while adding it once; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.button_flash_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonFlashTicketBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // bind checks no child IDs, so any LinearLayout root is accepted and any other type throws
        // ClassCastException.
        LinearLayout llButtonFlashTicket = (LinearLayout) rootView;

        return new ButtonFlashTicketBinding((LinearLayout) rootView, llButtonFlashTicket);
    }
}
