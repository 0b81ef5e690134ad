/*
 * Gives typed access to the category-data item layout, a ConstraintLayout root holding a title
 * TextView and a nested RecyclerView. Both inflate overloads route through bind. bind finds the
 * two children by ID, RecyclerView first and then the title. It either returns the holder or
 * throws a NullPointerException naming the first child it could not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutItemCategoryDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView widget is referenced here; this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rcvViewSubCategory;

  @NonNull
  public final TextView tvTitleCardCategory;

  private LayoutItemCategoryDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvViewSubCategory, @NonNull TextView tvTitleCardCategory) {
    this.rootView = rootView;
    this.rcvViewSubCategory = rcvViewSubCategory;
    this.tvTitleCardCategory = tvTitleCardCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_category_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCategoryDataBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rcvViewSubCategory;
      RecyclerView rcvViewSubCategory = rootView.findViewById(id);
      if (rcvViewSubCategory == null) {
        break missingId;
      }

      id = R.id.tvTitleCardCategory;
      TextView tvTitleCardCategory = rootView.findViewById(id);
      if (tvTitleCardCategory == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException, after both children were found.
      return new LayoutItemCategoryDataBinding((ConstraintLayout) rootView, rcvViewSubCategory,
          tvTitleCardCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
