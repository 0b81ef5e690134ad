/*
 * Binds the activity_menu_transfert layout, a LinearLayout root that holds the list
 * listViewTransfert, and keeps both in final fields. inflate creates the view tree and passes its
 * root on to bind. bind verifies the list is present before constructing an instance and otherwise
 * throws with the resource name of the missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityMenuTransfertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root again; bind hands the same cast view to both rootView and this field.
   */
  @NonNull
  public final LinearLayout activityMenuTransfert;

  @NonNull
  public final ListView listViewTransfert;

  private ActivityMenuTransfertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMenuTransfert, @NonNull ListView listViewTransfert) {
    this.rootView = rootView;
    this.activityMenuTransfert = activityMenuTransfert;
    this.listViewTransfert = listViewTransfert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuTransfertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuTransfertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_menu_transfert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuTransfertBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      LinearLayout activityMenuTransfert = (LinearLayout) rootView;

      id = R.id.listViewTransfert;
      // Matches the root itself or any descendant carrying this id.
      ListView listViewTransfert = rootView.findViewById(id);
      if (listViewTransfert == null) {
        break missingId;
      }

      return new ActivityMenuTransfertBinding((LinearLayout) rootView, activityMenuTransfert,
          listViewTransfert);
    }
    // Entered only through the break, while id still holds R.id.listViewTransfert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
