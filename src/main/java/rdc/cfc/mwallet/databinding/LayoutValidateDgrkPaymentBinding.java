/*
 * Binds the eighteen required views of layout_validate_dgrk_payment under a ConstraintLayout root.
 * These include two EditText inputs, a Spinner, a ButtonH and a set of TextView labels. Both
 * inflate methods inflate without attaching, optionally add the root to the parent, and then call
 * bind. bind resolves each id in declaration order and throws on the first one it cannot find, so
 * every field of a built binding is non-null.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class LayoutValidateDgrkPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ButtonH comes from the app's ui package; the view under this id must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ButtonH btnPayer;

  @NonNull
  public final CardView cardViewResult;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPhoneNumberClient;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final LinearLayout llAmountToPay;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final Spinner spDeliveryPayment;

  /**
   * Field types follow the widgets in the layout, not the name prefixes. spDevise holds a
   * TextView, tvContact an ImageView and tvPhone a ConstraintLayout.
   */
  @NonNull
  public final TextView spDevise;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final ImageView tvContact;

  @NonNull
  public final TextView tvContribuableNames;

  @NonNull
  public final TextView tvLblPaymentObject;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvNumPiece;

  @NonNull
  public final ConstraintLayout tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvService;

  /**
   * Eight parameters are TextView and several others share a type. Arguments must keep this order
   * at the call in bind, because a swap between same-typed views compiles and silently binds the
   * wrong widget.
   */
  private LayoutValidateDgrkPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnPayer, @NonNull CardView cardViewResult, @NonNull EditText etAmount,
      @NonNull EditText etPhoneNumberClient, @NonNull ImageView imageView10,
      @NonNull LinearLayout llAmountToPay, @NonNull LinearLayout llTelephone,
      @NonNull Spinner spDeliveryPayment, @NonNull TextView spDevise,
      @NonNull TextView tvAmountToPay, @NonNull ImageView tvContact,
      @NonNull TextView tvContribuableNames, @NonNull TextView tvLblPaymentObject,
      @NonNull TextView tvNom, @NonNull TextView tvNumPiece, @NonNull ConstraintLayout tvPhone,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnPayer = btnPayer;
    this.cardViewResult = cardViewResult;
    this.etAmount = etAmount;
    this.etPhoneNumberClient = etPhoneNumberClient;
    this.imageView10 = imageView10;
    this.llAmountToPay = llAmountToPay;
    this.llTelephone = llTelephone;
    this.spDeliveryPayment = spDeliveryPayment;
    this.spDevise = spDevise;
    this.tvAmountToPay = tvAmountToPay;
    this.tvContact = tvContact;
    this.tvContribuableNames = tvContribuableNames;
    this.tvLblPaymentObject = tvLblPaymentObject;
    this.tvNom = tvNom;
    this.tvNumPiece = tvNumPiece;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValidateDgrkPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValidateDgrkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while adding it is done below so the same
    // root is bound whether or not it is attached.
    View root = inflater.inflate(R.layout.layout_validate_dgrk_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValidateDgrkPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order from btnPayer to tvService, so when several ids are missing the
    // message names the earliest one in this sequence.
    missingId: {
      id = R.id.btnPayer;
      // findViewById infers its type from the variable. A view under this id that is not a ButtonH
      // throws ClassCastException here instead of reaching the null check.
      ButtonH btnPayer = rootView.findViewById(id);
      if (btnPayer == null) {
        break missingId;
      }

      id = R.id.cardViewResult;
      CardView cardViewResult = rootView.findViewById(id);
      if (cardViewResult == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etPhoneNumberClient;
      EditText etPhoneNumberClient = rootView.findViewById(id);
      if (etPhoneNumberClient == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.llAmountToPay;
      LinearLayout llAmountToPay = rootView.findViewById(id);
      if (llAmountToPay == null) {
        break missingId;
      }

      id = R.id.llTelephone;
      LinearLayout llTelephone = rootView.findViewById(id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.spDeliveryPayment;
      Spinner spDeliveryPayment = rootView.findViewById(id);
      if (spDeliveryPayment == null) {
        break missingId;
      }

      id = R.id.spDevise;
      TextView spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.tvAmountToPay;
      TextView tvAmountToPay = rootView.findViewById(id);
      if (tvAmountToPay == null) {
        break missingId;
      }

      id = R.id.tvContact;
      ImageView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContribuableNames;
      TextView tvContribuableNames = rootView.findViewById(id);
      if (tvContribuableNames == null) {
        break missingId;
      }

      id = R.id.tvLblPaymentObject;
      TextView tvLblPaymentObject = rootView.findViewById(id);
      if (tvLblPaymentObject == null) {
        break missingId;
      }

      id = R.id.tvNom;
      TextView tvNom = rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      id = R.id.tvNumPiece;
      TextView tvNumPiece = rootView.findViewById(id);
      if (tvNumPiece == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      // A ConstraintLayout is expected under the tvPhone id, so a plain TextView there would throw
      // ClassCastException at this assignment.
      ConstraintLayout tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. It runs only after all
      // eighteen lookups have succeeded.
      return new LayoutValidateDgrkPaymentBinding((ConstraintLayout) rootView, btnPayer,
          cardViewResult, etAmount, etPhoneNumberClient, imageView10, llAmountToPay, llTelephone,
          spDeliveryPayment, spDevise, tvAmountToPay, tvContact, tvContribuableNames,
          tvLblPaymentObject, tvNom, tvNumPiece, tvPhone, tvPhoneNumber, tvService);
    }
    // getResourceName turns the id that failed back into its resource name, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
