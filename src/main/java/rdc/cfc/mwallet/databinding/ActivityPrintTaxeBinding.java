/*
 * Holds typed references to the views of the activity_print_taxe layout: a LinearLayout root,
 * three TextViews, two ButtonH views and one ImageView. The inflate methods build the view tree
 * and pass its root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each
 * child by ID and throws if any is absent, so an instance never holds a null view.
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

public final class ActivityPrintTaxeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountPaid;

  @NonNull
  public final ButtonH btnBack;

  @NonNull
  public final ButtonH btnPrintFac;

  @NonNull
  public final TextView payerName;

  @NonNull
  public final ImageView qrCodeFac;

  @NonNull
  public final TextView refOpe;

  private ActivityPrintTaxeBinding(@NonNull LinearLayout rootView, @NonNull TextView amountPaid,
      @NonNull ButtonH btnBack, @NonNull ButtonH btnPrintFac, @NonNull TextView payerName,
      @NonNull ImageView qrCodeFac, @NonNull TextView refOpe) {
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.btnBack = btnBack;
    this.btnPrintFac = btnPrintFac;
    this.payerName = payerName;
    this.qrCodeFac = qrCodeFac;
    this.refOpe = refOpe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintTaxeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintTaxeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take its LayoutParams from
    // parent while bind still gets the layout root and not the parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_print_taxe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintTaxeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null test, so a break out of this block leaves id
    // naming the first missing view. For example, if btnBack is absent, id is R.id.btnBack and the
    // four later lookups are skipped.
    missingId: {
      id = R.id.amountPaid;
      TextView amountPaid = rootView.findViewById(id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ButtonH btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPrintFac;
      ButtonH btnPrintFac = rootView.findViewById(id);
      if (btnPrintFac == null) {
        break missingId;
      }

      id = R.id.payerName;
      TextView payerName = rootView.findViewById(id);
      if (payerName == null) {
        break missingId;
      }

      id = R.id.qrCodeFac;
      ImageView qrCodeFac = rootView.findViewById(id);
      if (qrCodeFac == null) {
        break missingId;
      }

      id = R.id.refOpe;
      TextView refOpe = rootView.findViewById(id);
      if (refOpe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPrintTaxeBinding((LinearLayout) rootView, amountPaid, btnBack, btnPrintFac,
          payerName, qrCodeFac, refOpe);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
