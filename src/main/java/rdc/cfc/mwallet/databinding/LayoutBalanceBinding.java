/*
 * Holds the layout_balance tree's root LinearLayout and its tvSoldes text view so callers reach
 * them without further lookups. Both inflate overloads build the tree and pass it to bind, which
 * can also wrap a tree inflated elsewhere.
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

public final class LayoutBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSoldes;

  private LayoutBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSoldes) {
    this.rootView = rootView;
    this.tvSoldes = tvSoldes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent, while a given
    // parent still supplies layout params; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvSoldes;
      TextView tvSoldes = rootView.findViewById(id);
      if (tvSoldes == null) {
        break missingId;
      }

      return new LayoutBalanceBinding((LinearLayout) rootView, tvSoldes);
    }
    // Reached only by breaking out of the block, so id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
