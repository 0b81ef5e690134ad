/*
 * Binds the transaction_information_layout view into typed fields. It is a LinearLayout form with
 * sender, receiver and amount inputs, three spinners, two prefix labels, a switch and a next
 * button. bind resolves ten children by id in a fixed order. llTransactionInformation is not
 * looked up; it is the root itself, so it and getRoot return the same object. A binding is
 * returned only when every lookup succeeds; otherwise bind throws, naming the first missing id.
 * The inflate overloads only build the tree and delegate to bind.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class TransactionInformationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as llTransactionInformation; both refer to one
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransactionInformationNext;

  /**
   * A platform android.widget.Switch, so its on/off state is read through isChecked like any
   * CompoundButton.
   */
  @NonNull
  public final Switch cbSMSWhenReceived;

  @NonNull
  public final EditText etMontant;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final EditText etSender;

  @NonNull
  public final LinearLayout llTransactionInformation;

  @NonNull
  public final Spinner spDestinationCountry;

  @NonNull
  public final Spinner spDevise;

  @NonNull
  public final Spinner spOriginCountry;

  @NonNull
  public final TextView tvDestinationCountryPrefix;

  @NonNull
  public final TextView tvOriginCountryPrefix;

  private TransactionInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransactionInformationNext, @NonNull Switch cbSMSWhenReceived,
      @NonNull EditText etMontant, @NonNull EditText etReceiver, @NonNull EditText etSender,
      @NonNull LinearLayout llTransactionInformation, @NonNull Spinner spDestinationCountry,
      @NonNull Spinner spDevise, @NonNull Spinner spOriginCountry,
      @NonNull TextView tvDestinationCountryPrefix, @NonNull TextView tvOriginCountryPrefix) {
    this.rootView = rootView;
    this.btnTransactionInformationNext = btnTransactionInformationNext;
    this.cbSMSWhenReceived = cbSMSWhenReceived;
    this.etMontant = etMontant;
    this.etReceiver = etReceiver;
    this.etSender = etSender;
    this.llTransactionInformation = llTransactionInformation;
    this.spDestinationCountry = spDestinationCountry;
    this.spDevise = spDevise;
    this.spOriginCountry = spOriginCountry;
    this.tvDestinationCountryPrefix = tvDestinationCountryPrefix;
    this.tvOriginCountryPrefix = tvOriginCountryPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards only when requested. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.transaction_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionInformationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTransactionInformationNext;
      Button btnTransactionInformationNext = rootView.findViewById(id);
      if (btnTransactionInformationNext == null) {
        break missingId;
      }

      id = R.id.cbSMSWhenReceived;
      // findViewById infers its type from the Switch variable. If the layout holds a different
      // widget under this id, a ClassCastException is thrown here rather than the missing-view
      // error. The same holds for every typed lookup in this method.
      Switch cbSMSWhenReceived = rootView.findViewById(id);
      if (cbSMSWhenReceived == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      id = R.id.etReceiver;
      EditText etReceiver = rootView.findViewById(id);
      if (etReceiver == null) {
        break missingId;
      }

      id = R.id.etSender;
      EditText etSender = rootView.findViewById(id);
      if (etSender == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused. id still holds etSender's id, which
      // is never reported because that lookup already succeeded.
      LinearLayout llTransactionInformation = (LinearLayout) rootView;

      id = R.id.spDestinationCountry;
      Spinner spDestinationCountry = rootView.findViewById(id);
      if (spDestinationCountry == null) {
        break missingId;
      }

      id = R.id.spDevise;
      Spinner spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.spOriginCountry;
      Spinner spOriginCountry = rootView.findViewById(id);
      if (spOriginCountry == null) {
        break missingId;
      }

      id = R.id.tvDestinationCountryPrefix;
      TextView tvDestinationCountryPrefix = rootView.findViewById(id);
      if (tvDestinationCountryPrefix == null) {
        break missingId;
      }

      id = R.id.tvOriginCountryPrefix;
      TextView tvOriginCountryPrefix = rootView.findViewById(id);
      if (tvOriginCountryPrefix == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is passed twice, once as rootView and once as
      // llTransactionInformation, matching the constructor's parameter order.
      return new TransactionInformationLayoutBinding((LinearLayout) rootView,
          btnTransactionInformationNext, cbSMSWhenReceived, etMontant, etReceiver, etSender,
          llTransactionInformation, spDestinationCountry, spDevise, spOriginCountry,
          tvDestinationCountryPrefix, tvOriginCountryPrefix);
    }
    // Reached only by a break. id is the first of the ten looked-up views that is absent. For
    // example, if spDevise and tvOriginCountryPrefix are both missing, spDevise is reported,
    // because the spinners are checked before the prefix labels.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
