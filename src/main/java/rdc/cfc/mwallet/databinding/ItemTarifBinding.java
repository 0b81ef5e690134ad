/*
 * Binds a price row of two text views. inflate builds it from its layout resource, and bind finds
 * textView and tvPrix by id, then wraps them with the root, which must be a LinearLayout. The
 * first child not found ends binding with a NullPointerException naming its id.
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

public final class ItemTarifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPrix;

  private ItemTarifBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TextView tvPrix) {
    this.rootView = rootView;
    this.textView = textView;
    this.tvPrix = tvPrix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarifBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. The single attach is the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_tarif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarifBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvPrix;
      TextView tvPrix = rootView.findViewById(id);
      if (tvPrix == null) {
        break missingId;
      }

      return new ItemTarifBinding((LinearLayout) rootView, textView, tvPrix);
    }
    // textView is looked up first, so it is the one named when both texts are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
