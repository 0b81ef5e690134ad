/*
 * Holds typed references to the nine child views of the fragment_konnect_activation layout, whose
 * root must be a ScrollView. inflate always inflates the layout detached and passes its root to
 * bind; bind can also be called on a tree inflated elsewhere. bind finds the children by ID in a
 * fixed order and throws on the first one missing, so a returned binding never has a null field.
 * Beyond these references the class keeps no state.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentKonnectActivationBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ScrollView, so a root of another type fails
     * with ClassCastException after the lookups succeed.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ButtonH btnContinuer;

    @NonNull
    public final ButtonH btnForfeitActivation;

    @NonNull
    public final EditText etActivationCode;

    @NonNull
    public final EditText etLat;

    @NonNull
    public final EditText etLong;

    @NonNull
    public final TextView lblLatitude;

    @NonNull
    public final TextView lblLongitude;

    /**
     * Typed as ConstraintLayout whatever the name says, so the elements with this ID and with
     * linearLayout4 must be ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout linearLayout3;

    @NonNull
    public final ConstraintLayout linearLayout4;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentKonnectActivationBinding(@NonNull ScrollView rootView, @NonNull ButtonH btnContinuer,
            @NonNull ButtonH btnForfeitActivation, @NonNull EditText etActivationCode, @NonNull EditText etLat,
            @NonNull EditText etLong, @NonNull TextView lblLatitude, @NonNull TextView lblLongitude,
            @NonNull ConstraintLayout linearLayout3, @NonNull ConstraintLayout linearLayout4) {
        this.rootView = rootView;
        this.btnContinuer = btnContinuer;
        this.btnForfeitActivation = btnForfeitActivation;
        this.etActivationCode = etActivationCode;
        this.etLat = etLat;
        this.etLong = etLong;
        this.lblLatitude = lblLatitude;
        this.lblLongitude = lblLongitude;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKonnectActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKonnectActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout root, which bind needs; a
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_konnect_activation, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKonnectActivationBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id holding the ID that was not found; only a complete
        // set of views reaches the return.
        missingId: {
            id = R.id.btnContinuer;
            ButtonH btnContinuer = rootView.findViewById(id);
            if (btnContinuer == null) {
                break missingId;
            }

            id = R.id.btnForfeitActivation;
            ButtonH btnForfeitActivation = rootView.findViewById(id);
            if (btnForfeitActivation == null) {
                break missingId;
            }

            id = R.id.etActivationCode;
            EditText etActivationCode = rootView.findViewById(id);
            if (etActivationCode == null) {
                break missingId;
            }

            id = R.id.etLat;
            EditText etLat = rootView.findViewById(id);
            if (etLat == null) {
                break missingId;
            }

            id = R.id.etLong;
            EditText etLong = rootView.findViewById(id);
            if (etLong == null) {
                break missingId;
            }

            id = R.id.lbl_latitude;
            TextView lblLatitude = rootView.findViewById(id);
            if (lblLatitude == null) {
                break missingId;
            }

            id = R.id.lbl_longitude;
            TextView lblLongitude = rootView.findViewById(id);
            if (lblLongitude == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            ConstraintLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            ConstraintLayout linearLayout4 = rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }

            return new FragmentKonnectActivationBinding((ScrollView) rootView, btnContinuer, btnForfeitActivation,
                    etActivationCode, etLat, etLong, lblLatitude, lblLongitude, linearLayout3, linearLayout4);
        }
        // Converts the failing numeric ID into its full resource name so the exception names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
