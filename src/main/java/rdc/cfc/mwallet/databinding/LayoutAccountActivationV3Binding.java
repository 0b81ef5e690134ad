/*
 * Holds the views of a layout rooted in a ConstraintLayout: an AppBarLayout, an EditText, a
 * Button, an ImageView, a CardView, three TextViews and seven Guidelines. inflate creates the tree
 * from R.layout.layout_account_activation_v3 and passes it to bind. bind finds all fifteen child
 * views by id in a fixed order and either returns a fully populated holder or throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutAccountActivationV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnStep3Next;

  @NonNull
  public final EditText etActivationCode;

  @NonNull
  public final ImageView flashLogo;

  /**
   * Guideline fields are bound like any other view, so removing a guideline from the layout makes
   * bind fail even if no code reads the field.
   */
  @NonNull
  public final Guideline guideLineDebut;

  @NonNull
  public final Guideline guideLineDebut2;

  @NonNull
  public final Guideline guideLineDebut3;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineEnd2;

  @NonNull
  public final Guideline guideLineEnd3;

  @NonNull
  public final Guideline guideLineHead;

  @NonNull
  public final CardView identityCardView;

  @NonNull
  public final TextView titleBarSignIn;

  @NonNull
  public final TextView txtResumeLabel;

  @NonNull
  public final TextView txtSignin;

  /**
   * Private; instances come only from bind, which has verified that every argument is non-null
   * before calling this.
   */
  private LayoutAccountActivationV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnStep3Next,
      @NonNull EditText etActivationCode, @NonNull ImageView flashLogo,
      @NonNull Guideline guideLineDebut, @NonNull Guideline guideLineDebut2,
      @NonNull Guideline guideLineDebut3, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineEnd2, @NonNull Guideline guideLineEnd3,
      @NonNull Guideline guideLineHead, @NonNull CardView identityCardView,
      @NonNull TextView titleBarSignIn, @NonNull TextView txtResumeLabel,
      @NonNull TextView txtSignin) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnStep3Next = btnStep3Next;
    this.etActivationCode = etActivationCode;
    this.flashLogo = flashLogo;
    this.guideLineDebut = guideLineDebut;
    this.guideLineDebut2 = guideLineDebut2;
    this.guideLineDebut3 = guideLineDebut3;
    this.guideLineEnd = guideLineEnd;
    this.guideLineEnd2 = guideLineEnd2;
    this.guideLineEnd3 = guideLineEnd3;
    this.guideLineHead = guideLineHead;
    this.identityCardView = identityCardView;
    this.titleBarSignIn = titleBarSignIn;
    this.txtResumeLabel = txtResumeLabel;
    this.txtSignin = txtSignin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountActivationV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the inflated root gets no layout params from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountActivationV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so layout params come from it while attachment
    // stays with the addView below; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_account_activation_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountActivationV3Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Any break exits this labeled block to the throw below; reaching the return inside means all
    // lookups succeeded.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnStep3Next;
      Button btnStep3Next = rootView.findViewById(id);
      if (btnStep3Next == null) {
        break missingId;
      }

      id = R.id.etActivationCode;
      EditText etActivationCode = rootView.findViewById(id);
      if (etActivationCode == null) {
        break missingId;
      }

      // Resource ids here use underscores while the fields are camel case; for example, flash_logo
      // binds flashLogo and guide_line_debut2 binds guideLineDebut2.
      id = R.id.flash_logo;
      ImageView flashLogo = rootView.findViewById(id);
      if (flashLogo == null) {
        break missingId;
      }

      // The typed local assignment casts the found view, so an id that resolves to a non-Guideline
      // view throws ClassCastException here instead of reaching the missing-view message.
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

      id = R.id.title_bar_sign_in;
      TextView titleBarSignIn = rootView.findViewById(id);
      if (titleBarSignIn == null) {
        break missingId;
      }

      id = R.id.txtResumeLabel;
      TextView txtResumeLabel = rootView.findViewById(id);
      if (txtResumeLabel == null) {
        break missingId;
      }

      // Last lookup: if only txtSignin is absent, id holds R.id.txtSignin at the break and the
      // message names it, after fourteen views were already found.
      id = R.id.txtSignin;
      TextView txtSignin = rootView.findViewById(id);
      if (txtSignin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Argument order mirrors the
      // constructor, and because several parameters share a type, a swap would still compile.
      return new LayoutAccountActivationV3Binding((ConstraintLayout) rootView, appBarLayout,
          btnStep3Next, etActivationCode, flashLogo, guideLineDebut, guideLineDebut2,
          guideLineDebut3, guideLineEnd, guideLineEnd2, guideLineEnd3, guideLineHead,
          identityCardView, titleBarSignIn, txtResumeLabel, txtSignin);
    }
    // Converts the saved numeric id into its package-qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
