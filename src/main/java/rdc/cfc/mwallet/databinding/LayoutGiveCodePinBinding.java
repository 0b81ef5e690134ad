/*
 * Wraps the layout_give_code_pin layout in an object with typed view fields: a LinearLayout root
 * holding a continue Button and an EditText. Callers either inflate the layout through one of the
 * inflate overloads or hand an already-inflated view to bind. Both routes end in bind, which
 * resolves each view once. If a view is absent, bind throws a NullPointerException that names the
 * first missing ID.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutGiveCodePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCodePINContinue;

  @NonNull
  public final EditText etCodePIN;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llEnterCodePINLayout;

  private LayoutGiveCodePinBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCodePINContinue, @NonNull EditText etCodePIN,
      @NonNull LinearLayout llEnterCodePINLayout) {
    this.rootView = rootView;
    this.btnCodePINContinue = btnCodePINContinue;
    this.etCodePIN = etCodePIN;
    this.llEnterCodePINLayout = llEnterCodePINLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiveCodePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiveCodePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root rather
    // than parent, while parent still supplies layout params. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_give_code_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiveCodePinBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnCodePINContinue;
      Button btnCodePINContinue = rootView.findViewById(id);
      if (btnCodePINContinue == null) {
        break missingId;
      }

      id = R.id.etCodePIN;
      EditText etCodePIN = rootView.findViewById(id);
      if (etCodePIN == null) {
        break missingId;
      }

      LinearLayout llEnterCodePINLayout = (LinearLayout) rootView;

      return new LayoutGiveCodePinBinding((LinearLayout) rootView, btnCodePINContinue, etCodePIN,
          llEnterCodePINLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
