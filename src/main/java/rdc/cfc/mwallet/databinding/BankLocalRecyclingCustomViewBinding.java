/*
 * Wraps the bank_local_recycling_custom_view tree: the ConstraintLayout root plus two ImageViews
 * and two TextViews, each held in a final field. Both inflate overloads end in bind, which looks
 * up each child once in a fixed order and throws a NullPointerException naming the first view it
 * cannot find.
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

public final class BankLocalRecyclingCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bankRecyclingCustomView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBankImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private BankLocalRecyclingCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankRecyclingCustomView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBankImage, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.bankRecyclingCustomView = bankRecyclingCustomView;
    this.ivArrow = ivArrow;
    this.ivBankImage = ivBankImage;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankLocalRecyclingCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankLocalRecyclingCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself, which bind needs.
    // Attaching then happens by hand, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bank_local_recycling_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankLocalRecyclingCustomViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The root doubles as bankRecyclingCustomView, so that field and getRoot return one object.
      // This cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bankRecyclingCustomView = (ConstraintLayout) rootView;

      // Order of checks: iv_arrow, iv_bank_image, tv_1, tv_2; each sets id first, so a break
      // leaves id on the view that was missing.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bank_image;
      ImageView ivBankImage = rootView.findViewById(id);
      if (ivBankImage == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new BankLocalRecyclingCustomViewBinding((ConstraintLayout) rootView,
          bankRecyclingCustomView, ivArrow, ivBankImage, tv1, tv2);
    }
    // Example: if tv_1 is absent, the block exits with id equal to R.id.tv_1, and the exception
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
