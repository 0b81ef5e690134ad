/*
 * Gives typed access to the views of R.layout.layout_school_app_result_pupil so callers use fields
 * instead of repeated lookups. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind finds the thirteen child views by id in a fixed order and hands them, with
 * the root cast to ConstraintLayout, to the private constructor. Instances come only from bind, so
 * every field points at a view that was present when binding ran, and a missing id makes bind
 * throw instead of returning.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;

public final class LayoutSchoolAppResultPupilBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInfoFrais;

  @NonNull
  public final ButtonH btnPayer;

  @NonNull
  public final CardView cardViewResult;

  @NonNull
  public final MaskEditNumber etAmount;

  @NonNull
  public final LinearLayout llAmountToPay;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final Spinner spDeliveryPayment;

  @NonNull
  public final TextView spDevise;

  @NonNull
  public final TextView tvAmountFees;

  @NonNull
  public final TextView tvLblPaymentObject;

  @NonNull
  public final TextView tvSchoolNames;

  @NonNull
  public final TextView tvStudentNames;

  @NonNull
  public final TextView tvTauxSchoolap;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private LayoutSchoolAppResultPupilBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInfoFrais, @NonNull ButtonH btnPayer, @NonNull CardView cardViewResult,
      @NonNull MaskEditNumber etAmount, @NonNull LinearLayout llAmountToPay,
      @NonNull LinearLayout llTelephone, @NonNull Spinner spDeliveryPayment,
      @NonNull TextView spDevise, @NonNull TextView tvAmountFees,
      @NonNull TextView tvLblPaymentObject, @NonNull TextView tvSchoolNames,
      @NonNull TextView tvStudentNames, @NonNull TextView tvTauxSchoolap) {
    this.rootView = rootView;
    this.btnInfoFrais = btnInfoFrais;
    this.btnPayer = btnPayer;
    this.cardViewResult = cardViewResult;
    this.etAmount = etAmount;
    this.llAmountToPay = llAmountToPay;
    this.llTelephone = llTelephone;
    this.spDeliveryPayment = spDeliveryPayment;
    this.spDevise = spDevise;
    this.tvAmountFees = tvAmountFees;
    this.tvLblPaymentObject = tvLblPaymentObject;
    this.tvSchoolNames = tvSchoolNames;
    this.tvStudentNames = tvStudentNames;
    this.tvTauxSchoolap = tvTauxSchoolap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the layout root's layout_ attributes into
   * LayoutParams, so the caller must supply them when it adds the root somewhere.
   */
  @NonNull
  public static LayoutSchoolAppResultPupilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolAppResultPupilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it. Attachment is always
    // false here because inflating with attach true would return the parent rather than the root.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_school_app_result_pupil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and stops at the first absent one. A view that exists under
   * the id but has a different class fails its cast with ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public static LayoutSchoolAppResultPupilBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btnInfoFrais;
      Button btnInfoFrais = (Button) rootView.findViewById(id);
      if (btnInfoFrais == null) {
        break missingId;
      }

      id = R.id.btnPayer;
      ButtonH btnPayer = (ButtonH) rootView.findViewById(id);
      if (btnPayer == null) {
        break missingId;
      }

      id = R.id.cardViewResult;
      CardView cardViewResult = (CardView) rootView.findViewById(id);
      if (cardViewResult == null) {
        break missingId;
      }

      id = R.id.etAmount;
      MaskEditNumber etAmount = (MaskEditNumber) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.llAmountToPay;
      LinearLayout llAmountToPay = (LinearLayout) rootView.findViewById(id);
      if (llAmountToPay == null) {
        break missingId;
      }

      id = R.id.llTelephone;
      LinearLayout llTelephone = (LinearLayout) rootView.findViewById(id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.spDeliveryPayment;
      Spinner spDeliveryPayment = (Spinner) rootView.findViewById(id);
      if (spDeliveryPayment == null) {
        break missingId;
      }

      id = R.id.spDevise;
      TextView spDevise = (TextView) rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.tvAmountFees;
      TextView tvAmountFees = (TextView) rootView.findViewById(id);
      if (tvAmountFees == null) {
        break missingId;
      }

      id = R.id.tvLblPaymentObject;
      TextView tvLblPaymentObject = (TextView) rootView.findViewById(id);
      if (tvLblPaymentObject == null) {
        break missingId;
      }

      id = R.id.tvSchoolNames;
      TextView tvSchoolNames = (TextView) rootView.findViewById(id);
      if (tvSchoolNames == null) {
        break missingId;
      }

      id = R.id.tvStudentNames;
      TextView tvStudentNames = (TextView) rootView.findViewById(id);
      if (tvStudentNames == null) {
        break missingId;
      }

      id = R.id.tvTauxSchoolap;
      TextView tvTauxSchoolap = (TextView) rootView.findViewById(id);
      if (tvTauxSchoolap == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutSchoolAppResultPupilBinding((ConstraintLayout) rootView, btnInfoFrais,
          btnPayer, cardViewResult, etAmount, llAmountToPay, llTelephone, spDeliveryPayment,
          spDevise, tvAmountFees, tvLblPaymentObject, tvSchoolNames, tvStudentNames, tvTauxSchoolap);
    }
    // getResourceName returns the package:type/entry form, so a missing btnPayer gives a message
    // ending in :id/btnPayer. An id the resources cannot resolve throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
