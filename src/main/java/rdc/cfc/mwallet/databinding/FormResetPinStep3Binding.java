/*
 * Gives typed access to the third PIN-reset step layout: back and next ButtonRounded controls and
 * two EditText fields, one for a new value and one for its confirmation, under a RelativeLayout
 * root. Callers can inflate through either inflate overload or call bind on a tree they already
 * hold; both paths end in one pass of id lookups. The object exists only if all four children were
 * found, and layoutResetStepThree is the root itself.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class FormResetPinStep3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonRounded btnReturnBackStep3;

  @NonNull
  public final ButtonRounded btnStep3Next;

  @NonNull
  public final RelativeLayout layoutResetStepThree;

  @NonNull
  public final EditText newConfPassword;

  @NonNull
  public final EditText newPassword;

  private FormResetPinStep3Binding(@NonNull RelativeLayout rootView,
      @NonNull ButtonRounded btnReturnBackStep3, @NonNull ButtonRounded btnStep3Next,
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
  public static FormResetPinStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormResetPinStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_reset_pin_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormResetPinStep3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id tracks the current lookup so the code after the block can name the missing view; the
    // checks run back button, next button, confirmation field, then new value field.
    missingId: {
      id = R.id.btnReturnBackStep3;
      ButtonRounded btnReturnBackStep3 = rootView.findViewById(id);
      if (btnReturnBackStep3 == null) {
        break missingId;
      }

      id = R.id.btnStep3Next;
      ButtonRounded btnStep3Next = rootView.findViewById(id);
      if (btnStep3Next == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so this field can only fail by being the wrong
      // class, never by being absent.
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

      // rootView is cast again for the root field; both casts act on the same object, so this one
      // cannot fail after the earlier one passed.
      return new FormResetPinStep3Binding((RelativeLayout) rootView, btnReturnBackStep3,
          btnStep3Next, layoutResetStepThree, newConfPassword, newPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
