/*
 * Gives typed access to the eleven child views of the layout_wu_send_verification layout, whose
 * root is a ConstraintLayout: a button, a check box, two text inputs, three guidelines, a linear
 * container and three labels. Each inflate overload builds the view tree and passes its root to
 * bind. bind finds every child by resource ID and builds the binding only when all are present;
 * otherwise it throws. The instance holds nothing beyond final references set once at
 * construction, so it stays tied to the one view tree it was built from.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutWuSendVerificationBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWuSendValider;

  @NonNull
  public final CheckBox chkApprobation;

  @NonNull
  public final EditText etWuQuestion;

  @NonNull
  public final EditText etWuResponse;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final LinearLayout llHowToReceiveNotice;

  @NonNull
  public final TextView tvLblQuestion;

  @NonNull
  public final TextView tvLblResponse;

  @NonNull
  public final TextView tvPageIndicator;

  /**
   * Private, so instances come only from bind, which passes an argument here only after its lookup
   * has returned non-null.
   */
  private LayoutWuSendVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWuSendValider, @NonNull CheckBox chkApprobation,
      @NonNull EditText etWuQuestion, @NonNull EditText etWuResponse,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull LinearLayout llHowToReceiveNotice,
      @NonNull TextView tvLblQuestion, @NonNull TextView tvLblResponse,
      @NonNull TextView tvPageIndicator) {
    this.rootView = rootView;
    this.btnWuSendValider = btnWuSendValider;
    this.chkApprobation = chkApprobation;
    this.etWuQuestion = etWuQuestion;
    this.etWuResponse = etWuResponse;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.llHowToReceiveNotice = llHowToReceiveNotice;
    this.tvLblQuestion = tvLblQuestion;
    this.tvLblResponse = tvLblResponse;
    this.tvPageIndicator = tvPageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind. It is the one to set as content or add to a
    // container. findViewById also matches the root itself, so each field is this view or one of
    // its descendants.
    return rootView;
  }

  @NonNull
  public static LayoutWuSendVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left detached, so
    // the caller must add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWuSendVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the returned view is
    // the layout's own root and not the parent. A non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.layout_wu_send_verification, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, after inflation. A true flag therefore needs a non-null
      // parent, or this call cannot run.
      parent.addView(root);
    }
    // bind searches only the freshly inflated subtree, never the rest of the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutWuSendVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to the same throw below. id always holds the ID
    // just tried. For example, if the button is found but the check box is not, id equals
    // R.id.chkApprobation when the throw runs, and the later lookups are skipped.
    missingId: {
      id = R.id.btnWuSendValider;
      Button btnWuSendValider = rootView.findViewById(id);
      if (btnWuSendValider == null) {
        break missingId;
      }

      id = R.id.chkApprobation;
      CheckBox chkApprobation = rootView.findViewById(id);
      if (chkApprobation == null) {
        break missingId;
      }

      id = R.id.etWuQuestion;
      EditText etWuQuestion = rootView.findViewById(id);
      if (etWuQuestion == null) {
        break missingId;
      }

      id = R.id.etWuResponse;
      EditText etWuResponse = rootView.findViewById(id);
      if (etWuResponse == null) {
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

      id = R.id.tvLblQuestion;
      TextView tvLblQuestion = rootView.findViewById(id);
      if (tvLblQuestion == null) {
        break missingId;
      }

      id = R.id.tvLblResponse;
      TextView tvLblResponse = rootView.findViewById(id);
      if (tvLblResponse == null) {
        break missingId;
      }

      id = R.id.tvPageIndicator;
      TextView tvPageIndicator = rootView.findViewById(id);
      if (tvPageIndicator == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new LayoutWuSendVerificationBinding((ConstraintLayout) rootView, btnWuSendValider,
          chkApprobation, etWuQuestion, etWuResponse, guideLineEnd, guideLineStart, guideLineTop,
          llHowToReceiveNotice, tvLblQuestion, tvLblResponse, tvPageIndicator);
    }
    // The message uses the package-qualified resource name from getResourceName rather than the
    // bare integer ID, so the failing view can be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a view is rejected at bind time, not at the first use
    // of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
