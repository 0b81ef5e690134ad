/*
 * Wraps layout_bluesat_change_bouquet, exposing a check box, an options row, a RecyclerView and
 * the root LinearLayout. Inflation feeds bind, which looks up each required child in turn and
 * stops at the first absent one, raising NullPointerException naming its resource. The root is
 * exposed twice, through getRoot and clBluesatChangeBouquet.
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

public final class LayoutBluesatChangeBouquetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOptionCharme;

  /**
   * Same object as rootView; bind takes it from the root rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout clBluesatChangeBouquet;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final RecyclerView recycleView;

  private LayoutBluesatChangeBouquetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOptionCharme, @NonNull LinearLayout clBluesatChangeBouquet,
      @NonNull LinearLayout llOptions, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.cbOptionCharme = cbOptionCharme;
    this.clBluesatChangeBouquet = clBluesatChangeBouquet;
    this.llOptions = llOptions;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBluesatChangeBouquetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBluesatChangeBouquetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned and is added to parent afterwards only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bluesat_change_bouquet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBluesatChangeBouquetBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view's
    // resource; for example, if llOptions is absent the check box step has passed and the
    // exception names llOptions.
    missingId: {
      id = R.id.cbOptionCharme;
      CheckBox cbOptionCharme = rootView.findViewById(id);
      if (cbOptionCharme == null) {
        break missingId;
      }

      // A cast rather than a lookup: bind requires the root view to be a LinearLayout, or the cast
      // throws ClassCastException.
      LinearLayout clBluesatChangeBouquet = (LinearLayout) rootView;

      id = R.id.llOptions;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new LayoutBluesatChangeBouquetBinding((LinearLayout) rootView, cbOptionCharme,
          clBluesatChangeBouquet, llOptions, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
