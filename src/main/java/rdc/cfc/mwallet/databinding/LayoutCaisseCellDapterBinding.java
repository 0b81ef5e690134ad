/*
 * Gives typed access to the ten views of a cell layout under a ConstraintLayout root: a CardView,
 * an overlay ImageView, four action icons, a nested ConstraintLayout and three TextViews. The
 * inflate overloads only create the view tree and delegate to bind. bind resolves each view by id,
 * in field order, and either returns a binding holding all ten or throws naming the first id that
 * was not found. Callers then use the public final fields instead of repeated findViewById calls.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutCaisseCellDapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView ivCashIn;

  @NonNull
  public final ImageView ivForex;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivTransfert;

  @NonNull
  public final ConstraintLayout llButtonAccountBox;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompte;

  @NonNull
  public final TextView tvDevise;

  /**
   * Reached only from bind after every lookup succeeded, so none of the fields is ever null.
   */
  private LayoutCaisseCellDapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgBlur, @NonNull ImageView ivCashIn,
      @NonNull ImageView ivForex, @NonNull ImageView ivPay, @NonNull ImageView ivTransfert,
      @NonNull ConstraintLayout llButtonAccountBox, @NonNull TextView tvAmount,
      @NonNull TextView tvCompte, @NonNull TextView tvDevise) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBlur = imgBlur;
    this.ivCashIn = ivCashIn;
    this.ivForex = ivForex;
    this.ivPay = ivPay;
    this.ivTransfert = ivTransfert;
    this.llButtonAccountBox = llButtonAccountBox;
    this.tvAmount = tvAmount;
    this.tvCompte = tvCompte;
    this.tvDevise = tvDevise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaisseCellDapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaisseCellDapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to the addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_caisse_cell_dapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaisseCellDapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw with id still set to the id that failed, so
    // later ids are never looked up; reaching the return means all ten views exist.
    missingId: {
      id = R.id.cardView;
      // findViewById searches the root and all its descendants, so the views may sit at any depth,
      // and an id found on a view of another class throws ClassCastException on assignment.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgBlur;
      ImageView imgBlur = rootView.findViewById(id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.ivCashIn;
      ImageView ivCashIn = rootView.findViewById(id);
      if (ivCashIn == null) {
        break missingId;
      }

      id = R.id.ivForex;
      ImageView ivForex = rootView.findViewById(id);
      if (ivForex == null) {
        break missingId;
      }

      id = R.id.ivPay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.ivTransfert;
      ImageView ivTransfert = rootView.findViewById(id);
      if (ivTransfert == null) {
        break missingId;
      }

      id = R.id.llButtonAccountBox;
      ConstraintLayout llButtonAccountBox = rootView.findViewById(id);
      if (llButtonAccountBox == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCompte;
      TextView tvCompte = rootView.findViewById(id);
      if (tvCompte == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      // The root itself is cast only here, after every lookup, so a root that is not a
      // ConstraintLayout still fails with ClassCastException.
      return new LayoutCaisseCellDapterBinding((ConstraintLayout) rootView, cardView, imgBlur,
          ivCashIn, ivForex, ivPay, ivTransfert, llButtonAccountBox, tvAmount, tvCompte, tvDevise);
    }
    // Produces the full "package:id/name" form; for example, if only ivForex is absent, the first
    // four lookups pass, id was last set to R.id.ivForex, and the message ends with "id/ivForex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
