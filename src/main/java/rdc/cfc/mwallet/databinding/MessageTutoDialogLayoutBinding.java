/*
 * Binds R.layout.message_tuto_dialog_layout, a ConstraintLayout with a ButtonH and a TextView, to
 * two final fields. Both inflate overloads inflate the layout and call bind. bind finds btnOk and
 * then tvMessage, and either returns the binding or throws with the first id it could not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class MessageTutoDialogLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonH btnOk;

  public final TextView tvMessage;

  private MessageTutoDialogLayoutBinding(ConstraintLayout rootView, ButtonH btnOk,
      TextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTutoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTutoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root and not the parent. A parent is
    // required only when attachToParent is true; with a null parent, addView throws.
    View root = inflater.inflate(R.layout.message_tuto_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTutoDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported when it is missing.
    int id;
    // btnOk is checked first, so if both views are absent, only btnOk's id appears in the message.
    missingId: {
      id = R.id.btnOk;
      ButtonH btnOk = (ButtonH) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both lookups succeeded.
      return new MessageTutoDialogLayoutBinding((ConstraintLayout) rootView, btnOk, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
