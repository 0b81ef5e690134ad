/*
 * Wraps the tx_fragment_taxes layout in a holder that keeps only its ScrollView root, with no
 * child views. Inflating passes the tree to bind, which only checks for null and casts.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

@SuppressWarnings("all")
public final class TxFragmentTaxesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private TxFragmentTaxesBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentTaxesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentTaxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the ScrollView, not the parent. addView below then needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_fragment_taxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentTaxesBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so a null root is the only case this method reports by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException here.
    return new TxFragmentTaxesBinding((ScrollView) rootView);
  }
}
