/*
 * Gives typed access to the flash_net_summary layout, a LinearLayout root holding a Button and
 * four TextViews. inflate ends in bind, which resolves each child by id in declaration order. On
 * success every public field is set; otherwise a NullPointerException names the first id not found
 * under the root. llSummary is the root itself rather than a child.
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

public final class FlashNetSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNew;

  /**
   * Same object as rootView and as getRoot's result.
   */
  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final TextView tvCommissionRecu;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvSummaryBouquet;

  @NonNull
  public final TextView tvSummarySender;

  private FlashNetSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnNew,
      @NonNull LinearLayout llSummary, @NonNull TextView tvCommissionRecu,
      @NonNull TextView tvMessageStatus, @NonNull TextView tvSummaryBouquet,
      @NonNull TextView tvSummarySender) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.llSummary = llSummary;
    this.tvCommissionRecu = tvCommissionRecu;
    this.tvMessageStatus = tvMessageStatus;
    this.tvSummaryBouquet = tvSummaryBouquet;
    this.tvSummarySender = tvSummarySender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashNetSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashNetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams while inflating. Attachment is a separate addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.flash_net_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashNetSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Order decides the report: if tvMessageStatus and tvSummarySender are both absent, the
      // message names tvMessageStatus.
      id = R.id.btnNew;
      Button btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps btnNew's value. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llSummary = (LinearLayout) rootView;

      id = R.id.tvCommissionRecu;
      TextView tvCommissionRecu = rootView.findViewById(id);
      if (tvCommissionRecu == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.tvSummaryBouquet;
      TextView tvSummaryBouquet = rootView.findViewById(id);
      if (tvSummaryBouquet == null) {
        break missingId;
      }

      id = R.id.tvSummarySender;
      TextView tvSummarySender = rootView.findViewById(id);
      if (tvSummarySender == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new FlashNetSummaryBinding((LinearLayout) rootView, btnNew, llSummary,
          tvCommissionRecu, tvMessageStatus, tvSummaryBouquet, tvSummarySender);
    }
    // The name is in package:type/entry form, for example ending in :id/tvSummaryBouquet when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
