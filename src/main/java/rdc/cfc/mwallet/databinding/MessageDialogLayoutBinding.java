/*
 * Binds R.layout.message_dialog_layout, a ConstraintLayout containing a ButtonH, two TextViews and
 * a plain View, to final fields for the code that fills and wires the dialog. Both inflate
 * overloads call bind on the new root. bind looks up each id in order and throws with the first
 * missing id, so a returned binding always has all four children.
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

public final class MessageDialogLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonH btnOk;

  public final TextView tvMessage;

  public final TextView tvTitle;

  public final View view;

  private MessageDialogLayoutBinding(ConstraintLayout rootView, ButtonH btnOk, TextView tvMessage,
      TextView tvTitle, View view) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is the ConstraintLayout that bind
    // expects. Attaching follows only on request, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.message_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported when it is missing.
    int id;
    missingId: {
      id = R.id.btnOk;
      // The cast requires the view with id btnOk to be a ButtonH; another widget type throws
      // ClassCastException instead of taking the missing-id path.
      ButtonH btnOk = (ButtonH) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // view keeps the plain View type with no cast, so any widget with this id is accepted; only
      // its absence stops the binding.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new MessageDialogLayoutBinding((ConstraintLayout) rootView, btnOk, tvMessage, tvTitle,
          view);
    }
    // For example, if btnOk and tvMessage are found but tvTitle is not, id is R.id.tvTitle here
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
