/*
 * Wraps the tx_fragment_peage_step1 layout in a holder with a ScrollView root, a ButtonH and a
 * RecyclerView. It can be inflated alone, or bound from an existing view, as
 * TxFragmentPeageBinding does for its tx_fragment_peage_step_1 child. bind resolves both children
 * by id and returns the holder only when both exist. Otherwise it throws NullPointerException with
 * the first missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

@SuppressWarnings("all")
public final class TxFragmentPeageStep1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonH btnValidPeage;

  @NonNull
  public final RecyclerView listCatPeage;

  private TxFragmentPeageStep1Binding(@NonNull ScrollView rootView,
      @NonNull ButtonH btnValidPeage, @NonNull RecyclerView listCatPeage) {
    this.rootView = rootView;
    this.btnValidPeage = btnValidPeage;
    this.listCatPeage = listCatPeage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentPeageStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentPeageStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the ScrollView as the returned view. The parent, if any, only lends
    // layout params until the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.tx_fragment_peage_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentPeageStep1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // btnValidPeage is checked before listCatPeage, so when both are absent the message names
    // btnValidPeage.
    missingId: {
      id = R.id.btnValidPeage;
      ButtonH btnValidPeage = rootView.findViewById(id);
      if (btnValidPeage == null) {
        break missingId;
      }

      id = R.id.listCatPeage;
      RecyclerView listCatPeage = rootView.findViewById(id);
      if (listCatPeage == null) {
        break missingId;
      }

      // This cast requires the bound view to be a ScrollView. A nested caller that passes a
      // different root type gets ClassCastException.
      return new TxFragmentPeageStep1Binding((ScrollView) rootView, btnValidPeage, listCatPeage);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
