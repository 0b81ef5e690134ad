/*
 * Gives typed access to the views of the fragment_contact_tv layout: a search container and
 * EditText, a progress bar, a RecyclerView and a label, all under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up each child by id once and keeps it in a final
 * field, so callers read the fields instead of calling findViewById again.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentContactTvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout containerSearchView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rcwListContactProduct;

    @NonNull
    public final EditText searchView;

    @NonNull
    public final TextView tvLblNoneContact;

    private FragmentContactTvBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerSearchView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rcwListContactProduct, @NonNull EditText searchView,
            @NonNull TextView tvLblNoneContact) {
        this.rootView = rootView;
        this.containerSearchView = containerSearchView;
        this.progressBar = progressBar;
        this.rcwListContactProduct = rcwListContactProduct;
        this.searchView = searchView;
        this.tvLblNoneContact = tvLblNoneContact;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static FragmentContactTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only borrows layout params from
        // parent. Attaching happens by hand below, so passing true for attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_contact_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactTvBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // A failed lookup breaks out of the labeled block with id still set to the failing id.
        // Reaching the return means all five views were found. Lookups run in field order, so if
        // only searchView is absent, the four earlier fields resolve and the error names
        // searchView.
        missingId: {
            id = R.id.containerSearchView;
            LinearLayout containerSearchView = rootView.findViewById(id);
            if (containerSearchView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rcwListContactProduct;
            RecyclerView rcwListContactProduct = rootView.findViewById(id);
            if (rcwListContactProduct == null) {
                break missingId;
            }

            id = R.id.searchView;
            EditText searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tvLblNoneContact;
            TextView tvLblNoneContact = rootView.findViewById(id);
            if (tvLblNoneContact == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout. A root of any other type
            // throws ClassCastException here.
            return new FragmentContactTvBinding((ConstraintLayout) rootView, containerSearchView,
                progressBar, rcwListContactProduct, searchView, tvLblNoneContact);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
