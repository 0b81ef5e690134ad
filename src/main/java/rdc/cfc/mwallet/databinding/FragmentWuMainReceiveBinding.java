/*
 * Binds the fragment_wu_main_receive layout, whose ConstraintLayout root holds a TabLayout and a
 * ViewPager. inflate produces the view tree and bind locates the two children by id, failing with
 * a NullPointerException that names the first one absent. Callers therefore get either a complete
 * binding or an exception.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import rdc.cfc.mwallet.R;

public final class FragmentWuMainReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout MenuWuReceiveTabs;

  @NonNull
  public final ViewPager MenuWuReceiveViewPager;

  private FragmentWuMainReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout MenuWuReceiveTabs, @NonNull ViewPager MenuWuReceiveViewPager) {
    this.rootView = rootView;
    this.MenuWuReceiveTabs = MenuWuReceiveTabs;
    this.MenuWuReceiveViewPager = MenuWuReceiveViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWuMainReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWuMainReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root; when attachToParent is true the root
    // is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_wu_main_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWuMainReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The tab lookup runs first, so if both children are missing the error names
    // MenuWuReceiveTabs; a break skips straight to the throw below.
    missingId: {
      id = R.id.MenuWuReceiveTabs;
      TabLayout MenuWuReceiveTabs = rootView.findViewById(id);
      if (MenuWuReceiveTabs == null) {
        break missingId;
      }

      id = R.id.MenuWuReceiveViewPager;
      ViewPager MenuWuReceiveViewPager = rootView.findViewById(id);
      if (MenuWuReceiveViewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a ConstraintLayout.
      return new FragmentWuMainReceiveBinding((ConstraintLayout) rootView, MenuWuReceiveTabs,
          MenuWuReceiveViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
