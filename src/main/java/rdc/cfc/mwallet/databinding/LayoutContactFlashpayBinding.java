/*
 * Binds layout_contact_flashpay, whose ConstraintLayout root holds two Guideline views, the icPay
 * image and three text views. Inflation delegates to bind. bind resolves the six children in
 * declaration order and throws a NullPointerException naming the first ID it cannot find.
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

public final class LayoutContactFlashpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required too: removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView icPay;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvFPID;

  @NonNull
  public final TextView tvNames;

  private LayoutContactFlashpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart, @NonNull ImageView icPay,
      @NonNull TextView tvCate, @NonNull TextView tvFPID, @NonNull TextView tvNames) {
    this.rootView = rootView;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.icPay = icPay;
    this.tvCate = tvCate;
    this.tvFPID = tvFPID;
    this.tvNames = tvNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactFlashpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactFlashpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than this layout's root, so
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.layout_contact_flashpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactFlashpayBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before calling findViewById, so the exception path always knows
    // which lookup failed.
    missingId: {
      id = R.id.guideLineEnd;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = rootView.findViewById(id);
      if (guideLineStart == null) {
        break missingId;
      }

      // Looks up ic_pay and stores the result in the field icPay.
      id = R.id.ic_pay;
      ImageView icPay = rootView.findViewById(id);
      if (icPay == null) {
        break missingId;
      }

      id = R.id.tvCate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvFPID;
      TextView tvFPID = rootView.findViewById(id);
      if (tvFPID == null) {
        break missingId;
      }

      id = R.id.tvNames;
      TextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new LayoutContactFlashpayBinding((ConstraintLayout) rootView, guideLineEnd,
          guideLineStart, icPay, tvCate, tvFPID, tvNames);
    }
    // Reached only through a break; with guideLineEnd present and guideLineStart absent, id equals
    // R.id.guideLineStart and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
