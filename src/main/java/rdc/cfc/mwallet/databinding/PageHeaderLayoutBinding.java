/*
 * Binds R.layout.page_header_layout, a LinearLayout root with an ImageView and a TextView, to
 * final fields so a screen can set the title and reach btnPageRetour. Both inflate overloads end
 * in bind. bind resolves the two ids in order and either returns the binding or throws with the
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

public final class PageHeaderLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnPageRetour;

  public final TextView tvPageTitle;

  private PageHeaderLayoutBinding(LinearLayout rootView, ImageView btnPageRetour,
      TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnPageRetour = btnPageRetour;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is a separate step so bind sees the
    // LinearLayout root, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.page_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported when it is missing.
    int id;
    // btnPageRetour is typed as an ImageView. A view with this id of an unrelated type throws
    // ClassCastException rather than reaching the missing-id message.
    missingId: {
      id = R.id.btnPageRetour;
      ImageView btnPageRetour = (ImageView) rootView.findViewById(id);
      if (btnPageRetour == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = (TextView) rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout makes this
      // cast throw.
      return new PageHeaderLayoutBinding((LinearLayout) rootView, btnPageRetour, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
