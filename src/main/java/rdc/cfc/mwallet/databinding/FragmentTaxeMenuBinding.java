/*
 * Binds the fragment_taxe_menu layout, a FrameLayout root holding two TextViews and two CardViews,
 * to final public fields. Both inflate overloads load the layout and delegate to bind. bind finds
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * not found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentTaxeMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lblCashIn;

  @NonNull
  public final TextView lblbtnPeage;

  @NonNull
  public final CardView llButtonETaxe;

  @NonNull
  public final CardView llButtonPeage;

  /**
   * Called only from bind, once all four lookups have returned non-null views.
   */
  private FragmentTaxeMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView lblCashIn,
      @NonNull TextView lblbtnPeage, @NonNull CardView llButtonETaxe,
      @NonNull CardView llButtonPeage) {
    this.rootView = rootView;
    this.lblCashIn = lblCashIn;
    this.lblbtnPeage = lblbtnPeage;
    this.llButtonETaxe = llButtonETaxe;
    this.llButtonPeage = llButtonPeage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attaching, so the caller must add getRoot() to
    // the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root; parent only supplies layout
    // params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.fragment_taxe_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxeMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Checks run in field order, so when several ids are absent the first in this sequence is
    // reported. For example, with both llButtonETaxe and llButtonPeage absent, the message names
    // llButtonETaxe.
    missingId: {
      id = R.id.lblCashIn;
      TextView lblCashIn = rootView.findViewById(id);
      if (lblCashIn == null) {
        break missingId;
      }

      id = R.id.lblbtnPeage;
      TextView lblbtnPeage = rootView.findViewById(id);
      if (lblbtnPeage == null) {
        break missingId;
      }

      id = R.id.llButtonETaxe;
      CardView llButtonETaxe = rootView.findViewById(id);
      if (llButtonETaxe == null) {
        break missingId;
      }

      id = R.id.llButtonPeage;
      CardView llButtonPeage = rootView.findViewById(id);
      if (llButtonPeage == null) {
        break missingId;
      }

      return new FragmentTaxeMenuBinding((FrameLayout) rootView, lblCashIn, lblbtnPeage,
          llButtonETaxe, llButtonPeage);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
