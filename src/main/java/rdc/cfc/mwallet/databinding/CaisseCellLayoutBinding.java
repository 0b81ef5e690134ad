/*
 * Binds the caisse_cell_layout layout: a RelativeLayout root holding a CardView, a
 * ConstraintLayout clWait, six ImageViews, the LinearLayout llButtonAccountBox and three TextViews
 * for amount, account and currency. inflate builds the view and passes it to bind, which finds
 * each of these twelve children by id in a fixed order. The holder is built only when every child
 * is found; the first absent one ends the lookups and bind throws a NullPointerException naming
 * its id. All fields are final and set once in the constructor.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class CaisseCellLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clWait;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView ivCashIn;

  @NonNull
  public final ImageView ivForex;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivTransfert;

  @NonNull
  public final LinearLayout llButtonAccountBox;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompte;

  @NonNull
  public final TextView tvDevise;

  /**
   * Private, so instances come only from bind, and every field then holds a non-null view found in
   * the inflated layout.
   */
  private CaisseCellLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clWait, @NonNull ImageView imgBlur, @NonNull ImageView ivCashIn,
      @NonNull ImageView ivForex, @NonNull ImageView ivLogo, @NonNull ImageView ivPay,
      @NonNull ImageView ivTransfert, @NonNull LinearLayout llButtonAccountBox,
      @NonNull TextView tvAmount, @NonNull TextView tvCompte, @NonNull TextView tvDevise) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clWait = clWait;
    this.imgBlur = imgBlur;
    this.ivCashIn = ivCashIn;
    this.ivForex = ivForex;
    this.ivLogo = ivLogo;
    this.ivPay = ivPay;
    this.ivTransfert = ivTransfert;
    this.llButtonAccountBox = llButtonAccountBox;
    this.tvAmount = tvAmount;
    this.tvCompte = tvCompte;
    this.tvDevise = tvDevise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaisseCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaisseCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached so that bind receives it before any parent;
    // attachToParent true then adds it to parent by hand, which must be non-null.
    View root = inflater.inflate(R.layout.caisse_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaisseCellLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so when several views are absent the error names
      // the earliest one; for example, with both clWait and tvAmount absent, the message names
      // clWait.
      id = R.id.cardView;
      // findViewById is generic and infers the target type, so a view with this id that is not a
      // CardView throws ClassCastException instead of returning null.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clWait;
      ConstraintLayout clWait = rootView.findViewById(id);
      if (clWait == null) {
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

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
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
      // This lookup searches descendants only; the id must belong to a child, not to the root.
      LinearLayout llButtonAccountBox = rootView.findViewById(id);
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

      // Six arguments are ImageViews and three are TextViews, so the compiler accepts any order
      // among views of the same type; the order here must match the constructor's parameters or
      // fields would point at the wrong views.
      return new CaisseCellLayoutBinding((RelativeLayout) rootView, cardView, clWait, imgBlur,
          ivCashIn, ivForex, ivLogo, ivPay, ivTransfert, llButtonAccountBox, tvAmount, tvCompte,
          tvDevise);
    }
    // For example, if only tvDevise is absent, id still holds R.id.tvDevise after the last break,
    // and the message ends with its full resource name of the form package:id/tvDevise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
