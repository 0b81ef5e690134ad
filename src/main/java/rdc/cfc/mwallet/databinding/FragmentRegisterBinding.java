/*
 * Binds the fragment_register layout, exposing its FrameLayout root and one TextView,
 * tvMessageStatus. inflate builds the view tree and hands the root to bind. bind looks up the text
 * view and either returns the binding or throws a NullPointerException that names the missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentRegisterBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Set once from bind's lookup, so it is never null on a built instance.
     */
    @NonNull
    public final TextView tvMessageStatus;

    private FragmentRegisterBinding(@NonNull FrameLayout rootView,
                                    @NonNull TextView tvMessageStatus) {
        this.rootView = rootView;
        this.tvMessageStatus = tvMessageStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout's own root reaches bind; attaching
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is recorded before the lookup, so a break leaves it pointing at this view for the
            // error message.
            id = R.id.tvMessageStatus;
            TextView tvMessageStatus = ((TextView) (rootView.findViewById(id)));
            if (tvMessageStatus == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after the child has been found; a root of
            // another type throws ClassCastException here.
            return new FragmentRegisterBinding(((FrameLayout) (rootView)), tvMessageStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);

        // The block returns whenever the lookup succeeds, so this is reached only when
        // tvMessageStatus is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
