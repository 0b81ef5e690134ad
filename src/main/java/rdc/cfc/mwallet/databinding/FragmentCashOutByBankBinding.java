/*
 * Binds the fragment_cash_out_by_bank layout, which needs only a FrameLayout root and one TextView
 * under it. inflate creates the tree and passes it to bind. bind finds the TextView and wraps both
 * views, or throws an exception naming the id that was not found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentCashOutByBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind guarantees this field is non-null, because it throws before construction if the view is
   * absent.
   */
  @NonNull
  public final TextView tvMessageStatus;

  private FragmentCashOutByBankBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutByBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutByBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cash_out_by_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutByBankBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up, so a failure here can only name tvMessageStatus.
    missingId: {
      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentCashOutByBankBinding((FrameLayout) rootView, tvMessageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
