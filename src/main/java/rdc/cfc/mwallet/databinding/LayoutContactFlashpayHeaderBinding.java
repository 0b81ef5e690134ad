/*
 * Wraps the single text view tvLblGroup of layout_contact_flashpay_header together with its
 * ConstraintLayout root. inflate creates the tree, and bind checks for tvLblGroup, throwing if it
 * is absent.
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

public final class LayoutContactFlashpayHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLblGroup;

  private LayoutContactFlashpayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLblGroup) {
    this.rootView = rootView;
    this.tvLblGroup = tvLblGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactFlashpayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactFlashpayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns this layout's root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_contact_flashpay_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactFlashpayHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block either returns a binding or breaks with id set to
    // R.id.tvLblGroup.
    missingId: {
      id = R.id.tvLblGroup;
      TextView tvLblGroup = rootView.findViewById(id);
      if (tvLblGroup == null) {
        break missingId;
      }

      return new LayoutContactFlashpayHeaderBinding((ConstraintLayout) rootView, tvLblGroup);
    }
    // The resource name of the missing ID is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
