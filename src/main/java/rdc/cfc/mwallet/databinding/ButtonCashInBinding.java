/*
 * Wraps the button_cash_in layout, exposing its ConstraintLayout root and the ImageView with id
 * logoCashIn. Inflation hands the tree to bind. bind looks up the image under the root and either
 * returns the binding or throws an error naming the missing id.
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

public final class ButtonCashInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout llButtonCashIn;

  @NonNull
  public final ImageView logoCashIn;

  private ButtonCashInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llButtonCashIn, @NonNull ImageView logoCashIn) {
    this.rootView = rootView;
    this.llButtonCashIn = llButtonCashIn;
    this.logoCashIn = logoCashIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCashInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the tree detached, without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout parameters. addView attaches
    // it when asked, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.button_cash_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCashInBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      ConstraintLayout llButtonCashIn = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.logoCashIn;
      // findViewById searches the root and its descendants. A null rootView throws
      // NullPointerException here, because the cast above accepts null.
      ImageView logoCashIn = rootView.findViewById(id);
      if (logoCashIn == null) {
        break missingId;
      }

      return new ButtonCashInBinding((ConstraintLayout) rootView, llButtonCashIn, logoCashIn);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/logoCashIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
