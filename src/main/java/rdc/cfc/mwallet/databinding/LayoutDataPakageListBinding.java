/*
 * Binds a layout whose root is a single linear layout, exposing that root twice: through getRoot
 * and as the llDataOperation2 field. No children are looked up, so bind only checks for null and
 * casts.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutDataPakageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDataOperation2;

  private LayoutDataPakageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDataOperation2) {
    this.rootView = rootView;
    this.llDataOperation2 = llDataOperation2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataPakageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataPakageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by addView after inflating, so the parent only supplies layout
    // params to the inflater; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_data_pakage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataPakageListBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named rootView before the cast; a non-null
    // view of another class fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llDataOperation2 and rootView are the same object, so changes made through either field
    // affect one view.
    LinearLayout llDataOperation2 = (LinearLayout) rootView;

    return new LayoutDataPakageListBinding((LinearLayout) rootView, llDataOperation2);
  }
}
