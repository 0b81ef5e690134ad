/*
 * Binds the cash_out_bank_operation layout: a LinearLayout root with a Button, an EditText, a
 * Spinner and a TextView, plus llCashOutBankOperation, which is the root view itself. Both inflate
 * overloads finish in bind, which resolves children by ID and throws a NullPointerException naming
 * the first one missing.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class CashOutBankOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etMontant;

  @NonNull
  public final LinearLayout llCashOutBankOperation;

  @NonNull
  public final Spinner spCompte;

  @NonNull
  public final TextView tvDevise;

  private CashOutBankOperationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etMontant, @NonNull LinearLayout llCashOutBankOperation,
      @NonNull Spinner spCompte, @NonNull TextView tvDevise) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etMontant = etMontant;
    this.llCashOutBankOperation = llCashOutBankOperation;
    this.spCompte = spCompte;
    this.tvDevise = tvDevise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOutBankOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOutBankOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's root view whether or not a parent
    // is given; a true attachToParent then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.cash_out_bank_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOutBankOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break exits to the error path with id still set to the last ID tried, which is the
    // missing one.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      // Taken straight from the root without touching id, so a failure in a later lookup still
      // reports that later view's ID.
      LinearLayout llCashOutBankOperation = (LinearLayout) rootView;

      id = R.id.spCompte;
      Spinner spCompte = rootView.findViewById(id);
      if (spCompte == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      return new CashOutBankOperationBinding((LinearLayout) rootView, btnNext, etMontant,
          llCashOutBankOperation, spCompte, tvDevise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
