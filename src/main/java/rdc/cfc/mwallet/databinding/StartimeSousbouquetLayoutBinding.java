/*
 * Binds the startime_sousbouquet_layout view, a LinearLayout root with two RecyclerViews and a
 * title TextView, into typed fields. inflate creates the tree and delegates to bind. bind resolves
 * the three children in a fixed order and either returns a fully populated binding or throws,
 * naming the missing id. The binding only holds references: nothing here sets adapters or layout
 * managers on the two lists.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class StartimeSousbouquetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcwListBouquetStartimes;

  @NonNull
  public final RecyclerView rcwListSousBouquetStartimes;

  @NonNull
  public final TextView tvTitleCardCategory;

  private StartimeSousbouquetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcwListBouquetStartimes,
      @NonNull RecyclerView rcwListSousBouquetStartimes, @NonNull TextView tvTitleCardCategory) {
    this.rootView = rootView;
    this.rcwListBouquetStartimes = rcwListBouquetStartimes;
    this.rcwListSousBouquetStartimes = rcwListSousBouquetStartimes;
    this.tvTitleCardCategory = tvTitleCardCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartimeSousbouquetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartimeSousbouquetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, not by the inflater. A true flag needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.startime_sousbouquet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartimeSousbouquetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcwListBouquetStartimes;
      RecyclerView rcwListBouquetStartimes = rootView.findViewById(id);
      if (rcwListBouquetStartimes == null) {
        break missingId;
      }

      id = R.id.rcwListSousBouquetStartimes;
      RecyclerView rcwListSousBouquetStartimes = rootView.findViewById(id);
      if (rcwListSousBouquetStartimes == null) {
        break missingId;
      }

      id = R.id.tvTitleCardCategory;
      TextView tvTitleCardCategory = rootView.findViewById(id);
      if (tvTitleCardCategory == null) {
        break missingId;
      }

      // All three lookups passed. The root is cast to LinearLayout, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new StartimeSousbouquetLayoutBinding((LinearLayout) rootView,
          rcwListBouquetStartimes, rcwListSousBouquetStartimes, tvTitleCardCategory);
    }
    // Reached only by a break. id is the first of rcwListBouquetStartimes,
    // rcwListSousBouquetStartimes and tvTitleCardCategory that findViewById could not find. Its
    // resource name is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
