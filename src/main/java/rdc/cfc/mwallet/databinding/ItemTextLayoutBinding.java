/*
 * Wraps a layout whose root is itself a single TextView, exposing it both as the root and as
 * tvPaymentMode; inflate passes the view to bind, which only checks for null and casts.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ItemTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPaymentMode;

  private ItemTextLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvPaymentMode) {
    this.rootView = rootView;
    this.tvPaymentMode = tvPaymentMode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextLayoutBinding bind(@NonNull View rootView) {
    // A null view is rejected up front with the parameter name, since casting null succeeds and
    // would otherwise build a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id happens: the payment-mode field and the root are the same TextView object,
    // so a root of any other type fails this cast with ClassCastException.
    TextView tvPaymentMode = (TextView) rootView;

    return new ItemTextLayoutBinding((TextView) rootView, tvPaymentMode);
  }
}
