/*
 * Binds the fragment_forex layout, rooted at a CoordinatorLayout, whose two required children are
 * included layouts with bindings of their own. bind finds each included view by id and wraps it
 * with that layout's binding class. Callers therefore reach nested views through
 * layoutForexOperation and layoutForexResume rather than directly.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentForexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding, not the included View; its root is the view found under
   * R.id.layoutForexOperation.
   */
  @NonNull
  public final LayoutOperationForexBinding layoutForexOperation;

  @NonNull
  public final LayoutResumeForexBinding layoutForexResume;

  private FragmentForexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutOperationForexBinding layoutForexOperation,
      @NonNull LayoutResumeForexBinding layoutForexResume) {
    this.rootView = rootView;
    this.layoutForexOperation = layoutForexOperation;
    this.layoutForexResume = layoutForexResume;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layoutForexOperation;
      // Looked up as a plain View because only its presence is checked here; the nested binding
      // class resolves the children inside it.
      View layoutForexOperation = rootView.findViewById(id);
      if (layoutForexOperation == null) {
        break missingId;
      }
      // The nested bind runs before layoutForexResume is looked up, so any exception it throws
      // reaches the caller first.
      LayoutOperationForexBinding binding_layoutForexOperation = LayoutOperationForexBinding.bind(layoutForexOperation);

      id = R.id.layoutForexResume;
      View layoutForexResume = rootView.findViewById(id);
      if (layoutForexResume == null) {
        break missingId;
      }
      LayoutResumeForexBinding binding_layoutForexResume = LayoutResumeForexBinding.bind(layoutForexResume);

      // The cast assumes the layout's root element is a CoordinatorLayout.
      return new FragmentForexBinding((CoordinatorLayout) rootView, binding_layoutForexOperation,
          binding_layoutForexResume);
    }
    // Only the two top-level ids can reach here. An exception thrown from a nested bind is not
    // caught in this block and passes straight to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
