/*
 * Binds the fragment_flash_net layout, holding its FrameLayout root and a single status TextView.
 * inflate inflates the layout and passes the root to bind, which looks up the TextView by ID and
 * throws, naming the ID, if it is absent.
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

/**
 * @noinspection BindingAdapter
 */
public final class FragmentFlashNetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null in any built instance, since bind returns only after finding it.
   */
  @NonNull
  public final TextView tvMessageStatus;

  private FragmentFlashNetBinding(@NonNull FrameLayout rootView,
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
  public static FragmentFlashNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned and bound; attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flash_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashNetBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the error path is a missing tvMessageStatus.
    missingId: {
      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentFlashNetBinding((FrameLayout) rootView, tvMessageStatus);
    }
    // getResourceName turns the ID into its full name, such as package:id/tvMessageStatus, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
