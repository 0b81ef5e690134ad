/*
 * Binds a layout with a LinearLayout root holding a CheckBox, a nested LinearLayout and a
 * RecyclerView. bind looks these up by id in order, throwing on the first one absent, and also
 * exposes the root a second time under clCanalPlusChangeBouquet. The inflate overloads create the
 * tree and always finish through bind.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutCanalPlusChangeBouquetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOptionCharme;

  /**
   * Always the same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout clCanalPlusChangeBouquet;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final RecyclerView recycleView;

  private LayoutCanalPlusChangeBouquetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOptionCharme, @NonNull LinearLayout clCanalPlusChangeBouquet,
      @NonNull LinearLayout llOptions, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.cbOptionCharme = cbOptionCharme;
    this.clCanalPlusChangeBouquet = clCanalPlusChangeBouquet;
    this.llOptions = llOptions;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCanalPlusChangeBouquetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanalPlusChangeBouquetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_canal_plus_change_bouquet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCanalPlusChangeBouquetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cbOptionCharme;
      CheckBox cbOptionCharme = rootView.findViewById(id);
      if (cbOptionCharme == null) {
        break missingId;
      }

      // No lookup happens here, so this field can never be reported missing; the cast runs after
      // cbOptionCharme is found, so a non-LinearLayout root fails with ClassCastException at this
      // point, before llOptions is checked.
      LinearLayout clCanalPlusChangeBouquet = (LinearLayout) rootView;

      id = R.id.llOptions;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // Any class a view with this id has other than RecyclerView fails the assignment with
      // ClassCastException.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new LayoutCanalPlusChangeBouquetBinding((LinearLayout) rootView, cbOptionCharme,
          clCanalPlusChangeBouquet, llOptions, recycleView);
    }
    // For example, with cbOptionCharme and llOptions present but recycleView absent, id holds
    // R.id.recycleView and the message ends with "id/recycleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
