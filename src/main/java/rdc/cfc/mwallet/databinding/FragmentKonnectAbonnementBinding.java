/*
 * Holds typed references to the views of the fragment_konnect_abonnement layout, whose root must
 * be a ConstraintLayout. Callers either use inflate, which inflates the layout and passes its root
 * to bind, or call bind directly on a view tree inflated elsewhere. bind looks up thirteen child
 * views by ID in a fixed order and either returns a fully populated instance or throws before any
 * instance exists, so every public field of a returned binding is non-null. The instance keeps no
 * other state; each field is a view object that lives inside the inflated hierarchy.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentKonnectAbonnementBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup boxCheckReabonnementForfait;

    @NonNull
    public final RadioGroup boxCheckReabonnementVolume;

    @NonNull
    public final ButtonH btnContinuer;

    @NonNull
    public final EditText etNumSerie;

    @NonNull
    public final RadioButton isRechargeEndOfData;

    @NonNull
    public final ScrollView llKonnectSubscriptionOperation;

    @NonNull
    public final Spinner spCategorie;

    /**
     * Unlike spCategorie and spForfait, this is typed as a TextView, so the element with this ID
     * must be a TextView or a subclass of it, and only TextView methods are reachable through the
     * field.
     */
    @NonNull
    public final TextView spDevise;

    @NonNull
    public final Spinner spForfait;

    @NonNull
    public final RadioButton swChangeForfait;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final RadioButton uncheckedReabonnementForfait;

    @NonNull
    public final RadioButton uncheckedReabonnementVolume;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentKonnectAbonnementBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioGroup boxCheckReabonnementForfait, @NonNull RadioGroup boxCheckReabonnementVolume,
            @NonNull ButtonH btnContinuer, @NonNull EditText etNumSerie, @NonNull RadioButton isRechargeEndOfData,
            @NonNull ScrollView llKonnectSubscriptionOperation, @NonNull Spinner spCategorie,
            @NonNull TextView spDevise, @NonNull Spinner spForfait, @NonNull RadioButton swChangeForfait,
            @NonNull TextView tvAmount, @NonNull RadioButton uncheckedReabonnementForfait,
            @NonNull RadioButton uncheckedReabonnementVolume) {
        this.rootView = rootView;
        this.boxCheckReabonnementForfait = boxCheckReabonnementForfait;
        this.boxCheckReabonnementVolume = boxCheckReabonnementVolume;
        this.btnContinuer = btnContinuer;
        this.etNumSerie = etNumSerie;
        this.isRechargeEndOfData = isRechargeEndOfData;
        this.llKonnectSubscriptionOperation = llKonnectSubscriptionOperation;
        this.spCategorie = spCategorie;
        this.spDevise = spDevise;
        this.spForfait = spForfait;
        this.swChangeForfait = swChangeForfait;
        this.tvAmount = tvAmount;
        this.uncheckedReabonnementForfait = uncheckedReabonnementForfait;
        this.uncheckedReabonnementVolume = uncheckedReabonnementVolume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not turned into layout params; the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentKonnectAbonnementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKonnectAbonnementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the layout's own root rather
        // than the parent; a given parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.fragment_konnect_abonnement, parent, false);
        // Adding by hand keeps bind working on the layout root; attachToParent true needs a
        // non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first view not found, so when several IDs are absent only the earliest in this
     * order is reported; if both btnContinuer and tvAmount were missing, the message would name
     * btnContinuer's resource.
     */
    @NonNull
    public static FragmentKonnectAbonnementBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block with id still holding the failing ID, and
        // only a complete set of views reaches the return inside it.
        missingId: {
            id = R.id.box_check_reabonnement_forfait;
            RadioGroup boxCheckReabonnementForfait = rootView.findViewById(id);
            if (boxCheckReabonnementForfait == null) {
                break missingId;
            }

            id = R.id.box_check_reabonnement_volume;
            RadioGroup boxCheckReabonnementVolume = rootView.findViewById(id);
            if (boxCheckReabonnementVolume == null) {
                break missingId;
            }

            id = R.id.btnContinuer;
            ButtonH btnContinuer = rootView.findViewById(id);
            if (btnContinuer == null) {
                break missingId;
            }

            id = R.id.etNumSerie;
            EditText etNumSerie = rootView.findViewById(id);
            if (etNumSerie == null) {
                break missingId;
            }

            id = R.id.isRechargeEndOfData;
            RadioButton isRechargeEndOfData = rootView.findViewById(id);
            if (isRechargeEndOfData == null) {
                break missingId;
            }

            id = R.id.llKonnectSubscriptionOperation;
            ScrollView llKonnectSubscriptionOperation = rootView.findViewById(id);
            if (llKonnectSubscriptionOperation == null) {
                break missingId;
            }

            id = R.id.spCategorie;
            Spinner spCategorie = rootView.findViewById(id);
            if (spCategorie == null) {
                break missingId;
            }

            id = R.id.spDevise;
            TextView spDevise = rootView.findViewById(id);
            if (spDevise == null) {
                break missingId;
            }

            id = R.id.spForfait;
            Spinner spForfait = rootView.findViewById(id);
            if (spForfait == null) {
                break missingId;
            }

            id = R.id.swChangeForfait;
            RadioButton swChangeForfait = rootView.findViewById(id);
            if (swChangeForfait == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.unchecked_reabonnement_forfait;
            RadioButton uncheckedReabonnementForfait = rootView.findViewById(id);
            if (uncheckedReabonnementForfait == null) {
                break missingId;
            }

            id = R.id.unchecked_reabonnement_volume;
            RadioButton uncheckedReabonnementVolume = rootView.findViewById(id);
            if (uncheckedReabonnementVolume == null) {
                break missingId;
            }

            // The cast of the root happens only here, after all thirteen lookups have succeeded.
            return new FragmentKonnectAbonnementBinding((ConstraintLayout) rootView, boxCheckReabonnementForfait,
                    boxCheckReabonnementVolume, btnContinuer, etNumSerie, isRechargeEndOfData,
                    llKonnectSubscriptionOperation, spCategorie, spDevise, spForfait, swChangeForfait, tvAmount,
                    uncheckedReabonnementForfait, uncheckedReabonnementVolume);
        }
        // Reached only through a break, so id is the ID that was not found; getResourceName turns
        // it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
