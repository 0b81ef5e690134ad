/*
 * Binds a LinearLayout whose tree holds a FrameLayout, fragmentView, and a TextView, tvUser.
 * inflate always goes through bind, which finds both by id, fragmentView first. bind throws a
 * NullPointerException naming the first one missing, and otherwise returns a binding that holds
 * both.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ContentMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final TextView tvUser;

  private ContentMain2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentView, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout itself comes back for bind to cast. Attaching,
    // when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.content_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMain2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentView;
      FrameLayout fragmentView = rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view with a different root class throws
      // ClassCastException after both lookups succeed.
      return new ContentMain2Binding((LinearLayout) rootView, fragmentView, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
