/*
 * Holds typed references to the six child views of the fragment_konnect_enregistrement1 layout,
 * whose root must be a ScrollView. inflate always inflates the layout detached and hands its root
 * to bind; bind can also be used on a tree inflated elsewhere. bind looks up each child by ID in a
 * fixed order and throws on the first one missing, so a returned binding never has a null field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentKonnectEnregistrement1Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ScrollView only after all six lookups
     * succeed, so another root type fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ButtonH btnNext1;

    @NonNull
    public final EditText etNom;

    @NonNull
    public final EditText etNumIDCard;

    @NonNull
    public final EditText etPostNom;

    @NonNull
    public final EditText etPreNom;

    /**
     * The element with this ID must be a Spinner or subclass, since findViewById's result is
     * assigned to this type.
     */
    @NonNull
    public final Spinner spTypeCarte;

    /**
     * Private, so instances come only from bind, after every view was found.
     */
    private FragmentKonnectEnregistrement1Binding(@NonNull ScrollView rootView, @NonNull ButtonH btnNext1,
            @NonNull EditText etNom, @NonNull EditText etNumIDCard, @NonNull EditText etPostNom,
            @NonNull EditText etPreNom, @NonNull Spinner spTypeCarte) {
        this.rootView = rootView;
        this.btnNext1 = btnNext1;
        this.etNom = etNom;
        this.etNumIDCard = etNumIDCard;
        this.etPostNom = etPostNom;
        this.etPreNom = etPreNom;
        this.spTypeCarte = spTypeCarte;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKonnectEnregistrement1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKonnectEnregistrement1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout root rather than the parent;
        // a non-null parent still supplies that root's layout params.
        View root = inflater.inflate(R.layout.fragment_konnect_enregistrement1, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKonnectEnregistrement1Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnNext1;
            ButtonH btnNext1 = rootView.findViewById(id);
            if (btnNext1 == null) {
                break missingId;
            }

            id = R.id.etNom;
            EditText etNom = rootView.findViewById(id);
            if (etNom == null) {
                break missingId;
            }

            id = R.id.etNumIDCard;
            EditText etNumIDCard = rootView.findViewById(id);
            if (etNumIDCard == null) {
                break missingId;
            }

            id = R.id.etPostNom;
            EditText etPostNom = rootView.findViewById(id);
            if (etPostNom == null) {
                break missingId;
            }

            id = R.id.etPreNom;
            EditText etPreNom = rootView.findViewById(id);
            if (etPreNom == null) {
                break missingId;
            }

            id = R.id.spTypeCarte;
            Spinner spTypeCarte = rootView.findViewById(id);
            if (spTypeCarte == null) {
                break missingId;
            }

            return new FragmentKonnectEnregistrement1Binding((ScrollView) rootView, btnNext1, etNom, etNumIDCard,
                    etPostNom, etPreNom, spTypeCarte);
        }
        // Reached only through a break, so id is the ID that was not found; getResourceName gives
        // its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
