/*
 * Binds the single tvHintGeo text view of R.layout.dialog_rationnal_exemple_location_permission,
 * whose root is a ConstraintLayout. inflate builds the layout and calls bind, which throws a
 * NullPointerException with the ID name if the text view is absent.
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

public final class DialogRationnalExempleLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHintGeo;

  private DialogRationnalExempleLocationPermissionBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogRationnalExempleLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params, and attaching happens through addView, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static DialogRationnalExempleLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rationnal_exemple_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRationnalExempleLocationPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // With only one required view, any failure here always reports tvHintGeo.
      id = R.id.tvHintGeo;
      TextView tvHintGeo = rootView.findViewById(id);
      if (tvHintGeo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a CardView or other root throws
      // ClassCastException.
      return new DialogRationnalExempleLocationPermissionBinding((ConstraintLayout) rootView,
          tvHintGeo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
