/*
 * Binds the fragment_cash_out_client layout, which has no views with ids to look up. The holder
 * only keeps the root FrameLayout. inflate builds the tree, and bind checks the root and wraps it.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import rdc.cfc.mwallet.R;

public final class FragmentCashOutClientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCashOutClientBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_out_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutClientBinding bind(@NonNull View rootView) {
    // Since there is nothing to find, the only check is that rootView is non-null; a null fails
    // here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout fails this cast.
    return new FragmentCashOutClientBinding((FrameLayout) rootView);
  }
}
