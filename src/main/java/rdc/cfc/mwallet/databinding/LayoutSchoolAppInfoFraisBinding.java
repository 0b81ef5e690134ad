/*
 * Binds the layout_school_app_info_frais layout, a LinearLayout root with a TableLayout and a
 * TextView, to typed final fields. The inflate overloads build the tree and pass the root to bind.
 * bind checks both children by ID and throws with the absent one's resource name, so a returned
 * binding never has a null field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutSchoolAppInfoFraisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the TableLayout itself is bound. Rows added to it later are not tracked here and must be
   * reached through the table's own child methods.
   */
  @NonNull
  public final TableLayout tablelayout;

  @NonNull
  public final TextView tvTitlePupil;

  private LayoutSchoolAppInfoFraisBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout tablelayout, @NonNull TextView tvTitlePupil) {
    this.rootView = rootView;
    this.tablelayout = tablelayout;
    this.tvTitlePupil = tvTitlePupil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchoolAppInfoFraisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolAppInfoFraisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; attaching afterwards, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_school_app_info_frais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolAppInfoFraisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // If tablelayout is absent, the break leaves id at R.id.tablelayout and the tvTitlePupil
      // lookup never runs.
      id = R.id.tablelayout;
      TableLayout tablelayout = rootView.findViewById(id);
      if (tablelayout == null) {
        break missingId;
      }

      id = R.id.tvTitlePupil;
      TextView tvTitlePupil = rootView.findViewById(id);
      if (tvTitlePupil == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutSchoolAppInfoFraisBinding((LinearLayout) rootView, tablelayout, tvTitlePupil
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
