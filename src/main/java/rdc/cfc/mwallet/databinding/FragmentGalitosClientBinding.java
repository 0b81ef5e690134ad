/*
 * Binds the fragment_galitos_client layout, rooted at a FrameLayout, to one ButtonH, two EditText
 * and three TextView fields. inflate creates the view tree and hands it to bind. bind resolves the
 * six children by id in a fixed order and returns a fully filled binding, or throws naming the
 * first id it could not find. All fields are final and set once in the private constructor.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentGalitosClientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonH btnNext;

  @NonNull
  public final EditText edtReference;

  /**
   * A plain EditText here, unlike the MaskEditNumber that the flash pay binding reads under the
   * same id name; each binding follows its own layout's widget type.
   */
  @NonNull
  public final EditText etMontant;

  @NonNull
  public final TextView lblMontant;

  @NonNull
  public final TextView lblReference;

  @NonNull
  public final TextView tvDevise;

  private FragmentGalitosClientBinding(@NonNull FrameLayout rootView, @NonNull ButtonH btnNext,
      @NonNull EditText edtReference, @NonNull EditText etMontant, @NonNull TextView lblMontant,
      @NonNull TextView lblReference, @NonNull TextView tvDevise) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtReference = edtReference;
    this.etMontant = etMontant;
    this.lblMontant = lblMontant;
    this.lblReference = lblReference;
    this.tvDevise = tvDevise;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalitosClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent before bind checks its children. A
   * missing view therefore throws with the root already attached.
   */
  @NonNull
  public static FragmentGalitosClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_galitos_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalitosClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The order of lookups decides which id the message reports. With both lblMontant and tvDevise
    // absent, the break happens at lblMontant and tvDevise is never searched.
    missingId: {
      id = R.id.btnNext;
      ButtonH btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtReference;
      EditText edtReference = rootView.findViewById(id);
      if (edtReference == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      id = R.id.lblMontant;
      TextView lblMontant = rootView.findViewById(id);
      if (lblMontant == null) {
        break missingId;
      }

      id = R.id.lblReference;
      TextView lblReference = rootView.findViewById(id);
      if (lblReference == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast assumes a FrameLayout root.
      return new FragmentGalitosClientBinding((FrameLayout) rootView, btnNext, edtReference,
          etMontant, lblMontant, lblReference, tvDevise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
