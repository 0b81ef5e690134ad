/*
 * Wraps the tx_fragment_peage layout, a FrameLayout whose children are other layouts each wrapped
 * in its own holder. bind finds each child's view by id and passes it to that holder's bind, so
 * one call binds the whole tree. Any child holder's bind can throw for its own absent views. The
 * outer holder is built only after all four nested bindings succeed. Callers reach child views
 * through the nested holders, for example txFragmentPeageStep2.edtPhone.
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

@SuppressWarnings("all")
public final class TxFragmentPeageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PeageRegisterStep3Binding itemTypeCatVehinclud;

  @NonNull
  public final TxFragmentPeageStep1Binding txFragmentPeageStep1;

  @NonNull
  public final TxFragmentPeageStep2Binding txFragmentPeageStep2;

  @NonNull
  public final TxFragmentPeageStep4Binding txFragmentPeageStep4;

  private TxFragmentPeageBinding(@NonNull FrameLayout rootView,
      @NonNull PeageRegisterStep3Binding itemTypeCatVehinclud,
      @NonNull TxFragmentPeageStep1Binding txFragmentPeageStep1,
      @NonNull TxFragmentPeageStep2Binding txFragmentPeageStep2,
      @NonNull TxFragmentPeageStep4Binding txFragmentPeageStep4) {
    this.rootView = rootView;
    this.itemTypeCatVehinclud = itemTypeCatVehinclud;
    this.txFragmentPeageStep1 = txFragmentPeageStep1;
    this.txFragmentPeageStep2 = txFragmentPeageStep2;
    this.txFragmentPeageStep4 = txFragmentPeageStep4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentPeageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentPeageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the FrameLayout root. The manual addView below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_fragment_peage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentPeageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step first checks that the child root exists under this root, then binds it. A missing
    // child root breaks out with its own id. A view missing inside a child is reported by that
    // child's bind instead.
    missingId: {
      id = R.id.item_type_cat_vehinclud;
      // Typed as View because only the child holder's bind knows the expected root type;
      // TxFragmentPeageStep1Binding.bind, for instance, casts it to ScrollView.
      View itemTypeCatVehinclud = rootView.findViewById(id);
      if (itemTypeCatVehinclud == null) {
        break missingId;
      }
      // Binding happens right after each lookup, so an exception from this nested bind stops the
      // later lookups.
      PeageRegisterStep3Binding binding_itemTypeCatVehinclud = PeageRegisterStep3Binding.bind(itemTypeCatVehinclud);

      id = R.id.tx_fragment_peage_step_1;
      View txFragmentPeageStep1 = rootView.findViewById(id);
      if (txFragmentPeageStep1 == null) {
        break missingId;
      }
      TxFragmentPeageStep1Binding binding_txFragmentPeageStep1 = TxFragmentPeageStep1Binding.bind(txFragmentPeageStep1);

      id = R.id.tx_fragment_peage_step_2;
      View txFragmentPeageStep2 = rootView.findViewById(id);
      if (txFragmentPeageStep2 == null) {
        break missingId;
      }
      TxFragmentPeageStep2Binding binding_txFragmentPeageStep2 = TxFragmentPeageStep2Binding.bind(txFragmentPeageStep2);

      // The child holders are steps 1, 2 and 4, plus the item_type_cat_vehinclud view bound with
      // PeageRegisterStep3Binding.
      id = R.id.tx_fragment_peage_step_4;
      View txFragmentPeageStep4 = rootView.findViewById(id);
      if (txFragmentPeageStep4 == null) {
        break missingId;
      }
      TxFragmentPeageStep4Binding binding_txFragmentPeageStep4 = TxFragmentPeageStep4Binding.bind(txFragmentPeageStep4);

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new TxFragmentPeageBinding((FrameLayout) rootView, binding_itemTypeCatVehinclud,
          binding_txFragmentPeageStep1, binding_txFragmentPeageStep2, binding_txFragmentPeageStep4);
    }
    // Only reached from a break, so id names the first child root that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
