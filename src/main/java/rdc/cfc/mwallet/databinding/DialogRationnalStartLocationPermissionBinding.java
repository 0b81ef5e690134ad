/*
 * Exposes the one text view, tvHintGeo, of R.layout.dialog_rationnal_start_location_permission,
 * with a ConstraintLayout as root. Both inflate forms inflate that layout and pass it to bind.
 * bind either returns a binding with tvHintGeo set or throws a NullPointerException naming the
 * missing ID.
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

public final class DialogRationnalStartLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHintGeo;

  private DialogRationnalStartLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHintGeo) {
    this.rootView = rootView;
    this.tvHintGeo = tvHintGeo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRationnalStartLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the later addView call; the inflater itself never attaches, and a
   * null parent with true fails at addView.
   */
  @NonNull
  public static DialogRationnalStartLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rationnal_start_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRationnalStartLocationPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.tvHintGeo;
      TextView tvHintGeo = rootView.findViewById(id);
      if (tvHintGeo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a change of the layout's root type throws
      // ClassCastException here.
      return new DialogRationnalStartLocationPermissionBinding((ConstraintLayout) rootView,
          tvHintGeo);
    }
    // The only reachable name here is tvHintGeo's, giving a message of the form "Missing required
    // view with ID: package:id/tvHintGeo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
