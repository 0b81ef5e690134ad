/*
 * Binds a catalogue entry layout, a LinearLayout root with an inner box and four text views, to
 * typed fields. Inflate builds the tree, optionally attaches it to a parent, and calls bind. Bind
 * finds every child by id and returns the binding only if none is missing.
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

public final class LayoutCatalogueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root-alias fields of other layouts, this one is found through findViewById. That
   * search also matches the root if the root carries this id.
   */
  @NonNull
  public final LinearLayout box;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvItemLabel;

  @NonNull
  public final TextView tvSubHintItemLabel;

  @NonNull
  public final TextView tvSubItemLabel;

  private LayoutCatalogueItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box,
      @NonNull TextView tvAmount, @NonNull TextView tvItemLabel,
      @NonNull TextView tvSubHintItemLabel, @NonNull TextView tvSubItemLabel) {
    this.rootView = rootView;
    this.box = box;
    this.tvAmount = tvAmount;
    this.tvItemLabel = tvItemLabel;
    this.tvSubHintItemLabel = tvSubHintItemLabel;
    this.tvSubItemLabel = tvSubItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated against the parent but attached only through the later addView. That call
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutCatalogueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_catalogue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up box and then the four text views in that order, casting each result. A view that has
   * the id but a different type raises ClassCastException.
   */
  @NonNull
  public static LayoutCatalogueItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box;
      LinearLayout box = (LinearLayout) rootView.findViewById(id);
      if (box == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvItemLabel;
      TextView tvItemLabel = (TextView) rootView.findViewById(id);
      if (tvItemLabel == null) {
        break missingId;
      }

      id = R.id.tvSubHintItemLabel;
      TextView tvSubHintItemLabel = (TextView) rootView.findViewById(id);
      if (tvSubHintItemLabel == null) {
        break missingId;
      }

      id = R.id.tvSubItemLabel;
      TextView tvSubItemLabel = (TextView) rootView.findViewById(id);
      if (tvSubItemLabel == null) {
        break missingId;
      }

      // All five children were found, and the root is cast to LinearLayout for the private
      // rootView field.
      return new LayoutCatalogueItemBinding((LinearLayout) rootView, box, tvAmount, tvItemLabel,
          tvSubHintItemLabel, tvSubItemLabel);
    }
    // Because the lookup order is fixed, a layout missing both tvAmount and tvItemLabel reports
    // only R.id.tvAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
