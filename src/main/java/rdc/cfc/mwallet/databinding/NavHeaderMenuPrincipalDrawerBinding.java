/*
 * Binds R.layout.nav_header_menu_principal_drawer, a LinearLayout root with an ImageView and a
 * TextView, to final fields. Both inflate overloads pass the inflated root to bind. bind can also
 * bind a header view that was inflated elsewhere, resolving both children or throwing with the
 * first missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class NavHeaderMenuPrincipalDrawerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;

  public final TextView textView;

  private NavHeaderMenuPrincipalDrawerBinding(LinearLayout rootView, ImageView imageView,
      TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMenuPrincipalDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMenuPrincipalDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's LinearLayout. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.nav_header_menu_principal_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMenuPrincipalDrawerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported when it is missing.
    int id;
    // imageView is looked up first. If it is missing, the break reports R.id.imageView, and the
    // textView lookup never runs.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Both children exist here. The root must still be a LinearLayout, or this cast throws
      // ClassCastException.
      return new NavHeaderMenuPrincipalDrawerBinding((LinearLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
