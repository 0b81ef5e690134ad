/*
 * Binds the fragment_main_wusend layout, whose root is a ConstraintLayout rather than a
 * FrameLayout, to a TabLayout and a ViewPager. Both inflate overloads route through bind, which
 * requires both ids under the root before it builds the object.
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

public final class FragmentMainWusendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with an uppercase letter, matching the id MenuWuSendTabs exactly.
   */
  @NonNull
  public final TabLayout MenuWuSendTabs;

  @NonNull
  public final ViewPager MenuWuSendViewPager;

  private FragmentMainWusendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout MenuWuSendTabs, @NonNull ViewPager MenuWuSendViewPager) {
    this.rootView = rootView;
    this.MenuWuSendTabs = MenuWuSendTabs;
    this.MenuWuSendViewPager = MenuWuSendViewPager;
  }

  /**
   * Returns the root typed as ConstraintLayout, unlike the FrameLayout roots of the other fragment
   * bindings.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWusendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWusendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached against parent so that the root's layout params come from it.
    View root = inflater.inflate(R.layout.fragment_main_wusend, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWusendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.MenuWuSendTabs;
      TabLayout MenuWuSendTabs = rootView.findViewById(id);
      if (MenuWuSendTabs == null) {
        break missingId;
      }

      id = R.id.MenuWuSendViewPager;
      ViewPager MenuWuSendViewPager = rootView.findViewById(id);
      if (MenuWuSendViewPager == null) {
        break missingId;
      }

      // The cast is to ConstraintLayout, so bind accepts only a root of that type. A FrameLayout
      // root throws ClassCastException.
      return new FragmentMainWusendBinding((ConstraintLayout) rootView, MenuWuSendTabs,
          MenuWuSendViewPager);
    }
    // If the TabLayout is missing, the ViewPager is never looked up, and only MenuWuSendTabs is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
