/*
 * Binds the error status layout to typed references: its RelativeLayout root, two buttons, five
 * linear layouts and seven text views. inflate creates the tree and hands it to bind, and bind
 * also accepts a tree built elsewhere. bind first casts the root, then finds fourteen children by
 * id in a fixed order. It builds the holder only when all are present, and otherwise throws with
 * the resource name of the first missing id. The resulting object only stores what bind found and
 * does no lookups afterwards.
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

/**
 * The root is held twice, as the private rootView behind getRoot and as the public
 * activityStatutErreurFlashCashEr field. Both refer to the same RelativeLayout instance.
 */
public final class ActivityStatutErreurFlashCashErBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by findViewById but taken directly from the cast root in bind, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout activityStatutErreurFlashCashEr;

  @NonNull
  public final Button btnnouveauerreurfc;

  @NonNull
  public final Button btnretourmenuerreurfc;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutInfotransaction;

  @NonNull
  public final LinearLayout layoutcdfstatuterreurfc;

  @NonNull
  public final LinearLayout layoutusdstatuterreurfc;

  @NonNull
  public final LinearLayout layoutxafstatuterreurfc;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtviewtotalcdfstatuterreurfc;

  @NonNull
  public final TextView txtviewtotalusdstatuterreurfc;

  @NonNull
  public final TextView txtviewtotalxafstatuterreurfc;

  @NonNull
  public final TextView txtvmessagerreurfc;

  /**
   * Only bind calls this, once all fourteen lookups have produced non-null views, which is what
   * makes every public field safe to dereference without checks.
   */
  private ActivityStatutErreurFlashCashErBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStatutErreurFlashCashEr, @NonNull Button btnnouveauerreurfc,
      @NonNull Button btnretourmenuerreurfc, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout layoutInfotransaction, @NonNull LinearLayout layoutcdfstatuterreurfc,
      @NonNull LinearLayout layoutusdstatuterreurfc, @NonNull LinearLayout layoutxafstatuterreurfc,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView txtviewtotalcdfstatuterreurfc,
      @NonNull TextView txtviewtotalusdstatuterreurfc,
      @NonNull TextView txtviewtotalxafstatuterreurfc, @NonNull TextView txtvmessagerreurfc) {
    this.rootView = rootView;
    this.activityStatutErreurFlashCashEr = activityStatutErreurFlashCashEr;
    this.btnnouveauerreurfc = btnnouveauerreurfc;
    this.btnretourmenuerreurfc = btnretourmenuerreurfc;
    this.layoutBalance = layoutBalance;
    this.layoutInfotransaction = layoutInfotransaction;
    this.layoutcdfstatuterreurfc = layoutcdfstatuterreurfc;
    this.layoutusdstatuterreurfc = layoutusdstatuterreurfc;
    this.layoutxafstatuterreurfc = layoutxafstatuterreurfc;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.txtviewtotalcdfstatuterreurfc = txtviewtotalcdfstatuterreurfc;
    this.txtviewtotalusdstatuterreurfc = txtviewtotalusdstatuterreurfc;
    this.txtviewtotalxafstatuterreurfc = txtviewtotalxafstatuterreurfc;
    this.txtvmessagerreurfc = txtvmessagerreurfc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatutErreurFlashCashErBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment, leaving placement of getRoot()
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatutErreurFlashCashErBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attachToRoot stays false
    // so that attaching can be controlled separately below.
    View root = inflater.inflate(R.layout.activity_statut_erreur_flash_cash_er, parent, false);
    // addView is called on parent without a null check, so passing attachToParent true with a null
    // parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatutErreurFlashCashErBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout fails with
      // ClassCastException even when every child id exists, and no missing-id message is produced
      // in that case.
      RelativeLayout activityStatutErreurFlashCashEr = (RelativeLayout) rootView;

      // Each step stores the id before searching, so that after a break the code below the block
      // knows which view was absent.
      id = R.id.btnnouveauerreurfc;
      Button btnnouveauerreurfc = rootView.findViewById(id);
      if (btnnouveauerreurfc == null) {
        break missingId;
      }

      id = R.id.btnretourmenuerreurfc;
      Button btnretourmenuerreurfc = rootView.findViewById(id);
      if (btnretourmenuerreurfc == null) {
        break missingId;
      }

      // R.id.layout_balance and R.id.layout_infotransaction are also used by the retrait status
      // binding. The same constant can name views in several layouts, and findViewById limits the
      // search to this root and its descendants.
      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_infotransaction;
      LinearLayout layoutInfotransaction = rootView.findViewById(id);
      if (layoutInfotransaction == null) {
        break missingId;
      }

      id = R.id.layoutcdfstatuterreurfc;
      LinearLayout layoutcdfstatuterreurfc = rootView.findViewById(id);
      if (layoutcdfstatuterreurfc == null) {
        break missingId;
      }

      id = R.id.layoutusdstatuterreurfc;
      LinearLayout layoutusdstatuterreurfc = rootView.findViewById(id);
      if (layoutusdstatuterreurfc == null) {
        break missingId;
      }

      id = R.id.layoutxafstatuterreurfc;
      LinearLayout layoutxafstatuterreurfc = rootView.findViewById(id);
      if (layoutxafstatuterreurfc == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txtviewtotalcdfstatuterreurfc;
      TextView txtviewtotalcdfstatuterreurfc = rootView.findViewById(id);
      if (txtviewtotalcdfstatuterreurfc == null) {
        break missingId;
      }

      id = R.id.txtviewtotalusdstatuterreurfc;
      TextView txtviewtotalusdstatuterreurfc = rootView.findViewById(id);
      if (txtviewtotalusdstatuterreurfc == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxafstatuterreurfc;
      TextView txtviewtotalxafstatuterreurfc = rootView.findViewById(id);
      if (txtviewtotalxafstatuterreurfc == null) {
        break missingId;
      }

      id = R.id.txtvmessagerreurfc;
      TextView txtvmessagerreurfc = rootView.findViewById(id);
      if (txtvmessagerreurfc == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed in; it is the same object already held in
      // activityStatutErreurFlashCashEr.
      return new ActivityStatutErreurFlashCashErBinding((RelativeLayout) rootView,
          activityStatutErreurFlashCashEr, btnnouveauerreurfc, btnretourmenuerreurfc, layoutBalance,
          layoutInfotransaction, layoutcdfstatuterreurfc, layoutusdstatuterreurfc,
          layoutxafstatuterreurfc, textView12, textView13, textView14, txtviewtotalcdfstatuterreurfc,
          txtviewtotalusdstatuterreurfc, txtviewtotalxafstatuterreurfc, txtvmessagerreurfc);
    }
    // Example: if textView13 and txtvmessagerreurfc are both missing, the block breaks at
    // textView13 and id holds R.id.textView13. Only that name appears in the thrown message, even
    // though later views were also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
