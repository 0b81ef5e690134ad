/*
 * Holds typed references to the five child views of the fragment_konnect_enregistrement2 layout,
 * whose root must be a ScrollView. inflate always inflates detached and passes the root to bind,
 * which finds each child by ID in a fixed order and throws on the first one missing. A returned
 * binding therefore has no null field, and it holds no state beyond these view references.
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

public final class FragmentKonnectEnregistrement2Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ScrollView only after every lookup succeeds,
     * so another root type fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ButtonH btnNext2;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etNumPhone1;

    @NonNull
    public final EditText etNumPhone2;

    @NonNull
    public final Spinner spCountry;

    /**
     * Private, so instances come only from bind, which has already checked each view for null.
     */
    private FragmentKonnectEnregistrement2Binding(@NonNull ScrollView rootView, @NonNull ButtonH btnNext2,
            @NonNull EditText etEmail, @NonNull EditText etNumPhone1, @NonNull EditText etNumPhone2,
            @NonNull Spinner spCountry) {
        this.rootView = rootView;
        this.btnNext2 = btnNext2;
        this.etEmail = etEmail;
        this.etNumPhone1 = etNumPhone1;
        this.etNumPhone2 = etNumPhone2;
        this.spCountry = spCountry;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKonnectEnregistrement2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKonnectEnregistrement2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root that bind expects;
        // a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.fragment_konnect_enregistrement2, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKonnectEnregistrement2Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnNext2;
            ButtonH btnNext2 = rootView.findViewById(id);
            if (btnNext2 == null) {
                break missingId;
            }

            id = R.id.etEmail;
            EditText etEmail = rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.etNumPhone1;
            EditText etNumPhone1 = rootView.findViewById(id);
            if (etNumPhone1 == null) {
                break missingId;
            }

            id = R.id.etNumPhone2;
            EditText etNumPhone2 = rootView.findViewById(id);
            if (etNumPhone2 == null) {
                break missingId;
            }

            id = R.id.spCountry;
            Spinner spCountry = rootView.findViewById(id);
            if (spCountry == null) {
                break missingId;
            }

            return new FragmentKonnectEnregistrement2Binding((ScrollView) rootView, btnNext2, etEmail, etNumPhone1,
                    etNumPhone2, spCountry);
        }
        // Reached only through a break, so id holds the ID that was not found; its resource name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
