/*
 * Binds the views of the fragment_set_code_pin layout to typed final fields, so callers can reach
 * the two PIN entry fields, their message labels, the status label, two buttons and two containers
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an existing view hierarchy to bind directly. bind
 * looks up every view in a fixed order, and the private constructor runs only once all nine are
 * found, so no field of a built instance is null.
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

public final class FragmentSetCodePinBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to FrameLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnValider;

  @NonNull
  public final EditText etConfirmationCodePIN;

  @NonNull
  public final EditText etNewCodePIN;

  @NonNull
  public final LinearLayout llSetCodePIN;

  @NonNull
  public final LinearLayout llWarningMessage;

  @NonNull
  public final TextView tvMessageConfirmationCodePIN;

  @NonNull
  public final TextView tvMessageNewCodePIN;

  @NonNull
  public final TextView tvMessageStatus;

  private FragmentSetCodePinBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnValider, @NonNull EditText etConfirmationCodePIN,
      @NonNull EditText etNewCodePIN, @NonNull LinearLayout llSetCodePIN,
      @NonNull LinearLayout llWarningMessage, @NonNull TextView tvMessageConfirmationCodePIN,
      @NonNull TextView tvMessageNewCodePIN, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnValider = btnValider;
    this.etConfirmationCodePIN = etConfirmationCodePIN;
    this.etNewCodePIN = etNewCodePIN;
    this.llSetCodePIN = llSetCodePIN;
    this.llWarningMessage = llWarningMessage;
    this.tvMessageConfirmationCodePIN = tvMessageConfirmationCodePIN;
    this.tvMessageNewCodePIN = tvMessageNewCodePIN;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetCodePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetCodePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so bind receives the detached root in both cases.
    View root = inflater.inflate(R.layout.fragment_set_code_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetCodePinBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below and skips the constructor. id
    // still holds the ID just searched, so the error names the first missing view in this lookup
    // order. For example, with etNewCodePIN absent the message ends in "id/etNewCodePIN", even if
    // later views are missing too.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnValider;
      Button btnValider = rootView.findViewById(id);
      if (btnValider == null) {
        break missingId;
      }

      id = R.id.etConfirmationCodePIN;
      EditText etConfirmationCodePIN = rootView.findViewById(id);
      if (etConfirmationCodePIN == null) {
        break missingId;
      }

      id = R.id.etNewCodePIN;
      EditText etNewCodePIN = rootView.findViewById(id);
      if (etNewCodePIN == null) {
        break missingId;
      }

      id = R.id.llSetCodePIN;
      LinearLayout llSetCodePIN = rootView.findViewById(id);
      if (llSetCodePIN == null) {
        break missingId;
      }

      id = R.id.llWarningMessage;
      LinearLayout llWarningMessage = rootView.findViewById(id);
      if (llWarningMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageConfirmationCodePIN;
      TextView tvMessageConfirmationCodePIN = rootView.findViewById(id);
      if (tvMessageConfirmationCodePIN == null) {
        break missingId;
      }

      id = R.id.tvMessageNewCodePIN;
      TextView tvMessageNewCodePIN = rootView.findViewById(id);
      if (tvMessageNewCodePIN == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      return new FragmentSetCodePinBinding((FrameLayout) rootView, btnNext, btnValider,
          etConfirmationCodePIN, etNewCodePIN, llSetCodePIN, llWarningMessage,
          tvMessageConfirmationCodePIN, tvMessageNewCodePIN, tvMessageStatus);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
