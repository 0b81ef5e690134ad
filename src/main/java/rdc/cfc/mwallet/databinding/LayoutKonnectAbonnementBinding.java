/*
 * Binds the konnect-abonnement form layout under a LinearLayout root: a continue Button, two
 * Switches, an EditText, three Spinners and a step-title TextView. The static inflate overloads
 * create the view tree and hand it to bind. bind checks the eight children one by one in
 * declaration order and builds the holder only when all of them exist. Callers then read or wire
 * up the form through the public final fields; the holder keeps no other state.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutKonnectAbonnementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinuer;

  /**
   * Both toggles are typed android.widget.Switch, so the views with these IDs must be that class
   * or a subclass. Any other widget type makes the assignment from findViewById throw
   * ClassCastException.
   */
  @NonNull
  public final Switch changeForfait;

  @NonNull
  public final EditText etNumSerie;

  @NonNull
  public final Switch isRechargeEndOfData;

  @NonNull
  public final Spinner spCategorie;

  @NonNull
  public final Spinner spDevise;

  @NonNull
  public final Spinner spForfait;

  @NonNull
  public final TextView tvNameStep;

  private LayoutKonnectAbonnementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinuer, @NonNull Switch changeForfait, @NonNull EditText etNumSerie,
      @NonNull Switch isRechargeEndOfData, @NonNull Spinner spCategorie, @NonNull Spinner spDevise,
      @NonNull Spinner spForfait, @NonNull TextView tvNameStep) {
    this.rootView = rootView;
    this.btnContinuer = btnContinuer;
    this.changeForfait = changeForfait;
    this.etNumSerie = etNumSerie;
    this.isRechargeEndOfData = isRechargeEndOfData;
    this.spCategorie = spCategorie;
    this.spDevise = spDevise;
    this.spForfait = spForfait;
    this.tvNameStep = tvNameStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonnectAbonnementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKonnectAbonnementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, bind receives the inflated root, not parent. Attaching to
    // parent happens afterwards, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_konnect_abonnement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKonnectAbonnementBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. For
    // example, if etNumSerie and spForfait are both missing, id ends as R.id.etNumSerie.
    missingId: {
      id = R.id.btnContinuer;
      Button btnContinuer = rootView.findViewById(id);
      if (btnContinuer == null) {
        break missingId;
      }

      id = R.id.changeForfait;
      Switch changeForfait = rootView.findViewById(id);
      if (changeForfait == null) {
        break missingId;
      }

      id = R.id.etNumSerie;
      EditText etNumSerie = rootView.findViewById(id);
      if (etNumSerie == null) {
        break missingId;
      }

      id = R.id.isRechargeEndOfData;
      Switch isRechargeEndOfData = rootView.findViewById(id);
      if (isRechargeEndOfData == null) {
        break missingId;
      }

      id = R.id.spCategorie;
      Spinner spCategorie = rootView.findViewById(id);
      if (spCategorie == null) {
        break missingId;
      }

      id = R.id.spDevise;
      Spinner spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.spForfait;
      Spinner spForfait = rootView.findViewById(id);
      if (spForfait == null) {
        break missingId;
      }

      id = R.id.tvNameStep;
      TextView tvNameStep = rootView.findViewById(id);
      if (tvNameStep == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast fails otherwise, even though every child was
      // found.
      return new LayoutKonnectAbonnementBinding((LinearLayout) rootView, btnContinuer,
          changeForfait, etNumSerie, isRechargeEndOfData, spCategorie, spDevise, spForfait,
          tvNameStep);
    }
    // Reached only through a break, with id naming the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
