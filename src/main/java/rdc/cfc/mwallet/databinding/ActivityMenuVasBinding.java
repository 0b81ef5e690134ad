/*
 * Binds the activity_menu_vas layout, a LinearLayout root holding the list listViewVAS, and keeps
 * both in final fields. inflate creates the tree and passes its root to bind. bind makes sure the
 * list is present and otherwise throws a NullPointerException with the resource name of its id.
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

public final class ActivityMenuVasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root; bind passes the same cast view for this field and for rootView.
   */
  @NonNull
  public final LinearLayout activityMenuVas;

  @NonNull
  public final ListView listViewVAS;

  private ActivityMenuVasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMenuVas, @NonNull ListView listViewVAS) {
    this.rootView = rootView;
    this.activityMenuVas = activityMenuVas;
    this.listViewVAS = listViewVAS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuVasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuVasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root for bind; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_menu_vas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuVasBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout activityMenuVas = (LinearLayout) rootView;

      id = R.id.listViewVAS;
      ListView listViewVAS = rootView.findViewById(id);
      if (listViewVAS == null) {
        break missingId;
      }

      return new ActivityMenuVasBinding((LinearLayout) rootView, activityMenuVas, listViewVAS);
    }
    // Only the break reaches this, with id still R.id.listViewVAS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
