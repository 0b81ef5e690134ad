/*
 * Holds typed references to the four TextView children of the fragment_konnect layout, whose root
 * must be a CardView. inflate always inflates detached and passes the root to bind, which looks up
 * each child by ID in a fixed order and throws on the first one missing, so a returned binding has
 * no null field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentKonnectBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to CardView only after all lookups succeed, so
     * another root type fails with ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Typed as a TextView whatever the name says, so only TextView methods are reachable through
     * this field.
     */
    @NonNull
    public final TextView btnAnnuler;

    @NonNull
    public final TextView llBtnAbonnement;

    @NonNull
    public final TextView llBtnActivation;

    @NonNull
    public final TextView llBtnEnregister;

    private FragmentKonnectBinding(@NonNull CardView rootView, @NonNull TextView btnAnnuler,
            @NonNull TextView llBtnAbonnement, @NonNull TextView llBtnActivation, @NonNull TextView llBtnEnregister) {
        this.rootView = rootView;
        this.btnAnnuler = btnAnnuler;
        this.llBtnAbonnement = llBtnAbonnement;
        this.llBtnActivation = llBtnActivation;
        this.llBtnEnregister = llBtnEnregister;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKonnectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKonnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root that bind expects,
        // not the parent.
        View root = inflater.inflate(R.layout.fragment_konnect, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKonnectBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnAnnuler;
            TextView btnAnnuler = rootView.findViewById(id);
            if (btnAnnuler == null) {
                break missingId;
            }

            id = R.id.llBtnAbonnement;
            TextView llBtnAbonnement = rootView.findViewById(id);
            if (llBtnAbonnement == null) {
                break missingId;
            }

            id = R.id.llBtnActivation;
            TextView llBtnActivation = rootView.findViewById(id);
            if (llBtnActivation == null) {
                break missingId;
            }

            id = R.id.llBtnEnregister;
            TextView llBtnEnregister = rootView.findViewById(id);
            if (llBtnEnregister == null) {
                break missingId;
            }

            return new FragmentKonnectBinding((CardView) rootView, btnAnnuler, llBtnAbonnement, llBtnActivation,
                    llBtnEnregister);
        }
        // Reached only through a break, so id holds the ID that was not found; it is turned into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
