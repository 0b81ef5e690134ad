/*
 * Binds the konnect plan list layout: a ConstraintLayout root with a RecyclerView and a title
 * TextView. inflate creates the view tree, and bind fills the holder. bind throws a
 * NullPointerException naming the RecyclerView or title ID when either is absent.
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

public final class LayoutKonnectPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so llResultListKonnect and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llResultListKonnect;

  @NonNull
  public final RecyclerView rcwKonnectForfeits;

  @NonNull
  public final TextView tvTitle;

  private LayoutKonnectPlanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llResultListKonnect,
      @NonNull RecyclerView rcwKonnectForfeits, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llResultListKonnect = llResultListKonnect;
    this.rcwKonnectForfeits = rcwKonnectForfeits;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonnectPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKonnectPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root is returned unattached unless
    // attachToParent requests addView.
    View root = inflater.inflate(R.layout.layout_konnect_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKonnectPlanListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Set before any lookup and never null-checked, because it is the root cast rather than a
      // child. A root that is not a ConstraintLayout throws ClassCastException here, ahead of the
      // ID checks.
      ConstraintLayout llResultListKonnect = (ConstraintLayout) rootView;

      id = R.id.rcwKonnectForfeits;
      RecyclerView rcwKonnectForfeits = rootView.findViewById(id);
      if (rcwKonnectForfeits == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutKonnectPlanListBinding((ConstraintLayout) rootView, llResultListKonnect,
          rcwKonnectForfeits, tvTitle);
    }
    // id holds either R.id.rcwKonnectForfeits or R.id.tvTitle, the only two lookups that can break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
