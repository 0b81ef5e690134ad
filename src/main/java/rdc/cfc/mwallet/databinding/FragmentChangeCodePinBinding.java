/*
 * Connects the change-PIN layout to typed fields. inflate builds the view tree from
 * fragment_change_code_pin, optionally adds it to a parent, and passes it to bind. bind finds each
 * of nine required children by ID and fails fast if any is absent. The resulting object holds the
 * root FrameLayout and those children, each looked up once, so callers read fields instead of
 * repeating findViewById.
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

public final class FragmentChangeCodePinBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its FrameLayout type means bind accepts only a layout
   * whose root element is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnApplyChangePIN;

  @NonNull
  public final TextView btnForgotPin;

  @NonNull
  public final EditText etConfirmationCodePIN;

  @NonNull
  public final EditText etNewCodePIN;

  @NonNull
  public final EditText etOldCodePIN;

  @NonNull
  public final TextView tvMessageConfirmationCodePIN;

  @NonNull
  public final TextView tvMessageNewCodePIN;

  @NonNull
  public final TextView tvMessageOldCodePIN;

  @NonNull
  public final TextView tvMessageStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view under rootView.
   */
  private FragmentChangeCodePinBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnApplyChangePIN, @NonNull TextView btnForgotPin,
      @NonNull EditText etConfirmationCodePIN, @NonNull EditText etNewCodePIN,
      @NonNull EditText etOldCodePIN, @NonNull TextView tvMessageConfirmationCodePIN,
      @NonNull TextView tvMessageNewCodePIN, @NonNull TextView tvMessageOldCodePIN,
      @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.btnApplyChangePIN = btnApplyChangePIN;
    this.btnForgotPin = btnForgotPin;
    this.etConfirmationCodePIN = etConfirmationCodePIN;
    this.etNewCodePIN = etNewCodePIN;
    this.etOldCodePIN = etOldCodePIN;
    this.tvMessageConfirmationCodePIN = tvMessageConfirmationCodePIN;
    this.tvMessageNewCodePIN = tvMessageNewCodePIN;
    this.tvMessageOldCodePIN = tvMessageOldCodePIN;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCodePinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's LayoutParams,
    // so the root's layout_ attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCodePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the parent
    // while leaving the add to the next step. attachToParent true therefore needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_code_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCodePinBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all nine views were found.
    missingId: {
      id = R.id.btnApplyChangePIN;
      Button btnApplyChangePIN = rootView.findViewById(id);
      if (btnApplyChangePIN == null) {
        break missingId;
      }

      id = R.id.btnForgotPin;
      TextView btnForgotPin = rootView.findViewById(id);
      if (btnForgotPin == null) {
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

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentChangeCodePinBinding((FrameLayout) rootView, btnApplyChangePIN,
          btnForgotPin, etConfirmationCodePIN, etNewCodePIN, etOldCodePIN,
          tvMessageConfirmationCodePIN, tvMessageNewCodePIN, tvMessageOldCodePIN, tvMessageStatus);
    }
    // Example: if btnApplyChangePIN is found but btnForgotPin is not, id still equals
    // R.id.btnForgotPin, and getResourceName expands it to its full package:id/btnForgotPin form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
