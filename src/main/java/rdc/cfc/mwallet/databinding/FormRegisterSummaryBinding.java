/*
 * Gives typed access to the views of the layout form_register_summary, whose root is a
 * LinearLayout rather than a RelativeLayout. The inflate methods build that layout and pass its
 * root to bind. bind finds the button and both TextViews by ID, throws naming the first one
 * missing, and otherwise builds an instance whose fields are all non-null. The root is exposed
 * through getRoot and through llFormRegisterSummaryLayout, both the same view.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FormRegisterSummaryBinding implements ViewBinding {
  /**
   * Shared with llFormRegisterSummaryLayout, since bind passes the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStep3Next;

  @NonNull
  public final LinearLayout llFormRegisterSummaryLayout;

  @NonNull
  public final TextView tvSummaryPassword;

  @NonNull
  public final TextView tvSummaryUsername;

  private FormRegisterSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStep3Next, @NonNull LinearLayout llFormRegisterSummaryLayout,
      @NonNull TextView tvSummaryPassword, @NonNull TextView tvSummaryUsername) {
    this.rootView = rootView;
    this.btnStep3Next = btnStep3Next;
    this.llFormRegisterSummaryLayout = llFormRegisterSummaryLayout;
    this.tvSummaryPassword = tvSummaryPassword;
    this.tvSummaryUsername = tvSummaryUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRegisterSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRegisterSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false for the inflater and done separately, so bind always gets the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.form_register_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRegisterSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the ID currently being searched, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.btnStep3Next;
      Button btnStep3Next = rootView.findViewById(id);
      if (btnStep3Next == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      LinearLayout llFormRegisterSummaryLayout = (LinearLayout) rootView;

      id = R.id.tvSummaryPassword;
      TextView tvSummaryPassword = rootView.findViewById(id);
      if (tvSummaryPassword == null) {
        break missingId;
      }

      id = R.id.tvSummaryUsername;
      TextView tvSummaryUsername = rootView.findViewById(id);
      if (tvSummaryUsername == null) {
        break missingId;
      }

      return new FormRegisterSummaryBinding((LinearLayout) rootView, btnStep3Next,
          llFormRegisterSummaryLayout, tvSummaryPassword, tvSummaryUsername);
    }
    // If, say, btnStep3Next is found but tvSummaryPassword is not, the message carries the full
    // resource name of R.id.tvSummaryPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
