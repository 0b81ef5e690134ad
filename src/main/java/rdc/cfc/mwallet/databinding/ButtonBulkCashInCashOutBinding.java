/*
 * Wraps the button_bulk_cash_in_cash_out tree, a RelativeLayout root that is also exposed as
 * llButtonBulkCashIn, together with its tvTitleAgentToAgent TextView. Inflating goes through bind,
 * which finds that single child once and throws a NullPointerException with its resource name if
 * the layout lacks it.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ButtonBulkCashInCashOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llButtonBulkCashIn;

  @NonNull
  public final TextView tvTitleAgentToAgent;

  private ButtonBulkCashInCashOutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llButtonBulkCashIn, @NonNull TextView tvTitleAgentToAgent) {
    this.rootView = rootView;
    this.llButtonBulkCashIn = llButtonBulkCashIn;
    this.tvTitleAgentToAgent = tvTitleAgentToAgent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBulkCashInCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBulkCashInCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the RelativeLayout root because attachToRoot is false; when
    // attachToParent is true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.button_bulk_cash_in_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBulkCashInCashOutBinding bind(@NonNull View rootView) {
    // The cast throws a ClassCastException if the layout root is not a RelativeLayout; the field
    // and getRoot share this object.
    RelativeLayout llButtonBulkCashIn = (RelativeLayout) rootView;

    int id = R.id.tvTitleAgentToAgent;
    TextView tvTitleAgentToAgent = rootView.findViewById(id);
    if (tvTitleAgentToAgent == null) {
      // getResourceName expands the id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }

    return new ButtonBulkCashInCashOutBinding((RelativeLayout) rootView, llButtonBulkCashIn,
        tvTitleAgentToAgent);
  }
}
