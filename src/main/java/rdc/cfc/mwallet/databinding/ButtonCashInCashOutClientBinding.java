/*
 * Wraps the button_cash_in_cash_out_client layout, exposing its root LinearLayout and the TextView
 * with id tvTitleAgentToAgent. Both inflate paths go through bind. bind finds that TextView under
 * the root and either builds the binding or throws an error naming the missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ButtonCashInCashOutClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, since bind passes rootView for both arguments.
   */
  @NonNull
  public final LinearLayout llButtonCashInCashOutClient;

  @NonNull
  public final TextView tvTitleAgentToAgent;

  private ButtonCashInCashOutClientBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonCashInCashOutClient, @NonNull TextView tvTitleAgentToAgent) {
    this.rootView = rootView;
    this.llButtonCashInCashOutClient = llButtonCashInCashOutClient;
    this.tvTitleAgentToAgent = tvTitleAgentToAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCashInCashOutClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the result is detached and lacks layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCashInCashOutClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout parameters and never attaches. addView below
    // attaches when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.button_cash_in_cash_out_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCashInCashOutClientBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      LinearLayout llButtonCashInCashOutClient = (LinearLayout) rootView;

      // id is set before searching, so a break leaves it naming the view that was not found.
      id = R.id.tvTitleAgentToAgent;
      // This looks through the root and its descendants. A null rootView throws
      // NullPointerException here, because the cast above accepts null.
      TextView tvTitleAgentToAgent = rootView.findViewById(id);
      if (tvTitleAgentToAgent == null) {
        break missingId;
      }

      return new ButtonCashInCashOutClientBinding((LinearLayout) rootView,
          llButtonCashInCashOutClient, tvTitleAgentToAgent);
    }
    // getResourceName yields package:type/entry, so the message ends in id/tvTitleAgentToAgent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
