/*
 * Binds the views of the activity_statut_transaction_flash_cash_retrait layout to typed final
 * fields: two buttons, five LinearLayouts and nine TextViews, with the RelativeLayout root held
 * under two names. The inflate overloads create the tree and hand its root to bind. bind can also
 * wrap a tree that the caller inflated elsewhere. bind checks each required child in turn and
 * throws on the first one it cannot find, so no instance can exist with a null field.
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

public final class ActivityStatutTransactionFlashCashRetraitBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It must be a RelativeLayout, or the casts in bind
   * throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the very object stored in rootView; bind fills both fields from the one cast root.
   */
  @NonNull
  public final RelativeLayout activityStatutTransactionFlashCashRetrait;

  @NonNull
  public final Button btnnouveauretraitfc;

  @NonNull
  public final Button btnretourmenuretfc;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutInfotransaction;

  /**
   * The three per-currency rows here and their total TextViews below are looked up by ids distinct
   * from those of the send-status binding. layout_balance, layout_infotransaction and textView12
   * to textView14 use the same ids in both bindings.
   */
  @NonNull
  public final LinearLayout layoutcdfstatutretraitfc;

  @NonNull
  public final LinearLayout layoutusdstatutretraitfc;

  @NonNull
  public final LinearLayout layoutxafstatutretraitfc;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtviewtotalcdfstatutretraitfc;

  @NonNull
  public final TextView txtviewtotalusdstatutretraitfc;

  @NonNull
  public final TextView txtviewtotalxafstatutretraitfc;

  @NonNull
  public final TextView txtvmessagretfc;

  @NonNull
  public final TextView txtvpcnretfc;

  @NonNull
  public final TextView txtvstatutretfc;

  /**
   * Only bind calls this constructor, and only after all sixteen lookups have returned non-null
   * views. It stores them unchanged.
   */
  private ActivityStatutTransactionFlashCashRetraitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStatutTransactionFlashCashRetrait,
      @NonNull Button btnnouveauretraitfc, @NonNull Button btnretourmenuretfc,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout layoutInfotransaction,
      @NonNull LinearLayout layoutcdfstatutretraitfc,
      @NonNull LinearLayout layoutusdstatutretraitfc,
      @NonNull LinearLayout layoutxafstatutretraitfc, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView txtviewtotalcdfstatutretraitfc,
      @NonNull TextView txtviewtotalusdstatutretraitfc,
      @NonNull TextView txtviewtotalxafstatutretraitfc, @NonNull TextView txtvmessagretfc,
      @NonNull TextView txtvpcnretfc, @NonNull TextView txtvstatutretfc) {
    this.rootView = rootView;
    this.activityStatutTransactionFlashCashRetrait = activityStatutTransactionFlashCashRetrait;
    this.btnnouveauretraitfc = btnnouveauretraitfc;
    this.btnretourmenuretfc = btnretourmenuretfc;
    this.layoutBalance = layoutBalance;
    this.layoutInfotransaction = layoutInfotransaction;
    this.layoutcdfstatutretraitfc = layoutcdfstatutretraitfc;
    this.layoutusdstatutretraitfc = layoutusdstatutretraitfc;
    this.layoutxafstatutretraitfc = layoutxafstatutretraitfc;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.txtviewtotalcdfstatutretraitfc = txtviewtotalcdfstatutretraitfc;
    this.txtviewtotalusdstatutretraitfc = txtviewtotalusdstatutretraitfc;
    this.txtviewtotalxafstatutretraitfc = txtviewtotalxafstatutretraitfc;
    this.txtvmessagretfc = txtvmessagretfc;
    this.txtvpcnretfc = txtvpcnretfc;
    this.txtvstatutretfc = txtvstatutretfc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatutTransactionFlashCashRetraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it gets no container layout parameters; the caller
    // decides where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatutTransactionFlashCashRetraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root, which bind
    // expects. The parent, when given, only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.activity_statut_transaction_flash_cash_retrait, parent, false);
    // addView is called on parent directly, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatutTransactionFlashCashRetraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned just before each findViewById. After a break it therefore names the first
    // child that was absent, and later children are not checked. For example, with every view
    // present except txtvpcnretfc, the block is left with id equal to R.id.txtvpcnretfc.
    missingId: {
      // Cast before the lookups: a root of another type fails here with ClassCastException, ahead
      // of any missing-view error.
      RelativeLayout activityStatutTransactionFlashCashRetrait = (RelativeLayout) rootView;

      id = R.id.btnnouveauretraitfc;
      // findViewById also matches rootView itself and looks through every nested child, not only
      // direct children.
      Button btnnouveauretraitfc = rootView.findViewById(id);
      if (btnnouveauretraitfc == null) {
        break missingId;
      }

      id = R.id.btnretourmenuretfc;
      Button btnretourmenuretfc = rootView.findViewById(id);
      if (btnretourmenuretfc == null) {
        break missingId;
      }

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

      id = R.id.layoutcdfstatutretraitfc;
      LinearLayout layoutcdfstatutretraitfc = rootView.findViewById(id);
      if (layoutcdfstatutretraitfc == null) {
        break missingId;
      }

      id = R.id.layoutusdstatutretraitfc;
      LinearLayout layoutusdstatutretraitfc = rootView.findViewById(id);
      if (layoutusdstatutretraitfc == null) {
        break missingId;
      }

      id = R.id.layoutxafstatutretraitfc;
      LinearLayout layoutxafstatutretraitfc = rootView.findViewById(id);
      if (layoutxafstatutretraitfc == null) {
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

      id = R.id.txtviewtotalcdfstatutretraitfc;
      TextView txtviewtotalcdfstatutretraitfc = rootView.findViewById(id);
      if (txtviewtotalcdfstatutretraitfc == null) {
        break missingId;
      }

      id = R.id.txtviewtotalusdstatutretraitfc;
      TextView txtviewtotalusdstatutretraitfc = rootView.findViewById(id);
      if (txtviewtotalusdstatutretraitfc == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxafstatutretraitfc;
      TextView txtviewtotalxafstatutretraitfc = rootView.findViewById(id);
      if (txtviewtotalxafstatutretraitfc == null) {
        break missingId;
      }

      id = R.id.txtvmessagretfc;
      TextView txtvmessagretfc = rootView.findViewById(id);
      if (txtvmessagretfc == null) {
        break missingId;
      }

      id = R.id.txtvpcnretfc;
      TextView txtvpcnretfc = rootView.findViewById(id);
      if (txtvpcnretfc == null) {
        break missingId;
      }

      id = R.id.txtvstatutretfc;
      TextView txtvstatutretfc = rootView.findViewById(id);
      if (txtvstatutretfc == null) {
        break missingId;
      }

      // Reached only after every lookup has passed. The root goes in twice, once as rootView and
      // once as activityStatutTransactionFlashCashRetrait.
      return new ActivityStatutTransactionFlashCashRetraitBinding((RelativeLayout) rootView,
          activityStatutTransactionFlashCashRetrait, btnnouveauretraitfc, btnretourmenuretfc,
          layoutBalance, layoutInfotransaction, layoutcdfstatutretraitfc, layoutusdstatutretraitfc,
          layoutxafstatutretraitfc, textView12, textView13, textView14,
          txtviewtotalcdfstatutretraitfc, txtviewtotalusdstatutretraitfc,
          txtviewtotalxafstatutretraitfc, txtvmessagretfc, txtvpcnretfc, txtvstatutretfc);
    }
    // Runs only after a break. The numeric id is turned into its resource name, so the
    // NullPointerException message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
