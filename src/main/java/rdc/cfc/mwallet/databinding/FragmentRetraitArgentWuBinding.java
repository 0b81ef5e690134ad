/*
 * Wraps the fragment_retrait_argent_wu layout: a FrameLayout root holding six nested layouts and a
 * TextView. The inflate overloads build the view tree and pass it to bind, which finds each nested
 * layout's root by id. It wraps that root at once with the nested layout's own binding class
 * through its static bind and stores the nested bindings as public fields. The status TextView is
 * found last; if any of the seven ids is absent, a NullPointerException names the first one that
 * is.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentRetraitArgentWuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object rather than a view; the nested layout's views are reached through that
   * binding's fields, not through this class.
   */
  @NonNull
  public final LayoutCapturePhotoWuBinding llCaptureWuReceive;

  @NonNull
  public final LayoutWuReceiveMtcnBinding llOperationReceiveMoneyPayWu;

  @NonNull
  public final LayoutEnvoiArgentWuBeneficiaireBinding llOperationReceiveMoneySenderWu;

  @NonNull
  public final LayoutEnvoiArgentWuOperationBinding llOperationReceiveMoneyWu;

  @NonNull
  public final LayoutEnvoiArgentWuOperation2Binding llOperationReceiveMoneyWu2;

  @NonNull
  public final LayoutEnvoiArgentWuOperation3Binding llOperationReceiveMoneyWu3;

  @NonNull
  public final TextView tvMessageStatus;

  private FragmentRetraitArgentWuBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCapturePhotoWuBinding llCaptureWuReceive,
      @NonNull LayoutWuReceiveMtcnBinding llOperationReceiveMoneyPayWu,
      @NonNull LayoutEnvoiArgentWuBeneficiaireBinding llOperationReceiveMoneySenderWu,
      @NonNull LayoutEnvoiArgentWuOperationBinding llOperationReceiveMoneyWu,
      @NonNull LayoutEnvoiArgentWuOperation2Binding llOperationReceiveMoneyWu2,
      @NonNull LayoutEnvoiArgentWuOperation3Binding llOperationReceiveMoneyWu3,
      @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.llCaptureWuReceive = llCaptureWuReceive;
    this.llOperationReceiveMoneyPayWu = llOperationReceiveMoneyPayWu;
    this.llOperationReceiveMoneySenderWu = llOperationReceiveMoneySenderWu;
    this.llOperationReceiveMoneyWu = llOperationReceiveMoneyWu;
    this.llOperationReceiveMoneyWu2 = llOperationReceiveMoneyWu2;
    this.llOperationReceiveMoneyWu3 = llOperationReceiveMoneyWu3;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetraitArgentWuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetraitArgentWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that parent without attaching it;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_retrait_argent_wu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetraitArgentWuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.llCaptureWuReceive;
      // Looked up as a plain View, since only the nested binding's bind needs its type; the null
      // check comes first so that bind is never handed null.
      View llCaptureWuReceive = rootView.findViewById(id);
      if (llCaptureWuReceive == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup, before the next id is tried. An exception it
      // throws therefore propagates out of this method, and the remaining ids are never checked.
      LayoutCapturePhotoWuBinding binding_llCaptureWuReceive = LayoutCapturePhotoWuBinding.bind(llCaptureWuReceive);

      id = R.id.llOperationReceiveMoneyPayWu;
      View llOperationReceiveMoneyPayWu = rootView.findViewById(id);
      if (llOperationReceiveMoneyPayWu == null) {
        break missingId;
      }
      LayoutWuReceiveMtcnBinding binding_llOperationReceiveMoneyPayWu = LayoutWuReceiveMtcnBinding.bind(llOperationReceiveMoneyPayWu);

      id = R.id.llOperationReceiveMoneySenderWu;
      View llOperationReceiveMoneySenderWu = rootView.findViewById(id);
      if (llOperationReceiveMoneySenderWu == null) {
        break missingId;
      }
      LayoutEnvoiArgentWuBeneficiaireBinding binding_llOperationReceiveMoneySenderWu = LayoutEnvoiArgentWuBeneficiaireBinding.bind(llOperationReceiveMoneySenderWu);

      id = R.id.llOperationReceiveMoneyWu;
      View llOperationReceiveMoneyWu = rootView.findViewById(id);
      if (llOperationReceiveMoneyWu == null) {
        break missingId;
      }
      LayoutEnvoiArgentWuOperationBinding binding_llOperationReceiveMoneyWu = LayoutEnvoiArgentWuOperationBinding.bind(llOperationReceiveMoneyWu);

      id = R.id.llOperationReceiveMoneyWu2;
      View llOperationReceiveMoneyWu2 = rootView.findViewById(id);
      if (llOperationReceiveMoneyWu2 == null) {
        break missingId;
      }
      LayoutEnvoiArgentWuOperation2Binding binding_llOperationReceiveMoneyWu2 = LayoutEnvoiArgentWuOperation2Binding.bind(llOperationReceiveMoneyWu2);

      id = R.id.llOperationReceiveMoneyWu3;
      View llOperationReceiveMoneyWu3 = rootView.findViewById(id);
      if (llOperationReceiveMoneyWu3 == null) {
        break missingId;
      }
      LayoutEnvoiArgentWuOperation3Binding binding_llOperationReceiveMoneyWu3 = LayoutEnvoiArgentWuOperation3Binding.bind(llOperationReceiveMoneyWu3);

      // The only direct child view; unlike the six entries above, it is not wrapped in a binding.
      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // Built only after all seven lookups and six nested binds succeed; the cast requires a
      // FrameLayout root.
      return new FragmentRetraitArgentWuBinding((FrameLayout) rootView,
          binding_llCaptureWuReceive, binding_llOperationReceiveMoneyPayWu,
          binding_llOperationReceiveMoneySenderWu, binding_llOperationReceiveMoneyWu,
          binding_llOperationReceiveMoneyWu2, binding_llOperationReceiveMoneyWu3, tvMessageStatus);
    }
    // Only reached by break, so id names the lookup that returned null; a failure inside a nested
    // bind never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
