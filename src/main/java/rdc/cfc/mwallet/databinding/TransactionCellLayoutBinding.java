/*
 * Binds the transaction_cell_layout view, a ConstraintLayout root with two guidelines, an image
 * and three text views, into typed fields. Both inflate overloads end in bind. bind resolves all
 * six children by id and fails fast with the name of the first one missing. The three-argument
 * inflate accepts a parent without necessarily attaching, so the root can take that parent's
 * layout params while the caller decides where to add it.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class TransactionCellLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields all point to views found inside this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineBegin;

  @NonNull
  public final Guideline guideLineBegin2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateOps;

  @NonNull
  public final TextView tvOperation;

  private TransactionCellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBegin, @NonNull Guideline guideLineBegin2,
      @NonNull ImageView imageView, @NonNull TextView tvAmount, @NonNull TextView tvDateOps,
      @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.guideLineBegin = guideLineBegin;
    this.guideLineBegin2 = guideLineBegin2;
    this.imageView = imageView;
    this.tvAmount = tvAmount;
    this.tvDateOps = tvDateOps;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when requested. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.transaction_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionCellLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids here use underscores (guide_line_begin, guide_line_begin_2), while the
      // fields use camel case. Searching the layout for the field name therefore finds nothing;
      // search for the id instead.
      id = R.id.guide_line_begin;
      Guideline guideLineBegin = rootView.findViewById(id);
      if (guideLineBegin == null) {
        break missingId;
      }

      id = R.id.guide_line_begin_2;
      Guideline guideLineBegin2 = rootView.findViewById(id);
      if (guideLineBegin2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateOps;
      TextView tvDateOps = rootView.findViewById(id);
      if (tvDateOps == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // All six lookups passed. The ConstraintLayout cast throws ClassCastException if bind
      // receives a root of another type.
      return new TransactionCellLayoutBinding((ConstraintLayout) rootView, guideLineBegin,
          guideLineBegin2, imageView, tvAmount, tvDateOps, tvOperation);
    }
    // id holds the first failed lookup in the order guide_line_begin, guide_line_begin_2,
    // imageView, tvAmount, tvDateOps, tvOperation. For example, with only tvOperation absent, all
    // five earlier lookups pass and tvOperation is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
