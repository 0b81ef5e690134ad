/*
 * Binds R.layout.loading_layout, whose root LinearLayout holds a ProgressBar and a TextView, so
 * callers can show or update them through fields. Both inflate overloads pass the new root to
 * bind, which resolves the two children and either builds the binding or throws with the first
 * missing id. llLoadingLayout is the same object as the root, so a caller can reach the root
 * either through getRoot or through that field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LoadingLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llLoadingLayout;

  public final ProgressBar loadingProgressBar;

  public final TextView loadingTextView;

  private LoadingLayoutBinding(LinearLayout rootView, LinearLayout llLoadingLayout,
      ProgressBar loadingProgressBar, TextView loadingTextView) {
    this.rootView = rootView;
    this.llLoadingLayout = llLoadingLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingTextView = loadingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below so bind always gets the LinearLayout
    // root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported when it is missing.
    int id;
    missingId: {
      // llLoadingLayout is the root itself, not a child, so it needs no lookup or null check. A
      // root that is not a LinearLayout fails this cast with ClassCastException before any id is
      // checked.
      LinearLayout llLoadingLayout = (LinearLayout) rootView;

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Reached only if the ProgressBar was found, so a message naming loadingTextView means the
      // ProgressBar lookup succeeded.
      id = R.id.loadingTextView;
      TextView loadingTextView = (TextView) rootView.findViewById(id);
      if (loadingTextView == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((LinearLayout) rootView, llLoadingLayout, loadingProgressBar,
          loadingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
