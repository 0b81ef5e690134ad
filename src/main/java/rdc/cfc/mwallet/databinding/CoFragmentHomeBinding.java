/*
 * Binds a layout with a ScrollView root and two LinearLayout children. inflate builds the tree and
 * bind resolves both children in order, hghg first and then ll_peage. bind then returns the
 * binding, or throws NullPointerException naming the first ID it could not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class CoFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Required like every field here. bind fails if no LinearLayout with this ID exists under the
   * root.
   */
  @NonNull
  public final LinearLayout hghg;

  @NonNull
  public final LinearLayout llPeage;

  private CoFragmentHomeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout hghg,
      @NonNull LinearLayout llPeage) {
    this.rootView = rootView;
    this.hghg = hghg;
    this.llPeage = llPeage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ScrollView root is returned. When attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.co_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoFragmentHomeBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.hghg;
      LinearLayout hghg = rootView.findViewById(id);
      if (hghg == null) {
        break missingId;
      }

      id = R.id.ll_peage;
      LinearLayout llPeage = rootView.findViewById(id);
      if (llPeage == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. Any other root throws ClassCastException
      // after both lookups succeed.
      return new CoFragmentHomeBinding((ScrollView) rootView, hghg, llPeage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so the thrown message always names one of the two
    // child IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
