/*
 * Wraps the fragment_wu_send_verif layout, exposing only its FrameLayout root. bind does no child
 * lookups, so inflate and bind together amount to loading the layout and casting its root.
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

public final class FragmentWuSendVerifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWuSendVerifBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWuSendVerifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWuSendVerifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loaded unattached so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.fragment_wu_send_verif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWuSendVerifBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying rootView as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    return new FragmentWuSendVerifBinding((FrameLayout) rootView);
  }
}
