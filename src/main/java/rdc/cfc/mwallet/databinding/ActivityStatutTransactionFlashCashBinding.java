/*
 * Binds the views of the activity_statut_transaction_flash_cash layout to typed final fields, so a
 * caller can reach each button, LinearLayout and TextView without doing its own lookups. Both
 * inflate overloads build the view tree and pass its root to bind, while bind alone wraps a tree
 * that already exists. bind looks up every child by its R.id and fails on the first one that is
 * absent. It only then calls the private constructor, so every instance holds a non-null reference
 * in each field.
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

public final class ActivityStatutTransactionFlashCashBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, set from the same cast in bind, so both names reach one view.
   */
  @NonNull
  public final RelativeLayout activityStatutTransactionFlashCash;

  @NonNull
  public final Button btnnouvelenvoifc;

  @NonNull
  public final Button btnretourmenufc;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutInfotransaction;

  @NonNull
  public final LinearLayout layoutcdfstatutfc;

  @NonNull
  public final LinearLayout layoutusdstatutfc;

  @NonNull
  public final LinearLayout layoutxafstatutfc;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtviewtotalcdfstatutfc;

  @NonNull
  public final TextView txtviewtotalusdstatutfc;

  @NonNull
  public final TextView txtviewtotalxafstatutfc;

  @NonNull
  public final TextView txtvmessagfc;

  @NonNull
  public final TextView txtvpcnfc;

  /**
   * Private so that instances come only from bind, after each lookup has returned non-null. It
   * stores the references as given.
   */
  private ActivityStatutTransactionFlashCashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStatutTransactionFlashCash,
      @NonNull Button btnnouvelenvoifc, @NonNull Button btnretourmenufc,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout layoutInfotransaction,
      @NonNull LinearLayout layoutcdfstatutfc, @NonNull LinearLayout layoutusdstatutfc,
      @NonNull LinearLayout layoutxafstatutfc, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView txtviewtotalcdfstatutfc, @NonNull TextView txtviewtotalusdstatutfc,
      @NonNull TextView txtviewtotalxafstatutfc, @NonNull TextView txtvmessagfc,
      @NonNull TextView txtvpcnfc) {
    this.rootView = rootView;
    this.activityStatutTransactionFlashCash = activityStatutTransactionFlashCash;
    this.btnnouvelenvoifc = btnnouvelenvoifc;
    this.btnretourmenufc = btnretourmenufc;
    this.layoutBalance = layoutBalance;
    this.layoutInfotransaction = layoutInfotransaction;
    this.layoutcdfstatutfc = layoutcdfstatutfc;
    this.layoutusdstatutfc = layoutusdstatutfc;
    this.layoutxafstatutfc = layoutxafstatutfc;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.txtviewtotalcdfstatutfc = txtviewtotalcdfstatutfc;
    this.txtviewtotalusdstatutfc = txtviewtotalusdstatutfc;
    this.txtviewtotalxafstatutfc = txtviewtotalxafstatutfc;
    this.txtvmessagfc = txtvmessagfc;
    this.txtvpcnfc = txtvpcnfc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatutTransactionFlashCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatutTransactionFlashCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build fitting layout parameters for the root.
    // Attachment is left false here and done by hand below, so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_statut_transaction_flash_cash, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatutTransactionFlashCashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id, so when a lookup returns null the break
    // leaves id naming the absent view. The checks run in field order, and only the first gap is
    // reported. For example, if btnnouvelenvoifc is found but btnretourmenufc is not, id holds
    // R.id.btnretourmenufc when the block is left.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child can be reported.
      RelativeLayout activityStatutTransactionFlashCash = (RelativeLayout) rootView;

      id = R.id.btnnouvelenvoifc;
      // findViewById searches rootView itself and all its descendants, so each id may sit at any
      // depth of the tree.
      Button btnnouvelenvoifc = rootView.findViewById(id);
      if (btnnouvelenvoifc == null) {
        break missingId;
      }

      id = R.id.btnretourmenufc;
      Button btnretourmenufc = rootView.findViewById(id);
      if (btnretourmenufc == null) {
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

      id = R.id.layoutcdfstatutfc;
      LinearLayout layoutcdfstatutfc = rootView.findViewById(id);
      if (layoutcdfstatutfc == null) {
        break missingId;
      }

      id = R.id.layoutusdstatutfc;
      LinearLayout layoutusdstatutfc = rootView.findViewById(id);
      if (layoutusdstatutfc == null) {
        break missingId;
      }

      id = R.id.layoutxafstatutfc;
      LinearLayout layoutxafstatutfc = rootView.findViewById(id);
      if (layoutxafstatutfc == null) {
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

      id = R.id.txtviewtotalcdfstatutfc;
      TextView txtviewtotalcdfstatutfc = rootView.findViewById(id);
      if (txtviewtotalcdfstatutfc == null) {
        break missingId;
      }

      id = R.id.txtviewtotalusdstatutfc;
      TextView txtviewtotalusdstatutfc = rootView.findViewById(id);
      if (txtviewtotalusdstatutfc == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxafstatutfc;
      TextView txtviewtotalxafstatutfc = rootView.findViewById(id);
      if (txtviewtotalxafstatutfc == null) {
        break missingId;
      }

      id = R.id.txtvmessagfc;
      TextView txtvmessagfc = rootView.findViewById(id);
      if (txtvmessagfc == null) {
        break missingId;
      }

      id = R.id.txtvpcnfc;
      TextView txtvpcnfc = rootView.findViewById(id);
      if (txtvpcnfc == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is passed twice, as rootView and
      // as activityStatutTransactionFlashCash.
      return new ActivityStatutTransactionFlashCashBinding((RelativeLayout) rootView,
          activityStatutTransactionFlashCash, btnnouvelenvoifc, btnretourmenufc, layoutBalance,
          layoutInfotransaction, layoutcdfstatutfc, layoutusdstatutfc, layoutxafstatutfc,
          textView12, textView13, textView14, txtviewtotalcdfstatutfc, txtviewtotalusdstatutfc,
          txtviewtotalxafstatutfc, txtvmessagfc, txtvpcnfc);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
