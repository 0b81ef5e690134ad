/*
 * Binds a page layout with a ConstraintLayout root that holds a next button of type ButtonH, a
 * label, a Spinner and a text view. Both inflate overloads pass the inflated root to bind, which
 * checks four ids in order and either builds the holder or throws, naming the first missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class LayoutFirstPageBankInsertionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ButtonH, so the view with this id in the layout must be a ButtonH or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonH btnNext1;

  @NonNull
  public final TextView lblSelectCountry;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final TextView tvDevise;

  /**
   * Called only from bind, with non-null arguments in the same positional order as the fields.
   */
  private LayoutFirstPageBankInsertionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnNext1, @NonNull TextView lblSelectCountry, @NonNull Spinner spCountry,
      @NonNull TextView tvDevise) {
    this.rootView = rootView;
    this.btnNext1 = btnNext1;
    this.lblSelectCountry = lblSelectCountry;
    this.spCountry = spCountry;
    this.tvDevise = tvDevise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstPageBankInsertionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstPageBankInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; attachment happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_first_page_bank_insertion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes this throw after any attachment to parent has already happened.
    return bind(root);
  }

  @NonNull
  public static LayoutFirstPageBankInsertionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext1;
      // First of four lookups; id already holds this value, so a null result here names btnNext1
      // in the exception.
      ButtonH btnNext1 = rootView.findViewById(id);
      if (btnNext1 == null) {
        break missingId;
      }

      id = R.id.lblSelectCountry;
      TextView lblSelectCountry = rootView.findViewById(id);
      if (lblSelectCountry == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must also be a ConstraintLayout for this
      // cast to succeed.
      return new LayoutFirstPageBankInsertionBinding((ConstraintLayout) rootView, btnNext1,
          lblSelectCountry, spCountry, tvDevise);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
