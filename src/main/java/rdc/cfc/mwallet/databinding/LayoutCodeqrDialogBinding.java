/*
 * Gives typed access to the views of layout_codeqr_dialog under a CardView root: three guidelines,
 * four image views including qrCode, and four text views. The inflate overloads produce the view
 * tree and defer to bind. bind resolves the eleven children one by one and throws on the first ID
 * absent from the tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutCodeqrDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final Guideline headGuide;

  /**
   * Despite its name, this field is a TextView, and bind looks it up as one.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final ImageView notifFlashFan1;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView txtFidPOS;

  @NonNull
  public final TextView txtNameUser;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the eleven already-found views in the same order that bind passes them.
   */
  private LayoutCodeqrDialogBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnShare, @NonNull Guideline headGuide, @NonNull TextView imageView,
      @NonNull Guideline leftGuide, @NonNull ImageView notifFlashFan1, @NonNull ImageView qrCode,
      @NonNull Guideline rightGuide, @NonNull TextView txtFidPOS, @NonNull TextView txtNameUser,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.headGuide = headGuide;
    this.imageView = imageView;
    this.leftGuide = leftGuide;
    this.notifFlashFan1 = notifFlashFan1;
    this.qrCode = qrCode;
    this.rightGuide = rightGuide;
    this.txtFidPOS = txtFidPOS;
    this.txtNameUser = txtNameUser;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodeqrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog tree with no parent, so it carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodeqrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater derive layout params from it,
    // while the returned view stays the CardView root that bind expects.
    View root = inflater.inflate(R.layout.layout_codeqr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodeqrDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; if two views are missing, only the earlier one is reported,
    // such as btnClose before qrCode.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.headGuide;
      Guideline headGuide = rootView.findViewById(id);
      if (headGuide == null) {
        break missingId;
      }

      id = R.id.imageView;
      TextView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.notifFlashFan1;
      ImageView notifFlashFan1 = rootView.findViewById(id);
      if (notifFlashFan1 == null) {
        break missingId;
      }

      // The ID looked up is qr_code; the result is stored in the field qrCode.
      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.txtFidPOS;
      TextView txtFidPOS = rootView.findViewById(id);
      if (txtFidPOS == null) {
        break missingId;
      }

      id = R.id.txtNameUser;
      TextView txtNameUser = rootView.findViewById(id);
      if (txtNameUser == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, and getRoot returns it with that type.
      return new LayoutCodeqrDialogBinding((CardView) rootView, btnClose, btnShare, headGuide,
          imageView, leftGuide, notifFlashFan1, qrCode, rightGuide, txtFidPOS, txtNameUser,
          txtTitle);
    }
    // Runs only after a break, when id holds the missing view's ID; the resulting name is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
