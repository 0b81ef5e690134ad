/*
 * Binds the fragment_aero layout, a FrameLayout holding three included sub-layouts. bind finds the
 * root view of each include by id and wraps it with that sub-layout's own binding class. The three
 * fields are therefore bindings rather than views, giving access to the children inside each
 * include. The path inflate, then bind, then the private constructor is the only way an instance
 * is created.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentAeroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TxRegisterStep1Binding txRegisterStep1;

  @NonNull
  public final TxRegisterStep2Binding txRegisterStep2;

  @NonNull
  public final TxRegisterStep3Binding txRegisterStep3;

  private FragmentAeroBinding(@NonNull FrameLayout rootView,
      @NonNull TxRegisterStep1Binding txRegisterStep1,
      @NonNull TxRegisterStep2Binding txRegisterStep2,
      @NonNull TxRegisterStep3Binding txRegisterStep3) {
    this.rootView = rootView;
    this.txRegisterStep1 = txRegisterStep1;
    this.txRegisterStep2 = txRegisterStep2;
    this.txRegisterStep3 = txRegisterStep3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAeroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tx_register_step1;
      // The include is fetched as a plain View because only its root is needed here; the nested
      // bind resolves the views inside it.
      View txRegisterStep1 = rootView.findViewById(id);
      if (txRegisterStep1 == null) {
        break missingId;
      }
      // Each nested bind runs before the next include is looked up, so any exception it raises
      // surfaces before a later missing include would be reported.
      TxRegisterStep1Binding binding_txRegisterStep1 = TxRegisterStep1Binding.bind(txRegisterStep1);

      id = R.id.tx_register_step2;
      View txRegisterStep2 = rootView.findViewById(id);
      if (txRegisterStep2 == null) {
        break missingId;
      }
      TxRegisterStep2Binding binding_txRegisterStep2 = TxRegisterStep2Binding.bind(txRegisterStep2);

      id = R.id.tx_register_step3;
      View txRegisterStep3 = rootView.findViewById(id);
      if (txRegisterStep3 == null) {
        break missingId;
      }
      TxRegisterStep3Binding binding_txRegisterStep3 = TxRegisterStep3Binding.bind(txRegisterStep3);

      // This requires the layout's root to be a FrameLayout, or the cast throws
      // ClassCastException.
      return new FragmentAeroBinding((FrameLayout) rootView, binding_txRegisterStep1,
          binding_txRegisterStep2, binding_txRegisterStep3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
