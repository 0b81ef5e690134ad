/*
 * Binds the three buttons of R.layout.dialog_select_bank_location, btnAbroad, btnCancel and
 * btnLocal, to final fields under a CardView root. Each inflate overload inflates the layout and
 * calls bind. bind checks the three buttons in that order, throws a NullPointerException naming
 * the first one missing, and otherwise builds the binding through the private constructor.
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

/**
 * Only bind can create instances, and each field keeps the same button for the binding's lifetime.
 */
public final class DialogSelectBankLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnAbroad;

  @NonNull
  public final ButtonRounded btnCancel;

  @NonNull
  public final ButtonRounded btnLocal;

  private DialogSelectBankLocationBinding(@NonNull CardView rootView,
      @NonNull ButtonRounded btnAbroad, @NonNull ButtonRounded btnCancel,
      @NonNull ButtonRounded btnLocal) {
    this.rootView = rootView;
    this.btnAbroad = btnAbroad;
    this.btnCancel = btnCancel;
    this.btnLocal = btnLocal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent layout params.
   */
  @NonNull
  public static DialogSelectBankLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplies parent to the inflater for layout params only, then attaches through addView when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static DialogSelectBankLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_bank_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBankLocationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnAbroad;
      ButtonRounded btnAbroad = rootView.findViewById(id);
      if (btnAbroad == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ButtonRounded btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLocal;
      ButtonRounded btnLocal = rootView.findViewById(id);
      if (btnLocal == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. The cast throws ClassCastException unless the
      // layout root is a CardView.
      return new DialogSelectBankLocationBinding((CardView) rootView, btnAbroad, btnCancel,
          btnLocal);
    }
    // Example: if btnLocal is missing while the other two exist, id is R.id.btnLocal and the
    // exception message ends with package:id/btnLocal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
