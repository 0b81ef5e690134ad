/*
 * Gives typed access to the views of the layout form_reset_password_step1: a back ImageView, a
 * next Button and two EditText fields under a RelativeLayout root. Both inflate methods build the
 * layout and pass its root to bind. bind checks each child ID in turn and throws naming the first
 * one absent; otherwise every field is non-null. The root is held as rootView and again as
 * layoutResetStepOne.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FormResetPasswordStep1Binding implements ViewBinding {
  /**
   * The same view as layoutResetStepOne; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturnBack;

  @NonNull
  public final Button btnStep1Next;

  @NonNull
  public final EditText lastDigitNumPhone;

  @NonNull
  public final RelativeLayout layoutResetStepOne;

  @NonNull
  public final EditText pinRecovery;

  /**
   * Private, so only bind creates instances, after it has confirmed each view exists.
   */
  private FormResetPasswordStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnReturnBack, @NonNull Button btnStep1Next,
      @NonNull EditText lastDigitNumPhone, @NonNull RelativeLayout layoutResetStepOne,
      @NonNull EditText pinRecovery) {
    this.rootView = rootView;
    this.btnReturnBack = btnReturnBack;
    this.btnStep1Next = btnStep1Next;
    this.lastDigitNumPhone = lastDigitNumPhone;
    this.layoutResetStepOne = layoutResetStepOne;
    this.pinRecovery = pinRecovery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormResetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormResetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; when the flag asks for it, the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.form_reset_password_step1, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormResetPasswordStep1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the constructor, and id still holds the ID that failed, which the code after
    // the block reports.
    missingId: {
      id = R.id.btnReturnBack;
      ImageView btnReturnBack = rootView.findViewById(id);
      if (btnReturnBack == null) {
        break missingId;
      }

      id = R.id.btnStep1Next;
      Button btnStep1Next = rootView.findViewById(id);
      if (btnStep1Next == null) {
        break missingId;
      }

      id = R.id.lastDigitNumPhone;
      EditText lastDigitNumPhone = rootView.findViewById(id);
      if (lastDigitNumPhone == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout layoutResetStepOne = (RelativeLayout) rootView;

      id = R.id.pinRecovery;
      EditText pinRecovery = rootView.findViewById(id);
      if (pinRecovery == null) {
        break missingId;
      }

      return new FormResetPasswordStep1Binding((RelativeLayout) rootView, btnReturnBack,
          btnStep1Next, lastDigitNumPhone, layoutResetStepOne, pinRecovery);
    }
    // The full resource name in package:id/entry form identifies which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
