/*
 * Binds the activity_support_envoie_flashcash layout, a LinearLayout root holding a TabLayout and
 * a ViewPager, to typed fields. The inflate overloads create the tree and pass it to bind. bind
 * finds both children, throws if either is absent, and only then builds the binding.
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

public final class ActivitySupportEnvoieFlashcashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout activityMainTabLayout2;

  @NonNull
  public final ViewPager activityMainViewPager2;

  /**
   * Same object as rootView. The cast that fills it runs only after both lookups have passed.
   */
  @NonNull
  public final LinearLayout activitySupportRetraitFlashcash;

  private ActivitySupportEnvoieFlashcashBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout activityMainTabLayout2, @NonNull ViewPager activityMainViewPager2,
      @NonNull LinearLayout activitySupportRetraitFlashcash) {
    this.rootView = rootView;
    this.activityMainTabLayout2 = activityMainTabLayout2;
    this.activityMainViewPager2 = activityMainViewPager2;
    this.activitySupportRetraitFlashcash = activitySupportRetraitFlashcash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportEnvoieFlashcashBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportEnvoieFlashcashBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support_envoie_flashcash, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    // The inflate call above keeps attachment off so bind gets the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportEnvoieFlashcashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress. A null result breaks out with id naming the
    // missing view, and the TabLayout is checked before the ViewPager.
    missingId: {
      id = R.id.activity_main_tabLayout2;
      TabLayout activityMainTabLayout2 = rootView.findViewById(id);
      if (activityMainTabLayout2 == null) {
        break missingId;
      }

      id = R.id.activity_main_viewPager2;
      ViewPager activityMainViewPager2 = rootView.findViewById(id);
      if (activityMainViewPager2 == null) {
        break missingId;
      }

      // Unlike the status bindings, the root is cast after the lookups. A root of the wrong type
      // with a missing child therefore reports the missing id first, not a ClassCastException.
      LinearLayout activitySupportRetraitFlashcash = (LinearLayout) rootView;

      return new ActivitySupportEnvoieFlashcashBinding((LinearLayout) rootView,
          activityMainTabLayout2, activityMainViewPager2, activitySupportRetraitFlashcash);
    }
    // Reached only by a break. The resource name of the absent view goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
