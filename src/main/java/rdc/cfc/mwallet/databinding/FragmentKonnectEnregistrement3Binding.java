/*
 * Holds typed references to the five child views of the fragment_konnect_enregistrement3 layout,
 * whose root must be a ScrollView. inflate always inflates the layout detached and passes its root
 * to bind; bind looks up each child by ID in a fixed order and throws on the first one missing. A
 * returned binding thus never has a null field, and it keeps no state beyond these references.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentKonnectEnregistrement3Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ScrollView only after every lookup succeeds,
     * so another root type fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ButtonH btnNext3;

    @NonNull
    public final EditText etAvenue;

    @NonNull
    public final EditText etCommune;

    @NonNull
    public final EditText etNumero;

    @NonNull
    public final EditText etVille;

    /**
     * Private, so instances come only from bind, after all five views were found.
     */
    private FragmentKonnectEnregistrement3Binding(@NonNull ScrollView rootView, @NonNull ButtonH btnNext3,
            @NonNull EditText etAvenue, @NonNull EditText etCommune, @NonNull EditText etNumero,
            @NonNull EditText etVille) {
        this.rootView = rootView;
        this.btnNext3 = btnNext3;
        this.etAvenue = etAvenue;
        this.etCommune = etCommune;
        this.etNumero = etNumero;
        this.etVille = etVille;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKonnectEnregistrement3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKonnectEnregistrement3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout root rather than the parent;
        // a non-null parent still supplies that root's layout params.
        View root = inflater.inflate(R.layout.fragment_konnect_enregistrement3, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKonnectEnregistrement3Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnNext3;
            ButtonH btnNext3 = rootView.findViewById(id);
            if (btnNext3 == null) {
                break missingId;
            }

            id = R.id.etAvenue;
            EditText etAvenue = rootView.findViewById(id);
            if (etAvenue == null) {
                break missingId;
            }

            id = R.id.etCommune;
            EditText etCommune = rootView.findViewById(id);
            if (etCommune == null) {
                break missingId;
            }

            id = R.id.etNumero;
            EditText etNumero = rootView.findViewById(id);
            if (etNumero == null) {
                break missingId;
            }

            id = R.id.etVille;
            EditText etVille = rootView.findViewById(id);
            if (etVille == null) {
                break missingId;
            }

            return new FragmentKonnectEnregistrement3Binding((ScrollView) rootView, btnNext3, etAvenue, etCommune,
                    etNumero, etVille);
        }
        // Reached only through a break, so id is the ID that was not found; getResourceName turns
        // it into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
