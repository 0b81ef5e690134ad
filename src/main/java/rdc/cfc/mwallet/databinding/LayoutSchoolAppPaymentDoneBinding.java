/*
 * Binds the layout_school_app_payment_done layout to eight typed final fields under a
 * ConstraintLayout root: two Buttons, a CardView and five TextViews. The inflate overloads create
 * the tree from the resource and pass its root to bind. bind looks up each child in a fixed order
 * and throws with the resource name of the first absent one. It calls the private constructor only
 * when all eight exist. The class holds only these references and sets no text or listeners
 * itself.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutSchoolAppPaymentDoneBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNewPayment;

  @NonNull
  public final Button btnPrintFacture;

  /**
   * Bound separately from its contents. findViewById searches the whole tree, so the TextViews are
   * found whether or not they sit inside this card.
   */
  @NonNull
  public final CardView cardViewResult;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDeliveryPaymentObject;

  @NonNull
  public final TextView tvPhoneNumberClient;

  @NonNull
  public final TextView tvSchoolNamesSuccess;

  @NonNull
  public final TextView tvStudentNamesSuccess;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutSchoolAppPaymentDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNewPayment, @NonNull Button btnPrintFacture,
      @NonNull CardView cardViewResult, @NonNull TextView tvAmount,
      @NonNull TextView tvDeliveryPaymentObject, @NonNull TextView tvPhoneNumberClient,
      @NonNull TextView tvSchoolNamesSuccess, @NonNull TextView tvStudentNamesSuccess) {
    this.rootView = rootView;
    this.btnNewPayment = btnNewPayment;
    this.btnPrintFacture = btnPrintFacture;
    this.cardViewResult = cardViewResult;
    this.tvAmount = tvAmount;
    this.tvDeliveryPaymentObject = tvDeliveryPaymentObject;
    this.tvPhoneNumberClient = tvPhoneNumberClient;
    this.tvSchoolNamesSuccess = tvSchoolNamesSuccess;
    this.tvStudentNamesSuccess = tvStudentNamesSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchoolAppPaymentDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached; the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolAppPaymentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent. A
    // given parent still supplies the layout params, and attaching happens next when requested.
    View root = inflater.inflate(R.layout.layout_school_app_payment_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolAppPaymentDoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view that failed.
      id = R.id.btnNewPayment;
      Button btnNewPayment = rootView.findViewById(id);
      if (btnNewPayment == null) {
        break missingId;
      }

      id = R.id.btnPrintFacture;
      Button btnPrintFacture = rootView.findViewById(id);
      if (btnPrintFacture == null) {
        break missingId;
      }

      // For example, if both Buttons exist but cardViewResult does not, id equals
      // R.id.cardViewResult at the break and the exception message names it.
      id = R.id.cardViewResult;
      CardView cardViewResult = rootView.findViewById(id);
      if (cardViewResult == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPaymentObject;
      TextView tvDeliveryPaymentObject = rootView.findViewById(id);
      if (tvDeliveryPaymentObject == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberClient;
      TextView tvPhoneNumberClient = rootView.findViewById(id);
      if (tvPhoneNumberClient == null) {
        break missingId;
      }

      id = R.id.tvSchoolNamesSuccess;
      TextView tvSchoolNamesSuccess = rootView.findViewById(id);
      if (tvSchoolNamesSuccess == null) {
        break missingId;
      }

      id = R.id.tvStudentNamesSuccess;
      TextView tvStudentNamesSuccess = rootView.findViewById(id);
      if (tvStudentNamesSuccess == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast needs the root to be a
      // ConstraintLayout, or a ClassCastException is raised here.
      return new LayoutSchoolAppPaymentDoneBinding((ConstraintLayout) rootView, btnNewPayment,
          btnPrintFacture, cardViewResult, tvAmount, tvDeliveryPaymentObject, tvPhoneNumberClient,
          tvSchoolNamesSuccess, tvStudentNamesSuccess);
    }
    // Converts the failed numeric ID into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; bind either returns a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
