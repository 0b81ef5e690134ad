/*
 * Binds the change-PIN layout to typed view fields using the same flow as the other bindings:
 * inflate builds the tree, and bind resolves every required child before the private constructor
 * stores them. Twenty-one children are looked up in a fixed order. A missing ID raises
 * NullPointerException naming that ID, and a root that is not a ConstraintLayout raises
 * ClassCastException. Once constructed, the object holds only final references and has no further
 * state.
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

/**
 * The fields mirror the layout's IDs one for one. There is no optional view, so each one is
 * checked in bind.
 */
public final class ChangePinLayoutv3FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideInpercent;

  @NonNull
  public final Button btnApplyChangePIN;

  /**
   * This field is typed TextView, not Button. Code that wires it up can use only what TextView
   * offers, such as click listeners and text, and bind accepts any TextView subclass under this
   * ID.
   */
  @NonNull
  public final TextView btnForgotPin;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etConfirmationCodePIN;

  @NonNull
  public final EditText etNewCodePIN;

  @NonNull
  public final EditText etOldCodePIN;

  @NonNull
  public final Guideline headGuide;

  @NonNull
  public final Guideline headGuideIn;

  @NonNull
  public final Guideline headGuideInpercent;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline leftGuideIn;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline rightGuideIn;

  @NonNull
  public final TextView titleCardView;

  @NonNull
  public final TextView tvMessageConfirmationCodePIN;

  @NonNull
  public final TextView tvMessageNewCodePIN;

  @NonNull
  public final TextView tvMessageOldCodePIN;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvNotice;

  /**
   * This field is the last one checked in bind. If both it and an earlier view are missing, the
   * error names the earlier one.
   */
  @NonNull
  public final TextView txtLabelForgotPin;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private ChangePinLayoutv3FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideInpercent, @NonNull Button btnApplyChangePIN,
      @NonNull TextView btnForgotPin, @NonNull CardView cardView,
      @NonNull EditText etConfirmationCodePIN, @NonNull EditText etNewCodePIN,
      @NonNull EditText etOldCodePIN, @NonNull Guideline headGuide, @NonNull Guideline headGuideIn,
      @NonNull Guideline headGuideInpercent, @NonNull Guideline leftGuide,
      @NonNull Guideline leftGuideIn, @NonNull Guideline rightGuide,
      @NonNull Guideline rightGuideIn, @NonNull TextView titleCardView,
      @NonNull TextView tvMessageConfirmationCodePIN, @NonNull TextView tvMessageNewCodePIN,
      @NonNull TextView tvMessageOldCodePIN, @NonNull TextView tvMessageStatus,
      @NonNull TextView tvNotice, @NonNull TextView txtLabelForgotPin) {
    this.rootView = rootView;
    this.bottomGuideInpercent = bottomGuideInpercent;
    this.btnApplyChangePIN = btnApplyChangePIN;
    this.btnForgotPin = btnForgotPin;
    this.cardView = cardView;
    this.etConfirmationCodePIN = etConfirmationCodePIN;
    this.etNewCodePIN = etNewCodePIN;
    this.etOldCodePIN = etOldCodePIN;
    this.headGuide = headGuide;
    this.headGuideIn = headGuideIn;
    this.headGuideInpercent = headGuideInpercent;
    this.leftGuide = leftGuide;
    this.leftGuideIn = leftGuideIn;
    this.rightGuide = rightGuide;
    this.rightGuideIn = rightGuideIn;
    this.titleCardView = titleCardView;
    this.tvMessageConfirmationCodePIN = tvMessageConfirmationCodePIN;
    this.tvMessageNewCodePIN = tvMessageNewCodePIN;
    this.tvMessageOldCodePIN = tvMessageOldCodePIN;
    this.tvMessageStatus = tvMessageStatus;
    this.tvNotice = tvNotice;
    this.txtLabelForgotPin = txtLabelForgotPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePinLayoutv3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers with no container. The root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePinLayoutv3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root. When
    // attachToParent is true, the parent is joined below with addView instead.
    View root = inflater.inflate(R.layout.change_pin_layoutv3_fragment, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePinLayoutv3FragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so after a break it still identifies the view that
    // failed. For example, if etNewCodePIN is missing, the loop stops there and the later views
    // are never looked up.
    missingId: {
      id = R.id.bottomGuideInpercent;
      Guideline bottomGuideInpercent = rootView.findViewById(id);
      if (bottomGuideInpercent == null) {
        break missingId;
      }

      id = R.id.btnApplyChangePIN;
      Button btnApplyChangePIN = rootView.findViewById(id);
      if (btnApplyChangePIN == null) {
        break missingId;
      }

      id = R.id.btnForgotPin;
      // findViewById returns the first match in rootView's subtree. A view with this ID of an
      // incompatible class throws ClassCastException at this assignment rather than taking the
      // missing-view path.
      TextView btnForgotPin = rootView.findViewById(id);
      if (btnForgotPin == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etConfirmationCodePIN;
      EditText etConfirmationCodePIN = rootView.findViewById(id);
      if (etConfirmationCodePIN == null) {
        break missingId;
      }

      id = R.id.etNewCodePIN;
      EditText etNewCodePIN = rootView.findViewById(id);
      if (etNewCodePIN == null) {
        break missingId;
      }

      id = R.id.etOldCodePIN;
      EditText etOldCodePIN = rootView.findViewById(id);
      if (etOldCodePIN == null) {
        break missingId;
      }

      id = R.id.headGuide;
      Guideline headGuide = rootView.findViewById(id);
      if (headGuide == null) {
        break missingId;
      }

      id = R.id.headGuideIn;
      Guideline headGuideIn = rootView.findViewById(id);
      if (headGuideIn == null) {
        break missingId;
      }

      id = R.id.headGuideInpercent;
      Guideline headGuideInpercent = rootView.findViewById(id);
      if (headGuideInpercent == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.leftGuideIn;
      Guideline leftGuideIn = rootView.findViewById(id);
      if (leftGuideIn == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.rightGuideIn;
      Guideline rightGuideIn = rootView.findViewById(id);
      if (rightGuideIn == null) {
        break missingId;
      }

      id = R.id.titleCardView;
      TextView titleCardView = rootView.findViewById(id);
      if (titleCardView == null) {
        break missingId;
      }

      id = R.id.tvMessageConfirmationCodePIN;
      TextView tvMessageConfirmationCodePIN = rootView.findViewById(id);
      if (tvMessageConfirmationCodePIN == null) {
        break missingId;
      }

      id = R.id.tvMessageNewCodePIN;
      TextView tvMessageNewCodePIN = rootView.findViewById(id);
      if (tvMessageNewCodePIN == null) {
        break missingId;
      }

      id = R.id.tvMessageOldCodePIN;
      TextView tvMessageOldCodePIN = rootView.findViewById(id);
      if (tvMessageOldCodePIN == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.txtLabelForgotPin;
      TextView txtLabelForgotPin = rootView.findViewById(id);
      if (txtLabelForgotPin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ChangePinLayoutv3FragmentBinding((ConstraintLayout) rootView,
          bottomGuideInpercent, btnApplyChangePIN, btnForgotPin, cardView, etConfirmationCodePIN,
          etNewCodePIN, etOldCodePIN, headGuide, headGuideIn, headGuideInpercent, leftGuide,
          leftGuideIn, rightGuide, rightGuideIn, titleCardView, tvMessageConfirmationCodePIN,
          tvMessageNewCodePIN, tvMessageOldCodePIN, tvMessageStatus, tvNotice, txtLabelForgotPin);
    }
    // getResourceName turns the int ID into its resource name, for example one ending in
    // id/etNewCodePIN, so the error names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break. A successful bind always returns from inside the
    // labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
