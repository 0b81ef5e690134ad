/*
 * Binds the button_startimes layout: a LinearLayout root holding two ImageViews, iconLeft and img.
 * inflate produces the view and passes it to bind, which looks up each child by id in turn and
 * builds the holder only when both are found. Otherwise it throws a NullPointerException naming
 * the first id that could not be found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ButtonStartimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView img;

  private ButtonStartimesBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconLeft,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonStartimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonStartimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind runs before any parent is involved; attachToParent true then
    // adds the view to parent, which must be non-null.
    View root = inflater.inflate(R.layout.button_startimes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonStartimesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.icon_left;
      // findViewById searches the root and its descendants and returns null when no view has this
      // id.
      ImageView iconLeft = rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // is reported after the lookups.
      return new ButtonStartimesBinding((LinearLayout) rootView, iconLeft, img);
    }
    // For example, if img is absent, id still holds R.id.img, so the message ends with that id's
    // full resource name of the form package:id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
