/*
 * Binds the splash screen layout to typed, non-null references: one button, two images, five
 * guidelines, a progress bar and two text views. The inflate methods build the view tree and pass
 * it straight to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * each child by id in a fixed order. It builds the holder only when every lookup succeeds, and
 * otherwise throws naming the first id it could not find. The holder keeps the views it received
 * and never searches for them again.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * Implements the AndroidX ViewBinding contract, so getRoot returns the ConstraintLayout at the top
 * of the bound tree.
 */
public final class ActivitySplashscreenV3LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSplashTry;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final Guideline layoutGuideBegin;

  @NonNull
  public final Guideline layoutGuideBegin2;

  @NonNull
  public final Guideline layoutGuideEnd;

  @NonNull
  public final Guideline layoutGuideEnd2;

  @NonNull
  public final Guideline layoutGuideHead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView splashLoadingMsg;

  @NonNull
  public final TextView splashMsg;

  /**
   * Private, so instances come only from bind, after all eleven lookups have returned non-null
   * views; each argument is stored unchanged.
   */
  private ActivitySplashscreenV3LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSplashTry, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull Guideline layoutGuideBegin, @NonNull Guideline layoutGuideBegin2,
      @NonNull Guideline layoutGuideEnd, @NonNull Guideline layoutGuideEnd2,
      @NonNull Guideline layoutGuideHead, @NonNull ProgressBar progressBar,
      @NonNull TextView splashLoadingMsg, @NonNull TextView splashMsg) {
    this.rootView = rootView;
    this.btnSplashTry = btnSplashTry;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.layoutGuideBegin = layoutGuideBegin;
    this.layoutGuideBegin2 = layoutGuideBegin2;
    this.layoutGuideEnd = layoutGuideEnd;
    this.layoutGuideEnd2 = layoutGuideEnd2;
    this.layoutGuideHead = layoutGuideHead;
    this.progressBar = progressBar;
    this.splashLoadingMsg = splashLoadingMsg;
    this.splashMsg = splashMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below when requested, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splashscreen_v3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenV3LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If, say, imageView7 and progress_bar are both absent,
      // the block breaks at imageView7 and only that id is reported.
      id = R.id.btnSplashTry;
      Button btnSplashTry = rootView.findViewById(id);
      if (btnSplashTry == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.layout_guide_begin;
      Guideline layoutGuideBegin = rootView.findViewById(id);
      if (layoutGuideBegin == null) {
        break missingId;
      }

      id = R.id.layout_guide_begin2;
      Guideline layoutGuideBegin2 = rootView.findViewById(id);
      if (layoutGuideBegin2 == null) {
        break missingId;
      }

      id = R.id.layout_guide_end;
      Guideline layoutGuideEnd = rootView.findViewById(id);
      if (layoutGuideEnd == null) {
        break missingId;
      }

      id = R.id.layout_guide_end2;
      Guideline layoutGuideEnd2 = rootView.findViewById(id);
      if (layoutGuideEnd2 == null) {
        break missingId;
      }

      id = R.id.layout_guide_head;
      Guideline layoutGuideHead = rootView.findViewById(id);
      if (layoutGuideHead == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashLoadingMsg;
      TextView splashLoadingMsg = rootView.findViewById(id);
      if (splashLoadingMsg == null) {
        break missingId;
      }

      id = R.id.splashMsg;
      TextView splashMsg = rootView.findViewById(id);
      if (splashMsg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds. A root of another
      // type that has all ids present therefore fails here with ClassCastException rather than the
      // missing-view error.
      return new ActivitySplashscreenV3LayoutBinding((ConstraintLayout) rootView, btnSplashTry,
          imageView6, imageView7, layoutGuideBegin, layoutGuideBegin2, layoutGuideEnd,
          layoutGuideEnd2, layoutGuideHead, progressBar, splashLoadingMsg, splashMsg);
    }
    // Reached only through a break, with id still holding the failed lookup's resource id. That id
    // is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
