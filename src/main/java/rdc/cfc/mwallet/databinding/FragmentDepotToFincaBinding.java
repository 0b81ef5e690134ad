/*
 * Binds the fragment_depot_to_finca layout to typed fields under a ConstraintLayout root: a
 * ButtonH, a MaskEditNumber, two EditTexts and a TextView. Both inflate overloads delegate to
 * bind. bind fetches each child by id in declaration order and stops at the first absent one, so a
 * constructed binding always has all five fields set.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;

public final class FragmentDepotToFincaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the project's ButtonH class, so the layout must declare that class under
     * btnValider.
     */
    @NonNull
    public final ButtonH btnValider;

    @NonNull
    public final EditText etAccountNo;

    /**
     * Typed as MaskEditNumber rather than EditText. Callers get that class's own methods without a
     * cast.
     */
    @NonNull
    public final MaskEditNumber etMontant;

    @NonNull
    public final EditText etMotif;

    @NonNull
    public final TextView spDevise;

    /**
     * Invoked only from bind, after all five lookups have returned non-null.
     */
    private FragmentDepotToFincaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonH btnValider, @NonNull EditText etAccountNo,
            @NonNull MaskEditNumber etMontant, @NonNull EditText etMotif,
            @NonNull TextView spDevise) {
        this.rootView = rootView;
        this.btnValider = btnValider;
        this.etAccountNo = etAccountNo;
        this.etMontant = etMontant;
        this.etMotif = etMotif;
        this.spDevise = spDevise;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepotToFincaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepotToFincaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only on request. Passing true for
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_depot_to_finca, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepotToFincaBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // The order of checks decides which id is reported: btnValider, etAccountNo, etMontant,
        // etMotif, then spDevise.
        missingId: {
            id = R.id.btnValider;
            ButtonH btnValider = rootView.findViewById(id);
            if (btnValider == null) {
                break missingId;
            }

            id = R.id.etAccountNo;
            EditText etAccountNo = rootView.findViewById(id);
            if (etAccountNo == null) {
                break missingId;
            }

            id = R.id.etMontant;
            // If the view under etMontant is a plain EditText, not a MaskEditNumber, this
            // assignment throws ClassCastException instead of breaking to the missing-view path.
            MaskEditNumber etMontant = rootView.findViewById(id);
            if (etMontant == null) {
                break missingId;
            }

            id = R.id.etMotif;
            EditText etMotif = rootView.findViewById(id);
            if (etMotif == null) {
                break missingId;
            }

            id = R.id.spDevise;
            TextView spDevise = rootView.findViewById(id);
            if (spDevise == null) {
                break missingId;
            }

            // The cast holds only while the layout's top element is a ConstraintLayout.
            return new FragmentDepotToFincaBinding((ConstraintLayout) rootView, btnValider,
                etAccountNo, etMontant, etMotif, spDevise);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
