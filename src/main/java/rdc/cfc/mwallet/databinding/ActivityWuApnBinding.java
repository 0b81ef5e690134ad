/*
 * Binds a layout whose NestedScrollView root holds a button, an inner LinearLayout and a
 * RecyclerView. inflate builds the tree, and bind resolves the three child IDs. If one is missing,
 * bind throws a NullPointerException naming the first ID that was not found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityWuApnBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnValidateOptions;

  @NonNull
  public final LinearLayout llSubParent;

  /**
   * Exposed as the bare RecyclerView; bind sets no adapter or layout manager on it, so the caller
   * has to.
   */
  @NonNull
  public final RecyclerView rcwApnList;

  private ActivityWuApnBinding(@NonNull NestedScrollView rootView, @NonNull Button btnValidateOptions,
      @NonNull LinearLayout llSubParent, @NonNull RecyclerView rcwApnList) {
    this.rootView = rootView;
    this.btnValidateOptions = btnValidateOptions;
    this.llSubParent = llSubParent;
    this.rcwApnList = rcwApnList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuApnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuApnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wu_apn, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuApnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; for example, if llSubParent is
    // absent, rcwApnList is never searched and the error names llSubParent.
    missingId: {
      id = R.id.btnValidateOptions;
      Button btnValidateOptions = rootView.findViewById(id);
      if (btnValidateOptions == null) {
        break missingId;
      }

      id = R.id.llSubParent;
      LinearLayout llSubParent = rootView.findViewById(id);
      if (llSubParent == null) {
        break missingId;
      }

      id = R.id.rcwApnList;
      RecyclerView rcwApnList = rootView.findViewById(id);
      if (rcwApnList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView, which is also the type getRoot
      // returns.
      return new ActivityWuApnBinding((NestedScrollView) rootView, btnValidateOptions, llSubParent,
          rcwApnList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
