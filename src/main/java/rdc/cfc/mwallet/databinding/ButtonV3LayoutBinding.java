/*
 * Binds the button_v3_layout layout, whose root is a CardView holding an ImageView and a TextView.
 * inflate creates the view and hands it to bind, which finds ivButtonV3 and then tvButtonV3 by id.
 * The holder is built only when both are found; otherwise bind throws a NullPointerException
 * naming the first id not found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ButtonV3LayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivButtonV3;

  @NonNull
  public final TextView tvButtonV3;

  private ButtonV3LayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivButtonV3,
      @NonNull TextView tvButtonV3) {
    this.rootView = rootView;
    this.ivButtonV3 = ivButtonV3;
    this.tvButtonV3 = tvButtonV3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.button_v3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonV3LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivButtonV3;
      // findViewById searches the whole tree under the root and returns null when no view carries
      // this id; a view of another class with this id throws ClassCastException on assignment.
      ImageView ivButtonV3 = rootView.findViewById(id);
      if (ivButtonV3 == null) {
        break missingId;
      }

      id = R.id.tvButtonV3;
      TextView tvButtonV3 = rootView.findViewById(id);
      if (tvButtonV3 == null) {
        break missingId;
      }

      // The root is cast to CardView only after both lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new ButtonV3LayoutBinding((CardView) rootView, ivButtonV3, tvButtonV3);
    }
    // For example, when tvButtonV3 is absent, id still holds R.id.tvButtonV3, and the message ends
    // with its full resource name of the form package:id/tvButtonV3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
