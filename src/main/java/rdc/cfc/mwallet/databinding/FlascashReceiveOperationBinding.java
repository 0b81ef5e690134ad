/*
 * Binds the flascash_receive_operation tree, a LinearLayout form with two text inputs, country and
 * currency spinners, contact and phone icons, a phone row, two labels, a separator and a next
 * button, to an object holding a direct reference to each. inflate builds the tree and passes it
 * to bind, which looks up eleven children in a fixed order and throws on the first missing one.
 * The root view is also exposed as llFlashCashLiteReceiverOperation, so that field and getRoot
 * return the same LinearLayout. A returned binding has every field set to a non-null view.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FlascashReceiveOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStep1Next;

  @NonNull
  public final EditText etPCN;

  @NonNull
  public final EditText etSender;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llFlashCashLiteReceiverOperation;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spDevise;

  @NonNull
  public final TextView tvReceiverNom;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final View vSeparator;

  private FlascashReceiveOperationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStep1Next, @NonNull EditText etPCN, @NonNull EditText etSender,
      @NonNull ImageView ivContacts, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llFlashCashLiteReceiverOperation, @NonNull LinearLayout llPhone,
      @NonNull Spinner spCountry, @NonNull Spinner spDevise, @NonNull TextView tvReceiverNom,
      @NonNull TextView tvReceiverPhone, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnStep1Next = btnStep1Next;
    this.etPCN = etPCN;
    this.etSender = etSender;
    this.ivContacts = ivContacts;
    this.ivPhone = ivPhone;
    this.llFlashCashLiteReceiverOperation = llFlashCashLiteReceiverOperation;
    this.llPhone = llPhone;
    this.spCountry = spCountry;
    this.spDevise = spDevise;
    this.tvReceiverNom = tvReceiverNom;
    this.tvReceiverPhone = tvReceiverPhone;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlascashReceiveOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no container leaves the form's root without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlascashReceiveOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the form root, not the parent, is returned; the addView below then
    // attaches it and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flascash_receive_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlascashReceiveOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the view that
      // failed; the first missing view in this order is the one reported.
      id = R.id.btnStep1Next;
      Button btnStep1Next = rootView.findViewById(id);
      if (btnStep1Next == null) {
        break missingId;
      }

      id = R.id.etPCN;
      EditText etPCN = rootView.findViewById(id);
      if (etPCN == null) {
        break missingId;
      }

      id = R.id.etSender;
      EditText etSender = rootView.findViewById(id);
      if (etSender == null) {
        break missingId;
      }

      id = R.id.ivContacts;
      ImageView ivContacts = rootView.findViewById(id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      // The root carries this id itself, so it is taken by a cast instead of a lookup; there is
      // nothing to check for null, and id is not changed here, so the root is never reported as
      // missing.
      LinearLayout llFlashCashLiteReceiverOperation = (LinearLayout) rootView;

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
        break missingId;
      }

      // Both spinners are bound only as views; no adapter or selection is set here, so a caller
      // must fill them before use.
      id = R.id.spDevise;
      Spinner spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.tvReceiverNom;
      TextView tvReceiverNom = rootView.findViewById(id);
      if (tvReceiverNom == null) {
        break missingId;
      }

      id = R.id.tvReceiverPhone;
      TextView tvReceiverPhone = rootView.findViewById(id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      // vSeparator is typed as a plain View, so any widget with this id satisfies the lookup.
      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again for the root field; this is the same object as
      // llFlashCashLiteReceiverOperation.
      return new FlascashReceiveOperationBinding((LinearLayout) rootView, btnStep1Next, etPCN,
          etSender, ivContacts, ivPhone, llFlashCashLiteReceiverOperation, llPhone, spCountry,
          spDevise, tvReceiverNom, tvReceiverPhone, vSeparator);
    }
    // Reached only on a break. Example: if everything up to spDevise is found but tvReceiverNom is
    // not, id holds R.id.tvReceiverNom and its full resource name ends the exception message;
    // tvReceiverPhone and vSeparator are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
