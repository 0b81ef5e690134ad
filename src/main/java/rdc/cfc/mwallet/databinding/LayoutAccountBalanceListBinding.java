/*
 * Holds the two views of a layout rooted in a LinearLayout, a Spinner and a TextView, so callers
 * can read the selection and set the label without their own lookups. inflate builds the tree and
 * passes it to bind, which throws naming the first missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutAccountBalanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spDeviseBL;

  @NonNull
  public final TextView tvLblChooseAccount;

  private LayoutAccountBalanceListBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spDeviseBL, @NonNull TextView tvLblChooseAccount) {
    this.rootView = rootView;
    this.spDeviseBL = spDeviseBL;
    this.tvLblChooseAccount = tvLblChooseAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; the addView below
    // attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_account_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountBalanceListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.spDeviseBL;
      // The Spinner is looked up first; if both views were missing, id would hold R.id.spDeviseBL
      // at the break, so only that id appears in the message.
      Spinner spDeviseBL = rootView.findViewById(id);
      if (spDeviseBL == null) {
        break missingId;
      }

      id = R.id.tvLblChooseAccount;
      TextView tvLblChooseAccount = rootView.findViewById(id);
      if (tvLblChooseAccount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutAccountBalanceListBinding((LinearLayout) rootView, spDeviseBL,
          tvLblChooseAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
