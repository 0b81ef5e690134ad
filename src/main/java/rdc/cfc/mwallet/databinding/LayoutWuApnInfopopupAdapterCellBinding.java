/*
 * Binds the layout_wu_apn_infopopup_adapter_cell layout, rooted at a ConstraintLayout, to nine
 * typed public fields: three LinearLayouts and six TextViews. Both inflate overloads create the
 * tree without attaching through the inflater and then call bind. bind resolves each id in order
 * and constructs the object only after every lookup returned a view. The first id not found ends
 * binding with a NullPointerException whose message carries that id's resource name.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutWuApnInfopopupAdapterCellBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this field is set only when the layout root has
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAPNInfoSubSubView;

  @NonNull
  public final LinearLayout llAPNInfoSubView;

  @NonNull
  public final LinearLayout llAPNView;

  @NonNull
  public final TextView tvLblPOPApnTxt;

  @NonNull
  public final TextView tvPOPApnValue;

  @NonNull
  public final TextView tvSubSubTitle;

  @NonNull
  public final TextView tvSubSubValue;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubValue;

  /**
   * Reachable only through bind, which has already rejected any null view before calling it.
   */
  private LayoutWuApnInfopopupAdapterCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAPNInfoSubSubView, @NonNull LinearLayout llAPNInfoSubView,
      @NonNull LinearLayout llAPNView, @NonNull TextView tvLblPOPApnTxt,
      @NonNull TextView tvPOPApnValue, @NonNull TextView tvSubSubTitle,
      @NonNull TextView tvSubSubValue, @NonNull TextView tvSubTitle, @NonNull TextView tvSubValue) {
    this.rootView = rootView;
    this.llAPNInfoSubSubView = llAPNInfoSubSubView;
    this.llAPNInfoSubView = llAPNInfoSubView;
    this.llAPNView = llAPNView;
    this.tvLblPOPApnTxt = tvLblPOPApnTxt;
    this.tvPOPApnValue = tvPOPApnValue;
    this.tvSubSubTitle = tvSubSubTitle;
    this.tvSubSubValue = tvSubSubValue;
    this.tvSubTitle = tvSubTitle;
    this.tvSubValue = tvSubValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and attachToParent false; the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static LayoutWuApnInfopopupAdapterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it; the
   * inflater still receives the parent so the root's layout params are generated for that parent
   * type.
   */
  @NonNull
  public static LayoutWuApnInfopopupAdapterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wu_apn_infopopup_adapter_cell, parent, false);
    // Adding manually keeps the returned binding rooted at the inflated view rather than at the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWuApnInfopopupAdapterCellBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error when a view is missing.
    int id;
    // Each step stores the id first and breaks on a null result, so after the block id names the
    // first absent view; e.g. with llAPNView missing, tvLblPOPApnTxt and every later id are never
    // looked up.
    missingId: {
      id = R.id.llAPNInfoSubSubView;
      LinearLayout llAPNInfoSubSubView = rootView.findViewById(id);
      if (llAPNInfoSubSubView == null) {
        break missingId;
      }

      id = R.id.llAPNInfoSubView;
      LinearLayout llAPNInfoSubView = rootView.findViewById(id);
      if (llAPNInfoSubView == null) {
        break missingId;
      }

      id = R.id.llAPNView;
      LinearLayout llAPNView = rootView.findViewById(id);
      if (llAPNView == null) {
        break missingId;
      }

      id = R.id.tvLblPOPApnTxt;
      TextView tvLblPOPApnTxt = rootView.findViewById(id);
      if (tvLblPOPApnTxt == null) {
        break missingId;
      }

      id = R.id.tvPOPApnValue;
      TextView tvPOPApnValue = rootView.findViewById(id);
      if (tvPOPApnValue == null) {
        break missingId;
      }

      id = R.id.tvSubSubTitle;
      TextView tvSubSubTitle = rootView.findViewById(id);
      if (tvSubSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubSubValue;
      TextView tvSubSubValue = rootView.findViewById(id);
      if (tvSubSubValue == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubValue;
      TextView tvSubValue = rootView.findViewById(id);
      if (tvSubValue == null) {
        break missingId;
      }

      // Only reached once all nine lookups found a view.
      return new LayoutWuApnInfopopupAdapterCellBinding((ConstraintLayout) rootView,
          llAPNInfoSubSubView, llAPNInfoSubView, llAPNView, tvLblPOPApnTxt, tvPOPApnValue,
          tvSubSubTitle, tvSubSubValue, tvSubTitle, tvSubValue);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
