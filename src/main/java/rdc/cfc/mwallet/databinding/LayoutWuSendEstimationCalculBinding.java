/*
 * Gives typed access to the views of the layout_wu_send_estimation_calcul layout: three Guidelines
 * and ten TextViews under a ConstraintLayout root. Both inflate methods inflate that layout and
 * pass its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * each view by id and builds an instance only when all of them are present, so callers never get a
 * partly bound object.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutWuSendEstimationCalculBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineBegin30;

  @NonNull
  public final Guideline guideLineEnd30;

  @NonNull
  public final Guideline guideLineHead30;

  /**
   * The binding writes no text into tvFees or any other view; it only stores the references that
   * bind found.
   */
  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvMoneyDispo;

  @NonNull
  public final TextView tvMontant;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvlblFees;

  @NonNull
  public final TextView tvlblMoneyDispo;

  @NonNull
  public final TextView tvlblMontant;

  @NonNull
  public final TextView tvlblReceiver;

  @NonNull
  public final TextView tvlblTotal;

  private LayoutWuSendEstimationCalculBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBegin30, @NonNull Guideline guideLineEnd30,
      @NonNull Guideline guideLineHead30, @NonNull TextView tvFees,
      @NonNull TextView tvMoneyDispo, @NonNull TextView tvMontant, @NonNull TextView tvReceiver,
      @NonNull TextView tvTotal, @NonNull TextView tvlblFees, @NonNull TextView tvlblMoneyDispo,
      @NonNull TextView tvlblMontant, @NonNull TextView tvlblReceiver,
      @NonNull TextView tvlblTotal) {
    this.rootView = rootView;
    this.guideLineBegin30 = guideLineBegin30;
    this.guideLineEnd30 = guideLineEnd30;
    this.guideLineHead30 = guideLineHead30;
    this.tvFees = tvFees;
    this.tvMoneyDispo = tvMoneyDispo;
    this.tvMontant = tvMontant;
    this.tvReceiver = tvReceiver;
    this.tvTotal = tvTotal;
    this.tvlblFees = tvlblFees;
    this.tvlblMoneyDispo = tvlblMoneyDispo;
    this.tvlblMontant = tvlblMontant;
    this.tvlblReceiver = tvlblReceiver;
    this.tvlblTotal = tvlblTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind; inflating again would produce a separate binding over
    // separate views.
    return rootView;
  }

  @NonNull
  public static LayoutWuSendEstimationCalculBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no parent from which its layout attributes can be turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWuSendEstimationCalculBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but it still gets parent so the root's LayoutParams come
    // from it; addView then attaches by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wu_send_estimation_calcul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWuSendEstimationCalculBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Lookups run in field declaration order, so when several views are absent only the first one
    // in that order is reported.
    missingId: {
      id = R.id.guideLineBegin30;
      Guideline guideLineBegin30 = rootView.findViewById(id);
      if (guideLineBegin30 == null) {
        break missingId;
      }

      id = R.id.guideLineEnd30;
      Guideline guideLineEnd30 = rootView.findViewById(id);
      if (guideLineEnd30 == null) {
        break missingId;
      }

      id = R.id.guideLineHead30;
      Guideline guideLineHead30 = rootView.findViewById(id);
      if (guideLineHead30 == null) {
        break missingId;
      }

      id = R.id.tvFees;
      TextView tvFees = rootView.findViewById(id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tvMoneyDispo;
      TextView tvMoneyDispo = rootView.findViewById(id);
      if (tvMoneyDispo == null) {
        break missingId;
      }

      id = R.id.tvMontant;
      TextView tvMontant = rootView.findViewById(id);
      if (tvMontant == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvlblFees;
      TextView tvlblFees = rootView.findViewById(id);
      if (tvlblFees == null) {
        break missingId;
      }

      id = R.id.tvlblMoneyDispo;
      TextView tvlblMoneyDispo = rootView.findViewById(id);
      if (tvlblMoneyDispo == null) {
        break missingId;
      }

      id = R.id.tvlblMontant;
      TextView tvlblMontant = rootView.findViewById(id);
      if (tvlblMontant == null) {
        break missingId;
      }

      id = R.id.tvlblReceiver;
      TextView tvlblReceiver = rootView.findViewById(id);
      if (tvlblReceiver == null) {
        break missingId;
      }

      id = R.id.tvlblTotal;
      TextView tvlblTotal = rootView.findViewById(id);
      if (tvlblTotal == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutWuSendEstimationCalculBinding((ConstraintLayout) rootView, guideLineBegin30,
          guideLineEnd30, guideLineHead30, tvFees, tvMoneyDispo, tvMontant, tvReceiver, tvTotal,
          tvlblFees, tvlblMoneyDispo, tvlblMontant, tvlblReceiver, tvlblTotal);
    }
    // For example, if the three guidelines are found but tvFees is not, id still equals
    // R.id.tvFees, and getResourceName turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
