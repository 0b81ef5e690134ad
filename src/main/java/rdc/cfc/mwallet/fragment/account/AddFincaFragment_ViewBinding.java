/*
 * Fills AddFincaFragment's account-number field and confirm button from the inflated view and
 * clears them again. Each lookup fails if its id is missing or has another type. unbind nulls its
 * target first, so a second call throws IllegalStateException.
 */
package rdc.cfc.mwallet.fragment.account;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public class AddFincaFragment_ViewBinding implements Unbinder {
  private AddFincaFragment target;

  public AddFincaFragment_ViewBinding(AddFincaFragment target, View source) {
    this.target = target;

    target.etAccountNo = Utils.findRequiredViewAsType(source, R.id.etAccountNo, "field 'etAccountNo'", EditText.class);
    target.btnValider = Utils.findRequiredViewAsType(source, R.id.btnValider, "field 'btnValider'", ButtonH.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFincaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccountNo = null;
    target.btnValider = null;
  }
}
