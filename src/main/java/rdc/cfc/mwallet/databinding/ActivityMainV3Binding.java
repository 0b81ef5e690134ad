/*
 * Binds the activity_main_v3 layout, a ConstraintLayout root with fifteen required children. These
 * range from a bottom navigation bar and an account ViewPager to two plain separators and a
 * FrameLayout container. inflate builds the tree and passes it to bind. bind finds each child in a
 * fixed order and stops at the first null, throwing with that id's name. Otherwise it passes every
 * child to the private constructor, which only stores them. Because the fields are final, one
 * binding keeps pointing at the same view objects for as long as it is held.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import rdc.cfc.mwallet.R;

public final class ActivityMainV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root, looked up by id like any other
   * child.
   */
  @NonNull
  public final ConstraintLayout actionHomeBar;

  /**
   * Bottom bar from the AHBottomNavigation library; the cast in bind requires the layout to
   * declare that class under id bottomNavigation.
   */
  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final ImageView btnQRCode;

  @NonNull
  public final LinearLayout btnReturn;

  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * Typed as TextView: bind casts the view with id imageView to TextView, so the layout element
   * there must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final CoordinatorLayout llAccountBox;

  @NonNull
  public final LinearLayout llIconImageSlider;

  @NonNull
  public final ImageView notifFlashFan1;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMesComptes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both separators are held as plain View, so bind applies no cast to them and accepts any widget
   * type under those ids.
   */
  @NonNull
  public final View vSeparator3;

  @NonNull
  public final View vSeparator4;

  /**
   * This is the androidx.viewpager ViewPager, so any adapter given to it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager vpAccounts;

  /**
   * Takes the root plus the fifteen children in the order bind finds them; it is private so that
   * instances only come from bind after every null check.
   */
  private ActivityMainV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionHomeBar, @NonNull AHBottomNavigation bottomNavigation,
      @NonNull ImageView btnQRCode, @NonNull LinearLayout btnReturn,
      @NonNull FrameLayout fragmentContent, @NonNull TextView imageView,
      @NonNull CoordinatorLayout llAccountBox, @NonNull LinearLayout llIconImageSlider,
      @NonNull ImageView notifFlashFan1, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvMesComptes, @NonNull TextView tvTitle, @NonNull View vSeparator3,
      @NonNull View vSeparator4, @NonNull ViewPager vpAccounts) {
    this.rootView = rootView;
    this.actionHomeBar = actionHomeBar;
    this.bottomNavigation = bottomNavigation;
    this.btnQRCode = btnQRCode;
    this.btnReturn = btnReturn;
    this.fragmentContent = fragmentContent;
    this.imageView = imageView;
    this.llAccountBox = llAccountBox;
    this.llIconImageSlider = llIconImageSlider;
    this.notifFlashFan1 = notifFlashFan1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMesComptes = tvMesComptes;
    this.tvTitle = tvTitle;
    this.vSeparator3 = vSeparator3;
    this.vSeparator4 = vSeparator4;
    this.vpAccounts = vpAccounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the ConstraintLayout root rather than the
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_main_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break skips the return and leaves id on the failed lookup. A layout missing both
    // btnReturn and vpAccounts reports only btnReturn, since vpAccounts is checked last.
    missingId: {
      id = R.id.actionHomeBar;
      ConstraintLayout actionHomeBar = (ConstraintLayout) rootView.findViewById(id);
      if (actionHomeBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      AHBottomNavigation bottomNavigation = (AHBottomNavigation) rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnQRCode;
      ImageView btnQRCode = (ImageView) rootView.findViewById(id);
      if (btnQRCode == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      LinearLayout btnReturn = (LinearLayout) rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      // The lookup uses the id as written, fragment_content, while the field takes its camel-case
      // form, fragmentContent.
      id = R.id.fragment_content;
      FrameLayout fragmentContent = (FrameLayout) rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.imageView;
      TextView imageView = (TextView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llAccountBox;
      CoordinatorLayout llAccountBox = (CoordinatorLayout) rootView.findViewById(id);
      if (llAccountBox == null) {
        break missingId;
      }

      id = R.id.llIconImageSlider;
      LinearLayout llIconImageSlider = (LinearLayout) rootView.findViewById(id);
      if (llIconImageSlider == null) {
        break missingId;
      }

      id = R.id.notifFlashFan1;
      ImageView notifFlashFan1 = (ImageView) rootView.findViewById(id);
      if (notifFlashFan1 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMesComptes;
      TextView tvMesComptes = (TextView) rootView.findViewById(id);
      if (tvMesComptes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator3;
      // No cast is needed here because the field type is View itself.
      View vSeparator3 = rootView.findViewById(id);
      if (vSeparator3 == null) {
        break missingId;
      }

      id = R.id.vSeparator4;
      View vSeparator4 = rootView.findViewById(id);
      if (vSeparator4 == null) {
        break missingId;
      }

      id = R.id.vpAccounts;
      ViewPager vpAccounts = (ViewPager) rootView.findViewById(id);
      if (vpAccounts == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fifteen lookups have succeeded.
      return new ActivityMainV3Binding((ConstraintLayout) rootView, actionHomeBar, bottomNavigation,
          btnQRCode, btnReturn, fragmentContent, imageView, llAccountBox, llIconImageSlider,
          notifFlashFan1, swipeRefreshLayout, tvMesComptes, tvTitle, vSeparator3, vSeparator4,
          vpAccounts);
    }
    // Reached only through a break, so id holds the first missing id; getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
