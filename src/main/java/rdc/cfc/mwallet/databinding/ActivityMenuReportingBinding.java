/*
 * Binds the activity_menu_reporting layout: a LinearLayout root holding the list
 * listViewReporting, each kept in a final field. Callers either inflate the layout through this
 * class or pass an already inflated root to bind. In both cases bind checks that the list exists
 * and otherwise throws a NullPointerException naming the missing id.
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

public final class ActivityMenuReportingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself rather than a child; bind stores the same object here and in rootView.
   */
  @NonNull
  public final LinearLayout activityMenuReporting;

  @NonNull
  public final ListView listViewReporting;

  private ActivityMenuReportingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMenuReporting, @NonNull ListView listViewReporting) {
    this.rootView = rootView;
    this.activityMenuReporting = activityMenuReporting;
    this.listViewReporting = listViewReporting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects; attaching to the parent
    // is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuReportingBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      // A root of any other type than LinearLayout throws ClassCastException here.
      LinearLayout activityMenuReporting = (LinearLayout) rootView;

      id = R.id.listViewReporting;
      // The search covers the root and every nested child, not only direct children.
      ListView listViewReporting = rootView.findViewById(id);
      if (listViewReporting == null) {
        break missingId;
      }

      return new ActivityMenuReportingBinding((LinearLayout) rootView, activityMenuReporting,
          listViewReporting);
    }
    // Only the break leads here, so id is R.id.listViewReporting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
