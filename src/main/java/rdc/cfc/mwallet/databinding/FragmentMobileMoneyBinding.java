/*
 * Binds the mobile money layout, a ConstraintLayout root holding three LinearLayout entries, to
 * typed fields so callers skip repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind, which finds each required view or throws. The private constructor only stores
 * what bind found, so every field is non-null once an instance exists.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentMobileMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnMmoneyDepot;

  @NonNull
  public final LinearLayout btnMmoneyRetrait;

  @NonNull
  public final LinearLayout btnMmoneyTransfer;

  private FragmentMobileMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMmoneyDepot, @NonNull LinearLayout btnMmoneyRetrait,
      @NonNull LinearLayout btnMmoneyTransfer) {
    this.rootView = rootView;
    this.btnMmoneyDepot = btnMmoneyDepot;
    this.btnMmoneyRetrait = btnMmoneyRetrait;
    this.btnMmoneyTransfer = btnMmoneyTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching is done by hand next, so passing true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mobile_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a break leaves this block id still names the
    // first missing view, and later views are not searched.
    missingId: {
      id = R.id.btn_mmoney_depot;
      LinearLayout btnMmoneyDepot = rootView.findViewById(id);
      if (btnMmoneyDepot == null) {
        break missingId;
      }

      id = R.id.btn_mmoney_retrait;
      LinearLayout btnMmoneyRetrait = rootView.findViewById(id);
      if (btnMmoneyRetrait == null) {
        break missingId;
      }

      id = R.id.btn_mmoney_transfer;
      LinearLayout btnMmoneyTransfer = rootView.findViewById(id);
      if (btnMmoneyTransfer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentMobileMoneyBinding((ConstraintLayout) rootView, btnMmoneyDepot,
          btnMmoneyRetrait, btnMmoneyTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
