/*
 * Binds the layout_school_app_home layout, a LinearLayout root containing one included layout, and
 * wraps that included part in its own LayoutButtonPaymentSchoolFeesBinding. bind finds the
 * include's root by ID, hands it to the nested class's bind, and stores the result. Callers then
 * reach the inner views through llBtnPaymentSchoolFees instead of separate fields here.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutSchoolAppHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its fields and root come from
   * LayoutButtonPaymentSchoolFeesBinding.bind.
   */
  @NonNull
  public final LayoutButtonPaymentSchoolFeesBinding llBtnPaymentSchoolFees;

  private LayoutSchoolAppHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutButtonPaymentSchoolFeesBinding llBtnPaymentSchoolFees) {
    this.rootView = rootView;
    this.llBtnPaymentSchoolFees = llBtnPaymentSchoolFees;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchoolAppHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolAppHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_school_app_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolAppHomeBinding bind(@NonNull View rootView) {
    // The included layout is required; if it is missing its resource name is reported below.
    int id;
    missingId: {
      id = R.id.llBtnPaymentSchoolFees;
      // Looked up as a plain View because the nested bind casts the root to whatever type it
      // needs. If a view inside the include is absent, the nested bind throws with its own
      // message, and that exception passes straight out of this method.
      View llBtnPaymentSchoolFees = rootView.findViewById(id);
      if (llBtnPaymentSchoolFees == null) {
        break missingId;
      }
      LayoutButtonPaymentSchoolFeesBinding binding_llBtnPaymentSchoolFees = LayoutButtonPaymentSchoolFeesBinding.bind(llBtnPaymentSchoolFees);

      return new LayoutSchoolAppHomeBinding((LinearLayout) rootView, binding_llBtnPaymentSchoolFees
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
