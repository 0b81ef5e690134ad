/*
 * Binds the ticket_sell_layout view, a LinearLayout with two buttons and three text views, into
 * typed fields. inflate builds the tree and calls bind. bind checks all five children by id in a
 * fixed order and returns a binding only when every one exists. Otherwise it throws with the
 * missing id's resource name, so a constructed instance never holds a null field.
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

public final class TicketSellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReprint;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTarif;

  private TicketSellLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnReprint, @NonNull TextView tvCode, @NonNull TextView tvDate,
      @NonNull TextView tvTarif) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReprint = btnReprint;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvTarif = tvTarif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketSellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketSellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added by hand when asked. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.ticket_sell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketSellLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReprint;
      Button btnReprint = rootView.findViewById(id);
      if (btnReprint == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTarif;
      TextView tvTarif = rootView.findViewById(id);
      if (tvTarif == null) {
        break missingId;
      }

      // All five lookups succeeded. The LinearLayout cast throws ClassCastException if bind is
      // given a root of another type.
      return new TicketSellLayoutBinding((LinearLayout) rootView, btnCancel, btnReprint, tvCode,
          tvDate, tvTarif);
    }
    // id is the first missing view in the order btnCancel, btnReprint, tvCode, tvDate, tvTarif. If
    // tvDate and tvTarif are both absent, tvDate is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
