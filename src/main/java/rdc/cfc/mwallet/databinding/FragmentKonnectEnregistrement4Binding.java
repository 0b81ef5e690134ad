/*
 * Holds typed references to the six child views of the fragment_konnect_enregistrement4 layout,
 * whose root must be a ScrollView. inflate always inflates detached and hands the root to bind,
 * which can also be called on a tree inflated elsewhere. bind finds each child by ID in a fixed
 * order and throws on the first one missing, so a returned binding never has a null field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentKonnectEnregistrement4Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ScrollView only after all six lookups
     * succeed, so another root type fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ButtonH btnContinuer;

    @NonNull
    public final EditText etNumSerie;

    @NonNull
    public final Spinner spCategorie;

    /**
     * Unlike spCategorie and spForfait, this is typed as a TextView, so the element with this ID
     * must be a TextView or subclass, and only TextView methods are reachable here.
     */
    @NonNull
    public final TextView spDevise;

    @NonNull
    public final Spinner spForfait;

    @NonNull
    public final TextView tvAmount;

    /**
     * Private, so instances come only from bind, which has already checked each view for null.
     */
    private FragmentKonnectEnregistrement4Binding(@NonNull ScrollView rootView, @NonNull ButtonH btnContinuer,
            @NonNull EditText etNumSerie, @NonNull Spinner spCategorie, @NonNull TextView spDevise,
            @NonNull Spinner spForfait, @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.btnContinuer = btnContinuer;
        this.etNumSerie = etNumSerie;
        this.spCategorie = spCategorie;
        this.spDevise = spDevise;
        this.spForfait = spForfait;
        this.tvAmount = tvAmount;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKonnectEnregistrement4Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKonnectEnregistrement4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root that bind expects;
        // a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.fragment_konnect_enregistrement4, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKonnectEnregistrement4Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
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

            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            return new FragmentKonnectEnregistrement4Binding((ScrollView) rootView, btnContinuer, etNumSerie,
                    spCategorie, spDevise, spForfait, tvAmount);
        }
        // Reached only through a break, so id holds the ID that was not found; its resource name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
