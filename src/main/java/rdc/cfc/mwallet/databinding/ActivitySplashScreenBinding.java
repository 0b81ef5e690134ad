/*
 * Binds a splash layout rooted in a LinearLayout to an object holding that root plus five
 * children: a Button, an ImageView, a nested LinearLayout and two TextViews. inflate expands the
 * layout resource and hands it to bind. bind checks the five IDs in a fixed order and, on the
 * first null, throws a NullPointerException naming that ID's resource, so a returned object never
 * has a null field. The root is exposed both through getRoot() and as activitySplashScreen.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySplashScreen;

  @NonNull
  public final Button btnSplashTry;

  @NonNull
  public final ImageView imgsplash;

  /**
   * A LinearLayout nested inside the root and distinct from it, unlike activitySplashScreen, which
   * is the root itself.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView splashLoadingMsg;

  @NonNull
  public final TextView splashMsg;

  private ActivitySplashScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySplashScreen, @NonNull Button btnSplashTry,
      @NonNull ImageView imgsplash, @NonNull LinearLayout loadingLayout,
      @NonNull TextView splashLoadingMsg, @NonNull TextView splashMsg) {
    this.rootView = rootView;
    this.activitySplashScreen = activitySplashScreen;
    this.btnSplashTry = btnSplashTry;
    this.imgsplash = imgsplash;
    this.loadingLayout = loadingLayout;
    this.splashLoadingMsg = splashLoadingMsg;
    this.splashMsg = splashMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets LayoutInflater give the root layout
    // parameters suited to that parent, yet still return the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // A true attachToParent with a null parent fails here on addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    LinearLayout activitySplashScreen = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.btnSplashTry;
      Button btnSplashTry = rootView.findViewById(R.id.btnSplashTry);
      if (btnSplashTry == null) {
        break missingId;
      }

      id = R.id.imgsplash;
      ImageView imgsplash = rootView.findViewById(R.id.imgsplash);
      if (imgsplash == null) {
        break missingId;
      }

      // The ID is loading_layout with an underscore even though the field is loadingLayout, so
      // that is the name a missing-view message reports for this view.
      id = R.id.loading_layout;
      LinearLayout loadingLayout = rootView.findViewById(R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.splashLoadingMsg;
      TextView splashLoadingMsg = rootView.findViewById(R.id.splashLoadingMsg);
      if (splashLoadingMsg == null) {
        break missingId;
      }

      id = R.id.splashMsg;
      TextView splashMsg = rootView.findViewById(R.id.splashMsg);
      if (splashMsg == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((LinearLayout) rootView, activitySplashScreen,
          btnSplashTry, imgsplash, loadingLayout, splashLoadingMsg, splashMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
