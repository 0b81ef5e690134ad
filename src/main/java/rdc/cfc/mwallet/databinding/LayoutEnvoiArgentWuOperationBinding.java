/*
 * Holds direct references to every named child of one inflated form layout whose root is a
 * ConstraintLayout, so callers can read and wire its inputs, date text views, spinners, switches,
 * checkbox, guidelines and next button without their own lookups. Both inflate overloads end in
 * bind. bind resolves each child id in a fixed order against the root, then either builds the
 * holder through the private constructor or throws, naming the first id it could not find. The
 * references are resolved once per bind call and are never looked up again.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * Instances come only from bind, because the constructor is private; each one belongs to the
 * single root it was bound to, so another inflation of the same layout needs its own bind call.
 */
public final class LayoutEnvoiArgentWuOperationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed as ConstraintLayout because bind casts the root to that type
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextExp;

  @NonNull
  public final CheckBox chkApprobation;

  @NonNull
  public final EditText etAddress2Exp;

  @NonNull
  public final EditText etAddressExp;

  @NonNull
  public final EditText etCodePostalExp;

  @NonNull
  public final EditText etCommuneExp;

  /**
   * Declared as TextView, not EditText, so callers reach only TextView methods through this field
   * and the next one.
   */
  @NonNull
  public final TextView etDateExpiredIDExp;

  @NonNull
  public final TextView etDateNaissanceExp;

  @NonNull
  public final EditText etEmailExp;

  @NonNull
  public final EditText etNomExp;

  @NonNull
  public final EditText etNumeroIDExp;

  @NonNull
  public final EditText etPhoneExp;

  @NonNull
  public final EditText etPostNomExp;

  @NonNull
  public final EditText etPrenomExp;

  @NonNull
  public final EditText etVilleExp;

  /**
   * The four Guideline fields are ordinary children of the hierarchy, found by id like any other
   * view, and bind fails if any of them is absent from the layout.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineEnd2;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final LinearLayout llHowToReceiveNotice;

  /**
   * This field and the next two are declared as TextView even though they share the sp prefix with
   * the two Spinner fields below, so adapter and selection calls are available only on spType and
   * spTypeCarte.
   */
  @NonNull
  public final TextView spCountryDelivery;

  @NonNull
  public final TextView spNationality;

  @NonNull
  public final TextView spPaysBirth;

  /**
   * Spinner fields; the layout's views with these ids must be Spinner or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final Spinner spType;

  @NonNull
  public final Spinner spTypeCarte;

  /**
   * Both switch fields use the platform android.widget.Switch type.
   */
  @NonNull
  public final Switch swAllowedNotificationBySms;

  @NonNull
  public final Switch swHasDateExpiration;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDisclaimerExp;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvLblHintMandatoryField;

  @NonNull
  public final TextView tvLblMarqueePostNom;

  @NonNull
  public final TextView tvLblNationality;

  @NonNull
  public final TextView tvLblPaysBirth;

  @NonNull
  public final TextView tvLblPaysOfDelivery;

  @NonNull
  public final TextView tvLblTypeCarte;

  @NonNull
  public final TextView tvLblTypeNom;

  @NonNull
  public final TextView tvPageIndicator;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no argument is null
   * here; the references are stored as given. Arguments are positional, so the call in bind must
   * keep this exact order: swapping two arguments of the same type, such as two EditText values,
   * would still compile but would cross-wire the fields.
   */
  private LayoutEnvoiArgentWuOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextExp, @NonNull CheckBox chkApprobation,
      @NonNull EditText etAddress2Exp, @NonNull EditText etAddressExp,
      @NonNull EditText etCodePostalExp, @NonNull EditText etCommuneExp,
      @NonNull TextView etDateExpiredIDExp, @NonNull TextView etDateNaissanceExp,
      @NonNull EditText etEmailExp, @NonNull EditText etNomExp, @NonNull EditText etNumeroIDExp,
      @NonNull EditText etPhoneExp, @NonNull EditText etPostNomExp, @NonNull EditText etPrenomExp,
      @NonNull EditText etVilleExp, @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineEnd2,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull LinearLayout llHowToReceiveNotice, @NonNull TextView spCountryDelivery,
      @NonNull TextView spNationality, @NonNull TextView spPaysBirth, @NonNull Spinner spType,
      @NonNull Spinner spTypeCarte, @NonNull Switch swAllowedNotificationBySms,
      @NonNull Switch swHasDateExpiration, @NonNull TextView tvCountryCode,
      @NonNull TextView tvDisclaimerExp, @NonNull TextView tvHintTitle,
      @NonNull TextView tvLblHintMandatoryField, @NonNull TextView tvLblMarqueePostNom,
      @NonNull TextView tvLblNationality, @NonNull TextView tvLblPaysBirth,
      @NonNull TextView tvLblPaysOfDelivery, @NonNull TextView tvLblTypeCarte,
      @NonNull TextView tvLblTypeNom, @NonNull TextView tvPageIndicator,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnNextExp = btnNextExp;
    this.chkApprobation = chkApprobation;
    this.etAddress2Exp = etAddress2Exp;
    this.etAddressExp = etAddressExp;
    this.etCodePostalExp = etCodePostalExp;
    this.etCommuneExp = etCommuneExp;
    this.etDateExpiredIDExp = etDateExpiredIDExp;
    this.etDateNaissanceExp = etDateNaissanceExp;
    this.etEmailExp = etEmailExp;
    this.etNomExp = etNomExp;
    this.etNumeroIDExp = etNumeroIDExp;
    this.etPhoneExp = etPhoneExp;
    this.etPostNomExp = etPostNomExp;
    this.etPrenomExp = etPrenomExp;
    this.etVilleExp = etVilleExp;
    this.guideLineEnd = guideLineEnd;
    this.guideLineEnd2 = guideLineEnd2;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.llHowToReceiveNotice = llHowToReceiveNotice;
    this.spCountryDelivery = spCountryDelivery;
    this.spNationality = spNationality;
    this.spPaysBirth = spPaysBirth;
    this.spType = spType;
    this.spTypeCarte = spTypeCarte;
    this.swAllowedNotificationBySms = swAllowedNotificationBySms;
    this.swHasDateExpiration = swHasDateExpiration;
    this.tvCountryCode = tvCountryCode;
    this.tvDisclaimerExp = tvDisclaimerExp;
    this.tvHintTitle = tvHintTitle;
    this.tvLblHintMandatoryField = tvLblHintMandatoryField;
    this.tvLblMarqueePostNom = tvLblMarqueePostNom;
    this.tvLblNationality = tvLblNationality;
    this.tvLblPaysBirth = tvLblPaysBirth;
    this.tvLblPaysOfDelivery = tvLblPaysOfDelivery;
    this.tvLblTypeCarte = tvLblTypeCarte;
    this.tvLblTypeNom = tvLblTypeNom;
    this.tvPageIndicator = tvPageIndicator;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Returns the same root given to bind; after the one-argument inflate it has no parent until the
   * caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment; without a parent, LayoutInflater creates no
   * LayoutParams for the root, so the container the caller later adds it to supplies them.
   */
  @NonNull
  public static LayoutEnvoiArgentWuOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching LayoutParams; attaching is
   * done separately below. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static LayoutEnvoiArgentWuOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, which
    // bind needs as its root.
    View root = inflater.inflate(R.layout.layout_envoi_argent_wu_operation, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws, the view has already been added to
      // parent.
      parent.addView(root);
    }
    // Any missing child makes this call throw, so inflate either returns a fully populated holder
    // or no holder at all.
    return bind(root);
  }

  /**
   * Searches the hierarchy under rootView, including rootView itself, once per required id in
   * declaration order. For example, if every view up to tvDisclaimerExp exists but tvHintTitle is
   * absent, id becomes R.id.tvHintTitle, the lookup returns null, the block is left, and the
   * exception names that id; the ids after it are never checked, so only the first missing view in
   * this order is reported.
   */
  @NonNull
  public static LayoutEnvoiArgentWuOperationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labelled block skips the return and falls through to the throw below; only a
    // pass in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.btnNextExp;
      // findViewById is generic, so its result is cast to the declared local type; a view that
      // exists with this id but has an incompatible type throws ClassCastException here instead of
      // reaching the missing-view path.
      Button btnNextExp = rootView.findViewById(id);
      if (btnNextExp == null) {
        break missingId;
      }

      id = R.id.chkApprobation;
      CheckBox chkApprobation = rootView.findViewById(id);
      if (chkApprobation == null) {
        break missingId;
      }

      id = R.id.etAddress2Exp;
      EditText etAddress2Exp = rootView.findViewById(id);
      if (etAddress2Exp == null) {
        break missingId;
      }

      id = R.id.etAddressExp;
      EditText etAddressExp = rootView.findViewById(id);
      if (etAddressExp == null) {
        break missingId;
      }

      id = R.id.etCodePostalExp;
      EditText etCodePostalExp = rootView.findViewById(id);
      if (etCodePostalExp == null) {
        break missingId;
      }

      id = R.id.etCommuneExp;
      EditText etCommuneExp = rootView.findViewById(id);
      if (etCommuneExp == null) {
        break missingId;
      }

      id = R.id.etDateExpiredIDExp;
      TextView etDateExpiredIDExp = rootView.findViewById(id);
      if (etDateExpiredIDExp == null) {
        break missingId;
      }

      id = R.id.etDateNaissanceExp;
      TextView etDateNaissanceExp = rootView.findViewById(id);
      if (etDateNaissanceExp == null) {
        break missingId;
      }

      id = R.id.etEmailExp;
      EditText etEmailExp = rootView.findViewById(id);
      if (etEmailExp == null) {
        break missingId;
      }

      id = R.id.etNomExp;
      EditText etNomExp = rootView.findViewById(id);
      if (etNomExp == null) {
        break missingId;
      }

      id = R.id.etNumeroIDExp;
      EditText etNumeroIDExp = rootView.findViewById(id);
      if (etNumeroIDExp == null) {
        break missingId;
      }

      id = R.id.etPhoneExp;
      EditText etPhoneExp = rootView.findViewById(id);
      if (etPhoneExp == null) {
        break missingId;
      }

      id = R.id.etPostNomExp;
      EditText etPostNomExp = rootView.findViewById(id);
      if (etPostNomExp == null) {
        break missingId;
      }

      id = R.id.etPrenomExp;
      EditText etPrenomExp = rootView.findViewById(id);
      if (etPrenomExp == null) {
        break missingId;
      }

      id = R.id.etVilleExp;
      EditText etVilleExp = rootView.findViewById(id);
      if (etVilleExp == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineEnd2;
      Guideline guideLineEnd2 = rootView.findViewById(id);
      if (guideLineEnd2 == null) {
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

      id = R.id.llHowToReceiveNotice;
      LinearLayout llHowToReceiveNotice = rootView.findViewById(id);
      if (llHowToReceiveNotice == null) {
        break missingId;
      }

      id = R.id.spCountryDelivery;
      // The view with this id must be a TextView or a subclass; Spinner is not one, so a Spinner
      // here would fail the cast.
      TextView spCountryDelivery = rootView.findViewById(id);
      if (spCountryDelivery == null) {
        break missingId;
      }

      id = R.id.spNationality;
      TextView spNationality = rootView.findViewById(id);
      if (spNationality == null) {
        break missingId;
      }

      id = R.id.spPaysBirth;
      TextView spPaysBirth = rootView.findViewById(id);
      if (spPaysBirth == null) {
        break missingId;
      }

      id = R.id.spType;
      Spinner spType = rootView.findViewById(id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.spTypeCarte;
      Spinner spTypeCarte = rootView.findViewById(id);
      if (spTypeCarte == null) {
        break missingId;
      }

      id = R.id.swAllowedNotificationBySms;
      Switch swAllowedNotificationBySms = rootView.findViewById(id);
      if (swAllowedNotificationBySms == null) {
        break missingId;
      }

      id = R.id.swHasDateExpiration;
      Switch swHasDateExpiration = rootView.findViewById(id);
      if (swHasDateExpiration == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerExp;
      TextView tvDisclaimerExp = rootView.findViewById(id);
      if (tvDisclaimerExp == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvLblHintMandatoryField;
      TextView tvLblHintMandatoryField = rootView.findViewById(id);
      if (tvLblHintMandatoryField == null) {
        break missingId;
      }

      id = R.id.tvLblMarqueePostNom;
      TextView tvLblMarqueePostNom = rootView.findViewById(id);
      if (tvLblMarqueePostNom == null) {
        break missingId;
      }

      id = R.id.tvLblNationality;
      TextView tvLblNationality = rootView.findViewById(id);
      if (tvLblNationality == null) {
        break missingId;
      }

      id = R.id.tvLblPaysBirth;
      TextView tvLblPaysBirth = rootView.findViewById(id);
      if (tvLblPaysBirth == null) {
        break missingId;
      }

      id = R.id.tvLblPaysOfDelivery;
      TextView tvLblPaysOfDelivery = rootView.findViewById(id);
      if (tvLblPaysOfDelivery == null) {
        break missingId;
      }

      id = R.id.tvLblTypeCarte;
      TextView tvLblTypeCarte = rootView.findViewById(id);
      if (tvLblTypeCarte == null) {
        break missingId;
      }

      id = R.id.tvLblTypeNom;
      TextView tvLblTypeNom = rootView.findViewById(id);
      if (tvLblTypeNom == null) {
        break missingId;
      }

      id = R.id.tvPageIndicator;
      TextView tvPageIndicator = rootView.findViewById(id);
      if (tvPageIndicator == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root that is not a ConstraintLayout still fails
      // at this cast with ClassCastException, even though every child was found.
      return new LayoutEnvoiArgentWuOperationBinding((ConstraintLayout) rootView, btnNextExp,
          chkApprobation, etAddress2Exp, etAddressExp, etCodePostalExp, etCommuneExp,
          etDateExpiredIDExp, etDateNaissanceExp, etEmailExp, etNomExp, etNumeroIDExp, etPhoneExp,
          etPostNomExp, etPrenomExp, etVilleExp, guideLineEnd, guideLineEnd2, guideLineStart,
          guideLineTop, llHowToReceiveNotice, spCountryDelivery, spNationality, spPaysBirth,
          spType, spTypeCarte, swAllowedNotificationBySms, swHasDateExpiration, tvCountryCode,
          tvDisclaimerExp, tvHintTitle, tvLblHintMandatoryField, tvLblMarqueePostNom,
          tvLblNationality, tvLblPaysBirth, tvLblPaysOfDelivery, tvLblTypeCarte, tvLblTypeNom,
          tvPageIndicator, tvSubTitle);
    }
    // Converts the numeric id that failed into its full resource name, so the message ends with,
    // for example, id/tvHintTitle rather than a bare integer; id always holds an R.id value at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch this exception
    // type receive the same signal from every bind method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
