/*
 * Wraps a card-shaped item layout, holding its root CardView and three TextViews found by id so
 * callers can fill them without their own lookups. Both inflate overloads end in bind, which
 * resolves the three views in a fixed order and builds the holder only when every one is present.
 * Otherwise it throws, naming the first id it could not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ItemTarifLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvIntitule;

  @NonNull
  public final TextView tvPrix;

  @NonNull
  public final TextView tvTotal;

  private ItemTarifLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvIntitule,
      @NonNull TextView tvPrix, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvIntitule = tvIntitule;
    this.tvPrix = tvPrix;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarifLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarifLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view. Attachment, when asked for, is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tarif_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarifLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvIntitule;
      TextView tvIntitule = rootView.findViewById(id);
      if (tvIntitule == null) {
        // If tvPrix is absent, id still holds R.id.tvPrix at this break, so the message names it
        // and tvTotal is never looked up.
        break missingId;
      }

      id = R.id.tvPrix;
      TextView tvPrix = rootView.findViewById(id);
      if (tvPrix == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with
      // ClassCastException.
      return new ItemTarifLayoutBinding((CardView) rootView, tvIntitule, tvPrix, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
