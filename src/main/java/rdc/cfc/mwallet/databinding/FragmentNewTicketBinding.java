/*
 * Gives typed access to the views of the fragment_new_ticket layout: a button, a list view, a
 * recycler view, three spinners and a text view under a FrameLayout root. inflate builds that
 * layout and hands its root to bind. bind finds the seven children in a fixed order and aborts at
 * the first missing id with a NullPointerException naming it. Only when all seven are found does
 * it build the binding, whose fields never change afterwards.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentNewTicketBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * All public fields are assigned once in the constructor from views that bind has already
     * checked for null.
     */
    @NonNull
    public final Button btnNext;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final Spinner spArticle;

    @NonNull
    public final Spinner spCategorie;

    @NonNull
    public final Spinner spTarif;

    @NonNull
    public final TextView tvCout;

    /**
     * Private, so bind's null checks always run before any instance exists.
     */
    private FragmentNewTicketBinding(@NonNull FrameLayout rootView,
                                     @NonNull Button btnNext,
                                     @NonNull ListView listView,
                                     @NonNull RecyclerView recycleView,
                                     @NonNull Spinner spArticle,
                                     @NonNull Spinner spCategorie,
                                     @NonNull Spinner spTarif,
                                     @NonNull TextView tvCout) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.listView = listView;
        this.recycleView = recycleView;
        this.spArticle = spArticle;
        this.spCategorie = spCategorie;
        this.spTarif = spTarif;
        this.tvCout = tvCout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so that the inflated layout's root, not the parent, goes
        // to bind; attaching happens next and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_new_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewTicketBinding bind(@NonNull View rootView) {
        int id;
        // Holds the id of the lookup in progress, so the error path can name the view that was
        // missing.
        missingId:
        {
            id = R.id.btnNext;
            // The generic findViewById infers each target type, so a view of the wrong type with
            // this id fails with ClassCastException at the assignment, before the null check.
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            // The three spinners are looked up in the order spArticle, spCategorie, spTarif, so if
            // several are missing, only the first in this order is reported.
            id = R.id.spArticle;
            Spinner spArticle = rootView.findViewById(id);
            if (spArticle == null) {
                break missingId;
            }

            id = R.id.spCategorie;
            Spinner spCategorie = rootView.findViewById(id);
            if (spCategorie == null) {
                break missingId;
            }

            id = R.id.spTarif;
            Spinner spTarif = rootView.findViewById(id);
            if (spTarif == null) {
                break missingId;
            }

            id = R.id.tvCout;
            TextView tvCout = rootView.findViewById(id);
            if (tvCout == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws after all seven children have
            // been found.
            return new FragmentNewTicketBinding((FrameLayout) rootView, btnNext, listView, recycleView, spArticle, spCategorie, spTarif, tvCout);
        }
        // Translates the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
