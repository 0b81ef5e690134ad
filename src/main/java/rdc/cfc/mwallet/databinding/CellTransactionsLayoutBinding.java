/*
 * Binds the cell_transactions_layout, a ConstraintLayout root holding one ImageView and five
 * TextViews. The inflate overloads inflate the tree, optionally add it to a parent, and hand the
 * root to bind, which finds the six children by ID in field order. A binding is returned only when
 * all six are present; otherwise a NullPointerException names the first ID not found.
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
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class CellTransactionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateOps;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvProduit;

  @NonNull
  public final TextView tvSolde;

  private CellTransactionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvAmount, @NonNull TextView tvDateOps,
      @NonNull TextView tvOperation, @NonNull TextView tvProduit, @NonNull TextView tvSolde) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvAmount = tvAmount;
    this.tvDateOps = tvDateOps;
    this.tvOperation = tvOperation;
    this.tvProduit = tvProduit;
    this.tvSolde = tvSolde;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTransactionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTransactionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value instead of the parent; the addView below
    // then attaches it and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_transactions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTransactionsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so for example if tvProduit is absent the break
    // happens with id equal to R.id.tvProduit, and the error names that view even though the
    // earlier ones were found.
    missingId: {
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

      id = R.id.tvProduit;
      TextView tvProduit = rootView.findViewById(id);
      if (tvProduit == null) {
        break missingId;
      }

      id = R.id.tvSolde;
      TextView tvSolde = rootView.findViewById(id);
      if (tvSolde == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new CellTransactionsLayoutBinding((ConstraintLayout) rootView, imageView, tvAmount,
          tvDateOps, tvOperation, tvProduit, tvSolde);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
