/*
 * Wraps the button_map_agents_pos layout's LinearLayout root, exposed as getRoot and as
 * llButtonMapSousAgents. Either inflate overload creates the root and calls bind, which callers
 * may also apply to an existing view.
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

public final class ButtonMapAgentsPosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtonMapSousAgents;

    private ButtonMapAgentsPosBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llButtonMapSousAgents) {
        this.rootView = rootView;
        this.llButtonMapSousAgents = llButtonMapSousAgents;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonMapAgentsPosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonMapAgentsPosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params while attach stays false; addView then
        // attaches it only on request, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.button_map_agents_pos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonMapAgentsPosBinding bind(@NonNull View rootView) {
        // Without this check a null view would pass the cast unchanged and the binding would hold
        // null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout llButtonMapSousAgents = (LinearLayout) rootView;

        return new ButtonMapAgentsPosBinding((LinearLayout) rootView, llButtonMapSousAgents);
    }
}
