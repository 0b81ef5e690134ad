/*
 * Wraps the button_cash_out layout, exposing its ConstraintLayout root and the ImageView with id
 * logoCashOut. Inflation passes the tree to bind. bind looks up the image under the root and
 * either returns the binding or throws an error naming the missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ButtonCashOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout llButtonCashOut;

  @NonNull
  public final ImageView logoCashOut;

  private ButtonCashOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llButtonCashOut, @NonNull ImageView logoCashOut) {
    this.rootView = rootView;
    this.llButtonCashOut = llButtonCashOut;
    this.logoCashOut = logoCashOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree comes back detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout parameters. addView attaches
    // it on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.button_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCashOutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      ConstraintLayout llButtonCashOut = (ConstraintLayout) rootView;

      // id is assigned before the lookup, so a break leaves it naming the absent view.
      id = R.id.logoCashOut;
      // This searches the root and its descendants. A null rootView throws NullPointerException
      // here, as the cast above accepts null.
      ImageView logoCashOut = rootView.findViewById(id);
      if (logoCashOut == null) {
        break missingId;
      }

      return new ButtonCashOutBinding((ConstraintLayout) rootView, llButtonCashOut, logoCashOut);
    }
    // The name has the form package:type/entry, so the message ends with id/logoCashOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
