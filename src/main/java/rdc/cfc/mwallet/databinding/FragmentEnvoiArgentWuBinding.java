/*
 * Binds the fragment_envoi_argent_wu layout: a FrameLayout root, a ScrollView and an included
 * layout wrapped in its own LayoutWuSendEstimationBinding. inflate builds the hierarchy and passes
 * it to bind, which finds both children by ID and throws on the first one missing.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * @noinspection BindingAdapter
 */
public final class FragmentEnvoiArgentWuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the nested binding rather than a View, so callers reach the included layout's views
   * through this object.
   */
  @NonNull
  public final LayoutWuSendEstimationBinding llOperationSendEstimationWu;

  @NonNull
  public final ScrollView scrollView;

  private FragmentEnvoiArgentWuBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutWuSendEstimationBinding llOperationSendEstimationWu,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.llOperationSendEstimationWu = llOperationSendEstimationWu;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvoiArgentWuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvoiArgentWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_envoi_argent_wu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvoiArgentWuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llOperationSendEstimationWu;
      // Found as a plain View; the nested bind call below wraps it in its own binding.
      View llOperationSendEstimationWu = rootView.findViewById(id);
      if (llOperationSendEstimationWu == null) {
        break missingId;
      }
      // Runs before the scrollView lookup, so any exception from the nested bind surfaces before a
      // missing scrollView would be reported.
      LayoutWuSendEstimationBinding binding_llOperationSendEstimationWu = LayoutWuSendEstimationBinding.bind(llOperationSendEstimationWu);

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentEnvoiArgentWuBinding((FrameLayout) rootView,
          binding_llOperationSendEstimationWu, scrollView);
    }
    // id still holds the ID whose lookup returned null, and getResourceName expands it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
