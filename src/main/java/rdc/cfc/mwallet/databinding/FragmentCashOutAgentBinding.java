/*
 * Gives typed access to the root FrameLayout of the fragment_cash_out_agent layout and to the one
 * FrameLayout it must contain. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also wrap a tree that was inflated elsewhere. The holder is only created once the
 * required child has been found.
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

public final class FragmentCashOutAgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nestedFrameLayout;

  private FragmentCashOutAgentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nestedFrameLayout) {
    this.rootView = rootView;
    this.nestedFrameLayout = nestedFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so it can still supply layout params.
    // Attaching is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_out_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutAgentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the code after the block can name the
    // missing view.
    missingId: {
      id = R.id.nestedFrameLayout;
      FrameLayout nestedFrameLayout = rootView.findViewById(id);
      if (nestedFrameLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentCashOutAgentBinding((FrameLayout) rootView, nestedFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
