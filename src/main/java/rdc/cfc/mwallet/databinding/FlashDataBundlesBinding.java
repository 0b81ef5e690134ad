/*
 * Gives typed access to the flash_data_bundles layout, a LinearLayout root holding a RecyclerView.
 * Both inflate overloads end in bind, which checks the one required child and either builds an
 * instance whose fields are all non-null or throws.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FlashDataBundlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBundles;

  @NonNull
  public final RecyclerView rcViewCategory;

  private FlashDataBundlesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBundles, @NonNull RecyclerView rcViewCategory) {
    this.rootView = rootView;
    this.llBundles = llBundles;
    this.rcViewCategory = rcViewCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashDataBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashDataBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToRoot false lets parent supply the root's
    // LayoutParams; attaching is left to addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.flash_data_bundles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashDataBundlesBinding bind(@NonNull View rootView) {
    LinearLayout llBundles = (LinearLayout) rootView;

    String missingId;
    RecyclerView rcViewCategory = rootView.findViewById(R.id.rcViewCategory);
    if (rcViewCategory == null) {
      missingId = rootView.getResources().getResourceName(R.id.rcViewCategory);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FlashDataBundlesBinding((LinearLayout) rootView, llBundles, rcViewCategory);
  }
}
