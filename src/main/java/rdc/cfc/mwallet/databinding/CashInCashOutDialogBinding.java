/*
 * Holds direct references to the views of the cash_in_cash_out_dialog layout: a CardView root,
 * four ButtonRounded buttons and a title TextView. Both inflate methods end in bind, which looks
 * up each child by ID and builds the object only when every lookup succeeds, so a returned binding
 * never holds a null view.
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

public final class CashInCashOutDialogBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvTittleDialog;

  private CashInCashOutDialogBinding(@NonNull CardView rootView, @NonNull ButtonRounded btnCancel,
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

  @NonNull
  public static CashInCashOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashInCashOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root rather than the
    // parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.cash_in_cash_out_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashInCashOutDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's ID,
    // which the code after the block reports.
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

      // A root that is not a CardView fails this cast with a ClassCastException instead of the
      // missing-view error.
      return new CashInCashOutDialogBinding((CardView) rootView, btnCancel, btnForCustomer,
          btnForMany, btnForMySelf, tvTittleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
