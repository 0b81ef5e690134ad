/*
 * Gives typed access to the fragment_depot_mobile_money layout: a button, an amount EditText, a
 * Spinner, two LinearLayouts and three TextViews under a FrameLayout root. Either inflate
 * overload, or a direct call with an inflated view, ends in bind. bind resolves the eight children
 * in declaration order and builds an immutable holder. If any child is missing, nothing is built
 * and the first missing id is reported.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentDepotMobileMoneyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnContinuer;

    @NonNull
    public final EditText etMontant;

    @NonNull
    public final LinearLayout llTelcoOperation;

    @NonNull
    public final TextView rateTxtV;

    /**
     * Despite its prefix, this field holds a TextView, and bind looks it up with that type.
     */
    @NonNull
    public final TextView spDevise;

    /**
     * The only Spinner in this binding. Its adapter and selection are left to the caller.
     */
    @NonNull
    public final Spinner spPays;

    /**
     * The field name is the camel-case form of the layout id telco_estimation_view, which bind
     * looks up under that id.
     */
    @NonNull
    public final LinearLayout telcoEstimationView;

    @NonNull
    public final TextView tvMessageStatus;

    /**
     * Private, so instances exist only after bind has found every child.
     */
    private FragmentDepotMobileMoneyBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnContinuer, @NonNull EditText etMontant,
            @NonNull LinearLayout llTelcoOperation, @NonNull TextView rateTxtV,
            @NonNull TextView spDevise, @NonNull Spinner spPays,
            @NonNull LinearLayout telcoEstimationView, @NonNull TextView tvMessageStatus) {
        this.rootView = rootView;
        this.btnContinuer = btnContinuer;
        this.etMontant = etMontant;
        this.llTelcoOperation = llTelcoOperation;
        this.rateTxtV = rateTxtV;
        this.spDevise = spDevise;
        this.spPays = spPays;
        this.telcoEstimationView = telcoEstimationView;
        this.tvMessageStatus = tvMessageStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepotMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepotMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so parent only supplies layout params.
        // attaching is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_depot_mobile_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepotMobileMoneyBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // Each step sets id before its lookup. A break therefore always leaves id pointing at the
        // view that was not found; for example, a layout lacking telco_estimation_view stops at
        // the seventh step.
        missingId: {
            id = R.id.btnContinuer;
            Button btnContinuer = rootView.findViewById(id);
            if (btnContinuer == null) {
                break missingId;
            }

            id = R.id.etMontant;
            EditText etMontant = rootView.findViewById(id);
            if (etMontant == null) {
                break missingId;
            }

            id = R.id.llTelcoOperation;
            LinearLayout llTelcoOperation = rootView.findViewById(id);
            if (llTelcoOperation == null) {
                break missingId;
            }

            id = R.id.rateTxtV;
            TextView rateTxtV = rootView.findViewById(id);
            if (rateTxtV == null) {
                break missingId;
            }

            id = R.id.spDevise;
            // Declared as TextView, the lookup turns any other view type under this id into a
            // ClassCastException, not a null.
            TextView spDevise = rootView.findViewById(id);
            if (spDevise == null) {
                break missingId;
            }

            id = R.id.spPays;
            Spinner spPays = rootView.findViewById(id);
            if (spPays == null) {
                break missingId;
            }

            id = R.id.telco_estimation_view;
            LinearLayout telcoEstimationView = rootView.findViewById(id);
            if (telcoEstimationView == null) {
                break missingId;
            }

            id = R.id.tvMessageStatus;
            TextView tvMessageStatus = rootView.findViewById(id);
            if (tvMessageStatus == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a FrameLayout.
            return new FragmentDepotMobileMoneyBinding((FrameLayout) rootView, btnContinuer,
                etMontant, llTelcoOperation, rateTxtV, spDevise, spPays, telcoEstimationView,
                tvMessageStatus);
        }
        // Reached only by a break from the block above. It converts the id to its resource name
        // and throws a NullPointerException that carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
