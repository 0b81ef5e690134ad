/*
 * Binds the forex operation layout to typed fields under a ConstraintLayout root. The fields are
 * two MaskEditNumber amount inputs, a ButtonH, two guidelines, an exchange icon, three
 * LinearLayout groups, a progress bar and five TextViews. inflate creates the hierarchy and passes
 * its root to bind. bind looks up all fifteen views in turn, calls the private constructor only
 * when every one exists, and otherwise throws naming the first missing ID. The field types must
 * match the view classes the layout declares at these IDs, because each typed assignment in bind
 * throws ClassCastException on a mismatch.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;

/**
 * A view Binding object can be used to directly reference all {@link View}s with IDs in the
 * corresponding layout.
 */
public final class LayoutOperationForexBinding implements ViewBinding {
  /**
   * getRoot returns this field, the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ButtonH and MaskEditNumber come from the app's ui package, so the layout must declare those
   * classes, or subclasses, at these IDs for bind to succeed.
   */
  @NonNull
  public final ButtonH btnChange;

  @NonNull
  public final MaskEditNumber etAmountFrom;

  @NonNull
  public final MaskEditNumber etAmountTo;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView icExchangeDevise;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llRateValue;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final ProgressBar progressBarForex;

  @NonNull
  public final TextView tvBalanceAccountFrom;

  @NonNull
  public final TextView tvBalanceAccountTo;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvDeviseTo;

  @NonNull
  public final TextView tvRateValue;

  /**
   * Private and reached only after every lookup in bind has found its view, so all sixteen fields
   * are non-null.
   */
  private LayoutOperationForexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnChange, @NonNull MaskEditNumber etAmountFrom,
      @NonNull MaskEditNumber etAmountTo, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull ImageView icExchangeDevise,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llRateValue, @NonNull LinearLayout llTo,
      @NonNull ProgressBar progressBarForex, @NonNull TextView tvBalanceAccountFrom,
      @NonNull TextView tvBalanceAccountTo, @NonNull TextView tvDevise,
      @NonNull TextView tvDeviseTo, @NonNull TextView tvRateValue) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etAmountFrom = etAmountFrom;
    this.etAmountTo = etAmountTo;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.icExchangeDevise = icExchangeDevise;
    this.llFrom = llFrom;
    this.llRateValue = llRateValue;
    this.llTo = llTo;
    this.progressBarForex = progressBarForex;
    this.tvBalanceAccountFrom = tvBalanceAccountFrom;
    this.tvBalanceAccountTo = tvBalanceAccountTo;
    this.tvDevise = tvDevise;
    this.tvDeviseTo = tvDeviseTo;
    this.tvRateValue = tvRateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationForexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationForexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_operation_forex, parent, false);
    // Callers passing true must pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationForexBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.btnChange;
      ButtonH btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.etAmountFrom;
      // findViewById returns a generic type, so a view at this ID that is not a MaskEditNumber
      // throws ClassCastException at this assignment instead of breaking out.
      MaskEditNumber etAmountFrom = rootView.findViewById(id);
      if (etAmountFrom == null) {
        break missingId;
      }

      id = R.id.etAmountTo;
      MaskEditNumber etAmountTo = rootView.findViewById(id);
      if (etAmountTo == null) {
        break missingId;
      }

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

      id = R.id.icExchangeDevise;
      ImageView icExchangeDevise = rootView.findViewById(id);
      if (icExchangeDevise == null) {
        break missingId;
      }

      id = R.id.llFrom;
      LinearLayout llFrom = rootView.findViewById(id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.llRateValue;
      LinearLayout llRateValue = rootView.findViewById(id);
      if (llRateValue == null) {
        break missingId;
      }

      id = R.id.llTo;
      LinearLayout llTo = rootView.findViewById(id);
      if (llTo == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field is camel case, so a missing progress bar
      // is reported as progress_bar_forex, not progressBarForex.
      id = R.id.progress_bar_forex;
      ProgressBar progressBarForex = rootView.findViewById(id);
      if (progressBarForex == null) {
        break missingId;
      }

      id = R.id.tvBalanceAccountFrom;
      TextView tvBalanceAccountFrom = rootView.findViewById(id);
      if (tvBalanceAccountFrom == null) {
        break missingId;
      }

      id = R.id.tvBalanceAccountTo;
      TextView tvBalanceAccountTo = rootView.findViewById(id);
      if (tvBalanceAccountTo == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      id = R.id.tvDeviseTo;
      TextView tvDeviseTo = rootView.findViewById(id);
      if (tvDeviseTo == null) {
        break missingId;
      }

      id = R.id.tvRateValue;
      TextView tvRateValue = rootView.findViewById(id);
      if (tvRateValue == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be this layout's ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new LayoutOperationForexBinding((ConstraintLayout) rootView, btnChange, etAmountFrom,
          etAmountTo, guideLineEnd, guideLineStart, icExchangeDevise, llFrom, llRateValue, llTo,
          progressBarForex, tvBalanceAccountFrom, tvBalanceAccountTo, tvDevise, tvDeviseTo,
          tvRateValue);
    }
    // If llRateValue is missing, the seven lookups before it succeeded, id holds R.id.llRateValue,
    // and the exception names that resource; views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
