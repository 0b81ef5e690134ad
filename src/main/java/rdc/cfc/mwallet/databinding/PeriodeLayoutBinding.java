/*
 * Holds typed references to the LinearLayout root of periode_layout and its three clickable
 * children, two Buttons and an ImageView. Both inflate overloads build the view tree and pass it
 * to bind, which finds each child by ID and then constructs the instance. bind can also wrap a
 * tree that was inflated elsewhere.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class PeriodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPeriodeDebut;

  @NonNull
  public final Button btnPeriodeFin;

  @NonNull
  public final ImageView btnPeriodeRefresh;

  private PeriodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnPeriodeDebut,
      @NonNull Button btnPeriodeFin, @NonNull ImageView btnPeriodeRefresh) {
    this.rootView = rootView;
    this.btnPeriodeDebut = btnPeriodeDebut;
    this.btnPeriodeFin = btnPeriodeFin;
    this.btnPeriodeRefresh = btnPeriodeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so root is this layout's own top
    // view rather than the parent, and bind searches the right tree; the parent still supplies
    // layout params. A true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.periode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnPeriodeDebut;
      Button btnPeriodeDebut = rootView.findViewById(id);
      if (btnPeriodeDebut == null) {
        break missingId;
      }

      id = R.id.btnPeriodeFin;
      Button btnPeriodeFin = rootView.findViewById(id);
      if (btnPeriodeFin == null) {
        break missingId;
      }

      id = R.id.btnPeriodeRefresh;
      ImageView btnPeriodeRefresh = rootView.findViewById(id);
      if (btnPeriodeRefresh == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new PeriodeLayoutBinding((LinearLayout) rootView, btnPeriodeDebut, btnPeriodeFin,
          btnPeriodeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
