/*
 * Binds an estimation layout whose root is a LinearLayout, exposing a ButtonH, a footer
 * LinearLayout and eight TextViews as typed fields. bind looks up ten child IDs and fails on the
 * first that is absent. One more container field is not looked up at all, because it is assigned
 * the root itself. Both inflate overloads end in bind, and getRoot returns that same root.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

/**
 * The constructor is private, so callers obtain instances only through inflate or bind, and the
 * references are final from then on.
 */
public final class LayoutStartimesEstimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ButtonH is bound like any other view by its ID. The only requirement bind checks is that a
   * view with btnConfirmer exists under the root.
   */
  @NonNull
  public final ButtonH btnConfirmer;

  /**
   * This holds the same object as rootView, so getRoot() and this field are two handles to one
   * LinearLayout. Changes made through either affect both.
   */
  @NonNull
  public final LinearLayout llCanalPlusEstimation;

  @NonNull
  public final LinearLayout llFooterButtonBar;

  @NonNull
  public final TextView tvBouquetActuel;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvMontant;

  @NonNull
  public final TextView tvNumeroCarteStartimes;

  @NonNull
  public final TextView tvOptionLabel;

  @NonNull
  public final TextView tvOptionsChoisie;

  @NonNull
  public final TextView tvPeriode;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * There are twelve positional parameters, eight of them TextViews in a row. Reordering them here
   * or in the call in bind compiles but silently swaps which text view each field points to.
   */
  private LayoutStartimesEstimationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonH btnConfirmer, @NonNull LinearLayout llCanalPlusEstimation,
      @NonNull LinearLayout llFooterButtonBar, @NonNull TextView tvBouquetActuel,
      @NonNull TextView tvDevise, @NonNull TextView tvMontant,
      @NonNull TextView tvNumeroCarteStartimes, @NonNull TextView tvOptionLabel,
      @NonNull TextView tvOptionsChoisie, @NonNull TextView tvPeriode,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnConfirmer = btnConfirmer;
    this.llCanalPlusEstimation = llCanalPlusEstimation;
    this.llFooterButtonBar = llFooterButtonBar;
    this.tvBouquetActuel = tvBouquetActuel;
    this.tvDevise = tvDevise;
    this.tvMontant = tvMontant;
    this.tvNumeroCarteStartimes = tvNumeroCarteStartimes;
    this.tvOptionLabel = tvOptionLabel;
    this.tvOptionsChoisie = tvOptionsChoisie;
    this.tvPeriode = tvPeriode;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartimesEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, placing getRoot() into a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartimesEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout parameters; adding to it happens below. If
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_startimes_estimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartimesEstimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first check. A missing btnConfirmer is reported before the root's type is ever
      // tested by the cast that follows.
      id = R.id.btnConfirmer;
      ButtonH btnConfirmer = rootView.findViewById(id);
      if (btnConfirmer == null) {
        break missingId;
      }

      // The root layout itself is the estimation container.
      LinearLayout llCanalPlusEstimation = (LinearLayout) rootView;

      // The cast just above runs before this lookup. A root that is not a LinearLayout therefore
      // fails with a ClassCastException even when later views are missing too.
      id = R.id.llFooter_button_bar;
      LinearLayout llFooterButtonBar = rootView.findViewById(id);
      if (llFooterButtonBar == null) {
        break missingId;
      }

      id = R.id.tvBouquetActuel;
      TextView tvBouquetActuel = rootView.findViewById(id);
      if (tvBouquetActuel == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      id = R.id.tvMontant;
      TextView tvMontant = rootView.findViewById(id);
      if (tvMontant == null) {
        break missingId;
      }

      id = R.id.tvNumeroCarteStartimes;
      TextView tvNumeroCarteStartimes = rootView.findViewById(id);
      if (tvNumeroCarteStartimes == null) {
        break missingId;
      }

      id = R.id.tvOptionLabel;
      TextView tvOptionLabel = rootView.findViewById(id);
      if (tvOptionLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionsChoisie;
      TextView tvOptionsChoisie = rootView.findViewById(id);
      if (tvOptionsChoisie == null) {
        break missingId;
      }

      id = R.id.tvPeriode;
      TextView tvPeriode = rootView.findViewById(id);
      if (tvPeriode == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // rootView is passed twice here, once as the root and once as the container value assigned
      // earlier. This is why the two fields end up identical.
      return new LayoutStartimesEstimationBinding((LinearLayout) rootView, btnConfirmer,
          llCanalPlusEstimation, llFooterButtonBar, tvBouquetActuel, tvDevise, tvMontant,
          tvNumeroCarteStartimes, tvOptionLabel, tvOptionsChoisie, tvPeriode, tvPhoneNumber);
    }
    // Only a break reaches this line, and it names just the first missing ID. For example, a
    // missing tvPeriode gives a message ending in "id/tvPeriode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
