/*
 * Binds the version-three account activation screen. Its ConstraintLayout root holds an app bar, a
 * button, an EditText, an image, a CardView, nine guidelines and seven text views. Both inflate
 * overloads lead to bind, which checks all twenty-one children in a fixed order and fails on the
 * first missing ID. The guidelines are required fields like any other view. So a layout change
 * that removes one breaks bind, even if no caller uses that guideline. The instance holds only
 * final references set once by the private constructor.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import rdc.cfc.mwallet.R;

public final class LayoutActivationAccountV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etActivationCode;

  @NonNull
  public final ImageView flashLogo;

  @NonNull
  public final Guideline guideLineDebut;

  @NonNull
  public final Guideline guideLineDebut2;

  @NonNull
  public final Guideline guideLineDebut3;

  @NonNull
  public final Guideline guideLineDebut4;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineEnd2;

  @NonNull
  public final Guideline guideLineEnd3;

  @NonNull
  public final Guideline guideLineEnd4;

  @NonNull
  public final Guideline guideLineHead;

  @NonNull
  public final CardView identityCardView;

  @NonNull
  public final TextView titleBarSignIn;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtReTryLabel;

  @NonNull
  public final TextView txtReTryValue;

  @NonNull
  public final TextView txtResumeLabel;

  @NonNull
  public final TextView txtSignin;

  /**
   * Many parameters share a type, such as nine Guidelines and seven TextViews. Swapping two
   * arguments in bind would still compile but would tie fields to the wrong views, so the argument
   * order must follow this list exactly.
   */
  private LayoutActivationAccountV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext,
      @NonNull EditText etActivationCode, @NonNull ImageView flashLogo,
      @NonNull Guideline guideLineDebut, @NonNull Guideline guideLineDebut2,
      @NonNull Guideline guideLineDebut3, @NonNull Guideline guideLineDebut4,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineEnd2,
      @NonNull Guideline guideLineEnd3, @NonNull Guideline guideLineEnd4,
      @NonNull Guideline guideLineHead, @NonNull CardView identityCardView,
      @NonNull TextView titleBarSignIn, @NonNull TextView tvMessageStatus,
      @NonNull TextView txtLabel, @NonNull TextView txtReTryLabel, @NonNull TextView txtReTryValue,
      @NonNull TextView txtResumeLabel, @NonNull TextView txtSignin) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.etActivationCode = etActivationCode;
    this.flashLogo = flashLogo;
    this.guideLineDebut = guideLineDebut;
    this.guideLineDebut2 = guideLineDebut2;
    this.guideLineDebut3 = guideLineDebut3;
    this.guideLineDebut4 = guideLineDebut4;
    this.guideLineEnd = guideLineEnd;
    this.guideLineEnd2 = guideLineEnd2;
    this.guideLineEnd3 = guideLineEnd3;
    this.guideLineEnd4 = guideLineEnd4;
    this.guideLineHead = guideLineHead;
    this.identityCardView = identityCardView;
    this.titleBarSignIn = titleBarSignIn;
    this.tvMessageStatus = tvMessageStatus;
    this.txtLabel = txtLabel;
    this.txtReTryLabel = txtReTryLabel;
    this.txtReTryValue = txtReTryValue;
    this.txtResumeLabel = txtResumeLabel;
    this.txtSignin = txtSignin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivationAccountV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the screen root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivationAccountV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the screen root; a given parent only
    // supplies layout params. If attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_activation_account_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivationAccountV3Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break happens it still holds the ID that
    // failed, and none of the later views are searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etActivationCode;
      EditText etActivationCode = rootView.findViewById(id);
      if (etActivationCode == null) {
        break missingId;
      }

      // The ID flash_logo and the field flashLogo differ in form, so a search of the layout for
      // "flashLogo" will not find this view; the ID is what findViewById uses.
      id = R.id.flash_logo;
      ImageView flashLogo = rootView.findViewById(id);
      if (flashLogo == null) {
        break missingId;
      }

      // Guidelines are checked exactly like visible views, so a missing guide_line_debut ends the
      // bind here before the three later debut guidelines are tried.
      id = R.id.guide_line_debut;
      Guideline guideLineDebut = rootView.findViewById(id);
      if (guideLineDebut == null) {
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

      id = R.id.guide_line_debut4;
      Guideline guideLineDebut4 = rootView.findViewById(id);
      if (guideLineDebut4 == null) {
        break missingId;
      }

      id = R.id.guide_line_end;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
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

      id = R.id.guide_line_end4;
      Guideline guideLineEnd4 = rootView.findViewById(id);
      if (guideLineEnd4 == null) {
        break missingId;
      }

      // guide_line_head is the last of the nine guideline lookups; the end guidelines before it
      // follow the same snake_case ID and camelCase field pattern.
      id = R.id.guide_line_head;
      Guideline guideLineHead = rootView.findViewById(id);
      if (guideLineHead == null) {
        break missingId;
      }

      id = R.id.identityCardView;
      // findViewById is generic, so the cast to CardView happens at this assignment; a view of
      // another type under this ID throws ClassCastException instead of the missing-view message.
      CardView identityCardView = rootView.findViewById(id);
      if (identityCardView == null) {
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

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtReTryLabel;
      TextView txtReTryLabel = rootView.findViewById(id);
      if (txtReTryLabel == null) {
        break missingId;
      }

      id = R.id.txtReTryValue;
      TextView txtReTryValue = rootView.findViewById(id);
      if (txtReTryValue == null) {
        break missingId;
      }

      id = R.id.txtResumeLabel;
      TextView txtResumeLabel = rootView.findViewById(id);
      if (txtResumeLabel == null) {
        break missingId;
      }

      id = R.id.txtSignin;
      TextView txtSignin = rootView.findViewById(id);
      if (txtSignin == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order one for one. The root must be
      // a ConstraintLayout, or the cast throws ClassCastException after every lookup has already
      // succeeded.
      return new LayoutActivationAccountV3Binding((ConstraintLayout) rootView, appBarLayout, btnNext,
          etActivationCode, flashLogo, guideLineDebut, guideLineDebut2, guideLineDebut3,
          guideLineDebut4, guideLineEnd, guideLineEnd2, guideLineEnd3, guideLineEnd4, guideLineHead,
          identityCardView, titleBarSignIn, tvMessageStatus, txtLabel, txtReTryLabel, txtReTryValue,
          txtResumeLabel, txtSignin);
    }
    // For example, if txtSignin is the only absent view, all twenty earlier lookups succeed and
    // the message ends with "<package>:id/txtSignin", the "package:type/entry" form from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
