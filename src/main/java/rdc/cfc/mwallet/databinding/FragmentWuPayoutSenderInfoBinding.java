/*
 * Wraps the fragment_wu_payout_sender_info layout, whose FrameLayout root is the only view it
 * exposes, since bind looks up no children. inflate loads the layout and passes the root to bind,
 * which rejects null and casts.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentWuPayoutSenderInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWuPayoutSenderInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWuPayoutSenderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWuPayoutSenderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wu_payout_sender_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWuPayoutSenderInfoBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation: a null root throws a NullPointerException with
    // message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new FragmentWuPayoutSenderInfoBinding((FrameLayout) rootView);
  }
}
