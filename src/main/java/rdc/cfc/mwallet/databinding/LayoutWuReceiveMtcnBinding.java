/*
 * Wraps the layout_wu_receive_mtcn layout, a ConstraintLayout screen, in an object that exposes
 * twenty child views as final public fields: a Button, an EditText, six Guidelines and twelve
 * TextViews. Instances are created only by bind, called either directly on an existing root or by
 * an inflate overload that builds the tree first. bind looks the views up one by one and builds
 * the object only when all are present, so code holding an instance can use any field without null
 * checks. A missing view aborts with a NullPointerException that names the first absent id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutWuReceiveMtcnBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts to ConstraintLayout, so another root class
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextPay;

  @NonNull
  public final EditText etMTCN;

  /**
   * Guidelines are bound and required like the other views, so removing one from the layout makes
   * bind throw even though it only positions siblings.
   */
  @NonNull
  public final Guideline guideLineBegin30;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineEnd30;

  @NonNull
  public final Guideline guideLineHead;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass; any other
   * class makes bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView spCountryOrigin;

  @NonNull
  public final TextView tvDevisePay;

  @NonNull
  public final TextView tvLblMTCN;

  @NonNull
  public final TextView tvLblPaysReceived;

  @NonNull
  public final TextView tvOriginAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPaysOfSend;

  @NonNull
  public final TextView tvPaysToPay;

  @NonNull
  public final TextView tvlblOriginAmount;

  @NonNull
  public final TextView tvlblPayAmount;

  @NonNull
  public final TextView tvlblPaysOfSend;

  @NonNull
  public final TextView tvlblPaysToPay;

  /**
   * Private, so every instance passes through the checks in bind; the twenty arguments are stored
   * in the same order as the fields.
   */
  private LayoutWuReceiveMtcnBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNextPay,
      @NonNull EditText etMTCN, @NonNull Guideline guideLineBegin30, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineEnd30, @NonNull Guideline guideLineHead,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull TextView spCountryOrigin, @NonNull TextView tvDevisePay,
      @NonNull TextView tvLblMTCN, @NonNull TextView tvLblPaysReceived,
      @NonNull TextView tvOriginAmount, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPaysOfSend, @NonNull TextView tvPaysToPay,
      @NonNull TextView tvlblOriginAmount, @NonNull TextView tvlblPayAmount,
      @NonNull TextView tvlblPaysOfSend, @NonNull TextView tvlblPaysToPay) {
    this.rootView = rootView;
    this.btnNextPay = btnNextPay;
    this.etMTCN = etMTCN;
    this.guideLineBegin30 = guideLineBegin30;
    this.guideLineEnd = guideLineEnd;
    this.guideLineEnd30 = guideLineEnd30;
    this.guideLineHead = guideLineHead;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.spCountryOrigin = spCountryOrigin;
    this.tvDevisePay = tvDevisePay;
    this.tvLblMTCN = tvLblMTCN;
    this.tvLblPaysReceived = tvLblPaysReceived;
    this.tvOriginAmount = tvOriginAmount;
    this.tvPayAmount = tvPayAmount;
    this.tvPaysOfSend = tvPaysOfSend;
    this.tvPaysToPay = tvPaysToPay;
    this.tvlblOriginAmount = tvlblOriginAmount;
    this.tvlblPayAmount = tvlblPayAmount;
    this.tvlblPaysOfSend = tvlblPaysOfSend;
    this.tvlblPaysToPay = tvlblPaysToPay;
  }

  /**
   * Returns the root given to bind; after the one-argument inflate it is detached and must be
   * added to a hierarchy by the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root receives layout params only when it is
   * later added to a ViewGroup.
   */
  @NonNull
  public static LayoutWuReceiveMtcnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout-param resolution, and the attach flag
   * given there is always false; a true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static LayoutWuReceiveMtcnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wu_receive_mtcn, parent, false);
    // Attaching here instead of through the inflater keeps the root, not the parent, as the view
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, as long as it is a ConstraintLayout holding all
   * twenty ids with matching classes somewhere in its subtree.
   */
  @NonNull
  public static LayoutWuReceiveMtcnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error when a view is missing.
    int id;
    // id is written before every lookup, so a break leaves it on the failing view; e.g. if
    // btnNextPay and etMTCN resolve but guideLineBegin30 does not, id is R.id.guideLineBegin30 at
    // the throw and the remaining seventeen lookups are skipped.
    missingId: {
      id = R.id.btnNextPay;
      Button btnNextPay = rootView.findViewById(id);
      if (btnNextPay == null) {
        break missingId;
      }

      id = R.id.etMTCN;
      EditText etMTCN = rootView.findViewById(id);
      if (etMTCN == null) {
        break missingId;
      }

      id = R.id.guideLineBegin30;
      Guideline guideLineBegin30 = rootView.findViewById(id);
      if (guideLineBegin30 == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineEnd30;
      Guideline guideLineEnd30 = rootView.findViewById(id);
      if (guideLineEnd30 == null) {
        break missingId;
      }

      id = R.id.guideLineHead;
      Guideline guideLineHead = rootView.findViewById(id);
      if (guideLineHead == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = rootView.findViewById(id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = rootView.findViewById(id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.spCountryOrigin;
      TextView spCountryOrigin = rootView.findViewById(id);
      if (spCountryOrigin == null) {
        break missingId;
      }

      id = R.id.tvDevisePay;
      TextView tvDevisePay = rootView.findViewById(id);
      if (tvDevisePay == null) {
        break missingId;
      }

      id = R.id.tvLblMTCN;
      TextView tvLblMTCN = rootView.findViewById(id);
      if (tvLblMTCN == null) {
        break missingId;
      }

      id = R.id.tvLblPaysReceived;
      TextView tvLblPaysReceived = rootView.findViewById(id);
      if (tvLblPaysReceived == null) {
        break missingId;
      }

      id = R.id.tvOriginAmount;
      TextView tvOriginAmount = rootView.findViewById(id);
      if (tvOriginAmount == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPaysOfSend;
      TextView tvPaysOfSend = rootView.findViewById(id);
      if (tvPaysOfSend == null) {
        break missingId;
      }

      id = R.id.tvPaysToPay;
      TextView tvPaysToPay = rootView.findViewById(id);
      if (tvPaysToPay == null) {
        break missingId;
      }

      id = R.id.tvlblOriginAmount;
      TextView tvlblOriginAmount = rootView.findViewById(id);
      if (tvlblOriginAmount == null) {
        break missingId;
      }

      id = R.id.tvlblPayAmount;
      TextView tvlblPayAmount = rootView.findViewById(id);
      if (tvlblPayAmount == null) {
        break missingId;
      }

      id = R.id.tvlblPaysOfSend;
      TextView tvlblPaysOfSend = rootView.findViewById(id);
      if (tvlblPaysOfSend == null) {
        break missingId;
      }

      id = R.id.tvlblPaysToPay;
      TextView tvlblPaysToPay = rootView.findViewById(id);
      if (tvlblPaysToPay == null) {
        break missingId;
      }

      // All twenty lookups succeeded; the cast can still fail if the root is not a
      // ConstraintLayout.
      return new LayoutWuReceiveMtcnBinding((ConstraintLayout) rootView, btnNextPay, etMTCN,
          guideLineBegin30, guideLineEnd, guideLineEnd30, guideLineHead, guideLineStart, guideLineTop,
          spCountryOrigin, tvDevisePay, tvLblMTCN, tvLblPaysReceived, tvOriginAmount, tvPayAmount,
          tvPaysOfSend, tvPaysToPay, tvlblOriginAmount, tvlblPayAmount, tvlblPaysOfSend,
          tvlblPaysToPay);
    }
    // Resolves the stored id to its full resource name for the exception text; only the first
    // missing view is ever reported, even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
