/*
 * Binds the fragment_principal_menu layout, whose FrameLayout root contains one included view
 * exposed through its own ButtonSchoolAppBinding. inflate builds the layout and passes its root to
 * bind. bind looks up btnSchoolApp, wraps it in the nested binding and returns the result,
 * throwing a NullPointerException with the resource name if that id is absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * FragmentPrincipalMenuBinding
 * is an entity that determines the properties of the menu
 */
public final class FragmentPrincipalMenuBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Nested binding for the included button layout; callers reach the button's inner views
     * through it rather than through fields here.
     */
    @NonNull
    public final ButtonSchoolAppBinding btnSchoolApp;

    private FragmentPrincipalMenuBinding(@NonNull FrameLayout rootView,
                                         @NonNull ButtonSchoolAppBinding btnSchoolApp) {
        this.rootView = rootView;
        this.btnSchoolApp = btnSchoolApp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrincipalMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrincipalMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind gets the layout's own root; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_principal_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrincipalMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnSchoolApp;
            // Kept as a plain View, because its type is handled by ButtonSchoolAppBinding.bind
            // rather than by a cast here.
            View btnSchoolApp = rootView.findViewById(id);
            if (btnSchoolApp == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null from this
            // method.
            ButtonSchoolAppBinding binding = ButtonSchoolAppBinding.bind(btnSchoolApp);

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentPrincipalMenuBinding((FrameLayout) rootView, binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
