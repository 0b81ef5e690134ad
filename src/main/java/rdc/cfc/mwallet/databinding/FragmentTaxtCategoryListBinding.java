/*
 * Binds the fragment_taxt_category_list layout, whose LinearLayout root contains one ListView, to
 * a small immutable holder. inflate loads the layout and calls bind, which finds the list by
 * R.id.list_taxe_category and throws if it is absent.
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

public final class FragmentTaxtCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id behind this field is list_taxe_category; the field name is its camel-case form.
   */
  @NonNull
  public final ListView listTaxeCategory;

  private FragmentTaxtCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listTaxeCategory) {
    this.rootView = rootView;
    this.listTaxeCategory = listTaxeCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxtCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxtCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; attaching is done by addView, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_taxt_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxtCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.list_taxe_category;
      ListView listTaxeCategory = rootView.findViewById(id);
      if (listTaxeCategory == null) {
        break missingId;
      }

      // With a single lookup, reaching here means the list was found; the cast requires rootView
      // to be a LinearLayout.
      return new FragmentTaxtCategoryListBinding((LinearLayout) rootView, listTaxeCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
