/*
 * Binds the activity_print_peage layout to typed fields: two text views, two ButtonH controls and
 * an ImageView with id qrCodeFac. inflate creates the tree from the layout resource and hands its
 * root to bind. bind looks up the five children in order and builds the binding only once all are
 * found. The first absent one stops it with a NullPointerException naming its id.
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

public final class ActivityPrintPeageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountPaid;

  /**
   * This field is typed ButtonH from rdc.cfc.mwallet.ui. bind assigns findViewById's result to
   * this type, so an element with id btnBack of another class throws ClassCastException.
   */
  @NonNull
  public final ButtonH btnBack;

  @NonNull
  public final ButtonH btnPrintFac;

  @NonNull
  public final ImageView qrCodeFac;

  @NonNull
  public final TextView refOpe;

  private ActivityPrintPeageBinding(@NonNull LinearLayout rootView, @NonNull TextView amountPaid,
      @NonNull ButtonH btnBack, @NonNull ButtonH btnPrintFac, @NonNull ImageView qrCodeFac,
      @NonNull TextView refOpe) {
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.btnBack = btnBack;
    this.btnPrintFac = btnPrintFac;
    this.qrCodeFac = qrCodeFac;
    this.refOpe = refOpe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintPeageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintPeageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root. The parent only
    // provides layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_print_peage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintPeageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // This line is reached only after all five lookups succeed. The root cast fails with
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityPrintPeageBinding((LinearLayout) rootView, amountPaid, btnBack,
          btnPrintFac, qrCodeFac, refOpe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
