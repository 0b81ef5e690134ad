/*
 * Binds the fragment_control_access_dash_board layout to typed fields: a LinearLayout, a ListView,
 * a RecyclerView and five TextViews, under a FrameLayout root. A caller inflates through either
 * inflate overload, or passes an existing view to bind. Every route runs the same id lookups and
 * builds one immutable holder. Each field is final and non-null once construction succeeds, so UI
 * code can write the totals and toggle the empty label without null checks. This holds only while
 * the same binding instance is kept.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentControlAccessDashBoardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvEmptyTransaction;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalCDF;

    @NonNull
    public final TextView tvTotalUSD;

    @NonNull
    public final TextView tvTotalVolume;

    /**
     * Only bind calls this, after every lookup has succeeded. That is what backs the NonNull marks
     * on the fields.
     */
    private FragmentControlAccessDashBoardBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout linearLayout2, @NonNull ListView listView,
            @NonNull RecyclerView recycleView, @NonNull TextView tvEmptyTransaction,
            @NonNull TextView tvTotal, @NonNull TextView tvTotalCDF, @NonNull TextView tvTotalUSD,
            @NonNull TextView tvTotalVolume) {
        this.rootView = rootView;
        this.linearLayout2 = linearLayout2;
        this.listView = listView;
        this.recycleView = recycleView;
        this.tvEmptyTransaction = tvEmptyTransaction;
        this.tvTotal = tvTotal;
        this.tvTotalCDF = tvTotalCDF;
        this.tvTotalUSD = tvTotalUSD;
        this.tvTotalVolume = tvTotalVolume;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for callers that attach the root themselves, such as a fragment returning it from
     * its view-creation callback.
     */
    @NonNull
    public static FragmentControlAccessDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentControlAccessDashBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached. When attachToParent is true it is then added to
        // parent with addView, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_control_access_dash_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentControlAccessDashBoardBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // Lookups run in declaration order, from linearLayout2 to tvTotalVolume. The error
        // therefore names the earliest missing view: if tvTotalCDF and tvTotalUSD were both
        // absent, the message would cite tvTotalCDF only.
        missingId: {
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.listView;
            // Both the ListView and the RecyclerView are required. A layout variant that drops
            // either one makes bind throw.
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tvEmptyTransaction;
            TextView tvEmptyTransaction = rootView.findViewById(id);
            if (tvEmptyTransaction == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalCDF;
            TextView tvTotalCDF = rootView.findViewById(id);
            if (tvTotalCDF == null) {
                break missingId;
            }

            id = R.id.tvTotalUSD;
            TextView tvTotalUSD = rootView.findViewById(id);
            if (tvTotalUSD == null) {
                break missingId;
            }

            id = R.id.tvTotalVolume;
            TextView tvTotalVolume = rootView.findViewById(id);
            if (tvTotalVolume == null) {
                break missingId;
            }

            // The FrameLayout cast ties this binding to a layout whose root is a FrameLayout. A
            // different root type fails here with ClassCastException.
            return new FragmentControlAccessDashBoardBinding((FrameLayout) rootView, linearLayout2,
                listView, recycleView, tvEmptyTransaction, tvTotal, tvTotalCDF, tvTotalUSD,
                tvTotalVolume);
        }
        // The id left in id after the break is the one that returned null. Its resource name is
        // put into the message, and the failure is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
