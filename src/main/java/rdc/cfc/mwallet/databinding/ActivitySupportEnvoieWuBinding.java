/*
 * Binds the activity_support_envoie_wu layout, a LinearLayout root with a TabLayout and a
 * ViewPager, to typed fields. Both inflate overloads create the tree and pass its root to bind.
 * bind checks both children and throws on the first one missing, before any instance is built.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import rdc.cfc.mwallet.R;

public final class ActivitySupportEnvoieWuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout activityMainTabLayout;

  @NonNull
  public final ViewPager activityMainViewPager;

  /**
   * Refers to the same view as rootView; both are filled from one cast of the root in bind.
   */
  @NonNull
  public final LinearLayout activitySupportEnvoieWu;

  private ActivitySupportEnvoieWuBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout activityMainTabLayout, @NonNull ViewPager activityMainViewPager,
      @NonNull LinearLayout activitySupportEnvoieWu) {
    this.rootView = rootView;
    this.activityMainTabLayout = activityMainTabLayout;
    this.activityMainViewPager = activityMainViewPager;
    this.activitySupportEnvoieWu = activitySupportEnvoieWu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportEnvoieWuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportEnvoieWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support_envoie_wu, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportEnvoieWuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming the absent view. The
    // TabLayout is checked before the ViewPager.
    missingId: {
      id = R.id.activity_main_tabLayout;
      TabLayout activityMainTabLayout = rootView.findViewById(id);
      if (activityMainTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_main_viewPager;
      ViewPager activityMainViewPager = rootView.findViewById(id);
      if (activityMainViewPager == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing child is reported ahead of any
      // ClassCastException from a root of another type.
      LinearLayout activitySupportEnvoieWu = (LinearLayout) rootView;

      return new ActivitySupportEnvoieWuBinding((LinearLayout) rootView, activityMainTabLayout,
          activityMainViewPager, activitySupportEnvoieWu);
    }
    // Runs only after a break. The missing view's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
