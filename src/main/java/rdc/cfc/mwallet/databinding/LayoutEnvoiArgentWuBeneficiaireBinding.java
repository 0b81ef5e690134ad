/*
 * Gives typed access to the views of the layout_envoi_argent_wu_beneficiaire form under its
 * ConstraintLayout root: nine EditText fields, six TextViews, three Guidelines, a Spinner, a
 * Button and a LinearLayout. Both inflate overloads inflate the layout and hand the root to bind,
 * and a caller that already holds an inflated root may call bind directly. bind resolves all
 * twenty-one children by id in a fixed order, then builds the instance through the private
 * constructor, so a returned binding has every field filled. Otherwise it throws, naming the first
 * id it could not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutEnvoiArgentWuBeneficiaireBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextDest;

  @NonNull
  public final EditText etAddress2Dest;

  @NonNull
  public final EditText etAddressDest;

  @NonNull
  public final EditText etCodePostalDest;

  @NonNull
  public final EditText etEmailDest;

  @NonNull
  public final EditText etNomDest;

  @NonNull
  public final EditText etPhoneDest;

  @NonNull
  public final EditText etPostNomDest;

  @NonNull
  public final EditText etPrenomDest;

  @NonNull
  public final EditText etVilleDest;

  /**
   * Guidelines are required like any other child: a layout that omits one of the three makes bind
   * throw, even though guidelines only position other views.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final LinearLayout llHowToReceiveNotice;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvLblHintMandatoryField;

  @NonNull
  public final TextView tvLblMarqueePostNom;

  @NonNull
  public final TextView tvLblTypeNom;

  @NonNull
  public final TextView tvMarqueePhoneNumber;

  private LayoutEnvoiArgentWuBeneficiaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextDest, @NonNull EditText etAddress2Dest, @NonNull EditText etAddressDest,
      @NonNull EditText etCodePostalDest, @NonNull EditText etEmailDest, @NonNull EditText etNomDest,
      @NonNull EditText etPhoneDest, @NonNull EditText etPostNomDest, @NonNull EditText etPrenomDest,
      @NonNull EditText etVilleDest, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull LinearLayout llHowToReceiveNotice, @NonNull Spinner spType,
      @NonNull TextView tvCountryCode, @NonNull TextView tvHintTitle,
      @NonNull TextView tvLblHintMandatoryField, @NonNull TextView tvLblMarqueePostNom,
      @NonNull TextView tvLblTypeNom, @NonNull TextView tvMarqueePhoneNumber) {
    this.rootView = rootView;
    this.btnNextDest = btnNextDest;
    this.etAddress2Dest = etAddress2Dest;
    this.etAddressDest = etAddressDest;
    this.etCodePostalDest = etCodePostalDest;
    this.etEmailDest = etEmailDest;
    this.etNomDest = etNomDest;
    this.etPhoneDest = etPhoneDest;
    this.etPostNomDest = etPostNomDest;
    this.etPrenomDest = etPrenomDest;
    this.etVilleDest = etVilleDest;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.llHowToReceiveNotice = llHowToReceiveNotice;
    this.spType = spType;
    this.tvCountryCode = tvCountryCode;
    this.tvHintTitle = tvHintTitle;
    this.tvLblHintMandatoryField = tvLblHintMandatoryField;
    this.tvLblMarqueePostNom = tvLblMarqueePostNom;
    this.tvLblTypeNom = tvLblTypeNom;
    this.tvMarqueePhoneNumber = tvMarqueePhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnvoiArgentWuBeneficiaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnvoiArgentWuBeneficiaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asked to attach: with true the inflater would
    // return the parent instead of the inflated view, and bind would then search from the parent.
    View root = inflater.inflate(R.layout.layout_envoi_argent_wu_beneficiaire, parent, false);
    // When this is true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnvoiArgentWuBeneficiaireBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // The order of the lookups below decides which id is reported: only the first missing view
      // is named, and the lookups after it are skipped.
      id = R.id.btnNextDest;
      Button btnNextDest = rootView.findViewById(id);
      if (btnNextDest == null) {
        break missingId;
      }

      id = R.id.etAddress2Dest;
      EditText etAddress2Dest = rootView.findViewById(id);
      if (etAddress2Dest == null) {
        break missingId;
      }

      id = R.id.etAddressDest;
      EditText etAddressDest = rootView.findViewById(id);
      if (etAddressDest == null) {
        break missingId;
      }

      id = R.id.etCodePostalDest;
      EditText etCodePostalDest = rootView.findViewById(id);
      if (etCodePostalDest == null) {
        break missingId;
      }

      id = R.id.etEmailDest;
      EditText etEmailDest = rootView.findViewById(id);
      if (etEmailDest == null) {
        break missingId;
      }

      id = R.id.etNomDest;
      EditText etNomDest = rootView.findViewById(id);
      if (etNomDest == null) {
        break missingId;
      }

      id = R.id.etPhoneDest;
      EditText etPhoneDest = rootView.findViewById(id);
      if (etPhoneDest == null) {
        break missingId;
      }

      id = R.id.etPostNomDest;
      EditText etPostNomDest = rootView.findViewById(id);
      if (etPostNomDest == null) {
        break missingId;
      }

      id = R.id.etPrenomDest;
      EditText etPrenomDest = rootView.findViewById(id);
      if (etPrenomDest == null) {
        break missingId;
      }

      id = R.id.etVilleDest;
      EditText etVilleDest = rootView.findViewById(id);
      if (etVilleDest == null) {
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

      // bind only locates the Spinner; it sets no adapter or selection on it.
      id = R.id.spType;
      Spinner spType = rootView.findViewById(id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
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

      id = R.id.tvLblTypeNom;
      TextView tvLblTypeNom = rootView.findViewById(id);
      if (tvLblTypeNom == null) {
        break missingId;
      }

      id = R.id.tvMarqueePhoneNumber;
      TextView tvMarqueePhoneNumber = rootView.findViewById(id);
      if (tvMarqueePhoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout; it comes after
      // every lookup, so a wrong root type that also lacks a child is reported as the missing
      // child instead.
      return new LayoutEnvoiArgentWuBeneficiaireBinding((ConstraintLayout) rootView, btnNextDest,
          etAddress2Dest, etAddressDest, etCodePostalDest, etEmailDest, etNomDest, etPhoneDest,
          etPostNomDest, etPrenomDest, etVilleDest, guideLineEnd, guideLineStart, guideLineTop,
          llHowToReceiveNotice, spType, tvCountryCode, tvHintTitle, tvLblHintMandatoryField,
          tvLblMarqueePostNom, tvLblTypeNom, tvMarqueePhoneNumber);
    }
    // Reached only via break, with id left at the failing lookup; for example, if the layout has
    // every view up to guideLineTop but lacks llHowToReceiveNotice, id is
    // R.id.llHowToReceiveNotice when the block exits, and the message is the fixed prefix followed
    // by a name of the form package:id/llHowToReceiveNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
