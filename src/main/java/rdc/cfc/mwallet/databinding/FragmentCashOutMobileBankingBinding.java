/*
 * Binds the fragment_cash_out_mobile_banking layout into seven required child views plus the root
 * FrameLayout: a Button, two EditTexts, a LinearLayout, a Spinner and two TextViews. inflate
 * builds the tree and passes its root to bind. bind resolves the views in declaration order and
 * either returns the holder or throws with the first unresolved id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentCashOutMobileBankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnContinuer;

  @NonNull
  public final EditText etMontant;

  @NonNull
  public final EditText etNumeroTelephone;

  @NonNull
  public final LinearLayout llTelcoOperation;

  /**
   * This field is declared as a TextView, so the element at spDevise only has to be a TextView or
   * a subclass of it, and only TextView methods can be called through this field.
   */
  @NonNull
  public final TextView spDevise;

  /**
   * Declared as a Spinner, so the element at spPays must be a Spinner or a subclass. Anything else
   * fails the implicit cast in bind.
   */
  @NonNull
  public final Spinner spPays;

  @NonNull
  public final TextView tvMessageStatus;

  /**
   * This constructor is private and called only from bind, once all seven lookups have succeeded.
   */
  private FragmentCashOutMobileBankingBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnContinuer, @NonNull EditText etMontant,
      @NonNull EditText etNumeroTelephone, @NonNull LinearLayout llTelcoOperation,
      @NonNull TextView spDevise, @NonNull Spinner spPays, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.btnContinuer = btnContinuer;
    this.etMontant = etMontant;
    this.etNumeroTelephone = etNumeroTelephone;
    this.llTelcoOperation = llTelcoOperation;
    this.spDevise = spDevise;
    this.spPays = spPays;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutMobileBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutMobileBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens separately, and it
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_cash_out_mobile_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutMobileBankingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. For example, if btnContinuer and etMontant resolve but
    // etNumeroTelephone does not, the break leaves id equal to R.id.etNumeroTelephone.
    missingId: {
      id = R.id.btnContinuer;
      Button btnContinuer = rootView.findViewById(id);
      if (btnContinuer == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      id = R.id.etNumeroTelephone;
      EditText etNumeroTelephone = rootView.findViewById(id);
      if (etNumeroTelephone == null) {
        break missingId;
      }

      id = R.id.llTelcoOperation;
      LinearLayout llTelcoOperation = rootView.findViewById(id);
      if (llTelcoOperation == null) {
        break missingId;
      }

      id = R.id.spDevise;
      TextView spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.spPays;
      Spinner spPays = rootView.findViewById(id);
      if (spPays == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Views are passed in the same order as the constructor
      // parameters.
      return new FragmentCashOutMobileBankingBinding((FrameLayout) rootView, btnContinuer,
          etMontant, etNumeroTelephone, llTelcoOperation, spDevise, spPays, tvMessageStatus);
    }
    // The resource name of the first unresolved id is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
