/*
 * Binds the fragment_transfert layout, a FrameLayout root with five CardViews, to final public
 * fields. The inflate overloads load the layout and delegate to bind. bind resolves the cards in
 * declared order and builds the binding only when all five are present; otherwise it throws with
 * the first id not found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentTransfertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView llButtonBancaire;

  @NonNull
  public final CardView llButtonFlashCash;

  @NonNull
  public final CardView llButtonMobileMoney;

  @NonNull
  public final CardView llButtonVisa;

  @NonNull
  public final CardView llButtonWU;

  /**
   * Private; bind is the only caller and supplies all five cards after checking each for null.
   */
  private FragmentTransfertBinding(@NonNull FrameLayout rootView,
      @NonNull CardView llButtonBancaire, @NonNull CardView llButtonFlashCash,
      @NonNull CardView llButtonMobileMoney, @NonNull CardView llButtonVisa,
      @NonNull CardView llButtonWU) {
    this.rootView = rootView;
    this.llButtonBancaire = llButtonBancaire;
    this.llButtonFlashCash = llButtonFlashCash;
    this.llButtonMobileMoney = llButtonMobileMoney;
    this.llButtonVisa = llButtonVisa;
    this.llButtonWU = llButtonWU;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransfertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransfertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attachToRoot false keeps the returned view the
    // FrameLayout root, and attaching goes through addView with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransfertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A null lookup exits with id left on that card. Example: if llButtonVisa is absent, the three
    // earlier cards resolve, id ends at R.id.llButtonVisa, and llButtonWU is not searched.
    missingId: {
      id = R.id.llButtonBancaire;
      CardView llButtonBancaire = rootView.findViewById(id);
      if (llButtonBancaire == null) {
        break missingId;
      }

      id = R.id.llButtonFlashCash;
      CardView llButtonFlashCash = rootView.findViewById(id);
      if (llButtonFlashCash == null) {
        break missingId;
      }

      id = R.id.llButtonMobileMoney;
      CardView llButtonMobileMoney = rootView.findViewById(id);
      if (llButtonMobileMoney == null) {
        break missingId;
      }

      id = R.id.llButtonVisa;
      CardView llButtonVisa = rootView.findViewById(id);
      if (llButtonVisa == null) {
        break missingId;
      }

      id = R.id.llButtonWU;
      CardView llButtonWU = rootView.findViewById(id);
      if (llButtonWU == null) {
        break missingId;
      }

      // Reached only when all five cards were found; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentTransfertBinding((FrameLayout) rootView, llButtonBancaire,
          llButtonFlashCash, llButtonMobileMoney, llButtonVisa, llButtonWU);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
