/*
 * Binds the fragment_new_contact_tv layout, which exposes no child views, only its FrameLayout
 * root. inflate creates the view from that resource, attaching it to a parent only on request.
 * bind then wraps the root after checking that it is not null, and getRoot returns it.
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

public final class FragmentNewContactTvBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentNewContactTvBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewContactTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewContactTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind gets the layout's top view; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_new_contact_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewContactTvBinding bind(@NonNull View rootView) {
        // With no child views to look up, a null root and a root that is not a FrameLayout are the
        // only failures this method reports.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentNewContactTvBinding((FrameLayout) rootView);
    }
}
