/*
 * Binds the fragment_telco layout to nine child views under a FrameLayout root: a Button, two
 * EditTexts, two LinearLayouts, a pair of TextViews and two Spinners. inflate loads the layout and
 * calls bind. bind resolves the views in declared order and builds the binding only when every one
 * is found, otherwise throwing with the first id not found. Fields are final and public, so
 * callers read views directly from the instance.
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

public final class FragmentTelcoBinding implements ViewBinding {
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

  @NonNull
  public final TextView rateTxtV;

  /**
   * A Spinner here, unlike the TextView field of the same name in FragmentTelco2Binding.
   */
  @NonNull
  public final Spinner spDevise;

  @NonNull
  public final Spinner spPays;

  /**
   * Looked up by R.id.telco_estimation_view, the only underscore-style id among this layout's
   * lookups; the field name is its camel-case form.
   */
  @NonNull
  public final LinearLayout telcoEstimationView;

  @NonNull
  public final TextView tvMessageStatus;

  /**
   * Private; bind is the only caller and passes views already checked for null, in the same order
   * as the fields.
   */
  private FragmentTelcoBinding(@NonNull FrameLayout rootView, @NonNull Button btnContinuer,
      @NonNull EditText etMontant, @NonNull EditText etNumeroTelephone,
      @NonNull LinearLayout llTelcoOperation, @NonNull TextView rateTxtV, @NonNull Spinner spDevise,
      @NonNull Spinner spPays, @NonNull LinearLayout telcoEstimationView,
      @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.btnContinuer = btnContinuer;
    this.etMontant = etMontant;
    this.etNumeroTelephone = etNumeroTelephone;
    this.llTelcoOperation = llTelcoOperation;
    this.rateTxtV = rateTxtV;
    this.spDevise = spDevise;
    this.spPays = spPays;
    this.telcoEstimationView = telcoEstimationView;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelcoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attachToRoot false keeps the
    // returned view the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_telco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelcoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookups stop at the first null. Example: if rateTxtV and tvMessageStatus are both absent,
    // the first four lookups pass, id stops at R.id.rateTxtV, and tvMessageStatus is never
    // searched, so only rateTxtV is named.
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

      id = R.id.rateTxtV;
      TextView rateTxtV = rootView.findViewById(id);
      if (rateTxtV == null) {
        break missingId;
      }

      id = R.id.spDevise;
      Spinner spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.spPays;
      Spinner spPays = rootView.findViewById(id);
      if (spPays == null) {
        break missingId;
      }

      id = R.id.telco_estimation_view;
      LinearLayout telcoEstimationView = rootView.findViewById(id);
      if (telcoEstimationView == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // Runs only after all nine views were found; the cast requires the inflated root to be a
      // FrameLayout.
      return new FragmentTelcoBinding((FrameLayout) rootView, btnContinuer, etMontant,
          etNumeroTelephone, llTelcoOperation, rateTxtV, spDevise, spPays, telcoEstimationView,
          tvMessageStatus);
    }
    // getResourceName gives the package:type/entry name of the recorded id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
