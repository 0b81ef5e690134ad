/*
 * Gives typed access to the views of the layout form_reset_password_step3: a back ImageView, a
 * next Button and the two EditText fields newPassword and newConfPassword. Both inflate methods
 * build that layout and pass its root to bind. bind looks up each ID in order, throws naming the
 * first one missing, and otherwise returns an instance in which every field is non-null. The root
 * RelativeLayout serves as both rootView and layoutResetStepThree.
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

public final class FormResetPasswordStep3Binding implements ViewBinding {
  /**
   * Same view as layoutResetStepThree; getRoot hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturnBackStep3;

  @NonNull
  public final Button btnStep3Next;

  @NonNull
  public final RelativeLayout layoutResetStepThree;

  @NonNull
  public final EditText newConfPassword;

  @NonNull
  public final EditText newPassword;

  /**
   * Private, so bind is the only caller; arguments are stored unchecked because bind has already
   * rejected nulls.
   */
  private FormResetPasswordStep3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnReturnBackStep3, @NonNull Button btnStep3Next,
      @NonNull RelativeLayout layoutResetStepThree, @NonNull EditText newConfPassword,
      @NonNull EditText newPassword) {
    this.rootView = rootView;
    this.btnReturnBackStep3 = btnReturnBackStep3;
    this.btnStep3Next = btnStep3Next;
    this.layoutResetStepThree = layoutResetStepThree;
    this.newConfPassword = newConfPassword;
    this.newPassword = newPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormResetPasswordStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormResetPasswordStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens in the explicit addView
    // below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.form_reset_password_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormResetPasswordStep3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break here skips construction, leaving id set to the first ID that could not be found.
    missingId: {
      id = R.id.btnReturnBackStep3;
      ImageView btnReturnBackStep3 = rootView.findViewById(id);
      if (btnReturnBackStep3 == null) {
        break missingId;
      }

      id = R.id.btnStep3Next;
      Button btnStep3Next = rootView.findViewById(id);
      if (btnStep3Next == null) {
        break missingId;
      }

      // The root itself, with no lookup; the cast fails with ClassCastException if bind gets a
      // root that is not a RelativeLayout.
      RelativeLayout layoutResetStepThree = (RelativeLayout) rootView;

      id = R.id.newConfPassword;
      EditText newConfPassword = rootView.findViewById(id);
      if (newConfPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      return new FormResetPasswordStep3Binding((RelativeLayout) rootView, btnReturnBackStep3,
          btnStep3Next, layoutResetStepThree, newConfPassword, newPassword);
    }
    // If newConfPassword is found but newPassword is not, id is R.id.newPassword, and the message
    // gives its full package:id/newPassword name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
