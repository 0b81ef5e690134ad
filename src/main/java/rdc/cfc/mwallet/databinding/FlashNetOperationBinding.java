/*
 * Gives typed access to the flash_net_operation layout, a LinearLayout root holding a Button, an
 * EditText and a Spinner. Both inflate overloads end in bind, which finds the three children in
 * declaration order and throws NullPointerException naming the first absent id. llOperation is not
 * looked up but reuses the root.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FlashNetOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etReicever;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final Spinner spPackage;

  private FlashNetOperationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etReicever, @NonNull LinearLayout llOperation,
      @NonNull Spinner spPackage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etReicever = etReicever;
    this.llOperation = llOperation;
    this.spPackage = spPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashNetOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashNetOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, if given, only shapes the root's LayoutParams.
    // Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flash_net_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashNetOperationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnNext;
      // Any Button subclass found under this id passes, since the result is only cast to Button.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etReicever;
      EditText etReicever = rootView.findViewById(id);
      if (etReicever == null) {
        break missingId;
      }

      // The cast happens after btnNext and etReicever were found, so a missing one of those is
      // reported before a wrong root type can raise ClassCastException.
      LinearLayout llOperation = (LinearLayout) rootView;

      id = R.id.spPackage;
      Spinner spPackage = rootView.findViewById(id);
      if (spPackage == null) {
        break missingId;
      }

      return new FlashNetOperationBinding((LinearLayout) rootView, btnNext, etReicever,
          llOperation, spPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
