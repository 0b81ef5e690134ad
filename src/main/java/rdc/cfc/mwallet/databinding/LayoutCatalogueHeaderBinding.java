/*
 * Binds the catalogue header layout, a LinearLayout root with a single TextView, to typed fields;
 * inflate builds the tree and bind checks that the text view exists.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutCatalogueHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a looked-up child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout headerLine;

  @NonNull
  public final TextView textView;

  private LayoutCatalogueHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLine, @NonNull TextView textView) {
    this.rootView = rootView;
    this.headerLine = headerLine;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater size the root for that parent while
    // still returning the root. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_catalogue_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogueHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-view error.
      LinearLayout headerLine = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutCatalogueHeaderBinding((LinearLayout) rootView, headerLine, textView);
    }
    // textView is the only lookup that can break the block, so a failure here always names
    // R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
