/*
 * Wraps the bank_layout view tree and exposes its etCompte EditText and its spBank and spDevise
 * Spinners as final fields, so callers skip repeated lookups. Both inflate overloads build the
 * tree and pass it to bind, which finds each child once and throws if one is absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class BankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompte;

  @NonNull
  public final Spinner spBank;

  @NonNull
  public final Spinner spDevise;

  private BankLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etCompte,
      @NonNull Spinner spBank, @NonNull Spinner spDevise) {
    this.rootView = rootView;
    this.etCompte = etCompte;
    this.spBank = spBank;
    this.spDevise = spDevise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than parent.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The lookups run in the order etCompte, spBank, spDevise, and the first absent view ends
      // the block.
      id = R.id.etCompte;
      EditText etCompte = rootView.findViewById(id);
      if (etCompte == null) {
        break missingId;
      }

      id = R.id.spBank;
      Spinner spBank = rootView.findViewById(id);
      if (spBank == null) {
        break missingId;
      }

      id = R.id.spDevise;
      Spinner spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws a ClassCastException
      // here.
      return new BankLayoutBinding((LinearLayout) rootView, etCompte, spBank, spDevise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if spBank is absent, id is R.id.spBank, getResourceName turns it into its full
    // resource name, and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
