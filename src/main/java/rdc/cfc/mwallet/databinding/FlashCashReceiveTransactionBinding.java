/*
 * Binds the flash_cash_receive_transaction tree, a LinearLayout with a next button and an amount
 * text, to an object holding direct references to both. inflate creates the tree and hands it to
 * bind, which looks up the two children and throws naming the first one missing.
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

public final class FlashCashReceiveTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStep2Next;

  @NonNull
  public final TextView tvMontant;

  private FlashCashReceiveTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStep2Next, @NonNull TextView tvMontant) {
    this.rootView = rootView;
    this.btnStep2Next = btnStep2Next;
    this.tvMontant = tvMontant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCashReceiveTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated LinearLayout gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashCashReceiveTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned because attachToRoot is false; attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flash_cash_receive_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashCashReceiveTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so the error path can report which of the two views was
      // absent.
      id = R.id.btnStep2Next;
      Button btnStep2Next = rootView.findViewById(id);
      if (btnStep2Next == null) {
        break missingId;
      }

      id = R.id.tvMontant;
      TextView tvMontant = rootView.findViewById(id);
      if (tvMontant == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or this line throws
      // ClassCastException.
      return new FlashCashReceiveTransactionBinding((LinearLayout) rootView, btnStep2Next,
          tvMontant);
    }
    // For example, if btnStep2Next is found but tvMontant is not, id holds R.id.tvMontant and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
