/*
 * Binds the event_layout tree, a card with a purchase button, a date block and six text fields for
 * date, month, time, place label, place and a no-seat notice, to an object holding direct
 * references to them. inflate builds the tree and passes it to bind; bind resolves all eight
 * children in a fixed order and throws on the first one it cannot find, so a returned binding
 * never has a null field. getRoot yields the card for adding to a list or container.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class EventLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAchat;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvAucunePlace;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabelLieu;

  @NonNull
  public final TextView tvLieu;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTime;

  private EventLayoutBinding(@NonNull CardView rootView, @NonNull Button btnAchat,
      @NonNull LinearLayout llDate, @NonNull TextView tvAucunePlace, @NonNull TextView tvDate,
      @NonNull TextView tvLabelLieu, @NonNull TextView tvLieu, @NonNull TextView tvMonth,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAchat = btnAchat;
    this.llDate = llDate;
    this.tvAucunePlace = tvAucunePlace;
    this.tvDate = tvDate;
    this.tvLabelLieu = tvLabelLieu;
    this.tvLieu = tvLieu;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters because attachToRoot is false; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its id so that, on a break, the id still identifies the view
      // that failed.
      id = R.id.btnAchat;
      Button btnAchat = rootView.findViewById(id);
      if (btnAchat == null) {
        break missingId;
      }

      id = R.id.llDate;
      // llDate is found by id like the others, so it may be any LinearLayout under the card, not
      // the root itself.
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tvAucunePlace;
      TextView tvAucunePlace = rootView.findViewById(id);
      if (tvAucunePlace == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLabelLieu;
      TextView tvLabelLieu = rootView.findViewById(id);
      if (tvLabelLieu == null) {
        break missingId;
      }

      id = R.id.tvLieu;
      TextView tvLieu = rootView.findViewById(id);
      if (tvLieu == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All eight references are non-null at this point; the cast requires the root element to be
      // a CardView.
      return new EventLayoutBinding((CardView) rootView, btnAchat, llDate, tvAucunePlace, tvDate,
          tvLabelLieu, tvLieu, tvMonth, tvTime);
    }
    // Reached only on a break. Example: if btnAchat, llDate, tvAucunePlace and tvDate resolve but
    // tvLabelLieu does not, id holds R.id.tvLabelLieu and its full resource name ends the
    // exception text; later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
