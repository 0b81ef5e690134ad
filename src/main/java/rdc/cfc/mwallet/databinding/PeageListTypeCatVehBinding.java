/*
 * Binds R.layout.peage_list_type_cat_veh, whose LinearLayout root holds two TextViews, and exposes
 * the root a second time as itemTypeCatVeh. Both inflate overloads call bind on the new root. bind
 * resolves the TextViews in order and either builds the binding or throws with the first missing
 * id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class PeageListTypeCatVehBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemPrice;

  public final LinearLayout itemTypeCatVeh;

  public final TextView nameTypeVeh;

  private PeageListTypeCatVehBinding(LinearLayout rootView, TextView itemPrice,
      LinearLayout itemTypeCatVeh, TextView nameTypeVeh) {
    this.rootView = rootView;
    this.itemPrice = itemPrice;
    this.itemTypeCatVeh = itemTypeCatVeh;
    this.nameTypeVeh = nameTypeVeh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeageListTypeCatVehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeageListTypeCatVehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's LinearLayout. Attaching to a non-null parent
    // is done below on request.
    View root = inflater.inflate(R.layout.peage_list_type_cat_veh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeageListTypeCatVehBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported when it is missing.
    int id;
    missingId: {
      // The resource id is item_price while the field is itemPrice, so a failure message shows
      // package:id/item_price.
      id = R.id.item_price;
      TextView itemPrice = (TextView) rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      // itemTypeCatVeh is the root itself, so it needs no lookup and cannot be missing. A root
      // that is not a LinearLayout throws ClassCastException here, after item_price was already
      // found.
      LinearLayout itemTypeCatVeh = (LinearLayout) rootView;

      id = R.id.nameTypeVeh;
      TextView nameTypeVeh = (TextView) rootView.findViewById(id);
      if (nameTypeVeh == null) {
        break missingId;
      }

      // rootView and itemTypeCatVeh refer to the same object in the new binding.
      return new PeageListTypeCatVehBinding((LinearLayout) rootView, itemPrice, itemTypeCatVeh,
          nameTypeVeh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
