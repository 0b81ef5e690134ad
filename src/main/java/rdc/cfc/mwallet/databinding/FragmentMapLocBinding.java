/*
 * Binds the fragment_map_loc layout: a FrameLayout root with three RelativeLayouts, two
 * ImageViews, two TextViews and a ProgressBar. The inflate overloads inflate the layout and hand
 * the root to bind, which looks up the eight ids in field order and builds the binding only when
 * all of them resolve. A missing id ends in a NullPointerException naming the first absent one,
 * and a root of the wrong type ends in ClassCastException.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentMapLocBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name keeps the id's leading capital, Rlmyposition, exactly as the lookup uses it.
   */
  @NonNull
  public final RelativeLayout Rlmyposition;

  @NonNull
  public final TextView figCaption;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Typed RelativeLayout, so a view of another type under this id throws ClassCastException in
   * bind.
   */
  @NonNull
  public final RelativeLayout llLoadingLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so every instance comes from bind after all eight views were found.
   */
  private FragmentMapLocBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout Rlmyposition, @NonNull TextView figCaption,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull RelativeLayout llLoadingLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView loadingTextView, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.Rlmyposition = Rlmyposition;
    this.figCaption = figCaption;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.llLoadingLayout = llLoadingLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingTextView = loadingTextView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params, and the add below depends
    // on the flag.
    View root = inflater.inflate(R.layout.fragment_map_loc, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapLocBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing, starting with
      // Rlmyposition.
      id = R.id.Rlmyposition;
      RelativeLayout Rlmyposition = rootView.findViewById(id);
      if (Rlmyposition == null) {
        break missingId;
      }

      id = R.id.figCaption;
      TextView figCaption = rootView.findViewById(id);
      if (figCaption == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.llLoadingLayout;
      RelativeLayout llLoadingLayout = rootView.findViewById(id);
      if (llLoadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = rootView.findViewById(id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise, after all
      // eight lookups pass.
      return new FragmentMapLocBinding((FrameLayout) rootView, Rlmyposition, figCaption, imageView4,
          imageView5, llLoadingLayout, loadingProgressBar, loadingTextView, relativeLayout);
    }
    // For example, if only loadingProgressBar is absent, the lookups for Rlmyposition through
    // llLoadingLayout pass and id keeps loadingProgressBar's value. The message then ends in
    // id/loadingProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
