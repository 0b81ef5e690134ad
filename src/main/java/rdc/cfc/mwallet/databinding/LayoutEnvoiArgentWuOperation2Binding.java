/*
 * Holds typed references to the views of one screen layout, so callers can reach its next button,
 * date field, guidelines, yes/no radio choice, two spinners and labels without looking them up
 * again. Both inflate methods turn the layout resource into a view tree and hand it to bind. bind
 * looks up every required child by id, stops at the first one it cannot find, and otherwise passes
 * them all to the private constructor. Once built, the object does not change: every field is
 * final and getRoot returns the same root each time.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutEnvoiArgentWuOperation2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as ConstraintLayout because bind
   * casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextExp2;

  /**
   * Declared as a plain TextView rather than an EditText, so code using this field sees only
   * TextView methods.
   */
  @NonNull
  public final TextView etDateNaissanceExp;

  /**
   * The three guidelines are looked up like the widgets, so the layout must contain them too or
   * bind throws.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final LinearLayout llHowToReceiveNotice;

  /**
   * rbNoExp, rbYesExp and rgButtonChoice are each found by their own id; bind does not check that
   * the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbNoExp;

  @NonNull
  public final RadioButton rbYesExp;

  @NonNull
  public final RadioGroup rgButtonChoice;

  @NonNull
  public final Spinner spNationality;

  @NonNull
  public final Spinner spPaysBirth;

  @NonNull
  public final TextView tvDisclaimerExp;

  @NonNull
  public final TextView tvLblNationality;

  @NonNull
  public final TextView tvLblPaysBirth;

  @NonNull
  public final TextView tvSubTitleDest;

  @NonNull
  public final TextView tvSubTitleDisclaimer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this stores it.
   */
  private LayoutEnvoiArgentWuOperation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextExp2, @NonNull TextView etDateNaissanceExp,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull LinearLayout llHowToReceiveNotice,
      @NonNull RadioButton rbNoExp, @NonNull RadioButton rbYesExp,
      @NonNull RadioGroup rgButtonChoice, @NonNull Spinner spNationality,
      @NonNull Spinner spPaysBirth, @NonNull TextView tvDisclaimerExp,
      @NonNull TextView tvLblNationality, @NonNull TextView tvLblPaysBirth,
      @NonNull TextView tvSubTitleDest, @NonNull TextView tvSubTitleDisclaimer) {
    this.rootView = rootView;
    this.btnNextExp2 = btnNextExp2;
    this.etDateNaissanceExp = etDateNaissanceExp;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.llHowToReceiveNotice = llHowToReceiveNotice;
    this.rbNoExp = rbNoExp;
    this.rbYesExp = rbYesExp;
    this.rgButtonChoice = rgButtonChoice;
    this.spNationality = spNationality;
    this.spPaysBirth = spPaysBirth;
    this.tvDisclaimerExp = tvDisclaimerExp;
    this.tvLblNationality = tvLblNationality;
    this.tvLblPaysBirth = tvLblPaysBirth;
    this.tvSubTitleDest = tvSubTitleDest;
    this.tvSubTitleDisclaimer = tvSubTitleDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * to anything.
   */
  @NonNull
  public static LayoutEnvoiArgentWuOperation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnvoiArgentWuOperation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here because with true it would return the parent instead of
    // the inflated root. A given parent then only supplies layout parameters, and attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.layout_envoi_argent_wu_operation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that was inflated elsewhere, such as the content of an activity or
   * fragment, as long as its root is a ConstraintLayout.
   */
  @NonNull
  public static LayoutEnvoiArgentWuOperation2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Reaching the return inside the block means every lookup succeeded.
    missingId: {
      // Lookups run in the order the fields are declared, so if btnNextExp2 and spNationality were
      // both absent, only btnNextExp2 would be named in the error.
      id = R.id.btnNextExp2;
      Button btnNextExp2 = rootView.findViewById(id);
      if (btnNextExp2 == null) {
        break missingId;
      }

      id = R.id.etDateNaissanceExp;
      TextView etDateNaissanceExp = rootView.findViewById(id);
      if (etDateNaissanceExp == null) {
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

      id = R.id.rbNoExp;
      RadioButton rbNoExp = rootView.findViewById(id);
      if (rbNoExp == null) {
        break missingId;
      }

      id = R.id.rbYesExp;
      RadioButton rbYesExp = rootView.findViewById(id);
      if (rbYesExp == null) {
        break missingId;
      }

      id = R.id.rgButtonChoice;
      RadioGroup rgButtonChoice = rootView.findViewById(id);
      if (rgButtonChoice == null) {
        break missingId;
      }

      id = R.id.spNationality;
      Spinner spNationality = rootView.findViewById(id);
      if (spNationality == null) {
        break missingId;
      }

      id = R.id.spPaysBirth;
      Spinner spPaysBirth = rootView.findViewById(id);
      if (spPaysBirth == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerExp;
      TextView tvDisclaimerExp = rootView.findViewById(id);
      if (tvDisclaimerExp == null) {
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

      id = R.id.tvSubTitleDest;
      TextView tvSubTitleDest = rootView.findViewById(id);
      if (tvSubTitleDest == null) {
        break missingId;
      }

      id = R.id.tvSubTitleDisclaimer;
      TextView tvSubTitleDisclaimer = rootView.findViewById(id);
      if (tvSubTitleDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another view type, even when every child
      // was found.
      return new LayoutEnvoiArgentWuOperation2Binding((ConstraintLayout) rootView, btnNextExp2,
          etDateNaissanceExp, guideLineEnd, guideLineStart, guideLineTop, llHowToReceiveNotice,
          rbNoExp, rbYesExp, rgButtonChoice, spNationality, spPaysBirth, tvDisclaimerExp,
          tvLblNationality, tvLblPaysBirth, tvSubTitleDest, tvSubTitleDisclaimer);
    }
    // Reached only through a break, so id is the one that just failed; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
