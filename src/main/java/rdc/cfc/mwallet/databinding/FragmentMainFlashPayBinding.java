/*
 * Binds the fragment_main_flash_pay layout, a FrameLayout root holding a ProgressBar and a
 * RecyclerView. Both inflate overloads end in bind, which checks the two ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentMainFlashPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the layout id progress_bar, not from an id spelled like the field.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcwFlashPayList;

  private FragmentMainFlashPayBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcwFlashPayList) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rcwFlashPayList = rcwFlashPayList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFlashPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFlashPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_flash_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFlashPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The layout id is progress_bar while the field is progressBar. A rename must change both,
      // or this lookup fails.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcwFlashPayList;
      RecyclerView rcwFlashPayList = rootView.findViewById(id);
      if (rcwFlashPayList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentMainFlashPayBinding((FrameLayout) rootView, progressBar, rcwFlashPayList);
    }
    // If both views are absent, only progress_bar is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
