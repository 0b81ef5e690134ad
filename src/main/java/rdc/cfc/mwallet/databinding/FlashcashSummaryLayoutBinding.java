/*
 * Gives typed access to the flashcash_summary_layout layout, a LinearLayout root holding a Button
 * and three TextViews. Both inflate overloads end in bind, which walks the lookups in declaration
 * order. It either returns a holder with every field set or throws NullPointerException for the
 * first missing id. llFlashCashLiteSummary is the root view, not a child.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FlashcashSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewOperation;

  /**
   * Same object as rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llFlashCashLiteSummary;

  @NonNull
  public final TextView tvCommissionRecu;

  @NonNull
  public final TextView tvSummaryMontant;

  @NonNull
  public final TextView tvSummaryReceiver;

  private FlashcashSummaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNewOperation, @NonNull LinearLayout llFlashCashLiteSummary,
      @NonNull TextView tvCommissionRecu, @NonNull TextView tvSummaryMontant,
      @NonNull TextView tvSummaryReceiver) {
    this.rootView = rootView;
    this.btnNewOperation = btnNewOperation;
    this.llFlashCashLiteSummary = llFlashCashLiteSummary;
    this.tvCommissionRecu = tvCommissionRecu;
    this.tvSummaryMontant = tvSummaryMontant;
    this.tvSummaryReceiver = tvSummaryReceiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcashSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams and stays detached until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcashSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends LayoutParams. addView attaches the root
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.flashcash_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcashSummaryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnNewOperation;
      Button btnNewOperation = rootView.findViewById(id);
      if (btnNewOperation == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds btnNewOperation's value. A root of another type
      // throws ClassCastException here.
      LinearLayout llFlashCashLiteSummary = (LinearLayout) rootView;

      // Shares its R.id constant with other layouts that use tvCommissionRecu, but only this
      // root's tree is searched.
      id = R.id.tvCommissionRecu;
      TextView tvCommissionRecu = rootView.findViewById(id);
      if (tvCommissionRecu == null) {
        break missingId;
      }

      id = R.id.tvSummaryMontant;
      TextView tvSummaryMontant = rootView.findViewById(id);
      if (tvSummaryMontant == null) {
        break missingId;
      }

      id = R.id.tvSummaryReceiver;
      TextView tvSummaryReceiver = rootView.findViewById(id);
      if (tvSummaryReceiver == null) {
        break missingId;
      }

      return new FlashcashSummaryLayoutBinding((LinearLayout) rootView, btnNewOperation,
          llFlashCashLiteSummary, tvCommissionRecu, tvSummaryMontant, tvSummaryReceiver);
    }
    // A missing tvSummaryReceiver, for instance, is reported as a name ending in
    // :id/tvSummaryReceiver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
