/*
 * Binds the profile menu button layout: a ConstraintLayout root holding three guidelines, an
 * ImageView and a TextView. Both inflate overloads lead to bind, which checks the five IDs in
 * order and throws on the first one absent. The guide_line_begin_i and guide_line_end_i IDs are
 * also used in the account item layout. Each binding searches only under its own root, so the two
 * stay independent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutAdapterMenubtnprofileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineBeginI;

  @NonNull
  public final Guideline guideLineEndI;

  @NonNull
  public final Guideline guideLineHeadI;

  @NonNull
  public final ImageView imgViewCodeQr;

  @NonNull
  public final TextView txtBtnMenuProfile;

  /**
   * Private, so only bind creates instances, and only after all five views are found; the
   * arguments are assigned in parameter order.
   */
  private LayoutAdapterMenubtnprofileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBeginI, @NonNull Guideline guideLineEndI,
      @NonNull Guideline guideLineHeadI, @NonNull ImageView imgViewCodeQr,
      @NonNull TextView txtBtnMenuProfile) {
    this.rootView = rootView;
    this.guideLineBeginI = guideLineBeginI;
    this.guideLineEndI = guideLineEndI;
    this.guideLineHeadI = guideLineHeadI;
    this.imgViewCodeQr = imgViewCodeQr;
    this.txtBtnMenuProfile = txtBtnMenuProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMenubtnprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMenubtnprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's root; with attachToParent true
    // the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_adapter_menubtnprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMenubtnprofileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guidelines are looked up first, so a layout missing both a guideline and
      // txtBtnMenuProfile reports the guideline.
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

      id = R.id.imgViewCodeQr;
      ImageView imgViewCodeQr = rootView.findViewById(id);
      if (imgViewCodeQr == null) {
        break missingId;
      }

      id = R.id.txtBtnMenuProfile;
      TextView txtBtnMenuProfile = rootView.findViewById(id);
      if (txtBtnMenuProfile == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException once the
      // lookups have passed.
      return new LayoutAdapterMenubtnprofileBinding((ConstraintLayout) rootView, guideLineBeginI,
          guideLineEndI, guideLineHeadI, imgViewCodeQr, txtBtnMenuProfile);
    }
    // The resource name has the "package:id/name" form, e.g. "<package>:id/imgViewCodeQr" when
    // that image is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
