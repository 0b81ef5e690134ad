/*
 * Connects the activity_select_taxe_province layout to a holder with its ConstraintLayout root, a
 * ListView and a TextView. Both inflate overloads end in bind. bind looks up the two children by
 * id and returns the holder when both exist; otherwise it throws with the resource name of the
 * first one absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivitySelectTaxeProvinceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind's final cast requires the layout's root element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listCatProvince;

  @NonNull
  public final TextView textView25;

  private ActivitySelectTaxeProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listCatProvince, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.listCatProvince = listCatProvince;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTaxeProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTaxeProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; adding to it is done explicitly next and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_taxe_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTaxeProvinceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If list_cat_province is found but textView25 is not, id holds textView25 when the break
    // runs, so the message names textView25.
    missingId: {
      id = R.id.list_cat_province;
      ListView listCatProvince = rootView.findViewById(id);
      if (listCatProvince == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after both lookups have succeeded.
      return new ActivitySelectTaxeProvinceBinding((ConstraintLayout) rootView, listCatProvince,
          textView25);
    }
    // getResourceName resolves the int to its entry name for the message, and the throw keeps a
    // partly bound holder from escaping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
