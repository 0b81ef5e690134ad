/*
 * Looks up five views in the inflated layout and writes them into the fragment's fields, then sets
 * those fields back to null on unbind. The constructor fills the fields, and unbind works only
 * once, because it clears the stored target and a second call finds it null and throws.
 */
package rdc.cfc.mwallet.fragment.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;

public class DepotToFincaFragment_ViewBinding implements Unbinder {
  private DepotToFincaFragment target;

  @UiThread
  public DepotToFincaFragment_ViewBinding(DepotToFincaFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the quoted description names
    // the field in that error.
    target.etMontant = Utils.findRequiredViewAsType(source, R.id.etMontant, "field 'etMontant'", MaskEditNumber.class);
    // The field and id names differ here and below: tvDevise is filled from spDevise, and
    // etComment from etMotif.
    target.tvDevise = Utils.findRequiredViewAsType(source, R.id.spDevise, "field 'tvDevise'", TextView.class);
    target.btnValider = Utils.findRequiredViewAsType(source, R.id.btnValider, "field 'btnValider'", ButtonH.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etMotif, "field 'etComment'", EditText.class);
    target.etAccountNo = Utils.findRequiredViewAsType(source, R.id.etAccountNo, "field 'etAccountNo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepotToFincaFragment target = this.target;
    // This guard makes a repeated unbind fail instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMontant = null;
    target.tvDevise = null;
    target.btnValider = null;
    target.etComment = null;
    target.etAccountNo = null;
  }
}
