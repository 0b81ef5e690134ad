/*
 * Binds the cash-in entry form, a LinearLayout root with a next button, two text fields and a
 * currency spinner, to typed fields. Inflate creates the tree, attaches it if asked, then calls
 * bind. Bind finds each child by id and constructs the binding only when all of them are present.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutCashinClientOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the plain id btnNext, so it is whichever view with that id the root search
   * reaches first.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etMontant;

  @NonNull
  public final EditText etPosId;

  @NonNull
  public final LinearLayout llCashinClientOperation;

  @NonNull
  public final Spinner spDevise;

  private LayoutCashinClientOperationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etMontant, @NonNull EditText etPosId,
      @NonNull LinearLayout llCashinClientOperation, @NonNull Spinner spDevise) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etMontant = etMontant;
    this.etPosId = etPosId;
    this.llCashinClientOperation = llCashinClientOperation;
    this.spDevise = spDevise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutCashinClientOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashinClientOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cashin_client_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnNext, etMontant, etPosId, spDevise, with the root alias taken
   * between them. The first id that cannot be found ends the block.
   */
  @NonNull
  public static LayoutCashinClientOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = (EditText) rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      id = R.id.etPosId;
      EditText etPosId = (EditText) rootView.findViewById(id);
      if (etPosId == null) {
        break missingId;
      }

      // This is the root cast directly, so the layout root must be a LinearLayout.
      LinearLayout llCashinClientOperation = (LinearLayout) rootView;

      id = R.id.spDevise;
      Spinner spDevise = (Spinner) rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      return new LayoutCashinClientOperationBinding((LinearLayout) rootView, btnNext, etMontant,
          etPosId, llCashinClientOperation, spDevise);
    }
    // The thrown message carries the resource name of the failed lookup. For instance, a missing
    // spinner gives the name for R.id.spDevise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
