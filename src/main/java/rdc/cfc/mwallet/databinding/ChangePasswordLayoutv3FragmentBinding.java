/*
 * Binds the change-password layout to typed view fields. Either inflate method builds the view
 * tree from the layout resource and passes its root to bind. bind looks up each required child by
 * ID and hands them all to the private constructor. Code that already holds an inflated tree can
 * call bind directly. The fields are final and set once, so a binding always refers to the tree it
 * was built from. bind throws rather than return a partial binding when a child is missing or the
 * root is not a ConstraintLayout.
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
 * Each public field holds one child of the layout, found by the ID that matches its name. None of
 * them can be null once an instance exists.
 */
public final class ChangePasswordLayoutv3FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields are zero-size helpers that sibling views in the ConstraintLayout are
   * positioned against. They are still required, and bind fails if any of them is absent.
   */
  @NonNull
  public final Guideline bottomGuideInpercent;

  @NonNull
  public final Button btnApplyChangePassword;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etConfirmationPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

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
  public final TextView tvMessageConfirmationPassword;

  @NonNull
  public final TextView tvMessageNewPassword;

  @NonNull
  public final TextView tvMessageOldPassword;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvNotice;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null before calling it.
   */
  private ChangePasswordLayoutv3FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideInpercent, @NonNull Button btnApplyChangePassword,
      @NonNull CardView cardView, @NonNull EditText etConfirmationPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull Guideline headGuide, @NonNull Guideline headGuideIn,
      @NonNull Guideline headGuideInpercent, @NonNull Guideline leftGuide,
      @NonNull Guideline leftGuideIn, @NonNull Guideline rightGuide,
      @NonNull Guideline rightGuideIn, @NonNull TextView titleCardView,
      @NonNull TextView tvMessageConfirmationPassword, @NonNull TextView tvMessageNewPassword,
      @NonNull TextView tvMessageOldPassword, @NonNull TextView tvMessageStatus,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.bottomGuideInpercent = bottomGuideInpercent;
    this.btnApplyChangePassword = btnApplyChangePassword;
    this.cardView = cardView;
    this.etConfirmationPassword = etConfirmationPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.headGuide = headGuide;
    this.headGuideIn = headGuideIn;
    this.headGuideInpercent = headGuideInpercent;
    this.leftGuide = leftGuide;
    this.leftGuideIn = leftGuideIn;
    this.rightGuide = rightGuide;
    this.rightGuideIn = rightGuideIn;
    this.titleCardView = titleCardView;
    this.tvMessageConfirmationPassword = tvMessageConfirmationPassword;
    this.tvMessageNewPassword = tvMessageNewPassword;
    this.tvMessageOldPassword = tvMessageOldPassword;
    this.tvMessageStatus = tvMessageStatus;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordLayoutv3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordLayoutv3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params for the root here. Attaching is done separately, because inflating with attachment
    // would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.change_password_layoutv3_fragment, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordLayoutv3FragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the ID that failed. Reaching the return means all nineteen children were found.
    missingId: {
      id = R.id.bottomGuideInpercent;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view with this ID but an unrelated class throws ClassCastException instead of
      // being reported as missing.
      Guideline bottomGuideInpercent = rootView.findViewById(id);
      if (bottomGuideInpercent == null) {
        break missingId;
      }

      id = R.id.btnApplyChangePassword;
      Button btnApplyChangePassword = rootView.findViewById(id);
      if (btnApplyChangePassword == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etConfirmationPassword;
      EditText etConfirmationPassword = rootView.findViewById(id);
      if (etConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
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

      id = R.id.tvMessageConfirmationPassword;
      TextView tvMessageConfirmationPassword = rootView.findViewById(id);
      if (tvMessageConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.tvMessageNewPassword;
      TextView tvMessageNewPassword = rootView.findViewById(id);
      if (tvMessageNewPassword == null) {
        break missingId;
      }

      id = R.id.tvMessageOldPassword;
      TextView tvMessageOldPassword = rootView.findViewById(id);
      if (tvMessageOldPassword == null) {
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

      // The cast assumes the layout root is a ConstraintLayout. If bind is given another kind of
      // root, it throws ClassCastException here even when every child was found.
      return new ChangePasswordLayoutv3FragmentBinding((ConstraintLayout) rootView,
          bottomGuideInpercent, btnApplyChangePassword, cardView, etConfirmationPassword,
          etNewPassword, etOldPassword, headGuide, headGuideIn, headGuideInpercent, leftGuide,
          leftGuideIn, rightGuide, rightGuideIn, titleCardView, tvMessageConfirmationPassword,
          tvMessageNewPassword, tvMessageOldPassword, tvMessageStatus, tvNotice);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // cardView yields a name ending in id/cardView, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Either all fields are set and returned, or this throws. Callers never receive a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
