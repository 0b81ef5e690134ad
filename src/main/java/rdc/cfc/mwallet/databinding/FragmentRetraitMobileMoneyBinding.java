/*
 * Wraps the fragment_retrait_mobile_money layout: a FrameLayout root with two Buttons, an
 * EditText, three LinearLayouts, three TextViews and a Spinner, each exposed as a public final
 * field. The inflate overloads build the tree and delegate to bind, which resolves the ten
 * children in declaration order. It constructs the binding only if all are present; otherwise it
 * throws a NullPointerException that names the first missing id.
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

public final class FragmentRetraitMobileMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirmer;

  @NonNull
  public final Button btnContinuer;

  @NonNull
  public final EditText etMontant;

  @NonNull
  public final LinearLayout llTelcoOperation;

  @NonNull
  public final LinearLayout llValidation;

  @NonNull
  public final TextView rateTxtV;

  /**
   * Declared and looked up as a TextView, unlike spPays, which is a Spinner. The layout's view
   * with this id must be a TextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView spDevise;

  @NonNull
  public final Spinner spPays;

  @NonNull
  public final LinearLayout telcoEstimationView;

  @NonNull
  public final TextView tvMessageStatus;

  /**
   * Private: only bind calls it, after every argument has been found non-null.
   */
  private FragmentRetraitMobileMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirmer, @NonNull Button btnContinuer, @NonNull EditText etMontant,
      @NonNull LinearLayout llTelcoOperation, @NonNull LinearLayout llValidation,
      @NonNull TextView rateTxtV, @NonNull TextView spDevise, @NonNull Spinner spPays,
      @NonNull LinearLayout telcoEstimationView, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.btnConfirmer = btnConfirmer;
    this.btnContinuer = btnContinuer;
    this.etMontant = etMontant;
    this.llTelcoOperation = llTelcoOperation;
    this.llValidation = llValidation;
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
  public static FragmentRetraitMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetraitMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that parent but leaves attaching to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_retrait_mobile_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetraitMobileMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run in field order, so with btnContinuer and tvMessageStatus both missing, the
      // message names only btnContinuer.
      id = R.id.btnConfirmer;
      Button btnConfirmer = rootView.findViewById(id);
      if (btnConfirmer == null) {
        break missingId;
      }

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

      id = R.id.llTelcoOperation;
      LinearLayout llTelcoOperation = rootView.findViewById(id);
      if (llTelcoOperation == null) {
        break missingId;
      }

      id = R.id.llValidation;
      LinearLayout llValidation = rootView.findViewById(id);
      if (llValidation == null) {
        break missingId;
      }

      id = R.id.rateTxtV;
      TextView rateTxtV = rootView.findViewById(id);
      if (rateTxtV == null) {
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

      // The resource id uses underscores while the field is camel case: telco_estimation_view maps
      // to telcoEstimationView.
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

      // Reached only when all ten lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentRetraitMobileMoneyBinding((FrameLayout) rootView, btnConfirmer,
          btnContinuer, etMontant, llTelcoOperation, llValidation, rateTxtV, spDevise, spPays,
          telcoEstimationView, tvMessageStatus);
    }
    // Entered only by break, with id at the failing lookup; getResourceName gives the full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
