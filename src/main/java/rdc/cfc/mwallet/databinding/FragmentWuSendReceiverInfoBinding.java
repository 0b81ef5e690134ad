/*
 * Binds the fragment_wu_send_receiver_info layout, which holds one nested section under a
 * FrameLayout root. bind finds that section's view by id and passes it to
 * LayoutEnvoiArgentWuBeneficiaireBinding.bind, so the field gives typed access to the section's
 * own views instead of a plain View. inflate loads the layout and ends in bind.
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

public final class FragmentWuSendReceiverInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEnvoiArgentWuBeneficiaireBinding llOperationSendMoneyWu;

  private FragmentWuSendReceiverInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEnvoiArgentWuBeneficiaireBinding llOperationSendMoneyWu) {
    this.rootView = rootView;
    this.llOperationSendMoneyWu = llOperationSendMoneyWu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWuSendReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWuSendReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_wu_send_receiver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWuSendReceiverInfoBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llOperationSendMoneyWu;
      // Only presence is checked here, as a plain View; the nested bind call below takes it from
      // there.
      View llOperationSendMoneyWu = rootView.findViewById(id);
      if (llOperationSendMoneyWu == null) {
        break missingId;
      }
      LayoutEnvoiArgentWuBeneficiaireBinding binding_llOperationSendMoneyWu = LayoutEnvoiArgentWuBeneficiaireBinding.bind(llOperationSendMoneyWu);

      return new FragmentWuSendReceiverInfoBinding((FrameLayout) rootView, binding_llOperationSendMoneyWu);
    }
    // Reached only through the break above, when the section id is not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
