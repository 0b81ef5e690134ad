/*
 * Binds the package list item layout, exposing four Guideline objects and four TextView labels,
 * among them an amount and descriptions, as fields. inflate turns data_item_package into a view
 * tree, and bind looks up all eight children in declaration order. If any one is missing, bind
 * aborts with an exception naming its id. The root ConstraintLayout is reachable only through
 * getRoot, not through a named field, and the binding cannot change after construction, so each
 * instance serves one inflated row.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class DataItemPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views in a ConstraintLayout, so they go through the same findViewById check as
   * the text views and must be present in the layout as well.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final TextView tvBundleDescription;

  @NonNull
  public final TextView tvItemAmount;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvSubItemLabel;

  private DataItemPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull TextView tvBundleDescription, @NonNull TextView tvItemAmount,
      @NonNull TextView tvItemDescription, @NonNull TextView tvSubItemLabel) {
    this.rootView = rootView;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.tvBundleDescription = tvBundleDescription;
    this.tvItemAmount = tvItemAmount;
    this.tvItemDescription = tvItemDescription;
    this.tvSubItemLabel = tvSubItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams; use the
   * three-argument form when the row goes into a container.
   */
  @NonNull
  public static DataItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; in that case the row is added by addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static DataItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it; that cast happens
   * only after all eight lookups succeed.
   */
  @NonNull
  public static DataItemPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id assignment comes before its lookup, so on a break id names the child that came back
    // null.
    missingId: {
      id = R.id.guideLineBottom;
      Guideline guideLineBottom = rootView.findViewById(id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = rootView.findViewById(id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = rootView.findViewById(id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.tvBundleDescription;
      TextView tvBundleDescription = rootView.findViewById(id);
      if (tvBundleDescription == null) {
        break missingId;
      }

      id = R.id.tvItemAmount;
      TextView tvItemAmount = rootView.findViewById(id);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = rootView.findViewById(id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvSubItemLabel;
      TextView tvSubItemLabel = rootView.findViewById(id);
      if (tvSubItemLabel == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new DataItemPackageBinding((ConstraintLayout) rootView, guideLineBottom, guideLineEnd,
          guideLineStart, guideLineTop, tvBundleDescription, tvItemAmount, tvItemDescription,
          tvSubItemLabel);
    }
    // getResourceName gives the package:id/entry form; for example, a layout without tvItemAmount
    // produces a message ending in id/tvItemAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
