/*
 * Binds the layout_konnect_resume layout, a LinearLayout holding one button and thirteen text
 * views, to typed fields. inflate creates the view tree and passes its root to bind, and bind can
 * also be called alone on an existing tree. bind resolves every child by ID once, so callers read
 * the fields without further lookups or null checks. It throws rather than return a partly filled
 * binding.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * The constructor is private, so every instance comes from bind with all fields already non-null.
 */
public final class LayoutKonnectResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewOperation;

  @NonNull
  public final TextView tvCategorie;

  @NonNull
  public final TextView tvCommissionEarn;

  @NonNull
  public final TextView tvForfait;

  @NonNull
  public final TextView tvLblNom;

  @NonNull
  public final TextView tvLblPostnom;

  @NonNull
  public final TextView tvLblPrenom;

  @NonNull
  public final TextView tvLblTelephone;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvNumSeriLabel;

  @NonNull
  public final TextView tvNumSerie;

  @NonNull
  public final TextView tvPostnom;

  @NonNull
  public final TextView tvPrenom;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Only stores references; all lookups and checks happen in bind before this runs.
   */
  private LayoutKonnectResumeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewOperation,
      @NonNull TextView tvCategorie, @NonNull TextView tvCommissionEarn, @NonNull TextView tvForfait,
      @NonNull TextView tvLblNom, @NonNull TextView tvLblPostnom, @NonNull TextView tvLblPrenom,
      @NonNull TextView tvLblTelephone, @NonNull TextView tvNom, @NonNull TextView tvNumSeriLabel,
      @NonNull TextView tvNumSerie, @NonNull TextView tvPostnom, @NonNull TextView tvPrenom,
      @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.btnNewOperation = btnNewOperation;
    this.tvCategorie = tvCategorie;
    this.tvCommissionEarn = tvCommissionEarn;
    this.tvForfait = tvForfait;
    this.tvLblNom = tvLblNom;
    this.tvLblPostnom = tvLblPostnom;
    this.tvLblPrenom = tvLblPrenom;
    this.tvLblTelephone = tvLblTelephone;
    this.tvNom = tvNom;
    this.tvNumSeriLabel = tvNumSeriLabel;
    this.tvNumSerie = tvNumSerie;
    this.tvPostnom = tvPostnom;
    this.tvPrenom = tvPrenom;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout params from the XML are not applied, and the caller must
   * attach the view itself.
   */
  @NonNull
  public static LayoutKonnectResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static LayoutKonnectResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. The inflater then returns the new root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_konnect_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast when building the binding throws
   * ClassCastException. findViewById searches the root and all its descendants.
   */
  @NonNull
  public static LayoutKonnectResumeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that failed.
    // Views are checked in this fixed order, so only the first missing one is reported.
    missingId: {
      id = R.id.btnNewOperation;
      Button btnNewOperation = (Button) rootView.findViewById(id);
      if (btnNewOperation == null) {
        break missingId;
      }

      id = R.id.tvCategorie;
      TextView tvCategorie = (TextView) rootView.findViewById(id);
      if (tvCategorie == null) {
        break missingId;
      }

      id = R.id.tvCommissionEarn;
      TextView tvCommissionEarn = (TextView) rootView.findViewById(id);
      if (tvCommissionEarn == null) {
        break missingId;
      }

      id = R.id.tvForfait;
      TextView tvForfait = (TextView) rootView.findViewById(id);
      if (tvForfait == null) {
        break missingId;
      }

      id = R.id.tvLblNom;
      TextView tvLblNom = (TextView) rootView.findViewById(id);
      if (tvLblNom == null) {
        break missingId;
      }

      id = R.id.tvLblPostnom;
      TextView tvLblPostnom = (TextView) rootView.findViewById(id);
      if (tvLblPostnom == null) {
        break missingId;
      }

      id = R.id.tvLblPrenom;
      TextView tvLblPrenom = (TextView) rootView.findViewById(id);
      if (tvLblPrenom == null) {
        break missingId;
      }

      id = R.id.tvLblTelephone;
      TextView tvLblTelephone = (TextView) rootView.findViewById(id);
      if (tvLblTelephone == null) {
        break missingId;
      }

      id = R.id.tvNom;
      TextView tvNom = (TextView) rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      id = R.id.tvNumSeriLabel;
      TextView tvNumSeriLabel = (TextView) rootView.findViewById(id);
      if (tvNumSeriLabel == null) {
        break missingId;
      }

      id = R.id.tvNumSerie;
      TextView tvNumSerie = (TextView) rootView.findViewById(id);
      if (tvNumSerie == null) {
        break missingId;
      }

      id = R.id.tvPostnom;
      TextView tvPostnom = (TextView) rootView.findViewById(id);
      if (tvPostnom == null) {
        break missingId;
      }

      id = R.id.tvPrenom;
      TextView tvPrenom = (TextView) rootView.findViewById(id);
      if (tvPrenom == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      TextView tvTelephone = (TextView) rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new LayoutKonnectResumeBinding((LinearLayout) rootView, btnNewOperation, tvCategorie,
          tvCommissionEarn, tvForfait, tvLblNom, tvLblPostnom, tvLblPrenom, tvLblTelephone, tvNom,
          tvNumSeriLabel, tvNumSerie, tvPostnom, tvPrenom, tvTelephone);
    }
    // getResourceName returns the full name, for example <package>:id/tvNom if tvNom were the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field instead of building a binding with
    // nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
