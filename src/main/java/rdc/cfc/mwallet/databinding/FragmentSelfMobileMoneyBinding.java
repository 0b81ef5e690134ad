/*
 * Binds the fragment_self_mobile_money layout, whose root is a FrameLayout, to thirteen typed view
 * fields. inflate creates the tree and forwards the root to bind. bind checks each id in
 * declaration order and builds the binding once all are found; otherwise it throws with the
 * resource name of the first missing one. Compared with the flash cash transfer binding, there is
 * no nested binding, and the ic_contact id is read as an ImageView rather than a TextView.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;

public final class FragmentSelfMobileMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonH btnSend;

  @NonNull
  public final MaskEditNumber etAmountTo;

  @NonNull
  public final EditText etNote;

  /**
   * This field is typed ImageView, while the same ic_contact id is a TextView in the flash cash
   * transfer binding. Each binding accepts only the class its own layout uses, and a mismatch
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView icContact;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llContactLayer;

  @NonNull
  public final ScrollView llOperationView;

  @NonNull
  public final TextView tvBalanceAccount;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTo;

  /**
   * The constructor is private, so instances come only from bind, and no field can be null once a
   * binding exists.
   */
  private FragmentSelfMobileMoneyBinding(@NonNull FrameLayout rootView, @NonNull ButtonH btnSend,
      @NonNull MaskEditNumber etAmountTo, @NonNull EditText etNote, @NonNull ImageView icContact,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llContactLayer, @NonNull ScrollView llOperationView,
      @NonNull TextView tvBalanceAccount, @NonNull TextView tvDevise, @NonNull TextView tvNom,
      @NonNull TextView tvPhone, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etAmountTo = etAmountTo;
    this.etNote = etNote;
    this.icContact = icContact;
    this.llAmount = llAmount;
    this.llBalance = llBalance;
    this.llContactLayer = llContactLayer;
    this.llOperationView = llOperationView;
    this.tvBalanceAccount = tvBalanceAccount;
    this.tvDevise = tvDevise;
    this.tvNom = tvNom;
    this.tvPhone = tvPhone;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes produce no layout params. The returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows the parent to build layout
    // params. The optional attach happens separately through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_self_mobile_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfMobileMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any break jumps past the constructor call to the throw below. For example, if tvPhone is the
    // only missing view, the first eleven lookups pass, the twelfth breaks out with id set to
    // R.id.tvPhone, and tvTo is never checked.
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

      id = R.id.llOperationView;
      ScrollView llOperationView = rootView.findViewById(id);
      if (llOperationView == null) {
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

      id = R.id.tvNom;
      TextView tvNom = rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; a root of another class fails with
      // ClassCastException here, after all lookups have passed.
      return new FragmentSelfMobileMoneyBinding((FrameLayout) rootView, btnSend, etAmountTo, etNote,
          icContact, llAmount, llBalance, llContactLayer, llOperationView, tvBalanceAccount,
          tvDevise, tvNom, tvPhone, tvTo);
    }
    // id holds the failing lookup, and getResourceName turns it into a package:type/entry string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
