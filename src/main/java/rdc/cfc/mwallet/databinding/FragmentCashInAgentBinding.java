/*
 * Binds the fragment_cash_in_agent layout. inflate builds the tree and hands the root to bind,
 * which looks up the single nestedFrameLayout child and stores it beside the FrameLayout root.
 * With only one required view, bind tests it directly instead of using a labeled block.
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

/**
 * ViewBinding for {@code R.layout.fragment_cash_in_agent}.
 */
public final class FragmentCashInAgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child FrameLayout found by ID nestedFrameLayout; the lookup searches the whole tree under the
   * root, including the root itself.
   */
  @NonNull
  public final FrameLayout nestedFrameLayout;

  private FragmentCashInAgentBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCashInAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView only when asked means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_in_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInAgentBinding bind(@NonNull View rootView) {
    int id = R.id.nestedFrameLayout;
    FrameLayout nestedFrameLayout = rootView.findViewById(id);
    // A missing child throws NullPointerException carrying the resource name of the ID, in the
    // package:type/entry form, so a layout mismatch surfaces when binding.
    if (nestedFrameLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentCashInAgentBinding((FrameLayout) rootView, nestedFrameLayout);
  }
}
