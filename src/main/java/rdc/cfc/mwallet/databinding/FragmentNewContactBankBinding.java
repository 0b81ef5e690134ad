/*
 * Binds the fragment_new_contact_bank layout, whose FrameLayout root holds two pages: one wrapped
 * in its own nested binding and one plain ScrollView. inflate builds the tree and passes the root
 * to bind, which finds page_operation_1, binds it through LayoutFirstPageBankInsertionBinding, and
 * then finds page_operation_2. If either id is absent, bind throws a NullPointerException carrying
 * the resource name.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentNewContactBankBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The first page is exposed as a nested binding rather than a raw view, so callers reach its
     * children through this object.
     */
    @NonNull
    public final LayoutFirstPageBankInsertionBinding pageOperation1;

    @NonNull
    public final ScrollView pageOperation2;

    private FragmentNewContactBankBinding(@NonNull FrameLayout rootView,
                                          @NonNull LayoutFirstPageBankInsertionBinding pageOperation1,
                                          @NonNull ScrollView pageOperation2) {
        this.rootView = rootView;
        this.pageOperation1 = pageOperation1;
        this.pageOperation2 = pageOperation2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewContactBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewContactBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root, then attaches to
        // parent only on request; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_new_contact_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewContactBankBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.page_operation_1;
            View pageOperation1 = rootView.findViewById(id);
            if (pageOperation1 == null) {
                break missingId;
            }
            // The found view is passed to LayoutFirstPageBankInsertionBinding.bind before the
            // second lookup runs, so that page is bound even if page_operation_2 then turns out to
            // be missing.
            LayoutFirstPageBankInsertionBinding binding1 = LayoutFirstPageBankInsertionBinding.bind(pageOperation1);

            id = R.id.page_operation_2;
            // The generic findViewById infers ScrollView here, so a view of another type with this
            // id fails at this assignment with ClassCastException instead of reaching the null
            // check.
            ScrollView pageOperation2 = rootView.findViewById(id);
            if (pageOperation2 == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws after both pages have been
            // found.
            return new FragmentNewContactBankBinding((FrameLayout) rootView, binding1, pageOperation2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
