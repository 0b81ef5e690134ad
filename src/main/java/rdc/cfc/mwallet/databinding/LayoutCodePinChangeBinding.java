/*
 * Binds the change-PIN layout under a LinearLayout root: three EditText fields, a message TextView
 * beside each, and one status TextView. Callers inflate through either overload or pass an
 * existing tree to bind. bind checks the seven children in a fixed order, and the first absent one
 * stops the search and raises an exception naming it.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutCodePinChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private LayoutCodePinChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmationCodePIN, @NonNull EditText etNewCodePIN,
      @NonNull EditText etOldCodePIN, @NonNull TextView tvMessageConfirmationCodePIN,
      @NonNull TextView tvMessageNewCodePIN, @NonNull TextView tvMessageOldCodePIN,
      @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodePinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodePinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent instead of the inflated root
    // that bind needs, so attaching is left to addView.
    View root = inflater.inflate(R.layout.layout_code_pin_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodePinChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break carries the failing ID out of the block.
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutCodePinChangeBinding((LinearLayout) rootView, etConfirmationCodePIN,
          etNewCodePIN, etOldCodePIN, tvMessageConfirmationCodePIN, tvMessageNewCodePIN,
          tvMessageOldCodePIN, tvMessageStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/etNewCodePIN when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
