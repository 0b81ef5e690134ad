/*
 * Binds the fifteen views of R.layout.layout_set_code_pin_action to fields, including seven
 * ConstraintLayout Guideline anchors along with the inputs and labels. inflate builds the tree and
 * calls bind. bind looks up each id in turn, casts it and constructs the instance only when every
 * view is found. A single absent id, even one for a guideline, makes bind throw a
 * NullPointerException naming it.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutSetCodePinActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnValider;

  @NonNull
  public final EditText etConfirmationCodePIN;

  @NonNull
  public final EditText etNewCodePIN;

  /**
   * The guideline fields are bound like any other view. findViewById finds them although they draw
   * nothing, and a layout without one fails bind just as a missing input would.
   */
  @NonNull
  public final Guideline guideLineDebut2;

  @NonNull
  public final Guideline guideLineDebut3;

  @NonNull
  public final Guideline guideLineDebut4;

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
  public final TextView tvMessageConfirmationCodePIN;

  @NonNull
  public final TextView tvMessageNewCodePIN;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView txtSignin;

  /**
   * Private, so instances come only from bind with all fifteen views checked against null.
   */
  private LayoutSetCodePinActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnValider, @NonNull EditText etConfirmationCodePIN,
      @NonNull EditText etNewCodePIN, @NonNull Guideline guideLineDebut2,
      @NonNull Guideline guideLineDebut3, @NonNull Guideline guideLineDebut4,
      @NonNull Guideline guideLineEnd2, @NonNull Guideline guideLineEnd3,
      @NonNull Guideline guideLineEnd4, @NonNull Guideline guideLineHead,
      @NonNull CardView identityCardView, @NonNull TextView tvMessageConfirmationCodePIN,
      @NonNull TextView tvMessageNewCodePIN, @NonNull TextView tvMessageStatus,
      @NonNull TextView txtSignin) {
    this.rootView = rootView;
    this.btnValider = btnValider;
    this.etConfirmationCodePIN = etConfirmationCodePIN;
    this.etNewCodePIN = etNewCodePIN;
    this.guideLineDebut2 = guideLineDebut2;
    this.guideLineDebut3 = guideLineDebut3;
    this.guideLineDebut4 = guideLineDebut4;
    this.guideLineEnd2 = guideLineEnd2;
    this.guideLineEnd3 = guideLineEnd3;
    this.guideLineEnd4 = guideLineEnd4;
    this.guideLineHead = guideLineHead;
    this.identityCardView = identityCardView;
    this.tvMessageConfirmationCodePIN = tvMessageConfirmationCodePIN;
    this.tvMessageNewCodePIN = tvMessageNewCodePIN;
    this.tvMessageStatus = tvMessageStatus;
    this.txtSignin = txtSignin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetCodePinActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflating with attach set to false.
   */
  @NonNull
  public static LayoutSetCodePinActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. With attach
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_set_code_pin_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetCodePinActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order, and the first null result stops the block with id still set to
    // that view's id.
    missingId: {
      id = R.id.btnValider;
      Button btnValider = (Button) rootView.findViewById(id);
      if (btnValider == null) {
        break missingId;
      }

      id = R.id.etConfirmationCodePIN;
      EditText etConfirmationCodePIN = (EditText) rootView.findViewById(id);
      if (etConfirmationCodePIN == null) {
        break missingId;
      }

      id = R.id.etNewCodePIN;
      EditText etNewCodePIN = (EditText) rootView.findViewById(id);
      if (etNewCodePIN == null) {
        break missingId;
      }

      // The guideline ids use the snake_case resource name guide_line_debut2 while the field is
      // guideLineDebut2. An error therefore shows the resource name, ending in
      // :id/guide_line_debut2, not the field name.
      id = R.id.guide_line_debut2;
      Guideline guideLineDebut2 = (Guideline) rootView.findViewById(id);
      if (guideLineDebut2 == null) {
        break missingId;
      }

      id = R.id.guide_line_debut3;
      Guideline guideLineDebut3 = (Guideline) rootView.findViewById(id);
      if (guideLineDebut3 == null) {
        break missingId;
      }

      id = R.id.guide_line_debut4;
      Guideline guideLineDebut4 = (Guideline) rootView.findViewById(id);
      if (guideLineDebut4 == null) {
        break missingId;
      }

      id = R.id.guide_line_end2;
      Guideline guideLineEnd2 = (Guideline) rootView.findViewById(id);
      if (guideLineEnd2 == null) {
        break missingId;
      }

      id = R.id.guide_line_end3;
      Guideline guideLineEnd3 = (Guideline) rootView.findViewById(id);
      if (guideLineEnd3 == null) {
        break missingId;
      }

      id = R.id.guide_line_end4;
      Guideline guideLineEnd4 = (Guideline) rootView.findViewById(id);
      if (guideLineEnd4 == null) {
        break missingId;
      }

      id = R.id.guide_line_head;
      Guideline guideLineHead = (Guideline) rootView.findViewById(id);
      if (guideLineHead == null) {
        break missingId;
      }

      id = R.id.identityCardView;
      CardView identityCardView = (CardView) rootView.findViewById(id);
      if (identityCardView == null) {
        break missingId;
      }

      id = R.id.tvMessageConfirmationCodePIN;
      TextView tvMessageConfirmationCodePIN = (TextView) rootView.findViewById(id);
      if (tvMessageConfirmationCodePIN == null) {
        break missingId;
      }

      id = R.id.tvMessageNewCodePIN;
      TextView tvMessageNewCodePIN = (TextView) rootView.findViewById(id);
      if (tvMessageNewCodePIN == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = (TextView) rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.txtSignin;
      TextView txtSignin = (TextView) rootView.findViewById(id);
      if (txtSignin == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new LayoutSetCodePinActionBinding((ConstraintLayout) rootView, btnValider,
          etConfirmationCodePIN, etNewCodePIN, guideLineDebut2, guideLineDebut3, guideLineDebut4,
          guideLineEnd2, guideLineEnd3, guideLineEnd4, guideLineHead, identityCardView,
          tvMessageConfirmationCodePIN, tvMessageNewCodePIN, tvMessageStatus, txtSignin);
    }
    // An id that the resources cannot resolve makes getResourceName throw
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
