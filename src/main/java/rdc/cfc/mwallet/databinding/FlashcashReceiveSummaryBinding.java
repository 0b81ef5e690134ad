/*
 * Gives typed access to the flashcash_receive_summary layout, a LinearLayout root holding a Button
 * and four TextViews. Callers inflate it with one of the two overloads or hand an existing root to
 * bind. Either way, bind performs the lookups and returns a holder whose fields all refer to views
 * under that root, or throws on the first missing id. llFlashCashLiteReceiverSummary is the root
 * itself.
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

public final class FlashcashReceiveSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSummaryNew;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout llFlashCashLiteReceiverSummary;

  @NonNull
  public final TextView tvCommissionRecu;

  @NonNull
  public final TextView tvSummaryMontant;

  @NonNull
  public final TextView tvSummaryReceiver;

  @NonNull
  public final TextView tvSummarySender;

  private FlashcashReceiveSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSummaryNew, @NonNull LinearLayout llFlashCashLiteReceiverSummary,
      @NonNull TextView tvCommissionRecu, @NonNull TextView tvSummaryMontant,
      @NonNull TextView tvSummaryReceiver, @NonNull TextView tvSummarySender) {
    this.rootView = rootView;
    this.btnSummaryNew = btnSummaryNew;
    this.llFlashCashLiteReceiverSummary = llFlashCashLiteReceiverSummary;
    this.tvCommissionRecu = tvCommissionRecu;
    this.tvSummaryMontant = tvSummaryMontant;
    this.tvSummaryReceiver = tvSummaryReceiver;
    this.tvSummarySender = tvSummarySender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcashReceiveSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcashReceiveSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent. The
    // conditional addView then attaches it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.flashcash_receive_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcashReceiveSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnSummaryNew;
      Button btnSummaryNew = rootView.findViewById(id);
      if (btnSummaryNew == null) {
        break missingId;
      }

      LinearLayout llFlashCashLiteReceiverSummary = (LinearLayout) rootView;

      // R.id constants are app-wide, so this id is shared with the tvCommissionRecu of other
      // layouts. findViewById only searches below this root, so they never mix.
      id = R.id.tvCommissionRecu;
      TextView tvCommissionRecu = rootView.findViewById(id);
      if (tvCommissionRecu == null) {
        break missingId;
      }

      // If tvSummaryMontant and tvSummaryReceiver are both absent, id still holds
      // tvSummaryMontant's value when the block is left, so only that name is reported.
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

      id = R.id.tvSummarySender;
      TextView tvSummarySender = rootView.findViewById(id);
      if (tvSummarySender == null) {
        break missingId;
      }

      return new FlashcashReceiveSummaryBinding((LinearLayout) rootView, btnSummaryNew,
          llFlashCashLiteReceiverSummary, tvCommissionRecu, tvSummaryMontant, tvSummaryReceiver,
          tvSummarySender);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
