/*
 * Gives typed access to the change-password layout. inflate creates the view tree from
 * fragment_change_password and hands the root to bind. bind resolves eight child views by ID in a
 * fixed order and throws as soon as one is missing. The binding keeps the FrameLayout root private
 * behind getRoot and exposes the children as final fields that never change after construction.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind needs the inflated layout's root element to be a FrameLayout or
   * a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnApplyChangePassword;

  @NonNull
  public final EditText etConfirmationPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final TextView tvMessageConfirmationPassword;

  @NonNull
  public final TextView tvMessageNewPassword;

  @NonNull
  public final TextView tvMessageOldPassword;

  @NonNull
  public final TextView tvMessageStatus;

  /**
   * Only bind calls this, after all eight lookups have succeeded, so no field is ever null.
   */
  private FragmentChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnApplyChangePassword, @NonNull EditText etConfirmationPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull TextView tvMessageConfirmationPassword, @NonNull TextView tvMessageNewPassword,
      @NonNull TextView tvMessageOldPassword, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.btnApplyChangePassword = btnApplyChangePassword;
    this.etConfirmationPassword = etConfirmationPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.tvMessageConfirmationPassword = tvMessageConfirmationPassword;
    this.tvMessageNewPassword = tvMessageNewPassword;
    this.tvMessageOldPassword = tvMessageOldPassword;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root comes back detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size LayoutParams; attaching is done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break happens it holds the ID whose view was missing.
    int id;
    // Lookups run in field order; the first null result jumps past the return to the exception,
    // and later IDs are never checked.
    missingId: {
      id = R.id.btnApplyChangePassword;
      Button btnApplyChangePassword = rootView.findViewById(id);
      if (btnApplyChangePassword == null) {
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

      // Casting rootView to FrameLayout throws ClassCastException if the layout's root element is
      // some other type.
      return new FragmentChangePasswordBinding((FrameLayout) rootView, btnApplyChangePassword,
          etConfirmationPassword, etNewPassword, etOldPassword, tvMessageConfirmationPassword,
          tvMessageNewPassword, tvMessageOldPassword, tvMessageStatus);
    }
    // Example: if only tvMessageStatus is absent, the seven earlier lookups pass and id equals
    // R.id.tvMessageStatus, so the message ends with that resource's full
    // package:id/tvMessageStatus name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
