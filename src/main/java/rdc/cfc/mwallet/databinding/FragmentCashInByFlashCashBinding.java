/*
 * Binds the fragment_cash_in_by_flash_cash layout, whose only required child is the
 * tvMessageStatus text view under a FrameLayout root. inflate builds the tree and passes its root
 * to bind. bind either returns both references or throws NullPointerException naming the missing
 * ID.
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
 * ViewBinding for {@code R.layout.fragment_cash_in_by_flash_cash}.
 */
public final class FragmentCashInByFlashCashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * TextView found by ID tvMessageStatus; the same ID exists in fragment_bulk_cash_in_do_job, but
   * each binding searches only its own root.
   */
  @NonNull
  public final TextView tvMessageStatus;

  private FragmentCashInByFlashCashBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCashInByFlashCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInByFlashCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root the inflated view; a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_cash_in_by_flash_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInByFlashCashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block with a single lookup still routes a null result to the shared error path
    // below.
    missingId: {
      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new FragmentCashInByFlashCashBinding((FrameLayout) rootView, tvMessageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
