/*
 * Wraps layout_bulk_cash_in_2: a root LinearLayout with an amount EditText, a TextView for the
 * currency and a next button. bind finds the three children by ID and builds the holder, or throws
 * NullPointerException naming the first that is missing.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutBulkCashIn2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextAmount;

  @NonNull
  public final EditText etMontant;

  /**
   * Typed as a TextView, so the view with ID spDevise needs only to be a TextView.
   */
  @NonNull
  public final TextView spDevise;

  private LayoutBulkCashIn2Binding(@NonNull LinearLayout rootView, @NonNull Button btnNextAmount,
      @NonNull EditText etMontant, @NonNull TextView spDevise) {
    this.rootView = rootView;
    this.btnNextAmount = btnNextAmount;
    this.etMontant = etMontant;
    this.spDevise = spDevise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBulkCashIn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBulkCashIn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the call returns the inflated root; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bulk_cash_in_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBulkCashIn2Binding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Order is btnNextAmount, etMontant, spDevise; if both of the last two were absent, only
    // etMontant is reported because the first break ends the search.
    missingId: {
      id = R.id.btnNextAmount;
      Button btnNextAmount = rootView.findViewById(id);
      if (btnNextAmount == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      id = R.id.spDevise;
      TextView spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind also requires a LinearLayout root.
      return new LayoutBulkCashIn2Binding((LinearLayout) rootView, btnNextAmount, etMontant,
          spDevise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
