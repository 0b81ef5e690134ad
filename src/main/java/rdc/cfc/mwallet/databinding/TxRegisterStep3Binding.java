/*
 * Binds the tx_register_step_3 layout: a ScrollView root with two image views, a ButtonH and two
 * text views. inflate builds the tree and passes it to bind. bind finds the five children in a
 * fixed order inside a labeled block and returns the binding when all are found; otherwise it
 * throws with the name of the first absent id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class TxRegisterStep3Binding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * btnAddIdentity and identityPicture share the ImageView type, and bind tells them apart only
     * by id.
     */
    @NonNull
    public final ImageView btnAddIdentity;

    @NonNull
    public final ButtonH btnValid3;

    @NonNull
    public final ImageView identityPicture;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtDatePayment;

    private TxRegisterStep3Binding(
        @NonNull ScrollView rootView,
        @NonNull ImageView btnAddIdentity,
        @NonNull ButtonH btnValid3,
        @NonNull ImageView identityPicture,
        @NonNull TextView txtAmount,
        @NonNull TextView txtDatePayment
    ) {
        this.rootView = rootView;
        this.btnAddIdentity = btnAddIdentity;
        this.btnValid3 = btnValid3;
        this.identityPicture = identityPicture;
        this.txtAmount = txtAmount;
        this.txtDatePayment = txtDatePayment;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TxRegisterStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxRegisterStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends its layout parameters without attaching; attaching happens next, and only
        // on request.
        View root = inflater.inflate(R.layout.tx_register_step_3, parent, false);
        if (attachToParent) {
            // parent must not be null here when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxRegisterStep3Binding bind(@NonNull View rootView) {
        // id keeps the first missing view's ID for the error below.
        int id;
        // The return inside the block is the only normal exit; every break falls through to the
        // throw below it.
        missingId: {
            // The first failing check wins. If identityPicture and txtDatePayment are both absent,
            // the message names identityPicture.
            id = R.id.btnAddIdentity;
            ImageView btnAddIdentity = rootView.findViewById(id);
            if (btnAddIdentity == null) {
                break missingId;
            }

            id = R.id.btnValid3;
            ButtonH btnValid3 = rootView.findViewById(id);
            if (btnValid3 == null) {
                break missingId;
            }

            id = R.id.identityPicture;
            ImageView identityPicture = rootView.findViewById(id);
            if (identityPicture == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            TextView txtAmount = rootView.findViewById(id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtDatePayment;
            TextView txtDatePayment = rootView.findViewById(id);
            if (txtDatePayment == null) {
                break missingId;
            }

            // The root must be a ScrollView, or this cast throws ClassCastException once all
            // lookups have passed.
            return new TxRegisterStep3Binding((ScrollView) rootView, btnAddIdentity, btnValid3,
                    identityPicture, txtAmount, txtDatePayment);
        }
        // Converts the numeric value held in id into its resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
