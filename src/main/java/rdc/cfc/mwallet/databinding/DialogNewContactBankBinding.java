/*
 * Binds the views of R.layout.dialog_new_contact_bank, four buttons and a title text view inside a
 * CardView, to final fields. inflate builds the tree and calls bind. bind looks up the five
 * children in order and, only when all exist, creates the binding through the private constructor.
 * A missing child stops the process with a NullPointerException carrying its resource name.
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
import rdc.cfc.mwallet.ui.ButtonRounded;

/**
 * Fields are assigned once in the private constructor and reached directly by callers.
 */
public final class DialogNewContactBankBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnCancel;

  @NonNull
  public final ButtonRounded btnForCustomer;

  @NonNull
  public final ButtonRounded btnForMany;

  @NonNull
  public final ButtonRounded btnForMySelf;

  /**
   * The field and the ID share the spelling tvTittleDialog, so the XML and this lookup must be
   * changed together.
   */
  @NonNull
  public final TextView tvTittleDialog;

  private DialogNewContactBankBinding(@NonNull CardView rootView, @NonNull ButtonRounded btnCancel,
      @NonNull ButtonRounded btnForCustomer, @NonNull ButtonRounded btnForMany,
      @NonNull ButtonRounded btnForMySelf, @NonNull TextView tvTittleDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnForCustomer = btnForCustomer;
    this.btnForMany = btnForMany;
    this.btnForMySelf = btnForMySelf;
    this.tvTittleDialog = tvTittleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no layout params from any container.
   */
  @NonNull
  public static DialogNewContactBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout-param creation during inflation. When attachToParent is true the
   * view is added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static DialogNewContactBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_contact_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is btnCancel, btnForCustomer, btnForMany, btnForMySelf, then tvTittleDialog,
   * and only the first absent view is reported.
   */
  @NonNull
  public static DialogNewContactBankBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ButtonRounded btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnForCustomer;
      ButtonRounded btnForCustomer = rootView.findViewById(id);
      if (btnForCustomer == null) {
        break missingId;
      }

      id = R.id.btnForMany;
      ButtonRounded btnForMany = rootView.findViewById(id);
      if (btnForMany == null) {
        break missingId;
      }

      id = R.id.btnForMySelf;
      ButtonRounded btnForMySelf = rootView.findViewById(id);
      if (btnForMySelf == null) {
        break missingId;
      }

      id = R.id.tvTittleDialog;
      TextView tvTittleDialog = rootView.findViewById(id);
      if (tvTittleDialog == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new DialogNewContactBankBinding((CardView) rootView, btnCancel, btnForCustomer,
          btnForMany, btnForMySelf, tvTittleDialog);
    }
    // Example: if btnForMany is gone, id holds R.id.btnForMany and the message names
    // package:id/btnForMany.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
