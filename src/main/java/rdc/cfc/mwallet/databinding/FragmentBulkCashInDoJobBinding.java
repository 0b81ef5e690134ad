/*
 * Binds the fragment_bulk_cash_in_do_job layout. inflate builds the view tree and passes its root
 * to bind. bind looks up the llAppliedMontant view and the tvMessageStatus text view, then returns
 * a holder for them and the FrameLayout root. bind can also be called alone on a tree inflated
 * elsewhere. If a required view is absent it throws NullPointerException naming the first missing
 * ID, so it never returns a partial binding.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * ViewBinding for {@code R.layout.fragment_bulk_cash_in_do_job}.
 */
public final class FragmentBulkCashInDoJobBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built by passing the view with ID llAppliedMontant to
   * LayoutBulkCashIn2Binding.bind, so that view's children are reached through this object.
   */
  @NonNull
  public final LayoutBulkCashIn2Binding llAppliedMontant;

  @NonNull
  public final TextView tvMessageStatus;

  private FragmentBulkCashInDoJobBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutBulkCashIn2Binding llAppliedMontant,
      @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.llAppliedMontant = llAppliedMontant;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulkCashInDoJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkCashInDoJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params,
    // and addView runs afterwards. The returned root is therefore always the inflated view. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_bulk_cash_in_do_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulkCashInDoJobBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path. Because id
    // holds the last ID looked up, the message names the first missing view. For example, a tree
    // with llAppliedMontant but no tvMessageStatus breaks with id = R.id.tvMessageStatus.
    missingId: {
      id = R.id.llAppliedMontant;
      View llAppliedMontant = rootView.findViewById(id);
      if (llAppliedMontant == null) {
        break missingId;
      }
      LayoutBulkCashIn2Binding binding_llAppliedMontant = LayoutBulkCashIn2Binding.bind(llAppliedMontant);

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new FragmentBulkCashInDoJobBinding((FrameLayout) rootView, binding_llAppliedMontant,
          tvMessageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
