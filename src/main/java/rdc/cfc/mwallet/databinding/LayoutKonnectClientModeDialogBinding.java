/*
 * Wraps the konnect client-mode dialog layout, whose root is a CardView holding three TextViews:
 * btnCancel, llBtnNewClient and llBtnOldClient. inflate produces the view tree, and bind resolves
 * the three TextViews by ID. bind returns the holder, or throws a NullPointerException that names
 * the first ID it could not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutKonnectClientModeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Both client choices are TextView fields, so the views with these IDs must be TextViews or
   * subclasses for bind to succeed.
   */
  @NonNull
  public final TextView llBtnNewClient;

  @NonNull
  public final TextView llBtnOldClient;

  private LayoutKonnectClientModeDialogBinding(@NonNull CardView rootView,
      @NonNull TextView btnCancel, @NonNull TextView llBtnNewClient,
      @NonNull TextView llBtnOldClient) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llBtnNewClient = llBtnNewClient;
    this.llBtnOldClient = llBtnOldClient;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonnectClientModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKonnectClientModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. With attachToRoot false, the
    // CardView root is returned unattached.
    View root = inflater.inflate(R.layout.layout_konnect_client_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKonnectClientModeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.llBtnNewClient;
      TextView llBtnNewClient = rootView.findViewById(id);
      if (llBtnNewClient == null) {
        break missingId;
      }

      id = R.id.llBtnOldClient;
      TextView llBtnOldClient = rootView.findViewById(id);
      if (llBtnOldClient == null) {
        break missingId;
      }

      // Casts the root to CardView; a different root type throws ClassCastException.
      return new LayoutKonnectClientModeDialogBinding((CardView) rootView, btnCancel, llBtnNewClient,
          llBtnOldClient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
