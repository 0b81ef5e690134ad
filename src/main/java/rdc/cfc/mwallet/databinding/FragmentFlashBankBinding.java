/*
 * Binds eleven child views of the fragment_flash_bank layout under a ConstraintLayout root,
 * including a ButtonH and a MaskEditNumber from the app's own ui package. Both inflate overloads
 * end in bind, which resolves each view by ID in a fixed order and throws on the first one
 * missing, so every public field of a built instance is non-null. Callers get the root through
 * getRoot and the children through the final fields.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;

/**
 * @noinspection BindingAdapter
 */
public final class FragmentFlashBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonH btnSend;

  /**
   * Typed MaskEditNumber; because findViewById's result is assigned to this type, a view with this
   * ID of another type fails with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final MaskEditNumber etAmountTo;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView icContact;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llContactLayer;

  @NonNull
  public final TextView tvBalanceAccount;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvLblTo;

  @NonNull
  public final TextView tvLblToValue;

  /**
   * Private, so an instance comes only from bind, after every lookup has succeeded.
   */
  private FragmentFlashBankBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonH btnSend,
      @NonNull MaskEditNumber etAmountTo, @NonNull EditText etNote, @NonNull ImageView icContact,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llContactLayer, @NonNull TextView tvBalanceAccount,
      @NonNull TextView tvDevise, @NonNull TextView tvLblTo, @NonNull TextView tvLblToValue) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etAmountTo = etAmountTo;
    this.etNote = etNote;
    this.icContact = icContact;
    this.llAmount = llAmount;
    this.llBalance = llBalance;
    this.llContactLayer = llContactLayer;
    this.tvBalanceAccount = tvBalanceAccount;
    this.tvDevise = tvDevise;
    this.tvLblTo = tvLblTo;
    this.tvLblToValue = tvLblToValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned and can be bound; attachToParent
    // adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flash_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashBankBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. For example, if tvDevise
    // is absent, the first eight lookups succeed, id holds R.id.tvDevise at the break, and tvLblTo
    // and tvLblToValue are never looked up.
    missingId: {
      id = R.id.btnSend;
      ButtonH btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etAmountTo;
      MaskEditNumber etAmountTo = rootView.findViewById(id);
      if (etAmountTo == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      // The resource ID is ic_contact while the field is icContact, so a missing-view message for
      // this one names ic_contact.
      id = R.id.ic_contact;
      ImageView icContact = rootView.findViewById(id);
      if (icContact == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llContactLayer;
      LinearLayout llContactLayer = rootView.findViewById(id);
      if (llContactLayer == null) {
        break missingId;
      }

      id = R.id.tvBalanceAccount;
      TextView tvBalanceAccount = rootView.findViewById(id);
      if (tvBalanceAccount == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      id = R.id.tvLblTo;
      TextView tvLblTo = rootView.findViewById(id);
      if (tvLblTo == null) {
        break missingId;
      }

      id = R.id.tvLblToValue;
      TextView tvLblToValue = rootView.findViewById(id);
      if (tvLblToValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the type
      // LinearLayout or TextView, so a swap would still compile yet link fields to the wrong
      // views.
      return new FragmentFlashBankBinding((ConstraintLayout) rootView, btnSend, etAmountTo, etNote,
          icContact, llAmount, llBalance, llContactLayer, tvBalanceAccount, tvDevise, tvLblTo,
          tvLblToValue);
    }
    // The message carries the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
