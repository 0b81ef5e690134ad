/*
 * Collects typed references to every view the layout_wu_send_validation_dialog layout must
 * contain, including two ButtonRounded buttons, four CardView containers, a LinearLayout, a
 * RecyclerView and many TextViews. The two inflate methods inflate that layout and feed its root
 * into bind, or a caller can pass an already inflated root straight to bind. bind resolves each id
 * in turn and constructs the binding only once every one resolves; otherwise it throws, naming the
 * first id it could not find. The resulting object only stores references: filling the text views,
 * wiring the buttons and feeding the list are left to whoever holds it.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class LayoutWuSendValidationDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * through a covariant override of ViewBinding's getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountToSend;

  /**
   * Both buttons are typed as ButtonRounded, so the views carrying these ids must be of that class
   * or a subclass; any other class fails in bind with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ButtonRounded btnValidationNo;

  @NonNull
  public final ButtonRounded btnValidationYes;

  /**
   * The CardView fields hold the card containers themselves; bind only requires them to exist and
   * does not inspect what they contain.
   */
  @NonNull
  public final CardView cardBoxDest;

  @NonNull
  public final CardView cardBoxDetailExp;

  @NonNull
  public final CardView cardBoxExp;

  @NonNull
  public final CardView cardBoxInfoTransfert;

  /**
   * Guidelines are ConstraintLayout positioning helpers that are never drawn, yet they are bound
   * like any other view, so removing one from the layout also makes bind throw.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * Held as a LinearLayout, so the view with this id must be a LinearLayout or a subclass; only
   * the container itself is referenced here.
   */
  @NonNull
  public final LinearLayout llAPNValues;

  /**
   * bind only finds this RecyclerView and attaches no adapter, so the holder of the binding must
   * supply one before any rows can appear.
   */
  @NonNull
  public final RecyclerView rcwApnViewInfoList;

  @NonNull
  public final TextView tvAmountToReceive;

  @NonNull
  public final TextView tvAvenue;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountryDelivery;

  @NonNull
  public final TextView tvCountryOfBirth;

  @NonNull
  public final TextView tvDeliveryMode;

  @NonNull
  public final TextView tvDestFirstName;

  @NonNull
  public final TextView tvDestName;

  @NonNull
  public final TextView tvDestPhone;

  @NonNull
  public final TextView tvDestPostName;

  @NonNull
  public final TextView tvDestTypeName;

  @NonNull
  public final TextView tvDestinationCountry;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExpCountry;

  @NonNull
  public final TextView tvExpDateBirth;

  @NonNull
  public final TextView tvExpFirstName;

  @NonNull
  public final TextView tvExpName;

  @NonNull
  public final TextView tvExpPostName;

  @NonNull
  public final TextView tvExpTypeName;

  @NonNull
  public final TextView tvExpirationDate;

  /**
   * R.id.tvFees is the same id constant the estimation binding uses, but findViewById is scoped to
   * this root, so each binding gets the tvFees of its own layout.
   */
  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvLblAreYouSure;

  @NonNull
  public final TextView tvLocality;

  @NonNull
  public final TextView tvNumAdress;

  @NonNull
  public final TextView tvNumIDCard;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPromoteCode;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRateExchange;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvSupFees;

  @NonNull
  public final TextView tvTaxes;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTypeCard;

  @NonNull
  public final TextView tvZipCode;

  /**
   * Has one parameter per field in declaration order, and bind is its only caller, so adding a
   * view means changing the field list, this signature and the call in bind together.
   */
  private LayoutWuSendValidationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountToSend, @NonNull ButtonRounded btnValidationNo,
      @NonNull ButtonRounded btnValidationYes, @NonNull CardView cardBoxDest,
      @NonNull CardView cardBoxDetailExp, @NonNull CardView cardBoxExp,
      @NonNull CardView cardBoxInfoTransfert, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull LinearLayout llAPNValues,
      @NonNull RecyclerView rcwApnViewInfoList, @NonNull TextView tvAmountToReceive,
      @NonNull TextView tvAvenue, @NonNull TextView tvCity, @NonNull TextView tvCountryDelivery,
      @NonNull TextView tvCountryOfBirth, @NonNull TextView tvDeliveryMode,
      @NonNull TextView tvDestFirstName, @NonNull TextView tvDestName, @NonNull TextView tvDestPhone,
      @NonNull TextView tvDestPostName, @NonNull TextView tvDestTypeName,
      @NonNull TextView tvDestinationCountry, @NonNull TextView tvEmail,
      @NonNull TextView tvExpCountry, @NonNull TextView tvExpDateBirth,
      @NonNull TextView tvExpFirstName, @NonNull TextView tvExpName,
      @NonNull TextView tvExpPostName, @NonNull TextView tvExpTypeName,
      @NonNull TextView tvExpirationDate, @NonNull TextView tvFees,
      @NonNull TextView tvLblAreYouSure, @NonNull TextView tvLocality,
      @NonNull TextView tvNumAdress, @NonNull TextView tvNumIDCard, @NonNull TextView tvPhone,
      @NonNull TextView tvPromoteCode, @NonNull TextView tvQuestion,
      @NonNull TextView tvRateExchange, @NonNull TextView tvResponse, @NonNull TextView tvSupFees,
      @NonNull TextView tvTaxes, @NonNull TextView tvTotalAmount, @NonNull TextView tvTypeCard,
      @NonNull TextView tvZipCode) {
    this.rootView = rootView;
    this.amountToSend = amountToSend;
    this.btnValidationNo = btnValidationNo;
    this.btnValidationYes = btnValidationYes;
    this.cardBoxDest = cardBoxDest;
    this.cardBoxDetailExp = cardBoxDetailExp;
    this.cardBoxExp = cardBoxExp;
    this.cardBoxInfoTransfert = cardBoxInfoTransfert;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.llAPNValues = llAPNValues;
    this.rcwApnViewInfoList = rcwApnViewInfoList;
    this.tvAmountToReceive = tvAmountToReceive;
    this.tvAvenue = tvAvenue;
    this.tvCity = tvCity;
    this.tvCountryDelivery = tvCountryDelivery;
    this.tvCountryOfBirth = tvCountryOfBirth;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvDestFirstName = tvDestFirstName;
    this.tvDestName = tvDestName;
    this.tvDestPhone = tvDestPhone;
    this.tvDestPostName = tvDestPostName;
    this.tvDestTypeName = tvDestTypeName;
    this.tvDestinationCountry = tvDestinationCountry;
    this.tvEmail = tvEmail;
    this.tvExpCountry = tvExpCountry;
    this.tvExpDateBirth = tvExpDateBirth;
    this.tvExpFirstName = tvExpFirstName;
    this.tvExpName = tvExpName;
    this.tvExpPostName = tvExpPostName;
    this.tvExpTypeName = tvExpTypeName;
    this.tvExpirationDate = tvExpirationDate;
    this.tvFees = tvFees;
    this.tvLblAreYouSure = tvLblAreYouSure;
    this.tvLocality = tvLocality;
    this.tvNumAdress = tvNumAdress;
    this.tvNumIDCard = tvNumIDCard;
    this.tvPhone = tvPhone;
    this.tvPromoteCode = tvPromoteCode;
    this.tvQuestion = tvQuestion;
    this.tvRateExchange = tvRateExchange;
    this.tvResponse = tvResponse;
    this.tvSupFees = tvSupFees;
    this.tvTaxes = tvTaxes;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTypeCard = tvTypeCard;
    this.tvZipCode = tvZipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was given to bind; repeated calls return the same object.
    return rootView;
  }

  @NonNull
  public static LayoutWuSendValidationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent from which to build its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWuSendValidationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself; parent is
    // still passed so LayoutParams come from it. With attachToParent true, parent must not be
    // null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.layout_wu_send_validation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before the lookups, so if bind then throws, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Can be called directly on a root inflated elsewhere; it depends only on the ids found under
   * that root, not on which layout file produced it.
   */
  @NonNull
  public static LayoutWuSendValidationDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Every lookup sits inside this labeled block so that a single break skips the constructor
    // call and lands on the code that builds the exception.
    missingId: {
      id = R.id.amountToSend;
      // findViewById matches rootView itself as well as its descendants, and if an id occurs more
      // than once it returns the first match it finds.
      TextView amountToSend = rootView.findViewById(id);
      if (amountToSend == null) {
        break missingId;
      }

      id = R.id.btnValidationNo;
      // The generic findViewById result is cast to ButtonRounded at this assignment, so a view of
      // the wrong class fails here with ClassCastException before the null check is reached.
      ButtonRounded btnValidationNo = rootView.findViewById(id);
      if (btnValidationNo == null) {
        break missingId;
      }

      id = R.id.btnValidationYes;
      ButtonRounded btnValidationYes = rootView.findViewById(id);
      if (btnValidationYes == null) {
        break missingId;
      }

      id = R.id.cardBoxDest;
      CardView cardBoxDest = rootView.findViewById(id);
      if (cardBoxDest == null) {
        break missingId;
      }

      id = R.id.cardBoxDetailExp;
      CardView cardBoxDetailExp = rootView.findViewById(id);
      if (cardBoxDetailExp == null) {
        break missingId;
      }

      id = R.id.cardBoxExp;
      CardView cardBoxExp = rootView.findViewById(id);
      if (cardBoxExp == null) {
        break missingId;
      }

      id = R.id.cardBoxInfoTransfert;
      CardView cardBoxInfoTransfert = rootView.findViewById(id);
      if (cardBoxInfoTransfert == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = rootView.findViewById(id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.llAPNValues;
      LinearLayout llAPNValues = rootView.findViewById(id);
      if (llAPNValues == null) {
        break missingId;
      }

      id = R.id.rcwApnViewInfoList;
      RecyclerView rcwApnViewInfoList = rootView.findViewById(id);
      if (rcwApnViewInfoList == null) {
        break missingId;
      }

      id = R.id.tvAmountToReceive;
      TextView tvAmountToReceive = rootView.findViewById(id);
      if (tvAmountToReceive == null) {
        break missingId;
      }

      id = R.id.tvAvenue;
      TextView tvAvenue = rootView.findViewById(id);
      if (tvAvenue == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountryDelivery;
      TextView tvCountryDelivery = rootView.findViewById(id);
      if (tvCountryDelivery == null) {
        break missingId;
      }

      id = R.id.tvCountryOfBirth;
      TextView tvCountryOfBirth = rootView.findViewById(id);
      if (tvCountryOfBirth == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMode;
      TextView tvDeliveryMode = rootView.findViewById(id);
      if (tvDeliveryMode == null) {
        break missingId;
      }

      id = R.id.tvDestFirstName;
      TextView tvDestFirstName = rootView.findViewById(id);
      if (tvDestFirstName == null) {
        break missingId;
      }

      id = R.id.tvDestName;
      TextView tvDestName = rootView.findViewById(id);
      if (tvDestName == null) {
        break missingId;
      }

      id = R.id.tvDestPhone;
      TextView tvDestPhone = rootView.findViewById(id);
      if (tvDestPhone == null) {
        break missingId;
      }

      id = R.id.tvDestPostName;
      TextView tvDestPostName = rootView.findViewById(id);
      if (tvDestPostName == null) {
        break missingId;
      }

      id = R.id.tvDestTypeName;
      TextView tvDestTypeName = rootView.findViewById(id);
      if (tvDestTypeName == null) {
        break missingId;
      }

      id = R.id.tvDestinationCountry;
      TextView tvDestinationCountry = rootView.findViewById(id);
      if (tvDestinationCountry == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvExpCountry;
      TextView tvExpCountry = rootView.findViewById(id);
      if (tvExpCountry == null) {
        break missingId;
      }

      id = R.id.tvExpDateBirth;
      TextView tvExpDateBirth = rootView.findViewById(id);
      if (tvExpDateBirth == null) {
        break missingId;
      }

      id = R.id.tvExpFirstName;
      TextView tvExpFirstName = rootView.findViewById(id);
      if (tvExpFirstName == null) {
        break missingId;
      }

      id = R.id.tvExpName;
      TextView tvExpName = rootView.findViewById(id);
      if (tvExpName == null) {
        break missingId;
      }

      id = R.id.tvExpPostName;
      TextView tvExpPostName = rootView.findViewById(id);
      if (tvExpPostName == null) {
        break missingId;
      }

      id = R.id.tvExpTypeName;
      TextView tvExpTypeName = rootView.findViewById(id);
      if (tvExpTypeName == null) {
        break missingId;
      }

      id = R.id.tvExpirationDate;
      TextView tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvFees;
      TextView tvFees = rootView.findViewById(id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tvLblAreYouSure;
      TextView tvLblAreYouSure = rootView.findViewById(id);
      if (tvLblAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvLocality;
      TextView tvLocality = rootView.findViewById(id);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tvNumAdress;
      TextView tvNumAdress = rootView.findViewById(id);
      if (tvNumAdress == null) {
        break missingId;
      }

      id = R.id.tvNumIDCard;
      TextView tvNumIDCard = rootView.findViewById(id);
      if (tvNumIDCard == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPromoteCode;
      TextView tvPromoteCode = rootView.findViewById(id);
      if (tvPromoteCode == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRateExchange;
      TextView tvRateExchange = rootView.findViewById(id);
      if (tvRateExchange == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextView tvResponse = rootView.findViewById(id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.tvSupFees;
      TextView tvSupFees = rootView.findViewById(id);
      if (tvSupFees == null) {
        break missingId;
      }

      id = R.id.tvTaxes;
      TextView tvTaxes = rootView.findViewById(id);
      if (tvTaxes == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTypeCard;
      TextView tvTypeCard = rootView.findViewById(id);
      if (tvTypeCard == null) {
        break missingId;
      }

      id = R.id.tvZipCode;
      TextView tvZipCode = rootView.findViewById(id);
      if (tvZipCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each @NonNull field receives a real view; the
      // ConstraintLayout cast can still throw ClassCastException at this point. The argument order
      // must match the constructor exactly, because with so many TextViews a swapped pair would
      // still compile and quietly bind the wrong views.
      return new LayoutWuSendValidationDialogBinding((ConstraintLayout) rootView, amountToSend,
          btnValidationNo, btnValidationYes, cardBoxDest, cardBoxDetailExp, cardBoxExp,
          cardBoxInfoTransfert, guideLineEnd, guideLineStart, llAPNValues, rcwApnViewInfoList,
          tvAmountToReceive, tvAvenue, tvCity, tvCountryDelivery, tvCountryOfBirth, tvDeliveryMode,
          tvDestFirstName, tvDestName, tvDestPhone, tvDestPostName, tvDestTypeName,
          tvDestinationCountry, tvEmail, tvExpCountry, tvExpDateBirth, tvExpFirstName, tvExpName,
          tvExpPostName, tvExpTypeName, tvExpirationDate, tvFees, tvLblAreYouSure, tvLocality,
          tvNumAdress, tvNumIDCard, tvPhone, tvPromoteCode, tvQuestion, tvRateExchange, tvResponse,
          tvSupFees, tvTaxes, tvTotalAmount, tvTypeCard, tvZipCode);
    }
    // id still holds the value being tried when the block was left, which is the first absent view
    // in lookup order; for example, if every view up to tvDestPhone exists but tvDestPostName does
    // not, the message ends with the full name of tvDestPostName, even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so no caller ever receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
