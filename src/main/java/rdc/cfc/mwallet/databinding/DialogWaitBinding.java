/*
 * Binds the dialog_wait layout, a card holding a rounded cancel button, a progress bar and a
 * message text, to an object with direct references to them. inflate builds the tree and delegates
 * to bind; bind finds the three children once and throws if any is missing, so every field of a
 * returned binding is non-null.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessageWait;

  private DialogWaitBinding(@NonNull CardView rootView, @NonNull ButtonRounded btnCancel,
      @NonNull ProgressBar progressBar, @NonNull TextView tvMessageWait) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.tvMessageWait = tvMessageWait;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; a true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path below can name whichever view was
      // missing.
      id = R.id.btnCancel;
      ButtonRounded btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_message_wait;
      TextView tvMessageWait = rootView.findViewById(id);
      if (tvMessageWait == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another type fails here with
      // ClassCastException.
      return new DialogWaitBinding((CardView) rootView, btnCancel, progressBar, tvMessageWait);
    }
    // For example, if btnCancel and progress_bar exist but tv_message_wait does not, id ends as
    // R.id.tv_message_wait and that resource's full name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
