/*
 * Binds the four required child views of the layout_summary_konnect_activation layout into final
 * fields, so callers can reach them without doing their own lookups. The two inflate methods both
 * end in bind, and bind can also wrap a view tree that was inflated elsewhere. bind looks up each
 * id in a fixed order and throws on the first one it cannot find, so a binding that is built
 * always holds every view.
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

public final class LayoutSummaryKonnectActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewOne;

  @NonNull
  public final TextView tvCodeActivation;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLong;

  private LayoutSummaryKonnectActivationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNewOne, @NonNull TextView tvCodeActivation, @NonNull TextView tvLat,
      @NonNull TextView tvLong) {
    this.rootView = rootView;
    this.btnNewOne = btnNewOne;
    this.tvCodeActivation = tvCodeActivation;
    this.tvLat = tvLat;
    this.tvLong = tvLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryKonnectActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryKonnectActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach forced to false lets the inflater build layout params for the
    // root from that parent. Adding the view is left to the next step, so the same root object is
    // returned either way.
    View root = inflater.inflate(R.layout.layout_summary_konnect_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryKonnectActivationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so if both tvLat and tvLong are absent the message names tvLat.
    missingId: {
      id = R.id.btnNewOne;
      Button btnNewOne = rootView.findViewById(id);
      if (btnNewOne == null) {
        break missingId;
      }

      id = R.id.tvCodeActivation;
      TextView tvCodeActivation = rootView.findViewById(id);
      if (tvCodeActivation == null) {
        break missingId;
      }

      id = R.id.tvLat;
      TextView tvLat = rootView.findViewById(id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tvLong;
      TextView tvLong = rootView.findViewById(id);
      if (tvLong == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new LayoutSummaryKonnectActivationBinding((LinearLayout) rootView, btnNewOne,
          tvCodeActivation, tvLat, tvLong);
    }
    // getResourceName turns the failed id back into its full resource name, so the exception names
    // the id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
