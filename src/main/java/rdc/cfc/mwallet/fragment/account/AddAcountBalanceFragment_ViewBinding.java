/*
 * Fills AddAcountBalanceFragment's RecyclerView field from the inflated view and clears it again.
 * The constructor fails if rcwAccountList is missing or has another type. unbind nulls its target
 * before clearing, so a second call throws IllegalStateException.
 */
package rdc.cfc.mwallet.fragment.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rdc.cfc.mwallet.R;

public class AddAcountBalanceFragment_ViewBinding implements Unbinder {
  private AddAcountBalanceFragment target;

  public AddAcountBalanceFragment_ViewBinding(AddAcountBalanceFragment target, View source) {
    this.target = target;

    target.rcwAccountList = Utils.findRequiredViewAsType(source, R.id.rcwAccountList, "field 'rcwAccountList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAcountBalanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcwAccountList = null;
  }
}
