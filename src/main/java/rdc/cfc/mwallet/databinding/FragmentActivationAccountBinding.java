/*
 * Binds the account activation layout: a next Button, an EditText for an activation code, a
 * LinearLayout and a status TextView, under a FrameLayout root. Either inflate overload creates
 * the tree and hands it to bind; bind can also wrap a tree the caller already inflated. Lookups
 * run once in a fixed order and stop at the first absent id, which is turned into its resource
 * name for the exception. A returned instance therefore holds four non-null views.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentActivationAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etActivationCode;

  @NonNull
  public final LinearLayout llActivationAccountOperation;

  @NonNull
  public final TextView tvMessageStatus;

  private FragmentActivationAccountBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etActivationCode, @NonNull LinearLayout llActivationAccountOperation,
      @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etActivationCode = etActivationCode;
    this.llActivationAccountOperation = llActivationAccountOperation;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the root that bind needs; attaching, when requested,
    // is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_activation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If etActivationCode and tvMessageStatus are both missing, id still equals
    // R.id.etActivationCode at the break, so that one is reported.
    missingId: {
      id = R.id.btnNext;
      // A view under this id that is not a Button fails the assignment with ClassCastException
      // rather than the missing-view message.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etActivationCode;
      EditText etActivationCode = rootView.findViewById(id);
      if (etActivationCode == null) {
        break missingId;
      }

      id = R.id.llActivationAccountOperation;
      LinearLayout llActivationAccountOperation = rootView.findViewById(id);
      if (llActivationAccountOperation == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      return new FragmentActivationAccountBinding((FrameLayout) rootView, btnNext, etActivationCode,
          llActivationAccountOperation, tvMessageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
