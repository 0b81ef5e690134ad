/*
 * Binds the canal transaction status layout to its RelativeLayout root, two buttons, one linear
 * layout and three text views. Both inflate methods funnel into bind, which casts the root and
 * then looks up six children by id in order. bind returns a holder only when all six are found;
 * otherwise it throws with the first missing id's resource name.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityStatutTransactionCanalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id; bind takes it from the cast root, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout activityStatutTransactionCanal;

  @NonNull
  public final Button btnnouvellerechargecanal;

  @NonNull
  public final Button btnretourmenucanal;

  @NonNull
  public final LinearLayout layoutInfotransaction;

  @NonNull
  public final TextView txtvbalancecanal;

  @NonNull
  public final TextView txtvexpirationcanal;

  @NonNull
  public final TextView txtvsmscanal;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ActivityStatutTransactionCanalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStatutTransactionCanal,
      @NonNull Button btnnouvellerechargecanal, @NonNull Button btnretourmenucanal,
      @NonNull LinearLayout layoutInfotransaction, @NonNull TextView txtvbalancecanal,
      @NonNull TextView txtvexpirationcanal, @NonNull TextView txtvsmscanal) {
    this.rootView = rootView;
    this.activityStatutTransactionCanal = activityStatutTransactionCanal;
    this.btnnouvellerechargecanal = btnnouvellerechargecanal;
    this.btnretourmenucanal = btnretourmenucanal;
    this.layoutInfotransaction = layoutInfotransaction;
    this.txtvbalancecanal = txtvbalancecanal;
    this.txtvexpirationcanal = txtvexpirationcanal;
    this.txtvsmscanal = txtvsmscanal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatutTransactionCanalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatutTransactionCanalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params for the root. Attachment happens separately,
    // and a true attachToParent needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_statut_transaction_canal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatutTransactionCanalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a non-RelativeLayout root fails with ClassCastException rather
      // than with the missing-view message.
      RelativeLayout activityStatutTransactionCanal = (RelativeLayout) rootView;

      id = R.id.btnnouvellerechargecanal;
      Button btnnouvellerechargecanal = rootView.findViewById(id);
      if (btnnouvellerechargecanal == null) {
        break missingId;
      }

      id = R.id.btnretourmenucanal;
      Button btnretourmenucanal = rootView.findViewById(id);
      if (btnretourmenucanal == null) {
        break missingId;
      }

      // Shares R.id.layout_infotransaction with the two error status bindings; the lookup is
      // confined to this root's tree.
      id = R.id.layout_infotransaction;
      LinearLayout layoutInfotransaction = rootView.findViewById(id);
      if (layoutInfotransaction == null) {
        break missingId;
      }

      id = R.id.txtvbalancecanal;
      TextView txtvbalancecanal = rootView.findViewById(id);
      if (txtvbalancecanal == null) {
        break missingId;
      }

      id = R.id.txtvexpirationcanal;
      TextView txtvexpirationcanal = rootView.findViewById(id);
      if (txtvexpirationcanal == null) {
        break missingId;
      }

      id = R.id.txtvsmscanal;
      TextView txtvsmscanal = rootView.findViewById(id);
      if (txtvsmscanal == null) {
        break missingId;
      }

      return new ActivityStatutTransactionCanalBinding((RelativeLayout) rootView,
          activityStatutTransactionCanal, btnnouvellerechargecanal, btnretourmenucanal,
          layoutInfotransaction, txtvbalancecanal, txtvexpirationcanal, txtvsmscanal);
    }
    // Example: if txtvbalancecanal and txtvsmscanal are both missing, the block breaks at
    // txtvbalancecanal, and its resource name is the only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
