/*
 * Builds a typed holder for the activity_select_taxe_cat layout, whose LinearLayout root contains
 * a divider, a ListView and a TextView. The inflate overloads produce the tree and hand it to
 * bind. bind either returns all three children with the root or throws a NullPointerException
 * naming the first id it could not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivitySelectTaxeCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Typed as ListView, so the view with id list_cat_taxe must be a ListView, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ListView listCatTaxe;

  @NonNull
  public final TextView textView25;

  private ActivitySelectTaxeCatBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ListView listCatTaxe, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.divider = divider;
    this.listCatTaxe = listCatTaxe;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTaxeCatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTaxeCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_taxe_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTaxeCatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Search order is divider, list_cat_taxe, textView25, and the first one that comes back null
    // decides which name the exception carries.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list_cat_taxe;
      ListView listCatTaxe = rootView.findViewById(id);
      if (listCatTaxe == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      return new ActivitySelectTaxeCatBinding((LinearLayout) rootView, divider, listCatTaxe,
          textView25);
    }
    // The block ends only by a break, because the success path returns inside it, so reaching here
    // always means one lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
