/*
 * Binds the info-user adapter row layout: a ConstraintLayout root carrying three guidelines, a
 * label TextView and a value TextView. inflate creates the view tree from the layout resource and
 * passes its root to bind. bind resolves the five children by ID and returns a holder whose fields
 * stay fixed for its lifetime. A holder is only built when every child exists; otherwise bind
 * throws, naming the first absent ID.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutInfoUserAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineBeginI;

  @NonNull
  public final Guideline guideLineEndI;

  @NonNull
  public final Guideline guideLineHeadI;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtValue;

  private LayoutInfoUserAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBeginI, @NonNull Guideline guideLineEndI,
      @NonNull Guideline guideLineHeadI, @NonNull TextView txtLabel, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.guideLineBeginI = guideLineBeginI;
    this.guideLineEndI = guideLineEndI;
    this.guideLineHeadI = guideLineHeadI;
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoUserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent before binding, so parent must be
   * non-null in that case. The one-argument overload passes null and false.
   */
  @NonNull
  public static LayoutInfoUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_info_user_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoUserAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The resource ID here is guide_line_begin_i while the field is guideLineBeginI. The lookup
      // uses only the ID, so renaming the Java field alone does not change which view is bound.
      id = R.id.guide_line_begin_i;
      Guideline guideLineBeginI = rootView.findViewById(id);
      if (guideLineBeginI == null) {
        break missingId;
      }

      id = R.id.guide_line_end_i;
      Guideline guideLineEndI = rootView.findViewById(id);
      if (guideLineEndI == null) {
        break missingId;
      }

      id = R.id.guide_line_head_i;
      Guideline guideLineHeadI = rootView.findViewById(id);
      if (guideLineHeadI == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      return new LayoutInfoUserAdapterBinding((ConstraintLayout) rootView, guideLineBeginI,
          guideLineEndI, guideLineHeadI, txtLabel, txtValue);
    }
    // getResourceName yields the full package:type/entry name, so a missing txtValue is reported
    // as an id/txtValue entry rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
