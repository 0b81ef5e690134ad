/*
 * Binds the account cell layout: a CardView root holding a ConstraintLayout, five images and three
 * text views. Both inflate overloads lead to bind, which resolves the nine children by ID in a
 * fixed order and throws on the first one that is absent. The cardView field is the root itself,
 * not a child. So cardView and getRoot() return the same object, and changing one changes what the
 * other shows.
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

public final class LayoutAccoutCellAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clWait;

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
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompte;

  @NonNull
  public final TextView tvDevise;

  /**
   * bind passes the same object as both rootView and cardView, so callers can use either the root
   * accessor or the named field.
   */
  private LayoutAccoutCellAdapterBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clWait, @NonNull ImageView ivCashIn, @NonNull ImageView ivForex,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPay, @NonNull ImageView ivTransfert,
      @NonNull TextView tvAmount, @NonNull TextView tvCompte, @NonNull TextView tvDevise) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clWait = clWait;
    this.ivCashIn = ivCashIn;
    this.ivForex = ivForex;
    this.ivLogo = ivLogo;
    this.ivPay = ivPay;
    this.ivTransfert = ivTransfert;
    this.tvAmount = tvAmount;
    this.tvCompte = tvCompte;
    this.tvDevise = tvDevise;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccoutCellAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccoutCellAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the cell root even when a parent is given;
    // the parent only supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_accout_cell_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccoutCellAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a CardView throws ClassCastException at once,
      // before any ID is checked. The root serves as cardView, so it is not looked up by ID.
      CardView cardView = (CardView) rootView;

      // Each lookup stores its ID in id before searching, so a break leaves the ID of the view
      // that was missing; views after it are never searched.
      id = R.id.clWait;
      ConstraintLayout clWait = rootView.findViewById(id);
      if (clWait == null) {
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

      // The root is cast again here for the rootView argument; it has already passed the same cast
      // above.
      return new LayoutAccoutCellAdapterBinding((CardView) rootView, cardView, clWait, ivCashIn,
          ivForex, ivLogo, ivPay, ivTransfert, tvAmount, tvCompte, tvDevise);
    }
    // getResourceName turns the int ID into "package:type/entry" form, so a missing tvDevise gives
    // a message ending in "<package>:id/tvDevise". The exception replaces a binding that would
    // otherwise hold a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
