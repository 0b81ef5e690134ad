/*
 * Binds the konnect main reabo layout, a ConstraintLayout root holding a ButtonH continue control,
 * an amount LinearLayout and seven TextViews. Both inflate overloads delegate to bind, which
 * resolves all nine children by ID in declaration order. The first absent child stops binding with
 * a NullPointerException naming it. Otherwise bind returns a holder whose nine references never
 * change.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class LayoutKonnectMainReaboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ButtonH comes from rdc.cfc.mwallet.ui, so the view with this ID must be a ButtonH or a
   * subclass for the assignment from findViewById to succeed.
   */
  @NonNull
  public final ButtonH btnContinuer;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * spDevise, spForfait and spType are TextView fields here, so they expose only the TextView API.
   * By contrast, spDevise and spForfait in LayoutKonnectAbonnementBinding are Spinners.
   */
  @NonNull
  public final TextView spDevise;

  @NonNull
  public final TextView spForfait;

  @NonNull
  public final TextView spType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLblDate;

  @NonNull
  public final TextView tvTitle;

  private LayoutKonnectMainReaboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnContinuer, @NonNull LinearLayout llAmount, @NonNull TextView spDevise,
      @NonNull TextView spForfait, @NonNull TextView spType, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvLblDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinuer = btnContinuer;
    this.llAmount = llAmount;
    this.spDevise = spDevise;
    this.spForfait = spForfait;
    this.spType = spType;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvLblDate = tvLblDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonnectMainReaboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKonnectMainReaboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind. The separate
    // addView call runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_konnect_main_reabo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKonnectMainReaboBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnContinuer;
      ButtonH btnContinuer = rootView.findViewById(id);
      if (btnContinuer == null) {
        break missingId;
      }

      // llAmount is a child looked up by ID, not the root, so it must exist inside the
      // ConstraintLayout.
      id = R.id.llAmount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.spDevise;
      TextView spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.spForfait;
      TextView spForfait = rootView.findViewById(id);
      if (spForfait == null) {
        break missingId;
      }

      id = R.id.spType;
      TextView spType = rootView.findViewById(id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLblDate;
      TextView tvLblDate = rootView.findViewById(id);
      if (tvLblDate == null) {
        break missingId;
      }

      // tvTitle is the last lookup, so reaching the constructor below means all nine children were
      // found.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutKonnectMainReaboBinding((ConstraintLayout) rootView, btnContinuer, llAmount,
          spDevise, spForfait, spType, tvAmount, tvDate, tvLblDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
