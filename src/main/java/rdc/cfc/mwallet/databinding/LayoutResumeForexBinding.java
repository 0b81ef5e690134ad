/*
 * Binds the layout_resume_forex layout, rooted in a CoordinatorLayout, to twelve typed final
 * fields: an ImageView, four Guidelines, two LinearLayouts and five TextViews. The inflate
 * overloads create the tree from the resource and pass its root to bind. bind looks up the
 * children by ID in a fixed order and throws with the resource name of the first one absent. A
 * returned binding therefore has every field set, and nothing beyond these references is stored.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutResumeForexBinding implements ViewBinding {
  /**
   * bind casts the passed view to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as ImageView rather than Button, so the element with this ID must be an ImageView or a
   * subclass. Click listeners are attached through the general View API, as for any view.
   */
  @NonNull
  public final ImageView btnNewForex;

  /**
   * A Guideline is a zero-size ConstraintLayout anchor. Binding these four only allows reading or
   * moving the guide, for example with setGuidelinePercent or setGuidelineBegin.
   */
  @NonNull
  public final Guideline guideLineBottomResumeForex;

  @NonNull
  public final Guideline guideLineLeftResumeForex;

  @NonNull
  public final Guideline guideLineRightResumeForex;

  @NonNull
  public final Guideline guideLineTopResumeForex;

  @NonNull
  public final LinearLayout llAmountChanged;

  @NonNull
  public final LinearLayout llResumeChanged;

  @NonNull
  public final TextView tvAmountOrigin;

  @NonNull
  public final TextView tvFeesOfForex;

  @NonNull
  public final TextView tvRateOfForex;

  @NonNull
  public final TextView tvTextAmountDestination;

  @NonNull
  public final TextView tvValueConverted;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutResumeForexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnNewForex, @NonNull Guideline guideLineBottomResumeForex,
      @NonNull Guideline guideLineLeftResumeForex, @NonNull Guideline guideLineRightResumeForex,
      @NonNull Guideline guideLineTopResumeForex, @NonNull LinearLayout llAmountChanged,
      @NonNull LinearLayout llResumeChanged, @NonNull TextView tvAmountOrigin,
      @NonNull TextView tvFeesOfForex, @NonNull TextView tvRateOfForex,
      @NonNull TextView tvTextAmountDestination, @NonNull TextView tvValueConverted) {
    this.rootView = rootView;
    this.btnNewForex = btnNewForex;
    this.guideLineBottomResumeForex = guideLineBottomResumeForex;
    this.guideLineLeftResumeForex = guideLineLeftResumeForex;
    this.guideLineRightResumeForex = guideLineRightResumeForex;
    this.guideLineTopResumeForex = guideLineTopResumeForex;
    this.llAmountChanged = llAmountChanged;
    this.llResumeChanged = llResumeChanged;
    this.tvAmountOrigin = tvAmountOrigin;
    this.tvFeesOfForex = tvFeesOfForex;
    this.tvRateOfForex = tvRateOfForex;
    this.tvTextAmountDestination = tvTextAmountDestination;
    this.tvValueConverted = tvValueConverted;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeForexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeForexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the inflated root itself. A given parent only supplies the
    // layout params, and attaching happens next when requested.
    View root = inflater.inflate(R.layout.layout_resume_forex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeForexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.btnNewForex;
      ImageView btnNewForex = rootView.findViewById(id);
      if (btnNewForex == null) {
        break missingId;
      }

      // The guidelines are checked like any other child, so removing one from the layout makes
      // bind throw rather than leave the field null.
      id = R.id.guideLineBottomResumeForex;
      Guideline guideLineBottomResumeForex = rootView.findViewById(id);
      if (guideLineBottomResumeForex == null) {
        break missingId;
      }

      id = R.id.guideLineLeftResumeForex;
      Guideline guideLineLeftResumeForex = rootView.findViewById(id);
      if (guideLineLeftResumeForex == null) {
        break missingId;
      }

      id = R.id.guideLineRightResumeForex;
      Guideline guideLineRightResumeForex = rootView.findViewById(id);
      if (guideLineRightResumeForex == null) {
        break missingId;
      }

      id = R.id.guideLineTopResumeForex;
      Guideline guideLineTopResumeForex = rootView.findViewById(id);
      if (guideLineTopResumeForex == null) {
        break missingId;
      }

      // For instance, if the ImageView and all four guidelines are found but llAmountChanged is
      // not, id holds R.id.llAmountChanged at the break and the exception names that resource.
      id = R.id.llAmountChanged;
      LinearLayout llAmountChanged = rootView.findViewById(id);
      if (llAmountChanged == null) {
        break missingId;
      }

      id = R.id.llResumeChanged;
      LinearLayout llResumeChanged = rootView.findViewById(id);
      if (llResumeChanged == null) {
        break missingId;
      }

      id = R.id.tvAmountOrigin;
      TextView tvAmountOrigin = rootView.findViewById(id);
      if (tvAmountOrigin == null) {
        break missingId;
      }

      id = R.id.tvFeesOfForex;
      TextView tvFeesOfForex = rootView.findViewById(id);
      if (tvFeesOfForex == null) {
        break missingId;
      }

      id = R.id.tvRateOfForex;
      TextView tvRateOfForex = rootView.findViewById(id);
      if (tvRateOfForex == null) {
        break missingId;
      }

      id = R.id.tvTextAmountDestination;
      TextView tvTextAmountDestination = rootView.findViewById(id);
      if (tvTextAmountDestination == null) {
        break missingId;
      }

      id = R.id.tvValueConverted;
      TextView tvValueConverted = rootView.findViewById(id);
      if (tvValueConverted == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout. A different root type fails here with a
      // ClassCastException, even after all lookups have passed.
      return new LayoutResumeForexBinding((CoordinatorLayout) rootView, btnNewForex,
          guideLineBottomResumeForex, guideLineLeftResumeForex, guideLineRightResumeForex,
          guideLineTopResumeForex, llAmountChanged, llResumeChanged, tvAmountOrigin, tvFeesOfForex,
          tvRateOfForex, tvTextAmountDestination, tvValueConverted);
    }
    // Converts the failed numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
