/*
 * Binds an estimation screen laid out in a linear layout: a ButtonH confirm button, a preview
 * image, a footer bar and four text views. Inflating goes through bind, which resolves the
 * children by id and reuses the root itself as llEasyTVEstimation instead of searching for it. A
 * missing child stops the binding with an exception that names its id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class LayoutEasyTvEstimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonH btnConfirmer;

  @NonNull
  public final ImageView btnPreview;

  @NonNull
  public final LinearLayout llEasyTVEstimation;

  @NonNull
  public final LinearLayout llFooterButtonBar;

  @NonNull
  public final TextView tvDeviseEstimation;

  @NonNull
  public final TextView tvMontant;

  @NonNull
  public final TextView tvNumeroCarteEasyTV;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private, so the only route to an instance is bind, which guarantees every argument is
   * non-null.
   */
  private LayoutEasyTvEstimationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonH btnConfirmer, @NonNull ImageView btnPreview,
      @NonNull LinearLayout llEasyTVEstimation, @NonNull LinearLayout llFooterButtonBar,
      @NonNull TextView tvDeviseEstimation, @NonNull TextView tvMontant,
      @NonNull TextView tvNumeroCarteEasyTV, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnConfirmer = btnConfirmer;
    this.btnPreview = btnPreview;
    this.llEasyTVEstimation = llEasyTVEstimation;
    this.llFooterButtonBar = llFooterButtonBar;
    this.tvDeviseEstimation = tvDeviseEstimation;
    this.tvMontant = tvMontant;
    this.tvNumeroCarteEasyTV = tvNumeroCarteEasyTV;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEasyTvEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEasyTvEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true the root is added by hand,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.layout_easy_tv_estimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEasyTvEstimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. If tvMontant is missing, btnConfirmer, btnPreview, the footer
    // bar and tvDeviseEstimation pass, then the break leaves id at R.id.tvMontant for the message.
    missingId: {
      id = R.id.btnConfirmer;
      // The generic findViewById casts at assignment, so a view under this id that is not a
      // ButtonH throws ClassCastException instead of reaching the missing-id path.
      ButtonH btnConfirmer = rootView.findViewById(id);
      if (btnConfirmer == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      ImageView btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      // llEasyTVEstimation is the root, taken with a cast rather than a lookup, so it never causes
      // a break, and id still holds R.id.btnPreview here. getRoot and llEasyTVEstimation point to
      // the same view.
      LinearLayout llEasyTVEstimation = (LinearLayout) rootView;

      // The resource id is llFooter_button_bar while the field is llFooterButtonBar, and this line
      // is the only link between the two.
      id = R.id.llFooter_button_bar;
      LinearLayout llFooterButtonBar = rootView.findViewById(id);
      if (llFooterButtonBar == null) {
        break missingId;
      }

      id = R.id.tvDeviseEstimation;
      TextView tvDeviseEstimation = rootView.findViewById(id);
      if (tvDeviseEstimation == null) {
        break missingId;
      }

      id = R.id.tvMontant;
      TextView tvMontant = rootView.findViewById(id);
      if (tvMontant == null) {
        break missingId;
      }

      id = R.id.tvNumeroCarteEasyTV;
      TextView tvNumeroCarteEasyTV = rootView.findViewById(id);
      if (tvNumeroCarteEasyTV == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // rootView is cast twice to LinearLayout, once here and once for llEasyTVEstimation; both
      // yield the same object.
      return new LayoutEasyTvEstimationBinding((LinearLayout) rootView, btnConfirmer, btnPreview,
          llEasyTVEstimation, llFooterButtonBar, tvDeviseEstimation, tvMontant, tvNumeroCarteEasyTV,
          tvPhoneNumber);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
