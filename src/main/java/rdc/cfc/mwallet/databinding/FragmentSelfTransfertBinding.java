/*
 * Binds the fragment_self_transfert layout, a ConstraintLayout holding a FrameLayout container and
 * an included header. inflate builds the tree and passes its root to bind. bind finds both views
 * by id, wraps the header view in a LayoutHeaderSelfTransfertBinding, and throws naming the first
 * id it cannot find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentSelfTransfertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutSelfTransfer;

  /**
   * Holds a nested binding for the header rather than the header view, so the header's own views
   * are reached through this field.
   */
  @NonNull
  public final LayoutHeaderSelfTransfertBinding llheadSelfTransferFragment;

  private FragmentSelfTransfertBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutSelfTransfer,
      @NonNull LayoutHeaderSelfTransfertBinding llheadSelfTransferFragment) {
    this.rootView = rootView;
    this.frameLayoutSelfTransfer = frameLayoutSelfTransfer;
    this.llheadSelfTransferFragment = llheadSelfTransferFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfTransfertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfTransfertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_self_transfert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfTransfertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.frameLayoutSelfTransfer;
      FrameLayout frameLayoutSelfTransfer = rootView.findViewById(id);
      if (frameLayoutSelfTransfer == null) {
        break missingId;
      }

      id = R.id.llheadSelfTransferFragment;
      // This lookup uses a plain View because only the view's presence is checked before it is
      // passed to the header binding's bind.
      View llheadSelfTransferFragment = rootView.findViewById(id);
      if (llheadSelfTransferFragment == null) {
        break missingId;
      }
      // This runs after the null check, so the nested bind never gets null. Whatever it throws is
      // not caught here.
      LayoutHeaderSelfTransfertBinding binding_llheadSelfTransferFragment = LayoutHeaderSelfTransfertBinding.bind(llheadSelfTransferFragment);

      // This is reached only when both ids were found. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSelfTransfertBinding((ConstraintLayout) rootView, frameLayoutSelfTransfer,
          binding_llheadSelfTransferFragment);
    }
    // If frameLayoutSelfTransfer is missing, the header is never looked up, and the message names
    // frameLayoutSelfTransfer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
