/*
 * Binds the fragment_data_konnect layout: two buttons, three EditTexts, a LinearLayout, a
 * ScrollView, a status TextView and one included sub-layout, all under a FrameLayout root. The
 * included sub-layout is bound by its own binding class and nested inside this one. Both inflate
 * overloads end in bind, which resolves children in declaration order and stops at the first
 * absent id. The result exposes every child as a final field, so callers reach nested views
 * through llActivationKonnectSummary instead of searching again.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentDataKonnectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnContinuer;

    @NonNull
    public final Button btnForfeitActivation;

    @NonNull
    public final EditText etActivationCode;

    @NonNull
    public final EditText etLat;

    @NonNull
    public final EditText etLong;

    @NonNull
    public final LinearLayout llActivationKonnect;

    /**
     * A nested binding rather than a plain view, because the id marks an included layout whose
     * children LayoutSummaryKonnectActivationBinding resolves itself.
     */
    @NonNull
    public final LayoutSummaryKonnectActivationBinding llActivationKonnectSummary;

    @NonNull
    public final ScrollView scrollViewDataKonnect;

    @NonNull
    public final TextView tvMessageStatus;

    /**
     * Only bind builds instances, after all lookups have passed, so every field is set before any
     * caller sees the object.
     */
    private FragmentDataKonnectBinding(@NonNull FrameLayout rootView, @NonNull Button btnContinuer,
            @NonNull Button btnForfeitActivation, @NonNull EditText etActivationCode,
            @NonNull EditText etLat, @NonNull EditText etLong,
            @NonNull LinearLayout llActivationKonnect,
            @NonNull LayoutSummaryKonnectActivationBinding llActivationKonnectSummary,
            @NonNull ScrollView scrollViewDataKonnect, @NonNull TextView tvMessageStatus) {
        this.rootView = rootView;
        this.btnContinuer = btnContinuer;
        this.btnForfeitActivation = btnForfeitActivation;
        this.etActivationCode = etActivationCode;
        this.etLat = etLat;
        this.etLong = etLong;
        this.llActivationKonnect = llActivationKonnect;
        this.llActivationKonnectSummary = llActivationKonnectSummary;
        this.scrollViewDataKonnect = scrollViewDataKonnect;
        this.tvMessageStatus = tvMessageStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataKonnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDataKonnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. With attachToParent true, parent is dereferenced by addView and must
        // not be null.
        View root = inflater.inflate(R.layout.fragment_data_konnect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDataKonnectBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // Checks run from btnContinuer down to tvMessageStatus. The first null jumps to the error
        // path, and id keeps the failing value for the message.
        missingId: {
            id = R.id.btnContinuer;
            Button btnContinuer = rootView.findViewById(id);
            if (btnContinuer == null) {
                break missingId;
            }

            id = R.id.btnForfeitActivation;
            Button btnForfeitActivation = rootView.findViewById(id);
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

            id = R.id.llActivationKonnect;
            LinearLayout llActivationKonnect = rootView.findViewById(id);
            if (llActivationKonnect == null) {
                break missingId;
            }

            id = R.id.llActivationKonnectSummary;
            // The included layout is first found as a plain View by its include id. Only then is
            // it handed to the nested binding.
            View llActivationKonnectSummary = rootView.findViewById(id);
            if (llActivationKonnectSummary == null) {
                break missingId;
            }
            // The nested bind runs before scrollViewDataKonnect and tvMessageStatus are looked up.
            // Any exception it raises therefore surfaces before those later ids are checked.
            LayoutSummaryKonnectActivationBinding binding_llActivationKonnectSummary = LayoutSummaryKonnectActivationBinding.bind(llActivationKonnectSummary);

            id = R.id.scrollViewDataKonnect;
            ScrollView scrollViewDataKonnect = rootView.findViewById(id);
            if (scrollViewDataKonnect == null) {
                break missingId;
            }

            id = R.id.tvMessageStatus;
            TextView tvMessageStatus = rootView.findViewById(id);
            if (tvMessageStatus == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, which holds only if the layout's top element is
            // one. The nested binding object is stored, not the raw included view.
            return new FragmentDataKonnectBinding((FrameLayout) rootView, btnContinuer,
                btnForfeitActivation, etActivationCode, etLat, etLong, llActivationKonnect,
                binding_llActivationKonnectSummary, scrollViewDataKonnect, tvMessageStatus);
        }
        // Turns the failing numeric id into its resource name so the thrown message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
