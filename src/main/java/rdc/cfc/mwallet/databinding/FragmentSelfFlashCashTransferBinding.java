/*
 * Binds the fragment_self_flash_cash_transfer layout to fourteen typed view fields. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each id in a fixed order,
 * builds the binding once all are present, or throws naming the first id it could not find. One
 * entry, llPhotoCapture, is not stored as a plain view: it is wrapped in its own
 * PhotoCaptureLayoutBinding, and callers reach that nested layout through it. The root must be a
 * ConstraintLayout, and each found view must match its field's declared class.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;

public final class FragmentSelfFlashCashTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonH btnSend;

  @NonNull
  public final MaskEditNumber etAmountTo;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView icContact;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llContactLayer;

  @NonNull
  public final ScrollView llOperationView;

  /**
   * Holds a nested binding, built from the view found under the llPhotoCapture id, rather than
   * that view itself.
   */
  @NonNull
  public final PhotoCaptureLayoutBinding llPhotoCapture;

  @NonNull
  public final TextView tvBalanceAccount;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvLblNumberValue;

  @NonNull
  public final TextView tvLblTo;

  @NonNull
  public final TextView tvLblToValue;

  /**
   * The constructor is private, so only bind creates instances, and it passes arguments only after
   * every lookup has succeeded.
   */
  private FragmentSelfFlashCashTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnSend, @NonNull MaskEditNumber etAmountTo, @NonNull EditText etNote,
      @NonNull TextView icContact, @NonNull LinearLayout llAmount, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llContactLayer, @NonNull ScrollView llOperationView,
      @NonNull PhotoCaptureLayoutBinding llPhotoCapture, @NonNull TextView tvBalanceAccount,
      @NonNull TextView tvDevise, @NonNull TextView tvLblNumberValue, @NonNull TextView tvLblTo,
      @NonNull TextView tvLblToValue) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etAmountTo = etAmountTo;
    this.etNote = etNote;
    this.icContact = icContact;
    this.llAmount = llAmount;
    this.llBalance = llBalance;
    this.llContactLayer = llContactLayer;
    this.llOperationView = llOperationView;
    this.llPhotoCapture = llPhotoCapture;
    this.tvBalanceAccount = tvBalanceAccount;
    this.tvDevise = tvDevise;
    this.tvLblNumberValue = tvLblNumberValue;
    this.tvLblTo = tvLblTo;
    this.tvLblToValue = tvLblToValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfFlashCashTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout_ attributes into
    // layout params. The caller must attach the root later or set params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfFlashCashTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get the parent's layout params.
    // addView below attaches it only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_self_flash_cash_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfFlashCashTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // findViewById is generic, so a view that exists under this id but is not a ButtonH fails
      // with ClassCastException at this assignment. It does not take the missing-view path.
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
      TextView icContact = rootView.findViewById(id);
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

      id = R.id.llPhotoCapture;
      // This lookup uses a plain View because the view is handed to PhotoCaptureLayoutBinding.bind
      // rather than stored directly.
      View llPhotoCapture = rootView.findViewById(id);
      if (llPhotoCapture == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null. Anything it
      // throws is not caught and leaves this method unchanged.
      PhotoCaptureLayoutBinding binding_llPhotoCapture = PhotoCaptureLayoutBinding.bind(llPhotoCapture);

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

      id = R.id.tvLblNumberValue;
      TextView tvLblNumberValue = rootView.findViewById(id);
      if (tvLblNumberValue == null) {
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

      // This is reached only when all fourteen lookups succeeded. The nested binding takes the
      // place of the raw llPhotoCapture view among the arguments.
      return new FragmentSelfFlashCashTransferBinding((ConstraintLayout) rootView, btnSend,
          etAmountTo, etNote, icContact, llAmount, llBalance, llContactLayer, llOperationView,
          binding_llPhotoCapture, tvBalanceAccount, tvDevise, tvLblNumberValue, tvLblTo,
          tvLblToValue);
    }
    // If etNote, the third lookup, is the only absent view, id still equals R.id.etNote here. The
    // message then ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
