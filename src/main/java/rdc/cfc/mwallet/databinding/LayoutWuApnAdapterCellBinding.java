/*
 * Gives typed, non-null access to the views of the layout_wu_apn_adapter_cell layout, whose root
 * is a CardView. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * fifteen child views by id in a fixed order and calls the private constructor only after every
 * lookup has returned a view, so no instance has an unset field. A missing child stops binding
 * with an exception that names the id, rather than returning a partly filled object.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutWuApnAdapterCellBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView; bind casts the root to this type, so a layout whose root
   * is another view class fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etApnTxtInput;

  @NonNull
  public final LinearLayout llAPNChildSubSubView;

  @NonNull
  public final LinearLayout llAPNSubSubView;

  @NonNull
  public final LinearLayout llAPNSubView;

  @NonNull
  public final LinearLayout llAPNView;

  @NonNull
  public final LinearLayout llPartitionView;

  @NonNull
  public final Spinner spApnTxtOptions;

  @NonNull
  public final TextView tvAPNMarquee;

  @NonNull
  public final TextView tvApnChildSubSubMarquee;

  @NonNull
  public final TextView tvApnSubMarquee;

  @NonNull
  public final TextView tvApnSubSubMarquee;

  @NonNull
  public final TextView tvLblApnChildSubSubTxt;

  @NonNull
  public final TextView tvLblApnSubSubTxt;

  @NonNull
  public final TextView tvLblApnSubTxt;

  @NonNull
  public final TextView tvLblApnTxt;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores the references without further checks.
   */
  private LayoutWuApnAdapterCellBinding(@NonNull CardView rootView, @NonNull EditText etApnTxtInput,
      @NonNull LinearLayout llAPNChildSubSubView, @NonNull LinearLayout llAPNSubSubView,
      @NonNull LinearLayout llAPNSubView, @NonNull LinearLayout llAPNView,
      @NonNull LinearLayout llPartitionView, @NonNull Spinner spApnTxtOptions,
      @NonNull TextView tvAPNMarquee, @NonNull TextView tvApnChildSubSubMarquee,
      @NonNull TextView tvApnSubMarquee, @NonNull TextView tvApnSubSubMarquee,
      @NonNull TextView tvLblApnChildSubSubTxt, @NonNull TextView tvLblApnSubSubTxt,
      @NonNull TextView tvLblApnSubTxt, @NonNull TextView tvLblApnTxt) {
    this.rootView = rootView;
    this.etApnTxtInput = etApnTxtInput;
    this.llAPNChildSubSubView = llAPNChildSubSubView;
    this.llAPNSubSubView = llAPNSubSubView;
    this.llAPNSubView = llAPNSubView;
    this.llAPNView = llAPNView;
    this.llPartitionView = llPartitionView;
    this.spApnTxtOptions = spApnTxtOptions;
    this.tvAPNMarquee = tvAPNMarquee;
    this.tvApnChildSubSubMarquee = tvApnChildSubSubMarquee;
    this.tvApnSubMarquee = tvApnSubMarquee;
    this.tvApnSubSubMarquee = tvApnSubSubMarquee;
    this.tvLblApnChildSubSubTxt = tvLblApnChildSubSubTxt;
    this.tvLblApnSubSubTxt = tvLblApnSubSubTxt;
    this.tvLblApnSubTxt = tvLblApnSubTxt;
    this.tvLblApnTxt = tvLblApnTxt;
  }

  /**
   * Returns the root that bind received, which after inflate is the freshly inflated layout root;
   * this is the view to place in a hierarchy when it was not attached during inflate.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static LayoutWuApnAdapterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout attributes are resolved against
   * it; attaching is left to the explicit addView below, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static LayoutWuApnAdapterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wu_apn_adapter_cell, parent, false);
    // Adding here rather than through the inflater's attach flag keeps the bound view the layout
    // root itself, since LayoutInflater.inflate with attach true returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing root that is a CardView holding every required id; findViewById searches
   * the whole subtree, and a view found with the wrong class fails with a ClassCastException at
   * its assignment.
   */
  @NonNull
  public static LayoutWuApnAdapterCellBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error when a view is missing.
    int id;
    // Each lookup writes id before searching, so breaking out leaves id at the first missing view
    // and later views are never checked; e.g. with etApnTxtInput present and llAPNChildSubSubView
    // absent, id equals R.id.llAPNChildSubSubView at the throw.
    missingId: {
      id = R.id.etApnTxtInput;
      EditText etApnTxtInput = rootView.findViewById(id);
      if (etApnTxtInput == null) {
        break missingId;
      }

      id = R.id.llAPNChildSubSubView;
      LinearLayout llAPNChildSubSubView = rootView.findViewById(id);
      if (llAPNChildSubSubView == null) {
        break missingId;
      }

      id = R.id.llAPNSubSubView;
      LinearLayout llAPNSubSubView = rootView.findViewById(id);
      if (llAPNSubSubView == null) {
        break missingId;
      }

      id = R.id.llAPNSubView;
      LinearLayout llAPNSubView = rootView.findViewById(id);
      if (llAPNSubView == null) {
        break missingId;
      }

      id = R.id.llAPNView;
      LinearLayout llAPNView = rootView.findViewById(id);
      if (llAPNView == null) {
        break missingId;
      }

      id = R.id.llPartitionView;
      LinearLayout llPartitionView = rootView.findViewById(id);
      if (llPartitionView == null) {
        break missingId;
      }

      id = R.id.spApnTxtOptions;
      Spinner spApnTxtOptions = rootView.findViewById(id);
      if (spApnTxtOptions == null) {
        break missingId;
      }

      id = R.id.tvAPNMarquee;
      TextView tvAPNMarquee = rootView.findViewById(id);
      if (tvAPNMarquee == null) {
        break missingId;
      }

      id = R.id.tvApnChildSubSubMarquee;
      TextView tvApnChildSubSubMarquee = rootView.findViewById(id);
      if (tvApnChildSubSubMarquee == null) {
        break missingId;
      }

      id = R.id.tvApnSubMarquee;
      TextView tvApnSubMarquee = rootView.findViewById(id);
      if (tvApnSubMarquee == null) {
        break missingId;
      }

      id = R.id.tvApnSubSubMarquee;
      TextView tvApnSubSubMarquee = rootView.findViewById(id);
      if (tvApnSubSubMarquee == null) {
        break missingId;
      }

      id = R.id.tvLblApnChildSubSubTxt;
      TextView tvLblApnChildSubSubTxt = rootView.findViewById(id);
      if (tvLblApnChildSubSubTxt == null) {
        break missingId;
      }

      id = R.id.tvLblApnSubSubTxt;
      TextView tvLblApnSubSubTxt = rootView.findViewById(id);
      if (tvLblApnSubSubTxt == null) {
        break missingId;
      }

      id = R.id.tvLblApnSubTxt;
      TextView tvLblApnSubTxt = rootView.findViewById(id);
      if (tvLblApnSubTxt == null) {
        break missingId;
      }

      id = R.id.tvLblApnTxt;
      TextView tvLblApnTxt = rootView.findViewById(id);
      if (tvLblApnTxt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new LayoutWuApnAdapterCellBinding((CardView) rootView, etApnTxtInput,
          llAPNChildSubSubView, llAPNSubSubView, llAPNSubView, llAPNView, llPartitionView,
          spApnTxtOptions, tvAPNMarquee, tvApnChildSubSubMarquee, tvApnSubMarquee,
          tvApnSubSubMarquee, tvLblApnChildSubSubTxt, tvLblApnSubSubTxt, tvLblApnSubTxt,
          tvLblApnTxt);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in the failing
    // view's id entry, such as id/llAPNView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
