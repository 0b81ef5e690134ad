/*
 * Gives typed access to three ButtonRounded children of a layout rooted in a CardView. inflate
 * creates the tree without attaching it, adds it to the parent by hand if asked, and then calls
 * bind. bind looks the buttons up in the order btnCancel, btnFairePayment, btnMyPayments. It
 * throws naming the first absent one, and otherwise builds the binding.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class LayoutPayschoolMenuDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnCancel;

  @NonNull
  public final ButtonRounded btnFairePayment;

  @NonNull
  public final ButtonRounded btnMyPayments;

  /**
   * All three buttons are final and set only here, so the binding keeps pointing at the exact
   * views that bind found.
   */
  private LayoutPayschoolMenuDialogBinding(@NonNull CardView rootView,
      @NonNull ButtonRounded btnCancel, @NonNull ButtonRounded btnFairePayment,
      @NonNull ButtonRounded btnMyPayments) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFairePayment = btnFairePayment;
    this.btnMyPayments = btnMyPayments;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayschoolMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayschoolMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the CardView itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_payschool_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayschoolMenuDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // A view with this id that is not a ButtonRounded throws ClassCastException at this
      // assignment.
      ButtonRounded btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFairePayment;
      ButtonRounded btnFairePayment = rootView.findViewById(id);
      if (btnFairePayment == null) {
        break missingId;
      }

      id = R.id.btnMyPayments;
      ButtonRounded btnMyPayments = rootView.findViewById(id);
      if (btnMyPayments == null) {
        break missingId;
      }

      // The root must itself be a CardView, or this cast throws.
      return new LayoutPayschoolMenuDialogBinding((CardView) rootView, btnCancel, btnFairePayment,
          btnMyPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
