/*
 * Binds the second sign-in layout to typed, non-null fields, one for each of its 28 required
 * views, with the ConstraintLayout root kept separately. The two inflate overloads both pass
 * through bind, which checks each ID in turn and either builds the object or throws for the first
 * view it cannot find. The fields include six EditTexts, a CheckBox, a Spinner, seven Guidelines,
 * and two LinearLayouts that act as the step buttons. Callers read input from and attach listeners
 * to these fields after inflating or binding.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import rdc.cfc.mwallet.R;

/**
 * Instances exist only through bind, since the constructor is private, and every field is final,
 * so the view references never change after creation.
 */
public final class LayoutSigninPageTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the summary layout's binding, this is the raw AppBarLayout and not a nested binding, so
   * any views inside it are not exposed as fields here.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field and btnValidateSignIn are typed as LinearLayout, not Button, so click listeners go
   * on the container and no button-specific methods are available.
   */
  @NonNull
  public final LinearLayout btnStep2Previous;

  @NonNull
  public final LinearLayout btnValidateSignIn;

  @NonNull
  public final CardView cardViewRestore;

  /**
   * The checked state is read from this CheckBox through its own methods; the binding only holds
   * the reference and adds no state of its own.
   */
  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final EditText etAvenue;

  @NonNull
  public final EditText etCommune;

  @NonNull
  public final EditText etNumero;

  @NonNull
  public final EditText etPhoneNumberRecovery;

  @NonNull
  public final EditText etQuartier;

  /**
   * Although its name starts with "et", this is bound as a plain TextView, not an EditText. Code
   * that expects editable text from it will not compile against this field.
   */
  @NonNull
  public final TextView etTxtRecoveryNotice;

  @NonNull
  public final EditText etVille;

  /**
   * The seven Guideline fields are exposed so code can read or adjust their positions at run time;
   * bind itself only requires that each one exists.
   */
  @NonNull
  public final Guideline guideLineDebut2;

  @NonNull
  public final Guideline guideLineDebut3;

  @NonNull
  public final Guideline guideLineDebut5;

  @NonNull
  public final Guideline guideLineEnd2;

  @NonNull
  public final Guideline guideLineEnd3;

  @NonNull
  public final Guideline guideLineEnd5;

  @NonNull
  public final Guideline guideLineHead;

  @NonNull
  public final ImageView icPersonBlocContact;

  @NonNull
  public final ImageView icPersonBlocIdentity;

  @NonNull
  public final CardView identityCardView;

  /**
   * The Spinner is bound with no adapter or selection set here. Anything shown in it comes from
   * code outside this class.
   */
  @NonNull
  public final Spinner spCountryRecovery;

  @NonNull
  public final TextView termService;

  @NonNull
  public final TextView titleBarSignIn;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView txtContactBlocTitle;

  @NonNull
  public final TextView txtIdBlocTitle;

  /**
   * There are 29 positional parameters, and several neighbours share a type: seven Guidelines in a
   * row, and EditTexts next to each other. Reordering them here or in the call in bind compiles
   * without error but silently swaps fields.
   */
  private LayoutSigninPageTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout btnStep2Previous,
      @NonNull LinearLayout btnValidateSignIn, @NonNull CardView cardViewRestore,
      @NonNull CheckBox checkTerms, @NonNull EditText etAvenue, @NonNull EditText etCommune,
      @NonNull EditText etNumero, @NonNull EditText etPhoneNumberRecovery,
      @NonNull EditText etQuartier, @NonNull TextView etTxtRecoveryNotice, @NonNull EditText etVille,
      @NonNull Guideline guideLineDebut2, @NonNull Guideline guideLineDebut3,
      @NonNull Guideline guideLineDebut5, @NonNull Guideline guideLineEnd2,
      @NonNull Guideline guideLineEnd3, @NonNull Guideline guideLineEnd5,
      @NonNull Guideline guideLineHead, @NonNull ImageView icPersonBlocContact,
      @NonNull ImageView icPersonBlocIdentity, @NonNull CardView identityCardView,
      @NonNull Spinner spCountryRecovery, @NonNull TextView termService,
      @NonNull TextView titleBarSignIn, @NonNull TextView tvMessageStatus,
      @NonNull TextView txtContactBlocTitle, @NonNull TextView txtIdBlocTitle) {
    // The assignments follow the parameter order one for one. Adding a view means adding a field,
    // a parameter, an assignment here and a lookup in bind.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnStep2Previous = btnStep2Previous;
    this.btnValidateSignIn = btnValidateSignIn;
    this.cardViewRestore = cardViewRestore;
    this.checkTerms = checkTerms;
    this.etAvenue = etAvenue;
    this.etCommune = etCommune;
    this.etNumero = etNumero;
    this.etPhoneNumberRecovery = etPhoneNumberRecovery;
    this.etQuartier = etQuartier;
    this.etTxtRecoveryNotice = etTxtRecoveryNotice;
    this.etVille = etVille;
    this.guideLineDebut2 = guideLineDebut2;
    this.guideLineDebut3 = guideLineDebut3;
    this.guideLineDebut5 = guideLineDebut5;
    this.guideLineEnd2 = guideLineEnd2;
    this.guideLineEnd3 = guideLineEnd3;
    this.guideLineEnd5 = guideLineEnd5;
    this.guideLineHead = guideLineHead;
    this.icPersonBlocContact = icPersonBlocContact;
    this.icPersonBlocIdentity = icPersonBlocIdentity;
    this.identityCardView = identityCardView;
    this.spCountryRecovery = spCountryRecovery;
    this.termService = termService;
    this.titleBarSignIn = titleBarSignIn;
    this.tvMessageStatus = tvMessageStatus;
    this.txtContactBlocTitle = txtContactBlocTitle;
    this.txtIdBlocTitle = txtIdBlocTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the same object that was passed to bind. It is not a new wrapper, so adding it
    // to a parent moves the whole inflated tree.
    return rootView;
  }

  @NonNull
  public static LayoutSigninPageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSigninPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce matching layout parameters.
    // Attaching is done explicitly below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_signin_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSigninPageTwoBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so that, after a break, it still names the lookup that
    // returned null.
    int id;
    // Lookups run in alphabetical order of field name, not layout order. The exception therefore
    // names the first missing ID in that order, and views checked later are not examined once one
    // fails.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and all its descendants and returns the first match. If an
      // ID appears twice in the layout, the first view found is the one bound.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnStep2Previous;
      LinearLayout btnStep2Previous = rootView.findViewById(id);
      if (btnStep2Previous == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field uses camel case. This also applies to the
      // guide_line_*, ic_person_bloc_*, term_service and title_bar_sign_in lookups, so searching
      // for one spelling will not find the other.
      id = R.id.btn_validate_sign_in;
      LinearLayout btnValidateSignIn = rootView.findViewById(id);
      if (btnValidateSignIn == null) {
        break missingId;
      }

      id = R.id.cardViewRestore;
      CardView cardViewRestore = rootView.findViewById(id);
      if (cardViewRestore == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = rootView.findViewById(id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.etAvenue;
      EditText etAvenue = rootView.findViewById(id);
      if (etAvenue == null) {
        break missingId;
      }

      id = R.id.etCommune;
      EditText etCommune = rootView.findViewById(id);
      if (etCommune == null) {
        break missingId;
      }

      id = R.id.etNumero;
      EditText etNumero = rootView.findViewById(id);
      if (etNumero == null) {
        break missingId;
      }

      id = R.id.etPhoneNumberRecovery;
      EditText etPhoneNumberRecovery = rootView.findViewById(id);
      if (etPhoneNumberRecovery == null) {
        break missingId;
      }

      id = R.id.etQuartier;
      EditText etQuartier = rootView.findViewById(id);
      if (etQuartier == null) {
        break missingId;
      }

      id = R.id.etTxtRecoveryNotice;
      TextView etTxtRecoveryNotice = rootView.findViewById(id);
      if (etTxtRecoveryNotice == null) {
        break missingId;
      }

      id = R.id.etVille;
      EditText etVille = rootView.findViewById(id);
      if (etVille == null) {
        break missingId;
      }

      id = R.id.guide_line_debut2;
      Guideline guideLineDebut2 = rootView.findViewById(id);
      if (guideLineDebut2 == null) {
        break missingId;
      }

      id = R.id.guide_line_debut3;
      Guideline guideLineDebut3 = rootView.findViewById(id);
      if (guideLineDebut3 == null) {
        break missingId;
      }

      id = R.id.guide_line_debut5;
      Guideline guideLineDebut5 = rootView.findViewById(id);
      if (guideLineDebut5 == null) {
        break missingId;
      }

      id = R.id.guide_line_end2;
      Guideline guideLineEnd2 = rootView.findViewById(id);
      if (guideLineEnd2 == null) {
        break missingId;
      }

      id = R.id.guide_line_end3;
      Guideline guideLineEnd3 = rootView.findViewById(id);
      if (guideLineEnd3 == null) {
        break missingId;
      }

      id = R.id.guide_line_end5;
      Guideline guideLineEnd5 = rootView.findViewById(id);
      if (guideLineEnd5 == null) {
        break missingId;
      }

      id = R.id.guide_line_head;
      Guideline guideLineHead = rootView.findViewById(id);
      if (guideLineHead == null) {
        break missingId;
      }

      id = R.id.ic_person_bloc_contact;
      ImageView icPersonBlocContact = rootView.findViewById(id);
      if (icPersonBlocContact == null) {
        break missingId;
      }

      id = R.id.ic_person_bloc_identity;
      ImageView icPersonBlocIdentity = rootView.findViewById(id);
      if (icPersonBlocIdentity == null) {
        break missingId;
      }

      id = R.id.identityCardView;
      CardView identityCardView = rootView.findViewById(id);
      if (identityCardView == null) {
        break missingId;
      }

      id = R.id.spCountryRecovery;
      Spinner spCountryRecovery = rootView.findViewById(id);
      if (spCountryRecovery == null) {
        break missingId;
      }

      id = R.id.term_service;
      TextView termService = rootView.findViewById(id);
      if (termService == null) {
        break missingId;
      }

      id = R.id.title_bar_sign_in;
      TextView titleBarSignIn = rootView.findViewById(id);
      if (titleBarSignIn == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.txtContactBlocTitle;
      TextView txtContactBlocTitle = rootView.findViewById(id);
      if (txtContactBlocTitle == null) {
        break missingId;
      }

      id = R.id.txtIdBlocTitle;
      TextView txtIdBlocTitle = rootView.findViewById(id);
      if (txtIdBlocTitle == null) {
        break missingId;
      }

      // The cast makes ConstraintLayout a requirement for the root. Another root type passes every
      // lookup and then fails here with a ClassCastException.
      return new LayoutSigninPageTwoBinding((ConstraintLayout) rootView, appBarLayout,
          btnStep2Previous, btnValidateSignIn, cardViewRestore, checkTerms, etAvenue, etCommune,
          etNumero, etPhoneNumberRecovery, etQuartier, etTxtRecoveryNotice, etVille, guideLineDebut2,
          guideLineDebut3, guideLineDebut5, guideLineEnd2, guideLineEnd3, guideLineEnd5,
          guideLineHead, icPersonBlocContact, icPersonBlocIdentity, identityCardView,
          spCountryRecovery, termService, titleBarSignIn, tvMessageStatus, txtContactBlocTitle,
          txtIdBlocTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing checkTerms
    // gives a message ending in "id/checkTerms", raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
