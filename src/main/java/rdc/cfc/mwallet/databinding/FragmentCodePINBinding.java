/*
 * Wraps the PIN entry layout, whose root is a ConstraintLayout, in a binding with six typed child
 * views. inflate loads fragment_code_p_i_n, adds it to the parent on request, then calls bind.
 * bind looks up each child by ID in order and stops at the first missing one, throwing a
 * NullPointerException that names it. Fields are final and set once, so a binding always reflects
 * the tree it was bound to.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import rdc.cfc.mwallet.R;

public final class FragmentCodePINBinding implements ViewBinding {
  /**
   * ConstraintLayout here means bind only accepts a layout whose root element is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFingerPrint;

  @NonNull
  public final TextView btnForgotPin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvStatus;

  /**
   * TextInputEditText comes from the Material components library, so the layout element with this
   * ID must be that class or a subclass.
   */
  @NonNull
  public final TextInputEditText txtEtCodePIN;

  /**
   * Private; bind is the only path in, and it passes views it has already checked for null.
   */
  private FragmentCodePINBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFingerPrint, @NonNull TextView btnForgotPin, @NonNull ImageView logo,
      @NonNull TextView tvLabelName, @NonNull TextView tvStatus,
      @NonNull TextInputEditText txtEtCodePIN) {
    this.rootView = rootView;
    this.btnFingerPrint = btnFingerPrint;
    this.btnForgotPin = btnForgotPin;
    this.logo = logo;
    this.tvLabelName = tvLabelName;
    this.tvStatus = tvStatus;
    this.txtEtCodePIN = txtEtCodePIN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodePINBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodePINBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_code_p_i_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodePINBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so the error path can name the view that failed.
    int id;
    // Six lookups run in field order; the first null result breaks to the throw, and none after it
    // are tried.
    missingId: {
      id = R.id.btnFingerPrint;
      Button btnFingerPrint = rootView.findViewById(id);
      if (btnFingerPrint == null) {
        break missingId;
      }

      id = R.id.btnForgotPin;
      TextView btnForgotPin = rootView.findViewById(id);
      if (btnForgotPin == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtEtCodePIN;
      // findViewById casts its result to the assigned type, so a view with this ID of another
      // class throws ClassCastException here rather than breaking.
      TextInputEditText txtEtCodePIN = rootView.findViewById(id);
      if (txtEtCodePIN == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the inflated root is some other
      // type.
      return new FragmentCodePINBinding((ConstraintLayout) rootView, btnFingerPrint, btnForgotPin,
          logo, tvLabelName, tvStatus, txtEtCodePIN);
    }
    // Example: if logo is absent, id holds R.id.logo at the break and the message ends with its
    // package:id/logo resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
