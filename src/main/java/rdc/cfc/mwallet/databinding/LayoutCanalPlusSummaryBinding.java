/*
 * Wraps an inflated Canal+ summary layout, a vertical LinearLayout, and exposes its buttons,
 * sub-layouts and text views as typed fields. Either inflate method builds the view tree and, if
 * asked, adds it to a parent, then hands the root to bind. Bind resolves every child by id in a
 * fixed order and passes them all to the private constructor. Callers then read the public fields
 * and use getRoot() to place the tree on screen.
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

public final class LayoutCanalPlusSummaryBinding implements ViewBinding {
  /**
   * The top-level view this binding was built from; getRoot() returns it, and it is the same
   * object as llCanalPlusSummary.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewCanalPlusOperation;

  @NonNull
  public final Button btnToCheck;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to one object.
   */
  @NonNull
  public final LinearLayout llCanalPlusSummary;

  @NonNull
  public final LinearLayout resumeOpLayout;

  @NonNull
  public final LinearLayout resumeOpToChck;

  @NonNull
  public final TextView tvCommissionRecu;

  @NonNull
  public final TextView tvDateFinValidite;

  @NonNull
  public final TextView tvErrorMsgToCheck;

  @NonNull
  public final TextView tvInfoTvOperation;

  @NonNull
  public final TextView tvSummaryBouquet;

  @NonNull
  public final TextView tvSummaryCardNumber;

  @NonNull
  public final TextView tvSummaryMontant;

  @NonNull
  public final TextView tvSummaryPhoneNumber;

  /**
   * Only reached from bind once every lookup has succeeded, which is what lets each public field
   * be declared non-null.
   */
  private LayoutCanalPlusSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNewCanalPlusOperation, @NonNull Button btnToCheck,
      @NonNull LinearLayout llCanalPlusSummary, @NonNull LinearLayout resumeOpLayout,
      @NonNull LinearLayout resumeOpToChck, @NonNull TextView tvCommissionRecu,
      @NonNull TextView tvDateFinValidite, @NonNull TextView tvErrorMsgToCheck,
      @NonNull TextView tvInfoTvOperation, @NonNull TextView tvSummaryBouquet,
      @NonNull TextView tvSummaryCardNumber, @NonNull TextView tvSummaryMontant,
      @NonNull TextView tvSummaryPhoneNumber) {
    this.rootView = rootView;
    this.btnNewCanalPlusOperation = btnNewCanalPlusOperation;
    this.btnToCheck = btnToCheck;
    this.llCanalPlusSummary = llCanalPlusSummary;
    this.resumeOpLayout = resumeOpLayout;
    this.resumeOpToChck = resumeOpToChck;
    this.tvCommissionRecu = tvCommissionRecu;
    this.tvDateFinValidite = tvDateFinValidite;
    this.tvErrorMsgToCheck = tvErrorMsgToCheck;
    this.tvInfoTvOperation = tvInfoTvOperation;
    this.tvSummaryBouquet = tvSummaryBouquet;
    this.tvSummaryCardNumber = tvSummaryCardNumber;
    this.tvSummaryMontant = tvSummaryMontant;
    this.tvSummaryPhoneNumber = tvSummaryPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not turn the root's XML layout attributes into
   * LayoutParams at this point.
   */
  @NonNull
  public static LayoutCanalPlusSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanalPlusSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams suited
    // to the parent while still returning the inflated root, which bind needs. Attaching happens
    // afterwards through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_canal_plus_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root and its descendants for each id and casts the result to the expected widget
   * type. A view that has the right id but the wrong type raises ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static LayoutCanalPlusSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNewCanalPlusOperation;
      Button btnNewCanalPlusOperation = (Button) rootView.findViewById(id);
      if (btnNewCanalPlusOperation == null) {
        break missingId;
      }

      id = R.id.btnToCheck;
      Button btnToCheck = (Button) rootView.findViewById(id);
      if (btnToCheck == null) {
        break missingId;
      }

      // The root is cast directly, so bind only works on a tree whose root is a LinearLayout.
      LinearLayout llCanalPlusSummary = (LinearLayout) rootView;

      id = R.id.resumeOpLayout;
      LinearLayout resumeOpLayout = (LinearLayout) rootView.findViewById(id);
      if (resumeOpLayout == null) {
        break missingId;
      }

      id = R.id.resumeOpToChck;
      LinearLayout resumeOpToChck = (LinearLayout) rootView.findViewById(id);
      if (resumeOpToChck == null) {
        break missingId;
      }

      id = R.id.tvCommissionRecu;
      TextView tvCommissionRecu = (TextView) rootView.findViewById(id);
      if (tvCommissionRecu == null) {
        break missingId;
      }

      id = R.id.tvDateFinValidite;
      TextView tvDateFinValidite = (TextView) rootView.findViewById(id);
      if (tvDateFinValidite == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgToCheck;
      TextView tvErrorMsgToCheck = (TextView) rootView.findViewById(id);
      if (tvErrorMsgToCheck == null) {
        break missingId;
      }

      id = R.id.tvInfoTvOperation;
      TextView tvInfoTvOperation = (TextView) rootView.findViewById(id);
      if (tvInfoTvOperation == null) {
        break missingId;
      }

      id = R.id.tvSummaryBouquet;
      TextView tvSummaryBouquet = (TextView) rootView.findViewById(id);
      if (tvSummaryBouquet == null) {
        break missingId;
      }

      id = R.id.tvSummaryCardNumber;
      TextView tvSummaryCardNumber = (TextView) rootView.findViewById(id);
      if (tvSummaryCardNumber == null) {
        break missingId;
      }

      id = R.id.tvSummaryMontant;
      TextView tvSummaryMontant = (TextView) rootView.findViewById(id);
      if (tvSummaryMontant == null) {
        break missingId;
      }

      id = R.id.tvSummaryPhoneNumber;
      TextView tvSummaryPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvSummaryPhoneNumber == null) {
        break missingId;
      }

      // All twelve children were found, so the binding is built with the root cast once more for
      // the private rootView field.
      return new LayoutCanalPlusSummaryBinding((LinearLayout) rootView,
          btnNewCanalPlusOperation, btnToCheck, llCanalPlusSummary, resumeOpLayout,
          resumeOpToChck, tvCommissionRecu, tvDateFinValidite, tvErrorMsgToCheck,
          tvInfoTvOperation, tvSummaryBouquet, tvSummaryCardNumber, tvSummaryMontant,
          tvSummaryPhoneNumber);
    }
    // Holds the id that was last assigned before the break. For example, if only resumeOpToChck is
    // absent, the message ends with its resource name in package:type/entry form, such as
    // rdc.cfc.mwallet:id/resumeOpToChck. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
