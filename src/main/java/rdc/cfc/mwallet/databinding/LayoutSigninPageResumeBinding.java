/*
 * Wraps the sign-in summary layout in an object that holds a typed reference to each of its
 * required views, so callers use fields instead of repeated findViewById calls. Callers either
 * inflate the layout through one of the inflate methods or pass an existing view to bind; both
 * paths end in bind. bind looks up every view, fails at the first one that is absent, and only
 * then calls the private constructor. The result is an object whose fields are all set, with
 * getRoot returning the ConstraintLayout that holds everything.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * The constructor is private, so bind is the only way to build an instance, and every reference is
 * final once that instance exists.
 */
public final class LayoutSigninPageResumeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout and stores it here, which is why getRoot
   * can declare that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not a raw view. It holds a nested binding built from the included app-bar view,
   * so that layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutWelcomeActionBarCustomizedBinding appBarLayout;

  @NonNull
  public final Button btnStep3Next;

  @NonNull
  public final ImageView flashLogo;

  @NonNull
  public final Guideline guideLineDebut2;

  @NonNull
  public final Guideline guideLineDebut3;

  @NonNull
  public final Guideline guideLineEnd2;

  @NonNull
  public final Guideline guideLineEnd3;

  @NonNull
  public final Guideline guideLineHead;

  @NonNull
  public final CardView identityCardView;

  @NonNull
  public final TextView tvSummaryPassword;

  @NonNull
  public final TextView tvSummaryUsername;

  @NonNull
  public final TextView txtIdentifiantCFC;

  @NonNull
  public final TextView txtPasswordLabel;

  @NonNull
  public final TextView txtResumeLabel;

  @NonNull
  public final TextView txtSignin;

  private LayoutSigninPageResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWelcomeActionBarCustomizedBinding appBarLayout, @NonNull Button btnStep3Next,
      @NonNull ImageView flashLogo, @NonNull Guideline guideLineDebut2,
      @NonNull Guideline guideLineDebut3, @NonNull Guideline guideLineEnd2,
      @NonNull Guideline guideLineEnd3, @NonNull Guideline guideLineHead,
      @NonNull CardView identityCardView, @NonNull TextView tvSummaryPassword,
      @NonNull TextView tvSummaryUsername, @NonNull TextView txtIdentifiantCFC,
      @NonNull TextView txtPasswordLabel, @NonNull TextView txtResumeLabel,
      @NonNull TextView txtSignin) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnStep3Next = btnStep3Next;
    this.flashLogo = flashLogo;
    this.guideLineDebut2 = guideLineDebut2;
    this.guideLineDebut3 = guideLineDebut3;
    this.guideLineEnd2 = guideLineEnd2;
    this.guideLineEnd3 = guideLineEnd3;
    this.guideLineHead = guideLineHead;
    this.identityCardView = identityCardView;
    this.tvSummaryPassword = tvSummaryPassword;
    this.tvSummaryUsername = tvSummaryUsername;
    this.txtIdentifiantCFC = txtIdentifiantCFC;
    this.txtPasswordLabel = txtPasswordLabel;
    this.txtResumeLabel = txtResumeLabel;
    this.txtSignin = txtSignin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSigninPageResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached. The
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSigninPageResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout parameters
    // that suit it; attaching is then done by hand below. If attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_signin_page_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSigninPageResumeBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a view is missing it still holds the ID that
    // failed and the error can name it.
    int id;
    // Any missing view breaks out of this labelled block to the throw after it. Only a run where
    // every lookup succeeds reaches the return.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The included view is handed to its own binding class, which looks up its children inside
      // that subtree and supplies the nested object stored in appBarLayout.
      LayoutWelcomeActionBarCustomizedBinding binding_appBarLayout = LayoutWelcomeActionBarCustomizedBinding.bind(appBarLayout);

      id = R.id.btnStep3Next;
      Button btnStep3Next = rootView.findViewById(id);
      if (btnStep3Next == null) {
        break missingId;
      }

      id = R.id.flash_logo;
      ImageView flashLogo = rootView.findViewById(id);
      if (flashLogo == null) {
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

      id = R.id.guide_line_head;
      Guideline guideLineHead = rootView.findViewById(id);
      if (guideLineHead == null) {
        break missingId;
      }

      id = R.id.identityCardView;
      CardView identityCardView = rootView.findViewById(id);
      if (identityCardView == null) {
        break missingId;
      }

      id = R.id.tvSummaryPassword;
      TextView tvSummaryPassword = rootView.findViewById(id);
      if (tvSummaryPassword == null) {
        break missingId;
      }

      id = R.id.tvSummaryUsername;
      TextView tvSummaryUsername = rootView.findViewById(id);
      if (tvSummaryUsername == null) {
        break missingId;
      }

      id = R.id.txtIdentifiantCFC;
      TextView txtIdentifiantCFC = rootView.findViewById(id);
      if (txtIdentifiantCFC == null) {
        break missingId;
      }

      id = R.id.txtPasswordLabel;
      TextView txtPasswordLabel = rootView.findViewById(id);
      if (txtPasswordLabel == null) {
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

      // The cast requires the root to be a ConstraintLayout. Any other type fails here with a
      // ClassCastException instead of the missing-view error.
      return new LayoutSigninPageResumeBinding((ConstraintLayout) rootView, binding_appBarLayout,
          btnStep3Next, flashLogo, guideLineDebut2, guideLineDebut3, guideLineEnd2, guideLineEnd3,
          guideLineHead, identityCardView, tvSummaryPassword, tvSummaryUsername, txtIdentifiantCFC,
          txtPasswordLabel, txtResumeLabel, txtSignin);
    }
    // This line is reached only through break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so a missing txtSignin gives a message ending in "id/txtSignin".
    // Only the first missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
