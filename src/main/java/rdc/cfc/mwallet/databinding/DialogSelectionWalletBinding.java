/*
 * Binds the dialog_selection_wallet layout to typed fields for the wallet list, the title and the
 * container, so callers need no separate lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each child by id and then builds the holder. A missing child stops
 * binding with a NullPointerException that names its id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class DialogSelectionWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewWallet;

  @NonNull
  public final TextView tvTitleWalletSelector;

  /**
   * Holds the same object as the root view: bind casts rootView instead of searching for a child,
   * so this field and getRoot() can be used in place of each other.
   */
  @NonNull
  public final LinearLayout walletContenair;

  private DialogSelectionWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewWallet, @NonNull TextView tvTitleWalletSelector,
      @NonNull LinearLayout walletContenair) {
    this.rootView = rootView;
    this.recycleViewWallet = recycleViewWallet;
    this.tvTitleWalletSelector = tvTitleWalletSelector;
    this.walletContenair = walletContenair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. Attaching is done by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selection_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycleViewWallet;
      RecyclerView recycleViewWallet = rootView.findViewById(id);
      if (recycleViewWallet == null) {
        break missingId;
      }

      id = R.id.tvTitleWalletSelector;
      TextView tvTitleWalletSelector = rootView.findViewById(id);
      if (tvTitleWalletSelector == null) {
        break missingId;
      }

      // The container is the root itself. If the layout's root is not a LinearLayout, this cast,
      // like the one below, throws ClassCastException.
      LinearLayout walletContenair = (LinearLayout) rootView;

      return new DialogSelectionWalletBinding((LinearLayout) rootView, recycleViewWallet,
          tvTitleWalletSelector, walletContenair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
