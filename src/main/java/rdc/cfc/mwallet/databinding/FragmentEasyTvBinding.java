/*
 * Wraps the FrameLayout root of the fragment_easy_tv layout, which has no id-bound children. bind
 * only checks for null and casts, and both inflate overloads end there.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import rdc.cfc.mwallet.R;

public final class FragmentEasyTvBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentEasyTvBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEasyTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEasyTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. attachToParent true means parent is dereferenced and must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_easy_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEasyTvBinding bind(@NonNull View rootView) {
        // There are no children to look up, so a null root is the only failure checked. It throws
        // a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");

        // Any root that is not a FrameLayout throws ClassCastException here.
        return new FragmentEasyTvBinding((FrameLayout) rootView);
    }
}
