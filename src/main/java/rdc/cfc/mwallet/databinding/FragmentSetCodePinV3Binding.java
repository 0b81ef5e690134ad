/*
 * Binds the fragment_set_code_pin_v3 layout, whose two required children are wrapped in nested
 * bindings rather than exposed as plain views. The inflate overloads end in bind, which finds each
 * child by ID and hands it to the matching child binding's bind. An instance is built only after
 * both nested bindings are built.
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

public final class FragmentSetCodePinV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the llSetCodePIN view; its own widgets are reached through this
   * field.
   */
  @NonNull
  public final LayoutSetCodePinActionBinding llSetCodePIN;

  @NonNull
  public final LayoutSetCodePinBinding llWarningMessage;

  private FragmentSetCodePinV3Binding(@NonNull FrameLayout rootView,
      @NonNull LayoutSetCodePinActionBinding llSetCodePIN,
      @NonNull LayoutSetCodePinBinding llWarningMessage) {
    this.rootView = rootView;
    this.llSetCodePIN = llSetCodePIN;
    this.llWarningMessage = llWarningMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetCodePinV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetCodePinV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_code_pin_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetCodePinV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSetCodePIN;
      View llSetCodePIN = rootView.findViewById(id);
      if (llSetCodePIN == null) {
        break missingId;
      }
      // The child binding's bind runs its own lookups on this subtree and can throw before the
      // second child is searched.
      LayoutSetCodePinActionBinding binding_llSetCodePIN = LayoutSetCodePinActionBinding.bind(llSetCodePIN);

      id = R.id.llWarningMessage;
      View llWarningMessage = rootView.findViewById(id);
      if (llWarningMessage == null) {
        break missingId;
      }
      LayoutSetCodePinBinding binding_llWarningMessage = LayoutSetCodePinBinding.bind(llWarningMessage);

      return new FragmentSetCodePinV3Binding((FrameLayout) rootView, binding_llSetCodePIN,
          binding_llWarningMessage);
    }
    // Reached only on a break, naming the child ID whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
